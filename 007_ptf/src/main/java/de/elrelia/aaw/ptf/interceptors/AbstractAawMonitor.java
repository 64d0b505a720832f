/*
 * Times intercepted method calls and reports each one to a Tracer. When enabled, invoke runs
 * invokeUnderTrace, which logs an entry line, measures the call with a StopWatch and then logs the
 * duration, with the thrown exception if there was one; when disabled it passes straight through.
 * Subclasses supply the measuring-point name and may add per-call text. The request id and
 * optional extra entries come from the thread's Context in ContextHolder, so a context interceptor
 * must bind one earlier in the chain, or the id reads "unknown". setTracer must be called before
 * the first enabled call.
 */
package de.elrelia.aaw.ptf.interceptors;

import de.elrelia.aaw.ptf.interceptors.ctx.Context;
import de.elrelia.aaw.ptf.interceptors.ctx.ContextHolder;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StopWatch;

/**
 * Basisklasse für ein einfaches Performance-Monitoring
 *
 */
public abstract class AbstractAawMonitor implements MethodInterceptor {

	private static final Log LOGGER = LogFactory
			.getLog(AbstractAawMonitor.class);

	/**
	 * Read on every call, so switching it off turns invoke into a plain pass-through with no
	 * timing and no tracer output.
	 */
	private boolean enabled = true;

	private Tracer tracer = null;
	
	public void setTracer(Tracer tracer) {
		this.tracer = tracer;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Abstrakte Methode zum Erzeugen des Trace-Namens.
	 * 
	 * @param invocation
	 * @return
	 */
	protected abstract String createInvocationTraceName(
			MethodInvocation invocation);
	
	/**
	 * Returns false by default; a subclass returning true makes readLocalInformation append every
	 * non-null entry of the Context's additional information to the measuring-point name.
	 */
	protected boolean traceAdditionalInformation() {
		return false;
	}

	/**
	 * Optional, zusätzliche lokale Informationen zum Request zurückgeben
	 * 
	 * @param invocation
	 * @return
	 */
	protected String createLocalInformation(MethodInvocation invocation) {
		// A null result appends nothing; a non-null value is added after " / " to the exit line
		// only, never to the entry line.
		return null;
	}

	/**
	 * Einstiegspunkt für alle ausgehenden bzw. eingehenden Aufrufe die
	 * geloggt werden sollen
	 * 
	 */
	public Object invoke(MethodInvocation invocation) throws Throwable {
		if (enabled) {
			return invokeUnderTrace(invocation);
		} else {
			return invocation.proceed();
		}
	}

	public Object invokeUnderTrace(MethodInvocation invocation)
		throws Throwable {
		
		LOGGER.debug(new StringBuilder().append("Invoking trace interceptor for ")
				.append(invocation.getThis().getClass().getSimpleName()).toString());
		
		String name = createInvocationTraceName(invocation);
		StopWatch stopWatch = new StopWatch(name);

		String requestId = readRequestId();
		// The entry line is logged before the watch starts, so time spent in the tracer is not
		// counted in the measurement.
		tracer.log(requestId, readLocalInformation(name));
		
		stopWatch.start(name);

		// The exception is held rather than rethrown at once, so the exit line with the duration
		// is still logged for failing calls.
		Throwable caughtEx = null;

		Object result = null;
		try {

			result = invocation.proceed();

		} catch (Throwable t) {
			caughtEx = t;
		}
		try {
			stopWatch.stop();

	
			// Example: name "svc", context entries "A" and "B" with traceAdditionalInformation
			// true, and local information "x" give the exit text "svc / A / B / x".
			StringBuilder localRequestInfos = new StringBuilder();
			String localInformation = createLocalInformation(invocation);

			localRequestInfos.append(readLocalInformation(name));
			if (localInformation != null) {
				localRequestInfos.append(" / ").append(localInformation);
			}
			if (caughtEx != null) {
				tracer.log(requestId, localRequestInfos
						.toString(), stopWatch.getTotalTimeMillis(), caughtEx);
			} else {
				tracer.log(requestId, localRequestInfos
						.toString(), stopWatch.getTotalTimeMillis());
			}

		} finally {
			// Rethrowing from finally means the target's exception replaces any exception raised
			// while logging; without a target exception, a logging exception propagates to the
			// caller.
			if (caughtEx != null) {
				throw caughtEx;
			}
		}
		return result;
	}
	
	private String readRequestId() {
		Context ctx = ContextHolder.getContext();
		ctx = ContextHolder.getContext();
		// This fallback is used whenever no Context is bound to the current thread.
		String requestId = "unknown";
		if (ctx!=null) {
			requestId = ctx.getRequestId();
		}
		return requestId;
	}
	
	private String readLocalInformation(String name) {
		Context ctx = ContextHolder.getContext();
		ctx = ContextHolder.getContext();
		StringBuilder localRequestInfos = new StringBuilder();

		localRequestInfos.append(name);
		// Entries are appended in list order; null entries are skipped.
		if (ctx!=null && traceAdditionalInformation()) {
			for (Object ctxInfo: ctx.getAdditionalInformation()) {
				if (ctxInfo!=null) {
					localRequestInfos.append(" / ").append(ctxInfo.toString());
				}
			}
		}

		return localRequestInfos.toString();
		
	}

}
