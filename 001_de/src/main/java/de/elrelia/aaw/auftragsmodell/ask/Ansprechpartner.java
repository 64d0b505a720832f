package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * The propOrder fixes the XML element order as anrede, nachname, vorname.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Ansprechpartner", propOrder = {
    "anrede",
    "nachname",
    "vorname"
})
public class Ansprechpartner
	extends AuftragsPositionsElement
	implements Serializable
{

	public static Logger LOGGER = Logger.getLogger(Ansprechpartner.class);
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// Reflection compares the declared fields only, so the Ask-backed properties play no part in
	// equality.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public final static long serialVersionUID = 8408717275864648191L;

	/**
	 * Gets the value of the anrede property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnrede() {

		// A missing attribute, a null value or an empty string all yield null; any non-String
		// value fails the cast.
		Attribute attrib = getAsk().getAttribute("anrede");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the anrede property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnrede(String value) {

		setAttributeValue(getAsk(), "anrede", value);
	}

	/**
	 * Gets the value of the nachname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNachname() {

		// The key "nachname" must match the one used by setNachname.
		Attribute attrib = getAsk().getAttribute("nachname");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the nachname property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNachname(String value) {

		// The value is stored in the backing Ask under the key "nachname".
		setAttributeValue(getAsk(), "nachname", value);
	}

	/**
	 * Gets the value of the vorname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVorname() {

		Attribute attrib = getAsk().getAttribute("vorname");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the vorname property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVorname(String value) {

		setAttributeValue(getAsk(), "vorname", value);
	}

}
