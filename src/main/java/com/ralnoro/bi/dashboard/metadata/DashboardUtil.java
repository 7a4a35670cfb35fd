package com.ralnoro.bi.dashboard.metadata;

/**
 * Helpers for the dashboard objects kept in the metadata repository: the metadata public type
 * each kind of stored object is filed under (it also ends the object's repository path, as in
 * "Sales.idx(Indicator)").
 */
public final class DashboardUtil
{
    /** The kinds of stored dashboard objects whose metadata public type is asked for. */
    public static enum TYPE_KEY
    {
        DASHBOARDCOMPONENT("DashboardComponent"),
        INDICATOR("Indicator"),
        INDICATORCONFIGURATION("IndicatorConfiguration");

        private final String publicType;

        TYPE_KEY(String publicType)
        {
            this.publicType = publicType;
        }
    }

    private DashboardUtil()
    {
    }

    /** @return the metadata public type of the stored object kind, e.g. "Indicator" */
    public static String getPublicType(TYPE_KEY key)
    {
        return (key == null) ? null : key.publicType;
    }
}
