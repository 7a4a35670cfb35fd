package com.ralnoro.bi.dashboard.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named object cache handed out by {@link CacheFactory}: at most {@link #getMaxEntries()}
 * entries (the least recently used go first) that expire {@link #getTimeToLive()} milliseconds
 * after they were put (0: never). A cache whose configuration allows no entries is not valid,
 * and callers then run without it.
 */
public class Cache
{
    private static class Entry
    {
        final Object value;
        final long created;

        Entry(Object value, long created)
        {
            this.value = value;
            this.created = created;
        }
    }

    private final String name;
    private int maxEntries;
    private long timeToLive;
    private final LinkedHashMap<Object, Entry> entries = new LinkedHashMap<Object, Entry>(16, 0.75f, true);

    public Cache(String name, int maxEntries, long timeToLive)
    {
        this.name = name;
        this.maxEntries = maxEntries;
        this.timeToLive = timeToLive;
    }

    public String getName()
    {
        return name;
    }

    public synchronized int getMaxEntries()
    {
        return maxEntries;
    }

    public synchronized long getTimeToLive()
    {
        return timeToLive;
    }

    /** @return whether the cache can hold anything */
    public synchronized boolean isValid()
    {
        return maxEntries > 0 && timeToLive >= 0;
    }

    /**
     * Takes over the size limit and time to live of the other cache (for instance the base cache
     * of a caching type); a null cache changes nothing.
     */
    public void copyConfiguration(Cache other)
    {
        if (other == null || other == this)
            return;
        int otherMax;
        long otherTtl;
        synchronized (other)
        {
            otherMax = other.maxEntries;
            otherTtl = other.timeToLive;
        }
        synchronized (this)
        {
            maxEntries = otherMax;
            timeToLive = otherTtl;
            trim();
        }
    }

    public synchronized Object get(Object key)
    {
        Entry e = entries.get(key);
        if (e == null)
            return null;
        if (timeToLive > 0 && System.currentTimeMillis() - e.created > timeToLive)
        {
            entries.remove(key);
            return null;
        }
        return e.value;
    }

    public synchronized void put(Object key, Object value)
    {
        entries.put(key, new Entry(value, System.currentTimeMillis()));
        trim();
    }

    /** @return the value the key held (even if expired), or null */
    public synchronized Object remove(Object key)
    {
        Entry e = entries.remove(key);
        return (e == null) ? null : e.value;
    }

    public synchronized int size()
    {
        return entries.size();
    }

    private void trim()
    {
        Iterator<Map.Entry<Object, Entry>> it = entries.entrySet().iterator();
        while (entries.size() > Math.max(maxEntries, 0) && it.hasNext())
        {
            it.next();
            it.remove();
        }
    }
}
