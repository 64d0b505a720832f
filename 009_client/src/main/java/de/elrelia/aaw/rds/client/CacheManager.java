package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.io.Serializable;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

/**
 * This is a wrapper class of the ehcache. It imeplements a backup of the cache,
 * in order to filter out inconstistent cases, when the caching of the
 * referenzdaten fails.
 * 
 */
public class CacheManager implements InitializingBean {

	private static final Logger LOGGER = Logger.getLogger(CacheManager.class);

	private Cache cache;
	private Cache backupCache;
	private Cache micosCache;

	public CacheManager() {
		// Asks ehcache to register a JVM shutdown hook so caches are shut down when the process
		// exits; it must be set before the cache manager is created.
		System.setProperty("net.sf.ehcache.enableShutdownHook", "true");

	}

	/**
	 * Only cache and micosCache are checked here; backupCache is dereferenced by doBackup,
	 * flushCache and the backup lookups without a check.
	 */
	public void afterPropertiesSet() throws Exception {
		Assert.notNull(cache,
				"A cache is required. Use setCache(Cache) to provide one.");
		Assert.notNull(micosCache,
				"A cache is required. Use setCache(Cache) to provide one.");
	}

	/**
	 * This method initialises the cache for referenzdaten. Initialised values
	 * are backuped and states already contained in the cache
	 * repopulated/precached.
	 */
	public void flushCache() {
		// do backup before flushing
		doBackup();
		// The backup is filled first so that get() can still answer from it while entries are
		// being reloaded after the flush.
		cache.flush();
		// precache the keys already contained before flush
		if (cache.getKeys() != null) {
			for (Object obj : cache.getKeys()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Precaching Key: " + obj.toString());
				}
				// Each get on a key present before the flush reloads that entry; the loop walks
				// the key list taken after the flush.
				cache.get(obj);
				LOGGER.debug("Precaching finished");
			}
		}
		// remove backups (states only interesting inbetween the
		// flush/precaching process)
		backupCache.removeAll();
	}

	/*
	 * Micos part of cache not in the backup
	 */
	public void flushMicosCache() {
		// The Micos cache has no backup, so get() on it returns nothing for a key while it is
		// being reloaded.
		micosCache.flush();
		// precache the keys already contained before flush
		if (micosCache.getKeys() != null) {
			for (Object obj : micosCache.getKeys()) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Precaching Micos Key: " + obj.toString());
				}
				micosCache.get(obj);
				LOGGER.debug("Precaching Micos finished");
			}
		}

	}

	/**
	 * Do a backup of the cache for referenzdaten.
	 */
	private void doBackup() {
		backupCache.flush();
		// Copies every current element of the reference data cache; get may return an expired
		// element as null, and null is then put into the backup.
		for (Object key : cache.getKeys()) {
			backupCache.put(cache.get(key));
		}
	}

	/**
	 * Returns true, if key already in reference data cache.
	 * 
	 * @param cacheKey
	 *            key to search
	 * @return
	 */
	public boolean isKeyInCache(String cacheKey) {
		boolean keyInCache = false;
		try {
			keyInCache = cache.isKeyInCache(cacheKey);
			if (LOGGER.isDebugEnabled() && keyInCache)
				LOGGER.debug("Cache Hit: " + cacheKey);
		} catch (Exception e) {
			LOGGER.warn("Referenzdatencache ist uninitialisiert.");
			return false;
		}

		return keyInCache;

	}

	/**
	 * Returns true, if key already in the Micos reference data cache.
	 * 
	 * @param cacheKey
	 *            key to search
	 * @return
	 */
	public boolean isKeyInMicosCache(String cacheKey) {
		boolean keyInCache = false;

		try {
			keyInCache = micosCache.isKeyInCache(cacheKey);
			// An expired entry can still be reported as a key while get returns null; it is
			// removed so later lookups count it as a miss.
			if (keyInCache && micosCache.get(cacheKey) == null) {
				LOGGER.debug("Micos Cache contain the key: " + cacheKey
						+ "with null value bacause it is an expired object ");
				micosCache.remove(cacheKey);
				return false;
			} else if (LOGGER.isDebugEnabled() && keyInCache)
				LOGGER.debug("Micos Cache Hit: " + cacheKey);
		} catch (Exception e) {
			LOGGER.warn("Micos Referenzdatencache ist uninitialisiert.");
			return false;
		}

		return keyInCache;

	}

	/**
	 * Put the result under the given cache key into the cache.
	 * 
	 * @param cacheKey
	 * @param result
	 */
	public void put(String cacheKey, Serializable result) {
		Element element = new Element(cacheKey, result);
		this.cache.put(element);
	}

	/**
	 * Put the result under the given cache key into the micos cache
	 * 
	 * @param cacheKey
	 * @param result
	 */
	public void putInMicos(String cacheKey, Serializable result) {
		Element element = new Element(cacheKey, result);
		this.micosCache.put(element);
	}

	/**
	 * Return the value of the given cache key from backup.
	 * 
	 * @param cacheKey
	 *            key to search
	 * @return
	 */
	public Object getBackup(String cacheKey) {
		Serializable value = null;
		// The element is fetched again after the key check, so an entry expired or removed in
		// between yields null.
		if (isKeyInBackupCache(cacheKey)) {
			long currentTime = System.currentTimeMillis();
			Element element = backupCache.get(cacheKey);
			if (element != null)
				value = element.getValue();
			if (LOGGER.isDebugEnabled())
				LOGGER.debug(System.currentTimeMillis() - currentTime
						+ " ms (from backup cache) " + cacheKey);
		}

		return value;
	}

	/**
	 * Returns true, if key already in backup of reference data cache.
	 * 
	 * @param cacheKey
	 *            key to search
	 * @return
	 */
	public boolean isKeyInBackupCache(String cacheKey) {

		boolean keyInCache = backupCache.isKeyInCache(cacheKey);
		if (LOGGER.isDebugEnabled() && keyInCache)
			LOGGER.debug("Backup Cache Hit: " + cacheKey);
		return keyInCache;
	}

	/**
	 * Return the value of the given cache key. Null if cache key not available.
	 * 
	 * @param cacheKey
	 *            key to search
	 * @return
	 */
	public Object get(String cacheKey) {
		Object value = null;
		// Lookup order is the live cache first, then the backup; the backup is only filled between
		// doBackup and removeAll in flushCache or after clearCache.
		if (isKeyInCache(cacheKey)) {
			long currentTime = System.currentTimeMillis();
			try {
				value = cache.get(cacheKey).getValue();
			} catch (Exception e) {
				LOGGER
						.error("Ein kritischer Fehler im Referenzdatencache wurde registriert. Referenzdatencache wird wiederhergestellt... Zugriff auf die Referenzdaten ist in dieser Zeit eingeschraenkt.");
				// A failure while reading an entry that was reported present is rethrown, whereas
				// a failure in the key check itself only yields a miss.
				throw new ReferenzdatenServiceException(e);
			}
			if (LOGGER.isDebugEnabled())
				LOGGER.debug(System.currentTimeMillis() - currentTime
						+ " ms for " + cacheKey);
		} else if (isKeyInBackupCache(cacheKey)) {
			value = getBackup(cacheKey);
		}
		return value;
	}

	/**
	 * Return the value of the given cache key for the Micos Cache. Null if
	 * cache key not available or expired.
	 * 
	 * @param cacheKey
	 *            key to search
	 * @return
	 */
	public Object getMicos(String cacheKey) {
		Object value = null;

		// use the isKeyInMicosCache because even if the result is there it
		// can be expired
		if (isKeyInMicosCache(cacheKey)) {
			long currentTime = System.currentTimeMillis();
			try {
				value = micosCache.get(cacheKey).getValue();
			} catch (Exception e) {
				LOGGER
						.error("critical error in the Micos reference data . Referenzdatencache wird wiederhergestellt... access to Micos "
								+ "referecne data is restricted.");
				throw new ReferenzdatenServiceException(e);
			}
			if (LOGGER.isDebugEnabled())
				LOGGER.debug(System.currentTimeMillis() - currentTime
						+ " ms for " + cacheKey);
		}

		return value;

	}

	/**
	 * Clears the referenzdatencache.
	 */
	public void clearCache() {
		// A failed backup is ignored so that the cache is always emptied.
		try {
			// making a backup
			doBackup();
		} catch (Exception e) {
		}
		// delete content of cache
		cache.removeAll();
	}

	/**
	 * Clears the micos cache.
	 */
	public void clearMicosCache() {
		micosCache.removeAll();
	}

	/**
	 * @param cache
	 *            the cache to set
	 */
	public void setCache(Cache cache) {
		this.cache = cache;
	}

	/**
	 * @param backupCache
	 *            the backupCache to set
	 */
	public void setBackupCache(Cache backupCache) {
		this.backupCache = backupCache;
	}

	/**
	 * @param micosCache
	 *            the micosCache to set
	 */
	public void setMicosCache(Cache micosCache) {
		this.micosCache = micosCache;
	}

}
