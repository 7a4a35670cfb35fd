package com.ralnoro.bi.dashboard.indicator;

import java.io.Serializable;

/**
 * A gauge role of a chart handler: the id of the gauge (range) view whose intervals color the
 * chart, and an optional alias property. When an alias property is named, the chart takes its
 * values from that property instead of the gauge's range target, so the graph does not pass the
 * gauge and target ids to the chart.
 */
public class GraphGaugeRole implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Should equal a GaugeView id, which is also the id of the matching Range in the indicator's
     * configuration.
     */
    private String gaugeId;
    private String aliasProperty;

    public String getGaugeId()
    {
        return gaugeId;
    }

    public void setGaugeId(String gaugeId)
    {
        this.gaugeId = gaugeId;
    }

    public String getAliasProperty()
    {
        return aliasProperty;
    }

    public void setAliasProperty(String aliasProperty)
    {
        this.aliasProperty = aliasProperty;
    }
}
