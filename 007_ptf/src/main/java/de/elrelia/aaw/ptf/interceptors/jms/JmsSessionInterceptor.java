/*
 * Advice for proxied JMS sessions that passes each returned object implementing Message to the
 * onCreateMessage hook, which does nothing in this class.
 */
package de.elrelia.aaw.ptf.interceptors.jms;

import javax.jms.JMSException;
import javax.jms.Message;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JmsSessionInterceptor implements MethodInterceptor {

	private static final Log LOGGER = LogFactory.getLog(JmsSessionInterceptor.class);

	public Object invoke(MethodInvocation methodInvocation)
			throws Throwable {
		Object result = methodInvocation.proceed();
		if (result instanceof Message) {
			try {
				// The hook's return value is ignored and the original message object is returned,
				// so an override can only change it in place; its exceptions are logged and
				// swallowed.
				onCreateMessage((Message) result);
			} catch (Throwable t) {
				LOGGER.info("PTF: Got exception on event create message.", t);
			}
		}
		return result;
	}

	protected Message onCreateMessage(Message message) throws JMSException{
		return message;
	}
	
}
