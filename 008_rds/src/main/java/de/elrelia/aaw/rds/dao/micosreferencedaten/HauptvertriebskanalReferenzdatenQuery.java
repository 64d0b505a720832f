/*
 * Builds the SQL for the WOE_USER_MAIN_CHANNEL table by filling the shared SELECT template through
 * MainMicosQuery.createQuery. With a non-empty key it selects only the column that key maps to and
 * ignores the filter; otherwise it selects CHANNEL_ID and CHANNEL_NAME, restricted by a WHERE
 * clause built from the filter.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

public class HauptvertriebskanalReferenzdatenQuery extends MainMicosQuery {
	private String COL_WOE_USER_MAIN_CHANNEL = null;
	private String ALL_COL_WOE_USER_MAIN_CHANNEL = "CHANNEL_ID ,CHANNEL_NAME";
	private String QUERY_WOE_USER_MAIN_CHANNEL = "SELECT " + COL_NAMES
			+ " FROM WOE_USER_MAIN_CHANNEL" + WHERE_PLACEHOLDER;

	public String createHauptvertriebskanalReferenzdatenQuery(
			Map<String, String> filter, String key)
			throws MicosRefrenceDatenException {

		// The key is a logical name such as Hauptvertriebskanal, which the reverse map turns into
		// CHANNEL_NAME.
		if (key != null && key.length() != 0) {
			COL_WOE_USER_MAIN_CHANNEL = new String(key);

			return createQuery(QUERY_WOE_USER_MAIN_CHANNEL,
					WOE_USER_MAIN_CHANNEL_COL_REV_MAP, COL_WOE_USER_MAIN_CHANNEL);

		} else {
			COL_WOE_USER_MAIN_CHANNEL = new String(ALL_COL_WOE_USER_MAIN_CHANNEL);
			return createQuery(QUERY_WOE_USER_MAIN_CHANNEL, filter,
					WOE_USER_MAIN_CHANNEL_COL_REV_MAP, COL_WOE_USER_MAIN_CHANNEL);

		}

	}
}
