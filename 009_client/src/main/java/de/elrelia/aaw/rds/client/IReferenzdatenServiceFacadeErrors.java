/*
 * Message prefixes for failed lookups; the handlers append the error code or function name that
 * was not found.
 */
package de.elrelia.aaw.rds.client;

public interface IReferenzdatenServiceFacadeErrors {
	final static String UNKNOW_ERROR_CODE_FOR_ADVICE_TEXT = "Kein Hinweistext vorhanden für Fehlercode: ";
	final static String UNKNOW_ERROR_CODE_FOR_DISPLAY_TEXT = "Kein Anzeigetext vorhanden für Fehlercode: ";

	final static String UNKNOWN_REFERENZDATEN_IDENTIFIER = "Keine Referenzdaten wurden für den Schlüssel gefunden: ";
	final static String UNKNOWN_FUNCTION_NAME = "Keine Funktion wurde für den Funktionnamen gefunden: ";
}
