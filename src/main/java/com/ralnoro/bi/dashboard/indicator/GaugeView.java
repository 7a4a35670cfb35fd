package com.ralnoro.bi.dashboard.indicator;

import java.io.Serializable;

/**
 * One gauge of an indicator view: its id (the id of the range it shows) and, for a dependent
 * gauge, the id of the gauge whose range definition it shares.
 */
public class GaugeView implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Matched by exact, case-sensitive equality in IndicatorViewDefinition.getGaugeView and
     * IndicatorConfig.getRange(String, DashboardContext).
     */
    private String id;
    private boolean isDependentGauge;
    /**
     * Holds the id of another gauge as a string, not a reference, so the link survives
     * serialization.
     */
    private String parentGaugeView;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /** Whether the gauge takes its range definition from its parent gauge. */
    public boolean getIsDependentGauge()
    {
        return isDependentGauge;
    }

    public void setIsDependentGauge(boolean isDependentGauge)
    {
        this.isDependentGauge = isDependentGauge;
    }

    /** The id of the parent gauge of a dependent gauge. */
    public String getParentGaugeView()
    {
        return parentGaugeView;
    }

    public void setParentGaugeView(String parentGaugeView)
    {
        this.parentGaugeView = parentGaugeView;
    }
}
