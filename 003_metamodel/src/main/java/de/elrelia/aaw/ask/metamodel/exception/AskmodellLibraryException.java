package de.elrelia.aaw.ask.metamodel.exception;

/** Exception klasse.
 *
 */
public class AskmodellLibraryException extends RuntimeException {
	
	/** Serial version ID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor fuer die Bibliokthekfehler
	 * 
	 * @param msg
	 *            String
	 */
	public AskmodellLibraryException(String msg) {
		// Unchecked, so callers need not declare it.
		super(msg);
	}
}
