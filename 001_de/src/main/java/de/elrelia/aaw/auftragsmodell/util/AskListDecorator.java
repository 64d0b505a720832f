package de.elrelia.aaw.auftragsmodell.util;

import de.elrelia.aaw.auftragsmodell.commondatatypes.ape.AuftragsPositionsElement;
import de.elrelia.aaw.auftragsmodell.metamodell.Ask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * The class is a decorator for the {@link List} class, so users of the {@link List} interface can be handed an list that contains AnP data mode elements instead of
 * {@link Ask} objects.
 * 
 * 
 * 
 * @param <T>
 *            All objects that are derivates of the {@link AuftragsPositionsElement} class
 */
public class AskListDecorator<T extends AuftragsPositionsElement> implements List<T>, Serializable {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = -3464487248341256193L;

	/**
	 * The {@link List} of {@link Ask} objects that is encapsulated by this class
	 */
	private List<Ask> decoratedList;

	/**
	 * This constructor creats the {@link AskListDecorator} without any references of a parent ape
	 * 
	 * @param askList
	 *            The {@link List} of {@link Ask} objects that is to be decorated
	 */
	public AskListDecorator(List<Ask> askList) {

		this.decoratedList = askList;

	}

	/**
	 * This is null when the one-argument constructor is used. In that case add(T) skips parent
	 * linking.
	 */
	private AuftragsPositionsElement parent;

	/**
	 * This constructor creates the {@link AskListDecorator} and referenz the parent apes {@link Ask} to make sure that new elements added to the list can be added
	 * to the dom
	 * 
	 * @param askList
	 *            The {@link List} of {@link Ask} objects that is to be decorated
	 * @param  parentApe
	 *            An {@link AuftragsPositionsElement}, which is the parent of this {@link AskListDecorator}
	 */
	public AskListDecorator(List<Ask> askList, AuftragsPositionsElement parentApe) {

		this.decoratedList = askList;
		this.parent = parentApe;

	}

	/**
	 * Adds an {@link AuftragsPositionsElement} to the decorated list of {@link Ask}. To assure, that parent-child-relations are still correct, the parents {@link Ask}
	 * must be referenced. This is only possible, if the {@link AskListDecorator} is created via the second constructor.
	 * 
	 * @return returns true, if the operation was successful
	 */
	public boolean add(T o) {
		boolean result = false;
		// A null element is ignored and the method returns false. The decorated list is left
		// unchanged.
		if (o != null) {
			// just for the second constructur
			if (parent != null && parent.getAsk() != null)
				o.getAsk().setParentAsk(parent.getAsk());
			result = decoratedList.add(o.getAsk());
		}

		return result;
	}

	public void add(int index, T element) {
		// A null element is silently ignored, and the index is then not checked either.
		if (element != null) {
			if (parent != null && parent.getAsk() != null)
				element.getAsk().setParentAsk(parent.getAsk());
			decoratedList.add(index, element.getAsk());
		}

	}

	public boolean addAll(Collection<? extends T> c) {

		// Asks are gathered before the single bulk add. A null element in c therefore throws
		// before anything is added.
		List<Ask> askList = new ArrayList<Ask>(0);
		for (AuftragsPositionsElement ape : c) {
			askList.add(ape.getAsk());
		}
		if (parent != null && parent.getAsk() != null) {
			for (Ask ask : askList) {
				ask.setParentAsk(parent.getAsk());
			}
		}

		return decoratedList.addAll(askList);

	}

	public boolean addAll(int index, Collection<? extends T> c) {
		List<Ask> askList = new ArrayList<Ask>(0);
		for (AuftragsPositionsElement ape : c) {
			askList.add(ape.getAsk());
		}
		if (parent != null && parent.getAsk() != null) {
			for (Ask ask : askList) {
				ask.setParentAsk(parent.getAsk());
			}
		}
		return decoratedList.addAll(index, askList);

	}

	public void clear() {
		decoratedList.clear();

	}

	public boolean contains(Object o) {
		boolean result = false;

		// Objects that are not AuftragsPositionsElement give false or -1 instead of a
		// ClassCastException. Matching compares Asks, so it follows Ask.equals.
		if (o instanceof AuftragsPositionsElement) {
			result = decoratedList.contains(((AuftragsPositionsElement) o).getAsk());
		}
		return result;

	}

	public boolean containsAll(Collection<?> c) {
		List<Ask> askList = new ArrayList<Ask>(0);
		for (Object o : c) {
			// Entries that are not AuftragsPositionsElement are dropped. A collection holding only
			// such objects therefore yields true, like an empty one.
			if (o instanceof AuftragsPositionsElement) {
				askList.add(((AuftragsPositionsElement) o).getAsk());
			}
		}

		return decoratedList.containsAll(askList);

	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		// This returns the value of the stored Ask through an unchecked cast.
		return (T) decoratedList.get(index).getValue();
	}

	public int indexOf(Object o) {
		int result = -1;
		if (o instanceof AuftragsPositionsElement) {
			result = decoratedList.indexOf(((AuftragsPositionsElement) o).getAsk());
		}
		return result;
	}

	public boolean isEmpty() {
		return decoratedList.isEmpty();
	}

	/**
	 * The iterator wraps the live list iterator, so removals through it change the decorated list.
	 */
	public AskIterator<T> iterator() {
		return new AskIterator<T>(decoratedList.iterator());
	}

	public int lastIndexOf(Object o) {
		int result = -1;
		if (o instanceof AuftragsPositionsElement) {
			result = decoratedList.lastIndexOf(((AuftragsPositionsElement) o).getAsk());
		}
		return result;
	}

	public AskListIterator<T> listIterator() {
		return new AskListIterator<T>(decoratedList.listIterator());
	}

	public ListIterator<T> listIterator(int index) {
		return new AskListIterator<T>(decoratedList.listIterator(index));
	}

	public boolean remove(Object o) {
		boolean result = false;
		if (o instanceof AuftragsPositionsElement) {
			result = decoratedList.remove(((AuftragsPositionsElement) o).getAsk());
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public T remove(int index) {
		return (T) decoratedList.remove(index).getValue();
	}

	public boolean removeAll(Collection<?> c) {
		List<Ask> askList = new ArrayList<Ask>(0);
		for (Object o : c) {
			if (o instanceof AuftragsPositionsElement) {
				askList.add(((AuftragsPositionsElement) o).getAsk());
			}
		}
		return decoratedList.removeAll(askList);
	}

	public boolean retainAll(Collection<?> c) {
		List<Ask> askList = new ArrayList<Ask>(0);
		for (Object o : c) {
			if (o instanceof AuftragsPositionsElement) {
				askList.add(((AuftragsPositionsElement) o).getAsk());
			}
		}
		return decoratedList.retainAll(askList);

	}

	public T set(int index, T element) {

		// The element must be non-null. The return value is the value of the Ask that was
		// replaced.
		if (parent != null && parent.getAsk() != null)
			element.getAsk().setParentAsk(parent.getAsk());
		return (T) decoratedList.set(index, element.getAsk()).getValue();

	}

	public int size() {
		return decoratedList.size();
	}

	@SuppressWarnings("unchecked")
	public List<T> subList(int fromIndex, int toIndex) {
		// The result is a new ArrayList of values, not a view. Changes to it are not written back
		// to the decorated list.
		List<Ask> sublist = decoratedList.subList(fromIndex, toIndex);

		List<AuftragsPositionsElement> apeList = new ArrayList<AuftragsPositionsElement>(0);
		for (Ask ask : sublist) {
			apeList.add(ask.getValue());
		}
		return (List<T>) apeList;
	}

	public Object[] toArray() {
		List<AuftragsPositionsElement> apeList = new ArrayList<AuftragsPositionsElement>();
		for (Ask ask : decoratedList) {
			apeList.add(ask.getValue());
		}

		return apeList.toArray();

	}

	/**
	 * This T shadows the class parameter. The caller's array must accept AuftragsPositionsElement
	 * values, or an ArrayStoreException is thrown.
	 */
	public <T> T[] toArray(T[] a) {
		List<AuftragsPositionsElement> apeList = new ArrayList<AuftragsPositionsElement>();
		for (Ask ask : decoratedList) {
			apeList.add(ask.getValue());
		}
		return apeList.toArray(a);
	}

	/**
	 * @param name
	 *            the name of the AuftragsPositionsElement
	 * @return the element with the given name
	 */
	@SuppressWarnings("unchecked")
	public T getAuftragsPositionsElement(String name) {
		T ape = null;

		// The loop does not stop at the first match, so the last Ask with the name wins. Returns
		// null if no Ask matches. Every Ask must have a non-null name.
		for (Ask ask : decoratedList) {
			if (ask.getName().equals(name)) {
				ape = (T) ask.getValue();
			}
		}

		return ape;
	}
}
