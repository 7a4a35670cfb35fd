package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 * This interface allows objects that must take some actions as results of changes in caches to find out when
specific changes to caches occur.
 */
@SASScope
public interface CacheMonitorInterface
{
 /**
  * Asks the monitor if a specific keyed content is regarded as immortal or
 is in a state that will not be removed from the cache.
 @param obj the element associated with the key
    @param key the cache key for the element
  @return true if the item may be removed from the cache
  */
 boolean isCacheItemRemovable(Object obj, long key, StaticCacheInterface cache);
 /**
  * Notification of a cache item removal
 @param obj the element associated with the key
    @param key the cache key for the element
  */
 void noteCacheItemRemoved(Object obj, long key, StaticCacheInterface cache);
 /**
  * Notification that the cache is full.
  * @return true to prevent the added object from being placed the cache. False if the new object is cached.
  */
 boolean noteCacheFull(int maxSize, StaticCacheInterface cache);
}
