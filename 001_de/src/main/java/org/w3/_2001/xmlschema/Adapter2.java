/*
 * Lets JAXB turn XML text into CalendarDate and back, handing each direction to
 * DataTypeConverter's parseDate or printDate.
 */
package org.w3._2001.xmlschema;

import com.domainlanguage.time.CalendarDate;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2
    extends XmlAdapter<String, CalendarDate>
{


    @Override
    public CalendarDate unmarshal(String value) {
        // The accepted text format is decided by DataTypeConverter.parseDate, not by this adapter.
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.parseDate(value));
    }

    @Override
    public String marshal(CalendarDate value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.printDate(value));
    }

}
