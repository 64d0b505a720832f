package de.elrelia.aaw.ask.metamodel;

import de.elrelia.aaw.ask.metamodel.xml.jaxb.StateEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Ein Element im ASK Metamodel, welches im ASK Modell bzw. in ADONIS dargestellt ist
 * </p>
 */
public abstract class MetaModelElement implements Serializable {

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = 7169785824258050925L;

	/** Der Name des Elements. */
	private String name;

	/** Der ursprüngliche Name des Elements. */
	private String originalName;

	/** Die Beschreibung des Elements. */
	private String description;

	/** Der Status des Elements. */
	private StateEnum state;

	/* Gibt an, ob das Element per Regel geschrieben werden darf. */
	private boolean isWriteableByRule = false;

	/**
	 * Liefert den Namen des Elements.
	 * 
	 * @return der Name des Elements.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setzt den Namen des Elements.
	 * 
	 * @param name
	 *            der Name des Elements
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Der ursprüngliche Name des Elements.
	 * 
	 * @return Name
	 */
	public String getOriginalName() {
		return originalName;
	}

	public void setOriginalName(final String originalName) {
		this.originalName = originalName;
	}

	/**
	 * Ob das Element per Regel beschreibbar ist.
	 * 
	 * @return boolean
	 */
	public boolean isWriteableByRule() {
		return isWriteableByRule;
	}

	public void setWriteableByRule(final boolean isWriteableByRule) {
		this.isWriteableByRule = isWriteableByRule;
	}

	/**
	 * Liefert die Beschreibung des Elements.
	 * 
	 * @return die Beschreibung des Elements
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Setzt die Beschreibung des Elements.
	 * 
	 * @param description
	 *            die Beschreibung des Elements.
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Gibt den Status des Elements zurück.
	 * 
	 * @return Der Status des Elements,
	 */
	public StateEnum getState() {
		return state;
	}

	/**
	 * Setzt den Status des Elements.
	 * 
	 * @param state
	 *            Der Status des Elements
	 */
	public void setState(final StateEnum state) {
		this.state = state;
	}

	/**
	 * Gibt den Status des Elements als String zurück.
	 * 
	 * @return Der Status des Elements oder null, wenn der status leer ist.
	 */
	public String getStateAsString() {
		String returnState = null;
		if (state != null) {
			// The state is converted with value(); null stays null.
			returnState = state.value();
		}
		return returnState;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object that) {
		boolean result = true;
		MetaModelElement mmeThat = null;

		if (that == null) {
			result = false;
		} else if (!(that instanceof MetaModelElement)) {
			result = false;
		} else {
			mmeThat = (MetaModelElement) that;
		}

		// Gibt jeweils an, ob der verglichene Wert auf dieser bzw. der anderen Seite leer ist
		boolean emptyTypeThis = false, emptyTypeThat = false;

		// Name
		if (result) {
			// Null and "" count as the same empty name.
			emptyTypeThis = this.name == null || this.name.equals("");
			emptyTypeThat = mmeThat.name == null || mmeThat.name.equals("");
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.name.equals(mmeThat.name);
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		// isWriteableByRule
		if (result && isWriteableByRule != mmeThat.isWriteableByRule) {
			result = false;
		}

		// Description
		if (result) {
			emptyTypeThis = this.description == null || this.description.equals("");
			emptyTypeThat = mmeThat.description == null || mmeThat.description.equals("");
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.description.equals(mmeThat.description);
			} else if (emptyTypeThis != emptyTypeThat) {
				result = false;
			}
		}

		// State
		if (result) {
			// A StateEnum never equals "", so in practice only null counts as empty here.
			emptyTypeThis = this.state == null || this.state.equals("");
			emptyTypeThat = mmeThat.state == null || mmeThat.state.equals("");
			if (emptyTypeThis == emptyTypeThat && !emptyTypeThis) {
				result = this.state.equals(mmeThat.state);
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
		// Hashes exactly the values that equals compares; null and "" hash alike.
		return new HashCodeBuilder()
				.append(name == null || name.equals("") ? null : name)
				.append(isWriteableByRule)
				.append(description == null || description.equals("") ? null : description)
				.append(state)
				.toHashCode();
	}

}
