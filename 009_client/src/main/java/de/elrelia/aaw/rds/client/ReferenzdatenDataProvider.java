package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Error;
import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;
import de.elrelia.aaw.rds.server.service.IReferenzdatenServiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

/**
 * Serves error texts, profiles and reference data from the cache manager, falling back to its
 * backup cache and finally to a fresh load from the service manager.
 */
public class ReferenzdatenDataProvider implements IReferenzdatenDataProvider, InitializingBean {
	
	private static final Log LOGGER = LogFactory
			.getLog(de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.class);
	 
	private IReferenzdatenServiceManager referenzdatenServiceManager = null;
	private IReferenzdatenModelTransformer referenzdatenModelTransformer = null;
	
	/**
	 * Not checked in afterPropertiesSet; every method fails with NullPointerException if it is not
	 * set.
	 */
	private CacheManager cacheManager;

	/**
	 * cacht die Fehlertexte
	 * 
	 */
	public Map<String, Error> cacheFehlertexte(){
		
		String cacheKey = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveFehlertexte";
		if (!cacheManager.isKeyInCache(cacheKey)) {
			/*
			 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
			 */
			LOGGER.debug("Fehlertexte werden gecacht"); 
			List<Error> fehlerTexte = referenzdatenServiceManager.getAllFehlertexte();
			Map<String, Error> result = referenzdatenModelTransformer.transformErrorToClientModel(fehlerTexte);
			// The transformer returns a HashMap, which satisfies the Serializable cast.
			cacheManager.put(cacheKey, (Serializable) result);
		}
		return (Map<String, Error>) cacheManager.get(cacheKey);
	}

	/**
	 * liest Fehlertexte aus und greift auf den Backupcache zurueck, wenn sie nicht im regulaeren Cache sind. Ansonsten
	 * werden sie neu gecacht
	 * 
	 * @return alle Fehlertexte
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Error> retrieveFehlertexte() {
		
		// Must match the key used in cacheFehlertexte, or cached entries are never found.
		String cacheKey = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveFehlertexte";
		
		if (!cacheManager.isKeyInCache(cacheKey)) {
			/*
			 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
			 */
			//wenn fehlertexte nicht im cache sind, dann pruefen ob jene im backup-cache liegen
			if (cacheManager.isKeyInBackupCache(cacheKey)) {
				return (Map<String, Error>) cacheManager.getBackup(cacheKey);
			} else {
				LOGGER.warn("Fehlertexte liegen weder im Cache noch im Backupcache vor. Die Daten müssen gecacht werden.");
				return cacheFehlertexte();
			}
		}else{
			try{
				return (Map<String, Error>) cacheManager.get(cacheKey);
			}catch (ReferenzdatenServiceException ex){
				return cacheFehlertexte();
			}
		}
	}
	
	/**
	 * Cacht die Profiles
	 */
	public Map<String, de.elrelia.aaw.rds.client.model.Function> cacheFunctions() {
		
		String cacheKey = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveFunctions";
		if (!cacheManager.isKeyInCache(cacheKey)) {
			/*
			 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
			 */
			LOGGER.debug("Profile werden gecacht"); 
			List<Function> functions = referenzdatenServiceManager.getAllProfiles();
			Map<String, Function> result = referenzdatenModelTransformer.transformFunctionToClientModel(functions);
			cacheManager.put(cacheKey, (Serializable) result);
		}
		return (Map<String, de.elrelia.aaw.rds.client.model.Function>) cacheManager.get(cacheKey);
	}
	/**
	 * findet die Profiles und gibt sie weiter. Wenn diese nicht im Cache liegen dann wird auf
	 * den Backupcache zurückgegriffen. Ansonsten werden sie neu gecacht
	 * 
	 * @return alle Profiles
	 */	
	@SuppressWarnings("unchecked")
	public Map<String, de.elrelia.aaw.rds.client.model.Function> retrieveFunctions() {
		
		String cacheKey = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveFunctions";
		if (!cacheManager.isKeyInCache(cacheKey)) {
			/*
			 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
			 */
			//wenn profile nicht im cache sind, dann pruefen ob jene im backup-cache liegen
			if (cacheManager.isKeyInBackupCache(cacheKey)) {
				return (Map<String, de.elrelia.aaw.rds.client.model.Function>) cacheManager.getBackup(cacheKey);
			} else {
				LOGGER.warn("Profile liegen weder im Cache noch im Backupcache vor. Die Daten müssen gecacht werden.");
				// Unlike the other retrieve methods this does not return here but falls through
				// and reads the freshly cached value below.
				cacheFunctions();
			}
		}
		try{
			return (Map<String, de.elrelia.aaw.rds.client.model.Function>) cacheManager.get(cacheKey);
		}catch (ReferenzdatenServiceException ex){
			return cacheFunctions();
		}
	}

	/**
	 * liest Referenzdaten aus und greift auf den Backupcache zurueck, wenn sie nicht im regulaeren Cache sind. Ansonsten
	 * werden sie neu gecacht
	 * 
	 * @return alle Referenzdaten
	 */
	@SuppressWarnings( { "unchecked", "static-access" })
	public Map<String, ReferenzdatenContainer> retrieveReferenzdaten() {
		
		// Must match the key in cacheReferenzdaten.
		String cacheKey = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveReferenzdaten";
		if (!cacheManager.isKeyInCache(cacheKey)) {
			/*
			 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
			 */
			//wenn referenzdaten nicht im cache sind, dann pruefen ob jene im backup-cache liegen
			if (cacheManager.isKeyInBackupCache(cacheKey)) {
				return (Map<String, ReferenzdatenContainer>) cacheManager.getBackup(cacheKey);
			} else {
				LOGGER.warn("Referenzdaten liegen weder im Cache noch im Backupcache vor. Die Daten müssen gecacht werden.");
				return cacheReferenzdaten();
			}
		}
		try{
			return (Map<String, ReferenzdatenContainer>) cacheManager.get(cacheKey);
		}catch (ReferenzdatenServiceException ex){
			return cacheReferenzdaten();
		}
	}
	
	/**
	 * Cacht die Referenzdaten
	 */
	public Map<String, ReferenzdatenContainer> cacheReferenzdaten(){
		
		String cacheKey = "de.elrelia.aaw.rds.client.ReferenzdatenDataProvider.retrieveReferenzdaten";
		if (!cacheManager.isKeyInCache(cacheKey)) {
			/*
			 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
			 */
			LOGGER.debug("Referenzdaten werden gecacht"); 
			List<ReferenzdatenContainer> referenzdatenList = referenzdatenServiceManager.getAllReferenzdaten();
			Map<String, ReferenzdatenContainer> result = referenzdatenModelTransformer.transformReferenzdatenToClientModel(referenzdatenList);
			cacheManager.put(cacheKey, (Serializable) result);
		}
		return (Map<String, ReferenzdatenContainer>) cacheManager.get(cacheKey);
	}
	
	/**
	 * Only the service manager and transformer are checked; the cache manager may still be null.
	 */
	public void afterPropertiesSet() throws Exception {
		Assert.notNull(referenzdatenServiceManager, "referenzdatenServiceManager ist nicht gesetzt.");
		Assert.notNull(referenzdatenModelTransformer, "referenzdatenModelTransformer ist nicht gesetzt.");
	}

	public IReferenzdatenServiceManager getReferenzdatenServiceManager() {
		return referenzdatenServiceManager;
	}

	public void setReferenzdatenServiceManager(IReferenzdatenServiceManager referenzdatenServiceManager) {
		this.referenzdatenServiceManager = referenzdatenServiceManager;
	}

	public IReferenzdatenModelTransformer getReferenzdatenModelTransformer() {
		return referenzdatenModelTransformer;
	}

	public void setReferenzdatenModelTransformer(IReferenzdatenModelTransformer referenzdatenModelTransformer) {
		this.referenzdatenModelTransformer = referenzdatenModelTransformer;
	}

	public CacheManager getCacheManager() {
		return cacheManager;
	}

	public void setCacheManager(CacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	/**
	 * An empty or null key caches the MICOS result per identifier and filter; a non-empty key
	 * always queries the service directly, bypassing the cache.
	 */
	public ReferenzdatenContainer retrieveMicosReferenzdaten(String identifier, Map<String, String> filter,String key) {
		
		/*
		 * without a key the MICOS data is cached; with a key it is queried directly
		 * */
		if(key == null || key.length()==0){
		
			// Built from the unmapped identifier passed in, lower-cased with the filter, so
			// differing case maps to one entry.
			String cacheKey = generateCacheKey(identifier, filter);
			if (!cacheManager.isKeyInMicosCache(cacheKey)) {
		
				/*
				 * key existiert nicht im eigentlichen cache; also durchlaufen bzw. frisches ergebnis abholen
				 */
				LOGGER.debug("MICOS reference data is being cached ");
				// The cached query always uses an empty key.
				ReferenzdatenContainer result = referenzdatenServiceManager.getMicosReferenzdaten(identifier,filter,"");
				cacheManager.putInMicos(cacheKey, result);
			}
			 return (ReferenzdatenContainer) cacheManager.getMicos(cacheKey);
		}
		else{
			return referenzdatenServiceManager.getMicosReferenzdaten(identifier,filter,key);
		}
	}

	/**
	 * Example: identifier "Tarif", filter {b="Y", a="X"} gives "tarif_1_a1_x1_b1_y". Each key and
	 * value is prefixed with its length, so distinct filters give distinct strings.
	 */
	private String generateCacheKey(String identifier, Map<String, String> filter) {
		return identifier.toLowerCase() + "_" + sortedMapToString(filter);
	}

	/**
	 * Keys are sorted so the same filter yields the same string regardless of map order; a null
	 * filter or a null value throws NullPointerException.
	 */
	private String sortedMapToString(Map<String, String> filter) {
		List<String> sortedKeys = new ArrayList<String>(filter.keySet());
		Collections.sort(sortedKeys);
		StringBuffer stringBuffer = new StringBuffer();
		for (String key : sortedKeys) {
			String lowerKey = key.toLowerCase();
			String lowerValue = filter.get(key).toLowerCase();
			stringBuffer.append(lowerKey.length()).append("_").append(lowerKey);
			stringBuffer.append(lowerValue.length()).append("_").append(lowerValue);
		}
		return stringBuffer.toString();
	}

}
