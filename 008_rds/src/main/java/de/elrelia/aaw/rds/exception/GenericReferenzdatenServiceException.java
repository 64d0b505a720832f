/*
 * Unchecked exception that carries only a message text.
 */
package de.elrelia.aaw.rds.exception;

public class GenericReferenzdatenServiceException extends RuntimeException {

	private static final long serialVersionUID = 1807601382220425284L;

	public GenericReferenzdatenServiceException(String string) {
		super(string);
	}

}
