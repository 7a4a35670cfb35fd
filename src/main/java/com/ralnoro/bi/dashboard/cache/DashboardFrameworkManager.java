package com.ralnoro.bi.dashboard.cache;

/**
 * A dashboard manager (of dashboards, indicators, data models) set up as a bean: its stores and
 * caches are injected, then {@link #init()} readies it.
 */
public interface DashboardFrameworkManager
{
    /**
     * Called after all setters; a failure is thrown to the caller.
     */
    void init() throws Exception;
}
