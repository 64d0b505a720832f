/*
 * Labels each monitored queue-handler call "Call Service[<name>]", with the name taken from the
 * payload class of the first argument, or "unknown".
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import de.elrelia.aaw.ptf.interceptors.AbstractAawMonitor;

import org.aopalliance.intercept.MethodInvocation;

public class McfQueueHandlerMonitor extends AbstractAawMonitor {

    @Override
    protected String createInvocationTraceName(MethodInvocation methodInvocation) {
        return new StringBuilder("Call Service[").append(
                McfHelper.getRequestNameFromObject(methodInvocation.getArguments()[0]))
                .append("]").toString();
    }

}
