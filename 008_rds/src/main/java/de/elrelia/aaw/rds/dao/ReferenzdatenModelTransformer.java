/*
 * Turns the row maps read from the reference data tables into the client model. Error rows become
 * error texts grouped by error code, each with its channel texts. Profile rows become a Function,
 * Profile, Access, Feature tree. Both builders walk the rows once and start a new object whenever
 * a grouping column differs from the previous row, so callers must deliver rows already sorted by
 * those columns. Dates pass through CalendarDate to become GregorianCalendar values at day
 * precision, with fixed defaults where the database has none.
 */
package de.elrelia.aaw.rds.dao;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.rds.client.model.Access;
import de.elrelia.aaw.rds.client.model.ChannelError;
import de.elrelia.aaw.rds.client.model.Feature;
import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.Profile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Diese Klasse transformiert die Ausgabewerte der Reference-Service Datenbank
 * in Objekte des Fachlichen Modells.
 * 
 *
 */
public class ReferenzdatenModelTransformer {

	private static final Logger LOGGER = Logger.getLogger(ReferenzdatenModelTransformer.class);	


	/**
	 * Liest eine List von Map-Objekten ein und wandelt diese in das
	 * Fehlertexte-Objektmodell ({@link de.elrelia.aaw.rds.client.model.Error}) um.
	 * Es wird von einer besonderen Ordnung beim Anlegen der Fehlertext-Objekte
	 * ausgegangen: Zeilen mit gleichem Fehlercode müssen aufeinander folgen.
	 * 
	 * @param resultList
	 *            Eingangsdaten, die in das Objektmodell umgepackt werden sollen.
	 * 
	 * @return Liste von Fehlertexte-Objekten
	 */
	public List<de.elrelia.aaw.rds.client.model.Error> createFehlertexteObjectModel(List<Map<String, Object>> resultList) {
		// Copies each row into a String map and turns null column values into empty strings. A key
		// missing from a row still reads as null later.
		List<Map<String, String>> result = new ArrayList<Map<String, String>>(resultList.size());
		for (Map<String, Object> m : resultList) {
			Map<String, String> map = new HashMap<String, String>(m.size());
			for (Map.Entry<String, Object> e : m.entrySet()) {
				map.put(e.getKey(), e.getValue() != null ? e.getValue().toString() : "");
			}
			result.add(map);
		}
		// The caller's list is emptied here, so it must not be reused after this call.
		resultList.clear();

		List<de.elrelia.aaw.rds.client.model.Error> errorList = new ArrayList<de.elrelia.aaw.rds.client.model.Error>();

		String lastFehlercode = "";
		de.elrelia.aaw.rds.client.model.Error error = null;
		for (Map<String, String> m : result) {
			String defaultHinweistext = m.get("DEFAULTHINWEISTEXT");
			String defaultAnzeigetext = m.get("DEFAULTANZEIGETEXT");
			String fehlercode = m.get("FEHLERCODE");
			String fehlername = m.get("FEHLERNAME");

			// A new Error starts only when FEHLERCODE differs from the previous row's. For
			// example, codes A, A, B, A give three Errors: A, B, A. The default texts and the name
			// come from the first row of each run, and every row adds its channel entry.
			if (!lastFehlercode.equals(fehlercode)) {

				error = new de.elrelia.aaw.rds.client.model.Error();
				errorList.add(error);

				lastFehlercode = fehlercode;
				error.setDefaultAdviceText(defaultHinweistext);
				error.setDefaultDisplayText(defaultAnzeigetext);
				error.setErrorCode(fehlercode);
				error.setErrorName(fehlername);

				addChannelFehlercodes(error, m);
			} else {
				addChannelFehlercodes(error, m);
			}

		}
		result.clear();

		return errorList;
	}



	/**
	 * Fügt kanalspezifischen Fehlercodes in das Fehlertexte-Objekt ein. <br>
	 */
	void addChannelFehlercodes(de.elrelia.aaw.rds.client.model.Error error, Map<String, String> m) {
		String channel = m.get("EINGANGSKANAL");

		// Rows whose EINGANGSKANAL is null or empty add no ChannelError.
		if ((channel == null) || channel.length() == 0) {
			LOGGER.debug("Der Fehler " + error.getErrorCode() + " enthält keine kanalspezifischen Fehler.");
			return;
		}

		String advicetext = m.get("HINWEISTEXT");
		String displaytext = m.get("ANZEIGETEXT");

		ChannelError channelError = new ChannelError();
		channelError.setAdviceText(advicetext);
		channelError.setDisplayText(displaytext);
		channelError.setChannel(channel);

		error.getChannelError().add(channelError);
	}



	/**
	 * Liest eine List von Map-Objekten ein und wandelt diese in das
	 * Profile-Objektmodell ({@link Function}) um. Die Eingabedaten müssen
	 * wie folgt sortiert sein:<p>
	 * 
	 * GROUP BY FUNKTION, PROFIL, ACCESSNAME ORDER BY FUNKTION, PROFIL, ACCESSNAME<p>
	 * 
	 * @param result
	 *            Eingangsdaten, die in das Objektmodell umgepackt werden sollen.
	 * 
	 * @return Liste von Funktions-Objekte
	 */
	public List<Function> createProfilesObjectModel(List<Map<String, Object>> result) {

		List<Function> functionList = new ArrayList<Function>();
		String lastFunctionName = "";
		String lastAccessName = "";
		String lastProfileName = "";

		Function function = new Function();
		Profile profile = new Profile();
		Access access = new Access();
		Feature feature = null;

		for (Map<String, Object> m : result) {

			String functionName = (String) m.get("FUNKTION");
			String profileName = (String) m.get("PROFIL");
			String accessName = (String) m.get("ACCESSNAME");
			Date gueltigVonDb = m.get("GUELTIGVON") != null ? (Date) m.get("GUELTIGVON") : getDefaultValidFrom();
			Date gueltigBisDb = m.get("GUELTIGBIS") != null ? (Date) m.get("GUELTIGBIS") : getDefaultValidUntil();
			String lmName = (String) m.get("LMNAME");
			String lmStatus = (String) m.get("LMSTATUS");

			// FUNKTION must not be null here. A new function resets lastProfileName, so a profile
			// name repeated under the next function still starts a new Profile. In the same way, a
			// new profile resets lastAccessName.
			if (!functionName.equals(lastFunctionName)) {

				function = new Function();
				function.setName(functionName);
				functionList.add(function);

				lastFunctionName = functionName;
				lastProfileName = "";
			}

			if (!lastProfileName.equals(profileName)) {
				lastProfileName = profileName;

				profile = new Profile();
				profile.setName(profileName);
				function.getProfiles().add(profile);

				// Validity comes from the first row of each profile; later rows of that profile do
				// not change it.
				profile.setValidFrom(asGregorianCalendar(asCalendarDate(gueltigVonDb)));
				profile.setValidUntil(asGregorianCalendar(asCalendarDate(gueltigBisDb)));

				lastAccessName = "";
			}

			if (!lastAccessName.equals(accessName)) {

				lastAccessName = accessName;
				access = new Access();
				access.setName(accessName);
				profile.getAccesses().add(access);
			}

			// For example, rows (F1,P1,A1,L1), (F1,P1,A1,L2) and (F1,P2,A1, no LMNAME) give F1
			// with two profiles: P1 holds A1 with features L1 and L2, and P2 holds A1 with no
			// features.
			if (lmName != null && lmName.length() != 0) {
				feature = new Feature();
				feature.setName(lmName);
				feature.setState(lmStatus);
				access.getFeatures().add(feature);
			}
		}
		
		return functionList;
	}



	/**
	 * Calendar months count from 0, so one is added: a date in March has MONTH 2 and gives
	 * CalendarDate month 3. The time of day is dropped.
	 */
	static CalendarDate asCalendarDate(Date date) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return CalendarDate.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DATE));
	}



	/**
	 * Subtracts one again to match GregorianCalendar's 0-based months, giving midnight of that day
	 * in the default time zone.
	 */
	private GregorianCalendar asGregorianCalendar(CalendarDate date) {
		return new GregorianCalendar(date.breachEncapsulationOf_year(), date.breachEncapsulationOf_month() - 1,
				date.breachEncapsulationOf_day());
	}



	/**
	 * Parsed anew on each call and used where GUELTIGVON is null. A ParseException becomes a
	 * RuntimeException.
	 */
	static Date getDefaultValidFrom() {
		SimpleDateFormat format = new SimpleDateFormat("dd.mm.yyyy");
		try {
			return format.parse("01.01.1900");
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Works the same way as getDefaultValidFrom and is used where GUELTIGBIS is null.
	 */
	static Date getDefaultValidUntil() {
		SimpleDateFormat format = new SimpleDateFormat("dd.mm.yyyy");
		try {
			return format.parse("01.01.3000");
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
}
