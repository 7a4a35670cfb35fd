package com.ralnoro.bi.dashboard.common;

/**
 * A stored template a dashboard's layout is made from.
 */
public class DashboardTemplate extends DashboardFrameworkEntity
{
    /**
     * Adds no state: its names, texts and location all come from the base classes.
     */
    private static final long serialVersionUID = 1L;
}
