/*
 * Stands in for the GemFire distributed cache API, which no package registry serves. Only the
 * members that the program calls are here, written from those callers.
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
