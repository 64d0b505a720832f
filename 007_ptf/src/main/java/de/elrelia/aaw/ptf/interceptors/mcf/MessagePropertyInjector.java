/*
 * Hooks JMS message creation to copy the request id and request name of the context held by
 * ContextHolder into string properties. The request-reply worker classes read these properties
 * back on the receiving side.
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import de.elrelia.aaw.ptf.interceptors.ctx.Context;
import de.elrelia.aaw.ptf.interceptors.ctx.ContextHolder;
import de.elrelia.aaw.ptf.interceptors.jms.JmsSessionInterceptor;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessagePropertyInjector extends JmsSessionInterceptor {

    private static final Log LOGGER = LogFactory.getLog(MessagePropertyInjector.class);

    /**
     * McfHelper and McfRequestReplyWorkerContextInterceptor read these exact property names, so
     * the two sides must agree on them.
     */
    public static final String HEADER_REQUEST_ID = "PTF_RequestId";
    public static final String HEADER_REQUEST_NAME = "PTF_RequestName";

    @Override
    protected Message onCreateMessage(Message message) throws JMSException {
        Context ctx = ContextHolder.getContext();
        // Without a context the message is returned unchanged and only logged, so the receiver
        // generates its own request id.
        if (ctx == null) {
            LOGGER.info("PTF: No context set for request id. Please use QueueHandler or RequestReplyWorker to send and receive messages or set the context on yourself.");
        } else {
            message.setStringProperty(HEADER_REQUEST_ID, ctx.getRequestId());
            message.setStringProperty(HEADER_REQUEST_NAME, ctx.getRequestName());
        }
        return message;
    }
}
