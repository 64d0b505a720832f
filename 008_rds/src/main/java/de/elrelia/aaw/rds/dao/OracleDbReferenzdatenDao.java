/*
 * Reads one set of Micos reference data. MicosQueryFactory builds the SQL from identifier, filter
 * and key, and Spring's JdbcTemplate runs it. A MicosResultSetToReferenzdatenTransformer built
 * with the same identifier and key turns the result set into one ReferenzdatenContainer. The JDBC
 * template comes from the Spring DAO support base class, so a data source must be set before the
 * call.
 */
package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.dao.micosreferencedaten.MicosQueryFactory;
import de.elrelia.aaw.rds.dao.util.RefServiceUtil;
import de.elrelia.aaw.rds.exception.MicosRefrenceDatenException;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Ermöglicht das Auslesen von statischen Referenzdaten über SQL Mircos
 * queries und wandelt diese in entsprechende {@link ReferenzdatenContainer}
 * um.
 */
public class OracleDbReferenzdatenDao extends OracleReferenzdatenDao {

	
	protected ReferenzdatenModelTransformer modelTransformer;

	/**
	 * One factory instance is taken when the DAO is created; every call passes its identifier,
	 * filter and key to it.
	 */
	private MicosQueryFactory micosQueryFactory = MicosQueryFactory.getInstance();
	
	private static final Logger LOGGER = Logger.getLogger(OracleDbReferenzdatenDao.class);	
	
	public OracleDbReferenzdatenDao(){
		
	}

	public void setModelTransformer(ReferenzdatenModelTransformer modelTransformer) {
		this.modelTransformer = modelTransformer;
	}

	/**
	 * Liest Referenzdaten für den angebenen Identifier aus der 
	 * Micos Tabelle aus.
	 * 
	 * @return ReferenzdatenContainer
	 */
	public ReferenzdatenContainer getMicosReferenzdaten(String identifier,Map<String, String> filter, String key) {

		String sql = null;

		ReferenzdatenContainer container = null;

		// A MicosRefrenceDatenException thrown anywhere in this block yields an empty container
		// carrying only the identifier instead of an error. Other exceptions leave the method.
		try {

			sql = micosQueryFactory.createMicosQuery(identifier, filter, key);
			
			LOGGER.debug("Getting the micos data from AMS DB NOW...: " + sql);
			
			Long starttime = System.currentTimeMillis();
		
			// The extractor gets the same identifier and key as the query, so the columns it reads
			// match the columns selected above.
			container = (ReferenzdatenContainer) this.getJdbcTemplate().query(sql,new MicosResultSetToReferenzdatenTransformer(identifier,key));
		
			if (LOGGER.isDebugEnabled()) {
				String message = " Micos Reference data "+identifier+" has been read in "+ RefServiceUtil.getTime(Long.valueOf(System.currentTimeMillis() - starttime.longValue()));
				LOGGER.debug(message);
			}//@end if
		} catch (MicosRefrenceDatenException e) {
			 //Create empty ReferencDaten container
			container = new ReferenzdatenContainer();
			container.setIdentifier(identifier);
		}

		return container;
	}

}
