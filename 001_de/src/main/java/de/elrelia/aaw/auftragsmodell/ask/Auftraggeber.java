/*
 * Presents an ordering party as typed properties whose values live in the inherited Ask object
 * rather than in Java fields. Each getter reads a named attribute, child Ask or child Ask list
 * from getAsk(), and each setter hands the value to an inherited helper that stores it there. JAXB
 * binds the class through these accessors and emits elements in the propOrder sequence. equals
 * compares the seven properties declared here through their getters and treats the mitbewohner
 * list as order-independent, while toString and hashCode work by reflection over fields.
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.adapter.Adapter5;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * PROPERTY access makes JAXB read and write through the getter/setter pairs, so marshalling passes
 * through the Ask lookups below.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Auftraggeber", propOrder = { "inhaber", "mitbewohner",
		"registerart", "registereintragsort", "registernummer",
		"selbststaendigerFreiberufler", "serviceProviderCode" })
public class Auftraggeber extends ErweiterterKunde implements Serializable {

	public static Logger LOGGER = Logger.getLogger(Auftraggeber.class);

	/**
	 * Serial Version <code>long</code> serialVersionUID.
	 */
	public static final long serialVersionUID = 5213247518821272468L;

	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	// Computed by reflection from instance fields, not from the Ask-backed getter values that
	// equals compares.
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Accepts only an object whose runtime class is exactly Auftraggeber, so a subclass instance
	// is never equal to this one, and inherited properties are not compared. result starts true
	// and each property check runs only while it is still true, so the first mismatch decides.
	public boolean equals(Object value) {

		boolean result = true;
		if (value == null) {
			result = false;
		} else if (!(value.getClass().equals(Auftraggeber.class))) {
			result = false;
		} else {
			final Auftraggeber thatO = (Auftraggeber) value;

			// inhaber
			if (result
					&& ((this.getInhaber() == null && thatO.getInhaber() != null)
							|| (this.getInhaber() != null && thatO
									.getInhaber() == null) || (this
							.getInhaber() != null
							&& thatO.getInhaber() != null && !this
							.getInhaber().equals(thatO.getInhaber())))) {
				// Each single-valued check fails when exactly one side is null, or when both are
				// non-null and unequal; two nulls count as equal.
				result = false;
			}

			// registerart
			if (result
					&& ((this.getRegisterart() == null && thatO
							.getRegisterart() != null)
							|| (this.getRegisterart() != null && thatO
									.getRegisterart() == null) || (this
							.getRegisterart() != null
							&& thatO.getRegisterart() != null && !this
							.getRegisterart().equals(thatO.getRegisterart())))) {
				result = false;
			}

			// registereintragsort
			if (result
					&& ((this.getRegistereintragsort() == null && thatO
							.getRegistereintragsort() != null)
							|| (this.getRegistereintragsort() != null && thatO
									.getRegistereintragsort() == null) || (this
							.getRegistereintragsort() != null
							&& thatO.getRegistereintragsort() != null && !this
							.getRegistereintragsort().equals(
									thatO.getRegistereintragsort())))) {
				result = false;
			}

			// registernummer
			if (result
					&& ((this.getRegisternummer() == null && thatO
							.getRegisternummer() != null)
							|| (this.getRegisternummer() != null && thatO
									.getRegisternummer() == null) || (this
							.getRegisternummer() != null
							&& thatO.getRegisternummer() != null && !this
							.getRegisternummer().equals(
									thatO.getRegisternummer())))) {
				result = false;
			}

			// selbststaendigerFreiberufler
			if (result
					&& ((this.isSelbststaendigerFreiberufler() == null && thatO
							.isSelbststaendigerFreiberufler() != null)
							|| (this.isSelbststaendigerFreiberufler() != null && thatO
									.isSelbststaendigerFreiberufler() == null) || (this
							.isSelbststaendigerFreiberufler() != null
							&& thatO.isSelbststaendigerFreiberufler() != null && !this
							.isSelbststaendigerFreiberufler().equals(
									thatO.isSelbststaendigerFreiberufler())))) {
				result = false;
			}

			// serviceProviderCode
			if (result
					&& ((this.getServiceProviderCode() == null && thatO
							.getServiceProviderCode() != null)
							|| (this.getServiceProviderCode() != null && thatO
									.getServiceProviderCode() == null) || (this
							.getServiceProviderCode() != null
							&& thatO.getServiceProviderCode() != null && !this
							.getServiceProviderCode().equals(
									thatO.getServiceProviderCode())))) {
				result = false;
			}

			// mitbewohner
			if (result
					&& ((this.getMitbewohner() == null && thatO
							.getMitbewohner() != null)
							|| (this.getMitbewohner() != null && thatO
									.getMitbewohner() == null)
							|| ((this.getMitbewohner() != null && thatO
									.getMitbewohner() != null) && (this
									.getMitbewohner().size() != thatO
									.getMitbewohner().size())) || ((this
							.getMitbewohner() != null && thatO
							.getMitbewohner() != null) && (!this
							.getMitbewohner().containsAll(
									thatO.getMitbewohner()) || !thatO
							.getMitbewohner().containsAll(
									this.getMitbewohner()))))) {
				// Reached when exactly one list is null, the sizes differ, or either list holds an
				// element the other lacks. Order is ignored, so [a, b] equals [b, a]; with
				// duplicates, [a, a, b] against [a, b, b] also passes because the sizes match and
				// each contains all of the other.
				result = false;
			}
		}
		return result;
	}

	public Inhaber getInhaber() {
		// Looks up the child Ask named inhaber; with none present the property counts as unset and
		// null is returned, otherwise the stored value is cast to Inhaber.
		Ask childAsk = getAsk().getAsk("inhaber");
		if (childAsk == null) {
			return null;
		} else {
			return (Inhaber) childAsk.getValue();
		}

	}

	public void setInhaber(Inhaber value) {
		setElement(this, value);
	}

	@XmlElement
	public List<Mitbewohner> getMitbewohner() {
		// If the Ask has no mitbewohner list yet, an empty one is created and stored in the Ask,
		// so even a read leaves a list registered there and later calls wrap that same list
		// object.
		List<Ask> childAskListe = getAsk().getListAsk("mitbewohner");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			getAsk().setListAsk("mitbewohner", childAskListe);
		}

		// A new decorator is built on every call around the stored list and this element's Ask.
		return new AskListDecorator<Mitbewohner>(childAskListe, getAsk());
	}

	public String getRegisterart() {
		// An absent attribute, a null value and an empty string all read as null, so callers
		// cannot tell a stored "" from an unset value; any other value is cast to String.
		Attribute attrib = getAsk().getAttribute("registerart");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setRegisterart(String value) {
		setAttributeValue(getAsk(), "registerart", value);
	}

	public String getRegistereintragsort() {
		Attribute attrib = getAsk().getAttribute("registereintragsort");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setRegistereintragsort(String value) {
		setAttributeValue(getAsk(), "registereintragsort", value);
	}

	public String getRegisternummer() {
		Attribute attrib = getAsk().getAttribute("registernummer");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setRegisternummer(String value) {
		setAttributeValue(getAsk(), "registernummer", value);
	}

	// In XML the value is written as a string through Adapter5 with schema type boolean.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter5.class)
	@XmlSchemaType(name = "boolean")
	public Boolean isSelbststaendigerFreiberufler() {
		Attribute attrib = getAsk().getAttribute("selbststaendigerFreiberufler");
		// For a Boolean value the empty-string comparison never matches, so only a missing
		// attribute or a null value yields null.
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (Boolean) attrib.getValue();
		}

	}

	public void setSelbststaendigerFreiberufler(Boolean value) {
		setAttributeValue(getAsk(), "selbststaendigerFreiberufler", value);
	}

	public String getServiceProviderCode() {
		Attribute attrib = getAsk().getAttribute("serviceProviderCode");
		if (attrib == null || attrib.getValue() == null
				|| attrib.getValue().equals("")) {
			return null;
		} else {
			return (String) attrib.getValue();
		}

	}

	public void setServiceProviderCode(String value) {
		setAttributeValue(getAsk(), "serviceProviderCode", value);
	}

}
