/*
 * Maps the JAXB complex type Person onto the common Person class by property access and adds
 * nothing, so all data and accessors come from the common class.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Person complex type.</p>
 * Die Person einer NatuerlichePerson.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Person")
public class Person
    extends de.elrelia.aaw.auftragsmodell.commondatatypes.person.Person
    implements Serializable
{

    /**
     * Fixed stream identifier; if it changes, instances serialized with the previous value can no
     * longer be deserialized.
     */
    private static final long serialVersionUID = 775083301366334671L;

}
