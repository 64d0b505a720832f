/*
 * Maps the JAXB complex type VoipSecondLine as a Zugang subclass with no members of its own; the
 * class only gives the access variant its own XML type name.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VoipSecondLine complex type.</p>
 * Der Zugang VoipSecondLine.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "VoipSecondLine")
public class VoipSecondLine
    extends Zugang
    implements Serializable
{

    /**
     * Fixed stream identifier; if it changes, serialized instances stop deserializing.
     */
    private static final long serialVersionUID = 377465547730455439L;

}
