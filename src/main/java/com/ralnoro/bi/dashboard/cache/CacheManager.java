package com.ralnoro.bi.dashboard.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A least-recently-used cache of results (the data models read for model requests) kept within
 * a size budget. Each object is cached with an estimate of its size in bytes; when the total goes
 * over {@link #getMaxCacheSize()} the least recently used objects are dropped. A key or value that
 * is a {@link CacheBindingListener} hears when its entry is replaced, removed or dropped.
 */
public class CacheManager
{
    /** Default size budget: 64 MB. */
    public static final long DEFAULT_MAX_CACHE_SIZE = 64L * 1024 * 1024;

    private static class Entry
    {
        final Object value;
        final long size;

        Entry(Object value, long size)
        {
            this.value = value;
            this.size = size;
        }
    }

    /** Access-ordered: iteration runs from the least to the most recently used entry. */
    private final LinkedHashMap<Object, Entry> entries = new LinkedHashMap<Object, Entry>(16, 0.75f, true);

    private long maxCacheSize = DEFAULT_MAX_CACHE_SIZE;
    /**
     * Sum of the entry sizes, changed only under the lock.
     */
    private long currentSize = 0;

    public long getMaxCacheSize()
    {
        return maxCacheSize;
    }

    /** Sets the size budget in bytes; the cache is trimmed to it at once. */
    public void setMaxCacheSize(long maxCacheSize)
    {
        List<Object[]> dropped;
        synchronized (this)
        {
            this.maxCacheSize = maxCacheSize;
            // Trimming happens under the lock, but the listeners are called after it is released,
            // so they may call back into the cache.
            dropped = trim();
        }
        notifyDropped(dropped);
    }

    /** @return the sum of the size estimates of the cached objects */
    public synchronized long getCurrentCacheSize()
    {
        return currentSize;
    }

    /**
     * Caches the object under the key, replacing what the key held. An object larger than the
     * whole budget is not kept.
     */
    public void cacheObject(Object key, Object value, long size)
    {
        List<Object[]> dropped = new ArrayList<Object[]>();
        synchronized (this)
        {
            // Removing first makes the new entry the most recent and reports the replaced value as
            // dropped.
            Entry old = entries.remove(key);
            if (old != null)
            {
                currentSize -= old.size;
                dropped.add(new Object[] { key, old.value });
            }
            // Too large an object leaves the key uncached, since the old entry is already removed;
            // e.g. 100 MB against the 64 MB budget keeps nothing.
            if (size <= maxCacheSize)
            {
                // A negative size counts as 0, so no entry can lower the total.
                entries.put(key, new Entry(value, Math.max(size, 0)));
                currentSize += Math.max(size, 0);
                // The new entry is last in order and no larger than the budget, so trimming drops
                // every other entry before it.
                dropped.addAll(trim());
            }
        }
        notifyDropped(dropped);
    }

    /**
     * @return the object cached under the key (which becomes the most recently used), or null
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getCachedObject(Object key)
    {
        Entry e = entries.get(key);
        return (e == null) ? null : (T) e.value;
    }

    /**
     * Drops the key's entry, if any.
     */
    public void removeObjectByKey(Object key)
    {
        Entry old;
        synchronized (this)
        {
            old = entries.remove(key);
            if (old != null)
                currentSize -= old.size;
        }
        if (old != null)
            notifyListeners(key, old.value);
    }

    /**
     * @return a copy of the keys, from the least to the most recently used
     */
    @SuppressWarnings("unchecked")
    public synchronized <K> List<K> getLruListKeys()
    {
        // The key set holds Objects; the unchecked cast relies on the caller's K.
        return new ArrayList<K>((java.util.Collection<K>) entries.keySet());
    }

    /** Drops least recently used entries until the total fits the budget; caller holds the lock. */
    private List<Object[]> trim()
    {
        List<Object[]> dropped = new ArrayList<Object[]>();
        Iterator<Map.Entry<Object, Entry>> it = entries.entrySet().iterator();
        // Runs from the eldest; e.g. budget 100 with A 40, B 40, C 30 (A eldest) totals 110, so
        // only A goes and the total is 70.
        while (currentSize > maxCacheSize && it.hasNext())
        {
            Map.Entry<Object, Entry> e = it.next();
            currentSize -= e.getValue().size;
            dropped.add(new Object[] { e.getKey(), e.getValue().value });
            // Removing through the iterator keeps it valid; removing through the map would throw
            // ConcurrentModificationException.
            it.remove();
        }
        return dropped;
    }

    private void notifyDropped(List<Object[]> dropped)
    {
        for (Object[] kv : dropped)
            notifyListeners(kv[0], kv[1]);
    }

    private void notifyListeners(Object key, Object value)
    {
        CacheBindingEvent evt = new CacheBindingEvent(this, key, value);
        if (key instanceof CacheBindingListener)
            ((CacheBindingListener) key).cachedObjectStateChanged(evt);
        // The key hears first; value != key stops one object from being told twice.
        if (value instanceof CacheBindingListener && value != key)
            ((CacheBindingListener) value).cachedObjectStateChanged(evt);
    }
}
