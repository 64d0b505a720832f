/*
 * Builds the SQL for the WOE_USER_ROLE table through MainMicosQuery.createQuery. With a non-empty
 * key, which must be VONummer or Rolle, it selects only the mapped column; otherwise it selects
 * ROLE_CODE and USER_ID and turns the filter into a WHERE clause.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

public class MicosRolleReferenzdatenQuery extends MainMicosQuery {
	private String COL_WOE_USER_ROLE = null;
	private String ALL_COL_WOE_USER_ROLE = "ROLE_CODE, USER_ID";
	private String QUERY_WOE_USER_ROLE = "SELECT " + COL_NAMES
			+ " FROM WOE_USER_ROLE" + WHERE_PLACEHOLDER;

	public String createMicosRolleReferenzdatenQuery(
			Map<String, String> filter, String key)
			throws MicosRefrenceDatenException {

		if (key != null && key.length() != 0) {
			COL_WOE_USER_ROLE = new String(key);
			return createQuery(QUERY_WOE_USER_ROLE, WOE_USER_ROLE_COL_REV_MAP,
					COL_WOE_USER_ROLE);

		} else {
			COL_WOE_USER_ROLE = new String(ALL_COL_WOE_USER_ROLE);
			return createQuery(QUERY_WOE_USER_ROLE, filter,
					WOE_USER_ROLE_COL_REV_MAP, COL_WOE_USER_ROLE);

		}

	}
}
