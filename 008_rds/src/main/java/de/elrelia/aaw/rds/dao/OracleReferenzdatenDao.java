package de.elrelia.aaw.rds.dao;

import org.springframework.jdbc.core.simple.SimpleJdbcDaoSupport;

/**
 * Ermöglicht das Auslesen von statischen Referenzdaten über SQL Queries
 * bzw. Micos Queries.
 *
 */
public abstract class OracleReferenzdatenDao extends SimpleJdbcDaoSupport implements IOracleReferenzdatenDao {

	/**
	 * Injected; stays null until setQueryBuilder is called.
	 */
	private IQueryBuilder queryBuilder;



	public IQueryBuilder getQueryBuilder() {
		return this.queryBuilder;
	}



	public void setQueryBuilder(IQueryBuilder queryBuilder) {
		this.queryBuilder = queryBuilder;
	}
}
