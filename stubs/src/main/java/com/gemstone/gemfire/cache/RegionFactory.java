/*
 * Stands in for com.gemstone.gemfire.cache.RegionFactory of the GemFire distributed cache API,
 * which no package registry serves. Creates root regions of a cache, all with the same attributes.
 */
package com.gemstone.gemfire.cache;

/**
 * Creates root regions of a cache, all with the same attributes.
 */
public interface RegionFactory<K, V> {

    /**
     * @throws RegionExistsException if the cache has a region of that name already
     */
    Region<K, V> create(String name) throws RegionExistsException;
}
