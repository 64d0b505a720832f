/*
 * Exposes the nachname and vorname attributes of the wrapped Ask as String properties for JAXB,
 * reading and writing both through the Ask by key and storing nothing in the object. equals,
 * hashCode and toString are reflective, and since the class declares only static fields, which
 * reflection skips, they depend on inherited instance fields.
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
 * Ask-Wrapperklasse für Mitbewohner
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Mitbewohner", propOrder = {
    "nachname",
    "vorname"
})
public class Mitbewohner 
	extends AuftragsPositionsElement
    implements Serializable {


    public static Logger LOGGER = Logger.getLogger(Mitbewohner.class);
    
    public static final long serialVersionUID = -5316516043179997266L;
    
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
	 * Gets the value for this Mitbewohner instance.
	 * 
	 * @return value 
	 */
    public String getNachname() {
    	Attribute attrib = this.getAsk().getAttribute("nachname");
    	// Missing, null and empty values all come back as null, so a name set to "" reads as null;
    	// a stored value that is not a String fails the cast.
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (String)attrib.getValue();
    }    
    /** Setter for nachname */
    public void setNachname(String value) {
    	setAttributeValue(this.getAsk(), "nachname", value);
    }    
    


	/**
	 * Gets the value for this Mitbewohner instance.
	 * 
	 * @return value 
	 */
    public String getVorname() {
    	Attribute attrib = this.getAsk().getAttribute("vorname");
    	// Same null rule as getNachname, applied to the vorname key, so either name can be absent
    	// while the other is set.
    	if(attrib == null || attrib.getValue() == null || attrib.getValue().equals("")) {
    		return null;
    	}
    	return (String)attrib.getValue();
    }    
    /** Setter for vorname */
    public void setVorname(String value) {
    	setAttributeValue(this.getAsk(), "vorname", value);
    }    
    
  

}
