package de.elrelia.aaw.ask.metamodel;

import de.elrelia.aaw.ask.metamodel.xml.XmlASKRepository;

/**
 * <p>
 * Singleton, welches Zugriff auf {@link ASKRepository} fuer das MDTS kapselt.
 * </p>
 */
public final class MDTSASKRepositoryFactory {

	/**
	 * Das Root-ASKRepository, mit allen Daten und Regeln
	 */
	private static XmlASKRepository askRepository;

	/**
	 * Das ASKRepository mit den Referenzdaten.
	 */
	private static XmlASKRepository askRefDataRepository = null;

	/**
	 * Fuellt {@link #askRepository} mit Daten aus den XML-Dateien auf.
	 */
	private static void init() {
		try {
			askRepository = new XmlASKRepository();
			// The second flag is true here, unlike the plain factory; the loaded content therefore
			// may differ from ASKRepositoryFactory's.
			askRepository.load(false, true);
		} catch (RuntimeException e) {
			askRepository = null; // Laden schlug fehl, also fuer die naechste Verwendungen askRepository auf null setzen
			throw e;
		}
	}

	private MDTSASKRepositoryFactory() {
		// Durch privaten Konstruktor vermeiden, dass eine Instanziierung dieser Klasse stattfinden kann.
	}

	/**
	 * Liefert Instanz des {@link ASKRepository}, genau der XML-Implementierung. Beim ersten Aufruf wird das Repository geladen; schlägt das
	 * Laden fehl, so wird die Exception weitergereicht.
	 * 
	 * @return Instanz des {@link ASKRepository}
	 */
	public static synchronized ASKRepository getAskRepository() {
		if (askRepository == null) {
			init();
		}
		return askRepository;
	}

	/**
	 * Synchronized like getAskRepository, so concurrent first calls load only once.
	 */
	public static synchronized ASKRepository getAskRefDataRepository() {
		if (askRefDataRepository == null) {
			try {
				askRefDataRepository = new XmlASKRepository();
				// A failed load resets the field to null, so the next call tries again instead of
				// returning a partial repository.
				askRefDataRepository.load(true, true);
			} catch (RuntimeException e) {
				askRefDataRepository = null; // Laden schlug fehl, also fuer die naechste Verwendungen askRefDataRepository auf null setzen
				throw e;
			}
		}
		return askRefDataRepository;
	}

	/**
	 * Entfernt die geladenen Repositories aus dem Arbeitsspeicher, so dass sie beim nächsten Zugriff neu geladen werden.
	 */
	public static synchronized void cleanup() {
		// Synchronized with the getters, so it never runs while a repository is being loaded.
		askRepository = null;
		askRefDataRepository = null;
	}

}
