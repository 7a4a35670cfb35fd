/*
 * Stands in for the GemFire distributed cache API, which no package registry serves. Only the
 * members that the program calls are here, written from those callers.
 */
package com.gemstone.gemfire.cache;

/**
 * Told, after the fact, of each change to the entries of a region it was added to.
 */
public interface CacheListener<K, V> {

    void afterCreate(EntryEvent<K, V> event);

    void afterUpdate(EntryEvent<K, V> event);

    void afterDestroy(EntryEvent<K, V> event);
}
