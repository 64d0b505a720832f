/*
 * Base for the table-specific query builders. It holds the two template markers and, per table, a
 * map from database column to logical name and a reverse map from logical name to column, plus a
 * map from logical identifier to table. Subclasses pass a template containing both markers, and
 * createQuery replaces them with a column list and either a WHERE clause built from a filter or
 * nothing. The static maps are filled once at class load, are shared by every instance, and use
 * MicosHashMap so lookups ignore case.
 */
package de.elrelia.aaw.rds.dao.micosreferencedaten;

import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;

public abstract class MainMicosQuery {
	/**
	 * Both markers are passed to String.replaceFirst as regular expressions, so they must stay
	 * free of regex metacharacters.
	 */
	public static final String WHERE_PLACEHOLDER = "/PLACEHOLDER/";
	public static final String COL_NAMES = "/COLUMNNAME/";

	/**
	 * Each *_COL_MAP maps a database column to its logical name. The matching *_REV_MAP is its
	 * inverse and is the one the query builders use for lookups.
	 */
	public static final MicosHashMap WOE_USER_ROLE_COL_MAP;
	public static final MicosHashMap WOE_USER_ROLE_COL_REV_MAP;
	public static final MicosHashMap WOE_USER_REGION_COL_MAP;
	public static final MicosHashMap WOE_USER_REGION_COL_REV_MAP;
	public static final MicosHashMap WOE_USER_SALES_CHANNEL_COL_MAP;
	public static final MicosHashMap WOE_USER_SALES_CHANNEL_COL_REV_MAP;
	public static final MicosHashMap WOE_USER_MAIN_CHANNEL_COL_MAP;
	public static final MicosHashMap WOE_USER_MAIN_CHANNEL_COL_REV_MAP;
	public static final MicosHashMap WOE_USER_COL_MAP;
	public static final MicosHashMap WOE_USER_COL_REV_MAP;
	public static final MicosHashMap MAPPING_ID_TO_TABLE;

	static {
		MAPPING_ID_TO_TABLE = new MicosHashMap();
		MAPPING_ID_TO_TABLE.put("Vertriebskanal", "WOE_USER_SALES_CHANNEL");
		MAPPING_ID_TO_TABLE.put("Hauptvertriebskanal", "WOE_USER_MAIN_CHANNEL");
		MAPPING_ID_TO_TABLE.put("Region", "WOE_USER_REGION");
		MAPPING_ID_TO_TABLE.put("MicosRolle", "WOE_USER_ROLE");
		MAPPING_ID_TO_TABLE.put("VONummer", "WOE_USER");

		WOE_USER_ROLE_COL_MAP = new MicosHashMap();
		WOE_USER_ROLE_COL_MAP.put("USER_ID", "VONummer");
		WOE_USER_ROLE_COL_MAP.put("ROLE_CODE", "Rolle");

		WOE_USER_ROLE_COL_REV_MAP = new MicosHashMap();
		WOE_USER_ROLE_COL_REV_MAP.put("VONummer", "USER_ID");
		WOE_USER_ROLE_COL_REV_MAP.put("Rolle", "ROLE_CODE");

		WOE_USER_REGION_COL_MAP = new MicosHashMap();
		WOE_USER_REGION_COL_MAP.put("REGION_ID", "RegionID");
		WOE_USER_REGION_COL_MAP.put("REGION_NAME", "Region");

		WOE_USER_REGION_COL_REV_MAP = new MicosHashMap();
		WOE_USER_REGION_COL_REV_MAP.put("RegionID", "REGION_ID");
		WOE_USER_REGION_COL_REV_MAP.put("Region", "REGION_NAME");

		WOE_USER_SALES_CHANNEL_COL_MAP = new MicosHashMap();
		WOE_USER_SALES_CHANNEL_COL_MAP.put("CHANNEL_ID", "VertriebskanalId");
		WOE_USER_SALES_CHANNEL_COL_MAP.put("CHANNEL_NAME", "Vertriebskanal");

		WOE_USER_SALES_CHANNEL_COL_REV_MAP = new MicosHashMap();
		WOE_USER_SALES_CHANNEL_COL_REV_MAP.put("VertriebskanalId", "CHANNEL_ID");
		WOE_USER_SALES_CHANNEL_COL_REV_MAP.put("Vertriebskanal", "CHANNEL_NAME");

		WOE_USER_MAIN_CHANNEL_COL_MAP = new MicosHashMap();
		WOE_USER_MAIN_CHANNEL_COL_MAP.put("CHANNEL_ID", "HauptvertriebskanalId");
		WOE_USER_MAIN_CHANNEL_COL_MAP.put("CHANNEL_NAME", "Hauptvertriebskanal");

		WOE_USER_MAIN_CHANNEL_COL_REV_MAP = new MicosHashMap();
		WOE_USER_MAIN_CHANNEL_COL_REV_MAP.put("HauptvertriebskanalId",
				"CHANNEL_ID");
		WOE_USER_MAIN_CHANNEL_COL_REV_MAP.put("Hauptvertriebskanal",
				"CHANNEL_NAME");

		WOE_USER_COL_MAP = new MicosHashMap();
		WOE_USER_COL_MAP.put("VO_NUMBER", "VONummer");
		WOE_USER_COL_MAP.put("PARENT_VO_NUMBER", "PARENT_VO_NUMBER");
		WOE_USER_COL_MAP.put("TOP_VO_NUMBER", "TOP_VO_NUMBER");
		WOE_USER_COL_MAP.put("STREET_NAME", "STREET_NAME");
		WOE_USER_COL_MAP.put("STREET_NO", "STREET_NO");
		WOE_USER_COL_MAP.put("POSTAL_CODE", "POSTAL_CODE");
		WOE_USER_COL_MAP.put("CITY_NAME", "CITY_NAME");
		WOE_USER_COL_MAP.put("REGION_ID", "REGION_ID");
		WOE_USER_COL_MAP.put("FAX", "FAX");
		WOE_USER_COL_MAP.put("CHANNEL_ID", "VertriebskanalId");
		WOE_USER_COL_MAP.put("MAIN_CHANNEL_ID", "HauptvertriebskanalId");
		WOE_USER_COL_MAP.put("STATUS_CODE", "STATUS_CODE");
		WOE_USER_COL_MAP.put("VO_NAME", "VO_NAME");
		WOE_USER_COL_MAP.put("ACCOUNTMANAGER", "ACCOUNTMANAGER");
		WOE_USER_COL_MAP.put("VODAFONE_VOID", "VODAFONE_VOID");

		WOE_USER_COL_REV_MAP = new MicosHashMap();
		WOE_USER_COL_REV_MAP.put("VONummer", "VO_NUMBER");
		WOE_USER_COL_REV_MAP.put("PARENT_VO_NUMBER", "PARENT_VO_NUMBER");
		WOE_USER_COL_REV_MAP.put("TOP_VO_NUMBER", "TOP_VO_NUMBER");
		WOE_USER_COL_REV_MAP.put("STREET_NAME", "STREET_NAME");
		WOE_USER_COL_REV_MAP.put("STREET_NO", "STREET_NO");
		WOE_USER_COL_REV_MAP.put("POSTAL_CODE", "POSTAL_CODE");
		WOE_USER_COL_REV_MAP.put("CITY_NAME", "CITY_NAME");
		WOE_USER_COL_REV_MAP.put("REGION_ID", "REGION_ID");
		WOE_USER_COL_REV_MAP.put("FAX", "FAX");
		WOE_USER_COL_REV_MAP.put("VertriebskanalId", "CHANNEL_ID");
		WOE_USER_COL_REV_MAP.put("HauptvertriebskanalId", "MAIN_CHANNEL_ID");
		WOE_USER_COL_REV_MAP.put("STATUS_CODE", "STATUS_CODE");
		WOE_USER_COL_REV_MAP.put("VO_NAME", "VO_NAME");
		// Not mirrored in the forward map, so filters may name the channel either as
		// VertriebskanalId or as the raw CHANNEL_ID.
		WOE_USER_COL_REV_MAP.put("CHANNEL_ID", "CHANNEL_ID");
		WOE_USER_COL_REV_MAP.put("ACCOUNTMANAGER", "ACCOUNTMANAGER");
		WOE_USER_COL_REV_MAP.put("VODAFONE_VOID", "VODAFONE_VOID");
	}

	private static final Logger LOGGER = Logger
			.getLogger(MainMicosQuery.class);

	public MainMicosQuery() {
		super();
	}

	/**
	 * Looks up each filter key in mapping and appends upper(COLUMN)= upper('value') followed by
	 * AND. For example, {Region: Nord} with the region reverse map gives " WHERE
	 * upper(REGION_NAME)= upper('Nord')  AND 1=1". A key missing from mapping throws
	 * MicosRefrenceDatenException, and an empty filter yields WHERE 1=1.
	 */
	public String createQuery(String query, Map<String, String> filter,
			MicosHashMap mapping, String ColumnNames)
			throws MicosRefrenceDatenException {

		StringBuffer sb = new StringBuffer();
		String tempQuery = null;

		sb.append(" WHERE ");

		for (String key : filter.keySet()) {

			sb.append(" upper(");

			if (mapping.get(key) != null) {
				LOGGER.info("the key is not null " + key);
				sb.append(mapping.get(key));
				sb.append(")");
				// The literal value NULL, in any case, becomes an IS NULL test instead of a
				// comparison.
				if (filter.get(key).equalsIgnoreCase("NULL")) {
					sb.append("is ");
					sb.append("null");
					sb.append(" AND ");
				} else {
					sb.append("=");
					sb.append(" upper(");
					sb.append("'");
					// single quotes are doubled so the value stays a SQL literal
					sb.append(filter.get(key).replace("'", "''"));
					sb.append("'");
					sb.append(") ");
					sb.append(" AND ");
				}

			} else {
				LOGGER
						.error("can not get the mapped keys from the mapping hash maps for the requsted filter values to be used in creating the SQL query ");
				throw new MicosRefrenceDatenException(
						"can not get the mapped keys from the mapping hash maps for the requsted filter values to be used in creating the SQL query ");
			}

		}

		// Closes the trailing AND left by the last filter entry and keeps the clause valid when
		// the filter is empty.
		sb.append("1=1");
		String condition = sb.toString();
		// The condition goes through Matcher.quoteReplacement because filter values may contain $
		// or \, which replaceFirst would otherwise read as group references or escapes.
		tempQuery = query.replaceFirst(COL_NAMES, ColumnNames);
		return tempQuery.replaceFirst(WHERE_PLACEHOLDER, Matcher.quoteReplacement(condition));
 	}

	/**
	 * Drops the WHERE marker and selects only the column that ColumnNames maps to. For example,
	 * key Region with the region reverse map gives SELECT REGION_NAME FROM WOE_USER_REGION.
	 */
	public String createQuery(String query, MicosHashMap mapping,
			String ColumnNames) {
		String tempQuery;
		tempQuery = query.replaceFirst(WHERE_PLACEHOLDER, "");
		return tempQuery.replaceFirst(COL_NAMES, mapping.get(ColumnNames));
	}

}
