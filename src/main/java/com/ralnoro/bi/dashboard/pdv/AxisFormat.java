package com.ralnoro.bi.dashboard.pdv;

import java.io.Serializable;

/**
 * The display format of one axis of an info graph: the axis id (for instance "RESPONSE_AXIS",
 * "CATEGORY_AXIS", "X_AXIS", "Y_AXIS") and the format name, such as "DOLLAR20." or "COMMA8.2".
 * The graph passes each one to the chart handler as an "_pdv_axis_format_id" and
 * "_pdv_axis_format_value" parameter pair.
 */
public class AxisFormat implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String id;
    private String format;

    /**
     * This leaves id and format null. There are no setters, so the values fixed by the other
     * constructor stay as they are.
     */
    public AxisFormat()
    {
    }

    public AxisFormat(String id, String format)
    {
        this.id = id;
        this.format = format;
    }

    public String getId()
    {
        return id;
    }

    public String getFormat()
    {
        return format;
    }
}
