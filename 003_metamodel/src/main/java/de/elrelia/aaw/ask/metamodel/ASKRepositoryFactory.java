package de.elrelia.aaw.ask.metamodel;

import de.elrelia.aaw.ask.metamodel.xml.XmlASKRepository;

/**
 * Singleton, welches Zugriff auf {@link ASKRepository} kapselt.
 */
public final class ASKRepositoryFactory {

	/**
	 * Stays null until the first successful load; a failed load resets it to null, so the next
	 * call tries again.
	 */
	private static XmlASKRepository askRepository;

	/**
	 * Füllt {@link #askRepository} mit Daten aus den XML-Dateien auf.
	 */
	private static void init() {
		try {
			askRepository = new XmlASKRepository();
			askRepository.load(false, false);
		} catch (RuntimeException e) {
			// Without this reset, a half-loaded repository would be handed out on every later
			// call.
			askRepository = null; // Laden schlug fehl, also fuer die naechste Verwendungen askRepository auf null setzen
			throw e;
		}
	}

	private ASKRepositoryFactory() {
		// Durch privaten Konstruktor vermeiden, dass eine Instanziierung dieser Klasse stattfinden kann.
	}

	/**
	 * Liefert Instanz des {@link ASKRepository}, genau der XML-Implementierung. Beim ersten Aufruf wird das Repository geladen; schlägt das
	 * Laden fehl, so wird die Exception weitergereicht.
	 * 
	 * @return Instanz des {@link ASKRepository}
	 */
	public static synchronized ASKRepository getAskRepository() {
		// The check and load run under the class lock, so concurrent first callers load only once.
		if (askRepository == null) {
			init();
		}
		return askRepository;
	}
}
