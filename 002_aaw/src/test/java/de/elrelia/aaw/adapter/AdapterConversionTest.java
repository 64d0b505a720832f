/*
 * Checks this module's JAXB adapters on the shared converter: date, timestamp, time, integer,
 * decimal and boolean round trips, null writing as null, and rejection of a date in another
 * pattern and of a number containing a space. The adapter numbers here name different types than
 * in the other module's adapters.
 */
package de.elrelia.aaw.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.domainlanguage.time.CalendarDate;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The common DataTypeConverter as the JAXB adapters use it.
 */
public class AdapterConversionTest {

    @Test
    public void adaptersParseAndPrintThroughTheConverter() {
        // Reading "2024-03-01" gives the date 1 March 2024, and writing it back gives the same
        // string.
        CalendarDate date = new Adapter4().unmarshal("2024-03-01");
        assertEquals(CalendarDate.from(2024, 3, 1), date);
        assertEquals("2024-03-01", new Adapter4().marshal(date));
        assertEquals("2024-03-01T14:05:00", new Adapter9().marshal(new Adapter9().unmarshal("2024-03-01T14:05:00")));
        assertEquals("14:05:00", new Adapter2().marshal(new Adapter2().unmarshal("14:05:00")));
        assertEquals(Integer.valueOf(42), new Adapter1().unmarshal("42"));
        // The round trip keeps the scale, so "1.50" does not become "1.5".
        assertEquals("1.50", new Adapter7().marshal(new Adapter7().unmarshal("1.50")));
        assertEquals(new BigDecimal("1.50"), new Adapter10().unmarshal("1.50"));
        // "yes" is read as FALSE rather than rejected.
        assertEquals(Boolean.FALSE, new Adapter5().unmarshal("yes"));
        assertEquals(null, new Adapter4().marshal(null));
    }

    @Test
    public void badValuesAreRejected() {
        try {
            // A date in the form dd.MM.yyyy fails with IllegalArgumentException.
            new Adapter4().unmarshal("01.03.2024");
            fail("a date in another pattern must be refused");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Integer parsing does not remove the inner space, so "4 2" fails.
            new Adapter1().unmarshal("4 2");
            fail("a number with a space must be refused");
        } catch (NumberFormatException expected) {
        }
    }
}
