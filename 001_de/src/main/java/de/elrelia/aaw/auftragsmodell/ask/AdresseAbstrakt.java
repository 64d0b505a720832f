package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.adapter.Adapter1;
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
 * <p>Java class for AdresseAbstrakt complex type.
 *
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "AdresseAbstrakt", propOrder = {
    "hausnummer",
    "hausnummerzusatz",
    "ort",
    "ortszusatz",
    "PLZ",
    "strasse"
})
public abstract class AdresseAbstrakt
	extends AuftragsPositionsElement
	implements Serializable
{

	// Shared by all instances; it is public and not final, so it can be reassigned from outside.
	public static Logger LOGGER = Logger.getLogger(AdresseAbstrakt.class);
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// Reflection compares only the declared fields, and the properties live in the Ask, so two
	// addresses can compare unequal though every getter returns the same values.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Uses the same reflected fields as equals, so the two stay consistent with each other.
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public final static long serialVersionUID = 7167058678536096772L;

	/**
	 * Gets the value of the hausnummer property.
	 * 
	 * 
	 * Possible object is {@link Integer }
	 * 
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@XmlSchemaType(name = "integer")
	public Integer getHausnummer() {

		// The property is stored as an attribute of the backing Ask, not in a field; a missing
		// attribute, a null value or an empty string all read as null.
		Attribute attrib = getAsk().getAttribute("hausnummer");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (Integer)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the hausnummer property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setHausnummer(Integer value) {

		// Writes through to the backing Ask, so the value is visible to every wrapper sharing that
		// Ask.
		setAttributeValue(getAsk(), "hausnummer", value);
	}

	/**
	 * Gets the value of the hausnummerzusatz property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHausnummerzusatz() {

		Attribute attrib = getAsk().getAttribute("hausnummerzusatz");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the hausnummerzusatz property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHausnummerzusatz(String value) {

		setAttributeValue(getAsk(), "hausnummerzusatz", value);
	}

	/**
	 * Gets the value of the ort property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrt() {

		Attribute attrib = getAsk().getAttribute("ort");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the ort property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrt(String value) {

		setAttributeValue(getAsk(), "ort", value);
	}

	/**
	 * Gets the value of the ortszusatz property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrtszusatz() {

		Attribute attrib = getAsk().getAttribute("ortszusatz");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the ortszusatz property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrtszusatz(String value) {

		setAttributeValue(getAsk(), "ortszusatz", value);
	}

	/**
	 * Gets the value of the pLZ property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@XmlElement(name = "pLZ")
	public String getPLZ() {

		// The attribute key is "pLZ", matching the XML element name rather than the property name
		// PLZ; the setter must use the same key.
		Attribute attrib = getAsk().getAttribute("pLZ");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the pLZ property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPLZ(String value) {

		setAttributeValue(getAsk(), "pLZ", value);
	}

	/**
	 * Gets the value of the strasse property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrasse() {

		Attribute attrib = getAsk().getAttribute("strasse");
		// A stored value of any type other than String fails the cast with a ClassCastException.
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the strasse property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrasse(String value) {

		setAttributeValue(getAsk(), "strasse", value);
	}

}
