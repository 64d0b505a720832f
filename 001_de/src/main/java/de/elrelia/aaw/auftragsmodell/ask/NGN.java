package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NGN complex type.</p>
 * Der Zugang NGN.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "NGN")
public class NGN
    extends Zugang
    implements Serializable
{

    private static final long serialVersionUID = 347530151542738677L;

}
