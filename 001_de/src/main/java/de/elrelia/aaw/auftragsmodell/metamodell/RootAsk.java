package de.elrelia.aaw.auftragsmodell.metamodell;

import de.elrelia.aaw.auftragsmodell.ask.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.ask.DynamicElement;
import de.elrelia.aaw.auftragsmodell.ask.Erfassungskomponente;
import de.elrelia.aaw.auftragsmodell.ask.Funktion;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonPath;
import de.elrelia.aaw.auftragsmodell.exception.AawSpracheException;
import de.elrelia.aaw.auftragsmodell.exception.InvalidParameterException;
import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;
import de.elrelia.aaw.auftragsmodell.util.AawSpracheUtil;
import de.elrelia.aaw.auftragsmodell.util.InhaltType;
import de.elrelia.aaw.auftragsmodell.util.PathComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Die Wurzel des Auftragsmodell<br>
 * <br>
 */
public class RootAsk extends Ask {

    private static final long serialVersionUID = -7232565992974241659L;

    /**
     * Shared by every RootAsk in the JVM; each constructor call resets it to 0, so creating a new
     * root restarts numbering for all existing trees.
     */
    private static Integer erfassungsZaehler;

    private PathAndAPEMap pathAndAsks = new PathAndAPEMap();

    private PathAndAttributeMap pathAndAttributes = new PathAndAttributeMap();

    private transient Erfassungskomponente erfassungskomponente = null;

    private String mdtsVersion;

    /**
     * AawSpracheVersion<br>
     * Z.Zt. nur Dokumentationsattribut
     */
    private String aawSpracheVersion;

    /**
     * AdonisModellVersion<br>
     * Z.Zt. nur Dokumentationsattribut
     */
    private String adonisModellVersion;

    /**
     * Erschafft einen RootAsk.<br>
     * <br>
     */
    public RootAsk() {
        super();
        this.inhaltType = InhaltType.WURZEL;
        // Resets the static counter, so the next getErfassungsZaehler call outside XML
        // transformation returns 1.
        RootAsk.erfassungsZaehler = new Integer(0);

    }

    /**
     * @see de.elrelia.aaw.auftragsmodell.metamodell.Ask#getValue()<br>
     */
    @Override
    public AuftragsPositionsElement getValue() {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.elrelia.aaw.auftragsmodell.metamodell.Ask#getParentAsk()
     */
    @Override
    public Ask getParentAsk() {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * de.elrelia.aaw.auftragsmodell.metamodell.Ask#setParentAsk(de.elrelia.aaw
     * .auftragsmodell.metamodell.Ask)
     */
    @Override
    public void setParentAsk(Ask ask) {
        // Only null is accepted, keeping getParentAsk's null result consistent; any real parent
        // throws.
        if (ask == null) {

        } else {
            throw new AawSpracheException(
                    "Dem Root-Ask kann kein Parent zugewiesen werden.");
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * de.elrelia.aaw.auftragsmodell.metamodell.Ask#setPath(de.elrelia.aaw.
     * auftragsmodell.commondatatypes.ape.CommonPath)
     */
    @Override
    public synchronized void setPath(CommonPath path) {
        // The root must have exactly the path "."; a null path or any other value is rejected, so
        // child paths built from it start with ".".
        if (path != null && path.getAbsolutePathValue().equals(".")) {
            super.setPath(path);
            if (path != null) {
                if (path.getAbsolutePathValue() != null) {
                    if (!(path.getAbsolutePathValue().equals(""))) {
                        // Registers the root under its own path; getPathAndAsks(true) clears the
                        // map and puts "." again, so this entry is also rebuilt there.
                        this.pathAndAsks.put(path.getAbsolutePathValue(), this);
                    }
                }
            }
        } else {
            throw new AawSpracheException(
                    "Der Pfad für das Wurzelelement (Auftragsmodell) darf nur aus einem Punkt bestehen.");
        }

    }

    /**
     * Erstellt die Hashmaps für <code>pathToAsks</code> und
     * <code>pathToAttributes</code><br>
     * 
     */
    public void buildPathEntries() {
        // When tree generation is switched off for this thread, the maps keep their previous
        // content.
        if (AawRuntimeInfo.getGenerateAskTree())
            this.getPathAndAsks(true);
    }

    /**
     * Increments only outside XML transformation, so deserialization reads the current value
     * without consuming a number. Example: counter 4, normal call returns 5; during transformation
     * it returns 4.
     */
    public static synchronized Integer getErfassungsZaehler() {
        if (!AawRuntimeInfo.getStatusXmlTransformations())
            RootAsk.erfassungsZaehler++;
        return RootAsk.erfassungsZaehler;
    }

    /**
     * z. Zt. nur für Deserialisierungsvorgang<br>
     * <br>
     * 
     * @param erfassungsZaehler
     *            der neue Inhalt des Erfassungszählers
     */
    public void setErfassungsZaehler(Integer erfassungsZaehler) {
        // Only allowed while this thread has XML transformation active; otherwise a new value
        // would break the running numbering.
        if (!AawRuntimeInfo.getStatusXmlTransformations())
            throw new AawSpracheException(
                "Dieser Wert darf nur während der Deserialisierung gesetzt werden.");
        RootAsk.erfassungsZaehler = erfassungsZaehler;
    }

    /**
     * Speichert Information über die Componente, welche das Objekt erzeugt hat.<br>
     * <br>
     * 
     * @param erfassungskomponente
     *            Verweis auf das Erfassungskomponenten-Objekt.
     */
    public void setErfassungskomponente(Erfassungskomponente erfassungskomponente)
            throws InvalidParameterException {
        this.erfassungskomponente = erfassungskomponente;
    }

    /**
     * Liest Information über die Componente aus, welche das Objekt erzeugt hat.<br>
     * <br>
     * 
     * @return Erfassungskomponente das Erfassungskomponenten-Objekt
     */
    public Erfassungskomponente getErfassungskomponente() {
        return this.erfassungskomponente;
    }

    /**
     * Erstellt die Hashmaps für <code>pathToAsks</code> und
     * <code>pathToAttributes</code>.<br>
     * <br>
     * 
     * @param ask
     *            zu bearbeitender Ask.
     */
    private void buildPathEntries(Ask ask) {
        // Depth-first walk: each child's path is set before recursing, because the grandchildren's
        // paths are built from it.
        for (Ask subAsk : ask.getAllAsks()) {

            String path = null;

            // Avoids a double dot under the root. Example: root "." with child Foo#3 gives
            // ".Foo#3", whose child Bar#1 gives ".Foo#3.Bar#1".
            if (ask.getPath().getAbsolutePathValue().equals(".")) {
                path = ".";
            } else {
                path = ask.getPath().getAbsolutePathValue() + ".";
            }

            // Functions and dynamic elements are keyed by their own type value instead of the
            // class name, followed by "#" and the APE number.
            if (subAsk.getValue() instanceof Funktion) {
                Funktion f = (Funktion) subAsk.getValue();
                path = path + f.getFunktionType() + "#" + f.getApeNummer();
            } else if (subAsk.getValue() instanceof DynamicElement) {
                DynamicElement de = (DynamicElement) subAsk.getValue();
                path = path + de.getDynamicElementType() + "#"
                        + de.getApeNummer();
            } else {
                path = path + subAsk.getValue().getClass().getSimpleName();

                path = path + "#" + subAsk.getValue().getApeNummer();
            }

            subAsk.setPath(new Path(path));

            this.buildPathEntries(subAsk);
        }
        // Attributes get the owning Ask's path plus the name with its first letter capitalised;
        // the type, name and apeNummer attributes are left out of the map.
        for (Attribute attrib : ask.getAllAttributes()) {
            if (!(attrib.getName().equalsIgnoreCase("xsi-type")
                    || attrib.getName().equalsIgnoreCase("xsi-name") || attrib
                    .getName().equalsIgnoreCase("apeNummer"))) {

                String path = ask.getPath().getAbsolutePathValue() + "."
                        + AawSpracheUtil.firstCharacterUpperCase(attrib.getName());

                attrib.setPath(new Path(path));
                // Only attributes are added here; child Asks get a path but no entry in
                // pathAndAsks from this walk.
                this.pathAndAttributes.put(path, attrib);
            }
        }

    }

    /**
     * Gibt die Hash-Maps für eine gleichnamige Methode in der Ask-Klasse zurück.<br>
     * <br>
     * 
     * @param isBuildPathEntries
     *            ob diese Methode die Hashmaps zuerst erstellen soll.
     * @return PathAndAPEMap die Hashmap der Asks, bzw. null, wenn die Hashmaps erstellt werden
     */
    @SuppressWarnings("unchecked")
    protected synchronized PathAndAPEMap getPathAndAsks(boolean isBuildPathEntries) {
        // With isBuildPathEntries true the method only rebuilds and returns null; callers need a
        // second call with false to read the map.
        PathAndAPEMap result = null;
        if (isBuildPathEntries) {
            if (AawRuntimeInfo.getGenerateAskTree()) {
                // Dann alles zurücksetzen und neu anlegen
                this.pathAndAsks.clear();
                this.pathAndAttributes.clear();
                // The root is re-added first because clear() removed the entry made in setPath.
                this.pathAndAsks.put(".", this);
                buildPathEntries(this);
            }
        } else {
            result = this.pathAndAsks;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    protected synchronized PathAndAttributeMap getPathAndAttributes(boolean buildPathEntries) {

        PathAndAttributeMap result = null;

        // Rebuilds exactly as getPathAndAsks(true) does, refreshing both maps; with true the
        // result is null.
        if (buildPathEntries) {
            if (AawRuntimeInfo.getGenerateAskTree()) {
                // erstmal alles zurücksetzen
                this.pathAndAsks.clear();
                this.pathAndAttributes.clear();
                this.pathAndAsks.put(".", this);
                buildPathEntries(this);
            }
        } else {
            result = this.pathAndAttributes;
        }
        return result;

    }

    @Override
    public RootAsk clone() {
        RootAsk copy = null;
        // super.clone copies the map fields too, so they are replaced below to keep the copy from
        // sharing them with the original.
        copy = (RootAsk)super.clone(null);

        // Keine gemeinsamen Referenzen erlaubt: Maps neu anlegen und aufbauen
        copy.pathAndAsks = new PathAndAPEMap();
        copy.pathAndAttributes = new PathAndAttributeMap();
        // Rebuild only takes place if tree generation is on for the current thread; otherwise the
        // copy keeps empty maps.
        copy.getPathAndAsks(true);

        return copy;
    }

    /**
     * Map von Strings auf Asks.<br>
     * <br>
     */
    protected class PathAndAPEMap extends HashMap<String, Ask> {

        private static final long serialVersionUID = -7432965762974241959L;

        /**
         * Gibt ein Element zurück.<br>
         * <br>
         * 
         * @param path
         *            String - der Schlüssel
         * @return das Element
         */
        public Ask getElement(String path) {
            Ask element = null;
            List<Ask> tempList = this.getAll(path);

            // Returns the first match in PathComparator order, or null when nothing matches.
            if (tempList.size() >= 1) {
                element = tempList.get(0);
            }
            return element;
        }

        /**
         * Gibt alle zurückgefundenen Asks zurück.<br>
         * <br>
         * 
         * @param path
         *            String - der Schlüssel
         * @return List&lt;Ask&gt; die gefundenen Asks
         */
        public List<Ask> getAll(String path) {
            List<Ask> foundAsks = new ArrayList<Ask>(0);
            // Sorted copy of the keys, so matching never iterates the live map and the result
            // order is fixed by PathComparator.
            List<String> tempKeySet = Collections
                    .synchronizedList(new ArrayList<String>(this.keySet()));
            synchronized (tempKeySet) {
                Collections.sort(tempKeySet, new PathComparator());
            }
            // Die Schleife muss immer vollständig durchlaufen werden, da auch nach
            // einem nicht passenden Schlüssel weitere Treffer möglich sind.
            for (String key : tempKeySet) {
                if (AskUtil.keyMatchesPath(key, path)) {
                    foundAsks.add(this.get(key));
                }
            }
            return foundAsks;
        }
    }

    /**
     * Map von Strings auf Attribute.<br>
     * <br>
     */
    protected class PathAndAttributeMap extends HashMap<String, Attribute> {

        private static final long serialVersionUID = -2432965162974261909L;

        /**
         * Gibt ein Attribut zurück.<br>
         * 
         * @param path
         *            String - der Attributpfad.
         * @return das Attribut bzw. null
         */
        public Attribute getAttribute(String path) {
            Attribute attribute = null;
            List<Attribute> tempList = this.getAll(path);
            // First match in PathComparator order, or null when no key matches.
            if (tempList.size() > 0) {
                attribute = tempList.get(0);
            }
            return attribute;
        }

        /**
         * Gibt alle gefundenen Attribute zurück.<br>
         * <br>
         * 
         * @param path
         *            String - der Schlüssel, nach denen gesucht wird.
         * @return List&lt;Attribute&gt; Liste der gefundenen Attribute.
         */
        public List<Attribute> getAll(String path) {
            List<Attribute> foundAttributes = new ArrayList<Attribute>(0);
            List<String> tempKeySet = Collections
                    .synchronizedList(new ArrayList<String>(this.keySet()));
            synchronized (tempKeySet) {
                Collections.sort(tempKeySet, new PathComparator());
            }
            // Every key is tested, since matches need not be adjacent in sorted order.
            for (String key : tempKeySet) {

                if (AskUtil.keyMatchesPath(key, path)) {
                    foundAttributes.add(this.get(key));
                }
            }
            return foundAttributes;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.elrelia.aaw.auftragsmodell.metamodell.Ask#toString()
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.elrelia.aaw.auftragsmodell.metamodell.Ask#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object that) {

        boolean result = true;

        if (that == null) {
            result = false;
        } else if (!(that instanceof RootAsk)) {
            result = false;
        } else {
            // Both trees are rebuilt before comparing so the maps reflect the current structure;
            // this changes state on both objects.
            this.getPathAndAsks(true);
            ((RootAsk)that).getPathAndAsks(true);
            result = super.equals(that);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.elrelia.aaw.auftragsmodell.metamodell.Ask#hashCode()
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Gibt die MDTSVersion zurück.<br>
     * <br>
     * 
     * @return String die mdtsVersion
     */
    public String getMdtsVersion() {
        return this.mdtsVersion;
    }

    /**
     * Setzt die MDTSVersion.<br>
     * <br>
     * 
     * @param mdtsVersion
     *            String die mdtsVersion
     */
    public void setMdtsVersion(String mdtsVersion) {
        this.mdtsVersion = mdtsVersion;
    }

    /**
     * Gibt die AawSpracheVersion zurück.<br>
     * <br>
     * 
     * @return String die aawSpracheVersion
     */
    public String getAawSpracheVersion() {
        return this.aawSpracheVersion;
    }

    /**
     * Setzt die AawSpracheVersion.<br>
     * <br>
     * 
     * @param aawSpracheVersion
     *            String die aawSpracheVersion
     */
    public void setAawSpracheVersion(String aawSpracheVersion) {
        this.aawSpracheVersion = aawSpracheVersion;
    }

    /**
     * Gibt die AdonisModellVersion zurück.<br>
     * <br>
     * 
     * @return String die adonisModellVersion
     */
    public String getAdonisModellVersion() {
        return this.adonisModellVersion;
    }

    /**
     * Setzt die AdonisModellVersion.<br>
     * <br>
     * 
     * @param adonisModellVersion
     *            String die AdonisModellVersion
     */
    public void setAdonisModellVersion(String adonisModellVersion) {
        this.adonisModellVersion = adonisModellVersion;
    }

}
