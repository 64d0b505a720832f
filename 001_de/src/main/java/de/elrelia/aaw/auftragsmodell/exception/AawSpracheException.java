package de.elrelia.aaw.auftragsmodell.exception;

/**
 * Die ungeprueften Ausnahmen der Auftragsmodell-Elemente. Als Unterklasse von AAWSpracheException
 * wird sie von allen Stellen gefangen, die AAWSpracheException fangen.
 */
public class AawSpracheException
    extends AAWSpracheException {

    private static final long serialVersionUID = 1L;

    public AawSpracheException(String msg) {
        super(msg);
    }

    public AawSpracheException(Throwable cause) {
        super(String.valueOf(cause));
        initCause(cause);
    }

}
