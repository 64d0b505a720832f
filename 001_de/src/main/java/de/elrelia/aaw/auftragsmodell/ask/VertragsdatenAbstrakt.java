package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.adapter.Adapter1;
import de.elrelia.aaw.adapter.Adapter4;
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "VertragsdatenAbstrakt", 
		 propOrder = {
		   "laufzeitEndeDatum",
		   "MVLZ",
		   "mindestvertragslaufzeitBeginn",
		   "restlaufzeit",
		   "serviceSubscriptionId",
		   "vertragsnummer"
})
public abstract class VertragsdatenAbstrakt extends AuftragsPositionsElement implements Serializable
{
			
	// Not final, so any code can swap the logger for this class.
	public static Logger LOGGER = Logger.getLogger(VertragsdatenAbstrakt.class);

	// Changing this number makes earlier serialized subclass instances fail to deserialize.
	public static final long serialVersionUID = -7796219067318844816L;
	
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

	
	/** getter for laufzeitEndeDatum
	 * @return the stored value, or null if unset or empty
	 */
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	@XmlSchemaType(name = "date")
	public CalendarDate getLaufzeitEndeDatum() {
	    // The stored value must be a CalendarDate; a String such as one read from a raw date
	    // throws ClassCastException on the cast below.
	    Attribute attrib = getAsk().getAttribute("laufzeitEndeDatum");
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (CalendarDate) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for laufzeitEndeDatum
	 * @param value the new value
	 */
	public void setLaufzeitEndeDatum(CalendarDate value) {
	    setAttributeValue(getAsk(), "laufzeitEndeDatum", value);
	}
	
	
	/** getter for MVLZ
	 * @return the stored value, or null if unset or empty
	 */
	@XmlElement(name = "mVLZ", type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "integer")
	public Integer getMVLZ() {
	    // The attribute key is "mVLZ" with a lower-case m, not the property name "MVLZ"; the
	    // setter must use the same key.
	    Attribute attrib = getAsk().getAttribute("mVLZ");
	    // A stored Integer never equals "", so zero is returned as 0, not null.
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      // The stored value must be an Integer; any other number type throws ClassCastException.
	      return (Integer) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for MVLZ
	 * @param value the new value
	 */
	public void setMVLZ(java.lang.Integer value) {
	    // Same lower-case key as the getter, so a value written here can be read back.
	    setAttributeValue(getAsk(), "mVLZ", value);
	}
	
	
	/** getter for mindestvertragslaufzeitBeginn
	 * @return the stored value, or null if unset or empty
	 */
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	@XmlSchemaType(name = "date")
	public CalendarDate getMindestvertragslaufzeitBeginn() {
	    // The stored value must be a CalendarDate, or the cast below throws ClassCastException.
	    Attribute attrib = getAsk().getAttribute("mindestvertragslaufzeitBeginn");
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (CalendarDate) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for mindestvertragslaufzeitBeginn
	 * @param value the new value
	 */
	public void setMindestvertragslaufzeitBeginn(CalendarDate value) {
	    setAttributeValue(getAsk(), "mindestvertragslaufzeitBeginn", value);
	}
	
	
	/** getter for restlaufzeit
	 * @return the stored value, or null if unset or empty
	 */
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "integer")
	public Integer getRestlaufzeit() {
	    // A stored Integer never equals "", so a remaining term of 0 comes back as 0.
	    Attribute attrib = getAsk().getAttribute("restlaufzeit");
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      // Any type other than Integer, including Long, throws ClassCastException here.
	      return (Integer) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for restlaufzeit
	 * @param value the new value
	 */
	public void setRestlaufzeit(java.lang.Integer value) {
	    setAttributeValue(getAsk(), "restlaufzeit", value);
	}
	
	
	/** getter for serviceSubscriptionId
	 * @return the stored value, or null if unset or empty
	 */
	public String getServiceSubscriptionId() {
	    Attribute attrib = getAsk().getAttribute("serviceSubscriptionId");
	    // An empty string is reported as null.
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (String) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for serviceSubscriptionId
	 * @param value the new value
	 */
	public void setServiceSubscriptionId(java.lang.String value) {
	    setAttributeValue(getAsk(), "serviceSubscriptionId", value);
	}
	
	
	/** getter for vertragsnummer
	 * @return the stored value, or null if unset or empty
	 */
	public String getVertragsnummer() {
	    Attribute attrib = getAsk().getAttribute("vertragsnummer");
	    // An empty string is reported as null.
	    if ((attrib != null) && (attrib.getValue() != null) && (attrib.getValue().equals("") == false)) {
	      return (String) attrib.getValue();
	    } else {
	      return null;
	    }
	}

	/** setter for vertragsnummer
	 * @param value the new value
	 */
	public void setVertragsnummer(java.lang.String value) {
	    setAttributeValue(getAsk(), "vertragsnummer", value);
	}
	
	

}
