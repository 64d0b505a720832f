package de.elrelia.aaw.auftragsmodell.util;

import com.domainlanguage.time.CalendarDate;
import com.domainlanguage.time.TimePoint;

import java.math.BigDecimal;
import java.util.TimeZone;

/**
 * All converters map null to null and use fixed patterns. Malformed input fails in the parsing
 * library instead of being returned as null.
 */
public class DataTypeConverter {
	/**
	 * Timestamps are written and read as Berlin local time with no offset in the string. Both
	 * sides must therefore use the same zone.
	 */
	private static final TimeZone TIME_ZONE = java.util.TimeZone.getTimeZone( "Europe/Berlin" );

	private DataTypeConverter() {
		// not to be instantiated
	}

	/**
	 * Wandelt ein Datum in CalendarDate in einen String-Wert.
	 * 
	 * @param calendarDate
	 *            Datum in CalendarDate
	 * @return Datum
	 */
	public static String printDate( CalendarDate calendarDate ) {
		String dateString = null;
		if( calendarDate != null ) {
			dateString = calendarDate.toString( "yyyy-MM-dd" );
		}
		return dateString;
	}

	/**
	 * Wandelt ein Datum in String in ein CalendarDate um.
	 * 
	 * @param value
	 *            String-Datum
	 * @return Calendardate
	 */
	public static CalendarDate parseDate( String value ) {
		CalendarDate datum = null;
		if( value != null ) {
			datum = CalendarDate.from( value, "yyyy-MM-dd" );
		}
		return datum;
	}

	/**
	 * Wandelt einen java.lang.Boolean in einen String-Boolean um.
	 * 
	 * @param bool
	 *            Boolean
	 * @return String-Boolean
	 */
	public static String printBoolean( Boolean bool ) {
		String boolString = null;
		if( bool != null ) {
			boolString = bool.toString();
		}
		return boolString;
	}

	/**
	 * Wandelt einen String-Boolean in einen java.lang.Boolean um.
	 * 
	 * @param value
	 *            String-Boolean
	 * @return Boolean
	 */
	public static Boolean parseBoolean( String value ) {
		Boolean bool = null;
		if( value != null ) {
			// Only "true", ignoring case, yields TRUE. Any other text, including "1" or "yes",
			// yields FALSE.
			bool = Boolean.valueOf( value );
		}
		return bool;
	}

	/**
	 * Wandelt einen Zeitpunkt in einen String umwandeln.
	 * 
	 * @param timePoint
	 *            Zeitpunkt
	 * @return String-Zeitpunkt
	 */
	public static String printTimestamp( TimePoint timePoint ) {
		String time = null;
		if( timePoint != null ) {
			time = timePoint.toString( "yyyy-MM-dd'T'HH:mm:ss", TIME_ZONE );
		}
		return time;
	}

	/**
	 * Wandelt einen String-Zeitpunkt in einen Zeitpunkt.
	 * 
	 * @param value
	 *            String-Zeitpunkt
	 * @return Zeitpunkt
	 */
	public static TimePoint parseTimestamp( String value ) {
		TimePoint time = null;
		if( value != null ) {
			time = TimePoint.parseFrom( value, "yyyy-MM-dd'T'HH:mm:ss", TIME_ZONE );
		}
		return time;
	}

	/**
	 * Wandelt einen BigDecimal in einen String um.
	 * 
	 * @param zahl
	 *            BigDecimal
	 * @return String
	 */
	public static String printNumber( BigDecimal zahl ) {
		String zahlString = null;
		if( zahl != null ) {
			// BigDecimal.toString may use exponent notation: new BigDecimal("1E+3") prints as
			// "1E+3".
			zahlString = zahl.toString();
		}
		return zahlString;
	}

	/**
	 * Wandelt einen String in einen BigDecimal um.
	 * 
	 * @param value
	 *            String
	 * @return BigDecimal
	 */
	public static BigDecimal parseNumber( String value ) {
		BigDecimal zahl = null;
		if( value != null ) {
			// Scale is preserved, so "1.50" prints back as "1.50". Empty or non-numeric text
			// throws NumberFormatException.
			zahl = new BigDecimal( value );
		}
		return zahl;
	}
}
