package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DSL complex type.</p>
 * Der Zugang DSL.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DSL")
public class DSL
    extends Zugang
    implements Serializable
{

    private static final long serialVersionUID = 555200494606748983L;

}
