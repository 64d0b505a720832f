/*
 * Maps the JAXB complex type Adresse onto the common address class by property access and adds no
 * members of its own, so every field and accessor is inherited.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Adresse complex type.</p>
 * Eine Adresse des Auftragsmodells.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Adresse")
public class Adresse
    extends de.elrelia.aaw.auftragsmodell.commondatatypes.adresse.Adresse
    implements Serializable
{

    /**
     * Fixed stream identifier; if it changes, instances serialized with the previous value can no
     * longer be deserialized.
     */
    private static final long serialVersionUID = 735314225693652953L;

}
