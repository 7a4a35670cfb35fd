package com.ralnoro.bi.dashboard.alert;

import java.io.Serializable;

/**
 * An alert condition on a gauge: it holds when gauges of the gauge definition fall in the
 * interval at the index; the share of the indicator's gauges that do is filled in for display.
 */
public class GaugeAlertConditionInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set.
     */
    private String gaugeDefId;
    /**
     * -1 lies outside every list index, so it marks that no interval has been chosen.
     */
    private int intervalIndex = -1;
    /**
     * Filled in per indicator for display, from 0 to 100; AlertConfig.getDTO copies it with the
     * rest.
     */
    private float percentGaugesInInterval;

    public String getGaugeDefId()
    {
        return gaugeDefId;
    }

    public void setGaugeDefId(String gaugeDefId)
    {
        this.gaugeDefId = gaugeDefId;
    }

    public int getIntervalIndex()
    {
        return intervalIndex;
    }

    public void setIntervalIndex(int intervalIndex)
    {
        this.intervalIndex = intervalIndex;
    }

    /** The percentage (0 to 100) of the indicator's data points whose gauge is in the interval. */
    public float getPercentGaugesInInterval()
    {
        return percentGaugesInInterval;
    }

    public void setPercentGaugesInInterval(float percentGaugesInInterval)
    {
        this.percentGaugesInInterval = percentGaugesInInterval;
    }
}
