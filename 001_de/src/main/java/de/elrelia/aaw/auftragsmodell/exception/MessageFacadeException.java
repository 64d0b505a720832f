package de.elrelia.aaw.auftragsmodell.exception;

import de.elrelia.aaw.auftragsmodell.util.AawRuntimeInfo;

/**
 * Ein nicht auftretender Fehler ist aufgetreten.
 * 
 * Generell ist hier nicht bekannt welche Fehler auftreten können.
 * 
 * 
 *
 */
public abstract class MessageFacadeException extends Exception {
    
    /**
     * Eindeutige Identifizierung der Serialisierung.
     */
    private static final long serialVersionUID = 874129820777892797L;
    
    
    /**
     * Standard-Konstruktor der MessageFacadeException.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param msg Ausgabetext dieser Exception
     */
    public MessageFacadeException(String msg) {
        // Base class of the checked exceptions. Subclasses inherit its getMessage, which prefers
        // messages from the cause chain.
        super(msg);
        AawRuntimeInfo.setToInitialValues();
    }
    
    /**
     * Standard-Konstruktor der MessageFacadeException.
     * 
     * Konvertiert Laufzeit Infos.
     * 
     * @param e andere (unabhaengige) Exception
     */
    public MessageFacadeException(Exception e) {
        super(e);
        AawRuntimeInfo.setToInitialValues();
    }
    
    
    /**
     * leifert Ausgabetext dieser Exception.
     * 
     * Es wird eine rekursive Tiefensuche fuer den ersten Text in den 
     * verschachtelt Exception ausgefuehrt.
     * 
     * @return Ausgabetext dieser Exception
     * 
     * @see Throwable#getMessage()
     */
    public String getMessage() {
        // result starts as null, so whenever a cause exists the cause chain's first non-empty message
        // is returned; the message passed to the constructor is only used if the chain has none.
        // The result can be null.
        String result = null;
        if ((result == null) || (result.equals(""))) {
            Throwable cause = super.getCause();
            if(cause != null){
                while((cause != null) && ((result == null) || (result.equals(""))) ){
                    result = cause.getMessage();
                    cause = cause.getCause();
                }
                if ((result == null) || (result.equals(""))) {
                    result = super.getMessage();
                }
            }else{
                result = super.getMessage();
            }
        }
        return result;

    }

}
