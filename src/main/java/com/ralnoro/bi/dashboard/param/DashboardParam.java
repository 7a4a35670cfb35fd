package com.ralnoro.bi.dashboard.param;

import java.io.Serializable;

/**
 * A parameter of a dashboard hyperlink or query: where its value is looked up
 * ({@link #getSourceLookup()}) and the name it is passed under ({@link #getTargetName()}).
 */
public class DashboardParam implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String sourceLookup;
    private String targetName;

    public DashboardParam()
    {
    }

    public DashboardParam(String sourceLookup, String targetName)
    {
        this.sourceLookup = sourceLookup;
        this.targetName = targetName;
    }

    public String getSourceLookup()
    {
        return sourceLookup;
    }

    public void setSourceLookup(String sourceLookup)
    {
        this.sourceLookup = sourceLookup;
    }

    /**
     * @return the name the value is passed under; the source lookup key when none was set
     */
    public String getTargetName()
    {
        // For example, a lookup "region" with no target name is passed as "region". Setting the
        // target back to null restores this fallback.
        return targetName != null ? targetName : sourceLookup;
    }

    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }
}
