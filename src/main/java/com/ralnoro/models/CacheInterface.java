package com.ralnoro.models;

/**
 * A cache of elements addressed by long keys that reads missing elements
 * through from its secondary cache and can store and drop elements.
 */
public interface CacheInterface extends StaticCacheInterface
{
    /**
     * @param key the key to store the element under
     * @param value the element
     * @throws CacheException if the element cannot be stored
     */
    public void storeInCache(long key, Object value) throws CacheException;

    /**
     * Drops all the elements held.
     */
    public void invalidateCache();

    /**
     * Drops the element of a key.
     * @param key the key
     * @throws CacheException if the element cannot be dropped
     */
    public void invalidateCache(long key) throws CacheException;

    /**
     * @param secondaryCache the source to read through to; it must hold the same data as the previous one
     * @throws CacheException if the source cannot be used
     */
    public void setSecondaryCache(StaticCacheInterface secondaryCache) throws CacheException;

    /**
     * @return the largest number of elements held
     */
    public int getCacheCapacity();
}
