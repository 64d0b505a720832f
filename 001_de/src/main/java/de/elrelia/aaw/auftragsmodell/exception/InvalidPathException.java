/*
 * Unchecked subtype of AAWSpracheException with only a message, so handlers of that type also
 * catch it.
 */
package de.elrelia.aaw.auftragsmodell.exception;

public class InvalidPathException
    extends AAWSpracheException {

    private static final long serialVersionUID = 1L;

    public InvalidPathException(String msg) {
        super(msg);
    }

}
