package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Kundenadresse complex type.</p>
 * Die Adresse eines Kunden.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kundenadresse")
public class Kundenadresse
    extends Adresse
    implements Serializable
{

    private static final long serialVersionUID = 168149772622318118L;

}
