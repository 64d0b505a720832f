/*
 * Contract for looking up ASK types by namespace and name, or listing them all.
 */
package de.elrelia.aaw.ask.metamodel;

import java.util.Collection;

public interface ASKTypeRepository {

    ASKType getAskType(String namespace, String name);

    Collection<ASKType> getAllAskTypes();

}
