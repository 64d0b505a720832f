/*
 * Implements the service contract by pure delegation to two DAOs that are injected through
 * setters. The three list methods go to referenzdatenDao and the Micos lookup goes to
 * oracleReferenzdatenDao; no result is changed or cached here. Each setter must be called before
 * its matching methods are used, or those calls fail with a NullPointerException.
 */
package de.elrelia.aaw.rds.server.service;

import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.dao.IOracleReferenzdatenDao;
import de.elrelia.aaw.rds.dao.IReferenzdatenDao;

import java.util.List;
import java.util.Map;

public class ReferenzdatenServiceManager implements IReferenzdatenServiceManager {

    /**
     * Source for error texts, profiles and general reference data; protected, so subclasses can
     * reach it directly.
     */
    protected IReferenzdatenDao referenzdatenDao;
	/**
	 * Used only by getMicosReferenzdaten.
	 */
	protected IOracleReferenzdatenDao oracleReferenzdatenDao;
    
	/* (non-Javadoc)
	 * @see de.elrelia.aaw.rds.server.service.IReferenzdatenServiceManager#getAllFehlertexte()
	 */
	@Override
	public List<de.elrelia.aaw.rds.client.model.Error> getAllFehlertexte () {
      return referenzdatenDao.getAllFehlertexte();
    }

    /* (non-Javadoc)
	 * @see de.elrelia.aaw.rds.server.service.IReferenzdatenServiceManager#getAllProfiles()
	 */
    @Override
	public List<Function> getAllProfiles () {
      return referenzdatenDao.getAllProfiles();
    }

    /* (non-Javadoc)
	 * @see de.elrelia.aaw.rds.server.service.IReferenzdatenServiceManager#getAllReferenzdaten()
	 */
    @Override
	public List<ReferenzdatenContainer> getAllReferenzdaten () {
      return referenzdatenDao.getAllReferenzdaten();
    }

    /**
	 * @param referenzdatenDao the referenzdatenDao to set
	 */
	public void setReferenzdatenDao(IReferenzdatenDao referenzdatenDao) {
		this.referenzdatenDao = referenzdatenDao;
	}
	
	/**
	 * @param oracleReferenzdatenDao the oracleReferenzdatenDao to set
	 */
	public void setOracleReferenzdatenDao(
			IOracleReferenzdatenDao oracleReferenzdatenDao) {
		this.oracleReferenzdatenDao = oracleReferenzdatenDao;
	}

	/* (non-Javadoc)
	 * @see de.elrelia.aaw.rds.server.service.IReferenzdatenServiceManager#getMicosReferenzdaten(java.lang.String, java.util.Map, java.lang.String)
	 */
	@Override
	public ReferenzdatenContainer getMicosReferenzdaten(String rulecode, Map<String, String> paramMap, String key) {
		// Arguments are passed through unchanged; nothing here checks rulecode, paramMap or key.
		return oracleReferenzdatenDao.getMicosReferenzdaten(rulecode, paramMap, key);
	}
}
