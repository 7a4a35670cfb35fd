package com.ralnoro.bi.dashboard.model;

import java.util.List;

/**
 * An indicator model whose data points can be set and added to.
 */
public interface MutableIndicatorModel extends IndicatorModel
{
    /**
     * Unlike addDataPoints, this takes no default group id for points without a group.
     */
    void setDataPoints(List<DataPoint> dataPoints);

    /** Adds points; a point without a group gets the default group id. */
    void addDataPoints(List<DataPoint> points, String defaultGroupId);
}
