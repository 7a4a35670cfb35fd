/*
 * Item state cache that keeps a separate MLRUItemStateCache per tenant and sends every call to the
 * cache of the tenant that TenantHolder holds on the calling thread. Tenant caches are created on
 * first use and all register with the one CacheManager given at construction, so that manager
 * sizes the caches of all tenants together.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.jackrabbit.core.cache.CacheManager;
import org.apache.jackrabbit.core.id.ItemId;
import org.apache.jackrabbit.core.state.ItemState;
import org.apache.jackrabbit.core.state.ItemStateCache;
import org.apache.jackrabbit.core.state.MLRUItemStateCache;

public class TenantMLRUItemStateCache implements ItemStateCache {

    private CacheManager cacheMgr;
    /**
     * Keyed by tenant id; entries are never removed, so each tenant's cache lives as long as this
     * object.
     */
    private Map<Integer, MLRUItemStateCache> tenantCaches;

    public TenantMLRUItemStateCache(CacheManager cacheMgr) {
        this.cacheMgr = cacheMgr;
        this.tenantCaches = new HashMap<Integer, MLRUItemStateCache>();
    }

    @Override
    public void cache(ItemState state) {
        this.getTenantCache().cache(state);
    }

    @Override
    public void dispose() {
        // Like every other method here, this acts on the calling tenant's cache alone; other
        // tenants' caches stay in the map.
        this.getTenantCache().dispose();
    }

    @Override
    public void evict(ItemId id) {
        this.getTenantCache().evict(id);
    }

    @Override
    public void evictAll() {
        this.getTenantCache().evictAll();
    }

    @Override
    public boolean isCached(ItemId id) {
        return this.getTenantCache().isCached(id);
    }

    @Override
    public boolean isEmpty() {
        return this.getTenantCache().isEmpty();
    }

    @Override
    public ItemState retrieve(ItemId id) {
        return this.getTenantCache().retrieve(id);
    }

    @Override
    public ItemState[] retrieveAll() {
        // Returns only the current tenant's states, not those of every tenant.
        return this.getTenantCache().retrieveAll();
    }

    private synchronized MLRUItemStateCache getTenantCache() {
        // The first access by a tenant creates its cache and registers it with cacheMgr. Lookup
        // and creation are synchronized, so only one cache is created per tenant.
        MLRUItemStateCache cache = this.tenantCaches.get(TenantHolder.get().getId());
        if (cache == null) {
            cache = new MLRUItemStateCache(this.cacheMgr);
            this.tenantCaches.put(TenantHolder.get().getId(), cache);
        }
        return cache;
    }

}
