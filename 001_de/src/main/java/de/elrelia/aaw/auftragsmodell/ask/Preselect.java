/*
 * Maps the JAXB complex type Preselect as a Zugang subclass with no members of its own; the class
 * only gives the access variant its own XML type name.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Preselect complex type.</p>
 * Der Zugang Preselect.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Preselect")
public class Preselect
    extends Zugang
    implements Serializable
{

    /**
     * Fixed stream identifier; if it changes, serialized instances stop deserializing.
     */
    private static final long serialVersionUID = 582119671500466010L;

}
