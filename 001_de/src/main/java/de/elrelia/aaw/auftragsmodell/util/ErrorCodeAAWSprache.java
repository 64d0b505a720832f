package de.elrelia.aaw.auftragsmodell.util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Definitionen alle Fehlercodes der AAW-Sprache.
 */
public final class ErrorCodeAAWSprache {

    /** Das Element {0} darf unter dem Element {1} nur {2} mal vorhanden sein. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000000 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000000",
            "Das Element {0} darf unter dem Element {1}"
            + " nur {2} mal vorhanden sein.");
    
    /** Das Attribut {0} des Elements {1} darf nicht länger als {2} Zeichen sein. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000001 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000001",
            "Das Attribut {0} des Elements {1} darf nicht"
            + " l\u00E4nger als {2} Zeichen sein.");
    
    /** Das Attribut {0} des Elements {1} genügt nicht dem Pattern {2}. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000002 =
            new ErrorCodeAAWSprache("EC_AAW_SP_0000002",
            "Das Attribut {0} des Elements {1} gen\u00FCgt nicht dem"
            + " Pattern {2}.");
    
    /** Das Attribut {0} des Elements {1} darf insgesamt nicht mehr als {2} Stellen beinhalten. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000003 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000003",
            "Das Attribut {0} des Elements {1} darf insgesamt"
            + " nicht mehr als {2} Stellen beinhalten.");

    /** Das Attribut {0} des Elements {1} darf lediglich {2} Nachkommastellen beinhalten. */    
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000004 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000004",
            "Das Attribut {0} des Elements {1} darf lediglich {2}"
            + " Nachkommastellen beinhalten.");

    /** Das Element {0} muss unter dem Element {1} mindestens {2} mal vorhanden sein. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000005 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000005",
            "Das Element {0} muss unter dem Element {1}"
            + " mindestens {2} mal vorhanden sein.");

    /** Das durch den Pfad {0} definierte Element muss im Auftrag vorhanden sein. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000006 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000006",
            "Das durch den Pfad {0} definierte Element muss im Auftrag"
            + " vorhanden sein.");

    /** Das Attribut {0} muss unter dem Element mit dem Pfad {1} im Auftrag vorhanden sein. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000007 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000007",
            "Das Attribut {0} muss unter dem Element mit dem Pfad {1}"
            + " im Auftrag vorhanden sein.");

    /** Das Element {0} kann in der aktuellen Produktkonfiguration nicht gewählt werden. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000008 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000008",
            "Das Element {0} kann in der aktuellen"
            + " Produktkonfiguration nicht gew\u00E4hlt werden.");

    /** Das Attribut {0} kann in der aktuellen Produktkonfiguration nicht gewählt werden. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000009 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000009",
            "Das Attribut {0} kann in der aktuellen"
            + " Produktkonfiguration nicht gew\u00E4hlt werden.");

    /** Für das Attribut {0} vom Typ {1} ist in den Metainformationen eine Grenze vom Typ {2} definiert. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000010 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000010",
            "F\u00FCr das Attribut {0} vom Typ {1} ist in den"
            + " Metainformationen eine Grenze vom Typ {2} definiert.");

    /** Für das Attribut {0} vom Typ {1} ist in den Metainformationen eine Wertemenge vom Typ {2} definiert. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000011 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000011",
            "F\u00FCr das Attribut {0} vom Typ {1} ist in den"
            + " Metainformationen eine Wertemenge vom Typ {2} definiert.");

    /** Der Wert {0} des Attributs {1} ist nicht in dem in der Metainformation definierten Wertebereich enthalten. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000012 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000012",
            "Der Wert {0} des Attributs {1} ist nicht in dem"
            + " in der Metainformation definierten Wertebereich enthalten.");

    /** Das durch den Pfad {0} definierte Element muss im Auftrag vorhanden sein.
     * Die im Pfad enthaltenen allgemeinen Elemente erfordern das Vorhandensein in allen Instanzausprägungen.
     * Nicht vorhanden ist: {1}  */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000013 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000013",
            "Das durch den Pfad {0} definierte Element muss im Auftrag"
            + " vorhanden sein. Die im Pfad enthaltenen allgemeinen"
            + " Elemente erfordern das Vorhandensein in allen"
            + " Instanzausprägungen. Nicht vorhanden ist: {1}");

    /** Das Attribut {0} muss unter dem Element mit dem Pfad {1} im Auftrag vorhanden sein.
     * Die im Pfad enthaltenen allgemeinen Elemente erfordern das Vorhandensein des Attributes in allen Instanzausprägungen.
     * Es ist nicht unter dem Element mit dem Pfad {2} vorhanden. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000014 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000014",
            "Das Attribut {0} muss unter dem Element mit dem Pfad {1}"
            + " im Auftrag vorhanden sein. Die im Pfad enthaltenen"
            + " allgemeinen Elemente erfordern das Vorhandensein des"
            + " Attributes in allen Instanzausprägungen. Es ist nicht"
            + " unter dem Element mit dem Pfad {2} vorhanden.");

    /** Das Attribut {0} des Elements {1} darf maximal {2} Zeichen lang sein. */
    public static final ErrorCodeAAWSprache EC_AAW_SP_0000015 =
        new ErrorCodeAAWSprache("EC_AAW_SP_0000015",
            "Das Attribut {0} des Elements {1} darf maximal {2} Zeichen"
            + " lang sein.");

    /**
     * The code text is the same as the constant's name, e.g. "EC_AAW_SP_0000003".
     */
    private final String code;

    private final String message;

    /**
     * The constructor is private, so the constants in this class are the only instances.
     */
    private ErrorCodeAAWSprache(final String newCode, final String newMessage) {
        this.code = newCode;
        this.message = newMessage;
    }

    /**
     * Gibt eine Errorcode als Zeichenkette zurück.
     *
     * @return ErrorCode als String
     */
    public String getCode() {
        return code;
    }

    /**
    * Gibt eine Errormessage als Zeichenkette zurück. Dabei wird der
    * Parameter in die Messageline gesetzt
    *
    * @param parameter der reingesetzt werden soll.
    * @return Errormessage als String
    */
    public String getMessage(final String[] parameter) {
        // Fills {0}, {1}, {2} from parameter in order, following MessageFormat rules. Placeholders
        // without a matching entry, or a null array, stay in the text as "{n}". A single quote
        // inside the pattern would be treated as a quoting character.
        return MessageFormat.format(this.message, (Object[]) parameter);
    }

    /**
    * Gibt eine Messageline mit Platzhaltern zurück.Platzhalter
    * werden durch Klammern gekennzeichnet.
    *
    * @return messageline
    */
    public String getMessageWithPlaceholder() {
        // Returns the unformatted pattern, e.g. "... nur {2} mal vorhanden sein."
        return message;
    }

    /**
     * Liefert alle aktuellen verfügbaren Fehlercodes.
     *
     * @return List<ErrorCodeAAWSprache>
     */
    public static List<ErrorCodeAAWSprache> getAllErrorCodes() {
        // Builds a new list on each call, ordered by code. Any new constant must also be added
        // here, or callers of this method will not see it.
        final List<ErrorCodeAAWSprache> errorCodes = new ArrayList<ErrorCodeAAWSprache>();
        errorCodes.add(EC_AAW_SP_0000000);
        errorCodes.add(EC_AAW_SP_0000001);
        errorCodes.add(EC_AAW_SP_0000002);
        errorCodes.add(EC_AAW_SP_0000003);
        errorCodes.add(EC_AAW_SP_0000004);
        errorCodes.add(EC_AAW_SP_0000005);
        errorCodes.add(EC_AAW_SP_0000006);
        errorCodes.add(EC_AAW_SP_0000007);
        errorCodes.add(EC_AAW_SP_0000008);
        errorCodes.add(EC_AAW_SP_0000009);
        errorCodes.add(EC_AAW_SP_0000010);
        errorCodes.add(EC_AAW_SP_0000011);
        errorCodes.add(EC_AAW_SP_0000012);
        errorCodes.add(EC_AAW_SP_0000013);
        errorCodes.add(EC_AAW_SP_0000014);
        errorCodes.add(EC_AAW_SP_0000015);
        return errorCodes;
    }
}
