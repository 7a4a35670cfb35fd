package com.ralnoro.bi.dashboard.indicator;

import java.io.Serializable;

/**
 * Binds a role of an info graph (its id, for example "CATEGORY") to the data point property that
 * supplies the series or the categories for that role.
 */
public class GraphDataSeriesRole implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * InfoGraphConfig's role lookups compare this with equals and return the first match, so a
     * later entry with the same id is never read.
     */
    private String id;
    private String dataSeriesProperty;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /** @return the id of the data point property that feeds this role */
    public String getDataSeriesProperty()
    {
        return dataSeriesProperty;
    }

    public void setDataSeriesProperty(String dataSeriesProperty)
    {
        this.dataSeriesProperty = dataSeriesProperty;
    }
}
