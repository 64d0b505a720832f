/*
 * JAXB adapter between XML text and Boolean: unmarshal when reading and marshal when writing both
 * go to DataTypeConverter's parseBoolean and printBoolean.
 */
package org.w3._2001.xmlschema;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter3
    extends XmlAdapter<String, Boolean>
{


    @Override
    public Boolean unmarshal(String value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.parseBoolean(value));
    }

    @Override
    public String marshal(Boolean value) {
        return (de.elrelia.aaw.auftragsmodell.util.DataTypeConverter.printBoolean(value));
    }

}
