/*
 * Monitor whose measuring-point name is the fixed string set by setName, the same for every
 * intercepted call.
 */
package de.elrelia.aaw.ptf.interceptors;

import org.aopalliance.intercept.MethodInvocation;

public class SimpleMonitor extends AbstractAawMonitor {

	private String name;
	
	public void setName(String name) {
		this.name = name;
	}
		
	@Override
	protected String createInvocationTraceName(MethodInvocation invocation) {
		return name;
	}
}
