/*
 * JAXB adapter that maps an XML string to an Integer and back, handing both directions to
 * DataTypeConverter's parseNumber and printNumber.
 */
package de.elrelia.aaw.adapter;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter <String, Integer>
{
  @Override
  public Integer unmarshal ( String v )
  {
    return DataTypeConverter.parseNumber ( v );
  }

  @Override
  public String marshal ( Integer v )
  {
    return DataTypeConverter.printNumber ( v );
  }
}
