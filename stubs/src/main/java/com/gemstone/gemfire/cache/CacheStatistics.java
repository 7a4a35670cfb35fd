/*
 * Stands in for com.gemstone.gemfire.cache.CacheStatistics of the GemFire distributed cache API,
 * which no package registry serves. Access counts and times of a region.
 */
package com.gemstone.gemfire.cache;

/**
 * Access counts and times of a region. Times are in milliseconds since the epoch.
 */
public interface CacheStatistics {

    long getHitCount();

    long getMissCount();

    /**
     * Hits divided by all gets (hits and misses); 0 before the first get.
     */
    float getHitRatio();

    long getLastAccessedTime();

    long getLastModifiedTime();
}
