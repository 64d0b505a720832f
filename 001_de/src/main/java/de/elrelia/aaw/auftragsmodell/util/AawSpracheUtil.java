package de.elrelia.aaw.auftragsmodell.util;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Erfassungskomponente;
import de.elrelia.aaw.auftragsmodell.ask.Erfassungsreihenfolge;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.metainformationen.AskPfad;
import de.elrelia.aaw.auftragsmodell.metainformationen.Meldung;
import de.elrelia.aaw.auftragsmodell.metainformationen.MeldungsTypen;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.metamodell.ModelElement;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/** Util-Klasse für Operationen auf der AAW Sprache liefern. */
public final class AawSpracheUtil {

    /** Kleingeschriebener Name des InhaltTypes Praeprognose. */
    public static final String PRAEPROGNOSE_SMALL_LETTER = "praeprognose";
    /** Kleingeschriebener Name des InhaltTypes Auftrag. */
    public static final String AUFTRAG_SMALL_LETTER = "auftrag";
    /** Kleingeschriebener Name des InhaltTypes Bestand. */
    public static final String BESTAND_SMALL_LETTER = "bestand";
    /** Kleingeschriebener Name des Auftragsposition Elements. */
    public static final String AP_SMALL_LETTER = "auftragsposition";
    /** Name des Funktion Elements. */
    public static final String FUNKTION = "Funktion";
    /** Kleingeschrieben Name des Funktion Elements. */
    public static final String FUNKTION_SMALL_LETTER = "funktion";
    /** Funktionen System-Name. */
    public static final String FUNKTION_NAME_XSD = "funktionen";
    /** Dynamisches Element. */
    public static final String DYN_ELEMENT = "DynamicElement";
    /** Dynamisches Element kleingeschriebene Variante. */
    public static final String DYN_ELEMENT_SMALL_LETTER = "dynamicElement";

    private AawSpracheUtil() {
    }

    /**
     * Prüft, ob der übergebene ask-pfad im andere ask-pfad enthalten ist. <br>
     * z. B.: .Auftrag#1.Prop enthält .Auftrag#1
     * 
     * @param pfad
     *            ASK-Pfad (zu pruefen)
     * @param contains
     *            ASK-Pfad (Enthält)
     * @return true, wenn der Pfad enthalten ist, andernfalls false.
     */
    public static boolean pathContains(String pfad, String contains) {

        // Both paths are split on "." and compared token by token, each token as an element name
        // with an optional "#instance". The result is true when pfad is a leading part of
        // contains, e.g. pathContains(".Auftrag#1", ".Auftrag#1.Prop") is true.
        boolean result = true;

        if (result && !pfad.equals(contains)) {

            StringTokenizer pathTokenizer = new StringTokenizer(pfad, ".");
            StringTokenizer containsTokenizer = new StringTokenizer(contains, ".");

            // wenn der pfad mehr Elemente enthält, kann er nicht im anderen Pfad enthalten sein.
            if (pathTokenizer.countTokens() > containsTokenizer.countTokens()) {
                result = false;
            }
            else {

                String pathToken = null;
                String containsToken = null;

                String pathElement = null;
                String containsElement = null;

                String pathInstance = null;
                String containsInstance = null;
                
                
                // jetzt wird in jedem Pfadebereich verglichen, ob der Elementname und ggf. die Instanznummer gleich ist:
                while (result && pathTokenizer.hasMoreElements()) {

                    pathToken = pathTokenizer.nextToken();
                    containsToken = containsTokenizer.nextToken();

                    pathElement = null;
                    containsElement = null;

                    pathInstance = null;
                    containsInstance = null;

                    // pfade zerlegen:
                    if (pathToken.contains("#")) {
                        pathElement = pathToken.substring(0, pathToken.indexOf("#"));
                        pathInstance = pathToken.substring(pathToken.indexOf("#") + 1, pathToken.length());
                    }
                    else {
                        pathElement = pathToken;
                    }

                    if (containsToken.contains("#")) {
                        containsElement = containsToken.substring(0, containsToken.indexOf("#"));
                        containsInstance = containsToken.substring(containsToken.indexOf("#") + 1, containsToken.length());
                    }
                    else {
                        containsElement = containsToken;
                    }

                    // jetzt werden die Elementnamen und Instanzen ggf. verglichen:
                    if (!pathElement.equals(containsElement)) {
                    	result = false;
                    }
                    // When both tokens carry an instance, the instances must be equal.
                    if (pathInstance != null && containsInstance != null && !pathInstance.equals(containsInstance)) {
                    	result = false;
                    }
                    // An instance in pfad with none in contains fails. The reverse case passes, so
                    // "Prop" in pfad matches "Prop#3" in contains.
                    if (pathInstance != null && containsInstance == null) {
                    	result = false;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Schreibt den ersten Buchstaben eines Strings in Großschrift.
     *
     * @param text
     *            Quelle
     * @return Input String, der erste Buchstabe wird in Großschrift dargestellt.
     */
    public static String firstCharacterUpperCase(final String text) {
        // text must hold at least one character; an empty string makes substring throw
        // StringIndexOutOfBoundsException. The same applies to firstCharacterLowerCase.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * Schreibt den ersten Buchstaben eines Strings in Kleinschrift.
     *
     * @param text
     *            Quelle
     * @return Input String, der erste Buchstabe wird in Kleinschrift dargestellt.
     */
    public static String firstCharacterLowerCase(final String text) {
        return text.substring(0, 1).toLowerCase() + text.substring(1);
    }

    /**
     * Erzeugt und konfiguriert eine Meldung.
     * 
     * @param typ
     *            Error-Typ der Meldung
     * @param code
     *            Code der Meldung
     * @param pfad
     *            Pfad der Meldung
     * @param args
     *            Parameter der Meldung
     * @return error Erzeugter Error
     */
    public static Meldung writeError(MeldungsTypen typ, ErrorCodeAAWSprache code, String pfad, String... args) {

        Meldung error = new Meldung();

        // The error code, the text parameters in their given order and a timestamp of the current
        // time are stored. The single Ort holds pfad unchanged.
        error.setCode(code.getCode());

        for (final String arg : args) {
            error.getTextparameter().add(arg);
        }

        error.setTyp(typ);

        error.setZeitstempel(TimePoint.from(System.currentTimeMillis()));

        final Meldung.Ort ort = new Meldung.Ort();
        final AskPfad askPfad = new AskPfad();
        askPfad.setValue(pfad);
        ort.setPfad(askPfad);

        error.getOrt().add(ort);

        // The technical text keeps its placeholders; args are stored separately as text parameters
        // and are not substituted here.
        error.setTechnischertext(code.getMessageWithPlaceholder());

        return error;
    }

    /**
     * Erzeugt eine Liste mit allen Attributen, die direkt/indirekt über die Superklassen von einem ASKType geerbt werden.
     * Diese werden in der übergebenen List attributeTypeList gespeichert.
     * 
     * @param askType
     *            der entsprechende ASKType
     * @param attributeTypeList
     *            die Liste, ie die Ergebnisse gespeichert werden sollen
     */
    public static void getAllAttributesHelper(ASKType askType, List<AttributeType> attributeTypeList) {
        // The list is filled in place. The type's own attributes come first, then each supertype's
        // in turn up the chain. Duplicates are not removed.
        attributeTypeList.addAll(askType.getAttributeTypes());
        if (askType.getSuperType() != null) {
            AawSpracheUtil.getAllAttributesHelper(askType.getSuperType(), attributeTypeList);
        }
    }

    /**
     * Untersucht einen Pfad darauf, ob dieser mit einem der üblichen Inhaltstypen beginnt (der erste Pfadabschnitt ist
     * dann ".Auftrag" [bzw "Auftrag" wenn dot = false], ".Bestand" oder ".Praeprognose"). Für dot = true wird daher geprüft,
     * ob der erste Pfadetoken ".Bestand" [".Auftrag"/".Praeprognose"] ist, für dot = false, ob der erste Pfadtoken "Bestand"
     * ["Auftrag"/"Praeprognose"] ist.
     * 
     * @param pfad
     *            der zu untersuchende Pfad
     * @param dot
     *            gibt an, ob der gesuchte Inhaltstyp im Pfad mit einem Punkt beginnt ("." an erster Stelle) oder nicht.
     * @return true, falls dies der Fall ist, andernfalls false
     */
    public static boolean pfadStartsWithInhaltType(String pfad, boolean dot) {
        boolean result = false;
        boolean realDotted = false;

        // A leading dot is removed and recorded, so one comparison serves both the dotted and the
        // undotted form.
        if (pfad.startsWith(".")) {
            realDotted = true;
            pfad = pfad.substring(1);
        }

        // wenn der Pfad mit einem Punkt anfangen sollte, aber nicht angefangen hat, ist das Ergebnis schon klar (false).
        if (dot && !realDotted) {
            result = false;
        }
        else {
            // alles ab dem ersten Punkt wird abgeschnitten:
            if (pfad.contains(".")) {
                // Only the first path section is compared, without its instance, e.g.
                // ".Bestand#1.X" is reduced to "Bestand".
                pfad = pfad.substring(0, pfad.indexOf("."));
            }

            // alles ab dem ersten "#" wird abgeschnitten:
            pfad = removeAllAfterFirstInstance(pfad);

            if (pfad.equals(InhaltType.AUFTRAG.value()) || pfad.equals(InhaltType.BESTAND.value())
                    || pfad.equals(InhaltType.PRAEPROGNOSE.value())) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Follgende Pfad-Elemente werden abgeschnitten/entfernt:
     * 
     * .Auftrag#1 wird zu .Auftrag .Prop#7 wird zu .Prop
     * 
     * @param token
     *            (ASKPfad-Element) Quelle
     * @return Ask-Pfad-Element
     */
    public static String removeAllAfterFirstInstance(String token) {
        // Only the text before the first "#" is kept; a token without "#" is returned unchanged.
        String result = token;
        if (token.contains("#")) {
            result = token.substring(0, token.indexOf("#"));
        }
        return result;
    }

    /**
     * checkt gültige ApeNummmern.
     *
     * @param className
     *            einfacher Klassenname des aufrufenden Elements
     * @param apeNummer
     *            ApeNummer
     * @param childAskType
     *            ASK-Typ
     * @param parentAsk
     *            Parent-ASK
     */
    public static void checkApeNummer(String className, Integer apeNummer, ASKType childAskType, Ask parentAsk) {
        // className and apeNummer must not be null; the unboxing in the comparison would throw
        // NullPointerException.
        if ((className.equals(InhaltType.AUFTRAG.value()) || className.equals(InhaltType.PRAEPROGNOSE.value())
                || className.equals(InhaltType.BESTAND.value())) && apeNummer > 1) {
            throw new AawSpracheException("Die ApeNummer des Elements Auftrag, Praeprognose oder Bestand darf "
                    + "die maximal erlaubte Anzahl von 1 nicht überschreiten.");
        }
        if (childAskType != null && parentAsk != null && parentAsk.getAskType() != null) {
            Reference reference = getReference(childAskType, parentAsk.getAskType());
            // An upper bound of -1 is treated as unbounded, so no limit is checked for it.
            if (reference != null && reference.getUpperBound() != -1 && apeNummer > reference.getUpperBound()) {
                throw new AawSpracheException("Die gesetzte ApeNummer des Elements " + childAskType.getName()
                        + " darf die maximal erlaubte Anzahl von " + reference.getUpperBound() + " nicht überschreiten.");
            }
        }
    }

    /**
     * Ließt die Referenz zwischen childAskType und parentAskType aus der Containment-Collection.
     *
     * @param childAskType
     *            ASK-Typ (relativ zu parentAskType.)
     * @param parentAskType
     *            Parent-ASK-Typ.
     * @return Referenz bzw. null, wenn keine Referenz gefunden wurde.
     */
    public static Reference getReference(ASKType childAskType, ASKType parentAskType) {
        // The reference is searched in this order: the child name in the parent, then each child
        // supertype in the parent, then the child name in each parent supertype. Last comes only
        // the direct child supertype in the direct parent supertype. The first hit wins.
        Reference reference = parentAskType.getReference(childAskType.getName());
        // Supertypen des Kindelements prüfen:
        ASKType superType = null;
        if (reference == null) {
            superType = childAskType.getSuperType();
            while (reference == null && superType != null) {
                reference = parentAskType.getReference(superType.getName());
                superType = superType.getSuperType();
            }
        }
        // Supertypen des Parentelements prüfen:
        if (reference == null && parentAskType.getSuperType() != null) {
            superType = parentAskType.getSuperType();
            while (reference == null && superType != null) {
                reference = superType.getReference(childAskType.getName());
                superType = superType.getSuperType();
            }
        }
        if (reference == null && childAskType.getSuperType() != null && parentAskType.getSuperType() != null) {
            reference = parentAskType.getSuperType().getReference(childAskType.getSuperType().getName());
        }
        return reference;
    }

    /**
     * Ließt die Referenz zwischen childAskType und parentAskType aus der Containment-Collection.
     *
     * @param childAskType
     *            ASK-Typ (relativ zu parentAskType.)
     * @param parentAskType
     *            Parent-ASK-Typ.
     * @return Referenz bzw. null, wenn keine Referenz gefunden wurde.
     */
    public static Reference getReference(String childAskType, ASKType parentAskType) {
        Reference result = null;
        // The child type is looked up by name; an unknown name gives null, not an exception.
        ASKType child = ASKRepositoryFactory.getAskRepository().getAskType(null, childAskType);
        if (child != null) {
            result = AawSpracheUtil.getReference(child, parentAskType);
        }
        return result;
    }

    /**
     * Ersetzt ersten Pfad-Elemente.
     *
     * @param element
     *            das zu ersetzende Element
     * @param replacement
     *            der neue Wert
     * @param path
     *            der Pfad
     * @return Pfad mit ersetzen Element
     */
    public static String replaceFirstPathElement(InhaltType element, InhaltType replacement, String path) {
        // path must be at least as long as element.value(), otherwise substring throws. Only the
        // leading characters are compared, so any path that starts with the value passes.
        String check = path.substring(0, element.value().length());
        if (!check.equals(element.value())) {
            throw new AawSpracheException("Das ertse Element des übergebenen Pfades (" + check
                    + ") stimmt nicht mit dem erwarteten Element (" + element.value() + ") überein.");
        }
        else {
            // Only the leading value is swapped, e.g. Bestand to Auftrag, and the rest of the path
            // is kept unchanged.
            return replacement.value() + path.substring(element.value().length());
        }
    }

    /**
     * Methode zur Ergänzung des Erfassungsreihenfolge-Elements im Fall einer Erfassung durch eine Erfassungskomponente.
     * @param parent - das Parent-Element zum Attribut bzw. Ask, welches gesetzt werden soll
     * @param child - das Attribut bzw. Ask, welches gesetzt werden soll
     */
    public static void expandReihenfolge(Ask parent, Ask child) {
            // nur unterhalb eines Auftrags wird die Erfassungsreihenfolge ergänzt.
            if (parent.getPath().getAbsolutePathValue().startsWith(".Auftrag")) {
                
                // Visits the child, then its own attributes, then every nested Ask. This order
                // model has no order list: addReihenfolgeElement records none of them.
                addReihenfolgeElement(parent, child);
                for (CommonAttribute attribute : child.getAllAttributes()) {
                    // xsi-name must not be set. This is indeed pure metainformation.
                    if (!attribute.getName().equals("apeNummer") && !attribute.getName().equals("xsi-name")
                            && !attribute.getName().equals("xsi-type")) {
                        addReihenfolgeElement(child, (Attribute) attribute);
                    }
                }
                for (final Ask childAsk : child.getAllAsks()) {
                    expandReihenfolge(child, childAsk);
                }
            }
        }
    
    /**
     * Methode zur Reduzierung des Erfassungsreihenfolge-Elements im Fall einer Erfassung durch eine Erfassungskomponente.
     * Da die Elemente nun einmal vollständig vorhanden sind, werden die entsprechenden Positionen aus den
     * Erfassungsreihenfolgen gelöscht.
     * 
     * @param child - das Ask dessen Kinder ebenfalls aus den Erfassungsreihenfolgen gelöscht werden sollen.
     */
    public static void reduceReihenfolge(Ask child) {
        // Ask ist nicht der oberste Ask und liegt innerhalb der Auftragshierarchie
        if (!(child.getValue() instanceof Auftrag)
                && ((child.getPath() != null && child.getPath().getAbsolutePathValue().startsWith(".Auftrag"))
                || (child.getRootAsk() != null && child.getRootAsk().getInhaltType() != null
                        && child.getRootAsk().getInhaltType().equals(InhaltType.AUFTRAG)))) {
            
                // Visits the child, its attributes, and the direct child Asks and their attributes;
                // Asks nested deeper are not visited. This order model has no order list, so
                // removeReihenfolgeElement finds no entry to remove.
                removeReihenfolgeElement(child);
                for (CommonAttribute attribute : child.getAllAttributes()) {
                    // xsi-name must not be set. This is indeed pure metainformation
                    if (!attribute.getName().equals("apeNummer") && !attribute.getName().equals("xsi-name")
                            && !attribute.getName().equals("xsi-type")) {
                        removeReihenfolgeElement((Attribute) attribute);
                    }
                }
                for (final Ask childAsk : child.getAllAsks()) {
                    // now remove all childrens
                    removeReihenfolgeElement(childAsk);
                    for (CommonAttribute childAttribute : childAsk.getAllAttributes()) {
                        // xsi-name must not be set. This is indeed pure metainformation
                        if (!childAttribute.getName().equals("apeNummer") && !childAttribute.getName().equals("xsi-name")
                                && !childAttribute.getName().equals("xsi-type")) {
                            removeReihenfolgeElement((Attribute) childAttribute);
                        }
                    }
                }
            }
    }
    
    /**
     * Fügt das Element der Erfassungskompneneten-Liste hinzu.
     * 
     * @param parent
     *            das Parent-Element zum Element bzw. Ask, welches gesetzt werden soll
     * @param child
     *            das Element bzw. Ask, welches gesetzt werden soll
     */
    public static void addReihenfolgeElement(Ask parent, ModelElement child) {
        // Erfassungsreihenfolge wird nur angelegt, wenn es sich um eine Aenderung unterhalb eines Auftrags handelt
        if (parent.getPath().getAbsolutePathValue().startsWith(".Auftrag")) {

            // Only the RootAsk of the newer order model held the Erfassungskomponente and the
            // Erfassungszaehler, and only its Auftrag and Auftragsposition kept an
            // Erfassungsreihenfolge list. Neither is in this build: no component is known, so
            // createErfassungsreihenfolge refuses the entry.
            Erfassungskomponente komponente = null;
            Integer number = 0;
            AuftragsPositionsElement position = getReihenfolgePosition(parent);
            if (position == null) {
                throw new AawSpracheException("Das Element muss unterhalb eines Auftrags existieren.");
            }

            // Entries for the Auftrag use position 0, and entries for an Auftragsposition use its
            // APE number.
            if (!position.getAsk().getAskType().getName().equals("Auftrag")) {
                number = position.getApeNummer().intValue();
            }
            createErfassungsreihenfolge(child.getPath().getAbsolutePathValue(), komponente, number, 0);
        }
    }

    /**
     * Entfernt den Eintrag des Elements aus der Erfassungsreihenfolge.
     * 
     * @param child
     *            das Element bzw. Ask, dessen Eintrag entfernt werden soll
     */
    public static synchronized void removeReihenfolgeElement(ModelElement child) {
        // Erfassungsliste wird nur bearbeitet, wenn es sich um eine Aenderung unterhalb eines Auftrags handelt (also nicht im Bestand oder der Praeprognose)
         if (child.getPath().getAbsolutePathValue().startsWith(".Auftrag")) {

                // The lookup starts at the parent Ask, because the owning Auftrag or
                // Auftragsposition sits above the element.
                AuftragsPositionsElement pos = getReihenfolgePosition(child.getParentAsk());

                if (pos != null) {
                    // Auftrag and Auftragsposition keep no Erfassungsreihenfolge in this order model
                    // (see addReihenfolgeElement), so there is no entry to remove.
                    Iterator<Erfassungsreihenfolge> reihenfolgeIt = Collections.<Erfassungsreihenfolge>emptyList().iterator();
                    Erfassungsreihenfolge er = null;
                    // The loop looks for the first entry with the element's path; the list is
                    // empty here, so it finds none.
                    while (reihenfolgeIt.hasNext()) {
                        er = reihenfolgeIt.next();
                        // den Eintrag mit dem Pfad des Elements suchen und loeschen:
                        if (er.getPfad().equals(child.getPath().getAbsolutePathValue())) {
                            reihenfolgeIt.remove();
                            break;
                        }
                    }
                } else {
                    throw new AawSpracheException("Das Element muss unterhalb eines Auftrags existieren.");
                }
            }
    }
    
    /**
     * Liefert die Position innerhalb desr Erassungsreihenfolgeliste eines Asks, das die Liste dazu enthält.
     *
     * @param ask
     *            ask.
     * @return position.
     */
    private static AuftragsPositionsElement getReihenfolgePosition(Ask ask) {
        AuftragsPositionsElement result = null;
        // The search walks up the parent chain to the nearest Auftrag or Auftragsposition. It has
        // no null check on the parent, so the Ask must lie below one of those.
        if (ask.getAskType().getName().equals("Auftragsposition") || ask.getAskType().getName().equals("Auftrag")) {
            result = ask.getValue();
        } else {
            result = getReihenfolgePosition(ask.getParentAsk());
        }
        return result;
    }
    
    /**
     * Erzeugt ein Reihenfolge-Element mit dem übergebenen Inhalt (Pfad, APE-Nummer als Position und Erfassunskomponenten-ID).
     *
     *
     * @param pfad
     *            pfad
     * @param komponente
     *            komponente
     * @param position
     *            position
     * @param zaehler
     *            zaehler
     * @return created {@link Erfassungsreihenfolge}
     */
    private static Erfassungsreihenfolge createErfassungsreihenfolge(String pfad, Erfassungskomponente komponente,
            Integer position, Integer zaehler) {
        if (komponente == null) {
            throw new AawSpracheException("Die erfassende Komponente ist unbekannt.");
        }
        // Fuer das Setzen und Ermitteln der Position wird noch der Erfassungszaehler miteinbezogen, damit die Elemente
        // sortiert in der Liste abgelegt werden. Die Anzahl der Felder fuer das gleiche Element sollte dabei nicht ueber
        // 1.000.000 kommen.
        BigDecimal pos = new BigDecimal(zaehler);
        // Dividing by 1,000,000 always gives a terminating decimal, so BigDecimal.divide without a
        // rounding mode does not throw here.
        pos = pos.divide(new BigDecimal(1000000));
        pos = pos.add(new BigDecimal(position));

        // das Element fuer sich erstellen -
        Erfassungsreihenfolge element = new Erfassungsreihenfolge();
        element.setPfad(pfad);
        element.setErfassungskomponente(komponente);
        element.setPosition(pos);
        return element;
    }
    
    /**
     * Liefert alle Instanz-Ausprägungen eines Ask-Pfads.
     * 
     * Jedes Pfadelement mit Instanznummer, das mehrfach vorkommen darf, wird einmal mit und einmal ohne Instanznummer
     * übernommen. Bei n solchen Elementen ergeben sich damit 2^n Ausprägungen, z. B. für .Auftrag#1.Prop#1.Prop#2:
     * .Auftrag#1.Prop#1.Prop#2, .Auftrag#1.Prop#1.Prop, .Auftrag#1.Prop.Prop#2 und .Auftrag#1.Prop.Prop
     * 
     * @param pfad
     *            pfad
     * @return unveränderliche Liste mit allen Ausprägungen; leer, wenn der Pfad keine generalisierbaren Elemente enthält.
     */
    public static List<String> getAskPfadAuspraegungen(String pfad) {

        // zuerst Parametervalidierung:
        if (pfad == null || pfad.equals("")) {
            // Null and empty paths are rejected first. Only absolute paths starting with one of
            // the three root elements are accepted.
            throw new AawSpracheException("Der Pfad '" + pfad + "' ist ungültig.");
        }
        else if (pfad != null) {
            if (!pfad.startsWith(".Auftrag") && !pfad.startsWith(".Praeprognose") && !pfad.startsWith(".Bestand")) {
                throw new AawSpracheException("Der Pfad '" + pfad + "' ist fehlerhaft. Er muss "
                        + "absolut sein und mit einem root-Element beginnen.");
            }
        }

        List<String> result = generalisePfad(pfad);

        // zum Schluss wird die Ergebnisliste auf unveränderlich gesetzt.
        result = Collections.unmodifiableList(result);

        return result;
    }

    /**
     * Ergänzt Pfadelemente ohne Instanznummer um "#1", wenn es sich um das erste Element handelt oder das Element
     * höchstens einmal vorkommen darf.
     * 
     * @param pfad
     *            pfad
     * @return String
     */
    public static String fillPfadWithDefaultInstances(String pfad) {
        StringTokenizer tokenizer = new StringTokenizer(pfad, ".");

        String token = null;
        String parent = null;
        StringBuffer newPath = new StringBuffer();

        Reference ref = null;

        while (tokenizer.hasMoreElements()) {
            token = tokenizer.nextToken();

            if (!token.contains("#")) {
                // The first token is always completed to "#1", since a root element exists only
                // once.
                if (parent == null) {
                    /* übernimmt den Auftrag nur als #1 */
                    newPath.append("." + token + "#1");
                }
                else {
                    ref = getReference(token, ASKRepositoryFactory.getAskRepository().getAskType(null, parent));
                    if (ref != null) {
                        // A missing instance is only filled in when the reference allows exactly
                        // one instance. Unbounded or multiple references, and unknown names, stay
                        // without an instance, e.g. ".Auftrag.Prop" becomes ".Auftrag#1.Prop" or
                        // ".Auftrag#1.Prop#1".
                        if (ref.getUpperBound() == 1) {
                            newPath.append("." + token + "#1");
                        }
                        else {
                            // keine Instanznummer wird nur bei mehr als einer "erwarteten" Instanz übernommen
                            newPath.append("." + token);
                        }
                    }
                    else {
                        newPath.append("." + token);
                    }
                }
            }
            else {
                newPath.append("." + token);
            }

            // The parent is kept without its instance, because the type lookup goes by name.
            // Bestand and Praeprognose are mapped to Auftrag, so their children are resolved
            // against the Auftrag type.
            parent = token;
            // bei Bestand, Praeprognose dubliziert Auftrag!
            parent = AawSpracheUtil.removeAllAfterFirstInstance(parent);
            if (parent.equals(InhaltType.BESTAND.value())) {
                parent = InhaltType.AUFTRAG.value();
            }
            if (parent.equals(InhaltType.PRAEPROGNOSE.value())) {
                parent = InhaltType.AUFTRAG.value();
            }

        }
        return newPath.toString();
    }

    /**
     * Generalisiert einen Ask-Pfad.
     *
     * @param pfad
     *            Quelle
     * @return generalisierter Pfad
     */
    private static List<String> generalisePfad(String pfad) {
        List<String> pfadAuspr = new LinkedList<String>();

        StringTokenizer tokenizer = new StringTokenizer(pfad, ".");
        int anzahlElemente = tokenizer.countTokens();

        String token = null;
        String parent = null;

        ASKType askType = null;
        Reference ref = null;

        String tempToken = null;

        int genElements = 0;

        // Maps each token to whether it is varied. Tokens are the keys, so two equal tokens in one
        // path share an entry.
        Map<String, Boolean> elementMap = new HashMap<String, Boolean>();

        while (tokenizer.hasMoreElements()) {
            token = tokenizer.nextToken();
            tempToken = token;

            if (tempToken.contains("#")) {
                tempToken = tempToken.substring(0, token.indexOf("#"));

                if (parent == null) {
                    // das erste Element wird nicht generalisiert
                    elementMap.put(token, false);
                }
                else {
                    askType = ASKRepositoryFactory.getAskRepository().getAskType(null, parent);
                    ref = AawSpracheUtil.getReference(tempToken, askType);

                    // Only a token with an instance whose reference allows more than one instance
                    // (bound above 1 or -1) is varied, and each such token doubles the number of
                    // variants.
                    if (ref != null && ((ref.getUpperBound() > 1) || (ref.getUpperBound() == -1))) {
                        genElements++;
                        elementMap.put(token, true);

                    }
                    else { // Kardinalitäten <= 1
                        elementMap.put(token, false);
                    }
                }
                parent = tempToken;
                // bei Bestand, Praeprognose dubliziert Auftrag!
                if (parent.equals("Bestand")) {
                    parent = "Auftrag";
                }
                if (parent.equals("Praeprognose")) {
                    parent = "Auftrag";
                }

            }
            else {
                elementMap.put(token, false);
                parent = tempToken;
            }

        }

        if (genElements != 0) {
            // genElements groesster potenz von 2 errechnen:
            int max = (int) Math.pow(2, genElements);
            int maxTemp = max;
            // 2-dimensionales Array:
            // 0 steht für das "per-lauf"-Bestimmungselement, 1 fuer die runter zu zaehlenden Elemente:
            int instances[][] = new int[anzahlElemente][2];

            tokenizer = new StringTokenizer(pfad, ".");
            int zaehler = 0;
            while (tokenizer.hasMoreElements()) {
                token = tokenizer.nextToken();
                if (elementMap.get(token)) {
                    maxTemp = maxTemp / 2;
                    // Column 0 holds the fixed block size of a token and column 1 the countdown
                    // within the current block. Both start at the same value.
                    instances[zaehler][0] = maxTemp;
                    instances[zaehler][1] = maxTemp;
                }
                else {
                    instances[zaehler][0] = 0;
                    instances[zaehler][1] = 0;
                }
                zaehler += 1;
            }

            for (int i = 0; i < max; i++) {
                // All variants are built in parallel, one token at a time, so the list is filled
                // with empty strings first.
                pfadAuspr.add("");
            }

            tokenizer = new StringTokenizer(pfad, ".");
            zaehler = 0;
            boolean instanceSchalter = false;
            String pfadTemp = null;
            while (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken();

                for (int i = 0; i < max; i++) {
                    // nicht generalisierte Tokens werden unverändert übernommen:
                    if (instances[zaehler][0] == 0) {
                        pfadTemp = pfadAuspr.get(i) + "." + token;
                        pfadAuspr.set(i, pfadTemp);

                    }
                    else {
                        // A varied token starts as true and keeps its instance for the first
                        // block. When the countdown reaches 0 the flag is flipped and the
                        // countdown restarts. With block sizes 2 and 1 this gives
                        // with/with/without/without and with/without/with/without, so the first
                        // variant is always the unchanged path.
                        if (instances[zaehler][1] == 0) {
                            instanceSchalter = elementMap.get(token);
                            // The flag is reused as the current switch state while the variants
                            // are built, so elementMap no longer holds the original classification
                            // after this loop.
                            elementMap.put(token, !instanceSchalter);
                            // nach jeweils instances[zaehler][0] Ausprägungen wird zwischen mit und ohne
                            // Instanznummer gewechselt
                            instances[zaehler][1] = instances[zaehler][0];
                        }

                        if (elementMap.get(token)) {
                            pfadTemp = pfadAuspr.get(i) + "." + token;
                            pfadAuspr.set(i, pfadTemp);

                        }
                        else {
                            // die Instanznummer wird abgeschnitten, z. B. wird aus "Prop#1" "Prop".
                            tempToken = token.substring(0, token.indexOf("#"));
                            pfadTemp = pfadAuspr.get(i) + "." + tempToken;
                            pfadAuspr.set(i, pfadTemp);
                        }
                        instances[zaehler][1] = instances[zaehler][1] - 1;
                    }
                }
                zaehler += 1;
            }

        }

        return pfadAuspr;

    }
}
