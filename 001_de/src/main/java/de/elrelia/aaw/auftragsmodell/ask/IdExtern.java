/*
 * External identifiers of an order, stored as named attributes of the Ask returned by the
 * inherited getAsk(), plus one nested MSISDNKontakt element held as a child Ask. String getters
 * read an attribute by key and map absence, null or an empty string to null, and their setters
 * pass the key and value to the inherited setAttributeValue. The MSISDNKontakt property instead
 * reads the child Ask's value and writes through the inherited setElement. JAXB serializes through
 * these getter/setter pairs in propOrder sequence.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
* Klasse die Externe Bezeichner eines Auftrages darstellen.
*/

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "IdExtern", propOrder = {
"BAN",
"EXTReferenz",
"externeRechnungskontonummer",
"IOID",
"MSISDNKontakt",
"VOID"
})
public class IdExtern extends  AuftragsPositionsElement implements Serializable {
	public static Logger LOGGER = Logger.getLogger(IdExtern.class);
	public static final long serialVersionUID = -8602582876706160600L;


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Reflection compares instance fields up the class hierarchy and skips the static fields
		// declared here, so equality depends only on inherited fields.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}


	/** Attribute bAN */
	@XmlElement(name = "bAN")
    public String getBAN() {
		// The key "bAN" is also the XML element name; getter and setter must use the same
		// case-sensitive string.
		Attribute attrib = getAsk().getAttribute("bAN");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;
    }

    public void setBAN(String value) {
        setAttributeValue(getAsk(), "bAN", value);
    }

	/** Attribute eXTReferenz */
	@XmlElement(name = "eXTReferenz")
    public String getEXTReferenz() {
		Attribute attrib = getAsk().getAttribute("eXTReferenz");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;
    }

    public void setEXTReferenz(String value) {
        setAttributeValue(getAsk(), "eXTReferenz", value);
    }

	/** Attribut externe Rechnungskontonummer **/
    public String getExterneRechnungskontonummer() {
		Attribute attrib = getAsk().getAttribute("externeRechnungskontonummer");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;
    }

    public void setExterneRechnungskontonummer(String value) {
        setAttributeValue(getAsk(), "externeRechnungskontonummer", value);
    }

	/** Attribute iOID */
	@XmlElement(name = "iOID")
    public String getIOID() {
		Attribute attrib = getAsk().getAttribute("iOID");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;
    }

    public void setIOID(String value) {
        setAttributeValue(getAsk(), "iOID", value);
    }

	/** Attribut MSISDNKontakt **/
	@XmlElement(name="mSISDNKontakt")
    public MSISDNKontakt getMSISDNKontakt() {
		// Looked up as a child Ask rather than an Attribute, so no empty-string check applies: a
		// missing child gives null, otherwise its value is cast, and a value of another type
		// throws ClassCastException.
		Ask childAsk = getAsk().getAsk("mSISDNKontakt");
		if(childAsk == null)
			return null;
		
        return (MSISDNKontakt)childAsk.getValue();
    }

    public void setMSISDNKontakt(MSISDNKontakt value) {
		// Writes through the inherited setElement with this object as target rather than through
		// setAttributeValue, so it follows a different path from the string setters.
		setElement(this, value);
    }

	/** Attribute vOID */
	@XmlElement(name = "vOID")
    public String getVOID() {
		// Same lookup as the other identifiers; a stored "" under "vOID" reads back as null.
		Attribute attrib = getAsk().getAttribute("vOID");
		if(attrib != null && attrib.getValue() != null && !attrib.getValue().equals(""))
			return (String) attrib.getValue();
        return null;
    }

    public void setVOID(String value) {
        setAttributeValue(getAsk(), "vOID", value);
    }

}
