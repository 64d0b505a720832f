/*
 * Unchecked exception built from a message alone, so callers need not declare it.
 */
package de.elrelia.aaw.rds.exception;

public class MethodNotSupportedException extends RuntimeException {

	private static final long serialVersionUID = -6526500307662875960L;

	public MethodNotSupportedException(String msg) {
		super(msg);
	}
	
	

}
