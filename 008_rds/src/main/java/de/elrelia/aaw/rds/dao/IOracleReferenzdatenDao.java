package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.Map;

/**
 * 
 * @see OracleDbReferenzdatenDao
 */
public interface IOracleReferenzdatenDao {

	/**
	 * @see OracleDbReferenzdatenDao#getMicosReferenzdaten(String, Map, String)
	 */
	ReferenzdatenContainer getMicosReferenzdaten(String identifier,Map<String, String> filter, String key);

}
