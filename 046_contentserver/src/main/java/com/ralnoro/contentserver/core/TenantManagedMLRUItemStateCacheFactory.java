/*
 * Item state cache factory whose caches are TenantMLRUItemStateCache objects, so each cache it
 * hands out is split by tenant while all of them share one CacheManager.
 */
package com.ralnoro.contentserver.core;

import org.apache.jackrabbit.core.cache.CacheManager;
import org.apache.jackrabbit.core.state.ItemStateCache;
import org.apache.jackrabbit.core.state.ManagedMLRUItemStateCacheFactory;

public class TenantManagedMLRUItemStateCacheFactory extends
        ManagedMLRUItemStateCacheFactory {

    private CacheManager cacheMgr;

    public TenantManagedMLRUItemStateCacheFactory(CacheManager cacheMgr) {
        super(cacheMgr);
        this.cacheMgr = cacheMgr;
    }

    @Override
    public ItemStateCache newItemStateCache() {
        return new TenantMLRUItemStateCache(this.cacheMgr);
    }

}
