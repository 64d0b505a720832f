/*
 * Extends Kunde with seven customer settings that are kept as named attributes of the object
 * returned by getAsk rather than in fields. Each getter looks up its attribute by name. It returns
 * null when the attribute is missing, its value is null or the value equals the empty string, and
 * otherwise casts the value to Boolean or String. Each setter passes the name and value to
 * setAttributeValue together with getAsk(). Because JAXB binds through these accessors,
 * marshalling reads the attribute store at that moment.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.adapter.Adapter5;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Property access makes JAXB call the accessors below instead of reading fields, and propOrder
 * fixes the element sequence in XML.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ErweiterterKunde", propOrder = {
    "bereitsKundeVonElrelia",
    "kontaktaufnahmePostEmail",
    "kontaktaufnahmeTelefon",
    "kundenkategorie",
    "kundenkennwort",
    "kundenklasse",
    "verbindungsdatennutzen"
})
public abstract class ErweiterterKunde extends Kunde implements Serializable
{
	public static Logger LOGGER = Logger.getLogger(ErweiterterKunde.class);

	public static final long serialVersionUID = -2524040522836918088L;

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
		// Reflection compares the instance fields found up the class hierarchy. LOGGER and
		// serialVersionUID are static, so they take no part in equality or the hash code.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Boolean values are written as string elements through Adapter5, while the schema type is
	// declared as boolean.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isBereitsKundeVonElrelia()
	{
		Attribute attrib = getAsk().getAttribute("bereitsKundeVonElrelia");
		Boolean value = null;
		// Only a String can equal the empty string, so for a Boolean value this check adds nothing
		// beyond the null test. A non-empty value of another type makes the cast below throw
		// ClassCastException.
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (Boolean) attrib.getValue();
		}

		return value;
	}

	public void setBereitsKundeVonElrelia(Boolean value)
	{
		// getAsk() is evaluated on every call, so the value goes to whatever object it returns at
		// that moment. What a null value does is decided by setAttributeValue.
		this.setAttributeValue(this.getAsk(), "bereitsKundeVonElrelia", value);
	}

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isKontaktaufnahmePostEmail()
	{
		Attribute attrib = getAsk().getAttribute("kontaktaufnahmePostEmail");
		Boolean value = null;
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (Boolean) attrib.getValue();
		}

		return value;
	}

	
	public void setKontaktaufnahmePostEmail(Boolean value)
	{
		this.setAttributeValue(this.getAsk(), "kontaktaufnahmePostEmail", value);
	}

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isKontaktaufnahmeTelefon()
	{
		Attribute attrib = getAsk().getAttribute("kontaktaufnahmeTelefon");
		Boolean value = null;
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (Boolean) attrib.getValue();
		}

		return value;
	}

	public void setKontaktaufnahmeTelefon(Boolean value)
	{
		this.setAttributeValue(this.getAsk(), "kontaktaufnahmeTelefon", value);
	}

	public String getKundenkategorie()
	{
		Attribute attrib = getAsk().getAttribute("kundenkategorie");
		String value = null;
		// For String attributes a stored empty string reads back as null, not as "".
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (String) attrib.getValue();
		}

		return value;
	}

	public void setKundenkategorie(String value)
	{
		this.setAttributeValue(this.getAsk(), "kundenkategorie", value);
	}

	public String getKundenkennwort()
	{
		Attribute attrib = getAsk().getAttribute("kundenkennwort");
		String value = null;
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (String) attrib.getValue();
		}

		return value;
	}

	public void setKundenkennwort(String value)
	{
		this.setAttributeValue(this.getAsk(), "kundenkennwort", value);
	}

	public String getKundenklasse()
	{
		Attribute attrib = getAsk().getAttribute("kundenklasse");
		String value = null;
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (String) attrib.getValue();
		}

		return value;
	}

	public void setKundenklasse(String value)
	{
		this.setAttributeValue(this.getAsk(), "kundenklasse", value);
	}

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isVerbindungsdatennutzen()
	{
		// The attribute name given to getAttribute here and to setAttributeValue in the setter
		// must be the same string, or reads and writes address different attributes.
		Attribute attrib = getAsk().getAttribute("verbindungsdatennutzen");
		Boolean value = null;
		if (attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
		{
			value = (Boolean) attrib.getValue();
		}

		return value;
	}

	public void setVerbindungsdatennutzen(Boolean value)
	{
		this.setAttributeValue(this.getAsk(), "verbindungsdatennutzen", value);
	}
}
