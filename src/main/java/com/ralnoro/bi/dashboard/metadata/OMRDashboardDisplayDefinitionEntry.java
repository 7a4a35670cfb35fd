package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored dashboard display definitions (".ddx" files).
 */
public class OMRDashboardDisplayDefinitionEntry extends OMRGeneralEntry
{
    public OMRDashboardDisplayDefinitionEntry(OMRID omrid)
    {
        // Public type "DashboardDisplayDefinition", the kind given to ".ddx" names.
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.DASHBOARDDISPLAYDEFINITION));
    }
}
