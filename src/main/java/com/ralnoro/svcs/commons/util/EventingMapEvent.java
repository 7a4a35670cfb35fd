package com.ralnoro.svcs.commons.util;

import java.io.Serializable;

/**
 * One change of an {@link EventingMap}: the key and value concerned and whether the entry was
 * added, removed or updated. Two events are equal when key, value and type are equal.
 */
public class EventingMapEvent<K, V> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The kind of change an event reports.
     */
    public enum EventType {
        ADDED,
        REMOVED,
        UPDATED
    }

    /**
     * The fields are final, but the key and value objects can still change, and that changes
     * equals and hashCode.
     */
    private final K key;
    private final V value;
    private final EventType type;

    public EventingMapEvent(K key, V value, EventType type) {
        this.key = key;
        this.value = value;
        // None of the arguments is checked. A null type equals only another null type.
        this.type = type;
    }

    public K getKey() {
        return key;
    }

    /**
     * The new value for ADDED and UPDATED, the value that was removed for REMOVED.
     */
    public V getValue() {
        return value;
    }

    public EventType getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type arguments are erased, so events compare by content whatever their key and value
        // types.
        if (!(obj instanceof EventingMapEvent)) {
            return false;
        }
        EventingMapEvent<?, ?> other = (EventingMapEvent<?, ?>) obj;
        return type == other.type
            && (key == null ? other.key == null : key.equals(other.key))
            && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, counting null as 0. An event with a null key and
        // value hashes from its type alone.
        int result = key == null ? 0 : key.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EventingMapEvent[type=" + type + ", key=" + key + ", value=" + value + "]";
    }
}
