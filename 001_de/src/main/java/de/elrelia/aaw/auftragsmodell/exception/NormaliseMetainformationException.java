package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Die Normalisierung konnte auf Grund von fehlenden oder fehlerhaften Metainformationen nicht ausgefuehrt werden.
 *   
 * 
 *
 */

public class NormaliseMetainformationException extends MessageFacadeException {

    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 988885820777778197L;
    
    
    /**
     * Standard-Konstruktor der NormaliseMetainformationException.
     * 
     * @param msg Ausgabetext dieser Exception
     */
    public NormaliseMetainformationException(String msg) {
        // Raised when normalisation cannot run; the runtime information is reset twice: in the
        // superclass constructor and here.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor der NormaliseMetainformationException.
     * 
     * @param e andere (unabhaengige) Exception
     */
    public NormaliseMetainformationException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
