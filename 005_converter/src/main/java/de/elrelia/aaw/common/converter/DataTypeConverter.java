package de.elrelia.aaw.common.converter;

import com.domainlanguage.time.CalendarDate;
import com.domainlanguage.time.TimePoint;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DataTypeConverter {

    private DataTypeConverter() {
    }

    private static final String DATE_STRING = "yyyy-MM-dd";

    private static final String TIME_STRING = "HH:mm:ss";

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; sharing one
     * across threads could corrupt parse and format results.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // Besides the date pattern, this instance supplies the time zone (the JVM default at
            // creation) used by all timestamp and time conversions below.
            return new SimpleDateFormat(DATE_STRING, Locale.GERMANY);
        }
    };

    public static String printDate(CalendarDate calendarDate) {
        String dateString = null;
        if (calendarDate != null) {
            dateString = calendarDate.toString(DATE_STRING);
        }
        return dateString;
    }

    public static CalendarDate parseDate(String datumString) {
        CalendarDate datum = null;
        if (datumString != null) {
            // Expects the "yyyy-MM-dd" form, e.g. 2024-03-01.
            datum = CalendarDate.from(datumString, DATE_STRING);
        }
        return datum;
    }

    public static Date convertDate(CalendarDate datum) throws ParseException {
        Date date = null;
        if (datum != null) {
            // Round-trips through the "yyyy-MM-dd" text, so the resulting Date is midnight of that
            // day in the formatter's time zone; throws ParseException if the text does not match.
            date = SDF.get().parse(printDate(datum));
        }
        return date;
    }

    public static CalendarDate convertDate(Date datum) {
        CalendarDate date = null;
        if (datum != null) {
            // Any time-of-day in the Date is dropped; the day is taken in the formatter's time
            // zone, so an instant near midnight may map to a different calendar day than in UTC.
            date = CalendarDate.from(SDF.get().format(datum), DATE_STRING);
        }
        return date;
    }

    /**
     * Die Methode wandelt ein Boolean-Objekt in den String-Wert "true" oder "false".
     * 
     * @param bool
     *            Das zu konvertierende Boolean
     * @return den sich ergebenden String; "null", wenn der Eingabeparameter "null" ist.
     */
    public static String printBoolean(Boolean bool) {
        String boolString = null;
        if (bool != null) {
            boolString = bool.toString();
        }
        return boolString;
    }

    /**
     * Die Methode wandelt einen String in ein Boolean-Objekt.
     * 
     * @param booleanString
     *            String, der konvertiert werden soll
     * @return ein mit dem Eingabeparameter initialisiertes Boolean-Objekt; "null", wenn der Eingabeparameter "null"
     *         ist.
     */
    public static Boolean parseBoolean(String booleanString) {
        Boolean bool = null;
        if (booleanString != null) {
            // Any text other than "true", ignoring case, yields false, e.g. "yes" or "".
            bool = Boolean.valueOf(booleanString);
        }
        return bool;
    }

    public static String printTimestamp(TimePoint timePoint) {
        String time = null;
        if (timePoint != null) {
            // Output has no zone or offset, so it is only meaningful to a reader using the same
            // default time zone, e.g. 2024-03-01T14:05:00.
            time = timePoint.toString("yyyy-MM-dd'T'HH:mm:ss", SDF.get().getTimeZone());
        }
        return time;
    }

    public static TimePoint parseTimestamp(String timestamp) {
        TimePoint time = null;
        if (timestamp != null) {
            // The text must match the pattern exactly without an offset; it is interpreted in the
            // default time zone.
            time = TimePoint.parseFrom(timestamp, "yyyy-MM-dd'T'HH:mm:ss", SDF.get().getTimeZone());
        }
        return time;
    }

    public static String printTime(TimePoint timePoint) {
        String time = null;
        if (timePoint != null) {
            // Only the time of day is printed, e.g. 14:05:00; the date part is lost.
            time = timePoint.toString(TIME_STRING, SDF.get().getTimeZone());
        }
        return time;
    }

    public static TimePoint parseTime(String timestamp) {
        TimePoint time = null;
        if (timestamp != null) {
            // With no date in the pattern, the resulting TimePoint falls on the formatter's base
            // date, so only the time of day is usable.
            time = TimePoint.parseFrom(timestamp, TIME_STRING, SDF.get().getTimeZone());
        }
        return time;
    }

    /**
     * Die Methode wandelt ein Integer-Objekt in einen String.
     * 
     * @param zahl
     *            Das zu konvertierende Integer
     * @return den sich ergebenden String; "null", wenn der Eingabeparameter "null" ist.
     */
    public static String printNumber(Integer zahl) {
        String zahlString = null;
        if (zahl != null) {
            zahlString = zahl.toString();
        }
        return zahlString;
    }

    /**
     * Die Methode wandelt einen String in ein Integer-Objekt.
     * 
     * @param zahlString
     *            String, der konvertiert werden soll
     * @return ein mit dem Eingabeparameter initialisiertes Integer-Objekt; "null", wenn der Eingabeparameter "null"
     *         ist.
     */
    public static Integer parseNumber(String zahlString) {
        Integer zahl = null;
        if (zahlString != null) {
            // Throws NumberFormatException for non-numeric text, surrounding spaces or values
            // outside the int range.
            zahl = new Integer(zahlString);
        }
        return zahl;
    }

    /**
     * Die Methode wandelt ein BigDecimal-Objekt in einen String.
     * 
     * @param zahl
     *            Die zu konvertierende BigDecimal
     * @return den sich ergebenden String; "null", wenn der Eingabeparameter "null" ist.
     */
    public static String printDigit(BigDecimal zahl) {
        String zahlString = null;
        if (zahl != null) {
            zahlString = zahl.toString();
        }
        return zahlString;
    }

    /**
     * Die Methode wandelt einen String in ein BigDecimal-Objekt.
     * 
     * @param zahlString
     *            String, der konvertiert werden soll
     * @return ein mit dem Eingabeparameter initialisiertes BigDecimal-Objekt; "null", wenn der Eingabeparameter "null"
     *         ist.
     */
    public static BigDecimal parseDigit(String zahlString) {
        BigDecimal zahl = null;
        if (zahlString != null) {
            // Throws NumberFormatException for text that is not a valid decimal; the scale is
            // kept, so "1.50" and "1.5" are not equal.
            zahl = new BigDecimal(zahlString);
        }
        return zahl;
    }

    /**
     * Die Methode wandelt ein Integer-Objekt in einen String.
     * 
     * @param zahl
     *            Das zu konvertierende Integer
     * @return den sich ergebenden String; "null", wenn der Eingabeparameter "null" ist.
     */
    public static String printInteger(Integer zahl) {
        String zahlString = null;
        if (zahl != null) {
            zahlString = zahl.toString();
        }
        return zahlString;
    }

    /**
     * Die Methode wandelt einen String in ein Integer-Objekt.
     * 
     * @param zahlString
     *            String, der konvertiert werden soll
     * @return ein mit dem Eingabeparameter initialisiertes Integer-Objekt; "null", wenn der Eingabeparameter "null"
     *         ist.
     */
    public static Integer parseInteger(String zahlString) {
        Integer zahl = null;
        if (zahlString != null) {
            zahl = new Integer(zahlString);
        }
        return zahl;
    }
}
