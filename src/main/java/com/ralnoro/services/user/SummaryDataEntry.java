package com.ralnoro.services.user;

import com.ralnoro.services.cache.CacheStatistics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The summary of one logged in user: its name, user id, user context id, login time,
 * client and application, and a {@link RepositorySummary} per repository it uses.
 */
public class SummaryDataEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String _name;
    private final String _userid;
    private final long _authTime;
    private final String _userCtxId;
    /**
     * The application and client sources start as "" rather than null, so their getters return ""
     * until set.
     */
    private String _appSource = "";
    private String _clientSource = "";
    /**
     * Holds RepositorySummary objects, added only through addReposData.
     */
    private final List _reposData = new ArrayList();

    /**
     * @param name the user context's name
     * @param userid the user id of its first identity
     * @param authTime the login time in milliseconds since the epoch
     * @param userCtxId the unique id of the user context
     */
    public SummaryDataEntry(String name, String userid, long authTime, String userCtxId)
    {
        _name = name;
        _userid = userid;
        _authTime = authTime;
        _userCtxId = userCtxId;
    }

    public String getName()
    {
        return _name;
    }

    public String getUserid()
    {
        return _userid;
    }

    public long getAuthTime()
    {
        return _authTime;
    }

    public String getUserCtxId()
    {
        return _userCtxId;
    }

    public String getAppSource()
    {
        return _appSource;
    }

    public void setAppSource(String appSource)
    {
        _appSource = appSource;
    }

    public String getClientSource()
    {
        return _clientSource;
    }

    public void setClientSource(String clientSource)
    {
        _clientSource = clientSource;
    }

    public void addReposData(RepositorySummary repositorySummary)
    {
        _reposData.add(repositorySummary);
    }

    /**
     * Returns the RepositorySummary of each repository the user uses.
     */
    public List getReposData()
    {
        // A read-only view, not a copy: callers cannot modify it, but it shows summaries added
        // later.
        return Collections.unmodifiableList(_reposData);
    }

    /**
     * The summary of one repository of the user: where it is and its cache statistics.
     */
    public class RepositorySummary implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private final String _isName;
        private final String _protocol;
        private final String _host;
        /**
         * The port is kept as the text given, not parsed.
         */
        private final String _port;
        private final String _base;
        /**
         * Both cache statistics are null until their setters are called.
         */
        private CacheStatistics _metaCache;
        private CacheStatistics _dataCache;

        /**
         * An inner, non-static class: create it as entry.new RepositorySummary(...); each instance
         * holds its enclosing entry and serializes it too.
         */
        public RepositorySummary(String isName, String protocol, String host, String port, String base)
        {
            _isName = isName;
            _protocol = protocol;
            _host = host;
            _port = port;
            _base = base;
        }

        public String getIsName()
        {
            return _isName;
        }

        public String getProtocol()
        {
            return _protocol;
        }

        public String getHost()
        {
            return _host;
        }

        public String getPort()
        {
            return _port;
        }

        public String getBase()
        {
            return _base;
        }

        public CacheStatistics getMetaCache()
        {
            return _metaCache;
        }

        public void setMetaCache(CacheStatistics metaCache)
        {
            _metaCache = metaCache;
        }

        public CacheStatistics getDataCache()
        {
            return _dataCache;
        }

        public void setDataCache(CacheStatistics dataCache)
        {
            _dataCache = dataCache;
        }
    }
}
