/*
 * Stands in for com.gemstone.gemfire.cache.RegionAttributes of the GemFire distributed cache API,
 * which no package registry serves. The settings a region is created with.
 */
package com.gemstone.gemfire.cache;

/**
 * The settings a region is created with.
 */
public interface RegionAttributes<K, V> {

    /**
     * Whether the region counts hits, misses and access times ({@link Region#getStatistics()}).
     */
    boolean getStatisticsEnabled();
}
