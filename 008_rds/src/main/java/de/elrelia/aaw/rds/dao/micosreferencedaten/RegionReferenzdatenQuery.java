/*
 * Builds the SQL for the WOE_USER_REGION table through MainMicosQuery.createQuery. With a
 * non-empty key, which must be RegionID or Region, it selects the single mapped column and ignores
 * the filter. Otherwise it selects REGION_ID, REGION_NAME and CHANNEL_ID, restricted by the
 * filter.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

public class RegionReferenzdatenQuery extends MainMicosQuery {
	private String COL_WOE_USER_REGION = null;
	/**
	 * This list is inserted into the template as it stands and is never looked up in the reverse
	 * map.
	 */
	private String ALL_COL_WOE_USER_REGION = "REGION_ID, REGION_NAME, CHANNEL_ID";
	private String QUERY_WOE_USER_REGION = "SELECT " + COL_NAMES
			+ " FROM WOE_USER_REGION" + WHERE_PLACEHOLDER;

	public String createRegionReferenzdatenQuery(Map<String, String> filter,
			String key) throws MicosRefrenceDatenException {

		if (key != null && key.length() != 0) {
			COL_WOE_USER_REGION = new String(key);

			return createQuery(QUERY_WOE_USER_REGION,
					WOE_USER_REGION_COL_REV_MAP, COL_WOE_USER_REGION);

		} else {
			COL_WOE_USER_REGION = new String(ALL_COL_WOE_USER_REGION);
			return createQuery(QUERY_WOE_USER_REGION, filter,
					WOE_USER_REGION_COL_REV_MAP, COL_WOE_USER_REGION);

		}

	}
}
