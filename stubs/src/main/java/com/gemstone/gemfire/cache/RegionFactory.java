/*
 * Stands in for the GemFire distributed cache API, which no package registry serves. Only the
 * members that the program calls are here, written from those callers.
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
