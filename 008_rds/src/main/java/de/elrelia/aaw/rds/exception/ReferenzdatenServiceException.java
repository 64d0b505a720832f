/*
 * Unchecked base exception of the reference-data service, built from a message, a cause, or both;
 * MicosRefrenceDatenException extends it.
 */
package de.elrelia.aaw.rds.exception;

public class ReferenzdatenServiceException extends RuntimeException {

	private static final long serialVersionUID = -106485243836322415L;

	public ReferenzdatenServiceException(String string) {
		super(string);
	}

	public ReferenzdatenServiceException(String msg, Exception e) {
		super(msg, e);
	}

	public ReferenzdatenServiceException(Exception e) {
		super(e);
	}

}
