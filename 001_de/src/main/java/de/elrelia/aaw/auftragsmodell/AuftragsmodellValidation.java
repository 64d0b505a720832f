package de.elrelia.aaw.auftragsmodell;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.ask.metamodel.ASKRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.ask.metamodel.Reference;
import de.elrelia.aaw.ask.metamodel.xml.jaxb.StateEnum;
import de.elrelia.aaw.auftragsmodell.commondatatypes.AawPatterns;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.metainformationen.Meldung;
import de.elrelia.aaw.auftragsmodell.metainformationen.MeldungsTypen;
import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;
import de.elrelia.aaw.auftragsmodell.util.ErrorCodeAAWSprache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * UEber diese Klasse wird eine Pruefung des Auftragsmodells gegen das Modell moeglich.
 */
public final class AuftragsmodellValidation
{

    /** Logger initialisieren. */
    private static final Logger LOGGER = Logger.getLogger(AuftragsmodellValidation.class);

    /**
     * Keine Instanziierung. Verhindern, dass fuer eine statische Klasse ein Objekt erstell wird.
     */
    private AuftragsmodellValidation()
    {
        // ---
    }

    /**
     * Hilfsmethode zum Validieren aller im Auftragsmodell enthaltenen Elemente.
     * 
     * @param elements
     *            mind. Auftrag.
     * @param meldungen
     *            die aufgetretenen Meldungen
     * @param strict
     *            Strictmode. Dieser prueft komplett, was alles im Auftragsmodell enthalten sein darf/kann. Nicht
     *            vorhandene Elemente muessen dabei von dem Aufrufer hinzugefuegt werden.
     */
    static void validateElements(List<AuftragsPositionsElement> elements, List<Meldung> meldungen, boolean strict)
    {
        // Fuer das Validieren muss kein AskTree generiert werden.
        AawRuntimeInfo.setGenerateAskTree(false);
        try
        {

        // A copy is built so the caller's list is not changed when nested elements are added.
        List<AuftragsPositionsElement> allElements = new ArrayList<AuftragsPositionsElement>();
        // Fuegt alle im uebergebenen Auftragsmodell enthaltenen Elementen in die Liste allElements ein.
        for (AuftragsPositionsElement ape : elements)
        {
            // The elements of the content (Auftrag, Praeprognose, Bestand) extend the commondatatypes
            // base, where the true argument gives the element itself and then all nested elements, each
            // once. ask/AuftragsPositionsElement leaves the start element out, but cannot start here:
            // getAllElements builds the paths from the root, which must be an Auftrag (buildPathEntries).
            // validateElement passes false for its direct count.
            allElements.addAll(ape.getAllElements(true));
        }

        // Reassigned for each element; only declared outside the loop.
        List<CommonAttribute> attributes = null;
        // Reused and cleared per forbidden attribute to avoid allocating a new list.
        List<String> attExistNames = new ArrayList<String>();

        // The type is looked up by object name with an empty first argument to the repository.
        ASKType askType = null;

        // Every element is checked for child counts and then its attributes.
        for (AuftragsPositionsElement ape : allElements)
        {
            // Liest den ASKType aus dem Repository.
            askType =
                ASKRepositoryFactory.getAskRepository().getAskType("", ape.getAsk()
                    .getObjectName());

            // Methode zum Pruefen der Elemente, die in dem Auftragsmodell vorhanden sind.
            validateElement(ape, askType, meldungen, strict);

            // Liest alle Attribute des Elementes aus.
            attributes = ape.getAllAttributes();
            for (CommonAttribute attribute : attributes)
            {
                // Reset per attribute so a match from the previous attribute is never reused.
                AttributeType attributeType = null;
                // Stays null when the attribute is found directly on askType.
                ASKType superType = null;
                // Liest den Attributtyp zum aktuellen Attribut aus.
                attributeType = askType.getAttribute(attribute.getName());
                // Wenn kein Attributtyp gefunden wurde, wird in der Oberklasse gesucht.
                if (attributeType == null)
                {
                    // The supertype search starts only when the type itself does not define the
                    // attribute.
                    superType = askType.getSuperType();
                }
                // Durchsucht solange die Oberklassen, bis ein Attributtyp gefunden wurde, oder es keine hoehere Ebene
                // gibt.
                while ((attributeType == null) && (superType != null))
                {
                    // Walks up the chain one level per pass; the first type that defines the
                    // attribute wins.
                    attributeType = superType.getAttribute(attribute.getName());
                    // When this returns null the search ends, even if no attribute type was found.
                    superType = superType.getSuperType();
                }

                // Wenn das Attribute einen Wert hat...
                if (attribute.getValue() != null)
                {
                    // A set value with no model definition aborts the whole validation instead of
                    // adding a Meldung.
                    if (attributeType == null)
                    {
                        // The AskTree flag is still reset in the finally block at the end of the
                        // method.
                        throw new RuntimeException("Zu dem zu pruefenden Attribut: " + attribute.getName()
                            + " können in der Modelldefinition keine Daten "
                            + "gefunden werden.");
                    }
                    // Validieren des angegebenen Wertes in Bezug auf das ASK.
                    validateAttribute(ape.getPath().getAbsolutePathValue(), attribute, attributeType, meldungen);
                }
                // Wenn der Strickmodus aktiviert ist.
                if (strict)
                {
                    // Prueft auf Pflichtattribute, ob dieses besetzt ist.
                    if (attributeType.getState().equals(StateEnum.PFLICHT))
                    {
                        // Wenn das Pflichtattribute gesetzt wurde btw. nicht null ist, ist alles in Ordnung.
                        if (attribute.getValue() != null)
                        {
                            // Wenn in dem String kein leerstring "" enthalten ist, ist alles in Ordnung.
                            if (attribute.getType().equals(String.class))
                            {
                                // For String attributes an empty string counts the same as a
                                // missing value.
                                if (!attribute.getValue().equals(""))
                                {
                                    // Keine Fehlermeldung.
                                    continue;
                                }
                            }
                            else
                            {
                                // Keine Fehlermeldung
                                continue;
                            }
                        }
                        // Pflichtattribut ohne Wert: Fehlermeldung erzeugen.
                        meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                            ErrorCodeAAWSprache.EC_AAW_SP_0000007, attribute.getPath().getAbsolutePathValue(),
                            attribute.getPath().getAbsolutePathValue(), ape.getPath().getPathValue()));
                    }
                    // Pruefen, ob das Verboten ASK-Attribut gesetzt wurde.
                    else if (attributeType.getState().equals(StateEnum.VERBOTEN))
                    {
                        // Liest alle vorhandenen Attributen des Elementes aus.
                        List<CommonAttribute> attExist = ape.getAsk().getAllAttributes();
                        // Holt aus der Liste die Namen und speichert diese in einer extra Liste.
                        attExistNames.clear();
                        // Names are collected so the check compares by name only.
                        for (CommonAttribute commonAttribute : attExist)
                        {
                            // Duplicate names are allowed here; only containment is tested.
                            attExistNames.add(commonAttribute.getName());
                        }
                        // Wenn das verbotene Attribut in der Liste enthalten ist, wird eine Ausgabe generiert.
                        if ((attExistNames.contains(attribute.getName())))
                        {
                            // Reported only when the forbidden attribute actually appears among
                            // the element's existing attributes.
                            meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                                ErrorCodeAAWSprache.EC_AAW_SP_0000009, attribute.getPath().getAbsolutePathValue(),
                                attribute.getPath().getAbsolutePathValue()));
                        }
                    }
                }
            }
        }
        }
        finally
        {
            // Also reached when an exception was thrown.
            AawRuntimeInfo.setGenerateAskTree(true);
        }
    }

    /**
     * Hilfsmethode, die die Referenzen der Elemente validiert.
     * 
     * @param ape
     *            ist das zu pruefende Element.
     * @param askType
     *            zu dem Element hinzugeoradentes Elmentobjekt, mit denen die Daten abgegliche werden.
     * @param meldungen
     *            die aufgetreteten Meldungen.
     * @param strict
     *            Strictmode. Dieser prueft komplett, was alles im Auftragsmodell enthalten sein darf/kann. Nicht
     *            vorhandene Elemente muessen dabei von dem Aufrufer hinzugefuegt werden.
     */
    private static void validateElement(AuftragsPositionsElement ape, ASKType askType, List<Meldung> meldungen,
        boolean strict)
    {
        // Zaehl-HashMap: Anzahl der Subelemente je Elementname.
        Map<String, Integer> elementMap = new HashMap<String, Integer>();

        // Reused across the loop; holds the object name of the current child.
        String elementName = null;

        // Iteriert ueber die Subelemente des ueben Elementes und prueft, ob die subelement bereits in der HashMap
        // enthalten ist.
        // Zaehlt dabei wie oft er dem Listenelement begegnet.
        for (AuftragsPositionsElement element : ape.getAllElements(false))
        {
            // Children are counted by object name; each distinct name gets one entry.
            elementName = element.getAsk().getObjectName();
            // Ist der Key bekannt, wird der zugehoerige Value um eins hochgesetzt.
            if (elementMap.containsKey(elementName))
            {
                // Es wird dem Key (Elementname) der Value um eins erhoeht.
                elementMap.put(elementName, elementMap.get(elementName) + 1);
            }
            // Wenn der Key noch nicht bekannt ist, wird dieser neu hinzugefuegt.
            else
            {
                // Ein neues Element wird der Liste hinzugefuegt.
                elementMap.put(elementName, new Integer(1));
            }
        }

        // A null upper bound or -1 means no limit.
        Long upperBound = null;
        // Prueft, ob ein Upperbound gesetzt wurde und wenn, ob diesem ueberschritten wurde.
        for (String name : elementMap.keySet())
        {
            // Liest den unpperbound fuer das momentane Element aus.
            upperBound = ape.getUpperBound(name);
            // Wenn ein Upperbound gesetzt und ungleich -1 ist, dann wird geprueft.
            if (upperBound != null && upperBound != -1)
            {
                // Wenn das zu testende Element "mehr" vorhanden ist, als durch den Upperbound erlaubt....
                if (upperBound < elementMap.get(name))
                {
                    // Reported with the path of the first element of that name and the allowed
                    // maximum, e.g. 3 found with bound 2.
                    meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                        ErrorCodeAAWSprache.EC_AAW_SP_0000000, ape.getElement(name).getPath().getAbsolutePathValue(),
                        ape.getElement(name).getPath().getAbsolutePathValue(), ape.getAsk().getPath()
                            .getAbsolutePathValue(), upperBound.toString()));
                }
            }
        }
        // Lower bounds are only checked in strict mode; upper bounds are always checked.
        if (strict)
        {
            // Count is reset for each reference; names with no children count as 0.
            int count = 0;
            // A new list is used so the type's own reference list is not changed.
            List<Reference> references = new ArrayList<Reference>();
            // References of the type itself are checked first.
            references.addAll(askType.getReferences());

            // Only the direct supertype is added; higher levels of the chain are not included.
            if (askType.getSuperType() != null)
            {
                // References inherited from one level up are checked as well.
                references.addAll(askType.getSuperType().getReferences());
            }

            // Each reference may produce at most one Meldung.
            for (Reference reference : references)
            {
                // Reference names are capitalized to match the object names used as map keys, e.g.
                // "adresse" becomes "Adresse".
                String name = AawSpracheUtil.firstCharacterUpperCase(reference.getName());

                // Reset so the count from the previous reference is not carried over.
                count = 0;
                // An absent key means zero children of that name.
                if (elementMap.get(name) != null)
                {
                    // Anzahl der vorhanden Elemente.
                    count = elementMap.get(name);
                }
                // Wenn das minimum unterschritten wurde..
                if (reference.getLowerBound() > count)
                {
                    // Reported when fewer children exist than the lower bound, e.g. lower bound 1
                    // with count 0.
                    meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                        ErrorCodeAAWSprache.EC_AAW_SP_0000005, ape.getPath().getAbsolutePathValue() + "." + name, ape
                            .getPath().getAbsolutePathValue()
                            + "." + name, ape.getPath().getAbsolutePathValue(), new Long(reference.getLowerBound())
                            .toString()));
                }
            }
        }
    }

    /**
     * Hilfsmethode zum Validieren der im Auftragsmodell enthaltenen Attribute.
     * 
     * @param elementPath
     *            Pfad des Elementes.
     * @param attribute
     *            Attribut des Auftragsmodells.
     * @param attributeType
     *            Attributobjekt zum Abgleich der Daten.
     * @param meldungen
     *            die aufgetretenen Meldungen.
     */
    private static void validateAttribute(String elementPath, CommonAttribute attribute, AttributeType attributeType,
        List<Meldung> meldungen)
    {
        // Attribut gegen das Pattern validieren.
        if (attributeType.getPatternName() != null)
        {
            // Pattern checks run before the length check; both may add a Meldung for the same
            // attribute.
            validateAgainstPattern(elementPath, attribute, attributeType, meldungen);
        }
        // Pruefen, ob die maximal erlaubte Zeichenhschnur nicht ueberschritten wurde.
        if (attribute.getType().equals(String.class))
        {
            // The length limit is applied to every String attribute, whether or not it has a
            // pattern.
            if (((String)attribute.getValue()).length() > attributeType.getLength().intValue())
            {
                // Reports the allowed length, e.g. 12 characters when the value has 13.
                meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                    ErrorCodeAAWSprache.EC_AAW_SP_0000001, attribute.getPath().getAbsolutePathValue(), attribute
                        .getPath().getAbsolutePathValue(), elementPath, attributeType.getLength().toString()));
            }
        }
    }

    /**
     * Wenn fuer das Attribute ein Pattern gesetzt wurde, so wird anhand des Patterns ermittelt, ob das Attribute mit
     * gesetzten Daten gegen das Pattern geprueft wird (wenn ein Pattern gesetzt ist). Dabei kommen, je nach Pattern,
     * unterschiedliche Methoden und Regulaere Ausdruecke zum tragen.
     * 
     * @param elementPath
     *            Pfad des Elementes.
     * @param attribute
     *            zu pruefendes Attribut.
     * @param attributeType
     *            Attributobjekt, mit den Soll-Daten.
     * @param meldungen
     *            die aufgetretenen Meldungen.
     */
    private static void validateAgainstPattern(String elementPath, CommonAttribute attribute,
        AttributeType attributeType, List<Meldung> meldungen)
    {
        // Hat das zu ueberwachende attribute ein String als Wert?
        if (attribute.getType().equals(String.class))
        {
            // HashMap, die die im AawPatterns definierten Anforderungen enthaelt.
            Map<String, String> restrictions = AawPatterns.STRING_MAP.get(attributeType.getPatternName());
            // Wert des String-Attribute.
            String value = (String)attribute.getValue();
            // Wenn es eine Restriktion auf den String gibt.
            if (restrictions.get("pattern") != null)
            {
                // Der String wird entsprechend des regulaeren Ausdruckes geprueft.
                if (!value.matches(restrictions.get("pattern")))
                {
                    // The whole value must match, since String.matches anchors the expression at
                    // both ends.
                    meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                        ErrorCodeAAWSprache.EC_AAW_SP_0000002, attribute.getPath().getAbsolutePathValue(), attribute
                            .getPath().getAbsolutePathValue(), elementPath, restrictions.get("pattern")));
                }
            }
        }
        // Hat das zu ueberwachende attribute eine Zahlenwert?
        else if (attribute.getType().equals(BigDecimal.class))
        {
            // HashMap, die die im AawPatterns definierten Anforderungen enthaelt.
            Map<String, String> restrictions = AawPatterns.DECIMAL_MAP.get(attributeType.getPatternName());
            // Wert des Decimal als String.
            String value = ((BigDecimal)attribute.getValue()).toString();

            // Wenn es eine Anzahl der gesamten Digits des Zahlenwertes gibt und die tatsaechliche Laenge groesser ist.
            // Gezaehlt werden dabei nur die Ziffern, ohne Punkt und Vorzeichen.
            if (restrictions.get("totalDigits") != null)
            {
                // Only digits are counted, e.g. totalDigits 5 allows "-123.45" with 5 digits.
                if (value.replaceAll("[^0-9]", "").length() > new Integer(restrictions.get("totalDigits")))
                {
                    meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                        ErrorCodeAAWSprache.EC_AAW_SP_0000003, attribute.getPath().getAbsolutePathValue(), attribute
                            .getPath().getAbsolutePathValue(), elementPath, restrictions.get("totalDigits")));
                }
            }
            // Wenn es eine Anzahl der zulaessigen Nchkommastellen gibt und die tatsaechliche Laenge groesser ist.
            if (restrictions.get("fractionDigits") != null)
            {
                // Teil String mit den Nachkommastellen. z.B. -5.00 == 00, ohne Punkt leer.
                String nachkommastellen = value.indexOf(".") < 0 ? "" : value.substring(value.indexOf(".") + 1);
                // E.g. value "-5.00" gives "00", 2 digits; a value without a point has 0.
                if (nachkommastellen.length() > new Integer(restrictions.get("fractionDigits")))
                {
                    meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                        ErrorCodeAAWSprache.EC_AAW_SP_0000004, attribute.getPath().getAbsolutePathValue(), attribute
                            .getPath().getAbsolutePathValue(), elementPath, restrictions.get("fractionDigits")));
                }
            }
            // Wenn es eine Anzahl der zulaessigen Stellen (pre und post) gibt und die tatsaechliche Laenge groesser ist.
            if (restrictions.get("maxLength") != null)
            {
                // maxLength is compared with the whole string, including sign and point.
                if (value.length() > (new Integer(restrictions.get("maxLength"))))
                {
                    // Reports the allowed maximum length with the length error code.
                    meldungen.add(AawSpracheUtil.writeError(MeldungsTypen.PRUEFFEHLER,
                        ErrorCodeAAWSprache.EC_AAW_SP_0000001, attribute.getPath().getAbsolutePathValue(), attribute
                            .getPath().getAbsolutePathValue(), elementPath, restrictions.get("maxLength")));
                }
            }
        }
        // CalendarDate-Werte werden nicht weiter geprueft.
        else if (attribute.getType().equals(CalendarDate.class))
        {
            // Nothing to do...
        }
        else
        {
            // Only String, BigDecimal and CalendarDate are supported; any other type aborts
            // validation.
            throw new RuntimeException("Unbekannter zu prüfender Typ: " + attribute.getType());
        }
    }
}
