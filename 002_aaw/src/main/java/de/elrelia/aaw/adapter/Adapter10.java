/*
 * JAXB adapter between XML strings and BigDecimal values: unmarshal calls
 * DataTypeConverter.parseDigit and marshal calls printDigit, so this class adds no formatting of
 * its own.
 */
package de.elrelia.aaw.adapter;

import de.elrelia.aaw.common.converter.DataTypeConverter;

import java.math.BigDecimal;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter10 extends XmlAdapter <String, BigDecimal>
{
  @Override
  public BigDecimal unmarshal ( String v )
  {
    return DataTypeConverter.parseDigit ( v );
  }

  @Override
  public String marshal ( BigDecimal v )
  {
    return DataTypeConverter.printDigit ( v );
  }
}
