package com.ralnoro.svcs.resultsetviewing.cache;

/**
 * Receives the single completion signal for a caching run, success or failure, so it can release
 * whatever waits on the cache.
 */
public interface ResultSetCacheListenerInterface {

    /**
     * Handle event related to a result set having been processed.  This
     * is the indication that the result set has been cached.  This MUST
     * be called even when an exception is thrown (iff caching has been
     * initiated).
     *
     * @param evnt A <code>ResultSetCacheEvent</code> object.
     */

    public void handleResultSetCacheEvent(ResultSetCacheEvent evnt);

}
