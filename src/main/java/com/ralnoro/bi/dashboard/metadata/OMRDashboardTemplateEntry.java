/*
 * Makes a general repository entry for a stored dashboard template from its id and the public type
 * that DashboardUtil gives for DASHBOARDTEMPLATE.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored dashboard templates.
 */
public class OMRDashboardTemplateEntry extends OMRGeneralEntry
{
    public OMRDashboardTemplateEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.DASHBOARDTEMPLATE));
    }
}
