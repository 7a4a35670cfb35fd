package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored range definition: its ordered intervals, and whether the interval bounds are read
 * from each data point instead of being fixed.
 */
public class RangeDefinition extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    /**
     * Never null: the setter replaces null with an empty list, so getInterval can loop without a
     * check.
     */
    private List<Interval> intervals = new ArrayList<Interval>();
    private boolean deriveIntervalBoundsFromDataModel;
    private long timestamp;

    public List<Interval> getIntervals()
    {
        return intervals;
    }

    /** Sets the intervals and numbers them in their order. */
    public void setIntervals(List<Interval> intervals)
    {
        // Keeps the caller's list itself and renumbers the Interval objects in it, so a list
        // shared elsewhere is changed too.
        this.intervals = intervals == null ? new ArrayList<Interval>() : intervals;
        for (int i = 0; i < this.intervals.size(); i++)
            this.intervals.get(i).setIntervalIndex(i);
    }

    /**
     * @return the interval with the classification code, or null
     */
    public Interval getInterval(String classificationCode)
    {
        if (classificationCode == null)
            return null;
        // With duplicate codes, the first interval in list order is returned.
        for (Interval interval : intervals)
        {
            if (classificationCode.equals(interval.getClassificationCode()))
                return interval;
        }
        return null;
    }

    public boolean getDeriveIntervalBoundsFromDataModel()
    {
        return deriveIntervalBoundsFromDataModel;
    }

    public void setDeriveIntervalBoundsFromDataModel(boolean deriveIntervalBoundsFromDataModel)
    {
        this.deriveIntervalBoundsFromDataModel = deriveIntervalBoundsFromDataModel;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
