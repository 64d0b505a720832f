/*
 * Abstract base that maps four Integer attributes of the wrapped Ask onto JAXB properties and
 * keeps no values of its own. Each getter reads its attribute by key, and each setter writes it
 * back through the inherited setAttributeValue under the same key, so the Ask is the only store.
 * For XML, each Integer is written as a String through Adapter1 with schema type integer. equals,
 * hashCode and toString work by reflection over the runtime class, so they cover inherited and
 * subclass instance fields but not the static fields declared here.
 */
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
 * Ask-Wrapperklasse für MOSServiceAttribute
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "MOSServiceAttribute", propOrder = {
    "anzLizenzen",
    "anzLizenzenHostedBlackberry",
    "anzSpeicherExchange",
    "anzSpeicherSharepoint"
})
public abstract class MOSServiceAttribute 
	extends AuftragsPositionsElement 
    implements Serializable {
    public static Logger LOGGER = Logger.getLogger(MOSServiceAttribute.class);
    
    public static final long serialVersionUID = -4306057216391558739L;
    
    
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
	 * Gets the value for this MOSServiceAttribute instance.
	 * 
	 * @return value 
	 */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "integer")
    public Integer getAnzLizenzen() {
    	Attribute attrib = this.getAsk().getAttribute("anzLizenzen");
    	// The empty-string check makes an attribute stored as "" read as null, like a missing one.
    	// Any other stored value that is not an Integer, such as the String "5", fails the cast
    	// with ClassCastException, while an Integer 5 comes back as 5.
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (Integer)attrib.getValue();
    }    
    /** Setter for anzLizenzen */
    public void setAnzLizenzen(Integer value) {
    	// The value is stored under the same key the getter reads, so a later getAnzLizenzen
    	// returns it, except that "" or null read back as null.
    	setAttributeValue(this.getAsk(), "anzLizenzen", value);
    }    
    


	/**
	 * Gets the value for this MOSServiceAttribute instance.
	 * 
	 * @return value 
	 */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "integer")
    public Integer getAnzLizenzenHostedBlackberry() {
    	Attribute attrib = this.getAsk().getAttribute("anzLizenzenHostedBlackberry");
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (Integer)attrib.getValue();
    }    
    /** Setter for anzLizenzenHostedBlackberry */
    public void setAnzLizenzenHostedBlackberry(Integer value) {
    	setAttributeValue(this.getAsk(), "anzLizenzenHostedBlackberry", value);
    }    
    


	/**
	 * Gets the value for this MOSServiceAttribute instance.
	 * 
	 * @return value 
	 */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "integer")
    public Integer getAnzSpeicherExchange() {
    	Attribute attrib = this.getAsk().getAttribute("anzSpeicherExchange");
    	// Same rules as the other getters, applied to the key anzSpeicherExchange: missing, null
    	// or empty values give null, and anything else must be an Integer.
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (Integer)attrib.getValue();
    }    
    /** Setter for anzSpeicherExchange */
    public void setAnzSpeicherExchange(Integer value) {
    	setAttributeValue(this.getAsk(), "anzSpeicherExchange", value);
    }    
    


	/**
	 * Gets the value for this MOSServiceAttribute instance.
	 * 
	 * @return value 
	 */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "integer")
    public Integer getAnzSpeicherSharepoint() {
    	Attribute attrib = this.getAsk().getAttribute("anzSpeicherSharepoint");
    	// Same rules again for the key anzSpeicherSharepoint, so each of the four counts can be
    	// absent independently.
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (Integer)attrib.getValue();
    }    
    /** Setter for anzSpeicherSharepoint */
    public void setAnzSpeicherSharepoint(Integer value) {
    	setAttributeValue(this.getAsk(), "anzSpeicherSharepoint", value);
    }    
    
  

}
