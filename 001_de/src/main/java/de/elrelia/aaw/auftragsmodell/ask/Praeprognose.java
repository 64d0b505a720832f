package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Praeprognose complex type.</p>
 * Die Praeprognose: ein Auftrag, dessen Werte auch in den Auftrag uebernommen werden.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Praeprognose")
public class Praeprognose
    extends Auftrag
    implements Serializable
{

    private static final long serialVersionUID = 741790928812300208L;

    /**
     * Konstruktor mit dem Pfadnamen "Praeprognose".
     */
    public Praeprognose() {
        super("Praeprognose");
    }

}
