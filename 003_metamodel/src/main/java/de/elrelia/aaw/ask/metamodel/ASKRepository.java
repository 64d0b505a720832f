package de.elrelia.aaw.ask.metamodel;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Das Repository für das ASK-Modell auf Basis von ADONIS
 */
public interface ASKRepository {

	/**
	 * Gibt eine unmodifizierbare Collection aller ASK Typdefinitionen zurück.
	 * 
	 * @return eine unmodifizierbare Collection aller ASK Typdefinitionen
	 */
	public abstract Collection<ASKType> getAllAskTypes();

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
	public abstract ASKType getAskType(String namespace, String name);

	/**
	 * <p>
	 * Liefert zu allen ASKs, welche im ASK Modell bzw. in Adonis dargestellt sind, die jeweils enthaltenen Attribute.
	 * </p>
	 * <p>
	 * Dabei wird die Ape-Nummer der Auftragsposition in die Pfade eingearbeitet, so wie sie in der Applikation verwendet werden.
	 * </p>
	 * 
	 * @param apeNummerAuftragsposition
	 *            eine gültige Ape Nummer der Auftragsposition
	 * @param onlyInstanciated
	 *            gibt an, ob die Map mit gescharften oder ungescharften Attributen des Modells zurückgegebenen wird
	 * @return eine unmodifizierbare Map von ASK-Pfad auf Attribute bzw. null, falls keine entsprechende Map vorhanden ist
	 * @throws AskmodellLibraryException
	 *             falls die übergebene Apenummer null ist
	 */
	public abstract Map<String, List<String>> getAskAndAttributes(Integer apeNummerAuftragsposition, boolean onlyInstanciated);

	/**
	 * Liefert zu einem übergebenen Basispfad alle Asks und Attribute. Alle Asks und Attribute ergeben sich dabei aus der Map erstellt in
	 * {@link #getAskAndAttributes(Integer, boolean)}.
	 * 
	 * @param apeNummerAuftragsposition
	 *            eine gültige Ape Nummer der Auftragsposition
	 * @param basisPath
	 *            der Pfad, von dem alle Keys der Map beinhalten muessen; falls null, so werden alle Keys beachtet
	 * @param onlyInstanciated
	 *            gibt an, ob die Map mit gescharften oder ungescharften Attributen des Modells zurückgegebenen wird
	 * @return eine Map basierend auf {@link #getAskAndAttributes(Integer, boolean)}, wo alle Keys den übergebenen Basispfad beinhalten bzw.
	 *         null, falls keine entsprechende Map vorhanden ist
	 * @throws AskmodellLibraryException
	 *             falls die übergebene Apenummer null ist
	 */
	public abstract Map<String, List<String>> getAskAndAttributes(Integer apeNummerAuftragsposition, String basisPath, boolean onlyInstanciated);

	/**
	 * Liefert zu einem bestimmten ASK eine unveränderbare Liste mit den Namen aller im ASK enthaltenen Attribute.
	 * 
	 * @param askPath
	 *            Pfad zum ASK
	 * @return Liste aller Attribute im übergebenen ASK. Im Fehlerfall wird null zurückgegeben; dann ist der Pfad ungültig
	 */
	public abstract List<String> getAttributesOfAsk(String askPath);

	/**
	 * Gibt eine Liste von ASK Pfaden zurück, die über keine Attribute verfügen und somit leer sein dürfen.
	 * 
	 * @return eine Liste der entsprechenden Pfade
	 */
	public abstract List<String> getWhiteListDefaultOptional();

	/**
	 * Wie {@link #getWhiteListDefaultOptional()}, nur werden Pfade der Auftragsposition mit der übergebenen Apenummer versehen
	 * 
	 * @param apeNummerAp
	 *            die Apenummer, welche in die Pfade eingesetzt werden soll. Falls dieser Parameter gleich 0 ist, so entspricht das Ergebnis dieser
	 *            Methode dem des Aufrufs von {@link #getWhiteListDefaultOptional()}
	 * @return eine Liste von in der Whitelist vorkommenden Pfaden, mit der ausgewählten Apenummer versehen
	 */
	public abstract List<String> getWhiteListDefaultOptional(Integer apeNummerAp);

	/**
	 * Gibt eine Liste von Elementen (Elternklassenpfade) zurück, die leer sein dürfen
	 * 
	 * @return eine unveränderbare Liste der entsprechenden Pfade
	 */
	public List<String> getWhiteListDefaultOptionalElements();

	/**
	 * Liefert Datum+Zeit des ADONIS-Exports
	 * 
	 * @return Zeitpunkt des ADONIS-Exports, oder null falls nicht vorhanden
	 */
	public abstract String getAdonisExportDateTime();

	/**
	 * Liefert ADONIS-Modell Version
	 * 
	 * @return ADONIS-Modell Version, oder null falls nicht vorhanden
	 */
	public abstract String getAdonisModellVersion();

}
