package de.elrelia.aaw.ask.metamodel;

import com.domainlanguage.time.CalendarDate;
import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.ask.metamodel.util.AskModelPropertyReader;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Diese Klasse ist für die Version des ASK-Tools zuständig.
 *
 */
public final class Version {

	/** Format von Datum */
	private static final String DATE_STRING = "dd.MM.yyyy";

	/** Format von Zeitstempel */
	private static final String TIME_STRING = "HH:mm";

	/** SimpleDateFormat */
	private static final ThreadLocal<SimpleDateFormat> SDF = new ThreadLocal<SimpleDateFormat>() {
		// SimpleDateFormat is not thread-safe, so each thread gets its own instance; here it only
		// serves as the source of the time zone for parsing the time stamps.
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat(DATE_STRING, Locale.GERMANY);
		};
	};

	/**
	 * Konstruktor.
	 */
	private Version() {
		super();
	}
	/**
	 * Liefert die aktuelle Versionsnummer des ASKModels.
	 * 
	 * @return String
	 */
	public static String getVersion() {
		return AskModelPropertyReader.getInstance().getProperty("askmodel.version");
	}


	/**
	 * Methode überprüft, ob die benötigte Datei ask.xml im Klassenpfad vorhanden ist. Fehlt die Datei, wird eine Exception geworfen.
	 * Des Weiteren wird geprüft, ob die Datei in der neusten Version vorliegt. In diesem Schritt wird das Datum des Adonis-Exports
	 * geprüft. Das erwartete Datum wird in askmodel.properties unter "adonis.versionDate" abgelegt.
	 * Das Datum, an welchem der Adonis-Export erzeugt wurde, wird ebenfalls in der ask.xml unter "adonisExportDateTime" gehalten. Stimmt
	 * der Wert aus der ask.xml nicht mit dem Wert von askmodel.properties überein, wird geschaut, ob ein String existiert, bei welchen
	 * das Datum, als auch der Zeitstempel durch "_" getrennt ist. Ist das nicht der fall, wird eine Exception geworfen. Stimmen die Datumswerte
	 * überein wird geschaut, wann die Datei erzeugt wurde. Liegt die Datei älter als beim Wert aus askmodel.properties wird eine Exception
	 * geworfen.
	 */
	public static void checkResources() {
		// Only checks that ask.xml is reachable on the classpath; no stream is opened.
		if (Version.class.getResource("/ask.xml") == null) {
			throw new RuntimeException("Die benoetigte Datei ask.xml konnte nicht gefunden werden.");
		}

		/* Überprüft ob die ask.xml in der neuesten Version vorliegt */
		if (! ASKRepositoryFactory.getAskRepository().getAdonisExportDateTime().equals(AskModelPropertyReader.getInstance().getProperty("adonis.versionDate"))){

			// The export value is expected as "dd.MM.yyyy_HH:mm", e.g. "01.02.2010_14:30" splits
			// into the date "01.02.2010" and the time "14:30".
			String[] adonisDates = ASKRepositoryFactory.getAskRepository().getAdonisExportDateTime().split("_");

			/* Prüft ob die Datumsangabe befüllt ist. */
			if (adonisDates[0] == null || adonisDates[0].equals("")) {
				throw new RuntimeException("Die Datei ask.xml liegt in der "
						+"falschen Version vor. Der Wert des Datums ist falsch formattiert. Die Datei wird in der Version mit folgenden "
						+"mindstest Datum benötigt: " + ASKRepositoryFactory.getAskRepository().getAdonisExportDateTime());
			} else if (adonisDates.length < 2 || adonisDates[1] == null || adonisDates[1].equals("")) {
				/* Pürft ob die Zeitstempelangabe befüllt ist. */
				throw new RuntimeException("Die Datei ask.xml liegt in der "
						+"falschen Version vor. Der Wert des Zeitstempels ist falsch formattiert. Die Datei wird in der Version mit folgenden "
						+"mindstest Datum benötigt: " + ASKRepositoryFactory.getAskRepository().getAdonisExportDateTime());
			}

			// The property value must follow the same "date_time" form; if it has no "_",
			// propDates[1] does not exist and the time comparison fails with an index error.
			String[] propDates = AskModelPropertyReader.getInstance().getProperty("adonis.versionDate").split("_");

			/* Prüft die Datumsangabe (dd.MM.yyyy) aus der AskModelPropertyReader und aus der ask.xml.. */
			CalendarDate adonisDate = CalendarDate.from(adonisDates[0], DATE_STRING);
			// A date that does not match dd.MM.yyyy makes the parse throw, so malformed values end
			// the check with an exception.
			CalendarDate propDate = CalendarDate.from(propDates[0], DATE_STRING);

			// Times are compared only on the same day; a later export date passes without looking
			// at the time.
			if (adonisDate.compareTo(propDate) == 0) {

				/* Vergleicht die Zeitstempel, wenn die termine übereinstimmen. */
				TimePoint adonisTime = TimePoint.parseFrom(adonisDates[1], TIME_STRING, SDF.get().getTimeZone());
				TimePoint propTime = TimePoint.parseFrom(propDates[1], TIME_STRING, SDF.get().getTimeZone());

				// An equal time counts as current; only a strictly earlier time is rejected.
				if (adonisTime.isBefore(propTime)) {
					/* Datum und Zeitstempel sind älter als Wert aus AskModelPropertyReader */
					throw new RuntimeException("Die Datei ask.xml liegt in der "
							+"falschen Version vor. Die Datei wird in der Version mit folgendem mindstest Datum benötigt: "
							+propDates[0] + " " + propDates[1]);
				}
			} else if (adonisDate.isBefore(propDate)) {
				/* Datum der ask.xml älter als das Datum aus Wert des AskModelPropertyReader */
				throw new RuntimeException("Die Datei ask.xml liegt in der "
						+"falschen Version vor. Die Datei wird in der Version mit folgendem mindstest Datum benötigt: "
						+propDates[0] + " " + propDates[1]);
			}
		}
	}
}
