package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrivatKontakt complex type.</p>
 * Die privaten Kontaktdaten eines Kunden.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "PrivatKontakt")
public class PrivatKontakt
    extends Kontaktdaten
    implements Serializable
{

    private static final long serialVersionUID = 772149667120641717L;

}
