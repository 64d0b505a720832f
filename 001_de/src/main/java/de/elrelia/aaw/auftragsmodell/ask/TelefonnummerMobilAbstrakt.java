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
 * The mobile number has no country code element; only rufnummer and vorwahl are in propOrder.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TelefonnummerMobilAbstrakt", 
		 propOrder = {
		   "rufnummer",
		   "vorwahl"
})
public abstract class TelefonnummerMobilAbstrakt extends AuftragsPositionsElement implements Serializable
{
			
	// Not final, so any code can swap the logger for this class.
	public static Logger LOGGER = Logger.getLogger(TelefonnummerMobilAbstrakt.class);

	// Changing this number makes earlier serialized subclass instances fail to deserialize.
	public static final long serialVersionUID = 5854204228822192063L;
	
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

	
	/** getter for rufnummer
	 * @return the stored value, or null if unset or empty
	 */
	public String getRufnummer() {
	    // getAsk() must not return null, or this throws NullPointerException.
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
