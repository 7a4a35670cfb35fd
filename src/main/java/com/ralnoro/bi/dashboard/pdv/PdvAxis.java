package com.ralnoro.bi.dashboard.pdv;

/**
 * The value axis asked for by a chart call: its lower and upper bounds (null: chosen from the
 * data) and the format of its tick values.
 */
public class PdvAxis
{
    private final Double scaleLowerBound;
    private final Double scaleUpperBound;
    private final String format;

    /**
     * Either bound may be null, and then that bound alone is chosen from the data. The format may
     * be null too.
     */
    public PdvAxis(Double scaleLowerBound, Double scaleUpperBound, String format)
    {
        this.scaleLowerBound = scaleLowerBound;
        this.scaleUpperBound = scaleUpperBound;
        this.format = format;
    }

    public Double getScaleLowerBound()
    {
        return scaleLowerBound;
    }

    public Double getScaleUpperBound()
    {
        return scaleUpperBound;
    }

    public String getFormat()
    {
        return format;
    }
}
