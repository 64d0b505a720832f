/*
 * JAXB adapter that turns XML timestamp text into a TimePoint and back, leaving the parsing and
 * printing to DataTypeConverter's parseTimestamp and printTimestamp.
 */
package org.w3._2001.xmlschema;

import com.domainlanguage.time.TimePoint;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4
    extends XmlAdapter<String, TimePoint>
{


    @Override
    public TimePoint unmarshal(String value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.parseTimestamp(value));
    }

    @Override
    public String marshal(TimePoint value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.printTimestamp(value));
    }

}
