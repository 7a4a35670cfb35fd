package com.ralnoro.apps.citation.util.cache;

/** Told by a {@link CacheBase} of each value it drops, whether removed, expired or trimmed. */
public interface CacheListenerInterface
{
    /** The value cached under key is being removed; must not throw. */
    void removingCacheObject(Object key, Object value);
}
