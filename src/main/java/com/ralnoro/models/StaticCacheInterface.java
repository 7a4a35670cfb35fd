package com.ralnoro.models;

/**
 * A read-only source of elements addressed by long keys (rows, cells,
 * members, ...). Caches read through to such a source (their secondary
 * cache) to fill themselves and to work out the keys of a range.
 */
public interface StaticCacheInterface
{
    /**
     * @param key the key of the element
     * @return the element, or null if the key is not valid
     * @throws CacheException if the element cannot be read
     */
    public Object getFromCache(long key) throws CacheException;

    /**
     * @param keys the keys of the elements
     * @param readFully true to read all the elements at once
     * @return the elements, in the order of the keys
     * @throws CacheException if the elements cannot be read
     */
    public Object[] getFromCache(long[] keys, boolean readFully) throws CacheException;

    /**
     * @param startKey the first key, inclusive
     * @param endKey the last key
     * @param readFully true to read all the elements at once
     * @return the elements from the first to the last key
     * @throws CacheException if the elements cannot be read
     */
    public Object[] getFromCache(long startKey, long endKey, boolean readFully) throws CacheException;

    /**
     * @param baseKey a starting point, inclusive
     * @param deltaFromBase the end of the range, relative to the base
     * @param maxCount the largest number of keys wanted (0 for no limit)
     * @return the keys of the range
     * @throws CacheException if the keys cannot be worked out
     */
    public long[] computeCacheKeyRange(long baseKey, long deltaFromBase, int maxCount) throws CacheException;

    /**
     * @return the keys of the elements held
     * @throws CacheException if the keys cannot be read
     */
    public long[] getCacheKeys() throws CacheException;

    /**
     * @param key a key
     * @return true if the element of the key is held
     * @throws CacheException if this cannot be found out
     */
    public boolean cacheContainsKey(long key) throws CacheException;

    /**
     * @return 0 if a range can be given by its start and end key, else how
     *         the individual keys must be used
     */
    public int getCacheKeyUse();

    /**
     * Configures the cache.
     * @param maxCacheSize the largest number of elements held, -1 to keep
     * @param bufferLookAhead the number of elements read ahead, -1 to keep
     * @param thresholdType the kind of discard threshold, -1 to keep
     * @param thresholdValue the discard threshold
     * @param accessType the access type (sequential or random), -1 to keep
     * @throws CacheException if the configuration is not valid
     */
    public void configureCache(int maxCacheSize, int bufferLookAhead, int thresholdType, int thresholdValue, int accessType) throws CacheException;

    /**
     * @param hints how the elements will be read (access kind, direction)
     */
    public void useBufferHints(BufferHints hints);

    /**
     * @return the number of elements
     */
    public int count();

    /**
     * @return the source this cache reads through to, or null
     */
    public StaticCacheInterface getSecondaryCache();
}
