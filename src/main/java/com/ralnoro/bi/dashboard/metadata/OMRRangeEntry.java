/*
 * Makes a general repository entry for a stored range from its id and the public type that
 * DashboardUtil gives for RANGE.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored ranges (".rdx" files).
 */
public class OMRRangeEntry extends OMRGeneralEntry
{
    public OMRRangeEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.RANGE));
    }
}
