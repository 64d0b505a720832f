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
 * The propOrder fixes the XML element order as name, then vorname.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Anschlussinhaber", propOrder = {
    "name",
    "vorname"
})
public class Anschlussinhaber
	extends AuftragsPositionsElement
	implements Serializable
{

	public static Logger LOGGER = Logger.getLogger(Anschlussinhaber.class);
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// Reflection compares the declared fields only, so the Ask-backed names play no part in
	// equality.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public final static long serialVersionUID = 8459046139629358226L;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		
		// A missing attribute, a null value or an empty string all yield null.
		Attribute attrib = getAsk().getAttribute("name");
		if (attrib != null && attrib.getValue()!=null && !attrib.getValue().equals("")) 
			return (String)attrib.getValue();
		
		return null;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		
		// The value is stored in the backing Ask under the key "name".
		setAttributeValue(getAsk(), "name", value);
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
