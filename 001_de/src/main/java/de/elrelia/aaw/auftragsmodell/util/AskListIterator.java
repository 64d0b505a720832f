package de.elrelia.aaw.auftragsmodell.util;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.io.Serializable;
import java.util.ListIterator;

/**
 * Class implements the {@link ListIterator} from the {@link java.util} package. It is a decorator for a {@link ListIterator} of {@link Ask} from the meta model
 * package to the AnP Datamodel with {@link AuftragsPositionsElement}.
 * 
 * 
 * 
 * @param <T>
 *            the child type of {@link AuftragsPositionsElement} the class ist generic for
 */
public class AskListIterator<T extends AuftragsPositionsElement> implements ListIterator<T>, Serializable {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = -8467687448347298193L;

	/**
	 * The encapsulated {@link ListIterator} of {@link Ask}
	 */
	private ListIterator<Ask> decoratedListIterator;

	/**
	 * Constructor for the class
	 * 
	 * @param askListIterator
	 *            a {@link ListIterator} of {@link Ask}, wich should be a decorator for returned objects
	 */
	public AskListIterator(ListIterator<Ask> askListIterator) {
		// The iterator is held, not copied, so cursor moves here and on the wrapped iterator
		// affect each other. Indices are the same as in the decorated list.
		this.decoratedListIterator = askListIterator;
	}

	/**
	 * Method is a wrapper call to the wrapped {@link ListIterator}s hasNext Method
	 * 
	 * @return returns true, if there is a next object in the wrapped {@link ListIterator}
	 */
	public boolean hasNext() {
		return this.decoratedListIterator.hasNext();
	}

	/**
	 * Method is a wrapper call to the wrapped {@link ListIterator}s next Method,that casts the object to {@link AuftragsPositionsElement} before returning it
	 * 
	 * @return an {@link AuftragsPositionsElement} that extracted from the {@link Ask} of the wrapped ListIterators next method
	 */
	@SuppressWarnings("unchecked")
	public T next() {
		// The cast is unchecked. A wrong subtype fails at the caller's assignment, not here.
		return (T) this.decoratedListIterator.next().getValue();
	}

	/**
	 * Method is a wrapper call to the wrapped {@link ListIterator}s previous Method, that casts the object to {@link AuftragsPositionsElement} before returning it
	 * 
	 * @return an {@link AuftragsPositionsElement} that extracted from the {@link Ask} of the wrapped ListIterators previous method
	 */
	@SuppressWarnings("unchecked")
	public T previous() {
		// Moving back returns the same element again if it directly follows a call to next.
		return (T) this.decoratedListIterator.previous().getValue();
	}

	/**
	 * Wrapper method thar calls the remove method of the wrapped {@link ListIterator}
	 */
	public void remove() {
		// As with any ListIterator, remove and set are valid only after next or previous and
		// before any add or remove.
		this.decoratedListIterator.remove();
	}

	/**
	 * Wrapper method thar that checks if there is a previous object in the wrapped {@link ListIterator}
	 * 
	 * @return true if there is a previous object in the wrapped {@link ListIterator}, false otherwise
	 */
	public boolean hasPrevious() {
		return this.decoratedListIterator.hasPrevious();
	}

	/**
	 * Wrapper method that extracts the {@link Ask} from a {@link AuftragsPositionsElement} and passes it to the wrapped {@link ListIterator}s set method
	 */
	public void set(T ape) {
		// ape must be non-null. Its Ask replaces the Ask last returned by next or previous.
		this.decoratedListIterator.set(ape.getAsk());
	}

	/**
	 * Wrapper method that extracts the {@link Ask} from a {@link AuftragsPositionsElement} and passes the resulting {@link Ask} to the wrapped {@link ListIterator}s
	 * add method
	 */
	public void add(T ape) {
		// The Ask is inserted before the cursor. A following next is unaffected, and previous
		// returns the new element.
		this.decoratedListIterator.add(ape.getAsk());
	}

	/**
	 * Wrapper method that calls the wrapped {@link ListIterator}s next index method
	 * 
	 * @return the next index of the wrapped {@link ListIterator}
	 */
	public int nextIndex() {
		return this.decoratedListIterator.nextIndex();
	}

	/**
	 * Wrapper method that calls the wrapped {@link ListIterator}s previous index method
	 * 
	 * @return the previous index of the wrapped {@link ListIterator}
	 */
	public int previousIndex() {
		return this.decoratedListIterator.previousIndex();
	}

}
