/*
 * Exposes a price element as a typed view over a generic Ask node. Each scalar getter reads a
 * named attribute from that Ask, and each setter writes it, creating a String-typed attribute when
 * none exists. Child lists are fetched by name, created empty and stored back on first access,
 * then wrapped in AskListDecorator for typed access. When the node's root Ask is named
 * praeprognose (any case), every setter also writes the value into the node whose path has
 * "Praeprognose" replaced by "Auftrag".
 */
package de.elrelia.aaw.auftragsmodell.ask;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.CommonAttribute;
import de.elrelia.aaw.auftragsmodell.exception.AAWSpracheException;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;
import de.elrelia.aaw.auftragsmodell.metamodell.Attribute;
import de.elrelia.aaw.auftragsmodell.util.AskListDecorator;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Property access makes JAXB go through the getters and setters, since the element's state lives
 * in the Ask and not in fields; propOrder fixes the XML element order.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "PreisElement", propOrder = { "pfad", "preisElementBezeichnung", "preisElementId", "preiselementDetails", "steuerSatz",
		"version" })
public class PreisElement extends AuftragsPositionsElement implements Serializable {

	// Reflection walks the fields of this class and its superclasses; this class declares none, so
	// only inherited fields appear.
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
	}

	// Equality is field-by-field over inherited fields via reflection, so it matches hashCode
	// below.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Built from the same reflected fields as equals, keeping equal objects' hash codes equal.
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@XmlElement
	public java.util.List<Pfad> getPfad() throws AAWSpracheException {
		// getListAsk yields null when the list was never created; registering a new empty list
		// first hands the same list object to both the Ask and the decorator.
		java.util.List<Ask> childAskListe = getAsk().getListAsk("pfad");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			getAsk().setListAsk("pfad", childAskListe);
		}
		// A fresh decorator is returned on each call, typing the raw Ask entries as Pfad.
		return new AskListDecorator<Pfad>(childAskListe, this);
	}

	public String getPreisElementBezeichnung() throws AAWSpracheException {
		// An attribute that was never set reads as null, not as an empty string.
		CommonAttribute commonAttrib = getAsk().getAttribute("preisElementBezeichnung");
		if (commonAttrib == null) {
			return null;
		}
		return (String) commonAttrib.getValue();
	}

	public void setPreisElementBezeichnung(String value) throws AAWSpracheException {
		// A null value is ignored entirely, so this setter cannot clear an existing value and
		// never triggers the mirroring below.
		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("preisElementBezeichnung");

			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				// First write creates the attribute with name, String type and value before
				// attaching it to this Ask.
				commonAttribute = new Attribute();

				commonAttribute.setName("preisElementBezeichnung");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);

			}

			// Mirroring applies only when this node sits under a root named praeprognose, compared
			// case-insensitively.
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				// Path entries are rebuilt on the root before getPath is read, so the typed path
				// matches the current tree.
				getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();

				// Only the first occurrence is replaced; a path containing "Praeprognose" twice
				// keeps the second one unchanged.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				// The mirror node is resolved by path and its own root's path entries are rebuilt
				// before its attribute is looked up.
				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				// Same find-or-create as above, applied to the node resolved in the Auftrag tree.
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("preisElementBezeichnung");

				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();

					commonAttribute.setName("preisElementBezeichnung");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					// The mirror node is resolved again by path to attach the newly created
					// attribute.
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	public String getPreisElementId() throws AAWSpracheException {
		// Returns null when no preisElementId attribute exists.
		CommonAttribute commonAttrib = getAsk().getAttribute("preisElementId");
		if (commonAttrib == null) {
			return null;
		}
		return (String) commonAttrib.getValue();
	}

	public void setPreisElementId(String value) throws AAWSpracheException {
		// Same rules as setPreisElementBezeichnung: null is ignored, the attribute is created if
		// absent, and it is mirrored under praeprognose.
		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("preisElementId");

			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();

				commonAttribute.setName("preisElementId");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);

			}

			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();

				// The Auftrag path is derived exactly as in setPreisElementBezeichnung.
				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("preisElementId");

				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();

					commonAttribute.setName("preisElementId");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	@XmlElement
	public java.util.List<PreiselementDetails> getPreiselementDetails() throws AAWSpracheException {
		// Created lazily, like the pfad list, so the decorator and the Ask share one list
		// instance.
		java.util.List<Ask> childAskListe = getAsk().getListAsk("preiselementDetails");
		if (childAskListe == null) {
			childAskListe = new ArrayList<Ask>(0);
			getAsk().setListAsk("preiselementDetails", childAskListe);
		}
		return new AskListDecorator<PreiselementDetails>(childAskListe, this);
	}

	public String getSteuerSatz() throws AAWSpracheException {
		// Returns null when no steuerSatz attribute exists.
		CommonAttribute commonAttrib = getAsk().getAttribute("steuerSatz");
		if (commonAttrib == null) {
			return null;
		}
		return (String) commonAttrib.getValue();
	}

	public void setSteuerSatz(String value) throws AAWSpracheException {
		// The steuerSatz value stays a String; nothing here parses or checks it as a number.
		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("steuerSatz");

			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();

				commonAttribute.setName("steuerSatz");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);

			}

			// Mirrors into the Auftrag tree under the same praeprognose condition.
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();

				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("steuerSatz");

				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();

					commonAttribute.setName("steuerSatz");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}

	public String getVersion() throws AAWSpracheException {
		// Returns null when no version attribute exists.
		CommonAttribute commonAttrib = getAsk().getAttribute("version");
		if (commonAttrib == null) {
			return null;
		}
		return (String) commonAttrib.getValue();
	}

	public void setVersion(String value) throws AAWSpracheException {
		// Null is ignored here too, so a version can be set or overwritten but never removed
		// through this setter.
		if (value != null) {
			CommonAttribute commonAttribute = getAsk().getAttribute("version");

			if (commonAttribute != null) {
				commonAttribute.setValue(value);
			} else {
				commonAttribute = new Attribute();

				commonAttribute.setName("version");
				commonAttribute.setType(String.class);
				commonAttribute.setValue(value);
				getAsk().setAttribute(commonAttribute);

			}

			// Mirrors the version into the matching Auftrag node just as the other setters do.
			if (this.getAsk().getRootAsk().getName().equalsIgnoreCase("praeprognose")) {
				getAsk().getRootAsk().buildPathEntries();
				String pfad = this.getAsk().getPath().getTyped();

				pfad = pfad.replaceFirst("Praeprognose", "Auftrag");

				getAsk().getAskByPath(pfad).getRootAsk().buildPathEntries();
				commonAttribute = getAsk().getAskByPath(pfad).getAttribute("version");

				if (commonAttribute != null) {
					commonAttribute.setValue(value);
				} else {
					commonAttribute = new Attribute();

					commonAttribute.setName("version");
					commonAttribute.setType(String.class);
					commonAttribute.setValue(value);
					getAsk().getAskByPath(pfad).setAttribute(commonAttribute);
				}
			}
		}
	}
}
