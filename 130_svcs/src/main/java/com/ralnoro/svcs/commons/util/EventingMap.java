package com.ralnoro.svcs.commons.util;

import java.util.Map;

/**
 * A Map whose registered listeners hear of added, removed and updated entries.
 */
public interface EventingMap<K, V> extends Map<K, V> {
    void addListener(EventingMapListener<K, V> listener);
}
