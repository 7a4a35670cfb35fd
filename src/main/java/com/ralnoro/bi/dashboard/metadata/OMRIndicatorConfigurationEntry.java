package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicator configurations (".icx" files, public type
 * "IndicatorConfiguration").
 */
public class OMRIndicatorConfigurationEntry extends OMRGeneralEntry
{
    public OMRIndicatorConfigurationEntry(OMRID omrid)
    {
        // Public type "IndicatorConfiguration", which extryExists returns for ".icx" names.
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORCONFIGURATION));
    }
}
