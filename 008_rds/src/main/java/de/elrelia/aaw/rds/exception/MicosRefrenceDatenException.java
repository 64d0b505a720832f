/*
 * Unchecked exception for Micos reference data; as a subclass of ReferenzdatenServiceException it
 * is also caught by handlers for that type.
 */
package de.elrelia.aaw.rds.exception;

public class MicosRefrenceDatenException extends ReferenzdatenServiceException {

	private static final long serialVersionUID = 5889337439007730032L;

	public MicosRefrenceDatenException(String string) {
		super(string);
	}

	public MicosRefrenceDatenException(String msg, Exception e) {
		super(msg, e);
	}

	public MicosRefrenceDatenException(Exception e) {
		super(e);
	}

}
