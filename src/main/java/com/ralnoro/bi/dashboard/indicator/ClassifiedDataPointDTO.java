package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.model.DataValueDTO;
import com.ralnoro.bi.dashboard.range.GaugeDTO;

import java.io.Serializable;

/**
 * A classified data point as sent to the client: its property ids (fields), the value of each, and
 * the gauges that classified it.
 */
public class ClassifiedDataPointDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * fields and values go together by position: values[i] is the value of the property fields[i].
     */
    private String[] fields;
    private DataValueDTO[] values;
    private GaugeDTO[] gaugeDTOs;

    public String[] getFields()
    {
        return fields;
    }

    public void setFields(String[] fields)
    {
        this.fields = fields;
    }

    public DataValueDTO[] getValues()
    {
        return values;
    }

    public void setValues(DataValueDTO[] values)
    {
        this.values = values;
    }

    public GaugeDTO[] getGaugeDTOs()
    {
        return gaugeDTOs;
    }

    /**
     * Arrays are stored as given, not copied. Changing one afterwards changes what this DTO sends.
     */
    public void setGaugeDTOs(GaugeDTO[] gaugeDTOs)
    {
        this.gaugeDTOs = gaugeDTOs;
    }
}
