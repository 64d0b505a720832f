/*
 * Maps XML strings to Boolean values and back: unmarshal uses DataTypeConverter.parseBoolean and
 * marshal uses printBoolean, adding no logic of its own.
 */
package de.elrelia.aaw.adapter;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5 extends XmlAdapter <String, Boolean>
{
  @Override
  public Boolean unmarshal ( String v )
  {
    return DataTypeConverter.parseBoolean ( v );
  }

  @Override
  public String marshal ( Boolean v )
  {
    return DataTypeConverter.printBoolean ( v );
  }
}
