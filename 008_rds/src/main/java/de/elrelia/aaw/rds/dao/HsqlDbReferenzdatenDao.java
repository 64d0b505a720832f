package de.elrelia.aaw.rds.dao;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.dao.util.RefServiceUtil;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Ermoeglicht das Auslesen von statischen Referenzdaten über SQL Queries aus
 * einer HSQL Datenbank.
 * 
 * 
 */
public class HsqlDbReferenzdatenDao extends ReferenzdatenDao implements IReferenzdatenDao {

	protected ReferenzdatenModelTransformer modelTransformer;

	private static final Logger LOGGER = Logger.getLogger(HsqlDbReferenzdatenDao.class);	


	/**
	 * 
	 * Liest eine List von Map-Objekten ein und wandelt diese in das
	 * Fehlertexte-Objektmodell ({@link de.elrelia.aaw.rds.client.model.Error}) um.
	 * Es wird von einer besonderen Ordnung beim Anlegen der Fehlertext-Objekte
	 * ausgegangen.
	 * 
	 * @see ReferenzdatenModelTransformer#createFehlertexteObjectModel(List)
	 * 
	 * @return Liste von Fehlertexte-Objekten
	 */
	public List<de.elrelia.aaw.rds.client.model.Error> getAllFehlertexte() {
		String sql = getQueryBuilder().createFehlertexteQuery();
		LOGGER.debug("Lese Fehlertexte aus der HSQL Datenbank mit der Query: "+sql);
		Long starttime = System.currentTimeMillis();
		// The transformer reads the rows in list order, so rows sharing a FEHLERCODE must arrive
		// adjacent; the query decides that order.
		List<Map<String,Object>> resultList = this.getSimpleJdbcTemplate().queryForList(sql, new Object[0]);
		List<de.elrelia.aaw.rds.client.model.Error> list = modelTransformer.createFehlertexteObjectModel(resultList);
		if (LOGGER.isDebugEnabled()) {
			// Built only when debug is enabled, so the size and elapsed-time strings cost nothing
			// otherwise.
			String message = list.size()+" Fehlertexte ausgelesen in "+RefServiceUtil.getTime(Long.valueOf(System.currentTimeMillis() - starttime.longValue()));
			LOGGER.debug(message);
		}
		return list;
	}



	/**
	 * Liest eine List von Map-Objekten ein und wandelt diese in das
	 * Profile-Objektmodell ({@link Function}) um. Die Eingabedaten müssen
	 * wie folgt sortiert sein:<p>
	 * 
	 * GROUP BY FUNKTION, PROFIL, ACCESSNAME ORDER BY FUNKTION, PROFIL, ACCESSNAME<p>
	 * 
	 * @see ReferenzdatenModelTransformer#createProfilesObjectModel(List)
	 * 
	 * @return Liste von Funktions-Objekte
	 */
	public List<Function> getAllProfiles() {
		String sql = getQueryBuilder().createProfileQuery();
		LOGGER.debug("Lese Profile aus der HSQL Datenbank mit der Query: "+sql);
		Long starttime = System.currentTimeMillis();
		// The profile transformer groups by comparing each row with the previous one, so the
		// query's ORDER BY on FUNKTION, PROFIL, ACCESSNAME is required.
		List<Map<String,Object>> result = this.getSimpleJdbcTemplate().queryForList(sql, new Object[0]);
		List<Function> list = modelTransformer.createProfilesObjectModel(result);
		if (LOGGER.isDebugEnabled()) {
			String message = list.size()+" Profile ausgelesen in "+RefServiceUtil.getTime(Long.valueOf(System.currentTimeMillis() - starttime.longValue()));
			LOGGER.debug(message);
		}
		return list;
	}



	/**
	 * Liest Referenzdaten für alle Identifier aus der HSQL Datenbank aus und
	 * wandelt diese in entsprechende {@link ReferenzdatenContainer}
	 * Objektmodelle um.
	 * 
	 * @return Liste von ReferenzdatenContainer
	 */
	public List<ReferenzdatenContainer> getAllReferenzdaten() {
		String sql = getQueryBuilder().createReferenzdatenQuery();
		LOGGER.debug("Lese Referenzdaten aus der HSQL Datenbank mit der Query: "+sql);
		Long starttime = System.currentTimeMillis();
		@SuppressWarnings("unchecked")
		List<ReferenzdatenContainer> list = (List<ReferenzdatenContainer>) this.getJdbcTemplate().query(sql, new ResultSetToReferenzdatenTransformer());
		if (LOGGER.isDebugEnabled()) {
			String message = list.size()+" Referenzdaten ausgelesen in "+RefServiceUtil.getTime(Long.valueOf(System.currentTimeMillis() - starttime.longValue()));
			LOGGER.debug(message);
		}
		return list;
	}

	/**
	 * Must be set before getAllFehlertexte or getAllProfiles is called; those dereference it
	 * directly.
	 */
	public void setModelTransformer(ReferenzdatenModelTransformer modelTransformer) {
		this.modelTransformer = modelTransformer;
	}



}
