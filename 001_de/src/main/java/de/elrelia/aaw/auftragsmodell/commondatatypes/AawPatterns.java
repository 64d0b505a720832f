/*
 * Holds a fixed table of validation facets for named data types, grouped by base kind: string,
 * decimal, date, time and date-time. Each outer map takes a type name such as "Postleitzahl" to an
 * inner map of facet name to a textual value, for example "pattern", "maxLength", "fractionDigits"
 * or "totalDigits". The static initializer fills all five maps once, when the class is loaded.
 * Callers read the same shared, mutable HashMap instances.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes;

import java.util.HashMap;
import java.util.Map;

/**
 * Speichert alle im Adressmodell, Verkehrsmodell und Modell Common Types definierten Zusatzinfos wie z.B. Pattern fuer String-Datentypen
 */

public class AawPatterns
{
	/**
	 * Patterns are stored as plain regex text, not compiled Pattern objects.
	 */
	public final static Map<String, Map<String, String>> STRING_MAP = new HashMap<String, Map<String, String>>();
	
	public final static Map<String, Map<String, String>> DECIMAL_MAP = new HashMap<String, Map<String, String>>();
	
	public final static Map<String, Map<String, String>> DATE_MAP = new HashMap<String, Map<String, String>>();
		
	public final static Map<String, Map<String, String>> TIME_MAP = new HashMap<String, Map<String, String>>();
	
	public final static Map<String, Map<String, String>> DATE_TIME_MAP = new HashMap<String, Map<String, String>>();
	
	static
	{
		
	 // A fresh map is created before each registration so that no two types share one facet map.
	 // If a single instance were reused, later puts would change the facets of earlier types.
	 Map<String,String> patternMap = null;
	 
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[1-8][0-9]{7}");
	 STRING_MAP.put("Bankleitzahl",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[a-z,A-Z]{3}[0-9]{10}");
	 STRING_MAP.put("Barcode",patternMap);
	
	 patternMap = new HashMap<String, String>();
	 // Date, time and timestamp types get empty facet maps, so a lookup returns an empty map
	 // rather than null.
	 DATE_MAP.put("Datum",patternMap);
		
	 patternMap = new HashMap<String, String>();
	 patternMap.put("maxLength", "100");
	 patternMap.put("pattern", "[^@]+@[^@]+\\.[^@]+");
	 STRING_MAP.put("Email",patternMap);
	 
	
	 patternMap = new HashMap<String, String>();
	 patternMap.put("fractionDigits", "2");
	 DECIMAL_MAP.put("Euro", patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 // Four total digits with two after the point leave two integer digits, so the largest value
	 // is 99.99.
	 patternMap.put("totalDigits", "4");
	 patternMap.put("fractionDigits", "2");
	 DECIMAL_MAP.put("EuroCent", patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "00[1-9][0-9]{0,3}");
	 STRING_MAP.put("InternationaleVorwahl",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{12}");
	 STRING_MAP.put("Kundennummer",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "0[1-9]{1}[0-9]{1,4}");
	 STRING_MAP.put("NationaleVorwahl",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{1,5}");
	 STRING_MAP.put("Postleitzahl",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{10}");
	 STRING_MAP.put("Rechnungskontonummer",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{3,20}");
	 STRING_MAP.put("Rufnummer",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{1}");
	 STRING_MAP.put("RufnummerZentrale",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 TIME_MAP.put("Uhrzeit",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{12}");
	 STRING_MAP.put("Vertragsnummer",patternMap);
	 	 
	 patternMap = new HashMap<String, String>();
	 DATE_TIME_MAP.put("Zeitstempel",patternMap);
	
	 patternMap = new HashMap<String, String>();
	 patternMap.put("pattern", "[0-9]{6}");
	 STRING_MAP.put("Auftragspositionsnummer",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 // The concatenation yields R[0-9]{0,8}\.[0-9]{10}, where the escaped dot is a literal period,
	 // for example "R123.0123456789".
	 patternMap.put("pattern", "R[0-9]{0,8}"+"\\"+".[0-9]{10}");
	 STRING_MAP.put("Vertriebspaketnummer",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("maxLength", "30");
	 STRING_MAP.put("OrderPositionNumber",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 patternMap.put("maxLength", "14");
	 STRING_MAP.put("Tasi",patternMap);
	 
	 patternMap = new HashMap<String, String>();
	 // Matches values such as "12A/12345/12345/123".
	 patternMap.put("pattern", "[0-9]{2}[a-z,A-Z]{1}/[0-9]{5}/[0-9]{5}/[0-9]{3}");
	 STRING_MAP.put("Leitungsschluesselzahl",patternMap);
	
	 patternMap = new HashMap<String, String>();
	 patternMap.put("fractionDigits", "6");
	 DECIMAL_MAP.put("Reihenfolge",patternMap);
	 
	}
	 
}
