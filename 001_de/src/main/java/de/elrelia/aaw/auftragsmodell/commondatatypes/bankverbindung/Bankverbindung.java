/*
 * Exposes the bank-account fields as JAXB properties whose values are not kept in fields but as
 * named CommonAttribute entries on the object returned by getAsk(). Each getter looks up its
 * attribute by name and casts the stored value, returning null when the attribute is absent. Each
 * setter ignores null. Otherwise it updates the attribute, or creates a typed Attribute and
 * attaches it. Then, when the root ask is named praeprognose in any letter case, the setter writes
 * the same value into the matching ask of the Auftrag tree. Equality, hashing and text form come
 * from reflection.
 */
package de.elrelia.aaw.auftragsmodell.commondatatypes.bankverbindung;

import com.domainlanguage.time.CalendarDate;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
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
import org.w3._2001.xmlschema.Adapter2;

/**
 * <p>
 * Java-Klasse für Bankverbindung complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * 
 * <pre>
 * &lt;complexType name="Bankverbindung">
 *   &lt;complexContent>
 *     &lt;extension base="AuftragsPositionsElement">
 *       &lt;sequence>
 *         &lt;element name="kontonummer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bLZ" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nameKontoinhaber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vornameKontoinhaber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="datumUnterschriftKontoinhaber" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="datumEinzugsermaechtigung" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="bankname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "Bankverbindung", propOrder = { "kontonummer", "BLZ", "nameKontoinhaber", "vornameKontoinhaber", "datumUnterschriftKontoinhaber", "datumEinzugsermaechtigung",
		"bankname" })
@XmlSeeAlso({ de.elrelia.aaw.auftragsmodell.ask.Bankverbindung.class })
public class Bankverbindung extends AuftragsPositionsElement implements Serializable {

	// Builds the text form by reflection over the object's fields in the default style; the
	// property getters are not called.
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	// Compares the two objects field by field through reflection rather than through the attribute
	// getters, which matches the reflective hashCode below.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Hashes the same fields that reflectionEquals compares, so equal objects produce equal
	// hashes.
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Reads the attribute named kontonummer and returns null if no such attribute exists. The cast
	// fails with ClassCastException if the attribute holds a non-String value.
	public String getKontonummer() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("kontonummer");
		if (commonAttrib == null) {
			return null;
		}

		return (String) commonAttrib.getValue();

	}

	// A null argument leaves any existing value unchanged, so this setter cannot clear the field.
	// Every other setter in this class repeats the same update-or-create steps and praeprognose
	// mirroring, changing only the attribute name and type.
	public void setKontonummer(String value) throws AAWSpracheException {

		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("kontonummer");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				// No attribute exists yet, so one is created with its name and declared type,
				// given the value and attached to the ask. The name set here must equal the name
				// the getter looks up, or the value is never found again.
				commonAttribute = new Attribute();

				commonAttribute.setName("kontonummer");
				commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			// Mirroring applies only when the root ask's name equals praeprognose, ignoring case;
			// for any other root the method ends after the local update.
			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				// Rebuilds the path entries of the whole current tree before this ask's typed path
				// is read.
				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				// Maps the path into the Auftrag tree by replacing the first occurrence of
				// Praeprognose with Auftrag. replaceFirst treats its first argument as a regular
				// expression and matches case-sensitively, unlike the name check above. A path
				// spelling that segment in other letter case is therefore left unchanged.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				// Rebuilds the path entries of the target tree's root before the attribute lookup.
				// An ask must exist at pfad, since a null result from getAskByPath ends in a
				// NullPointerException here.
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				// Applies the same update-or-create rule to the counterpart ask, so after the call
				// both trees hold the value under the same attribute name.
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("kontonummer");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("kontonummer");
					commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);

					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

	// JavaBeans leaves a property name unchanged when its first two letters are capitals, so
	// getBLZ yields the property BLZ, as listed in propOrder. This annotation renames the XML
	// element to bLZ.
	@XmlElement(name = "bLZ")
	public String getBLZ() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("bLZ");
		if (commonAttrib == null) {
			return null;
		}

		return (String) commonAttrib.getValue();

	}

	public void setBLZ(String value) throws AAWSpracheException {

		if (value != null) {
			// The attribute key is bLZ, the XML element name, not the property name BLZ.
			CommonAttribute commonAttribute = getAsk().getAttribute("bLZ");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				commonAttribute = new Attribute();

				commonAttribute.setName("bLZ");
				commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("bLZ");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("bLZ");
					commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);

					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

	// Reads the account holder's surname the same way as the account number: null when the
	// attribute is absent, cast to String otherwise.
	public String getNameKontoinhaber() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("nameKontoinhaber");
		if (commonAttrib == null) {
			return null;
		}

		return (String) commonAttrib.getValue();

	}

	public void setNameKontoinhaber(String value) throws AAWSpracheException {

		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("nameKontoinhaber");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				commonAttribute = new Attribute();

				commonAttribute.setName("nameKontoinhaber");
				commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("nameKontoinhaber");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("nameKontoinhaber");
					commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);

					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

	// Reads the account holder's first name under the same lookup, null and cast rules as the
	// other String getters.
	public String getVornameKontoinhaber() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("vornameKontoinhaber");
		if (commonAttrib == null) {
			return null;
		}

		return (String) commonAttrib.getValue();

	}

	public void setVornameKontoinhaber(String value) throws AAWSpracheException {

		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("vornameKontoinhaber");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				commonAttribute = new Attribute();

				commonAttribute.setName("vornameKontoinhaber");
				commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("vornameKontoinhaber");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("vornameKontoinhaber");
					commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);

					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

	// Adapter2 is applied between the CalendarDate held in the attribute and the String element
	// type declared next.
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlElement(type = java.lang.String.class)
	public CalendarDate getDatumUnterschriftKontoinhaber() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("datumUnterschriftKontoinhaber");
		if (commonAttrib == null) {
			return null;
		}

		// The cast expects a CalendarDate; any other stored type raises ClassCastException.
		return (CalendarDate) commonAttrib.getValue();

	}

	public void setDatumUnterschriftKontoinhaber(CalendarDate value) throws AAWSpracheException {

		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("datumUnterschriftKontoinhaber");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				commonAttribute = new Attribute();

				commonAttribute.setName("datumUnterschriftKontoinhaber");
				// Date attributes are registered with CalendarDate as their type, unlike the
				// String fields.
				commonAttribute.setType(com.domainlanguage.time.CalendarDate.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("datumUnterschriftKontoinhaber");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("datumUnterschriftKontoinhaber");
					commonAttribute.setType(com.domainlanguage.time.CalendarDate.class);
					commonAttribute.setValue(value);

					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

	// Adapted and looked up exactly like the signature date above, under its own attribute name.
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlElement(type = java.lang.String.class)
	public CalendarDate getDatumEinzugsermaechtigung() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("datumEinzugsermaechtigung");
		if (commonAttrib == null) {
			return null;
		}

		return (CalendarDate) commonAttrib.getValue();

	}

	// Null is ignored, and the praeprognose mirroring runs as in the other setters.
	public void setDatumEinzugsermaechtigung(CalendarDate value) throws AAWSpracheException {

		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("datumEinzugsermaechtigung");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				commonAttribute = new Attribute();

				commonAttribute.setName("datumEinzugsermaechtigung");
				commonAttribute.setType(com.domainlanguage.time.CalendarDate.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("datumEinzugsermaechtigung");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("datumEinzugsermaechtigung");
					commonAttribute.setType(com.domainlanguage.time.CalendarDate.class);
					commonAttribute.setValue(value);

					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

	// Returns the bank name, or null when the attribute is absent.
	public String getBankname() throws AAWSpracheException {

		CommonAttribute commonAttrib = getAsk().getAttribute("bankname");
		if (commonAttrib == null) {
			return null;
		}

		return (String) commonAttrib.getValue();

	}

	// Stores the last property in propOrder under the same null, create-or-update and mirroring
	// rules as the other setters.
	public void setBankname(String value) throws AAWSpracheException {

		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("bankname");
			if (commonAttribute != null) {

				commonAttribute.setValue(value);

			} else {

				commonAttribute = new Attribute();

				commonAttribute.setName("bankname");
				commonAttribute.setType(java.lang.String.class);
				commonAttribute.setValue(value);

				getAsk().setAttribute(commonAttribute);

			}

			if (getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {

				getAsk().getRootAsk().buildPathEntries();

				String pfad = getAsk().getPath().getTyped();
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();

				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("bankname");

				if (commonAttribute != null) {

					commonAttribute.setValue(value);

				} else {

					commonAttribute = new Attribute();

					commonAttribute.setName("bankname");
					commonAttribute.setType(java.lang.String.class);
					commonAttribute.setValue(value);

					// Attaches the new attribute to the counterpart ask, which is resolved again
					// from pfad rather than kept in a local variable.
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);

				}

			}
		}

	}

}
