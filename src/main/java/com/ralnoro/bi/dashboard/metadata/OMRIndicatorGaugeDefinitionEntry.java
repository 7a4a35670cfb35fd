/*
 * Makes a general repository entry for a stored indicator gauge definition from its id and the
 * public type that DashboardUtil gives for INDICATORGAUGEDEFINITION.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicator gauge definitions.
 */
public class OMRIndicatorGaugeDefinitionEntry extends OMRGeneralEntry
{
    public OMRIndicatorGaugeDefinitionEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORGAUGEDEFINITION));
    }
}
