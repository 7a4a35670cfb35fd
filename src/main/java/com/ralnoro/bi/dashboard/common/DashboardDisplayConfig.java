package com.ralnoro.bi.dashboard.common;

/**
 * Which dashboard a dashboard context (a portlet or page) shows: the location of its dashboard
 * configuration.
 */
public class DashboardDisplayConfig extends DashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    private ObjectLocation dashboardConfigLocation;

    public ObjectLocation getDashboardConfigLocation()
    {
        return dashboardConfigLocation;
    }

    public void setDashboardConfigLocation(ObjectLocation dashboardConfigLocation)
    {
        this.dashboardConfigLocation = dashboardConfigLocation;
    }

    /** Places the configuration at the path. */
    public void setLocationPath(String path)
    {
        // This sets this object's own location. dashboardConfigLocation is left unchanged.
        setLocation(ObjectLocation.fromPath(path));
    }
}
