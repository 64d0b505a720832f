package de.elrelia.aaw.ask.metamodel;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Verweis eines Attributs auf Referenzdaten (Referenzschluessel oder Referenzwert), z. B. "Referenzwert: Land.Name"
 * </p>
 */
public class ReferenceData implements Serializable {

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = -3304381178120519641L;

	/** Gibt an, ob es ein Referenzschluessel (true) oder ein Referenzwert (false) ist. */
	private boolean key;

	/** Der Name des referenzierten ASKs. */
	private String name;

	/** Der Name des referenzierten Attributs. */
	private String attributeName;

	public boolean isKey() {
		return key;
	}

	public void setKey(final boolean key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(final String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return (key ? "Referenzschluessel: " : "Referenzwert: ") + name + "." + attributeName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

}
