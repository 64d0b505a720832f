/*
 * JAXB adapter for TimePoint values: unmarshal passes the XML string to
 * DataTypeConverter.parseTime, and marshal renders a TimePoint through printTime, keeping the two
 * directions paired.
 */
package de.elrelia.aaw.adapter;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter <String, TimePoint>
{
  @Override
  public TimePoint unmarshal ( String v )
  {
    return DataTypeConverter.parseTime ( v );
  }

  @Override
  public String marshal ( TimePoint v )
  {
    return DataTypeConverter.printTime ( v );
  }
}
