package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DSLR complex type.</p>
 * Der Zugang DSLR.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DSLR")
public class DSLR
    extends Zugang
    implements Serializable
{

    private static final long serialVersionUID = 155670462648394832L;

}
