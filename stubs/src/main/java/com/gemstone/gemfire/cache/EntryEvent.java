/*
 * Stands in for com.gemstone.gemfire.cache.EntryEvent of the GemFire distributed cache API, which
 * no package registry serves. One change to one entry of a region.
 */
package com.gemstone.gemfire.cache;

/**
 * One change to one entry of a region.
 */
public interface EntryEvent<K, V> {

    K getKey();

    /**
     * The value after the change; null for a destroyed entry.
     */
    V getNewValue();

    /**
     * The value before the change; null for a created entry.
     */
    V getOldValue();
}
