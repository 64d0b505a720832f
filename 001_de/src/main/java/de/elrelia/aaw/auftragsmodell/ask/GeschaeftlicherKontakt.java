package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GeschaeftlicherKontakt complex type.</p>
 * Die geschaeftlichen Kontaktdaten eines Kunden.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GeschaeftlicherKontakt")
public class GeschaeftlicherKontakt
    extends Kontaktdaten
    implements Serializable
{

    private static final long serialVersionUID = 171322089253834153L;

}
