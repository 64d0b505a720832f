package de.elrelia.aaw.auftragsmodell.ask;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.log4j.Logger;

/**
 * Aggregationskomponente <VertriebspaketeNutzung>
 *
 *
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "VertriebspaketeNutzung", propOrder = {
    "externerName",
    "id",
    "internerName",
    "VPNameWR",
    "VPPreis",
    "variante",
    "version",
    "vertriebspaketeNutzungsId"
})
public class VertriebspaketeNutzung extends AuftragsPositionsElement implements Serializable {

    public static Logger LOGGER = Logger.getLogger(VertriebspaketeNutzung.class);
    public final static long serialVersionUID = 4755247588291003135L;

    @Override
    public java.lang.String toString() {
        return org.apache.commons.lang.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang.builder.ToStringStyle.DEFAULT_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        return org.apache.commons.lang.builder.EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return org.apache.commons.lang.builder.HashCodeBuilder.reflectionHashCode(this);
    }

    /**
	 * @generated
	 */
	public String getExternerName() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("externerName");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setExternerName(String value) {		    
	    setAttributeValue(getAsk(), "externerName", value);
	}
	
	/**
	 * @generated
	 */
	public String getId() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("id");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setId(String value) {		    
	    setAttributeValue(getAsk(), "id", value);
	}
	
	/**
	 * @generated
	 */
	public String getInternerName() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("internerName");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setInternerName(String value) {		    
	    setAttributeValue(getAsk(), "internerName", value);
	}
	
	/**
	 * @generated
	 */
	@XmlElement(name = "vPNameWR")
	public String getVPNameWR() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("vPNameWR");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setVPNameWR(String value) {		    
	    setAttributeValue(getAsk(), "vPNameWR", value);
	}
	
	/**
	 * @generated
	 */
	@XmlElement(name = "vPPreis", type = java.lang.String.class)
	@XmlJavaTypeAdapter(de.elrelia.aaw.adapter.Adapter7.class)
	public BigDecimal getVPPreis() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("vPPreis");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (BigDecimal) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setVPPreis(BigDecimal value) {		    
	    setAttributeValue(getAsk(), "vPPreis", value);
	}
	
	/**
	 * @generated
	 */
	public String getVariante() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("variante");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setVariante(String value) {		    
	    setAttributeValue(getAsk(), "variante", value);
	}
	
	/**
	 * @generated
	 */
	public String getVersion() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("version");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setVersion(String value) {		    
	    setAttributeValue(getAsk(), "version", value);
	}
	
	/**
	 * @generated
	 */
	public String getVertriebspaketeNutzungsId() {
		de.elrelia.aaw.auftragsmodell.metamodell.Attribute attrib = getAsk().getAttribute("vertriebspaketeNutzungsId");
		if ((attrib == null) || (attrib.getValue() == null) || (attrib.getValue().equals(""))) {
			return null;
		}
		return (String) attrib.getValue();
	}
	
	/**
	 * @generated
	 */	
	public void setVertriebspaketeNutzungsId(String value) {		    
	    setAttributeValue(getAsk(), "vertriebspaketeNutzungsId", value);
	}
	
	
}
