package com.ralnoro.bi.dashboard.pdv;

import java.util.ArrayList;
import java.util.List;

/**
 * A data series of a chart call: its values ({@link PdvClassifiedDataProperty}, in point order),
 * the smallest and largest of them (NaN when none parsed), and the format and data type
 * ("NUMERIC", "STRING", "DATE") of the values.
 */
public class PdvDataSeries
{
    private final ArrayList dataSeries;
    private final Double minValue;
    private final Double maxValue;
    private final String format;
    private final String dataType;

    public PdvDataSeries(List dataSeries, Double minValue, Double maxValue, String format, String dataType)
    {
        // An ArrayList argument is kept as it is, so later changes to it show here. Any other list
        // is copied, and null becomes an empty list.
        this.dataSeries = (dataSeries instanceof ArrayList) ? (ArrayList) dataSeries
                : new ArrayList(dataSeries == null ? new ArrayList() : dataSeries);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.dataType = dataType;
    }

    /** @return the values, as {@link PdvClassifiedDataProperty} */
    public ArrayList getDataSeries()
    {
        // This returns the held list itself, so changing it changes the series and its equals and
        // hashCode.
        return dataSeries;
    }

    public Double getMinValue()
    {
        return minValue;
    }

    public Double getMaxValue()
    {
        return maxValue;
    }

    public String getFormat()
    {
        return format;
    }

    public String getDataType()
    {
        return dataType;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof PdvDataSeries))
            return false;
        PdvDataSeries d = (PdvDataSeries) o;
        // Only the values and the format take part. Min, max and data type do not.
        return dataSeries.equals(d.dataSeries) && (format == null ? d.format == null : format.equals(d.format));
    }

    public int hashCode()
    {
        return dataSeries.hashCode();
    }
}
