/*
 * JAXB adapter that reads an XML string into a BigDecimal and writes it back, passing both
 * directions to DataTypeConverter's parseNumber and printNumber.
 */
package org.w3._2001.xmlschema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1
    extends XmlAdapter<String, BigDecimal>
{


    @Override
    public BigDecimal unmarshal(String value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.parseNumber(value));
    }

    @Override
    public String marshal(BigDecimal value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.printNumber(value));
    }

}
