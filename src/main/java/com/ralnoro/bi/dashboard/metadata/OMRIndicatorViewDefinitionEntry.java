/*
 * Makes a general repository entry for a stored indicator view definition from its id and the
 * public type that DashboardUtil gives for INDICATORVIEWDEFINITION.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicator view definitions.
 */
public class OMRIndicatorViewDefinitionEntry extends OMRGeneralEntry
{
    public OMRIndicatorViewDefinitionEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORVIEWDEFINITION));
    }
}
