/*
 * Promotion exposes a promotion's data as typed bean properties whose values live in named
 * attributes of the object returned by getAsk(), not in fields of this class. Each getter looks up
 * the attribute under its key and returns null when the attribute is missing, its value is null or
 * its value is an empty string. Otherwise the getter casts the stored value to the property type.
 * Each setter passes the key and value to the inherited setAttributeValue. JAXB reads and writes
 * through these accessors in propOrder, carrying dates and Booleans as strings through adapters.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.adapter.Adapter4;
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
 * propOrder lists property names derived from the accessors. isVFAllInclusivePaket yields
 * "VFAllInclusivePaket" because its two leading capitals stay unchanged. The XmlElement on that
 * getter names the element "vFAllInclusivePaket".
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Promotion", propOrder = { "elrelia", "gueltigBis", "gueltigVon",
		"promoIdUnversioniert", "promoIdVersioniert", "promotionBeschreibung",
		"promotionName", "VFAllInclusivePaket", "VFInternetFlatPaket",
		"VFKomplettAnschluss", "VFTelefonFlatPaket", "vodafone" })
public class Promotion extends AuftragsPositionsElement implements Serializable {

	public static final long serialVersionUID = -8373792760275319117L;
	public static Logger LOGGER = Logger
			.getLogger(Promotion.class);

	// Renders the instance fields found by reflection, including inherited ones; static fields
	// such as LOGGER are skipped.
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// Compares the reflected fields of this class and its superclasses, skipping static and
	// transient ones, rather than the values the getters return.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Hashes the same reflected fields that equals compares, which keeps the two consistent.
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Adapter5 converts between the Boolean and its string form in XML, while the schema type is
	// still declared as boolean.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isElrelia() {
		// getAsk() must return an object here; if it returns null, this call throws
		// NullPointerException.
		Attribute attrib = getAsk().getAttribute("elrelia");
		// An empty string counts as unset, so a stored "" reads back as null, while a stored
		// Boolean never equals "" and passes through.
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			// The cast requires a Boolean; any other type, such as the string "true", throws
			// ClassCastException.
			return (Boolean) attrib.getValue();
		}
	}

	public void setElrelia(Boolean value) {
		setAttributeValue(getAsk(), "elrelia", value);
	}

	// Adapter4 carries the date as a string in XML; inside, the attribute must hold a CalendarDate
	// or the cast fails.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	public CalendarDate getGueltigBis() {
		Attribute attrib = getAsk().getAttribute("gueltigBis");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (CalendarDate) attrib.getValue();
		}
	}

	public void setGueltigBis(CalendarDate value) {
		setAttributeValue(getAsk(), "gueltigBis", value);
	}

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter4.class)
	public CalendarDate getGueltigVon() {
		Attribute attrib = getAsk().getAttribute("gueltigVon");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (CalendarDate) attrib.getValue();
		}
	}

	public void setGueltigVon(CalendarDate value) {
		setAttributeValue(getAsk(), "gueltigVon", value);
	}

	// String properties have no adapter, so an id stored as "" is returned as null rather than as
	// an empty string.
	public String getPromoIdUnversioniert() {
		Attribute attrib = getAsk().getAttribute("promoIdUnversioniert");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (String) attrib.getValue();
		}
	}

	public void setPromoIdUnversioniert(String value) {
		setAttributeValue(getAsk(), "promoIdUnversioniert", value);
	}

	public String getPromoIdVersioniert() {
		Attribute attrib = getAsk().getAttribute("promoIdVersioniert");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (String) attrib.getValue();
		}
	}

	public void setPromoIdVersioniert(String value) {
		setAttributeValue(getAsk(), "promoIdVersioniert", value);
	}

	public String getPromotionBeschreibung() {
		Attribute attrib = getAsk().getAttribute("promotionBeschreibung");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (String) attrib.getValue();
		}
	}

	public void setPromotionBeschreibung(String value) {
		setAttributeValue(getAsk(), "promotionBeschreibung", value);
	}

	public String getPromotionName() {
		Attribute attrib = getAsk().getAttribute("promotionName");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (String) attrib.getValue();
		}
	}

	public void setPromotionName(String value) {
		setAttributeValue(getAsk(), "promotionName", value);
	}

	// The attribute key "vFAllInclusivePaket" is the same text as the element name set here, not
	// the property name listed in propOrder.
	@XmlElement(name = "vFAllInclusivePaket", type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isVFAllInclusivePaket() {
		Attribute attrib = getAsk().getAttribute("vFAllInclusivePaket");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}
	}

	public void setVFAllInclusivePaket(Boolean value) {
		setAttributeValue(getAsk(), "vFAllInclusivePaket", value);
	}

	@XmlElement(name = "vFInternetFlatPaket", type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isVFInternetFlatPaket() {
		Attribute attrib = getAsk().getAttribute("vFInternetFlatPaket");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}
	}

	public void setVFInternetFlatPaket(Boolean value) {
		setAttributeValue(getAsk(), "vFInternetFlatPaket", value);
	}

	@XmlElement(name = "vFKomplettAnschluss", type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isVFKomplettAnschluss() {
		Attribute attrib = getAsk().getAttribute("vFKomplettAnschluss");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}
	}

	public void setVFKomplettAnschluss(Boolean value) {
		setAttributeValue(getAsk(), "vFKomplettAnschluss", value);
	}

	@XmlElement(name = "vFTelefonFlatPaket", type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isVFTelefonFlatPaket() {
		Attribute attrib = getAsk().getAttribute("vFTelefonFlatPaket");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}
	}

	public void setVFTelefonFlatPaket(Boolean value) {
		setAttributeValue(getAsk(), "vFTelefonFlatPaket", value);
	}

	// There is no explicit element name here, so the element takes the property name "vodafone"
	// derived from isVodafone.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isVodafone() {
		Attribute attrib = getAsk().getAttribute("vodafone");
		if ((attrib == null) || (attrib.getValue() == null)
				|| (attrib.getValue().equals(""))) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}
	}

	public void setVodafone(Boolean value) {
		setAttributeValue(getAsk(), "vodafone", value);
	}

}
