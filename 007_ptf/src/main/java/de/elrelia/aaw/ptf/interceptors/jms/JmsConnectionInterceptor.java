/*
 * Advice for proxied JMS connections: every Session returned by a connection method is wrapped in
 * a proxy advised by the configured JmsSessionInterceptor, while other results are returned as
 * they are.
 */
package de.elrelia.aaw.ptf.interceptors.jms;

import javax.jms.Session;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.framework.ProxyFactory;

public class JmsConnectionInterceptor implements MethodInterceptor {

	private static final Log LOGGER = LogFactory.getLog(JmsConnectionInterceptor.class);
	
	private JmsSessionInterceptor jmsSessionInterceptor = null;
	
	public void setJmsSessionInterceptor(JmsSessionInterceptor jmsSessionInterceptor) {
		this.jmsSessionInterceptor = jmsSessionInterceptor;
	}
	
	public Object invoke(MethodInvocation methodInvocation)
			throws Throwable {
		Object result = methodInvocation.proceed();
		if (result instanceof Session) {
			try {
				ProxyFactory proxyfac = new ProxyFactory(result);
				proxyfac.addAdvice(jmsSessionInterceptor);
				result = proxyfac.getProxy();
			} catch (Throwable t) {
				// The session's creation has already succeeded, so the plain session is returned
				// after this warning instead of failing the call.
				LOGGER.warn("Got exception on creating proxy for session.", t);
			}
		}
		return result;
	}

}
