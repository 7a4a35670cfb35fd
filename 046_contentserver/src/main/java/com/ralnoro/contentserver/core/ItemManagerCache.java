/*
 * Keeps one ItemManager per tenant in a static HashMap keyed by the id from TenantHolder.get();
 * get returns null for a tenant until cache has stored a manager for it.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.jackrabbit.core.ItemManager;

public class ItemManagerCache {

    private static Map<Integer, ItemManager> cache = new HashMap<Integer, ItemManager>();
    
    protected static ItemManager get() {
        return cache.get(new Integer(TenantHolder.get().getId()));
    }

    protected static void cache(ItemManager itemManager) {
        cache.put(new Integer(TenantHolder.get().getId()), itemManager);
    }
}
