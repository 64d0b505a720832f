/*
 * Exposes the affinityGroup attribute of the wrapped Ask as a String property for JAXB, reading
 * and writing it in the Ask's attribute store rather than in a field of its own. The class
 * declares only static fields, which reflection skips, so its reflective equals, hashCode and
 * toString rest on instance fields inherited from AuftragsPositionsElement.
 */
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
 * Ask-Wrapperklasse für Kundengruppe
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kundengruppe", propOrder = {
    "affinityGroup"
})
public class Kundengruppe 
	extends AuftragsPositionsElement
    implements Serializable {
    public static Logger LOGGER = Logger.getLogger(Kundengruppe.class);
    
    public static final long serialVersionUID = -7889910785199747847L;
    
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
    
    @Override
    public boolean equals(Object that) {
    	return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
    	return HashCodeBuilder.reflectionHashCode(this);
    }

    
	/**
	 * Gets the value for this Kundengruppe instance.
	 * 
	 * @return value 
	 */
    public String getAffinityGroup() {
    	Attribute attrib = this.getAsk().getAttribute("affinityGroup");
    	// A missing attribute, a null value and an empty string all read as null, so setting ""
    	// and reading it back yields null; a stored value that is not a String makes the cast
    	// below throw ClassCastException.
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (String)attrib.getValue();
    }    
    /** Setter for affinityGroup */
    public void setAffinityGroup(String value) {
    	setAttributeValue(this.getAsk(), "affinityGroup", value);
    }    
    
  

}
