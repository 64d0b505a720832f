/*
 * ServiceLevel maps one string property onto the "serviceLevel" attribute of the getAsk() object.
 * Because it has no adapter, it is bound to XML as a plain string element.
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

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ServiceLevel", propOrder = { "serviceLevel" })
public class ServiceLevel extends AuftragsPositionsElement implements
		Serializable {

	public static final long serialVersionUID = -6758090310826966311L;
	public static Logger LOGGER = Logger
			.getLogger(ServiceLevel.class);

	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public String getServiceLevel() {
		Attribute attrib = getAsk().getAttribute("serviceLevel");
		// A missing attribute, a null value and an empty string all read as null, so a stored ""
		// cannot be told apart from no service level.
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (String) attrib.getValue();
		}
	}

	// Passes the value to the inherited setAttributeValue under the same key the getter reads.
	public void setServiceLevel(String value) {
		setAttributeValue(getAsk(), "serviceLevel", value);
	}

}
