package com.ralnoro.bi.dashboard.alert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An alert set on an indicator configuration, and who it is sent to.
 */
public class AlertConfig implements Serializable
{
    private static final long serialVersionUID = 1L;

    private List<GaugeAlertConditionInfo> gaugeAlertConditions = new ArrayList<GaugeAlertConditionInfo>();

    private List<Subscriber> subscribers = new ArrayList<Subscriber>();

    public List<Subscriber> getSubscribers()
    {
        return subscribers;
    }

    public void setSubscribers(List<Subscriber> subscribers)
    {
        // Null becomes an empty list, so getSubscribers never returns null.
        this.subscribers = subscribers == null ? new ArrayList<Subscriber>() : subscribers;
    }

    /** @return the gauge conditions that raise this alert */
    public List<GaugeAlertConditionInfo> getGaugeAlertConditions()
    {
        return gaugeAlertConditions;
    }

    public void setGaugeAlertConditions(List<GaugeAlertConditionInfo> gaugeAlertConditions)
    {
        // Null becomes an empty list, so getDTO can always size its array from it.
        this.gaugeAlertConditions = gaugeAlertConditions == null ? new ArrayList<GaugeAlertConditionInfo>()
                : gaugeAlertConditions;
    }

    /**
     * @return the alert as sent to clients: a copy of each gauge condition, so what is computed
     *         on it for one indicator does not change this alert
     */
    public AlertConfigInfo getDTO()
    {
        // One copy per condition, in the same order, so each copy's index matches the stored
        // condition's index.
        GaugeAlertConditionInfo[] infos = new GaugeAlertConditionInfo[gaugeAlertConditions.size()];
        for (int i = 0; i < infos.length; i++)
        {
            GaugeAlertConditionInfo c = gaugeAlertConditions.get(i);
            // A fresh object, so a percentage filled in for one indicator never reaches the stored
            // condition.
            infos[i] = new GaugeAlertConditionInfo();
            infos[i].setGaugeDefId(c.getGaugeDefId());
            infos[i].setIntervalIndex(c.getIntervalIndex());
            infos[i].setPercentGaugesInInterval(c.getPercentGaugesInInterval());
        }
        AlertConfigInfo info = new AlertConfigInfo();
        info.setGaugeAlertConditionInfo(infos);
        return info;
    }
}
