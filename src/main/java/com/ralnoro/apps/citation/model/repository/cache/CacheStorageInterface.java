package com.ralnoro.apps.citation.model.repository.cache;

import java.io.Serializable;

/** Where the shared repository cache keeps its entries, by URL. */
interface CacheStorageInterface
{
    /** The entry under the key, or null. */
    Serializable get(String key);

    void put(String key, Serializable value);

    void remove(String key);

    /**
     * Drops every entry. Unlike shutdown, the storage stays usable.
     */
    void clear();

    /** A timer tick: drops what has expired. */
    void noticeTimeEvent();

    /** Releases the storage; it is not used afterwards. */
    void shutdown();
}
