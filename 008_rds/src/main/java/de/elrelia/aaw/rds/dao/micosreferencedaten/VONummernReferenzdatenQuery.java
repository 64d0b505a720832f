/*
 * Builds the SQL for the WOE_USER table through MainMicosQuery.createQuery. A non-empty key
 * selects the one column it maps to. Without a key the query uses * to select all columns and
 * turns the filter into a WHERE clause.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

public class VONummernReferenzdatenQuery extends MainMicosQuery {
	private String COL_WOE_USER = null;
	private String ALL_COL_WOE_USER = "*";
	private String QUERY_WOE_USER = "SELECT " + COL_NAMES + " FROM WOE_USER"
			+ WHERE_PLACEHOLDER;

	public String createVONummernReferenzdatenQuery(
			Map<String, String> filter, String key)
			throws MicosRefrenceDatenException {

		if (key != null && key.length() != 0) {
			COL_WOE_USER = new String(key);
			return createQuery(QUERY_WOE_USER, WOE_USER_COL_REV_MAP,
					COL_WOE_USER);

		} else {
			COL_WOE_USER = new String(ALL_COL_WOE_USER);

			return createQuery(QUERY_WOE_USER, filter, WOE_USER_COL_REV_MAP,
					COL_WOE_USER);

		}

	}
}
