/*
 * Maps the JAXB complex type Bonitaetsadresse directly onto the common address class, not onto the
 * ask Adresse, and adds no members, so it shares only the common address fields.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.bonitaetsadresse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Bonitaetsadresse complex type.</p>
 * Die Adresse fuer die Bonitaetspruefung.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Bonitaetsadresse")
public class Bonitaetsadresse
    extends de.elrelia.aaw.auftragsmodell.commondatatypes.adresse.Adresse
    implements Serializable
{

    /**
     * Fixed stream identifier; if it changes, instances serialized with the previous value can no
     * longer be deserialized.
     */
    private static final long serialVersionUID = 354889996629826252L;

}
