package com.ralnoro.report.repository;

/** Chooses the caches and cache items a listing returns. */
public interface CacheFilter
{
    /**
     * Called once for each cache a listing finds; only the caches for which it returns true are
     * listed.
     */
    boolean accept(CacheInterface cache);

    /**
     * Called once for each item a listing finds; only the items for which it returns true are
     * listed.
     */
    boolean accept(CacheItemInterface cacheItem);
}
