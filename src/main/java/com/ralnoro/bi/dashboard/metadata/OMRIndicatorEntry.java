/*
 * Makes a general repository entry for a stored indicator from its id and the public type that
 * DashboardUtil gives for INDICATOR.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicators (".idx" files).
 */
public class OMRIndicatorEntry extends OMRGeneralEntry
{
    public OMRIndicatorEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATOR));
    }
}
