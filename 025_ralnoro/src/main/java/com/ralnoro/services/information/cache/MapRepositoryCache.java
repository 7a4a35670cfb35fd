package com.ralnoro.services.information.cache;

import com.ralnoro.services.cache.CacheEntry;
import com.ralnoro.services.cache.impl.mapcache.MapCache;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;

/**
 *  RepositoryCache is used to cache entities based on their repository ID,
 *  as opposed to their GUID or IS entity key.
 */
public class MapRepositoryCache extends MapCache implements RepositoryCache {
    /**
     * Creates a new RepositoryCache object configured with the given Map.
     * @param map Map passed on to the underlying MapCache.
     */
    public MapRepositoryCache(Map map) {
        super(map);
    }
    
    /**
     * Keyed by repository ID, so an entity with the same ID replaces the earlier entry.
     */
    public synchronized void put(MetadataInterface entity) {
        try {
            // entities without a repository ID are not cached.
            Object key = (Object)entity.getReposId();
            if (key != null) {
                super.put(key, entity);
            }
        } catch (RemoteException rex) {
            // nothing to do: the entity is not cached.
        }
    }
    
    /**
     * Without destroy the entries are only removed, and the cached objects stay usable.
     */
    public void clear(boolean destroy) {
        
        if (destroy) {
            // step through each item in the cache and destroy
            Iterator it = tree.values().iterator();
            CacheEntry ce = null;
            Object obj = null;
            MetadataInterface mi = null;
            while (it.hasNext()) {
                try {
                    ce = (CacheEntry) it.next();
                    obj = ce.getValue();
                    
                    try {
                        mi = (MetadataInterface) obj;

                        // make sure that we don't destroy anything other than our objects:
                        if(mi.getClass().getName().startsWith("com.ralnoro.services.information")) {
                            mi.destroy();
                        }
                    } catch ( ClassCastException ex ) {
                        // The stored value may itself be a cache entry.
                        try {                                
                            // This handles a cache entry wrapped in another cache entry, one level
                            // deep only.
                            CacheEntry cece = (CacheEntry) ce.getValue();
                            mi = (MetadataInterface) cece.getValue();
                            
                            // Unlike the direct case, the nested value is destroyed without the
                            // package check.
                            mi.destroy();
                        } catch ( ClassCastException ccex ) {
                            // we don't know what we got. Not a metadata interface implementer
                            // not a cache entry containing one.
                            ex.printStackTrace(System.out);
                        } catch ( RemoteException exex ) {
                            // nothing to do.
                        }
                    } catch ( RemoteException ex ) { 
                        ex.printStackTrace(System.out);
                    } 
                } catch ( ClassCastException ex ) {
                    ex.printStackTrace(System.out);
                }
            }
        }

        // Runs even when destroy is true, so the entries are always removed.
        super.clear();        
    }
}
