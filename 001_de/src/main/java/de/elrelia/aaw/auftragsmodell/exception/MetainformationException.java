package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Fehler im Zusammenhang mit Meta-Informationen.
 */

public class MetainformationException extends MessageFacadeException {
    
    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 214125820777641297L;
    
    
    /**
     * Standard-Konstruktor dieser Exception.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param msg Ausgabetext dieser Exception
     */
    public MetainformationException(String msg) {
        // Checked exception for metadata errors; the runtime information is reset twice: in the
        // superclass constructor and here.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor dieser Exception.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param e andere (unabhaengige) Exception
     */
    public MetainformationException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
