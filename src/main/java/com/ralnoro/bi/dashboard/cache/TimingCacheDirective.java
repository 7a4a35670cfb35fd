package com.ralnoro.bi.dashboard.cache;

import java.io.Serializable;

/**
 * How long a cached result (for instance a data model read through a data source) may be used:
 * whether it may be cached at all, whether it never goes stale, the time in milliseconds after
 * which it is stale and the time after which it should be refreshed in the background.
 * Read from the data source definitions by the XML binding.
 */
public class TimingCacheDirective implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument defaults allow caching, without forever and without any times.
     */
    private boolean isCacheable = true;
    private boolean cacheForever = false;
    /**
     * Long rather than long, so null can mean not set while 0 stays a real time.
     */
    private Long cacheTimeUntilStale = null;
    private Long cacheTimeUntilRefresh = null;

    /**
     * No-argument constructor and setters for the XML binding.
     */
    public TimingCacheDirective()
    {
    }

    public TimingCacheDirective(boolean isCacheable, boolean cacheForever, Long cacheTimeUntilStale,
            Long cacheTimeUntilRefresh)
    {
        this.isCacheable = isCacheable;
        this.cacheForever = cacheForever;
        this.cacheTimeUntilStale = cacheTimeUntilStale;
        this.cacheTimeUntilRefresh = cacheTimeUntilRefresh;
    }

    public boolean getIsCacheable()
    {
        return isCacheable;
    }

    public void setIsCacheable(boolean isCacheable)
    {
        this.isCacheable = isCacheable;
    }

    public boolean getCacheForever()
    {
        return cacheForever;
    }

    public void setCacheForever(boolean cacheForever)
    {
        this.cacheForever = cacheForever;
    }

    /**
     * @return milliseconds after its origin until a cached result is stale, or null if not set
     */
    public Long getCacheTimeUntilStale()
    {
        return cacheTimeUntilStale;
    }

    public void setCacheTimeUntilStale(Long cacheTimeUntilStale)
    {
        this.cacheTimeUntilStale = cacheTimeUntilStale;
    }

    /**
     * @return milliseconds after its origin until a cached result should be refreshed, or null
     */
    public Long getCacheTimeUntilRefresh()
    {
        return cacheTimeUntilRefresh;
    }

    public void setCacheTimeUntilRefresh(Long cacheTimeUntilRefresh)
    {
        this.cacheTimeUntilRefresh = cacheTimeUntilRefresh;
    }

    public String toString()
    {
        // For logs; unset times print as null.
        return "TimingCacheDirective[cacheable=" + isCacheable + ", forever=" + cacheForever + ", stale="
                + cacheTimeUntilStale + ", refresh=" + cacheTimeUntilRefresh + "]";
    }
}
