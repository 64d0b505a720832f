/*
 * Starts a chain of JMS proxies: each Connection returned by the advised factory is wrapped in a
 * proxy advised by JmsConnectionInterceptor. That interceptor in turn wraps Sessions so that
 * JmsSessionInterceptor sees every Message they create. Results that are not connections are
 * returned unchanged.
 */
package de.elrelia.aaw.ptf.interceptors.jms;

import javax.jms.Connection;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.framework.ProxyFactory;

public class JmsConnectionFactoryInterceptor implements MethodInterceptor {

	private static final Log LOGGER = LogFactory
			.getLog(JmsConnectionFactoryInterceptor.class);

	private JmsConnectionInterceptor jmsConnectionInterceptor = null;

	public void setJmsConnectionInterceptor(
			JmsConnectionInterceptor jmsConnectionInterceptor) {
		this.jmsConnectionInterceptor = jmsConnectionInterceptor;
	}

	public Object invoke(MethodInvocation methodInvocation) throws Throwable {
		Object result = methodInvocation.proceed();

		if (result instanceof Connection) {
			try {
				ProxyFactory proxyfac = new ProxyFactory(result);
				proxyfac.addAdvice(jmsConnectionInterceptor);
				result = proxyfac.getProxy();
			} catch (Throwable t) {
				// On failure the warning is logged and the unwrapped connection is returned, so
				// the caller still gets its connection, only without interception.
				LOGGER.warn("Got exception on creating proxy for connection.", t);
			}
		}
		return result;
	}


}
