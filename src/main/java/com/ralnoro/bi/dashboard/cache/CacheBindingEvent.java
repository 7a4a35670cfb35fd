package com.ralnoro.bi.dashboard.cache;

import java.util.EventObject;

/**
 * Sent to a {@link CacheBindingListener} when its cached state changes; the source is the cache
 * and the key is the one the object is kept under.
 */
public class CacheBindingEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final Object key;
    /**
     * The value the key held when the event was raised; for a drop it is the value removed.
     */
    private final Object value;

    public CacheBindingEvent(Object cache, Object key, Object value)
    {
        // The cache becomes the event source; EventObject rejects a null source with
        // IllegalArgumentException.
        super(cache);
        this.key = key;
        this.value = value;
    }

    public Object getKey()
    {
        return key;
    }

    public Object getValue()
    {
        return value;
    }
}
