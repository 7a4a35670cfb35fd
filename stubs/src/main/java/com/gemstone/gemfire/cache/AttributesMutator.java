/*
 * Stands in for com.gemstone.gemfire.cache.AttributesMutator of the GemFire distributed cache API,
 * which no package registry serves. Changes the attributes of a region that exists.
 */
package com.gemstone.gemfire.cache;

/**
 * Changes the attributes of a region that exists.
 */
public interface AttributesMutator<K, V> {

    /**
     * From now on the listener is told of each entry created, updated or destroyed in the region.
     */
    void addCacheListener(CacheListener<K, V> listener);
}
