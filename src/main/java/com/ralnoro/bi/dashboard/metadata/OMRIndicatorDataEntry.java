package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicator data models (".imx" files).
 */
public class OMRIndicatorDataEntry extends OMRGeneralEntry
{
    public OMRIndicatorDataEntry(OMRID omrid)
    {
        // Public type "IndicatorData", the kind given to ".imx" names.
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORDATA));
    }
}
