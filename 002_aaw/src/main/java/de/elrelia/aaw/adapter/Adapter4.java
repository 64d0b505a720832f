/*
 * JAXB adapter for CalendarDate: reading XML hands the string to DataTypeConverter.parseDate, and
 * writing hands the CalendarDate to printDate, so the date text format is decided there.
 */
package de.elrelia.aaw.adapter;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4 extends XmlAdapter <String, CalendarDate>
{
  @Override
  public CalendarDate unmarshal ( String v )
  {
    return DataTypeConverter.parseDate ( v );
  }

  @Override
  public String marshal ( CalendarDate v )
  {
    return DataTypeConverter.printDate ( v );
  }
}
