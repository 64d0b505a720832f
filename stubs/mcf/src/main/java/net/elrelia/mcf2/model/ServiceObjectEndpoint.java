/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model;

/**
 * An object that travels between the two ends of a service call, carrying a payload.
 */
public interface ServiceObjectEndpoint<T> {

    T getPayload();
}
