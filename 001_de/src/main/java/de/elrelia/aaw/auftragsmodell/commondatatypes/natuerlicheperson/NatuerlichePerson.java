package de.elrelia.aaw.auftragsmodell.commondatatypes.natuerlicheperson;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NatuerlichePerson complex type.</p>
 * Ein Kunde, der eine natuerliche Person ist.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "NatuerlichePerson")
public class NatuerlichePerson
    extends de.elrelia.aaw.auftragsmodell.commondatatypes.kunde.Kunde
    implements Serializable
{

    private static final long serialVersionUID = 157172583418485268L;

}
