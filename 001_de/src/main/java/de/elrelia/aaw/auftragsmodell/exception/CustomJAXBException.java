/*
 * Checked JAXB exception whose shorter constructors each delegate to the three-argument one,
 * passing null for the message, error code or cause they omit.
 */
package de.elrelia.aaw.auftragsmodell.exception;

import javax.xml.bind.JAXBException;

/**
 * Eigene Klasse fuer das JAXB-Exception handling.
 */
public class CustomJAXBException
    extends JAXBException {

    private static final long serialVersionUID = 1L;

    public CustomJAXBException(final String message) {
        this(message, null, null);
    }

    public CustomJAXBException(final String message, final String errorCode) {
        this(message, errorCode, null);
    }

    public CustomJAXBException(final Throwable exception) {
        this(null, null, exception);
    }

    public CustomJAXBException(final String message, final Throwable exception) {
        this(message, null, exception);
    }

    /**
     * Hands all three parts, any of them possibly null, to JAXBException unchanged.
     */
    public CustomJAXBException(final String message, final String errorCode, final Throwable exception) {
        super(message, errorCode, exception);
    }
}
