package com.ralnoro.services.information.cache;

import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A cache of repository entities keyed by their repository ID (as opposed to their GUID or
 * IS entity key). Besides the plain map operations of a Cache it takes an entity alone and
 * files it under its own repository ID, and it can destroy the cached entities on clearing.
 */
public interface RepositoryCache extends Cache {
    /**
     * Caches an entity under its repository ID; an entity without one is not cached.
     * @param entity the entity to cache
     */
    public void put(MetadataInterface entity);

    /**
     * Removes every entry.
     * @param destroy true to also destroy the cached entities
     */
    public void clear(boolean destroy);
}
