/*
 * Binds the Kunde XML complex type to the attribute store of an Ask instead of to fields of its
 * own. Each of the six property getters and setters reads or writes a named CommonAttribute on the
 * Ask returned by getAsk(). Because JAXB uses property access here, unmarshalling runs through the
 * setters, and marshalling runs through the getters in propOrder sequence. On the first write, a
 * setter creates the attribute. When the root Ask is named praeprognose, the setter also writes
 * the same value into the Ask found at the path with Praeprognose replaced by Auftrag.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.kunde;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.commondatatypes.juristischeperson.JuristischePerson;
import de.elrelia.aaw.auftragsmodell.commondatatypes.natuerlicheperson.NatuerlichePerson;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter3;

/**
 * <p>
 * Java-Klasse für Kunde complex type.
 *
 * <p>
 * Die Werte werden als Attribute im zugehörigen Ask gehalten.
 */
@XmlSeeAlso( {
		// Makes a JAXBContext built from this class also know these three types, so they can be
		// bound where this type appears.
		de.elrelia.aaw.auftragsmodell.ask.Kunde.class,
		NatuerlichePerson.class,
		JuristischePerson.class
})
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Kunde", propOrder = {
		"kundennummer",
		"kundenkategorie",
		"kundenklasse",
		"kundenkennwort",
		"bereitsKundeVonElrelia",
		"serviceProviderCode"
})
public class Kunde extends AuftragsPositionsElement implements
		Serializable {
	
	@Override
	public String toString() {
		// Reflection reaches only inherited fields, since this class declares none, so the
		// Ask-held property values show only as far as those fields expose them.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.DEFAULT_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Reflective comparison of the non-transient fields of this class and its superclasses.
		// With no fields declared here, inherited fields alone decide equality.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Built from the same reflected fields as equals, so equal objects get equal hash codes.
		// Changing those fields changes the hash, which matters if a Kunde is used as a hash key.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Ruft den Wert der kundennummer-Eigenschaft ab.
	 *
	 * @return possible object is {@link String }
	 */
	public String getKundennummer() throws AAWSpracheException {
		// The lookup is by attribute name on the Ask. If no attribute has that name, the getter
		// returns null rather than a default.
		CommonAttribute commonAttrib = this.getAsk()
				.getAttribute("kundennummer");
		if (commonAttrib == null) {
			return null;
		} else {
			// The stored object is cast to String, so an attribute under this name holding another
			// type throws ClassCastException here.
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Legt den Wert der kundennummer-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setKundennummer(String value) throws AAWSpracheException {
		// A null argument is ignored. No attribute is created and an existing value is kept, so
		// the property cannot be cleared through this setter.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute(
					"kundennummer");
			// An existing attribute is reused, so only its value changes and its entry in the Ask
			// stays the same object.
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				// On the first write, the new Attribute gets its name, String type and value
				// before setAttribute attaches it to the Ask.
				commonAttribute = new Attribute();
				commonAttribute.setName("kundennummer");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			// The root name is compared case-insensitively. For any other root name, the setter
			// ends after the local update.
			if (this.getAsk().getRootAsk().getName()
					.equalsIgnoreCase("praeprognose")) {
				// The root's path entries are built before getPath() is read, so the typed path
				// comes from freshly built entries.
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// Only the first occurrence is replaced. A typed path containing Praeprognose
				// twice keeps the second one, and a path without it is left unchanged.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				// The root of the target tree also gets its path entries built before the
				// attribute lookup by path below.
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// The mirrored copy follows the same rule as the local one: update the value if
				// the attribute exists, otherwise create and attach it.
				commonAttribute = this.getAsk().getAskByPath(pfad)
						.getAttribute("kundennummer");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kundennummer");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(
									commonAttribute);
				}
			}
		}
	}

	/**
	 * Ruft den Wert der kundenkategorie-Eigenschaft ab.
	 *
	 * @return possible object is {@link String }
	 */
	public String getKundenkategorie() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute(
				"kundenkategorie");
		// As with kundennummer, a missing attribute yields null, and a non-String value fails the
		// cast below.
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Legt den Wert der kundenkategorie-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setKundenkategorie(String value) throws AAWSpracheException {
		// Null is ignored here too, keeping any earlier kundenkategorie value.
		if (value != null) {
			CommonAttribute commonAttribute = this.getAsk().getAttribute(
					"kundenkategorie");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kundenkategorie");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			// Mirroring into the Auftrag tree happens only for a root named praeprognose, in any
			// letter case.
			if (this.getAsk().getRootAsk().getName()
					.equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// The Auftrag path is derived by replacing the first Praeprognose in the typed
				// path. The value is written there after both roots have built their path entries.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute(
						"kundenkategorie");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kundenkategorie");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(
									commonAttribute);
				}
			}
		}
	}

	/**
	 * Ruft den Wert der kundenklasse-Eigenschaft ab.
	 *
	 * @return possible object is {@link String }
	 */
	public String getKundenklasse() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute(
				"kundenklasse");
		// Absent attribute returns null. A stored non-String value makes the cast below fail.
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Legt den Wert der kundenklasse-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setKundenklasse(String value) throws AAWSpracheException {
		// Same null rule: the kundenklasse attribute is neither created nor changed.
		if (value != null)  {
			CommonAttribute commonAttribute = this.getAsk().getAttribute(
					"kundenklasse");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kundenklasse");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName()
					.equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// Same path rewrite as the other setters, so this property ends up under the same
				// Auftrag Ask as its siblings.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kundenklasse");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kundenklasse");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * Ruft den Wert der kundenkennwort-Eigenschaft ab.
	 *
	 * @return possible object is {@link String }
	 */
	public String getKundenkennwort() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute(
				"kundenkennwort");
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Legt den Wert der kundenkennwort-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setKundenkennwort(String value) throws AAWSpracheException {
		// A null argument leaves the stored kundenkennwort untouched.
		if (value != null)  {
			CommonAttribute commonAttribute = this.getAsk().getAttribute(
					"kundenkennwort");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("kundenkennwort");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName()
					.equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// The value written here is the same object stored locally, now held by two Asks.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("kundenkennwort");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("kundenkennwort");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * Ruft den Wert der bereitsKundeVonElrelia-Eigenschaft ab.
	 *
	 * @return possible object is {@link Boolean }
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter3.class)
	public Boolean isBereitsKundeVonElrelia() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute(
				"bereitsKundeVonElrelia");
		// Null when no attribute named bereitsKundeVonElrelia exists, so callers must handle three
		// states, not just true and false.
		if (commonAttrib == null) {
			return null;
		} else {
			// Cast to Boolean. On marshalling, JAXB writes this value as a String through
			// Adapter3, as declared on this getter.
			return (Boolean) commonAttrib.getValue();
		}
	}

	/**
	 * Legt den Wert der bereitsKundeVonElrelia-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setBereitsKundeVonElrelia(Boolean value) throws AAWSpracheException {
		// A null Boolean cannot reset the flag; any earlier value stays.
		if (value != null)  {
			CommonAttribute commonAttribute = this.getAsk().getAttribute(
					"bereitsKundeVonElrelia");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("bereitsKundeVonElrelia");
				// The declared type here is Boolean, unlike the String type of the other five
				// properties.
				commonAttribute.setType(Boolean.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName()
					.equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// The mirrored attribute is looked up by the same name and, if created, gets the
				// same Boolean type.
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("bereitsKundeVonElrelia");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("bereitsKundeVonElrelia");
					commonAttribute.setType(Boolean.class);
					commonAttribute.setValue(value);
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	/**
	 * Ruft den Wert der serviceProviderCode-Eigenschaft ab.
	 *
	 * @return possible object is {@link String }
	 */
	public String getServiceProviderCode() throws AAWSpracheException {
		CommonAttribute commonAttrib = this.getAsk().getAttribute(
				"serviceProviderCode");
		// No attribute yields null. A non-String value fails the cast below.
		if (commonAttrib == null) {
			return null;
		} else {
			return (String) commonAttrib.getValue();
		}
	}

	/**
	 * Legt den Wert der serviceProviderCode-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setServiceProviderCode(String value) throws AAWSpracheException {
		// Null leaves any stored serviceProviderCode unchanged.
		if (value != null)  {
			CommonAttribute commonAttribute = this.getAsk().getAttribute(
					"serviceProviderCode");
			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();
				commonAttribute.setName("serviceProviderCode");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				this.getAsk().setAttribute(commonAttribute);
			}
			if (this.getAsk().getRootAsk().getName()
					.equalsIgnoreCase("praeprognose")) {
				this.getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();
				// Same first-occurrence rewrite from Praeprognose to Auftrag before the target Ask
				// is looked up.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");
				this.getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = this.getAsk().getAskByPath(pfad).getAttribute("serviceProviderCode");
				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();
					commonAttribute.setName("serviceProviderCode");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					// The new attribute is attached to the Ask at the rewritten path, not to this
					// object's own Ask.
					this.getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

}
