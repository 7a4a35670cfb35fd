package com.ralnoro.svcs.resultsetviewing.cache;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;

import java.sql.ResultSet;

/**
 * Implementations may return a result set that fills in later, so readers wait for the listener
 * event before trusting it is complete.
 */
public interface ResultSetCacheInterface {

    /**
     * Cache result set that is passed in.  Call
     * ResultSetCacheListenerInterface.handleResultSetCacheEvent to indicate
     * the result set has been cached.  This will be done even if (and
     * especially if) an exception is thrown.
     *
     * @param rs A <code>java.sql.ResultSet</code> object.
     * @param listener A <code>ResultSetCacheListenerInterface</code> object.
     * @return ResultSet which may not be cached when this method is called,
     *   but will be cached prior to: 1) listener.handleResultSetCacheEvent
     *   being called, 2) an exception being thown.  Otherwise, the rs
     *   arg will be returned.
     * @exception ResultSetViewingServiceExceptionHolder If some failure occurs
     *   related to caching the result set.
     */

    public ResultSet cacheResultSet(ResultSet rs, ResultSetCacheListenerInterface listener)
      throws ResultSetViewingServiceExceptionHolder;

}
