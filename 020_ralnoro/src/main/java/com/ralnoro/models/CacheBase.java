package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 * This is an base class to provide infra-structure for subclasses that implement {@link CacheInterface}.
 */

@SASScope
abstract public class CacheBase implements CacheInterface
{
 public static final int DEFAULT_MAX_SIZE = 128;
 public static final int DEFAULT_LOOKAHEAD_SIZE = 16;
 public static final int DEFAULT_THRESHOLD_VALUE = 25;
 public static final int DEFAULT_THRESHOLD_TYPE = 0;

 protected StaticCacheInterface secondaryCache;

 protected int maxSize;
 protected int count;
 protected int threshold;
 protected int thresholdType;
 protected int accessType;
 protected boolean sequential;
 protected int lookAheadSize;
 protected int direction;
 protected int directionChangeThreshold;

 protected int leaning;

 private int lookAheadState;
 private static Object[] noObjects;
 
 /**
  Constructs a cache dedicated to a specific content provider
  @param secondaryCache the content provider that is used to refill this cache
  as well as to provide keying services.
  */
 public CacheBase(StaticCacheInterface secondaryCache)
 {
  this(secondaryCache, DEFAULT_MAX_SIZE, DEFAULT_LOOKAHEAD_SIZE, DEFAULT_THRESHOLD_TYPE, DEFAULT_THRESHOLD_VALUE);
 }
 
 /**
  Constructs a cache dedicated to a specific content provider
  @param secondaryCache the content provider that is used to refill this cache
 as well as to provide keying services.
  @param maxSize the number of cache entries
  @param lookAheadSize number of entries to fetch in lookahead mode
  @param thresholdType type of threshold
  @param thresholdValue threshold value to trigger discards
  */
 public CacheBase(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize, int thresholdType,
       int thresholdValue)
 {
  this.secondaryCache = secondaryCache;
  // -1 means keep the current value. Because fields start at zero, passing -1 here leaves that
  // setting at 0 rather than at a default.
  if (maxSize != -1)
  {
   this.maxSize = maxSize;
  }
  if (lookAheadSize != -1)
  {
   // The look-ahead is clamped to at least 1 here, but configureCache applies no such clamp later.
   this.lookAheadSize = Math.max(1, lookAheadSize);
  }
  if (thresholdValue != -1)
  {
   this.threshold = thresholdValue;
  }
  if (thresholdType != -1)
  {
   this.thresholdType = thresholdType;
  }
  setDirection(BufferHints.READ_FORWARD);
  directionChangeThreshold = 2;
 }
 /**
  * This is the number of potential keyed entries that exist within this cache
  * @return the current number of items in this cache
  */
 public int count()
 {
  return count;
 }
 public boolean lookAheadEnabled()
 {
  // Look-ahead is enabled only when every disable has been matched by an enable, so the calls nest
  // like a counter.
  return lookAheadState == 0;
 }
 public void enableLookAhead()
 {
  if (lookAheadState > 0)
  {
   lookAheadState--;
  }
 }
 public boolean disableLookAhead()
 {
  lookAheadState++;
  return true;
 }
 public static Object[] nullObjectArray()
 {
	 // The empty array is created lazily without synchronization, so two threads can each create
	 // one; either array serves, since it is empty.
	 if (noObjects == null)
	 {
		 noObjects = new Object[0];
	 }
	 return noObjects;
 }
 
 /**
  * Use the given content hints to configure the Cache
  @param hints content description associated with this cache
  */
 public void useBufferHints(BufferHints hints)
 {
  // The whole chain is applied in order, so later hints override earlier ones. A failing hint is
  // ignored and the loop moves on to the next.
  for ( ; hints != null; hints = hints.moreHints)
  {
   try
   {
    // Decode hints, and apply them to the cache (if possible).
    if ((hints.how & BufferHints.READ_ACCESS) == BufferHints.READ_ACCESS)
    {
     // Only exact matches of what are handled, so a combined value such as SEQUENTIAL_READ_ACCESS
     // passed as what is ignored.
     if (hints.what == BufferHints.RANDOM_ACCESS)
     {
      // For a random hint, count sets the cache size; for a sequential hint, count sets the
      // look-ahead size.
      this.configureCache(hints.count, -1, -1, -1, -1);
     }
     else if (hints.what == BufferHints.SEQUENTIAL_ACCESS)
     {
      this.configureCache(-1, hints.count, -1, -1, -1);
     }
    }
    else if (hints.what == BufferHints.READ_DIRECTION)
    {
     setDirection(hints.how);
    }
   }
   catch (CacheException ce)
   {
   }
  }
 }
  
 public void setDirection(int newDirection)
 {
  direction = newDirection;
 }
 public int getDirection()
 {
  return direction;
 }
 /**
  Configuration for the cache.
    @param maxCacheSize maximum number of items in the cache.
    @param bufferLookAhead optimum number of elements for accesses a block of contiguous instances
    @param thresholdType One of DISCARD_ALL, DISCARD_PCNT, or DISCARD_ELEMENT_COUNT
    @param thresholdValue Discard threshold less than or greater-than-equal to, depending on type discard, percent of elements, or a specified count
    @param accessType access type : Read >> Sequential or Random
    @throws CacheException
 */
 public synchronized void configureCache(int maxCacheSize, int bufferLookAhead, int thresholdType,
       int thresholdValue, int accessType) throws CacheException
 {
  if (bufferLookAhead != -1)
  {
   this.lookAheadSize = bufferLookAhead;
  }
  // The threshold value changes only together with its type, so passing a value with type -1 has
  // no effect.
  if (thresholdType != -1)
  {
   this.thresholdType = thresholdType;
   this.threshold = thresholdValue;
  }
  if (accessType != -1)
  {
   this.sequential = (accessType & BufferHints.SEQUENTIAL_ACCESS) != 0;
  }
  if (maxCacheSize != -1)
  {
   this.maxSize = maxCacheSize;
  }
 }
 /**
  * Gets the keyed item from this cache. The number of cached items does not change if a match is made.
    @param key index of this element
  @return element if the index is valid or null if the key argument is invalid.
  */
 abstract public Object getFromCache(long key) throws CacheException;
 /**
  * Gets a set of data
    @param keys an array of cache keys to retrieve from cache
    @return one or more items from cache or materialize and cache these items if previously unknown.
  */
 abstract public Object[] getFromCache(long[] keys, boolean forward) throws CacheException;
 /**
  * Gets a contiguous set of data
    @param startKey starting key, inclusive
    @param endKey ending key
  @return one or more items from cache or materialize and cache these items if previously unknown.
  */
 abstract public Object[] getFromCache(long startKey, long endKey, boolean forward)
       throws CacheException;
 /**
  * Computes a set of cache keys relative to a new window of keys without caching any data.
    @param baseKey a starting point, inclusive
    @param deltaFromBase a required number of cache keys to return, relative to the base, exclusive
 @return the set of cache keys relative to the base
  */
 abstract public long[] computeCacheKeyRange(long baseKey, long deltaFromBase, int maxCount)
       throws CacheException;
 /**
  * Gets the key associated with each entry in this instance.
  @return array of cache keys associated with the data in this cache
  */
 abstract public long[] getCacheKeys() throws CacheException;
 /**
  * 
 @param key the key to check if the cache contains this element
    @return true if the key is currently found within the cache 
  */
 abstract public boolean cacheContainsKey(long key) throws CacheException;
 /**
  * Sets the secondary cache.
    @param secondaryCache a new cache to read through to that must be data identical to the previous cache.
  */
 public void setSecondaryCache(StaticCacheInterface secondaryCache) throws CacheException
 {
  this.secondaryCache = secondaryCache;
 }
 /**
  @return the secondary cache
  */
 public StaticCacheInterface getSecondaryCache()
 {
  return secondaryCache;
 }
 /**
  * Returns the cache key use of the secondary cache.
   */
 public int getCacheKeyUse()
 {
  // This fails with NullPointerException when no secondary cache was given.
  return secondaryCache.getCacheKeyUse();
 }
 
 /**
  * Discards the keys meaning the cache is flushed.
  */
 abstract public void invalidateCache();
 /**
  * Discards one key meaning the cache is counted is less by 1.
     @param key the identity of the key to discard.
  */
 abstract public void invalidateCache(long key) throws CacheException;
 /**
  * Places a key-item pair into the cache if the cache is not full
 @param key the key to save the value for
 @param value the value to save for the key
 @throws CacheException if there is a problem storing the value in the cache such as the 
 cache is full
  */
 abstract public void storeInCache(long key, Object value) throws CacheException;
 protected boolean isFull()
 {
  // This uses equality rather than >=, so a count above maxSize, for example after maxSize is
  // lowered, is not reported as full.
  return count == maxSize;
 }
 public int getCacheCapacity()
 {
  return maxSize;
 }
}
