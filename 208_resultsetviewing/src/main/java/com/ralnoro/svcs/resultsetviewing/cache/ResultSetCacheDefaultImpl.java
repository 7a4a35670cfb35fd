package com.ralnoro.svcs.resultsetviewing.cache;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;

import java.sql.ResultSet;

/**
 * Pass-through cache: the result set comes back unchanged and no listener event is sent, so
 * callers get the rs argument itself.
 */
public class ResultSetCacheDefaultImpl implements ResultSetCacheInterface {

    /**
     * Cache result sets that is passed in.
     *
     * @param rs A <code>java.sql.ResultSet</code> object.
     * @param listener A <code>ResultSetCacheListenerInterface</code> object.
     * @return ResultSet which is cached and thus inherently ready for
     *   reading.
     * @exception ResultSetViewingServiceExceptionHolder If some failure occurs
     *   related to caching the result set.
     */

    public ResultSet cacheResultSet(ResultSet rs, ResultSetCacheListenerInterface listener)
      throws ResultSetViewingServiceExceptionHolder
    {
        // The listener is not called here, unlike the file-based cache.
        return rs;
    }

}
