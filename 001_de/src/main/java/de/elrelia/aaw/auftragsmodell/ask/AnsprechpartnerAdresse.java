/*
 * Maps the JAXB complex type AnsprechpartnerAdresse as a subclass of the ask Adresse, so it
 * inherits the common address members through that class and declares none itself.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnsprechpartnerAdresse complex type.</p>
 * Die Adresse eines Ansprechpartners.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "AnsprechpartnerAdresse")
public class AnsprechpartnerAdresse
    extends Adresse
    implements Serializable
{

    /**
     * Fixed stream identifier; if it changes, instances serialized with the previous value can no
     * longer be deserialized.
     */
    private static final long serialVersionUID = 751923726382437551L;

}
