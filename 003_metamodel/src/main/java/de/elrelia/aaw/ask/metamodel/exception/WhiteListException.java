package de.elrelia.aaw.ask.metamodel.exception;

/** Exception klasse.
 *
 */
public class WhiteListException extends RuntimeException { 
	
	/** Serial version ID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor fuer White-List-Fehler
	 * 
	 * @param msg
	 *            String
	 */
	public WhiteListException(String msg) {
		// Unchecked, so callers need not declare it.
		super(msg);
	}
}
