package com.ralnoro.actionprovider;

import com.ralnoro.collection.ContentsChangedEvent;

import java.util.Map;

/**
 * L13N class Event used to notify listeners of changes in a list of actions for an area.
 *
 */
public class ActionProviderEvent extends ContentsChangedEvent {
    protected Map eventInfo;

    public ActionProviderEvent(Object source) {
        // eventInfo stays null unless it is set afterwards.
        super(source);
    }

    public ActionProviderEvent(Object source, Map eventInfo) {
        this(source);
        setEventInfo(eventInfo);
    }

    public Map getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(Map eventInfo) {
        this.eventInfo = eventInfo;
    }
}
