/*
 * Unchecked exception with only a message; the Rechnungskonto accessors still list it in their
 * throws clauses.
 */
package de.elrelia.aaw.auftragsmodell.exception;

public class AAWSpracheException
    extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AAWSpracheException(String msg) {
        super(msg);
    }

}
