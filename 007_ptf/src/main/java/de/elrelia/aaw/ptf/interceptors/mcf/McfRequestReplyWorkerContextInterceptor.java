/*
 * On the receiving side, takes the request name and id from the JMS message passed as the first
 * argument. This lets the receiver keep the id that MessagePropertyInjector stored on the sender's
 * message.
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import de.elrelia.aaw.ptf.interceptors.ctx.BaseContextInterceptor;
import de.elrelia.aaw.ptf.interceptors.ctx.Context;

import javax.jms.JMSException;
import javax.jms.Message;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class McfRequestReplyWorkerContextInterceptor extends BaseContextInterceptor {

    private static final Log LOGGER = LogFactory.getLog(McfRequestReplyWorkerContextInterceptor.class);

    @Override
    protected String getRequestNameFromInvocation(MethodInvocation methodInvocation) {
        return McfHelper.getRequestNameFromMessage((Message) methodInvocation.getArguments()[0]);
    }

    @Override
    protected String getRequestIdFromInvocation(MethodInvocation methodInvocation) {

        // A new id is made first and kept as the fallback, so a message without the header, or
        // with an unreadable one, still gets an id.
        String requestId = Context.generateRequestId();
        Message message = (Message) methodInvocation.getArguments()[0];

        String headerRequestId = null;
        try {
            headerRequestId = message.getStringProperty(MessagePropertyInjector.HEADER_REQUEST_ID);
        } catch (JMSException e) {
            LOGGER.info("Can not read properties from message", e);
        }

        if (headerRequestId != null) {
            requestId = headerRequestId;
        }
        return requestId;
    }
}
