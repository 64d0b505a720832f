/*
 * Static per-thread slot for the current Context; because it is inheritable, threads started while
 * a context is bound begin with the same Context instance.
 */
package de.elrelia.aaw.ptf.interceptors.ctx;

import org.springframework.util.Assert;

public class ContextHolder {

	private static InheritableThreadLocal<Context> contextHolder = new InheritableThreadLocal<Context>();
	
	public static void clearContext(String invokeId) {
		// Clears only when the bound context was created by the given invocation id; any other
		// context stays bound.
		if (contextHolder.get()!=null && contextHolder.get().getCreatorId().equals(invokeId)) {
			contextHolder.set(null);
		}
	}
	public static void clearContext() {
		contextHolder.set(null);	
	}

	public static Context getContext() {
		return contextHolder.get();
	}
	
	public static void setContext(Context context) {
		// A null argument is rejected with IllegalArgumentException; clearContext is the way to
		// unbind.
		Assert.notNull(context, "Only non-null PerformanceContext instances are permitted");
		contextHolder.set(context);
	}
	
}
