package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored indicator data sources (".dsx" files).
 */
public class OMRIndicatorDataSourceEntry extends OMRGeneralEntry
{
    public OMRIndicatorDataSourceEntry(OMRID omrid)
    {
        // Public type "IndicatorDataSource", the kind given to ".dsx" names.
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.INDICATORDATASOURCE));
    }
}
