/*
 * Represents a bank connection as typed properties stored in the inherited Ask object: each getter
 * reads a named attribute and each setter passes the value to the inherited setAttributeValue
 * under the same key. JAXB marshals the class through these accessors in propOrder sequence, with
 * the two dates turned into xs:date strings by Adapter4. Equality, hash code and string form are
 * all derived by reflection over fields rather than through the getters.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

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

/**
 * propOrder lists BLZ, the Java property name, while the element itself is renamed to bLZ on its
 * getter.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Bankverbindung", propOrder = { "BLZ", "bankname",
		"datumEinzugsermaechtigung", "datumUnterschriftKontoinhaber",
		"kontonummer", "nameKontoinhaber" })
public class Bankverbindung extends AuftragsPositionsElement implements
		Serializable {

	public static Logger LOGGER = Logger.getLogger(Bankverbindung.class);

	/**
	 * Serial Version <code>long</code> serialVersionUID.
	 */
	public static final long serialVersionUID = 3134314850395768841L;

	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// Compares instance fields by reflection rather than the getter values, unlike Auftraggeber,
	// which compares through its getters.
	public boolean equals(final Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Element name and attribute key are both bLZ with a lower-case b; an absent attribute, a null
	// value or an empty string reads as null.
	@XmlElement(name = "bLZ")
	public String getBLZ() {
		Attribute attrib = getAsk().getAttribute("bLZ");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setBLZ(String value) {
		setAttributeValue(getAsk(), "bLZ", value);
	}

	public String getBankname() {
		Attribute attrib = getAsk().getAttribute("bankname");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setBankname(String value) {
		setAttributeValue(getAsk(), "bankname", value);
	}

	// Marshalled as a string through Adapter4 with schema type date; the stored attribute value is
	// cast to CalendarDate, so it must hold that type.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	@XmlSchemaType(name = "date")
	public CalendarDate getDatumEinzugsermaechtigung() {
		Attribute attrib = getAsk()
				.getAttribute("datumEinzugsermaechtigung");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (CalendarDate) attrib.getValue();
		}

	}

	public void setDatumEinzugsermaechtigung(CalendarDate value) {
		setAttributeValue(getAsk(), "datumEinzugsermaechtigung", value);
	}

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	@XmlSchemaType(name = "date")
	public CalendarDate getDatumUnterschriftKontoinhaber() {
		Attribute attrib = getAsk().getAttribute("datumUnterschriftKontoinhaber");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (CalendarDate) attrib.getValue();
		}

	}

	public void setDatumUnterschriftKontoinhaber(CalendarDate value) {
		setAttributeValue(getAsk(), "datumUnterschriftKontoinhaber", value);
	}

	public String getKontonummer() {
		// As with the other string getters, the raw value is cast to String, which throws
		// ClassCastException if the attribute holds another type.
		Attribute attrib = getAsk().getAttribute("kontonummer");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setKontonummer(String value) {
		setAttributeValue(getAsk(), "kontonummer", value);
	}

	public String getNameKontoinhaber() {
		Attribute attrib = getAsk().getAttribute("nameKontoinhaber");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setNameKontoinhaber(String value) {
		setAttributeValue(getAsk(), "nameKontoinhaber", value);
	}

}
