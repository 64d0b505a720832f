/*
 * Stand-in for the instant value type of the com.domainlanguage.time library, which no registry
 * serves. Written from the project's callers: only the members they call.
 */
package com.domainlanguage.time;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * An instant on the time line, held as milliseconds since 1970-01-01T00:00:00Z.
 */
public class TimePoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long millis;

    private TimePoint(long millis) {
        this.millis = millis;
    }

    public static TimePoint from(long millis) {
        return new TimePoint(millis);
    }

    public static TimePoint from(Calendar calendar) {
        return new TimePoint(calendar.getTimeInMillis());
    }

    /**
     * Parses the whole text with the pattern in the given zone; text that does not match is refused.
     */
    public static TimePoint parseFrom(String text, String pattern, TimeZone zone) {
        return new TimePoint(parse(text, pattern, zone).getTime());
    }

    static Date parse(String text, String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        format.setTimeZone(zone);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        if (date == null || position.getIndex() != text.length()) {
            throw new IllegalArgumentException("'" + text + "' does not match the pattern " + pattern);
        }
        return date;
    }

    public String toString(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    public Calendar asJavaCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public boolean isBefore(TimePoint other) {
        return millis < other.millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimePoint && ((TimePoint) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getDefault());
    }
}
