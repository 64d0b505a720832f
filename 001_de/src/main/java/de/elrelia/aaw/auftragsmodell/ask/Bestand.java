package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Bestand complex type.</p>
 * Der Bestand: der Auftrag, wie er bereits besteht.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Bestand")
public class Bestand
    extends Auftrag
    implements Serializable
{

    private static final long serialVersionUID = 253540110946965195L;

    /**
     * Konstruktor mit dem Pfadnamen "Bestand".
     */
    public Bestand() {
        super("Bestand");
    }

}
