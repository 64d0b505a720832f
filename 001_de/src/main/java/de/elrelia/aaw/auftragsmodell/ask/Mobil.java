package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mobil complex type.</p>
 * Der Zugang Mobil.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Mobil")
public class Mobil
    extends Zugang
    implements Serializable
{

    private static final long serialVersionUID = 771908830000302584L;

}
