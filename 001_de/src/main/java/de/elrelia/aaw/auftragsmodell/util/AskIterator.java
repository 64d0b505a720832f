package de.elrelia.aaw.auftragsmodell.util;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Class implements {@link Iterator} from java.util for the AnP data model. It recieves an {@link Iterator} of {@link Ask} and returns AnP data model objects
 * 
 * 
 * @param <T>
 *            the kind of {@link AuftragsPositionsElement} the {@link Iterator} returns
 * 
 */
public class AskIterator<T extends AuftragsPositionsElement> implements Iterator<T>, Serializable {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = -8464487448341296193L;

	/**
	 * An {@link Iterator} of {@link Ask} that is encapsulated by this class
	 */
	private Iterator<Ask> decoratedIterator;

	/**
	 * Constructor of the class takes an given {@link Iterator} on {@link Ask} and render it {@link Iterator} on AnP data model elements
	 * 
	 * @param askIterator
	 *            An {@link Iterator} on {@link Ask}
	 */
	public AskIterator(Iterator<Ask> askIterator) {
		// The iterator is held, not copied, so this wrapper and the source iterator share one
		// cursor. Serializing this object also serializes the wrapped iterator.
		this.decoratedIterator = askIterator;
	}

	/**
	 * Wrapper method that calls delegates the remove operation to the encapsulated iterator
	 */
	public void remove() {
		// This removes the Ask from the collection behind the wrapped iterator. Whether removal is
		// supported, and when it is legal, depends on that iterator.
		this.decoratedIterator.remove();
	}

	/**
	 * Wrapper method that calls delegates the hasNext operation to the encapsulated iterator
	 * 
	 * @return true if there is a next object in the encapsulated iterator, false otherwise
	 */
	public boolean hasNext() {
		return this.decoratedIterator.hasNext();
	}

	/**
	 * Wrapper method that calls the next method on the wrapped iterator and casts its result after returning to the correct AnP data model object
	 * 
	 * @return An AnP data model object in the correct generic type of this class
	 */
	@SuppressWarnings("unchecked")
	public T next() {
		// The cast is unchecked and erases to AuftragsPositionsElement. If an Ask holds a
		// different subtype, the ClassCastException appears at the caller's assignment, not here.
		return (T) this.decoratedIterator.next().getValue();
	}

}
