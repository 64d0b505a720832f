/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model;

/**
 * The reply of a service to a request.
 */
public interface ServiceResponse<T> extends ServiceObjectEndpoint<T> {
}
