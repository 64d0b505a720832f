package de.elrelia.aaw.ask.metamodel;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Ein ASK Attribute Type, welcher im ASK Modell bzw. in ADONIS dargestellt ist
 * </p>
 */
public class AttributeType extends MetaModelElement implements Cloneable {

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = -7689785630451795168L;

	/** Der Typ des Attributs. */
	private Class<? extends Object> type;

	/**
	 * Der Typ, zu dem das Attribut gehört.
	 */
	private ASKType askType;

	/** Der Typ, der den betriebswirtschaftlichen Inhalt beschreibt. */
	private ReferenceData referenceData;

	/**
	 * Der Name eines optionalen Patterns
	 */
	private String patternName;

	/** Die Länge des Attributs in der Applikation. */
	private Integer length;

	/**
	 * Die Beschreibung des Attributs in der GUI
	 */
	private String guiDescription;

	/** Der Tooltip des Attributs. */
	private String toolTip;

	/**
	 * Der Typ zu dem das Attribut gehört.
	 * 
	 * @return Der Typ zu dem das Attribut gehört.
	 */
	public ASKType getAskType() {
		return askType;
	}

	/**
	 * Dem Attribut den Typ zuweisen, zu dem es gehört.
	 * 
	 * @param askType
	 *            Der Typ zu dem das Attribut gehört.
	 */
	void setAskType(final ASKType askType) {
		this.askType = askType;
	}

	/**
	 * Gibt den Typen, der den betriebswirtschaftlichen Inhalt beschreibt, zurück.
	 * 
	 * @return Der ermittelte Typ.
	 */
	public ReferenceData getReferenceData() {
		return referenceData;
	}

	/**
	 * Der Typ, der den betriebswirtschaftlichen Inhalts des Attributs beschreibt.
	 * 
	 * @param referenceData
	 *            Der zugewiesene Typ.
	 */
	public void setReferenceData(final ReferenceData referenceData) {
		this.referenceData = referenceData;
	}
	

	/**
	 * Der Typ des Attributs als Java-Objekt.
	 * 
	 * @return Der Attributs-Typ.
	 */
	public Class<? extends Object> getType() {
		return type;
	}

	/**
	 * Setzt den Attributs-Typ als Java-Objekt.
	 * 
	 * @param type
	 *            Der Attributs-Typ.
	 */
	public void setType(final Class<? extends Object> type) {
		this.type = type;
	}

	public String getPatternName() {
		return patternName;
	}

	public void setPatternName(final String patternName) {
		this.patternName = patternName;
	}

	/**
	 * Die Länge des Attributs.
	 * 
	 * @return Länge
	 */
	public Integer getLength() {
		return length;
	}

	/**
	 * Setzt die Länge des Attributs.
	 * 
	 * @param length
	 *            Die Länge des Attributs
	 */
	public void setLength(final Integer length) {
		this.length = length;
	}

	/**
	 * Gibt die Beschreibung des Attributs in der GUI zurück.
	 * 
	 * @return The Description of the field to show.
	 */
	public String getGuiDescription() {
		return guiDescription;
	}

	/**
	 * Sets the GUI description, that is used in the application.
	 * 
	 * @param guiDescription
	 *            The GUI description.
	 */
	public void setGuiDescription(final String guiDescription) {
		this.guiDescription = guiDescription;
	}

	public String getToolTip() {
		return toolTip;
	}

	public void setToolTip(final String toolTip) {
		this.toolTip = toolTip;
	}

	/**
	 * Liefert eine Kopie des Attributtyps.
	 * 
	 * @param copyAskType
	 *            der Typ, zu dem die Kopie gehört; bei null gehört sie weiter zum Typ des Originals
	 * @return die Kopie
	 */
	public AttributeType clone(final ASKType copyAskType) {
		try {
			final AttributeType copy = (AttributeType) super.clone();
			if (copyAskType != null) {
				copy.askType = copyAskType;
			}
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new Error("This should not occur since we implement Cloneable");
		}
	}

	@Override
	public String toString() {
		return getName() + " : " + (getType() == null ? null : getType().getName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object that) {
		boolean result = true;
		AttributeType at = null;

		if (!(that instanceof AttributeType)) {
			result = false;
		} else {
			// Only reached for AttributeType instances, so the cast is safe.
			at = (AttributeType) that;
		}

		// Gibt jeweils an, ob der verglichene Wert auf dieser bzw. der anderen Seite leer ist
		boolean emptyTypeThis = false, emptyTypeThat = false;

		if (result) {
			// The base class compares name, writeable flag, description and state first. Each
			// later block runs only while the result is still true.
			result = super.equals(that);
		}

		// Name des ASK-Typs
		if (result) {
			// A null type, null name or empty name all count as empty. Both empty counts as equal;
			// exactly one empty counts as unequal.
			emptyTypeThis = this.askType == null || this.askType.getName() == null || getAskType().getName().equals("");
			emptyTypeThat = at.askType == null || at.askType.getName() == null || at.getAskType().getName().equals("");
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.askType.getName().equals(at.getAskType().getName());
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		// Länge
		if (result) {
			emptyTypeThis = this.length == null;
			emptyTypeThat = at.length == null;
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.length.equals(at.length);
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		// Patternname
		if (result) {
			// As with the name, an empty pattern name equals a null one.
			emptyTypeThis = this.patternName == null || this.patternName.equals("");
			emptyTypeThat = at.patternName == null || at.patternName.equals("");
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.patternName.equals(at.patternName);
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		// Reference Datatype
		if (result) {
			emptyTypeThis = this.referenceData == null;
			emptyTypeThat = at.referenceData == null;
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.referenceData.equals(at.referenceData);
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		// Type
		if (result) {
			emptyTypeThis = this.type == null;
			emptyTypeThat = at.type == null;
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.type.equals(at.type);
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Uses only values that equals compares, with empty names treated like null.
		final String askTypeName = askType == null || "".equals(askType.getName()) ? null : askType.getName();
		final String pattern = "".equals(patternName) ? null : patternName;
		return new HashCodeBuilder().append(askTypeName).append(length).append(pattern).append(type).toHashCode();
	}

}
