/*
 * Holds ASK types in a map keyed by type name that a subclass supplies through setAskTypes; both
 * lookups read that map, so it must be set before either is called, or they throw
 * NullPointerException.
 */
package de.elrelia.aaw.ask.metamodel;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractAskTypeRepository implements ASKTypeRepository {

    private Map<String, ASKType> askTypes = null;

    public AbstractAskTypeRepository() {
    }

    public ASKType getAskType(final String namespace, final String name) {
        // The lookup uses only the name, because subclasses key the map by ASKType name alone.
        return askTypes.get(name);
    }

    public Collection<ASKType> getAllAskTypes() {
        // Callers get a read-only view backed by the live map, so later changes to the map show
        // through it.
        return Collections.unmodifiableCollection(askTypes.values());
    }

    protected void setAskTypes(Map<String, ASKType> askTypes) {
        this.askTypes = askTypes;
    }

    protected Map<String, ASKType> getAskTypes() {
        return askTypes;
    }
}
