/*
 * Makes a general repository entry for a stored indicator graphics handler from its id and the
 * public type that DashboardUtil gives for INDICATORGRAPHICSHANDLER.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicator graphics handlers.
 */
public class OMRIndicatorGraphicsHandlerEntry extends OMRGeneralEntry
{
    public OMRIndicatorGraphicsHandlerEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORGRAPHICSHANDLER));
    }
}
