package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StandardKontakt complex type.</p>
 * Die Standard-Kontaktdaten eines Kunden.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "StandardKontakt")
public class StandardKontakt
    extends Kontaktdaten
    implements Serializable
{

    private static final long serialVersionUID = 827062179473666137L;

}
