/*
 * Unchecked exception for a service request that took too long, offering the four usual
 * RuntimeException constructor forms: none, message, cause, or message plus cause.
 */
package de.elrelia.aaw.rds.exception;

public class ServiceRequestTimedOutException extends RuntimeException {

	private static final long serialVersionUID = 8318337616255740650L;

	public ServiceRequestTimedOutException() {
		super();
	}

	public ServiceRequestTimedOutException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServiceRequestTimedOutException(String message) {
		super(message);
	}

	public ServiceRequestTimedOutException(Throwable cause) {
		super(cause);
	}
	
}
