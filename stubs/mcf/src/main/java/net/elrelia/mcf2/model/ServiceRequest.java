/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model;

/**
 * A request to a service, with the message priority and time to live it is sent with.
 */
public interface ServiceRequest<T> extends ServiceObjectEndpoint<T> {

    void setPriority(Integer priority);

    void setTimeToLive(Long timeToLive);
}
