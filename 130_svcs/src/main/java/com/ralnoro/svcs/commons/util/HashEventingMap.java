/*
 * A HashMap that notifies registered listeners after put, putAll, remove and clear change it. Each
 * override lets HashMap make the change first, then builds an EventingMapEvent per affected entry
 * and calls the listeners in the order they were added. A listener therefore always sees the map
 * already updated.
 */
package com.ralnoro.svcs.commons.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HashEventingMap<K, V> extends HashMap<K, V> implements EventingMap<K, V> {
    private static final long serialVersionUID = 1L;
    /**
     * Duplicates are allowed, and a listener added twice is called twice for each event.
     */
    private final List<EventingMapListener<K, V>> listeners = new ArrayList<EventingMapListener<K, V>>();

    public HashEventingMap() {
        super();
    }

    public HashEventingMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public HashEventingMap(int initialCapacity) {
        super(initialCapacity);
    }

    public HashEventingMap(Map<? extends K, ? extends V> map) {
        super(map);
    }

    public void addListener(EventingMapListener<K, V> listener) {
        this.listeners.add(listener);
    }

    /**
     * A listener that throws ends the loop, so later listeners miss the event while the map change
     * stays in place.
     */
    private void fireAddListeners(EventingMapEvent<K, V> event) {
        for (EventingMapListener<K, V> listener : listeners) {
            listener.entryAdded(event);
        }
    }
    
    private void fireUpdateListeners(EventingMapEvent<K, V> event) {
        for (EventingMapListener<K, V> listener : listeners) {
            listener.entryUpdated(event);
        }
    }
    
    private void fireRemoveListeners(EventingMapEvent<K, V> event) {
        for (EventingMapListener<K, V> listener : listeners) {
            listener.entryRemoved(event);
        }
    }
    
    @Override
    public V put(K key, V value) {
        // Fires ADDED for a new key, and UPDATED when an existing key's value is replaced.
        boolean existed = super.containsKey(key);
        // For example, put("a",1) on an empty map fires ADDED carrying 1; a later put("a",2) fires
        // UPDATED carrying 2 and returns 1. A key already mapped to null also counts as existing.
        V ret = super.put(key, value);
        if (existed) {
            fireUpdateListeners(new EventingMapEvent<K, V>(key, value, EventingMapEvent.EventType.UPDATED));
        } else {
            EventingMapEvent<K, V> event = new EventingMapEvent<K, V>(key, value, EventingMapEvent.EventType.ADDED);
            fireAddListeners(event);
        }
        return ret;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // One event per entry of the argument map, fired after all entries are stored: UPDATED
        // for a key that was already present, ADDED for a new one.
        Set<K> existing = new HashSet<K>(super.keySet());
        // The key snapshot must be taken before this call; if taken after, every argument key
        // would look existing and fire UPDATED.
        super.putAll(map);
        for(Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (existing.contains(entry.getKey())) {
                fireUpdateListeners(new EventingMapEvent<K, V>(entry.getKey(), entry.getValue(), EventingMapEvent.EventType.UPDATED));
            } else {
                EventingMapEvent<K, V> event = new EventingMapEvent<K, V>(entry.getKey(), entry.getValue(), EventingMapEvent.EventType.ADDED);
                fireAddListeners(event);
            }
        }
    }

    @Override
    public V remove(Object key) {
        V ret = super.remove(key);
        // An event fires only for a non-null old value, so removing a key that is absent or mapped
        // to null fires nothing.
        if(ret != null) {
            // The cast is unchecked; listeners receive the very object passed to remove.
            fireRemoveListeners(new EventingMapEvent<K, V>((K)key, ret, EventingMapEvent.EventType.REMOVED));
        }
        return ret;
    }

    @Override
    public void clear() {
        // Collect the removed entries first so listeners are notified after the map is empty
        Set<EventingMapEvent<K, V>> events = new HashSet<EventingMapEvent<K,V>>(super.size());
        for(Entry<K, V> entry : super.entrySet()) {
            events.add(new EventingMapEvent<K, V>(entry.getKey(), entry.getValue(), EventingMapEvent.EventType.REMOVED));
        }
        super.clear();
        
        // Delivery follows the HashSet's iteration order, not the map's; each event reaches every
        // listener before the next, and an empty map fires nothing.
        for(EventingMapEvent<K, V> event : events) {
            fireRemoveListeners(event);
        }
    }
}
