/*
 * Carries a caching outcome to a listener: the constructor chosen fixes the type, SUCCESS with
 * just the result set, or FAILURE with the result set and exception holder.
 */
package com.ralnoro.svcs.resultsetviewing.cache;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;

import java.sql.ResultSet;

public class ResultSetCacheEvent {

    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;

    private int _eventType;
    private ResultSet _rs;
    private ResultSetViewingServiceExceptionHolder _ex;

    public ResultSetCacheEvent(ResultSet rs) {
        _eventType = SUCCESS;
        _rs = rs;
    }

    public ResultSetCacheEvent(ResultSet rs, ResultSetViewingServiceExceptionHolder ex) {
        _eventType = FAILURE;
        _rs = rs;
        _ex = ex;
    }

    public int getEventType() {
        return _eventType;
    }

    public ResultSet getResultSet() {
        return _rs;
    }

    /**
     * Null for SUCCESS events, since only the FAILURE constructor sets it.
     */
    public ResultSetViewingServiceExceptionHolder getException() {
        return _ex;
    }

}
