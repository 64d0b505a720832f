/*
 * Rollenberechtigung holds a single role permission flag. It reads and writes the flag in the
 * "iMEIErfassen" attribute of the getAsk() object and binds it to XML as a string-typed Boolean
 * through Adapter5.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.adapter.Adapter5;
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
 * The propOrder entry "IMEIErfassen" is the property name derived from isIMEIErfassen, whose
 * leading capitals stay unchanged. The element and the attribute key are both "iMEIErfassen".
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Rollenberechtigung", propOrder = { "IMEIErfassen" })
public class Rollenberechtigung extends AuftragsPositionsElement implements
		Serializable {

	public static final long serialVersionUID = -4678665962846861618L;
	public static Logger LOGGER = Logger
			.getLogger(Rollenberechtigung.class);

	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// equals compares the reflected instance fields, not the permission value returned by the
	// getter.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Berechtigung zum Erfassen eines IMEI; null, wenn das Feld nicht oder
	 * leer belegt ist.
	 */
	@XmlElement(name = "iMEIErfassen", type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isIMEIErfassen() {
		// A value that is not empty must be a Boolean; any other type makes the cast below throw
		// ClassCastException.
		Attribute attrib = getAsk().getAttribute("iMEIErfassen");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}
	}

	public void setIMEIErfassen(Boolean value) {
		setAttributeValue(getAsk(), "iMEIErfassen", value);
	}

}
