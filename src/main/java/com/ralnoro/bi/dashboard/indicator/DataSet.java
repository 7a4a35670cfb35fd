package com.ralnoro.bi.dashboard.indicator;

import java.io.Serializable;

/**
 * The data of one indicator request as sent to the client: the request key, the data string
 * built by the indicator's data string resolver, and the columns of the data.
 */
public class DataSet implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds the id of the request being answered, so the client can match the data to its request.
     */
    private long key;
    private String dataString;
    private Column[] columns;

    /** The id of the request the data answers. */
    public long getKey()
    {
        return key;
    }

    public void setKey(long key)
    {
        this.key = key;
    }

    public String getDataString()
    {
        return dataString;
    }

    public void setDataString(String dataString)
    {
        this.dataString = dataString;
    }

    public Column[] getColumns()
    {
        return columns;
    }

    /**
     * Stored as given, not copied. Null is accepted without a check.
     */
    public void setColumns(Column[] columns)
    {
        this.columns = columns;
    }
}
