/*
 * Stands in for com.gemstone.gemfire.cache.CacheListener of the GemFire distributed cache API,
 * which no package registry serves. Told, after the fact, of each change to the entries of a
 * region it was added to.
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
