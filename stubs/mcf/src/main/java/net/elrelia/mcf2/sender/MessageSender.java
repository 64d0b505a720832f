/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.sender;

import net.elrelia.mcf2.model.ServiceRequest;
import net.elrelia.mcf2.model.ServiceResponse;

/**
 * Sends a request to its service and waits for the reply.
 */
public interface MessageSender {

    /**
     * @return the reply, or null when none came within the timeout (milliseconds)
     */
    <T> ServiceResponse<T> sendSyncRequest(ServiceRequest<T> request, Long timeout) throws Exception;
}
