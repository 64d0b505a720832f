package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.ask.metamodel.ASKType;
import de.elrelia.aaw.ask.metamodel.ASKTypeRepositoryFactory;
import de.elrelia.aaw.ask.metamodel.AttributeType;
import de.elrelia.aaw.auftragsmodell.ask.Auftrag;
import de.elrelia.aaw.auftragsmodell.ask.Funktion;
import de.elrelia.aaw.auftragsmodell.ask.JuristischePerson;
import de.elrelia.aaw.auftragsmodell.ask.Leistungsmerkmal;
import de.elrelia.aaw.auftragsmodell.ask.NatuerlichePerson;
import de.elrelia.aaw.auftragsmodell.ask.Praeprognose;
import de.elrelia.aaw.auftragsmodell.ask.Strukturierungselement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonPath;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.Referenzschluessel;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.util.InhaltType;
import de.elrelia.aaw.auftragsmodell.util.PathComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Dieses Element bildet anhand der Beziehung Ask -> Ask die ASKStruktur und den
 * im ASKTyp enthaltene Attribute auf sich selbst ab. Außerdem enthält die
 * Klasse Ask ein APE (AuftragsPositionsElement).
 * 
 */
public class Ask extends ModelElement implements Cloneable {

    private static final long serialVersionUID = -7232565762974241659L;

    /**
     * Klasse zum Speichern von Objekten und ihren zugehörigen Pfaden.
     * Implementiert einen Wrapper für HashMap.
     */
    private static class PathAndAPEMap extends HashMap<String, Ask> {

        private static final long serialVersionUID = -7432965762974241959L;

        /**
         * Liefert zu einem gegebenen Pfad das Element.
         * 
         * @param path
         *            Hierachischer Pfad als String, welche Fragment das
         *            Element halten soll als Kriterien etc.
         *            Falls der Pfad auf mehrere Ergebnisse passen sollte, so wird nur das
         *            erste Ergebnis verwendet!
         * @return Das AuftragsPositionsElement Ask was auf den Pfad angepasst
         *         ist oder null, wenn nichts gefunden wird.
         */
        public Ask getElement(String path) {
            // With several matches, the first one in getAll's order wins; the others are reachable
            // only through getAll.
            Ask element = null;
            List<Ask> tempList = getAll(path);
            if (tempList.size() >= 1) {
                element = tempList.get(0);
            }
            return element;
        }

        /**
         * Liefert alle Elemente die auf den übergebenen Pfad passen. Wird
         * verwendet, wenn ein Pfad auf mehrere Elemente passen könnte
         * 
         * @param path
         *            Hierachischer Pfad als String, welche Fragment das
         *            Element halten soll als Kriterien etc.
         * @return List A list of elements that match the path.
         */
        public List<Ask> getAll(String path) {
            // Keys are untyped paths stored by setPath and buildPathEntries, e.g.
            // "Auftrag#1.(NatuerlichePerson)#3". The result is a new list, empty rather than null
            // when nothing matches. The map is read under the lock that buildPathEntries holds.
            synchronized (pathAndAsks) {
            List<Ask> foundAsks = new ArrayList<Ask>(0);
            List<String> tempKeySet = new ArrayList<String>(this.keySet());
            // Sorting a copy of the keys makes the result order follow PathComparator instead of
            // HashMap iteration order, which has no fixed sequence. getElement takes its first hit
            // from this order.
            Collections.sort(tempKeySet, new PathComparator());

            // Person nodes are stored with their class name in parentheses, so a "Kunde" segment
            // is tried literally and then as each person class. Results are grouped in that
            // variant order. Example: "Auftrag.Kunde" also becomes "Auftrag.(NatuerlichePerson)",
            // which matches "Auftrag#1.(NatuerlichePerson)#3".
            if (path.contains("Kunde")) {
                String kundenKlassen[] = { "Kunde", "(JuristischePerson)",
                        "(NatuerlichePerson)" };
                for (String kundenKlasse : kundenKlassen) {
                    for (String key : tempKeySet) {
                        // replace swaps every occurrence of the substring, also inside longer
                        // segment names. The result does not depend on key.
                        String newpath = path.replace("Kunde", kundenKlasse);
                        if (keyMatchesPath(key, newpath)) {
                            foundAsks.add(get(key));
                        }
                    }
                }
            } else {
                for (String key : tempKeySet) {
                    if (keyMatchesPath(key, path)) {
                        foundAsks.add(get(key));
                    }
                }
            }
            return foundAsks;
            }
        }
    }

    /**
     * Klasse zum Speichern von Attributen und ihren zugehörigen Pfaden.
     * Implementiert einen Wrapper für HashMap.
     */
    private static class PathAndAttributeMap extends
            HashMap<String, CommonAttribute> {

        private static final long serialVersionUID = -2432965162974261909L;

        /**
         * Liefert zu einem gegebenen Pfad das Element.
         * 
         * @param path
         *            Der Pfad zu dem Element, was geliefert werden soll
         * @return Das Attribut, was auf den Pfad angepasst ist oder null, wenn
         *         das Attribut nicht existiert.
         */
        public CommonAttribute getAttribute(String path) {
            // Null when nothing matches. With several matches, the first in getAll's order wins.
            CommonAttribute attribute = null;
            List<CommonAttribute> tempList = getAll(path);
            if (tempList.size() > 0) {
                attribute = tempList.get(0);
            }
            return attribute;
        }

        /**
         * Liefert alle Elemente die auf den übergebenen Pfad passen. Wird
         * verwendet, wenn ein Pfad auf mehrere Elemente passen könnte
         * 
         * @param path
         *            Hierachischer Pfad als String, welche Fragment das
         *            Element halten soll als Kriterien etc.
         * @return List A list of elements that match the path.
         */
        public List<CommonAttribute> getAll(String path) {
            // Same matching rules as PathAndAPEMap.getAll. Keys here end in an attribute segment
            // without "#".
            synchronized (pathAndAsks) {
            List<CommonAttribute> foundAttributes = new ArrayList<CommonAttribute>(0);
            List<String> tempKeySet = new ArrayList<String>(this.keySet());
            Collections.sort(tempKeySet, new PathComparator());

            // Example: "Auftrag.Kunde.Name" finds "Auftrag#1.(NatuerlichePerson)#3.Name" through
            // its "(NatuerlichePerson)" variant. The literal "Kunde" variant is tried first, so
            // its hits come first.
            if (path.contains("Kunde")) {
                String kundenKlassen[] = { "Kunde", "(JuristischePerson)",
                        "(NatuerlichePerson)" };
                for (String kundenKlasse : kundenKlassen) {
                    for (String key : tempKeySet) {
                        String newpath = path.replace("Kunde", kundenKlasse);
                        if (keyMatchesPath(key, newpath)) {
                            foundAttributes.add(get(key));
                        }
                    }
                }
            } else {
                for (String key : tempKeySet) {
                    if (keyMatchesPath(key, path)) {
                        foundAttributes.add(get(key));
                    }
                }
            }
            return foundAttributes;
            }
        }
    }

    // Every instance of Ask builds up the map.
    private static PathAndAPEMap pathAndAsks = new PathAndAPEMap();

    // Every instance of attribute builds up the map.
    private static PathAndAttributeMap pathAndAttributes = new PathAndAttributeMap();

    /**
     * The parent Ask. null if this is the root element.
     */
    private Ask parentAsk = null;

    /**
     * The root Ask that has no parent (parentAsk ==null).
     */
    private Ask rootAsk = null;

    /**
     * Das APE (AuftragsPositionsElement) dieses Elements.
     */
    private AuftragsPositionsElement value;

    /**
     * Liste von Ask Elementen dieses Runtime Objects. Key: String mit dem
     * Namen, das dieses Element het Value: Ask, dynamischer Wert
     */
    private Map<String, Ask> asks = new HashMap<String, Ask>(0);

    /**
     * Liste von AskSets dieses Runtime Objects. Key: String mit dem Namen, das
     * dieses Element het Value List<Ask>, dynamischer Wert
     */
    private Map<String, List<Ask>> askSets = new LinkedHashMap<String, List<Ask>>(0);

    /**
     * Die Attribute dieses Elements. Key: Name des Attributs.
     */
    private Map<String, CommonAttribute> attributes = new LinkedHashMap<String, CommonAttribute>(0);

    /**
     * Der ASKTyp dieses Elements.
     */
    private ASKType askType;

    /**
     * Der Name dieses Elements, gebildet aus dem Klassennamen des APE mit
     * kleinem Anfangsbuchstaben.
     */
    private String name;

    /**
     * ape must not be null, and its class must have a non-empty simple name, which anonymous
     * classes lack; otherwise substring throws. Example: class "Auftrag" gives the name "auftrag".
     */
    public Ask(AuftragsPositionsElement ape) {
        String className = ape.getClass().getSimpleName();
        value = ape;
        name = className.substring(0, 1).toLowerCase()
                + className.substring(1);
    }

    /**
     * Default Constructor.
     */
    public Ask() {
    }

    /**
     * Liefert den ASK-Typ dieses Elements.
     *
     * @return Der ASK-Typ, dem dieses Element entspricht.
     */
    public ASKType getAskType() {
        // The type is resolved once and then cached. A null result is not cached, so an unknown
        // type is looked up again on every call. The lookup uses getObjectName, so xsi-name should
        // be set before the first call.
        if (askType == null) {
            askType = ASKTypeRepositoryFactory.getAskTypeRepository().getAskType(
                    "", getObjectName());
        }
        return askType;
    }

    /**
     * Setzt den ASK-Typ dieses Elements.
     *
     * @param askType
     *            Der ASK-Typ, dem dieses Element entspricht.
     */
    public void setAskType(ASKType askType) {
        this.askType = askType;
    }

    /**
     * Liefert den Ask dieses Elements.
     *
     * @return Der ask, der dieses Element enthält.
     */
    public Ask getParentAsk() {
        return parentAsk;
    }

    /**
     * Setzt den Ask dieses Elements.
     *
     * @param ask
     *            der ask, der dieses Element enthält.
     */
    public void setParentAsk(Ask ask) {
        this.parentAsk = ask;
    }

    /**
     * Liefert das APE dieses Elements.
     *
     * @return Das APE, was dieses Element enthält.
     */
    public AuftragsPositionsElement getValue() {
        return value;
    }

    /**
     * Gibt den Namen dieses Elements zurück, gebildet aus dem Klassennamen
     * des APE mit kleinem Anfangsbuchstaben.
     * 
     * @return Der Name
     */
    public String getName() {
        return name;
    }

    /**
     * Liefert den Name dieses Elements als Name des Objekts. Liefert den Wert
     * des Attributs "xsi-name" oder den Elementnamen falls letzterer nicht
     * verfügbar ist.
     * 
     * @return Der Name dieses Elements.
     */
    public String getObjectName() {
        // value must be set; after the default constructor this throws NullPointerException.
        String objectName = value.getClass().getSimpleName();

        // Falls ein xsi-name gesetzt ist, wird dieser genutzt.
        if ((getAttribute("xsi-name") != null)
                && (getAttribute("xsi-name").getValue() != null)) {
            // The xsi-name value must be a non-empty String, else the cast or the upper-casing
            // throws. Example: "kunde" becomes "Kunde".
            objectName = (String) getAttribute("xsi-name").getValue();
        }
        objectName = firstCharacterUpperCase(objectName);
        return objectName;
    }

    @Override
    public void setPath(CommonPath path) {
        // Any non-empty path also registers this element in the static pathAndAsks map, replacing
        // whatever was stored under the same key. Clones pass through here as well.
        super.setPath(path);
        if (path != null && path.getUnTyped() != null
                &&  ! path.getUnTyped().equals("") ) {
            synchronized (pathAndAsks) {
                pathAndAsks.put(path.getUnTyped(), this);
            }
        }
    }

    /**
     * Liefert ein Attribut dieses Elements.
     *
     * @param attributename
     *            Name des Attributs, das geliefert werden soll.
     * @return Das Attribut.
     */
    public Attribute getAttribute(String attributename) {
        return (Attribute) attributes.get(attributename);
    }

    /**
     * Liefert den Inhaltstyp (Auftrag, Praeprognose, Bestand) aus dem Klassennamen des APE; WURZEL
     * fuer ein Element ohne APE (das des Auftragsmodells), null fuer alle anderen Elemente.
     *
     * @return Der Inhaltstyp dieses Elements.
     */
    public InhaltType getInhaltType() {
        if (value == null) {
            return InhaltType.WURZEL;
        }
        for (InhaltType inhaltType : InhaltType.values()) {
            if (inhaltType.value().equals(value.getClass().getSimpleName())) {
                return inhaltType;
            }
        }
        return null;
    }

    /**
     * Liefert alle Attribute dieses Elements.
     *
     * @return Eine Liste mit allen Attributen dieses Elements, leer wenn keine
     *         Attribute vorhanden sind.
     */
    public List<CommonAttribute> getAllAttributes() {
        return new ArrayList<CommonAttribute>(attributes.values());
    }

    /**
     * Liefert zu einem gegebenen Pfad, welche Fragmente das zu liefernde
     * Element halten soll. Beispiel: "Auftrag.Kunde.NatuerlichePerson.Name".
     * 
     * @param path
     *            Der Pfad zu dem Element, was geliefert werden soll
     * @return Das Attribut, was auf den Pfad angepasst ist oder null, wenn das
     *         Attribut nicht existiert.
     */
    public CommonAttribute getAttributeByPath(String path) {
        return pathAndAttributes.getAttribute(path);
    }

    /**
     * Liefert zu einem gegebenen Pfad, welche Fragmente das zu liefernde
     * Element halten soll. Beispiel: "Auftrag.Kunde.NatuerlichePerson.Name".
     * 
     * @param path
     *            Der Pfad zu dem Element, was geliefert werden soll
     * @return Liste von Attributen, die dem Pfad Kriterien entsprechen.
     */
    public List<CommonAttribute> getAttributesByPath(String path) {
        return pathAndAttributes.getAll(path);
    }

    /**
     * Setzt ein Attribut der ASKStruktur auf diesem Element.
     *
     * @param attribute
     *            Das Attribut, das gesetzt werden soll.
     * @throws AAWSpracheException
     *             Falls das Attribut kein gueltiges Attribut der
     *             ASKStruktur ist.
     */
    public void setAttribute(CommonAttribute attribute) throws AAWSpracheException {
        // Null is ignored. The four metadata names are stored without any type check; every other
        // name needs a resolvable ASK type.
        boolean attributeExists = false;
        if (attribute == null) {
            return;
        } else if (attribute.getName().equals("apeVersion")
                || attribute.getName().equals("apeNummer")
                || attribute.getName().equals("xsi-name")
                || attribute.getName().equals("xsi-type")) {
            attributes.put(attribute.getName(), attribute);
            attributeExists = true;
        } else {
            if (getAskType() == null) {
                throw new AAWSpracheException("Der ASK-Typ des aktuellen Elements "
                        + getName() + " ist unbekannt.");
            } else {
                ASKType typ = getAskType();
                Collection<AttributeType> attributListe = new ArrayList<AttributeType>();
                // Collects the declared attributes of the type and all its supertypes, subtype
                // first. A name declared on both therefore resolves to the subtype's declaration.
                while (typ != null) {
                    attributListe.addAll(typ.getAttributeTypes());
                    typ = typ.getSuperType();
                }
                for (AttributeType typToCheck : attributListe) {
                    // Matching is case-insensitive, but the map key keeps the attribute's own
                    // spelling, so getAttribute must use that exact spelling.
                    if (typToCheck.getName().equalsIgnoreCase(
                            attribute.getName())) {
                        if (typToCheck.getReferenceData() != null
                                && typToCheck.getReferenceData().isKey()) {
                            Referenzschluessel refSchluessel = new Referenzschluessel(
                                    typToCheck.getReferenceData().getName(),typToCheck.getReferenceData().getAttributeName());
                            attribute.setReferenzschluessel(refSchluessel);
                        }
                        // The declared type always replaces the type carried by the attribute. An
                        // attribute type reference the attribute already holds is kept.
                        if (!typToCheck.getType().equals(attribute.getType())) {
                            attribute.setType(typToCheck.getType());
                        }
                        if (attribute.getAttributeType() == null) {
                            attribute.setAttributeType(typToCheck);
                        }
                        // Replaces any earlier attribute stored under the same name.
                        attributes.put(attribute.getName(), attribute);
                        attributeExists = true;
                        break;
                    }
                }
            }
        }
        // Only reached with a resolved ASK type, so getAskType() in the message is not null.
        if (!attributeExists) {
            throw new AAWSpracheException("Das uebergebene Attribut "
                    + attribute.getName()
                    + " ist kein gueltiges Attribut des Elements "
                    + getAskType().getName() + ".");
        }
    }

    public void removeAttribute(CommonAttribute attribute) {
        if (attribute != null) {
            // Removes by name, so any attribute with that name goes, not only this instance.
            // pathAndAttributes keeps its entry until buildPathEntries runs again.
            attributes.remove(attribute.getName());
        }
    }

    /**
     * Liefert ein Ask dieses Elements.
     *
     * @param askName
     *            Name des Unterements, dass geliefert werden soll.
     * @return Das Unterelement als Ask.
     */
    public Ask getAsk(String askName) {
        return asks.get(askName);
    }

    /**
     * Gibt alle Eintraege der Liste von askSets zu diesem Namen zurück. Existiert
     * noch keine Liste, wird eine leere Liste angelegt.
     *
     * @param askName
     *            Name der Elementliste.
     * @return Die Liste der Unterelemente.
     */
    public List<Ask> getListAsk(String askName) {
        // A miss stores a new empty list, so the returned list is live: adding to it changes this
        // element. The name then also appears in askSets and in clones.
        List<Ask> namedAsks = askSets.get(askName);
        if (namedAsks == null) {
            namedAsks = new ArrayList<Ask>(0);
            askSets.put(askName, namedAsks);
        }
        return namedAsks;
    }

    /**
     * Liefert alle Asks dieses Elements.
     *
     * @return Eine Liste mit allen Asks dieses Elements, leer wenn
     *         keine Asks vorhanden sind.
     */
    public List<Ask> getAllAsks() {
        // Lists come first, in the order their names were first stored, then single children in
        // HashMap order. The result is a new list; changing it does not change this element.
        List<Ask> flatList = new ArrayList<Ask>();
        for (List<Ask> askList : askSets.values()) {
            flatList.addAll(askList);
        }
        flatList.addAll(asks.values());
        return flatList;
    }

    /**
     * Liefert zu einem Pfad das Element, welche Fragmente das Element halten
     * soll als Kriterien etc. Beispiel:
     * "Auftrag.Kunde.NatuerlichePerson.Name". Die Methode buildPathEntries muss
     * zuvor ausgeführt worden sein.
     * 
     * @param path
     *            Pfad als String zu einem Ask.
     * @return Das AuftragsPositionsElement was auf den Pfad angepasst ist oder
     *         null, wenn nichts gefunden wird.
     */
    public Ask getAskByPath(String path) {
        // The map is static and holds entries of every Ask tree in the JVM. The receiving instance
        // plays no part in the lookup.
        return pathAndAsks.getElement(path);
    }

    /**
     * Liefert alle APEs, die auf den gegebenen Pfad passen zurück. Die Methode
     * buildPathEntries muss zuvor ausgeführt worden sein.
     * 
     * @param path
     *            Hierachischer Pfad als String, welche Fragment das Element
     *            halten soll als Kriterien etc.
     * @return List A list of elements that match the path.
     */
    public List<Ask> getAsksByPath(String path) {
        return pathAndAsks.getAll(path);
    }

    /**
     * Setzt ein Unterelement der ASKStruktur auf diesem Element.
     *
     * @param ask
     *            Das Ask, das gesetzt werden soll.
     * @throws AAWSpracheException
     *             Falls der ASK-Typ dieses Elements unbekannt ist.
     */
    public void setAsk(Ask ask) throws AAWSpracheException {
        boolean askExists = false;
        if (ask == null) {
            return;
        } else {
            // Children are keyed by their name, which comes from their APE class, so a second
            // child of the same class replaces the first. The replaced child keeps its parentAsk.
            // Only a resolvable type is required; the child is not checked against it.
            if (getAskType() != null) {
                ask.parentAsk = this;
                asks.put(ask.getName(), ask);
                askExists = true;
                if (!askExists) {
                    throw new AAWSpracheException("Das uebergebene Element "
                            + ask.getName()
                            + " ist kein gueltiges Unterelement des Elements "
                            + getName() + ".");
                }
                return;
            } else {
                throw new AAWSpracheException(
                        "Der ASK-Typ des aktuellen Elements " + getName()
                                + " ist unbekannt.");
            }
        }

    }

    /**
     * Setzt eine Liste von Unterelementen der ASKStruktur auf diesem Element.
     *
     * @param askName
     *            Der Name der Elementliste.
     * @param askList
     *            Die Liste, die gesetzt werden soll.
     * @throws AAWSpracheException
     *             Falls der ASK-Typ dieses Elements unbekannt ist.
     */
    public void setListAsk(String askName, List<Ask> askList)
            throws AAWSpracheException {
        boolean askExists = false;
        if (askList == null) {
            return;
        } else {
            if (getAskType() != null) {
                // The caller's list is stored as is, not copied, so later changes to it show here.
                // Any list already stored under askName is replaced. A null element throws.
                for (Ask currentAsk : askList) {
                    currentAsk.parentAsk = this;
                }
                askSets.put(askName, askList);
                askExists = true;
                if (!askExists) {
                    throw new AAWSpracheException("Die uebergebene Elementliste "
                            + askName
                            + " ist kein gueltiges Unterelement des Elements "
                            + getName() + ".");
                }
                return;
            } else {
                throw new AAWSpracheException(
                        "Der ASK-Typ des aktuellen Elements " + getName()
                                + " ist unbekannt.");
            }
        }
    }

    public void removeAsk(Ask ask) {
        // ask must not be null. The removed child keeps its parentAsk, and pathAndAsks keeps its
        // entry until buildPathEntries runs again.
        asks.remove(ask.getName());
    }

    private static String firstCharacterUpperCase(String text) {
        // text must hold at least one character.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * Uses recursion to find the root node. The root node is the node that
     * has no parent.
     * 
     * @return The root node without parent.
     */
    public Ask getRootAsk() {
        // The root is recomputed on every call, so reparenting is picked up. Recursion depth
        // equals the number of ancestors.
        getRootAskHelper(this);
        return rootAsk;
    }

    private void getRootAskHelper(Ask ask) {
        if (ask.parentAsk != null) {
            getRootAskHelper(ask.parentAsk);
        } else {
            rootAsk = ask;
        }
    }

    /**
     * For every value and Ask in the root element (this) a path has to be built
     * up to actually call the getXXXByPath() method. The path is predefined as
     * "<NodeClassName>#<apeNummer>.<ValueClassName>#<apeNummer>..."
     * 
     * This method has to be called before calling any getXXXByPath() method.
     * This means if some APEs are added or deleted from the tree, the method
     * has to be called again.
     * 
     * This method MUST only be called on the root node!
     * 
     * @throws AAWSpracheException
     */
    public synchronized void buildPathEntries() throws AAWSpracheException {
        synchronized (pathAndAsks) {

        // Remove all nodes with Auftrag.* and Praeprognose.* from the map
        String rootElement = null;
        // Only Praeprognose and Auftrag roots are accepted. The chosen name also decides which old
        // entries are dropped below.
        if (getValue() instanceof Praeprognose) {
            rootElement = "Praeprognose";
        } else if (getValue() instanceof Auftrag) {
            rootElement = "Auftrag";
        } else {
            throw new RuntimeException(
                    "Die Methode buildPathEntries() darf nur vom Auftragselement ausgefuehrt werden.");
        }
        List<String> toDelete = new ArrayList<String>();
        // Drops the entries of every tree whose keys start with this name, not only this tree's,
        // because the apeNummer is not compared. Keys are collected first because removing from a
        // HashMap while iterating its key set throws ConcurrentModificationException.
        for (String path : pathAndAsks.keySet()) {
            if (path.startsWith(rootElement)) {
                toDelete.add(path);
            }
        }
        for (String path : toDelete) {
            pathAndAsks.remove(path);
        }

        toDelete.clear();
        for (String path : pathAndAttributes.keySet()) {
            if (path.startsWith(rootElement)) {
                toDelete.add(path);
            }
        }
        for (String path : toDelete) {
            pathAndAttributes.remove(path);
        }
        toDelete.clear();

        /* Build up the initial state */
        String initialPath = getValue().getClass().getSimpleName() + "#" + getValue().getApeNummer();
        // The root path, e.g. "Auftrag#1", must be set before the recursion, because each child's
        // path is built from its parent's getPath().
        setPath(new Path(initialPath));
        pathAndAsks.put(initialPath, this);
        buildPathEntries(this);
        }
    }

    /**
     * Helper method to recursive find all data elements. Called from
     * buildPathEntries();
     * 
     * @param ask
     *            Root node to call recursion on
     * @throws AAWSpracheException
     */
    private void buildPathEntries(Ask ask) throws AAWSpracheException {

        /* Recursively build up the structure */
        for (Ask subAsk : ask.getAllAsks()) {
            // The parent's path is already set: the root's by the caller, every other node's just
            // before its own recursive call.
            String path = ask.getPath().getUnTyped() + ".";
            // Segment rules: Funktion uses its name as given. Leistungsmerkmal and
            // Strukturierungselement use their names with an upper-case first letter. Persons use
            // their class name in parentheses, the form getAll tries for "Kunde". All others use
            // their class name. Each gets "#" and its apeNummer, e.g.
            // "Auftrag#1.(JuristischePerson)#4".
            if (subAsk.getValue() instanceof Funktion) {
                Funktion f = (Funktion) subAsk.getValue();
                path = path + f.getFunktionName() + "#" + f.getApeNummer();
            } else if (subAsk.getValue() instanceof Leistungsmerkmal) {
                Leistungsmerkmal lm = (Leistungsmerkmal) subAsk.getValue();
                path = path + firstCharacterUpperCase(lm.getLeistungsmerkmalName()) + "#" + lm.getApeNummer();
            } else if (subAsk.getValue() instanceof Strukturierungselement) {
                Strukturierungselement sk = (Strukturierungselement) subAsk.getValue();
                path = path + firstCharacterUpperCase(sk.getStrukturierungselementName()) + "#" + sk.getApeNummer();
            } else if ((subAsk.getValue() instanceof NatuerlichePerson)
                    || (subAsk.getValue() instanceof JuristischePerson)) {
                path = path + "(" + subAsk.getValue().getClass().getSimpleName() + ")";
                path = path + "#" + subAsk.getValue().getApeNummer();
            } else {
                path = path + subAsk.getValue().getClass().getSimpleName() + "#" + subAsk.getValue().getApeNummer();
            }
            // setPath also registers subAsk in pathAndAsks. It must come before the recursion,
            // since the children's paths extend this one.
            subAsk.setPath(new Path(path));
            pathAndAsks.put(path, subAsk);
            buildPathEntries(subAsk);
        }
        for (CommonAttribute attrib : ask.getAllAttributes()) {
            // Type and name metadata get no path entry, so they cannot be found by path;
            // apeVersion and apeNummer can.
            if (attrib.getName().equalsIgnoreCase("xsi-type") || attrib.getName().equalsIgnoreCase("xsi-name")) {
                continue;
            }
            // Attribute segments carry no "#". Example: attribute "name" under "Auftrag#1" becomes
            // "Auftrag#1.Name".
            String path = ask.getPath().getUnTyped() + "." + firstCharacterUpperCase(attrib.getName());
            attrib.setPath(new Path(path));
            pathAndAttributes.put(path, attrib);
        }
    }

    // Helper method: true, if the key maches the path.
    private static boolean keyMatchesPath(String key, String path) {
        // Both strings are split on "."; StringTokenizer skips empty tokens, so "a..b" counts as
        // two segments. The segment counts must be equal.
        boolean result = true;
        StringTokenizer keyTokenizer = new StringTokenizer(key, ".");
        StringTokenizer pathTokenizer = new StringTokenizer(path, ".");

        if (pathTokenizer.countTokens() != keyTokenizer.countTokens())
            result = false;
        else {
            while (pathTokenizer.hasMoreElements()) {
                String pathToken = pathTokenizer.nextToken();
                String keyToken = keyTokenizer.nextToken();

                String keyElement = null;
                String pathElement = null;
                // A segment matches when the parts before "#" are equal and, where the path segment
                // names an instance, the instances too. So "Kunde" matches "Kunde#7" whatever the
                // number, while "Kunde#7" matches "Kunde#7" only, not "Kunde#70".
                if (keyToken.contains("#")) {
                    keyElement = keyToken.substring(0, keyToken.indexOf("#"));
                } else {
                    keyElement = keyToken;
                }

                if (pathToken.contains("#")) {
                    pathElement = pathToken.substring(0, pathToken.indexOf("#"));
                } else {
                    pathElement = pathToken;
                }
                if (!keyElement.equals(pathElement))
                    result = false;
                if (pathToken.contains("#") && !keyToken.equals(pathToken))
                    result = false;
            }
        }
        return result;
    }

    public Ask clone(Ask copyParent) {
        Ask copy = null;
        try {
            // super.clone copies fields only, so every collection is replaced below to keep the
            // copy from sharing children or attributes with the original. Cloned children get copy
            // as their parent.
            copy = (Ask) super.clone();
            copy.asks = new HashMap<String, Ask>();
            if ((asks != null) && (!asks.isEmpty())) {
                for (String key : asks.keySet()) {
                    copy.asks.put(key, asks.get(key).clone(copy));
                }
            }
            // askSets and attributes become plain HashMaps here, so the copy does not keep the
            // insertion order of lists and attributes.
            copy.askSets = new HashMap<String, List<Ask>>();

            List<Ask> askListCopy = null;
            List<Ask> askListOrigin = null;
            if ((askSets != null) && (!askSets.isEmpty())) {
                for (String key : askSets.keySet()) {
                    askListCopy = new ArrayList<Ask>();
                    askListOrigin = askSets.get(key);
                    if ((askListOrigin != null) && (!askListOrigin.isEmpty())) {
                        for (Ask ask : askListOrigin) {
                            askListCopy.add(ask.clone(copy));
                        }
                    }
                    copy.askSets.put(key, askListCopy);
                }
            }
            copy.attributes = new HashMap<String, CommonAttribute>();
            if ((attributes != null) && (!attributes.isEmpty())) {
                for (String key : attributes.keySet()) {
                    copy.attributes.put(key, (CommonAttribute) attributes.get(key).clone());
                }
            }
            // Without copyParent, the parent is cloned too. That cloned parent builds its own
            // copies of its children, so copy is not among them.
            if (parentAsk != null) {
                if (copyParent != null) {
                    copy.parentAsk = copyParent;
                } else {
                    copy.parentAsk = parentAsk.clone(null);
                }
            } else {
                copy.parentAsk = null;
            }
            // Cleared so getRootAsk computes the copy's own root instead of reusing the
            // original's.
            copy.rootAsk = null;
            // value and path must be set, else this throws. Setting the cloned path registers the
            // copy in pathAndAsks under the original's key; the entry registered there before is
            // put back afterwards.
            copy.value = value.clone(copy);
            synchronized (pathAndAsks) {
                Ask registered = pathAndAsks.get(getPath().getUnTyped());
                copy.setPath((CommonPath) getPath().clone());
                if (registered != null) {
                    pathAndAsks.put(getPath().getUnTyped(), registered);
                } else {
                    pathAndAsks.remove(getPath().getUnTyped());
                }
            }
            if (getAskType() != null) {
                copy.askType = askType.clone();
            } else {
                copy.askType = null;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
