package de.elrelia.aaw.auftragsmodell.commondatatypes.ape;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.ASKTypeRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.InvalidPathException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Oberklasse fuer jedes Auftragsmodell Element.
 * 
 *  Liest bzw.  setzt  Values  der Attribute  und   verzweigt  ggf.  in  das  enstprechende
 * Referenzierte Objekt bzw. Attribut.
 * 
 * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
 * @stereotype serviceInterface
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "AuftragsPositionsElement")
public class AuftragsPositionsElement implements Serializable, Cloneable {

    /** Referenz des entsprechenden Fachkonzeptobjektes */
    private Ask ask = new Ask(this);

    /**
     * Sequenznummer des Elements. Ist keine gesetzt, wird der Default-Wert 1 angelegt.
     *
     * @return den Attributwert
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    @XmlAttribute()
    public BigInteger getApeNummer() throws AAWSpracheException {
        // On first read this getter stores the default 1 in the Ask. Calling it changes the
        // element, and JAXB marshalling calls it too.
        CommonAttribute commonAttribApeNummer  = ask.getAttribute("apeNummer");

        //Default-Wert erzeugen
        if (commonAttribApeNummer == null) {
            BigInteger defaultApeNummer = new BigInteger("1");
            commonAttribApeNummer = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
            commonAttribApeNummer.setName("apeNummer");
            commonAttribApeNummer.setType(BigDecimal.class);
            commonAttribApeNummer.setValue(defaultApeNummer);
            ask.setAttribute(commonAttribApeNummer);
        }

        // The cast relies on apeNummer only ever being set with a BigInteger: here, in
        // setApeNummer or in setElementByPath.
        return (BigInteger) commonAttribApeNummer.getValue();
    }
    /**
     * Setzt die Sequenznummer, sofern der uebergebene Wert nicht null ist.
     *
     * @param value die Sequenznummer
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public void setApeNummer(
        final BigInteger value) throws AAWSpracheException {
        // A null value is ignored, so apeNummer can never be cleared through this setter.
        if (value != null) {
            CommonAttribute commonAttribApeNummer  = ask.getAttribute("apeNummer");

            if (commonAttribApeNummer != null) {
                commonAttribApeNummer.setValue(value);
            } else {
                commonAttribApeNummer = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
                commonAttribApeNummer.setName("apeNummer");
                commonAttribApeNummer.setType(BigDecimal.class);
                commonAttribApeNummer.setValue(value);
                ask.setAttribute(commonAttribApeNummer);
            }
        }
    }

    /**
     * ApeVersion darf NIE Null sein!!!
     * Versionsnummer
     * 
     * @return den Attributwert
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    @XmlAttribute()
    public BigInteger getApeVersion() throws AAWSpracheException {
        // Like apeNummer, the default 1 is stored on first read. Afterwards the getter never
        // returns null.
        CommonAttribute commonAttribApeVersion = ask.getAttribute("apeVersion");

        // Default-Wert erzeugen
        if (commonAttribApeVersion == null) {
            BigInteger defaultApeVersion = new BigInteger("1");
            commonAttribApeVersion = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
            commonAttribApeVersion.setName("apeVersion");
            commonAttribApeVersion.setType(BigDecimal.class);
            commonAttribApeVersion.setValue(defaultApeVersion);
            ask.setAttribute(commonAttribApeVersion);
        }

        return (BigInteger) commonAttribApeVersion.getValue();
    }

    /**
     * Setzt die Versionsnummer, sofern der uebergebene Wert nicht null ist.
     *
     * @param value die Versionsnummer
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public void setApeVersion(final BigInteger value) throws AAWSpracheException {
        // A null value leaves the stored version as it is.
        if (value != null) {
            CommonAttribute commonAttribApeVersion  = ask.getAttribute("apeVersion");

            if (commonAttribApeVersion != null) {
                commonAttribApeVersion.setValue(value);
            } else {
                commonAttribApeVersion = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
                commonAttribApeVersion.setName("apeVersion");
                commonAttribApeVersion.setType(BigDecimal.class);
                commonAttribApeVersion.setValue(value);
                ask.setAttribute(commonAttribApeVersion);
                
            }
        }
    }

    /**
     * Liefert die direkt untergeordneten Elemente bzw. bei rekursivem Aufruf dieses Element
     * und alle Elemente der darunterliegenden Hierarchie.
     *
     * @param recursive indiziert, ob die Methode rekursiv auf der unterliegenden Hierarchie ausgefuehrt
     *        werden soll
     * @return alle gefundenen Elemente
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public List<AuftragsPositionsElement> getAllElements(final boolean recursive) throws AAWSpracheException {
        // Non-recursive mode lists only the direct children, without this element. Recursive mode
        // puts this element first and then every descendant depth-first.
        List<AuftragsPositionsElement> elementList = new ArrayList<AuftragsPositionsElement>();

        // BuildPathEntries wird aufgerufen um sicherzustellen, das auch ohne CommonDAO die Path richtig
        // gesetzt sind
        this.getAsk().getRootAsk().buildPathEntries();

        if (recursive) {
            getAllElementsHelper(elementList);
        } else {
            for (final Ask a : getAsk().getAllAsks()) {
                elementList.add(a.getValue());
            }
        }

        return elementList;
    }

    /**
     * Pre-order walk: a parent is always added before its children.
     */
    private void getAllElementsHelper(final List<AuftragsPositionsElement> elementList) {
        elementList.add(this);

        for (final Ask a : getAsk().getAllAsks()) {
            a.getValue().getAllElementsHelper(elementList);
        }
    }

    /**
     * The text must not be empty, or substring throws. The text "kunde" becomes "Kunde".
     */
    private static String firstCharacterUpperCase(final String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    private static String firstCharacterLowerCase(final String text) {
        return text.substring(0, 1).toLowerCase() + text.substring(1);
    }

    /**
     * Path tokens carry the metamodel name with its first letter upper-cased, so reference names
     * are converted before they are compared. The supertype chain is searched up to its root.
     */
    private static boolean isReference(final String name, final ASKType type) {
        boolean isReference = false;

        for (final Reference ref : type.getReferences()) {
            if (firstCharacterUpperCase(ref.getName()).equals(name)) {
                isReference = true;
            }
        }

        if ((isReference == false) && (type.getSuperType() != null)) {
            isReference = isReference(name, type.getSuperType());
        }

        return isReference;
    }

    /**
     * Same search as isReference, but over attribute types, including those inherited from
     * supertypes.
     */
    private static boolean isAttribute(final String name, final ASKType type) {
        boolean isAttribute = false;

        for (final AttributeType at : type.getAttributeTypes()) {
            if (firstCharacterUpperCase(at.getName()).equals(name)) {
                isAttribute = true;
            }
        }

        if ((isAttribute == false) && (type.getSuperType() != null)) {
            isAttribute = isAttribute(name, type.getSuperType());
        }

        return isAttribute;
    }

    /**
     * A leading dot marks an absolute path and only that first character is removed, so
     * ".Auftrag.X" becomes "Auftrag.X". Any other path is treated as relative and prefixed with
     * this element's untyped path, so "X" below "Auftrag" becomes "Auftrag.X".
     */
    private String convertToAbsolutePath(String pathToConvert) {
        // Absoluten Pfad bilden
        if (pathToConvert.startsWith(".")) {
            pathToConvert = pathToConvert.replaceFirst(".",
                    "");
        } else {
            pathToConvert = getPath().getUnTyped() + "." + pathToConvert;
        }

        return pathToConvert;
    }

    /**
     * Prueft ob der uebergebene Pfad in der Hierarchie von AuftragsPositionsElement vorhanden ist.
     *
     * @param pathToCheck
     *            zu Pruefender Pfad
     * @throws AAWSpracheException bei Problemen muss Exception geworfen werden
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public static void isPathCorrect(final String pathToCheck) throws AAWSpracheException {
        // The result is discarded. The only outcome the caller sees is whether
        // InvalidPathException is thrown.
        isPathCorrectAndAttribute(pathToCheck);
    }

    /**
     * Checks the path against the type definitions only, not against existing elements. Returns
     * true only when the last token is an attribute of the type reached before it.
     */
    private static boolean isPathCorrectAndAttribute(String pathToCheck)
        throws AAWSpracheException {
        // Handling fuer Praeprognose
        if (pathToCheck.contains("Praeprognose")) {
            // Praeprognose paths are checked against the Auftrag definition, so both share one
            // structure.
            pathToCheck = pathToCheck.replaceFirst("Praeprognose",
                    "Auftrag");
        }

        // Empty tokens are skipped, so repeated or trailing dots have no effect on the check.
        StringTokenizer tokenizer = new StringTokenizer(pathToCheck, ".");
        String token = null;

        if (tokenizer.hasMoreTokens()) {
            token = convertPathElement(tokenizer.nextToken());
        }

        // Pruefe das Wurzelelement
        ASKType superType = ASKTypeRepositoryFactory.getAskTypeRepository()
                                                    .getAskType("", token);
        boolean isAttributePath = false;

        // superType always holds the type of the element reached so far. Each reference token
        // moves it one level down.
        if (superType != null) {
            // Pruefe alle unteren Elemente bzw. das Attribut am Ende
            while (tokenizer.hasMoreTokens()) {
                // An instance suffix is removed before lookup, so "X#2" is checked as "X".
                token = convertPathElement(tokenizer.nextToken());

                // Handling fuer die Generalisierung
                if (!token.equals("(JuristischePerson)") &&
                        !token.equals("(NatuerlichePerson)")) {
                    // Es kommen auch Attribute infrage
                    if (!isAttribute(token, superType) &&
                            superType.getName().equals("Kunde")) {
                        // Referenzen der Spezialisierungen des Kunden pruefen
                        ASKType typeJp = ASKTypeRepositoryFactory.getAskTypeRepository()
                                .getAskType("", "JuristischePerson");
                        // Kunde itself is abstract here: its references are looked up on both
                        // specialisations.
                        ASKType typeNp = ASKTypeRepositoryFactory.getAskTypeRepository()
                                .getAskType("", "NatuerlichePerson");

                        if (isReference(token, typeJp) || isReference(token, typeNp)) {
                            superType = ASKTypeRepositoryFactory.getAskTypeRepository()
                                 .getAskType("", token);
                        }

                        // This continue skips the attribute checks. A token below Kunde is
                        // therefore never rejected and never marks the path as an attribute path.
                        continue;
                    } else {
                        if (isReference(token, superType)) {
                            // Wir wechseln das Top Element
                            superType = ASKTypeRepositoryFactory.getAskTypeRepository()
                                 .getAskType("", token);
                        } else {
                            if (!isAttribute(token, superType)) {
                                throw new InvalidPathException("Das Element: " +
                                    token + " des uebergebenen Pfads existiert " +
                                    "nicht unterhalb des Elements: " +
                                    superType.getName() +
                                    " innerhalb der " +
                                    "Auftragsmodelldefinition.");
                            } else {
                                // An attribute must be the last token. Anything after it is
                                // rejected.
                                if (tokenizer.hasMoreTokens()) {
                                    throw new InvalidPathException("Das Element: " +
                                        token +
                                        " des uebergebenen Pfads ist ein " +
                                        "Attribut und darf keine " +
                                        "Unterelemente besitzen.");
                                } else {
                                    isAttributePath = true;
                                }
                            }
                        }
                    }
                } else {
                    // Strippen
                    token = token.substring(1,
                            token.length() - 1);

                    if (isReference(token, superType) ||
                            isReference("Kunde", superType)) {
                        superType = ASKTypeRepositoryFactory.getAskTypeRepository()
                             .getAskType("", token);
                    }
                }
            }
        } else {
            // Also reached when the path has no tokens, because the lookup then runs with a null
            // name.
            throw new InvalidPathException("Das Wurzelelement: " +
                token + " existiert " +
                "nicht innerhalb der Auftragsmodelldefinition.");
        }

        return isAttributePath;
    }

    private static String convertPathElement(final String token) {
        String pathElement;

        // Only the part before the first '#' names the type. The rest is the instance number.
        if (token.indexOf("#") != -1) {
            pathElement = token.substring(0,
                    token.indexOf("#"));
        } else {
            pathElement = token;
        }

        return pathElement;
    }

    /**
     * Metode liefert die eindeutig durch den entsprechenden Pfad beschriebene Auftragposition zurueck.
     *
     * @param elementPath
     *            Pfad zum gesuchten Element
     * @return gesuchtes Element, null wenn es nicht existiert
     * @throws AAWSpracheException
     *             wird geworfen, wenn Value des Pfads nicht korrekt ist
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public AuftragsPositionsElement getElement(final String elementPath)
        throws AAWSpracheException {
        // Every path entry point rejects null and "" before the path is resolved.
        if ((elementPath == null) || (elementPath.length() == 0)) {
            throw new InvalidPathException(
                "Der uebergebene Pfad ist Null " +
                "oder Leer.");
        } else {
            // BuildPathEntries wird aufgerufen um sicherzustellen, das auch
            // ohne CommonDAO die Path richtig gesetzt sind
            this.getAsk().getRootAsk().buildPathEntries();

            String fullPath = convertToAbsolutePath(elementPath);

            // Pruefen, ob der Path korrekt ist
            boolean isAttribute = isPathCorrectAndAttribute(fullPath);

            if (isAttribute) {
                // Wir haben ein Attribut, also Exception werfen
                throw new InvalidPathException(
                    "Der uebergebene Pfad beschreibt kein " +
                    "Element, sondern ein Attribut!");
            } else {
            	
            	// Returns null when the path is valid but no such element exists yet.
            	Ask tmpAsk = ask.getAskByPath(fullPath);
            	
            	AuftragsPositionsElement element = null;
            	if (tmpAsk != null){
            		element = tmpAsk.getValue();
            	}
            	
                return element;
            }
        }
    }

    /**
     * Liefert alle durch den entsprechenden Pfad beschriebenen Auftragspositionen zurueck.
     *
     * @param elementPath
     *            Pfad zu den gesuchten Elementen
     * @return gesuchte Elemente
     * @throws AAWSpracheException
     *             wird geworfen, wenn Value des Pfads nicht korrekt ist
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public List<AuftragsPositionsElement> getElements(final String elementPath)
        throws AAWSpracheException {
        if ((elementPath == null) || (elementPath.length() == 0)) {
            throw new InvalidPathException(
                "Der uebergebene Pfad ist Null " +
                "oder Leer.");
        } else {
            // BuildPathEntries wird aufgerufen um sicherzustellen, das auch
            // ohne CommonDAO die Path richtig gesetzt sind
            this.getAsk().getRootAsk().buildPathEntries();

            String fullPath = convertToAbsolutePath(elementPath);

            // Pruefen, ob der Path korrekt ist
            boolean isAttribute = isPathCorrectAndAttribute(fullPath);

            if (isAttribute) {
                // Wir haben ein Attribut, also Exception werfen
                throw new InvalidPathException(
                    "Der uebergebene Pfad beschreibt kein " +
                    "Element, sondern ein Attribut!");
            } else {
                // The result is backed by the Asks found at call time.
                return new AskListDecorator<>(ask.getAsksByPath(fullPath));
            }
        }
    }

    /**
     * Liefert das durch den entsprechenden Pfad beschriebene Attribut zurueck.
     *
     * @param attributePath
     *            Pfad zum gesuchten Attribut
     * @return gesuchtes Attribut, null wenn es nicht existiert
     * @throws AAWSpracheException
     *             wird geworfen, wenn Value des Pfads nicht korrekt ist
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public CommonAttribute getAttribute(final String attributePath)
        throws AAWSpracheException {
        if ((attributePath == null) || (attributePath.length() == 0)) {
            throw new InvalidPathException("Der uebergebene Pfad ist Null " +
                "oder Leer.");
        } else {
            // BuildPathEntries wird aufgerufen um sicherzustellen, das auch
            // ohne CommonDAO die Path richtig gesetzt sind
            this.getAsk().getRootAsk().buildPathEntries();

            String fullPath = convertToAbsolutePath(attributePath);

            // Pruefen, ob der Path korrekt ist
            boolean isAttribute = isPathCorrectAndAttribute(fullPath);

            if (isAttribute) {
                CommonAttribute attribute = getAsk().getAttributeByPath(fullPath);
                Attribute attrib = null;

                if (attribute != null) {
                    // Returns a new Attribute wrapping the stored one, or null when the path is
                    // valid but the attribute has never been set.
                    attrib = new Attribute(attribute);
                }

                return attrib;
            } else {
                // ansonsten Exception: Referenz beschreibt kein Attribut sondern ein Element
                throw new InvalidPathException(
                    "Der uebergebene Pfad beschreibt " +
                    "kein Attribut, sondern ein Element!");
            }
        }
    }

    /**
     * Stellt sicher, das dass in elementPath als Parameter uebergebene Element existiert. Dabei wird der uebergebene Pfad
     * vollstaendig abgeschritten und fuer jedes nicht vorhandene Element wird ein neues Objekt des betreffenden Types erzeugt.
     * 
     * @param elementPath der das Element beschreibt, dessen Existenz sichergestellt werden soll
     * @throws AAWSpracheException falls das Element nicht gefuellt werden konnte.
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public void setElementByPath(String elementPath) throws AAWSpracheException {
        if ((elementPath == null) || (elementPath.length() == 0)) {
            throw new InvalidPathException("Der uebergebene Elementpfad ist Null oder Leer.");
        } else {
            // BuildPathEntries wird aufgerufen um sicherzustellen, das auch ohne CommonDAO die Path richtig gesetzt sind
            this.getAsk().getRootAsk().buildPathEntries();

            String fullPath = convertToAbsolutePath(elementPath);

            // Pruefen, ob der Path korrekt ist und nur zu Objekte
            boolean isAttribute = isPathCorrectAndAttribute(fullPath);

            if (isAttribute == true) {
                //wir haben ein Attribut, also Exception werfen
                throw new InvalidPathException("Der uebergebene Pfad beschreibt kein Element, sondern ein Attribut!");
            }

            // Walks the absolute path one token at a time. Each missing element is created under
            // the element reached by the previous tokens.
            StringTokenizer pathTokenizer = new StringTokenizer(fullPath, ".");

            //Pfad nach und nach neu zusammensetzen
            String currentPath = "";
            String actualElement;
            AuftragsPositionsElement parentApe = null;

            //auf das jeweilige AuftragsPositionsElement zeigen
            while (pathTokenizer.hasMoreElements()) {
                actualElement = pathTokenizer.nextToken();

                if (currentPath.length() > 0) {
                    // currentPath already starts with a dot, so "." + currentPath reaches
                    // getElement as an absolute path. The extra dot keeps this element's own path
                    // from being prefixed.
                    parentApe = getElement("." + currentPath);
                }

                currentPath = currentPath + "." + actualElement;

                if (this.getAsk().getAskByPath(currentPath) == null) {
                    // Without a "#n" suffix the new element gets instance number 1. With "X#2" the
                    // type is X and the instance number is 2.
                    String instance = "1";

                    // Existenz des Child Elements sicherstellen
                    if (actualElement.contains("#")) {
                        instance = actualElement.substring(actualElement.indexOf(
                                    "#") + 1);
                        actualElement = actualElement.substring(0,
                                actualElement.indexOf("#"));
                    }

                    // The first token has no parent, so the root element must already exist. Only
                    // elements below it are ever created.
                    if (parentApe == null) {
                        throw new AAWSpracheException("Um ein Element ueber seinen Pfad zu setzen muss mindestens " +
                            "ein Auftrag existieren.");
                    } else {
                        //Objekttyp ermitteln und pruefen, ob es sich um ein Kind von Parent handelt. In diesem Fall
                        //kann als Objekttyp der Klassenname des Objektes genutzt werden, ansonsten muss der entsprechende
                        //Elternknoten ermittelt werden.
                        //Spezialfall: Jurist. und Natuerl. Pers. stehen in Klammern
                        if (actualElement.startsWith("(")) {
                            actualElement = actualElement.substring(1,
                                    actualElement.length() - 1);
                        }

                        ASKType askType = ASKTypeRepositoryFactory.getAskTypeRepository()
                                                                  .getAskType("",
                                actualElement);
                        ASKType superType = askType.getSuperType();

                        // Funktion und Leistungsmerkmal setzt das Typ-Repository nicht als SuperTyp
                        // ihrer Subklassen; ihren Stereotyp fuehrt das ASK-Repository
                        ASKType stereoTyp = ASKRepositoryFactory.getAskRepository().getAskType("", actualElement);
                        if (stereoTyp.isFunktion() || stereoTyp.isLeistungsmerkmal()) {
                            superType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType("", stereoTyp.getStereoType());
                        }

                        //Objekttyp bestimmen
                        AuftragsPositionsElement element = null;

                        // Types without a supertype are created in the Strukturierungselemente
                        // list when the parent is a Leistungsmerkmal or Strukturierungselement.
                        // They are marked by xsi-type and xsi-name, which getAllAttributes reads
                        // back.
                        if (superType == null) {
                            // Handling fuer Strukturierungselemente
                            if (parentApe.getClass().getName().endsWith("Leistungsmerkmal") ||
                                    parentApe.getClass().getName().endsWith("Strukturierungselement")) {
                                element = createElement(parentApe, "Strukturierungselemente", null);
                                createAttribute("xsi-type", askType.getName(), element);
                                createAttribute("xsi-name", askType.getName(), element);
                            } else {
                                // The specialisation of Kunde is not known from the path, so a new
                                // Kunde is refused. Use the "(JuristischePerson)" or
                                // "(NatuerlichePerson)" form instead.
                                if (askType.getName().equals("Kunde")) {
                                    // Kunde kann nicht ueber diese Methode angelegt werden, da nicht eindeutig ist, ob dies eine
                                    // juristische oder natuerliche Person ist.
                                    throw new AAWSpracheException("Das Element Kunde wird bei dieser Methode nicht unterstuetzt.");
                                } else {
                                    element = createElement(parentApe, actualElement, null);
                                }
                            }
                        } else {
                            if (superType.getName().equals("Kunde")) {
                                // A Kunde specialisation is created through the parent's Kunde
                                // accessor, but from the concrete class named by the path token.
                                element = createElement(parentApe, "Kunde", "de.elrelia.aaw.auftragsmodell.ask." +
                                        actualElement);
                            } else {
                                // Handling fuer Leistungsmerkmale
                                if (superType.getName().equals("Leistungsmerkmal")) {
                                    element = createElement(parentApe, "Leistungsmerkmale", null);
                                } else {
                                    // Other subtypes go through the accessor named after their
                                    // supertype, with the subtype recorded in xsi-type.
                                    element = createElement(parentApe,
                                            firstCharacterUpperCase(superType.getName()), null);
                                }
                            }

                            createAttribute("xsi-type", askType.getName(), element);
                            // ein Leistungsmerkmal heisst wie sein XML-Element (CustomUnmarshaller)
                            createAttribute("xsi-name", stereoTyp.isLeistungsmerkmal()
                                ? firstCharacterLowerCase(askType.getName()) : askType.getName(), element);
                        }

                        // Instanznummer setzen
                        element.setApeNummer(new BigInteger(instance));
                    }
                }
            }
        }
    }

    /**
     * Metode zum Setzten des Attributes eines AuftragsPositionsElements. Dieses muss vor dem Setzen der Attribute nicht existieren. 
     * Dieses wird ggf. angelegt; dies wird intern gewaehrleistet.
     * Dabei wird der uebergebene Pfad vollstaendig abgeschritten und fuer jedes nicht vorhandene Element wird ein neues Objekt des 
     * betreffenden Types erzeugt.
     * 
     * @param attributePath der das Element beschreibt, in dem das Attribut enthalten ist.
     * @param value der zu setzende Wert des Attributes
     * @throws AAWSpracheException wenn der Pfad ungueltig ist oder kein Attribut beschreibt
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     * @xingVisibility public
     */
    public void setAttributeByPath(final String attributePath, final Object value)
        throws AAWSpracheException {
        if ((attributePath == null) || (attributePath.length() == 0)) {
            throw new InvalidPathException("Der uebergebene Attributpfad ist " +
                    "Null oder Leer.");
        } else {
            // Paths must be current before getAskByPath below can tell whether the element already
            // exists.
            getAsk().getRootAsk().buildPathEntries();

            String fullPath = convertToAbsolutePath(attributePath);

            boolean isAttribute = isPathCorrectAndAttribute(fullPath);

            if (isAttribute) {
                // The path is split at the last dot: "Auftrag.X.Name" gives element path
                // ".Auftrag.X" and attribute name "name", spelt as the setters store it. The
                // leading dot keeps the element path absolute.
                String elementPath = "." +
                    fullPath.substring(0,
                        fullPath.lastIndexOf("."));
                String attributeName = firstCharacterLowerCase(fullPath.substring(fullPath.lastIndexOf(
                            ".") + 1));

                if (getAsk().getAskByPath(elementPath) == null) {
                    // Ok, Element existiert noch nicht
                    setElementByPath(elementPath);
                }

                //jetzt sollte das Element gefuellt sein, also holen
                AuftragsPositionsElement parentApe = this.getElement(elementPath);

                // Attribut holen
                CommonAttribute attribute = parentApe.getAsk()
                                                     .getAttribute(attributeName);

                // An existing attribute keeps its type and only its value is replaced. A new one
                // takes its type from the value.
                if (attribute != null) {
                    // Wert setzen
                    attribute.setValue(value);
                } else {
                    // Attribut muss noch erzeugt werden
                    createAttribute(attributeName, value, parentApe);
                }

                // Handling fuer Praeprognose
                if (elementPath.contains("Praeprognose")) {
                    // Im Auftrag ebenso setzen
                    String aPattributePath = fullPath.replaceFirst("Praeprognose",
                            "Auftrag");
                    // Every value written below Praeprognose is also written to the same path
                    // below Auftrag, creating missing elements there too. This requires an
                    // existing Auftrag element at the root.
                    AuftragsPositionsElement apApeAuftrag = getElement(
                            ".Auftrag");
                    Ask auftragAsk = apApeAuftrag.getAsk();
                    auftragAsk.buildPathEntries();

                    String aPElementPath = "." +
                        aPattributePath.substring(0,
                            aPattributePath.lastIndexOf("."));

                    if (auftragAsk.getAskByPath(aPElementPath) == null) {
                        // Ok, Element existiert noch nicht
                        apApeAuftrag.setElementByPath(aPElementPath);
                    }

                    // jetzt sollte das Element gefuellt sein, also holen
                    AuftragsPositionsElement aPparentApe = apApeAuftrag.getElement(aPElementPath);

                    // Attribut holen
                    CommonAttribute aPattribute = aPparentApe.getAsk()
                                                             .getAttribute(attributeName);

                    if (aPattribute != null) {
                        // Wert setzen
                        aPattribute.setValue(value);
                    } else {
                        // Attribut muss noch erzeugt werden
                        createAttribute(attributeName, value, aPparentApe);
                    }
                }
            } else {
                // ansonsten Exception: Referenz beschreibt kein Attribut sondern ein Element
                throw new InvalidPathException("Der uebergebene Pfad beschreibt " +
                    "kein Attribut, sondern ein Element!");
            }
        }
    }

    /**
     * The value must not be null, because its runtime class becomes the attribute type.
     */
    private void createAttribute(String name, Object value,
        AuftragsPositionsElement ape) throws AAWSpracheException {
        //Attribut erzeugen
        CommonAttribute attribute = new de.elrelia.aaw.auftragsmodell.metamodell.Attribute();
        attribute.setName(name);
        attribute.setType(value.getClass());
        attribute.setValue(value);

        // Attribut an das AuftragsPositionsElement haengen
        ape.getAsk().setAttribute(attribute);
    }

    /**
     * Creates the child through the parent's public accessors. A setter named "set" + name means a
     * single reference. Otherwise "get" + name must return a List, and the new element is appended
     * to it. Returns null if reflection fails.
     */
    private AuftragsPositionsElement createElement(AuftragsPositionsElement parentApe,
        String actualElement, String specialClass) {
        boolean isListElement = true;
        AuftragsPositionsElement element = null;

        //Liste erweitern
        try {
            //Setter ermitteln .. nur aus dem Grund, um zu sehen, ob es eine einelementige Referenz ist
            for (Method m : parentApe.getClass().getMethods()) {
                if (m.getName().equals("set" + actualElement)) {
                    //Erzeugen mit dem ersten Konstruktor
                    Class clazz = null;

                    if (specialClass != null) {
                        // specialClass overrides the declared parameter type so that a subclass
                        // can be placed in a supertype slot.
                        clazz = Class.forName(specialClass);
                    } else {
                        clazz = m.getParameterTypes()[0];
                    }

                    // The first public constructor of the class must take no arguments, or
                    // newInstance fails.
                    Constructor constructor = clazz.getConstructors()[0];
                    element = (AuftragsPositionsElement) constructor.newInstance();

                    //Setzen
                    m.invoke(parentApe, element);

                    isListElement = false;
                }
            }

            if (isListElement) {
                Method m = parentApe.getClass().getMethod("get" + actualElement);
                Class clazz = null;

                if (specialClass != null) {
                    clazz = Class.forName(specialClass);
                } else {
                    // The getter must declare a parameterised List type, such as List<X>, whose
                    // first type argument is the element class.
                    ParameterizedType t = (ParameterizedType) m.getGenericReturnType();
                    clazz = (Class) t.getActualTypeArguments()[0];
                }

                Constructor constructor = clazz.getConstructors()[0];
                element = (AuftragsPositionsElement) constructor.newInstance();

                //Liste von Elementen anfordern
                List objectList = (List) m.invoke(parentApe);

                //neues Objekt anhaengen
                objectList.add(element);
            }
        } catch (InvocationTargetException ite) {
            // kann ignoriert werden
        } catch (IllegalAccessException iae) {
        	// kann ignoriert werden
        } catch (InstantiationException ie) {
        	// kann ignoriert werden
        } catch (ClassNotFoundException cnfe) {
        	// kann ignoriert werden
        } catch (NoSuchMethodException nsme) {
        	// kann ignoriert werden
    	}

        return element;
    }

    /**
     * Ermittelt alle durch den uebergebenen Pfad beschriebenen Attribute.
     *
     * @param attributePath Pfad zu den gesuchten Attributen
     * @return List<CommonAttribute>
     * @throws AAWSpracheException wenn der Pfad ungueltig ist oder kein Attribut beschreibt
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public List<CommonAttribute> getAttributes(final String attributePath)
        throws AAWSpracheException {
        if ((attributePath == null) || (attributePath.length() == 0)) {
            throw new InvalidPathException("Der uebergebene Pfad ist Null " +
                "oder Leer.");
        } else {
            // BuildPathEntries wird aufgerufen um sicherzustellen, das auch
            // ohne CommonDAO die Path richtig gesetzt sind
            this.getAsk().getRootAsk().buildPathEntries();

            String fullPath = convertToAbsolutePath(attributePath);

            // Pruefen, ob der Path korrekt ist
            boolean isAttribute = isPathCorrectAndAttribute(fullPath);

            if (isAttribute) {
                // The path is resolved from this element's Ask and can match several attributes,
                // for example across list instances.
                List<CommonAttribute> resultList = this.ask.getAttributesByPath(fullPath);
                List<CommonAttribute> attributeList = new ArrayList<CommonAttribute>();

                for (CommonAttribute ca : resultList) {
                    attributeList.add(new Attribute(ca));
                }

                return attributeList;
            } else {
                // ansonsten Exception: Referenz beschreibt kein Attribut sondern ein Element
                throw new InvalidPathException(
                    "Der uebergebene Pfad beschreibt " +
                    "kein Attribut, sondern ein Element!");
            }
        }
    }

    /**
     * Gibt ein Listenobjekt mit allen Attributen zurueck, welche das AuftragsPositionsElement haben kann.
     * Jedes dieser Attribute besitzt einen Namen, einen Wert und den Typ. Ist es ein Referenzschluessel, so ist noch
     * der referenzierte Name und Schluessel hinterlegt. Der Path des Attributs wird gefuellt und ist abhaengig von dem
     * Pfad des Elements.
     *
     * @return Liste der Attribute
     * @throws AAWSpracheException wenn ein Fehler auftritt
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public List<CommonAttribute> getAllAttributes() throws AAWSpracheException {
        // Paths are rebuilt first because every returned attribute gets a path derived from this
        // element's path.
        getAsk().getRootAsk().buildPathEntries();

        List<CommonAttribute> attributesMetaLib = new ArrayList<CommonAttribute>();

        // aus FachObjectName AufbaukonzeptName ableiten
        String askName = getAsk().getObjectName();

        // These generic element kinds carry their concrete type in the xsi-type attribute written
        // by setElementByPath. That attribute must exist here.
        if (askName.equalsIgnoreCase("Funktion") ||
                askName.equalsIgnoreCase("Leistungsmerkmal") ||
                askName.equalsIgnoreCase("Strukturierungselement")) {
            askName = getAsk().getAttribute("xsi-type").getValue().toString();
        }

        ASKType askType = ASKTypeRepositoryFactory.getAskTypeRepository()
                                                  .getAskType("", askName);

        // Every attribute the type defines is returned, including unset ones, which have a null
        // value. Inherited attribute types appear only if getAttributeTypes includes them.
        for (AttributeType at : askType.getAttributeTypes()) {
            Attribute attribute = new Attribute();
            attribute.setName(at.getName());
            attribute.setType(at.getType());
            attribute.setPath(new Path(getPath().getUnTyped() + "." +
                    firstCharacterUpperCase(at.getName())));

            if ((at.getReferenceData() != null) &&
                at.getReferenceData().isKey()) {
                // Only reference data marked as a key produces a Referenzschluessel.
                Referenzschluessel refSchluessel = new Referenzschluessel(at.getReferenceData()
                                                                            .getName(),
                        at.getReferenceData().getAttributeName());
                attribute.setReferenzschluessel(refSchluessel);
            }

            // Attribut-Value bestimmen
            CommonAttribute currentAttribute = getAsk()
                .getAttribute(attribute.getName());

            if (currentAttribute != null) {
                attribute.setValue(currentAttribute.getValue());
            }
            attributesMetaLib.add(attribute);
        }

        return attributesMetaLib;
    }

    /**
     * Liefert die untere Multiplizitaet (falls vorhanden) einer Referenz.
     *
     * @param referenceName
     *            Name der Referenz auf die verwiesen oder man eine Multiplizitaet erhalten will
     * @return lower Bound der Referenz
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public Long getLowerBound(final String referenceName) {
        // The unchecked exception is thrown only for null or "". An unknown name yields null.
        if ((referenceName == null) || referenceName.equals("")) {
            throw new AAWSpracheException(
                "Name der Referenz ist ungueltig.");
        } else {
            Long result = null;

            if (getAsk().getAskType() != null) {
                // Path and accessor names start upper-case, while the metamodel stores reference
                // names with a lower-case first letter, so "Kunde" is looked up as "kunde".
                Reference ref = getAsk().getAskType()
                                    .getReference(firstCharacterLowerCase(
                            referenceName));

                if (ref != null) {
                    result = ref.getLowerBound();
                }
            }

            return result;
        }
    }

    /**
     * Liefert die obere Multiplizitaet (falls vorhanden) einer Referenz.
     *
     * @param referenceName Name der Referenz auf die verwiesen oder man eine Multiplizitaet erhalten will
     * @return upper Bound der Referenz
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public Long getUpperBound(final String referenceName) {
        // Same rules as getLowerBound, applied to the upper bound.
        if ((referenceName == null) || referenceName.equals("")) {
            throw new AAWSpracheException("Name der Referenz ist ungueltig.");
        } else {
            Long result = null;

            if (getAsk().getAskType() != null) {
                Reference ref = getAsk().getAskType()
                                        .getReference(firstCharacterLowerCase(
                            referenceName));

                if (ref != null) {
                    result = ref.getUpperBound();
                }
            }

            return result;
        }
    }

    /**
     * Liefert das enthaltene Fachkonzept-Objekt.
     *
     * @return fachkonzept-Objekt
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    public Ask getAsk() {
        return this.ask;
    }

    /**
     * Setter fuer selbststaendig kodierten Pfad aus dem DAO-Layer. Dieser muss vom AuftragsPositionsElement
     * einfach uebernommen werden.
     *
     * @param path
     *            kodierter Path des DAO-Layers
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    private void setPath(final CommonPath path) {
        getAsk().setPath(path);
    }

    /**
     * Getter fuer den gekapselten Pfad des Elements.
     *
     * @return Klasse, welche alle Pfaddaten enthaelt
     * @xingCategory Auftragsmodell.Business-Logik.Schnittstellen.Service-Schicht
     */
    @XmlTransient
    public Path getPath() {
        // Each call returns a new Path wrapper around the Ask's current path.
        return new Path(getAsk().getPath());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SIMPLE_STYLE);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object that) {
        // Reflection compares every non-static, non-transient field, which here includes the ask
        // field.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Built from the same fields as equals, so the two stay consistent.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /*
     * Flache Kopie, die auf das uebergebene Fachkonzept-Objekt verweist.
     */
    public AuftragsPositionsElement clone(Ask actualAsk) {
        AuftragsPositionsElement copy = null;

        try {
            // The copy shares every field with this element except ask. This class implements
            // Cloneable, so the catch branch cannot be reached from Object.clone.
            copy = (AuftragsPositionsElement) super.clone();
            copy.ask = actualAsk;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return copy;
    }
}
