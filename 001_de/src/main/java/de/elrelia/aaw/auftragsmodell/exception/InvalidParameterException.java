package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Ein unerlaubter Parameter wurde an eine Methode der Auftragsverwaltung uebergeben.
 *
 *
 */
public class InvalidParameterException extends MessageFacadeException {
    
    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 374009931777148697L;
    
    
    /**
     * Standard-Konstruktor der InvalidParameterException.
     * 
     * @param msg Ausgabetext dieser Exception
     */
    public InvalidParameterException(String msg) {
        // Checked exception for invalid parameters; the runtime information is reset twice: in the
        // superclass constructor and here.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor der InvalidParameterException.
     * 
     * @param e andere (unabhaengige) Exception
     */
    public InvalidParameterException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
