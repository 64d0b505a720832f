/*
 * Stand-in for the date value type of the com.domainlanguage.time library, which no registry
 * serves. Written from the project's callers: only the members they call.
 */
package com.domainlanguage.time;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A day of the calendar (year, month 1-12, day), without time of day or time zone.
 */
public class CalendarDate implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private final int year;
    private final int month;
    private final int day;

    private CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDate from(int year, int month, int day) {
        Calendar check = calendar(year, month, day);
        check.setLenient(false);
        check.getTimeInMillis();
        return new CalendarDate(year, month, day);
    }

    /**
     * Parses the whole text with the pattern; text that does not match is refused.
     */
    public static CalendarDate from(String dateString, String pattern) {
        Date date = TimePoint.parse(dateString, pattern, UTC);
        Calendar calendar = new GregorianCalendar(UTC);
        calendar.setTime(date);
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));
    }

    public String toString(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(UTC);
        return format.format(calendar(year, month, day).getTime());
    }

    public boolean isBefore(CalendarDate other) {
        return compareTo(other) < 0;
    }

    public boolean isAfter(CalendarDate other) {
        return compareTo(other) > 0;
    }

    /**
     * In this stub the class does not implement Comparable, and compareTo takes only a
     * CalendarDate. The library's CalendarDate is Comparable, so here natural-order sorting or a
     * sorted collection of these dates fails with a ClassCastException.
     */
    public int compareTo(CalendarDate other) {
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        return day == other.day ? 0 : (day < other.day ? -1 : 1);
    }

    public int breachEncapsulationOf_year() {
        return year;
    }

    public int breachEncapsulationOf_month() {
        return month;
    }

    public int breachEncapsulationOf_day() {
        return day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDate && compareTo((CalendarDate) other) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return toString("yyyy-MM-dd");
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar(UTC);
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
