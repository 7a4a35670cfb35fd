package com.ralnoro.bi.dashboard.alert;

import java.io.Serializable;

/**
 * An alert of an indicator as sent to the client, with its gauge conditions.
 */
public class AlertConfigInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GaugeAlertConditionInfo[] gaugeAlertConditionInfo;

    public GaugeAlertConditionInfo[] getGaugeAlertConditionInfo()
    {
        return gaugeAlertConditionInfo;
    }

    public void setGaugeAlertConditionInfo(GaugeAlertConditionInfo[] gaugeAlertConditionInfo)
    {
        // The array given is kept, not copied, and stays null until set.
        this.gaugeAlertConditionInfo = gaugeAlertConditionInfo;
    }
}
