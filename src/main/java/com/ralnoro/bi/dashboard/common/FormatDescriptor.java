package com.ralnoro.bi.dashboard.common;

import java.io.Serializable;

/**
 * One entry of the format descriptor store: a dashboard format id and the format it maps to
 * (see {@link FormatDescriptors#getMappedSASFormat(String)}). Filled in by the XML binding.
 */
public class FormatDescriptor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Both fields stay null until the XML binding sets them.
     */
    private String sasFormat;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getSasFormat()
    {
        return sasFormat;
    }

    public void setSasFormat(String sasFormat)
    {
        this.sasFormat = sasFormat;
    }
}
