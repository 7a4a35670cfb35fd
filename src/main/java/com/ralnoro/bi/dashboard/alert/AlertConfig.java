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

    private List<Subscriber> subscribers = new ArrayList<Subscriber>();

    public List<Subscriber> getSubscribers()
    {
        return subscribers;
    }

    public void setSubscribers(List<Subscriber> subscribers)
    {
        this.subscribers = subscribers == null ? new ArrayList<Subscriber>() : subscribers;
    }
}
