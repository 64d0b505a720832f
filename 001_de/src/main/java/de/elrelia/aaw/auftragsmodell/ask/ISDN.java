package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ISDN complex type.</p>
 * Der Zugang ISDN.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ISDN")
public class ISDN
    extends Zugang
    implements Serializable
{

    private static final long serialVersionUID = 208524553037123627L;

}
