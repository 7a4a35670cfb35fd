package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.cache.DashboardFrameworkManager;

/**
 * Base of the dashboard managers; each sets itself up in {@link #init()} once its stores are
 * injected.
 */
public abstract class AbstractDashboardFrameworkManager implements DashboardFrameworkManager
{
    public abstract void init() throws Exception;
}
