/*
 * Converts XML text to an Integer on unmarshal and an Integer to text on marshal, with all parsing
 * and printing done by DataTypeConverter's number methods.
 */
package de.elrelia.aaw.adapter;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter11 extends XmlAdapter <String, Integer>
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
