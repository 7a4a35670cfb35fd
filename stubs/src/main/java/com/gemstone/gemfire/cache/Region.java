/*
 * Stands in for com.gemstone.gemfire.cache.Region of the GemFire distributed cache API, which no
 * package registry serves. A named map of the cache.
 */
package com.gemstone.gemfire.cache;

import java.util.concurrent.ConcurrentMap;

/**
 * A named map of the cache. Regions nest: a region has subregions, found and created by name, and
 * a new subregion takes the attributes given to it (callers pass the parent's to make a like one).
 */
public interface Region<K, V> extends ConcurrentMap<K, V> {

    String getName();

    /**
     * True once the region was destroyed; its entries are then gone.
     */
    boolean isDestroyed();

    /**
     * The subregion of that name, or null if there is none.
     */
    <SK, SV> Region<SK, SV> getSubregion(String path);

    /**
     * Creates a subregion of that name with the given attributes.
     *
     * @throws RegionExistsException if the subregion exists already
     */
    <SK, SV> Region<SK, SV> createSubregion(String subregionName, RegionAttributes<SK, SV> attributes)
        throws RegionExistsException;

    RegionAttributes<K, V> getAttributes();

    /**
     * Changes the region's attributes after creation, such as its cache listeners.
     */
    AttributesMutator<K, V> getAttributesMutator();

    /**
     * Hit and miss counts of the region; its attributes must have statistics enabled.
     */
    CacheStatistics getStatistics();
}
