package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.range.GaugeInfo;

/**
 * Something the ranges of an indicator have classified: it holds one GaugeInfo per range that
 * had it in scope, the first of them being the primary one.
 */
public interface Classifiable
{
    /** The first gauge info, or null when no range classified it. */
    GaugeInfo getPrimaryGaugeInfo();

    /** The gauge info at the position, or null. */
    GaugeInfo getGaugeInfo(int indx);

    /** The gauge info of the range targeting the property, or null. */
    GaugeInfo getGaugeInfoByProperty(String key);

    /** The gauge info of the range with the id, or null. */
    GaugeInfo getGaugeInfoByGaugeId(String key);

    /** The classification code of the primary gauge info, or null. */
    String getPrimaryClassificationCode();
}
