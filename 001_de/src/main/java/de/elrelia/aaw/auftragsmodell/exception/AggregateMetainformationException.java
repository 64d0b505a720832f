package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Der Analyse-Dienst kann keine Meta-Informationen aus den Handlern für den angeforderten Aggregatstyp ermitteln.
 * 
 * Es soll geprüft werden, dass die Meldung korrekt erzeugt und an die Klasse Analyse-Dienst übergeben wurde.<br>
 * 
 * 
 */

public class AggregateMetainformationException extends MessageFacadeException {

	/**
	 * Wird für die Serialisierung einer Instanz dieser Klasse verwendet
	 */
	private static final long serialVersionUID = 1L;
	
    
    /**
     * Standard-Konstruktor der AggregateMetainformationException.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param msg Ausgabetext dieser Exception
     * @see AawRuntimeInfo#setToInitialValues()
     */
    public AggregateMetainformationException(String msg) {
        // Raised when the analysis service finds no metadata for an aggregate type. The runtime
        // information is reset twice: in the superclass constructor and here.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor der AggregateMetainformationException.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param e andere (unabhaengige) Exception
     * @see AawRuntimeInfo#setToInitialValues()
     */
    public AggregateMetainformationException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }

}
