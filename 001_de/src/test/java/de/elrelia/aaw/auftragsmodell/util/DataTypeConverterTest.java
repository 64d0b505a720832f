/*
 * Reads and writes values through the JAXB adapters that use the converter, as decimal, calendar
 * date, boolean and timestamp. Writing null gives null, and a decimal with a comma fails with
 * NumberFormatException.
 */
package de.elrelia.aaw.auftragsmodell.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.domainlanguage.time.CalendarDate;

import java.math.BigDecimal;

import org.junit.Test;
import org.w3._2001.xmlschema.Adapter1;
import org.w3._2001.xmlschema.Adapter2;
import org.w3._2001.xmlschema.Adapter3;
import org.w3._2001.xmlschema.Adapter4;

/**
 * Der util.DataTypeConverter, wie ihn die JAXB-Adapter aus org.w3._2001.xmlschema nutzen.
 */
public class DataTypeConverterTest {

    @Test
    public void adapterLesenUndSchreibenUeberDenConverter() {
        assertEquals(new BigDecimal("9.95"), new Adapter1().unmarshal("9.95"));
        assertEquals("9.95", new Adapter1().marshal(new BigDecimal("9.95")));
        // Dates read to a CalendarDate and write back in the form yyyy-MM-dd.
        assertEquals(CalendarDate.from(2010, 3, 15), new Adapter2().unmarshal("2010-03-15"));
        assertEquals("2010-03-15", new Adapter2().marshal(CalendarDate.from(2010, 3, 15)));
        assertEquals(Boolean.TRUE, new Adapter3().unmarshal("true"));
        // A timestamp written after reading comes back unchanged, with no time zone added.
        assertEquals("2010-03-15T14:30:00", new Adapter4().marshal(new Adapter4().unmarshal("2010-03-15T14:30:00")));
        assertEquals(null, new Adapter1().marshal(null));
        try {
            // Only a point is accepted as the decimal separator, so "9,95" is rejected.
            new Adapter1().unmarshal("9,95");
            fail("eine Zahl mit Komma muss abgelehnt werden");
        } catch (NumberFormatException expected) {
            // erwartet
        }
    }
}
