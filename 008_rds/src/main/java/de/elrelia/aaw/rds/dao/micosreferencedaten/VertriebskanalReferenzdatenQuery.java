/*
 * Builds the SQL for the WOE_USER_SALES_CHANNEL table through MainMicosQuery.createQuery. A
 * non-empty key, which must be VertriebskanalId or Vertriebskanal in any case, selects just the
 * mapped column and ignores the filter. Otherwise CHANNEL_ID and CHANNEL_NAME are selected, with
 * the filter keys translated to columns for the WHERE clause.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

public class VertriebskanalReferenzdatenQuery extends MainMicosQuery {
	private String COL_WOE_USER_SALES_CHANNEL = null;
	private String ALL_COL_WOE_USER_SALES_CHANNEL = "CHANNEL_ID, CHANNEL_NAME";
	private String QUERY_WOE_USER_SALES_CHANNEL = "SELECT " + COL_NAMES
			+ " FROM WOE_USER_SALES_CHANNEL" + WHERE_PLACEHOLDER;

	public String createVertriebskanalReferenzdatenQuery(
			Map<String, String> filter, String key)
			throws MicosRefrenceDatenException {

		// For example, key Vertriebskanal yields SELECT CHANNEL_NAME FROM WOE_USER_SALES_CHANNEL.
		if (key != null && key.length() != 0) {
			COL_WOE_USER_SALES_CHANNEL = new String(key);
			return createQuery(QUERY_WOE_USER_SALES_CHANNEL,
					WOE_USER_SALES_CHANNEL_COL_REV_MAP,
					COL_WOE_USER_SALES_CHANNEL);

		} else {
			COL_WOE_USER_SALES_CHANNEL = new String(
					ALL_COL_WOE_USER_SALES_CHANNEL);
			return createQuery(QUERY_WOE_USER_SALES_CHANNEL, filter,
					WOE_USER_SALES_CHANNEL_COL_REV_MAP,
					COL_WOE_USER_SALES_CHANNEL);
		}

	}

}
