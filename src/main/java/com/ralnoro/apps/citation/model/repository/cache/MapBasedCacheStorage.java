package com.ralnoro.apps.citation.model.repository.cache;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache storage in memory, holding at most wrs.sharedReposCache.maxEntries entries (10000 by
 * default), dropping the least recently used.
 */
class MapBasedCacheStorage implements CacheStorageInterface
{
    /**
     * Read within 1 to 10,000,000. The Ehcache storage uses the same limit.
     */
    static final int MAX_ENTRIES = PropertyHelper.getPropertyAsInt("wrs.sharedReposCache.maxEntries", 10000, 1, 10000000);

    /**
     * The third argument true selects access order: each get moves an entry to the end, so the
     * eldest entry is the least recently used.
     */
    private final Map<String, Serializable> _map = new LinkedHashMap<String, Serializable>(256, 0.75f, true)
    {
        static final long serialVersionUID = 1L;

        protected boolean removeEldestEntry(Map.Entry<String, Serializable> eldest)
        {
            // Checked after each put. At MAX_ENTRIES + 1 entries the least recently used one is
            // dropped, so the size never exceeds MAX_ENTRIES.
            return size() > MAX_ENTRIES;
        }
    };

    /**
     * Synchronized even for reads, since in access order a get reorders the map.
     */
    public synchronized Serializable get(String key)
    {
        return _map.get(key);
    }

    public synchronized void put(String key, Serializable value)
    {
        _map.put(key, value);
    }

    public synchronized void remove(String key)
    {
        _map.remove(key);
    }

    public synchronized void clear()
    {
        _map.clear();
    }

    /** Entries do not expire here; their check times say how fresh they are. */
    public void noticeTimeEvent()
    {
    }

    public synchronized void shutdown()
    {
        _map.clear();
    }

    public synchronized String toString()
    {
        return "memory storage (" + _map.size() + " entries)";
    }
}
