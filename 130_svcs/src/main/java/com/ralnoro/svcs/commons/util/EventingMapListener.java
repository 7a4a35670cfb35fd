package com.ralnoro.svcs.commons.util;

/**
 * Callbacks a map invokes when an entry is added, removed or has its value replaced.
 */
public interface EventingMapListener<K, V> {
    void entryAdded(EventingMapEvent<K, V> event);
    
    void entryRemoved(EventingMapEvent<K, V> event);
    
    void entryUpdated(EventingMapEvent<K, V> event);
}
