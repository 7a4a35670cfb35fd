package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.cache.DashboardFrameworkManager;
import com.ralnoro.bi.dashboard.config.AppConfigInterface;
import com.ralnoro.bi.dashboard.context.DashboardServicesInterface;

/**
 * Base of the dashboard managers; each sets itself up in {@link #init()} once its stores, the
 * application settings and the dashboard services are injected.
 */
public abstract class AbstractDashboardFrameworkManager implements DashboardFrameworkManager
{
    /** The application settings. */
    protected AppConfigInterface appConfig;

    /** The platform sign-ins the manager reads and writes its stores under. */
    protected DashboardServicesInterface dashboardSvc;

    /**
     * Called before init; appConfig stays null if never injected.
     */
    public void setAppConfig(AppConfigInterface appConfig)
    {
        this.appConfig = appConfig;
    }

    public void setDashboardServices(DashboardServicesInterface dashboardServices)
    {
        this.dashboardSvc = dashboardServices;
    }

    /**
     * Runs after the setters, so appConfig and dashboardSvc can be read here.
     */
    public abstract void init() throws Exception;
}
