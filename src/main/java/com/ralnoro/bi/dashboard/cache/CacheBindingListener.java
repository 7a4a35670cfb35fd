package com.ralnoro.bi.dashboard.cache;

import java.util.EventListener;

/**
 * Implemented by objects kept in a dashboard cache that want to hear when their cached state
 * changes (for instance when they are put in, replaced or dropped).
 */
public interface CacheBindingListener extends EventListener
{
    /**
     * CacheManager calls this outside its lock, so a listener may call back into the cache.
     */
    void cachedObjectStateChanged(CacheBindingEvent evt);
}
