/*
 * Stands in for the GemFire distributed cache API, which no package registry serves. Only the
 * members that the program calls are here, written from those callers.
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
