/*
 * Labels each received call "Receive ServiceCall[<name>]", preferring the SBUS service name over
 * the PTF request-name header. It also switches on additional trace information.
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import de.elrelia.aaw.ptf.interceptors.AbstractAawMonitor;

import javax.jms.Message;

import org.aopalliance.intercept.MethodInvocation;

public class McfRequestReplyWorkerMonitor extends AbstractAawMonitor {

    @Override
    protected boolean traceAdditionalInformation() {
        return true;
    }

    @Override
    protected String createInvocationTraceName(MethodInvocation methodInvocation) {
        return new StringBuilder("Receive ServiceCall[").append(
                McfHelper.getServiceNameFromMessage((Message) methodInvocation.getArguments()[0]))
                .append("]").toString();
    }

}
