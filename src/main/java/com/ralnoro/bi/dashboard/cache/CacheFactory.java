package com.ralnoro.bi.dashboard.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out named {@link Cache}s (the bean "cacheFactory"): asking twice for a name gives the
 * same cache. A new cache takes the configured size and time to live of its name, or else the
 * defaults.
 */
public class CacheFactory
{
    /**
     * Guarded by getCache's synchronization; a cache once made is kept for the factory's lifetime.
     */
    private final Map<String, Cache> caches = new HashMap<String, Cache>();
    private Map<String, Integer> maxEntriesByName = new HashMap<String, Integer>();
    private Map<String, Long> timeToLiveByName = new HashMap<String, Long>();
    private int defaultMaxEntries = 1000;
    /**
     * 0 means entries never expire.
     */
    private long defaultTimeToLive = 0;

    public void setDefaultMaxEntries(int defaultMaxEntries)
    {
        this.defaultMaxEntries = defaultMaxEntries;
    }

    /** @param defaultTimeToLive milliseconds an entry lives; 0 for ever */
    public void setDefaultTimeToLive(long defaultTimeToLive)
    {
        this.defaultTimeToLive = defaultTimeToLive;
    }

    /** Sizes of particular caches, by name. */
    public void setMaxEntries(Map<String, Integer> maxEntriesByName)
    {
        // Null becomes an empty map so lookups need no check; a given map is kept, not copied.
        this.maxEntriesByName = (maxEntriesByName == null) ? new HashMap<String, Integer>() : maxEntriesByName;
    }

    /** Times to live of particular caches, by name. */
    public void setTimeToLive(Map<String, Long> timeToLiveByName)
    {
        this.timeToLiveByName = (timeToLiveByName == null) ? new HashMap<String, Long>() : timeToLiveByName;
    }

    /**
     * @return the cache of the name, made on the first request; null for a null name
     */
    public synchronized Cache getCache(String name)
    {
        if (name == null)
            return null;
        Cache cache = caches.get(name);
        if (cache == null)
        {
            // A setting for the name wins over the default; e.g. maxEntries {"models": 50} gives
            // "models" 50 entries and every other name 1000.
            Integer max = maxEntriesByName.get(name);
            Long ttl = timeToLiveByName.get(name);
            // Settings changed after a cache is made do not reach it; they apply only to caches
            // made later.
            cache = new Cache(name, max != null ? max.intValue() : defaultMaxEntries,
                    ttl != null ? ttl.longValue() : defaultTimeToLive);
            caches.put(name, cache);
        }
        return cache;
    }
}
