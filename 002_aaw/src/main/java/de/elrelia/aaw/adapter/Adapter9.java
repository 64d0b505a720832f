/*
 * JAXB adapter for TimePoint values that uses DataTypeConverter's timestamp methods,
 * parseTimestamp and printTimestamp, rather than the parseTime and printTime pair that Adapter2
 * uses for TimePoint.
 */
package de.elrelia.aaw.adapter;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter9 extends XmlAdapter <String, TimePoint>
{
  @Override
  public TimePoint unmarshal ( String v )
  {
    return DataTypeConverter.parseTimestamp ( v );
  }

  @Override
  public String marshal ( TimePoint v )
  {
    return DataTypeConverter.printTimestamp ( v );
  }
}
