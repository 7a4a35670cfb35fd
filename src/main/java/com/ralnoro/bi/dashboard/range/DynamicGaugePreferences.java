package com.ralnoro.bi.dashboard.range;

import java.io.Serializable;

/**
 * How the gauges of a range are laid out when their gauge definition is of the "dynamic" type:
 * the width each gauge is drawn at, and the number of columns the gauges are arranged in, which
 * the indicator sets from its own width when it scales the gauges to fit.
 */
public class DynamicGaugePreferences implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** The width a gauge gets when none is stored, the same as the indicator's default. */
    public static final int DEFAULT_WIDTH = 80;

    private int width = DEFAULT_WIDTH;
    /**
     * Always at least one, because setColumns enforces it.
     */
    private int columns = 1;
    private boolean dynamicallyScaleGauges = false;

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getColumns()
    {
        return columns;
    }

    /** @param columns the number of gauge columns; fewer than one is taken as one */
    public void setColumns(int columns)
    {
        // For example, 0 or -3 become 1, so anything dividing by the column count gets at least 1.
        this.columns = Math.max(1, columns);
    }

    public boolean getDynamicallyScaleGauges()
    {
        return dynamicallyScaleGauges;
    }

    public void setDynamicallyScaleGauges(boolean dynamicallyScaleGauges)
    {
        this.dynamicallyScaleGauges = dynamicallyScaleGauges;
    }
}
