package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Meldet Fehler bei der Auftragspositionsverwaltung. Es handelt sich hier um
 * Operationen, welche die Auftragsposition aus der Verwaltung entfernt oder aktualisiert.
 * 
 * Generell können Probleme nur dadurch behoben werden, dass die Auftragsposition komplett
 * erzeugt und an den Speicher-Workflow ueber den Broker SaveAktu uebergeben wird.  
 * 
 *
 */

public class AawSpracheHandleAuftragspositionException extends MessageFacadeException {
    
    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 274902829777648187L;
    
    
    /**
     * Standard-Konstruktor der AawSpracheHandleAuftragspositionException.
     * 
     * @param msg Ausgabetext dieser Exception
     */
    public AawSpracheHandleAuftragspositionException(String msg) {
        // The superclass constructor has already reset the runtime information, so the reset runs
        // twice. Problems of this kind are only cleared by building the order position completely
        // and passing it to storage again.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor der AawSpracheHandleAuftragspositionException.
     * 
     * @param e andere (unabhaengige) Exception
     */
    public AawSpracheHandleAuftragspositionException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
