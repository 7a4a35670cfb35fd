package com.ralnoro.bi.dashboard.common;

import java.io.Serializable;

/**
 * A named value an info graph passes to its graph handler (for instance TITLE_LINES=1).
 */
public class ExtendedAttribute implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Both fields may be null, and nothing here checks the id or the form of the value.
     */
    private String id;
    private String value;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
