package de.elrelia.aaw.ask.metamodel;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Eine Referenz (Assoziation) von einem ASK Type auf einen anderen, welche im ASK Modell bzw. in ADONIS dargestellt ist
 * </p>
 */
public class Reference extends MetaModelElement {

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = 4127093519722364371L;

	/** Der referenzierte Typ. */
	private ASKType askType;

	/** Die Untergrenze der Multiplizität. */
	private long lowerBound;

	/** Die Obergrenze der Multiplizität, -1 für unbegrenzt. */
	private long upperBound;

	public ASKType getAskType() {
		return askType;
	}

	public void setAskType(final ASKType askType) {
		this.askType = askType;
	}

	public long getLowerBound() {
		return lowerBound;
	}

	public void setLowerBound(final long lowerBound) {
		this.lowerBound = lowerBound;
	}

	public long getUpperBound() {
		return upperBound;
	}

	public void setUpperBound(final long upperBound) {
		this.upperBound = upperBound;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return getName() + " [" + lowerBound + ".." + (upperBound == -1 ? "*" : String.valueOf(upperBound)) + "]";
	}

	/**
	 * Vergleicht nur den Namen des referenzierten Typs, da der Typ selbst wieder auf seine Referenzen verweist.
	 */
	@Override
	public boolean equals(final Object that) {
		if (!(that instanceof Reference) || !super.equals(that)) {
			return false;
		}
		final Reference ref = (Reference) that;
		final String typeName = (askType != null) ? askType.getName() : null;
		final String typeNameThat = (ref.askType != null) ? ref.askType.getName() : null;
		return lowerBound == ref.lowerBound && upperBound == ref.upperBound
				&& (typeName == null ? typeNameThat == null : typeName.equals(typeNameThat));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getName()).append(lowerBound).append(upperBound).toHashCode();
	}

}
