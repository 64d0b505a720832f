/*
 * Resolves the display or advice text for an error code from the provider's error-text map. When a
 * channel is given, the text of the matching channel is used, and otherwise the default text;
 * optional parameters are then filled in through the inherited createParameterizedString. The
 * shorter overloads of each kind pass null for the missing channel and parameters. An unknown code
 * yields a fixed message instead of an exception.
 */
package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.ChannelError;
import de.elrelia.aaw.rds.client.model.Error;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import org.apache.log4j.Logger;

public class FehlerTexteHandler extends FacadeHandler implements
		IFehlerTexteHandler {

	private static final Logger LOGGER = Logger
			.getLogger(FehlerTexteHandler.class);

	/**
	 * Searches for the channel error with the given channel key.
	 * 
	 * @param kanal
	 * @param error
	 * @return
	 */
	private ChannelError findChannelError(String kanal, Error error) {
		// Returns the first channel entry whose channel equals the key exactly, case included;
		// null when none matches, which makes the callers fall back to the default text.
		for (ChannelError channelError : error.getChannelError()) {
			if (channelError.getChannel().equals(kanal))
				return channelError;
		}
		return null;
	}

	public String getAdviceText(String errorCode) {
		return getAdviceText(errorCode, null, null);
	}

	public String getAdviceText(String errorCode, String kanal) {
		return getAdviceText(errorCode, kanal, null);
	}

	public String getAdviceText(String errorCode, String kanal,
			String[] parameter) {
		// Checked outside the try block, so a null or empty code reaches the caller as
		// IllegalArgumentException rather than being wrapped.
		ifNullOrEmpty(errorCode, "Given errorCode cannot be null or empty.");

		try {
			// Codes are looked up in lower case, so "E100" and "e100" find the same entry, while
			// the message for an unknown code still shows the code as it was given.
			Error error = getReferenzdatenProvider().retrieveFehlertexte().get(
					errorCode.toLowerCase());
			if (error == null) {
				LOGGER
						.warn(IReferenzdatenServiceFacadeErrors.UNKNOW_ERROR_CODE_FOR_ADVICE_TEXT
								+ errorCode);
				return IReferenzdatenServiceFacadeErrors.UNKNOW_ERROR_CODE_FOR_ADVICE_TEXT
						+ errorCode;
			} else if (kanal == null) {
				return createParameterizedString(error.getDefaultAdviceText(),
						parameter);
			} else {
				// find channel error
				ChannelError channelErr = findChannelError(kanal, error);
				if (channelErr == null)
					return createParameterizedString(error
							.getDefaultAdviceText(), parameter);
				else
					return createParameterizedString(channelErr.getAdviceText(),
							parameter);
			}
		} catch (Exception e) {
			// Any failure while reading the map or formatting the text, such as a MessageFormat
			// pattern error, is rethrown as ReferenzdatenServiceException.
			throw new ReferenzdatenServiceException(e);
		}
	}

	public String getDisplayText(String errorCode) {
		return getDisplayText(errorCode, null, null);
	}

	public String getDisplayText(String errorCode, String kanal) {
		return getDisplayText(errorCode, kanal, null);
	}

	public String getDisplayText(String errorCode, String kanal,
			String[] parameter) {
		// Same flow as getAdviceText, using the display texts instead of the advice texts.
		ifNullOrEmpty(errorCode, "Given errorCode cannot be null or empty.");

		try {
			Error error = getReferenzdatenProvider().retrieveFehlertexte().get(
					errorCode.toLowerCase());
			if (error == null) {
				LOGGER
						.warn(IReferenzdatenServiceFacadeErrors.UNKNOW_ERROR_CODE_FOR_DISPLAY_TEXT
								+ errorCode);
				return IReferenzdatenServiceFacadeErrors.UNKNOW_ERROR_CODE_FOR_DISPLAY_TEXT
						+ errorCode;
			} else if (kanal == null) {
				return createParameterizedString(
						error.getDefaultDisplayText(), parameter);
			} else {
				// find channel error
				ChannelError channelErr = findChannelError(kanal, error);
				if (channelErr == null)
					return createParameterizedString(error
							.getDefaultDisplayText(), parameter);
				else
					return createParameterizedString(channelErr
							.getDisplayText(), parameter);
			}

		} catch (Exception e) {
			throw new ReferenzdatenServiceException(e);
		}
	}
}
