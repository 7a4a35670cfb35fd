/*
 * Backs the shared repository cache with one named cache in Ehcache's process-wide manager, so
 * every instance of this class reads and writes the same entries. Entries expire by age since they
 * were stored, never by idleness, and a timer tick evicts those that have expired.
 */
package com.ralnoro.apps.citation.model.repository.cache;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.Serializable;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/**
 * Cache storage in an Ehcache cache of the process's cache manager: at most
 * wrs.sharedReposCache.maxEntries entries, each dropped wrs.sharedReposCache.timeToLiveSec seconds
 * (a day by default) after it was stored.
 */
class EHCacheBasedStorage implements CacheStorageInterface
{
    private static final String CACHE_NAME = "WRSSharedReposCache";
    /**
     * The time to live is read once, when the class loads; it defaults to 86400 seconds (24 * 60 *
     * 60).
     */
    private static final int TIME_TO_LIVE_SEC =
        PropertyHelper.getPropertyAsInt("wrs.sharedReposCache.timeToLiveSec", 24 * 60 * 60, 1, Integer.MAX_VALUE);

    private final CacheManager _manager;
    private final Cache _cache;

    EHCacheBasedStorage()
    {
        _manager = CacheManager.create();
        // The lock covers both the check and the add, so two instances built at once cannot both
        // find the cache missing; Ehcache fails when a cache of the same name is added twice.
        synchronized (EHCacheBasedStorage.class)
        {
            if (!_manager.cacheExists(CACHE_NAME))
            {
                // The arguments are the entry limit shared with MapBasedCacheStorage, no overflow
                // to disk, not eternal, the time to live, and 0 for no idle limit.
                _manager.addCache(new Cache(CACHE_NAME, MapBasedCacheStorage.MAX_ENTRIES, false, false,
                                            TIME_TO_LIVE_SEC, 0));
            }
            _cache = _manager.getCache(CACHE_NAME);
        }
    }

    public Serializable get(String key)
    {
        Element e = _cache.get(key);
        return (e == null) ? null : (Serializable) e.getObjectValue();
    }

    public void put(String key, Serializable value)
    {
        _cache.put(new Element(key, value));
    }

    public void remove(String key)
    {
        _cache.remove(key);
    }

    public void clear()
    {
        _cache.removeAll();
    }

    public void noticeTimeEvent()
    {
        _cache.evictExpiredElements();
    }

    public void shutdown()
    {
        // Drops only this named cache; the process-wide manager keeps running.
        _manager.removeCache(CACHE_NAME);
    }

    public String toString()
    {
        return "Ehcache storage (" + _cache.getSize() + " entries)";
    }
}
