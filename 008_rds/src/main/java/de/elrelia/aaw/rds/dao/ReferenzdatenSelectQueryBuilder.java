package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.dao.util.RefServiceUtil;

/**
 * Enthält die SQL Statements für das Auslesen von statischen Referenzdaten.
 * 
 */
public class ReferenzdatenSelectQueryBuilder implements IQueryBuilder {

	private static final String QUERY_FEHLERTEXTE = RefServiceUtil.QUERY_FEHLERTEXTE;
	private static final String QUERY_PROFILES = RefServiceUtil.QUERY_PROFILES;
	private static final String QUERY_REFERENZDATEN = RefServiceUtil.QUERY_REFERENZDATEN;
	/**
	 * The queries in RefServiceUtil carry this marker where a WHERE condition may go; replaceFirst
	 * treats it as a regex, where slashes are literal.
	 */
	private static final String WHERE_PLACEHOLDER = "/PLACEHOLDER/";

	
	public static ReferenzdatenSelectQueryBuilder getInstance() {
		return new ReferenzdatenSelectQueryBuilder();
	}

	
	public String createReferenzdatenQuery(int maxRows) {
		return createQuery(QUERY_REFERENZDATEN, maxRows);
	}

	
	public String createReferenzdatenQuery() {
		return createQuery(QUERY_REFERENZDATEN);
	}

	
	public String createProfileQuery() {
		return createQuery(QUERY_PROFILES);
	}

	
	public String createProfileQuery(int maxRows) {
		return createQuery(QUERY_PROFILES, maxRows);
	}

	
	public String createFehlertexteQuery() {
		return createQuery(QUERY_FEHLERTEXTE);
	}

	
	public String createFehlertexteQuery(int maxRows) {
		return createQuery(QUERY_FEHLERTEXTE, maxRows);
	}


	/**
	 * Entfernt den Platzhalter für die WHERE-Bedingung aus der Query.
	 */
	private String createQuery(String query) {		
		return query.replaceFirst(WHERE_PLACEHOLDER, "");
	}


	private String createQuery(String query, int maxRows) {
		// The marker is removed first, then the limit clause is appended.
		return createQuery(query) + createLimitClause(maxRows);
	}


	private String createLimitClause(int maxRows) {			
		// Example: maxRows 50 gives " LIMIT 0, 50", appended to the end of the query.
		return " LIMIT 0, " + maxRows;
	}

	@SuppressWarnings("unused")
	private String createMicosQuery(String query){
		return query.replaceFirst(WHERE_PLACEHOLDER, "");
	}
	
	
}
