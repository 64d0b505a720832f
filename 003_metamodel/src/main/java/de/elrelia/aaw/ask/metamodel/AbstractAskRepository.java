package de.elrelia.aaw.ask.metamodel;

import de.elrelia.aaw.ask.metamodel.exception.AskmodellLibraryException;
import de.elrelia.aaw.ask.metamodel.util.AskModelUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstrakte Oberklasse fuer {@link de.elrelia.aaw.ask.metamodel.ASKRepository}-Implementierungen. Enthält die Implementierungen fuer die
 * Funktionalitaet von {@link ASKRepository}, welche unabhaengig vom konkreten Ladevorgang des Modells ist.
 */
public abstract class AbstractAskRepository implements ASKRepository {

	/**
	 * .Auftragsposition (mit optionaler Ape-Nummer), gefolgt von '.'
	 */
	private static Pattern auftragspositionPatternDot = Pattern.compile("\\.Auftragsposition#{0,1}[0-9]{0,}\\.");

	/**
	 * .Auftragsposition (mit optionaler Ape-Nummer), am Pfadende
	 */
	private static Pattern auftragspositionPatternFinal = Pattern.compile("\\.Auftragsposition#{0,1}[0-9]{0,}$");

	/**
	 * Eine Map, die alle ASKTypen beinhaltet
	 */
	private Map<String, ASKType> askTypes = null;

	/**
	 * Eine Map, die zu einem ASK alle enthaltenen Attribute auflistet
	 */
	private Map<String, List<String>> askAndAttributes = null;

	/**
	 * Eine Map, die zu einem instanziierten ASK alle enthaltenen Attribute auflistet.
	 */
	private Map<String, List<String>> askAndAttributesOnlyInst = null;

	/**
	 * Whitelist, welche Pfade beinhaltet, die keine Attribute besitzen und somit leer sein dürfen
	 */
	private List<String> whiteListDefaultOptional = null;

	/**
	 * Whitelist, welche Elternklassenpfade beinhaltet, die leer sein dürfen
	 */
	private List<String> whiteListDefaultOptionalElements = null;

	/**
	 * Adonis-Exportzeitpunkt
	 */
	private String adonisExportDateTime = null;

	/**
	 * ADONIS-Modell Version
	 */
	private String adonisModellVersion = null;

	/**
	 * Liefert zu einem gewünschten Namen einen Typen. Gesucht wird zuerst mit geänderter Schreibweise des ersten Buchstabens und dann, falls
	 * kein Typ gefunden werden konnte, mit der jeweils anderen Schreibweise. Ist der Name null oder leer oder wird kein Typ gefunden, so wird
	 * null zurückgegeben.
	 * 
	 * @param namespace
	 *            der Bereich in dem gesucht werden soll
	 * @param name
	 *            Typname nachdem gesucht werden soll
	 * @return der zum Namen passende Typ; falls nicht gefunden wird null zurückgegeben
	 */
	public ASKType getAskType(final String namespace, final String name) {
		// The namespace parameter is not used in the lookup; only the name selects the type.
		ASKType result = null;

		if (name != null && !name.equals("")) {
			String nameChangedFirstCharCase = AskModelUtil.changeFirstCharacterCase(name, true);
			// askTypes must have been set via setAskTypes, otherwise this throws a
			// NullPointerException.
			result = this.askTypes.get(nameChangedFirstCharCase);

			if (result == null) {
				nameChangedFirstCharCase = AskModelUtil.changeFirstCharacterCase(name, false);
				result = this.askTypes.get(nameChangedFirstCharCase);
			}
		}

		return result;
	}

	/**
	 * Gibt eine unmodifizierbare Collection aller ASK Typdefinitionen zurück.
	 * 
	 * @return eine unmodifizierbare Collection aller ASK Typdefinitionen
	 */
	public Collection<ASKType> getAllAskTypes() {
		// A live read-only view; removals by filterAskListForRefData are visible in it.
		return Collections.unmodifiableCollection(this.askTypes.values());
	}
	
	/**
	 * Setzt alle Asktypen.
	 * 
	 * @param askTypes die Asktypen.
	 */
	protected void setAskTypes(final Map<String, ASKType> askTypes) {
		this.askTypes = askTypes;
	}
	
	/**
	 * Liefert alle gespeicherten Asktypen.
	 * 
	 * @return die Asktypen.
	 */
	protected Map<String, ASKType> getAskTypes() {
		return this.askTypes;
	}
	
	/**
	 * Setzt alle Pfade.
	 * 
	 * @param askAndAttributes alle Pfade.
	 */
	protected void setAskAndAttributes(final Map<String, List<String>> askAndAttributes) {
		this.askAndAttributes = askAndAttributes;
	}
	
	/**
	 * Setzt alle gescharften Pfade.
	 * 
	 * @param askAndAttributesOnlyInst alle gescharften Pfade.
	 */
	protected void setAskAndAttributesOnlyInst(final Map<String, List<String>> askAndAttributesOnlyInst) {
		this.askAndAttributesOnlyInst = askAndAttributesOnlyInst;
	}
	

	/**
	 * Liefert zu allen ASKs, welche im ASK Modell bzw. in Adonis dargestellt sind, die jeweils enthaltenen Attribute. Dabei wird die
	 * Ape-Nummer der Auftragsposition in die Pfade eingearbeitet, so wie sie in der Applikation verwendet werden.<br>
	 * Beachte: Es wird eine unveränderbare Map geliefert!
	 * 
	 * @param onlyInstanciated
	 *            gibt an, ob die Map mit gescharften oder ungescharften Attributen des Modells zurückgegebenen wird
	 * @param apeNummerAuftragsposition Die Ape Nummer der Auftragsposition
	 * @return Map von Ask Pfad auf Attribute
	 */
	public Map<String, List<String>> getAskAndAttributes(final Integer apeNummerAuftragsposition, final boolean onlyInstanciated) {
		return customizeAskAndAttributeMap(apeNummerAuftragsposition, null, onlyInstanciated);
	}

	/**
	 * Liefert zu einem übergebenen Basispfad alle Asks und Attribute. Alle Asks und Attribute ergeben sich dabei aus der Map erstellt in
	 * {@link #getAskAndAttributes(Integer, boolean)}.<br>
	 * Beachte: Es wird eine unveränderbare Map geliefert!
	 * 
	 * @param onlyInstanciated
	 *            gibt an, ob die Map mit gescharften oder ungescharften Attributen des Modells zurückgegebenen wird
	 * @param basisPath
	 *            der Pfad, von dem alle Keys der Map beinhalten muessen; falls null, so werden alle Keys beachtet
	 * @param apeNummerAuftragsposition
	 *            eine gültige Ape Nummer der Auftragsposition
	 * @return eine Map basierend auf {@link #getAskAndAttributes(Integer, boolean)}, wo alle Keys den übergebenen Basispfad beinhalten bzw.
	 *         null, falls keine entsprechende Map vorhanden ist
	 */
	public Map<String, List<String>> getAskAndAttributes(final Integer apeNummerAuftragsposition, final String basisPath, final boolean onlyInstanciated) {
		return customizeAskAndAttributeMap(apeNummerAuftragsposition, basisPath, onlyInstanciated);
	}

	/**
	 * Liefert die passende Map (gescharft oder ungescharft), gefiltert auf den Basispfad und mit der Apenummer der Auftragsposition in den
	 * Keys.<br>
	 * <b>Beachte: Es wird eine unveränderbare Map geliefert!</b>
	 * 
	 * @param apeNummerAp
	 *            die Apenummer der Auftragsposition, die in die Pfade eingearbeitet wird
	 * @param basisPath
	 *            der Basispfad, auf den gefiltert wird; falls null, so wird nicht gefiltert
	 * @param onlyInstanciated
	 *            gibt an, ob die Map mit gescharften oder ungescharften Attributen des Modells zurückgegebenen wird
	 * @return die aufbereitete Map, oder null falls keine entsprechende Map vorhanden ist
	 * @throws AskmodellLibraryException
	 *             falls die Apenummer null ist
	 */
	@SuppressWarnings("boxing")
	private Map<String, List<String>> customizeAskAndAttributeMap(final Integer apeNummerAp, final String basisPath, final boolean onlyInstanciated) {
		Map<String, List<String>> result = null;

		// A null ape number is rejected with AskmodellLibraryException before any map is chosen.
		// The value 0 is passed on unchanged.
		if (apeNummerAp == null) {
			throw new AskmodellLibraryException("Die uebergebene ApeNummer ist ungueltig: '" + apeNummerAp + "'");
		}

		// Fuer onlyInstanciated entsprechende Map verwenden
		if (onlyInstanciated) {
			result = filterAndExpandAskAndAttributeMap(apeNummerAp, basisPath, this.askAndAttributesOnlyInst);
		} else {
			result = filterAndExpandAskAndAttributeMap(apeNummerAp, basisPath, this.askAndAttributes);
		}

		// Null only when the chosen source map was never set.
		return (result != null) ? Collections.unmodifiableMap(result) : null;
	}

	/**
	 * Filtert eine übergebene Map auf den übergebenen Pfad und schraubt die übergebene Ape-Nummer in alle Keys, die die Auftragsposition
	 * beinhalten
	 * 
	 * @param apeNummerAp
	 *            die Apenummer der Auftragsposition
	 * @param basisPath
	 *            der Basispfad, von welchem Keys gefiltert werden sollen; wenn null wird keine Filterung durchgeführt
	 * @param basisMap
	 *            die Basismap, in welche die Apenummer eingebaut werden soll
	 * @return Eine neue Map, ausgehend von der Basismap, in deren Keys die Ape-Nummer der Auftragsposition eingebaut worden ist, oder null
	 *         falls die Basismap null ist.
	 */
	private Map<String, List<String>> filterAndExpandAskAndAttributeMap(final Integer apeNummerAp, final String basisPath, final Map<String, List<String>> basisMap) {
		Map<String, List<String>> result = null;

		if (basisMap != null) {
			// A TreeMap, so the result keys are sorted; two source keys that expand to the same
			// path keep the last one put.
			result = new TreeMap<String, List<String>>();

			String keyPathWithApeAp = null;
			for (String keyPath : basisMap.keySet()) {
				// Die Apenummer der Auftragsposition einbauen
				keyPathWithApeAp = AskModelUtil.expandPathWithApeNummerofAuftragsposition(keyPath, apeNummerAp);
				// Keys, die nicht zum eventuell uebergebenen Basispfad passen, werden ignoriert
				if (basisPath == null || AskModelUtil.pathContains(basisPath, keyPathWithApeAp)) {
					// The attribute lists are shared with the source map, not copied. Only the
					// outer map is wrapped read-only.
					result.put(keyPathWithApeAp, basisMap.get(keyPath));
				}
			}
		}

		return result;
	}

	/**
	 * Liefert zu einem bestimmten ASK eine unveränderbare Liste mit den Namen aller im ASK enthaltenen Attribute. Eine Ape-Nummer der
	 * Auftragsposition im Pfad wird dabei durch den Platzhalter ersetzt.
	 * 
	 * @param askPath
	 *            passender Pfad zu einem ASK
	 * @return Liste aller Attribute im übergebenen ASK. Im Fehlerfall wird null zurückgegeben; dann ist der Pfad ungültig
	 */
	public List<String> getAttributesOfAsk(final String askPath) {
		// This initial list is always replaced by the lookup below.
		List<String> result = new ArrayList<String>();

		String p = askPath;
		// The pattern at the path end is tried first; only if it fails is the first inner
		// ".Auftragsposition[#n]." replaced. Example: "A.Auftragsposition#3.B" becomes
		// "A.Auftragsposition#x.B".
		Matcher matcher = auftragspositionPatternFinal.matcher(p);
		matcher.reset();
		if (matcher.find()) { // Auftragsposition am Pfadende durch .Auftragsposition#x ersetzen
			p = matcher.replaceFirst(".Auftragsposition#x");
		} else { // sonst die erste Auftragsposition innerhalb des Pfades ersetzen
			matcher = auftragspositionPatternDot.matcher(p);
			if (matcher.find()) {
				p = matcher.replaceFirst(".Auftragsposition#x.");
			}
		}

		// Wenn zum Schluss noch ein Punkt vorhanden ist, diesen entfernen
		if (p.endsWith(".")) {
			// Letztes Zeichen entfernen
			p = p.substring(0, p.length() - 1);
		}

		// Falls es kein scharfgestellter Pfad war, muss er scharf gestellt werden
		if (!AskModelUtil.isPfadWithFullInstances(p)) {
			p = AskModelUtil.instanciatePfad(p);
		}

		// Only the non-instantiated map is looked up, and askPath must not be null.
		result = askAndAttributes.get(p);

		return (result != null) ? Collections.unmodifiableList(result) : null;
	}

	/**
	 * Setzt die Whitelist, in welcher die Pfade stehen, die keine Attribute besitzen. Diese dürfen dadurch leer sein.
	 * 
	 * @param wl
	 *            Liste von Pfaden, welche keine Attribute besitzen
	 */
	protected void setWhiteListDefaultOptional(final List<String> wl) {
		this.whiteListDefaultOptional = wl;
	}

	/**
	 * Liefert eine Liste von ASK Pfaden zurück, die über keine Attribute verfügen.<br>
	 * <b>Beachte: Es wird eine unveränderbare Liste geliefert!</b>
	 * 
	 * @return eine Liste der entsprechenden Pfade, oder null falls keine Whitelist gesetzt ist
	 * @see ASKRepository#getWhiteListDefaultOptional
	 */
	public List<String> getWhiteListDefaultOptional() {
		// Returns null, not an empty list, when no whitelist has been set.
		return (this.whiteListDefaultOptional != null) ? Collections.unmodifiableList(this.whiteListDefaultOptional) : null;
	}

	protected void setWhiteListDefaultOptionalElements(final List<String> wlElements) {
		this.whiteListDefaultOptionalElements = wlElements;
	}

	/**
	 * Liefert die Liste der Elternklassenpfade, die leer sein dürfen.
	 * 
	 * @return eine unveränderbare Liste der entsprechenden Pfade
	 * @see ASKRepository#getWhiteListDefaultOptionalElements()
	 */
	public List<String> getWhiteListDefaultOptionalElements() {
		// Unlike the method without elements, this throws if the list was never set, because
		// unmodifiableList rejects null.
		return Collections.unmodifiableList(this.whiteListDefaultOptionalElements);
	}

	/**
	 * Liefert die Whitelist, in deren Pfaden ".Auftragsposition" durch ".Auftragsposition#" gefolgt von der übergebenen Ape-Nummer ersetzt
	 * wird.
	 * 
	 * @param apeNummerAp
	 *            die Apenummer, welche in die Pfade eingesetzt werden soll. Falls dieser Parameter gleich 0 ist, so werden die Pfade
	 *            unverändert übernommen
	 * @return eine Liste von in der Whitelist vorkommenden Pfaden, mit der ausgewählten Apenummer versehen
	 */
	public List<String> getWhiteListDefaultOptional(final Integer apeNummerAp) {
		List<String> result = new ArrayList<String>();
		String expandedP = null;

		// Throws if the whitelist was never set, or if apeNummerAp is null and a path contains the
		// Auftragsposition.
		for (String p : this.whiteListDefaultOptional) {
			expandedP = p;
			// Only a whole segment is matched: ".Auftragsposition." inside the path or
			// ".Auftragsposition" at the end.
			if (p.contains(".Auftragsposition.") || p.endsWith(".Auftragsposition")) {
				if (!apeNummerAp.equals(0)) {
					// Replaces every occurrence in the path. Example: with ape 5,
					// "X.Auftragsposition" becomes "X.Auftragsposition#5".
					expandedP = p.replace(".Auftragsposition", ".Auftragsposition#" + apeNummerAp);
				}
			}
			result.add(expandedP);
		}

		return Collections.unmodifiableList(result);
	}

	/**
	 * Entfernt aus den ASK Typen alle Typen ohne Stereotyp, die keinen Supertyp haben oder direkt vom Typ "Referenzdaten" erben.
	 */
	protected void filterAskListForRefData() {
		// Removes entries through the iterator, which avoids a ConcurrentModificationException
		// while walking the map.
		Iterator<String> askTypeIt = this.askTypes.keySet().iterator();
		ASKType actualType = null;

		// Alle ASKTypen durchgehen und die Referenzdaten-Typen entfernen
		while (askTypeIt.hasNext()) {
			actualType = this.askTypes.get(askTypeIt.next());

			// Only types without a stereotype are removed. A type is removed when it has no
			// supertype or its direct supertype is named "Referenzdaten"; grandchildren stay.
			if (actualType.getStereoType() == null && (actualType.getSuperType() == null || actualType.getSuperType().getName().equals("Referenzdaten"))) {
				askTypeIt.remove();
			}
		}
	}

	/**
	 * Setzt Exportdatum+Zeit
	 * 
	 * @param bdDateTime
	 *            Exportdatum+Zeit
	 */
	protected void setAdonisExportDateTime(final String bdDateTime) {
		this.adonisExportDateTime = bdDateTime;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return {@inheritDoc}
	 * @see de.elrelia.aaw.ask.metamodel.ASKRepository#getAdonisExportDateTime()
	 */
	public String getAdonisExportDateTime() {
		return this.adonisExportDateTime;
	}

	/**
	 * Setzt Adonis-Modell-Version
	 * 
	 * @param bdVersion
	 *            Adonis-Modell-Version
	 */
	protected void setAdonisModellVersion(final String bdVersion) {
		this.adonisModellVersion = bdVersion;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return {@inheritDoc}
	 * @see de.elrelia.aaw.ask.metamodel.ASKRepository#getAdonisModellVersion()
	 */
	public String getAdonisModellVersion() {
		return this.adonisModellVersion;
	}

}
