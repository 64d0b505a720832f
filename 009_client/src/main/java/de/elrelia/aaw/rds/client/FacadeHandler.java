package de.elrelia.aaw.rds.client;

import java.text.MessageFormat;

/**
 * Base for the facade handlers; holds the data provider they all read from, and it must be set
 * before any lookup.
 */
public abstract class FacadeHandler {

	private IReferenzdatenDataProvider referenzdatenProvider = null;

	/**
	 * Helper method to check if the given string is null or empty.
	 * 
	 * @param string
	 * @param errorText
	 */
	protected void ifNullOrEmpty(String string, String errorText) {
		if (string == null || string.length() == 0)
			throw new IllegalArgumentException(errorText);
	}

	/**
	 * Creates a parameterized string from the given parameters and the given
	 * advice text.
	 * 
	 * @param adviceText
	 * @param params
	 * @return
	 */
	protected String createParameterizedString(String adviceText, String[] params) {
		String result = adviceText;
		if (params != null) {
			// With no "{0}" placeholder, single quotes are doubled so MessageFormat keeps them as
			// literal apostrophes instead of quoting text.
			if (!adviceText.contains("{0}"))
				adviceText = adviceText.replace("'", "''");

			// Parameters are only applied when an array is given; with null the text is returned
			// unchanged, quotes included.
			result = MessageFormat.format(adviceText, (Object[]) params);
		}
		return result;
	}

	public void setReferenzdatenProvider(
			IReferenzdatenDataProvider referenzdatenProvider) {
		this.referenzdatenProvider = referenzdatenProvider;
	}

	public IReferenzdatenDataProvider getReferenzdatenProvider() {
		return referenzdatenProvider;
	}

}
