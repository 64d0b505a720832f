package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.model.Error;
import de.elrelia.aaw.rds.client.model.Function;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;

import java.util.Map;

public abstract interface IReferenzdatenDataProvider {
	/**
	 * Retrieve referenzdaten of the database. This method has to return a map
	 * with referenzdaten. The map has to contain all reference data keys over
	 * all channels and sales partner for referenzdaten object.
	 * 
	 * @return
	 */
	public abstract Map<String, ReferenzdatenContainer> retrieveReferenzdaten();
	
	/**
	 * Retrieve fehlertexte of the database. This method has to return a map
	 * with fehlertexte IDs. The map has to contain all error code keys with a
	 * display - and advice text according to the specific channel, sales
	 * partner and default text.
	 * 
	 * @return
	 */
	public abstract Map<String, Error> retrieveFehlertexte();

	/**
	 * Keys are function names in lower case, since ProfileHandler looks them up with toLowerCase.
	 */
	public abstract Map<String, Function> retrieveFunctions();
	
	/**
	 * Do the caching of all values. The returned result is a map of values
	 * which after cached. This method is called if the interval for clearing
	 * the cache (flush) is reached or a key in tha cache is missing.
	 * 
	 * @return
	 */
	public abstract Map<String, ReferenzdatenContainer> cacheReferenzdaten();

	/**
	 * Do the caching of all error codes. The returned result is an map of error
	 * code IDs which are cached after. This method is called if the interval
	 * for clearing the cache (flush) is reached or a key in tha cache is
	 * missing.
	 * 
	 * @return
	 */
	public abstract Map<String, Error> cacheFehlertexte();

	/**
	 * Retrieve all functions which are configured for this application..
	 * 
	 * @return
	 */
	public abstract Map<String, Function> cacheFunctions();

	/**
	 * Retrieve reference data from micos
	 * 
	 * @param identifier
	 * @param parameters
	 * @param key
	 * @return
	 */
	ReferenzdatenContainer retrieveMicosReferenzdaten(String identifier,
			Map<String, String> parameters, String key);

	
}
