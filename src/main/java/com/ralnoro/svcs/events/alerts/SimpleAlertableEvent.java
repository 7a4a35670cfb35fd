package com.ralnoro.svcs.events.alerts;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An event that alerts can be raised for: its type (such as the comment-added event) and the
 * conditions alert subscriptions are matched against (names mapped to values, such as the object
 * id and the author).
 */
public class SimpleAlertableEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String eventType;

    /**
     * Never null: the setter swaps a null argument for an empty map.
     */
    private Map<String, Object> alertableConditions = new HashMap<String, Object>();

    public SimpleAlertableEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    /** The conditions (read-only). */
    public Map<String, Object> getAlertableConditions() {
        // This is a view of the current map. A later setter call replaces the map, so a view taken
        // earlier keeps showing the old conditions.
        return Collections.unmodifiableMap(alertableConditions);
    }

    /** Replaces the conditions with a copy of the given ones (null for none). */
    public void setAlertableConditions(Map<String, Object> alertableConditions) {
        this.alertableConditions = alertableConditions == null ? new HashMap<String, Object>()
                : new HashMap<String, Object>(alertableConditions);
    }

    @Override
    public String toString() {
        return "SimpleAlertableEvent[" + eventType + ", " + alertableConditions + "]";
    }
}
