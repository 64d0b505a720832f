/*
 * Gives the display and advice texts for an error code, optionally for a channel and with
 * parameters filled into the text.
 */
package de.elrelia.aaw.rds.client;

public interface IFehlerTexteHandler {
	abstract String getDisplayText(String errorCode, String kanal,
			String[] parameter);

	abstract String getDisplayText(String errorCode, String kanal);

	abstract String getDisplayText(String errorCode);

	abstract String getAdviceText(String errorCode, String kanal,
			String[] parameter);

	abstract String getAdviceText(String errorCode, String kanal);

	abstract String getAdviceText(String errorCode);

}
