package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored dashboard display environments (runtime definitions).
 */
public class OMRDashboardDisplayEnvironmentEntry extends OMRGeneralEntry
{
    public OMRDashboardDisplayEnvironmentEntry(OMRID omrid)
    {
        // Public type "DashboardDisplayEnvironment"; no file extension maps to this kind.
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.DASHBOARDDISPLAYENVIRONMENT));
    }
}
