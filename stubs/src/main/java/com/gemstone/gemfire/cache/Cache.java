/*
 * Stands in for com.gemstone.gemfire.cache.Cache of the GemFire distributed cache API, which no
 * package registry serves. The cache of one member of the distributed system: its root regions by
 * name.
 */
package com.gemstone.gemfire.cache;

import com.gemstone.gemfire.distributed.DistributedSystem;

/**
 * The cache of one member of the distributed system: its root regions by name.
 */
public interface Cache {

    /**
     * The region at that path, or null if there is none.
     */
    <K, V> Region<K, V> getRegion(String path);

    /**
     * A factory of root regions that all take the given attributes.
     */
    <K, V> RegionFactory<K, V> createRegionFactory(RegionAttributes<K, V> regionAttributes);

    /**
     * The distributed system this cache is a member of.
     */
    DistributedSystem getDistributedSystem();
}
