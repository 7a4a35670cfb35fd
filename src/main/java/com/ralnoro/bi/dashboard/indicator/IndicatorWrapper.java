package com.ralnoro.bi.dashboard.indicator;

import java.io.Serializable;

/**
 * An indicator as the indicator service hands it to the client: its configuration with its definition.
 */
public class IndicatorWrapper implements Serializable
{
    private static final long serialVersionUID = 1L;

    private IndicatorConfig indicatorConfig;
    /**
     * Kept as its own non-transient field, so the definition survives serialization of the wrapper
     * even though IndicatorConfig's reference to it is transient.
     */
    private IndicatorDefinition indicatorDefinition;

    public IndicatorConfig getIndicatorConfig()
    {
        return indicatorConfig;
    }

    public void setIndicatorConfig(IndicatorConfig indicatorConfig)
    {
        this.indicatorConfig = indicatorConfig;
    }

    public IndicatorDefinition getIndicatorDefinition()
    {
        return indicatorDefinition;
    }

    public void setIndicatorDefinition(IndicatorDefinition indicatorDefinition)
    {
        this.indicatorDefinition = indicatorDefinition;
    }
}
