package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Der Konsistenz Check hat ergeben, dass die Auftragsposition in der Verwaltung nicht
 * mit der aktuellen Instanz übereinstimmt. Der Fehler kann dadurch generell behoben werden, 
 * dass die Auftragsposition vollständig übertragen und über den Speicher Workflow gespeichert wird.  
 * 
 *
 */

public class AawSpracheKonsistenzException extends MessageFacadeException {
    
    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 874129820777892797L;
    
    
    /**
     * Standard-Konstruktor dieser Exception.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param msg Ausgabetext dieser Exception
     */
    public AawSpracheKonsistenzException(String msg) {
        // The reset of the runtime information repeats the one done in MessageFacadeException. The
        // whole order position has to be transferred and saved again to clear this error.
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
    public AawSpracheKonsistenzException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
