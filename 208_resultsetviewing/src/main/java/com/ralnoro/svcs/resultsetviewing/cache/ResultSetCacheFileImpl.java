package com.ralnoro.svcs.resultsetviewing.cache;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.impl.ResultSetViewingSession;

import java.io.File;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

/**
 * File-backed cache; each cached result set gets a file named from the listener, inside a
 * directory that must be set first.
 */
public class ResultSetCacheFileImpl implements ResultSetCacheInterface {

    private static final String _cacheFilePrefix = "sas_rsvs_";


    /**
     * The identity hash gives each cache instance its own tag for telling log lines apart.
     */
    public ResultSetCacheFileImpl() {
        int hc = System.identityHashCode(this);
        _cacheTag = ResultSetViewingSession.createTag("RSC", hc);            
    }

    /**
     * Cache result set that is passed in.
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
        // A null listener fails here with NullPointerException, before any file is chosen.
        _logger.debug(_cacheTag + ": initializing result set cache for " + listener.toString());
        File rsCacheFile = getCacheFile(listener);
        // The returned DAO stands in for rs, and the file name depends on listener.toString(), so
        // two listeners with equal strings share one file.
        ResultSetCacheFileDAO rsCacheDAO = new ResultSetCacheFileDAO(rs, rsCacheFile, listener);
        return rsCacheDAO;
    }

    /**
     * Set the directory name where the cached result sets will be stored.
     *
     * @param cacheDirName A <code>String</code> object.
     */

    public void setCacheDirName(String cacheDirName) {
        _cacheDirName = cacheDirName;
    }

    //-----------------------------------------------------------------

    private static final Logger _logger = Logger.getLogger(ResultSetCacheFileImpl.class);

    private String _cacheTag;

    private String _cacheDirName;

    /**
     * Throws IllegalStateException if setCacheDirName was never called; the name is the prefix
     * followed by listener.toString().
     */
    private File getCacheFile(ResultSetCacheListenerInterface listener) {
        File cacheFile;
        String cacheFileName;

        if (_cacheDirName == null) {
            throw new IllegalStateException();
        }

        cacheFileName = _cacheFilePrefix + listener.toString();
        cacheFile = new File(_cacheDirName, cacheFileName);
        return cacheFile;
    }

}
