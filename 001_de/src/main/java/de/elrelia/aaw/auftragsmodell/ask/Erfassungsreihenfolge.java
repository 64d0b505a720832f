/*
 * Holds one entry of a capture order as a JAXB-bound value object: a path string, a decimal
 * position and an Erfassungskomponente, written as XML elements in that order. Equality, hash code
 * and string form are computed by reflection over these fields, and clone returns a shallow copy.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.adapter.Adapter7;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Field access makes JAXB read and write the three fields directly, so the setters play no part in
 * marshalling; propOrder fixes the element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Erfassungsreihenfolge", propOrder = {
    "pfad",
    "position",
    "erfassungskomponente"
})
public class Erfassungsreihenfolge implements Serializable, Cloneable
{
	@XmlElement(required = true)
	protected String pfad;
	
	// In XML the position appears as a string element, and the XmlJavaTypeAdapter maps between
	// that string and the BigDecimal field.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter7.class)
	protected BigDecimal position;
	
	@XmlElement(required = true)
	protected Erfassungskomponente erfassungskomponente;
	
	public static final long serialVersionUID = -8367645901377617564L;

	public String getPfad()
	{
		return this.pfad;
	}

	public void setPfad(String value)
	{
		this.pfad = value;
	}

	public BigDecimal getPosition()
	{
		return this.position;
	}
	
	public void setPosition(BigDecimal value)
	{
		this.position = value;
	}

	public Erfassungskomponente getErfassungskomponente()
	{
		return this.erfassungskomponente;
	}

	public void setErfassungskomponente(Erfassungskomponente value)
	{
		this.erfassungskomponente = value;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals()
	 */
	public boolean equals(final Object that)
	{
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Erfassungsreihenfolge clone() throws CloneNotSupportedException
	{
		// Object.clone copies field references only, so the clone shares the same
		// Erfassungskomponente instance with the original.
		final Erfassungsreihenfolge clone = (Erfassungsreihenfolge) super.clone();

		return clone;
	}
}
