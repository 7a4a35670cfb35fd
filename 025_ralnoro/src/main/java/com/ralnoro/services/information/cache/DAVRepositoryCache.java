package com.ralnoro.services.information.cache;

import com.ralnoro.services.cache.CacheEntry;
import com.ralnoro.services.cache.impl.BaseCacheEntry;
import com.ralnoro.services.information.InformationService;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DavPerson;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonalRepository;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Cache for a single repository.
 * The key is the identifier for the object with its trailing /type part removed.
 */
public class DAVRepositoryCache extends MapRepositoryCache implements RepositoryCache {
	/**
	 * hits, hitmiss, misses, nearmisses and puts are plain counters read only by printStats; get
	 * is not synchronized, so its increments can race with other callers.
	 */
	private long hits = 0;
	private long hitmiss=0;
	private long misses = 0;
	private long nearmisses = 0;
	private long puts = 0;
	private String _reposURL;
	private LoggingServiceInterface _logService;

	/**
	 * Creates the cache and picks up the information service's logging service.
	 */
	public DAVRepositoryCache(Map env) {
		super(env);
		_logService = InformationService.logService;
	}

	/**
	 * put adds an entity to the cache, keyed by its stripped repository id.
	 * People and personal repositories are kept for one day, everything
	 * else for the cache's time to live.
	 */
	synchronized public void put(MetadataInterface entity){
		//debug log
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");

		try {
			// Ids that differ only after the last '/' share one entry, so a later put for such an
			// id replaces the earlier one.
			String reposId = stripType(entity.getReposId());
			BaseCacheEntry ce = null;
			if (entity instanceof DavPerson || entity instanceof PersonalRepository) {
			   // One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000. The long literal keeps
			   // the product in long arithmetic.
			   ce = new BaseCacheEntry(reposId, entity, 1000l * 60 * 60 * 24);
			} else {
				ce = new BaseCacheEntry(reposId, entity, timeToLive);
			}
			// The entry is stored before puts is counted, so a RemoteException from getReposId
			// leaves both the map and the counter untouched.
			super.put(reposId,ce);
			
			if (logger!=null && logger.isDebugEnabled()) {
				logger.debug(new StringBuffer().append("CACHE PUT: ").append(_reposURL).append(' ').append(reposId).toString());
			}
			puts++;
		}
		catch (RemoteException rex) {
			//nothing is cached when this happens
		}
	}

	/**
	 * get returns the value in the cache for a key.
	 * @param reposId a unique key identifying a cache entry
	 * @return returns the object associated with some key in the cache
	 */
	public MetadataInterface get(String reposId) {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");

		reposId = stripType(reposId);

		// This read runs outside the lock that put, remove and cleanup hold, so an entry can be
		// evicted or replaced around it.
		CacheEntry ce = (CacheEntry)super.get(reposId);
		if (ce == null) {
			misses++;
			if (logger!=null && logger.isDebugEnabled()) {
				logger.debug(new StringBuffer().append("CACHE MISS: ").append(_reposURL).append(' ').append(reposId).toString());
			}
			return null;
		}
		MetadataInterface mi = (MetadataInterface) ce.getValue();
		
		// An expired entry is not dropped here. The cached object is refreshed in place and its
		// entry is kept.
		if(!ce.isValid()) {
			nearmisses++;
			if (logger!=null && logger.isDebugEnabled()) {
				logger.debug(new StringBuffer().append("CACHE NEARMISS: ").append(_reposURL).append(' ').append(reposId).toString());
			}

			//near misses trigger a refresh of the object
			try {
				// If the refresh fails, null is returned just as on a miss, but the stale entry
				// stays in the map.
				mi.refresh();
				//Extends the lifetime of the existing entry
				//without having to call put again.
				((BaseCacheEntry) ce).updateExpirationTime(-1);
			}
			catch(Exception ex) {
				return null;
			}
		}  else {
			// A valid entry can still hold a null value. It counts as a hitmiss and returns null.
			if (mi != null) {
				if (logger!=null && logger.isDebugEnabled()) {
					logger.debug(new StringBuffer().append("CACHE HIT: ").append(_reposURL).append(' ').append(reposId).toString());
				}
				hits++;
			}
			else {
				if (logger!=null && logger.isDebugEnabled()) {
					logger.debug(new StringBuffer().append("CACHE HITMISS: ").append(_reposURL).append(' ').append(reposId).toString());
				}
				hitmiss++;
			}
		}
		return mi;
	}

	/**
	 * Removes the entry for the given id, after stripping its
	 * trailing /type part.
	 * @param reposId the repository id of the entry
	 */
	synchronized public void remove(String reposId) {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
		reposId = stripType(reposId);

		if (logger != null && logger.isDebugEnabled()) {
			logger.debug(new StringBuffer().append("CACHE REMOVE: ").append(_reposURL).append(' ').append(reposId).toString());
		}
		super.remove(reposId);
	}
	/**
	 * Handles the thread entry point.
	 */
	public void run() {
		// Each run does one eviction pass through the synchronized cleanup.
		cleanup();
	}

	/**
	 * Evicts expired entries.
	 */
	synchronized public void cleanup() {
		evict();
	}

	/**
	 * Gets a list of cache items.  Be warned that these are optimistic, as by the
	 * time you ask them what their key/value-pair is, it is possible (though not
	 * likely) that one or more will be evicted.
	 */
	public List getCacheItems() {
		//use ArrayList copy constructor
		List result = new ArrayList(values());
		// The copy keeps later changes to the map from showing up in the list, but the entries it
		// holds can still expire.
		return result;
	}

	/**
	 * Strips off the last /type part.
	 * @param reposId a unique key identifying a cache
	 *        entry
	 * @return returns the id without the part after its last '/'
	 */
	public String stripType(String reposId) {
		// Only the last '/' counts. For "a/b/c" the result is "a/b"; an id with no '/' is returned
		// unchanged. A null id throws NullPointerException.
		int p = reposId.lastIndexOf('/');
		if (p > -1) {
			return reposId.substring(0, p);
		}
		return reposId;
	}

	/**
	 * Logs the cache statistics at debug level.
	 */
	public void printStats() {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepositoryCache");
		if (logger!=null && logger.isDebugEnabled()) {
			logger.debug(new StringBuffer().append("Cache Statistics for Repository ").append(_reposURL).toString());
			logger.debug(new StringBuffer().append("  PUTS:        ").append(puts).toString());
			logger.debug(new StringBuffer().append("  HITS:        ").append(hits).toString());
			logger.debug(new StringBuffer().append("  HITMISSES:   ").append(hitmiss).toString());
			logger.debug(new StringBuffer().append("  MISSES:      ").append(misses).toString());
			logger.debug(new StringBuffer().append("  NEAR MISSES: ").append(nearmisses).toString());
		}
	}

	/**
	 * Sets the URL used only in log messages. When the repository cannot be reached, a placeholder
	 * is logged in its place.
	 */
	public void setURL(RepositoryInterface repos) {
		try {
			_reposURL = repos.getUrl();
		}
		catch (RemoteException e) {
			_reposURL = "????????";
		}
	}
	
	/**
	 * Get a logger for the provided context.  May return a null logger if unable to get a logger.
	 * @param loggingContext
	 * @return A LoggerInterface for the specified logging context.  May be null. 
	 */
	private LoggerInterface getLogger(String loggingContext) {
		LoggerInterface logger = null;
		// With no logging service, or when the lookup fails, null is returned, so every caller
		// must check for null.
		if (_logService != null) {
			try {
				logger = _logService.getLogger(loggingContext);
			} catch (RemoteException  re) {
				System.out.println("DAVRepository - RemoteException when getting Logger.");
			}
		}
		return logger;
	}
}
