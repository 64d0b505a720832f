package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 *Die Vollstaendigkeits Prüfung als Teil der AAW-Laufzeit fand Fehler
 *in der Auftragsposition
 */

public class AawSpracheVollstaendigkeitsException extends MessageFacadeException {
    
    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 372025820777642598L;
    
    
    /**
     * Standard-Konstruktor dieser Exception.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param msg Ausgabetext dieser Exception
     * @see AawRuntimeInfo#setToInitialValues()
     */
    public AawSpracheVollstaendigkeitsException(String msg) {
        // This is a checked exception because it extends MessageFacadeException. The runtime
        // information is reset both here and in the superclass.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor dieser Exception.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param e andere (unabhaengige) Exception
     * @see AawRuntimeInfo#setToInitialValues()
     */
    public AawSpracheVollstaendigkeitsException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
