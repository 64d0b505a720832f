/*
 * Holds SQL query texts, naming constants and small static helpers for a current-time stamp, a
 * readable duration and a directory path with a trailing separator. The reference-data query names
 * each enum constant explicitly, so a new constant in MicosReferenceDatenEnum is not added to its
 * exclusion list.
 */
package de.elrelia.aaw.rds.dao.util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Kleiner Helfer für die Ermittlung von current time stamp
 * und Anpassen der Verzeichnisnamen
 * 
 */
public class RefServiceUtil {
	
	/**
	 * Every query string below ends with this marker.
	 */
	public static final String WHERE_PLACEHOLDER = "/PLACEHOLDER/";
	public static final String QUERY_FEHLERTEXTE = "SELECT * FROM FEHLERTEXTE" + WHERE_PLACEHOLDER;
	/**
	 * Leaves out rows whose RULE_CODE is one of the five enum identifiers; the text ends with ") "
	 * followed by the marker.
	 */
	public static final String QUERY_REFERENZDATEN = "SELECT * FROM REFERENZDATEN where RULE_CODE NOT IN ('" + 
			de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum.Hauptvertriebskanal.getIdentifier() + "'," +
			"'" + de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum.MicosRolle.getIdentifier() + "'," +
			"'" + de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum.Region.getIdentifier()  + "'," +
			"'" + de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum.Vertriebskanal.getIdentifier() + "'," + 
			"'" + de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum.Vonummern.getIdentifier() +"') "
			+ WHERE_PLACEHOLDER;
	public static final String QUERY_PROFILES = "SELECT * FROM PROFILES" + WHERE_PLACEHOLDER;
	
	public final static String VERSION="001";
	public static final String ORIGINATOR = "RefService";
	/**
	 * Package name that XmlUtil.readXmlFile passes to JAXBContext.newInstance, so it must name the
	 * package holding ObjectFactory.
	 */
	public static final String CONTEXT = "de.elrelia.aaw.rds.server.xmlutil";
	
	/**
	 * @return aktueller Zeitstempel im Format yyyy-MM-dd-HH-mm-ss
	 */
	public static String getTimeZone() {
		// Gives local wall-clock time, not a zone; a new SimpleDateFormat is built per call, so
		// concurrent callers never share one.
		return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date( ));
	}
	
	/**
	 * 
	 * @return in Stunden.Minuten.Sekunden.ms
	 */
	public static String getTime(Long time) {
		// A null argument fails here with a NullPointerException while unboxing; negative values
		// are rejected.
		if (time < 0) {
			throw new IllegalArgumentException("nur positive Zahlen");
		}
		
		if (time < 1000) {
			return String.valueOf(time) + "ms";
		} else {
			// Example: 3723004 ms gives sec 3723 and ms 4, then min 62 and sec 3, then hh 1 and
			// min 2, so the result is "1hh.2mm.3s.4ms"; fields are not zero-padded.
			long sec = time / 1000;
			long ms = time % 1000;
			if (sec < 60) {
				return String.valueOf(sec) + "s." + String.valueOf(ms) + "ms";
			} else {
				long min = sec / 60;
				sec = sec % 60;
				if (min < 60) {
					return String.valueOf(min) + "mm." + String.valueOf(sec) + "s." + String.valueOf(ms) + "ms";
				} else {
					long hh = min / 60;
					min = min % 60;
					return String.valueOf(hh) + "hh." + String.valueOf(min) + "mm." + String.valueOf(sec) + "s." + String.valueOf(ms) + "ms";
				}
			}
		}
	}
	
	public static String getDefaultPath(String pathName) {
		try {
			File targetDirFile = new File(pathName);
			// Relative names resolve against the working directory and ".." parts are removed; the
			// separator is added only when missing, so a file name can be appended directly. An
			// IOException is rethrown unchecked.
			String canonicalPath = targetDirFile.getCanonicalPath();
			if (!canonicalPath.endsWith(System.getProperty("file.separator"))) {
				canonicalPath += System.getProperty("file.separator"); 
			}
			return canonicalPath;
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}

}
