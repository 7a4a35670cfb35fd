package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.cache.TimingCacheDirective;
import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored data model definition: its queries (one {@link ModelQuery} per data source query)
 * and how long results read through it may be cached. Remembers the time stamp of the stored
 * copy it was read from.
 */
public class IndicatorModelConfig extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    private List<ModelQuery> queryList = new ArrayList<ModelQuery>();
    private TimingCacheDirective timingCacheDirective = null;
    private long timestamp = 0L;

    public List<ModelQuery> getQueryList()
    {
        // Returns the live list, not a copy, so edits change this config.
        return queryList;
    }

    public void setQueryList(List<ModelQuery> queryList)
    {
        // A null list is accepted; getModelQuery then returns null for any index.
        this.queryList = queryList;
    }

    /**
     * @return the queries of the model (the same list as {@link #getQueryList()})
     */
    public List<ModelQuery> getModelQueries()
    {
        return queryList;
    }

    /**
     * @return the query at the index, or null when there is none
     */
    public ModelQuery getModelQuery(int index)
    {
        if (queryList == null || index < 0 || index >= queryList.size())
            return null;
        return queryList.get(index);
    }

    /**
     * @return the model's own caching directive, or null to use the data source's
     */
    public TimingCacheDirective getTimingCacheDirective()
    {
        return timingCacheDirective;
    }

    public void setTimingCacheDirective(TimingCacheDirective timingCacheDirective)
    {
        this.timingCacheDirective = timingCacheDirective;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public Object clone()
    {
        // This is a shallow copy: the clone gets its own list, so adding or removing queries on it
        // leaves this config alone, but the ModelQuery objects and the caching directive stay
        // shared.
        IndicatorModelConfig copy = (IndicatorModelConfig) super.clone();
        if (queryList != null)
            copy.queryList = new ArrayList<ModelQuery>(queryList);
        return copy;
    }
}
