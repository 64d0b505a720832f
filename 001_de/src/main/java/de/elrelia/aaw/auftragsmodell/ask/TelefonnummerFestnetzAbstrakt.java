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
 * Abstract: only subclasses are instantiated, and they inherit this propOrder for the three number
 * parts.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TelefonnummerFestnetzAbstrakt", 
		 propOrder = {
		   "laenderkennzeichen",
		   "rufnummer",
		   "vorwahl"
})
public abstract class TelefonnummerFestnetzAbstrakt extends AuftragsPositionsElement implements Serializable
{
			
	// Not final, so any code can swap the logger for this class.
	public static Logger LOGGER = Logger.getLogger(TelefonnummerFestnetzAbstrakt.class);

	// Changing this number makes earlier serialized subclass instances fail to deserialize.
	public static final long serialVersionUID = 7950105645977127489L;
	
	public String toString()
	{
		// Prints reflected fields only; attribute values reach the output only through whatever
		// the object from getAsk() prints.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);  
	}
	
	public boolean equals(Object that)
	{
		// Reflective field comparison; attribute values held behind getAsk() take part only
		// through that object's own equals.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode()
	{
		// Uses the same fields as equals, so equal objects hash alike.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	
	/** getter for laenderkennzeichen
	 * @return the stored value, or null if unset or empty
	 */
	public String getLaenderkennzeichen() {
	    // getAsk() must not return null, or this throws NullPointerException.
	    Attribute attrib = getAsk().getAttribute("laenderkennzeichen");
	    // An empty string is reported as null.
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (String) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for laenderkennzeichen
	 * @param value the new value
	 */
	public void setLaenderkennzeichen(java.lang.String value) {
	    setAttributeValue(getAsk(), "laenderkennzeichen", value);
	}
	
	
	/** getter for rufnummer
	 * @return the stored value, or null if unset or empty
	 */
	public String getRufnummer() {
	    Attribute attrib = getAsk().getAttribute("rufnummer");
	    // An empty string is reported as null.
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (String) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for rufnummer
	 * @param value the new value
	 */
	public void setRufnummer(java.lang.String value) {
	    setAttributeValue(getAsk(), "rufnummer", value);
	}
	
	
	/** getter for vorwahl
	 * @return the stored value, or null if unset or empty
	 */
	public String getVorwahl() {
	    Attribute attrib = getAsk().getAttribute("vorwahl");
	    // An empty string is reported as null.
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (String) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for vorwahl
	 * @param value the new value
	 */
	public void setVorwahl(java.lang.String value) {
	    setAttributeValue(getAsk(), "vorwahl", value);
	}
	
	

}
