package de.elrelia.aaw.auftragsmodell.reversiblesauftragsdelta;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Java class for ReversiblesAuftragDelta complex type: ein Aenderungsschritt der AuftragsHistorie. Die
 * Delta-Elemente selbst (ElementEinfuegen, AttributWertAendern, ...) sind nicht Teil des Builds, ein
 * Schritt wird daher ohne Inhalt gelesen und geschrieben.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReversiblesAuftragDelta")
public class ReversiblesAuftragDelta
    implements Serializable
{

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
