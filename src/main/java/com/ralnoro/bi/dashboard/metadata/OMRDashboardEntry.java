package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored dashboards (".dcx" files, public type "Dashboard").
 */
public class OMRDashboardEntry extends OMRGeneralEntry
{
    public OMRDashboardEntry(OMRID omrid)
    {
        // Public type "Dashboard", the kind given to ".dcx" names.
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.DASHBOARD));
    }
}
