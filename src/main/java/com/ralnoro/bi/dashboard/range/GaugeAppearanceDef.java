package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;

import java.util.ArrayList;
import java.util.List;

/**
 * A gauge definition: its type ("dynamic" gauges are drawn at the size the range's preferences
 * ask for, others are images of a fixed width) and, per classification code, how the gauge looks.
 */
public class GaugeAppearanceDef extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    private String typeCode;
    /**
     * Zero until it is set.
     */
    private int width;
    /**
     * The modification time of the copy this definition was read from; see TimeStampable.
     */
    private long timestamp;
    private List<GaugeInfoConfig> gaugeInfoConfigs = new ArrayList<GaugeInfoConfig>();

    public String getTypeCode()
    {
        return typeCode;
    }

    public void setTypeCode(String typeCode)
    {
        this.typeCode = typeCode;
    }

    /** The width of the gauge in pixels. */
    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public List<GaugeInfoConfig> getGaugeInfoConfigs()
    {
        return gaugeInfoConfigs;
    }

    public void setGaugeInfoConfigs(List<GaugeInfoConfig> gaugeInfoConfigs)
    {
        // Null becomes an empty list, so getGaugeInfoConfig can loop without a null check.
        this.gaugeInfoConfigs = gaugeInfoConfigs == null ? new ArrayList<GaugeInfoConfig>() : gaugeInfoConfigs;
    }

    /**
     * @return the appearance for the classification code, or null when the gauge has none for it
     */
    public GaugeInfoConfig getGaugeInfoConfig(String code)
    {
        if (code == null)
            return null;
        // The first config with a matching code wins, and later duplicates are never returned.
        for (GaugeInfoConfig config : gaugeInfoConfigs)
        {
            if (code.equals(config.getCode()))
                return config;
        }
        return null;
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
