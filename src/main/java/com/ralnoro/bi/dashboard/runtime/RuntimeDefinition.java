package com.ralnoro.bi.dashboard.runtime;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;

/**
 * A stored display environment a dashboard can run in.
 */
public class RuntimeDefinition extends DashboardFrameworkEntity
{
    /**
     * Adds no fields; all state comes from DashboardFrameworkEntity.
     */
    private static final long serialVersionUID = 1L;
}
