/*
 * Stands in for com.gemstone.gemfire.cache.util.CacheListenerAdapter of the GemFire distributed
 * cache API, which no package registry serves. A cache listener that does nothing, so subclasses
 * override only the events they need.
 */
package com.gemstone.gemfire.cache.util;

import com.gemstone.gemfire.cache.CacheListener;
import com.gemstone.gemfire.cache.EntryEvent;

/**
 * A cache listener that does nothing, so subclasses override only the events they need.
 */
public abstract class CacheListenerAdapter<K, V> implements CacheListener<K, V> {

    public void afterCreate(EntryEvent<K, V> event) {
    }

    public void afterUpdate(EntryEvent<K, V> event) {
    }

    public void afterDestroy(EntryEvent<K, V> event) {
    }
}
