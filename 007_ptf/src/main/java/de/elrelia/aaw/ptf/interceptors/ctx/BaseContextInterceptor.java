/*
 * Binds a Context to the current thread for the length of an intercepted call, so monitors further
 * down the chain can read its request id. Subclasses extract the request name and id from the
 * invocation. Only the call that created the context clears it afterwards, matched by a random
 * creator id, so nested interceptions reuse the outer context and leave it in place.
 */
package de.elrelia.aaw.ptf.interceptors.ctx;

import java.util.Random;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseContextInterceptor implements MethodInterceptor {

	private static final Log LOGGER = LogFactory
			.getLog(BaseContextInterceptor.class);
	
	public Object invoke(MethodInvocation methodInvocation) throws Throwable {
		
		LOGGER.debug(new StringBuilder().append("Invoking context interceptor for ")
				.append(methodInvocation.getThis().getClass().getSimpleName()).toString());
		
		// Worker-Kontext verwerfen, wenn er zu einem anderen Request gehört
		Context ctx = ContextHolder.getContext();
		// For a subclass whose canonical name ends with "McfRequestReplyWorkerContextInterceptor",
		// an existing context is dropped when its request id does not end with this invocation's
		// id; for example "abc-17" is kept for id "17" but dropped for "18".
		if (ctx!=null &&
				getClass().getCanonicalName().endsWith("McfRequestReplyWorkerContextInterceptor") &&
				!ctx.getRequestId().endsWith(getRequestIdFromInvocation(methodInvocation))) {
			ContextHolder.clearContext();
		}
		
		ctx = ContextHolder.getContext();
		// When an existing context is reused, this token matches none, so the clear at the end
		// leaves that context bound.
		String invokeId = String.valueOf(new Random().nextInt(99999999));
		if (ctx==null) {
			ctx = new Context();
			ctx.setRequestName(getRequestNameFromInvocation(methodInvocation));
			ctx.setRequestId(getRequestIdFromInvocation(methodInvocation));
			ctx.setCreatorId(invokeId);
	        ContextHolder.setContext(ctx);
		}
		
		Object result = null;
		try {
			result = methodInvocation.proceed();
		} finally {
			// Runs in finally so the context is removed even when the call throws.
			ContextHolder.clearContext(invokeId);
		}
		return result;
	}
	
	protected abstract String getRequestNameFromInvocation(
			MethodInvocation methodInvocation);

	protected abstract String getRequestIdFromInvocation(
			MethodInvocation methodInvocation);

}
