/*
 * Carries one named workflow event: its name, source, attribute map and the id of the node where
 * it occurred, plus an EventType derived from the name or given directly. The public constructors
 * replace a null name, source or attribute map with an empty value, and the string-based
 * constructor classifies the name through getEvent. isSameAs compares events field by field. copy
 * and clone build a new WorkflowEvent with its own attribute map and a rebuilt scope id.
 */
package com.ralnoro.workflow.engine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents an event. No restrictions are placed on what strings can serve
 * as names or attributes.
 */

public class WorkflowEvent implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    private String eventName;
    private EventType eventType;
    private String eventSource;
    /**
     * Kept by reference from the constructor argument, so later changes the caller makes to that
     * map show through this event.
     */
    private Map eventAttributes;
    private WorkflowObjectId scopeNodeId; // where it occurred
    
    public enum EventType {
        ProcessStarted,
        ProcessFinished, 
        StatusAddition, 
        StatusRemoval, 
        PolicyExecuted, 
        OperandUpdated, 
        AclUpdated,
        TimerExpired,
        Other
    }

    /**
     * Used only by copy, which sets the fields itself after construction.
     */
    private WorkflowEvent() {
        super();
    }

    public WorkflowEvent(String eventName, String eventSource) {
        this(eventName, eventSource, null, null);
    }

    public WorkflowEvent(String eventName, String eventSource, Map eventAttributes, 
            WorkflowObjectId scopeNodeId) {
        super();
        this.eventName = (eventName == null) ? "" : eventName;
        // Derived from the name, so a name getEvent does not recognise gives Other.
        this.eventType = getEvent(this.eventName);
        this.eventSource = (eventSource == null) ? "" : eventSource;
        this.eventAttributes = (eventAttributes == null) ? new HashMap() : 
            eventAttributes;
        this.scopeNodeId = scopeNodeId;
    }

    public WorkflowEvent(EventType event, String eventSource, Map eventAttributes, 
            WorkflowObjectId scopeNodeId) {
        // A null type gives an empty name but leaves eventType null, whereas the string
        // constructor always sets a type.
        this.eventName = (event == null)? "" : event.toString();
        this.eventType = event;
        this.eventSource = (eventSource == null) ? "" : eventSource;
        this.eventAttributes = (eventAttributes == null) ? new HashMap() : 
            eventAttributes;
        this.scopeNodeId = scopeNodeId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventSource() {
        return eventSource;
    }

    public Map getEventAttributes() {
        return eventAttributes;
    }

    public WorkflowObjectId getScopeNodeId() {
        return scopeNodeId;
    }

    /**
     * Example: name X, source Y, no scope and one attribute k=v give SASWorkflowEvent- type='X',
     * source='Y', scopeNodeId='null', attributes=[('k', 'v')].
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("SASWorkflowEvent- type='" + eventName + 
                "', source='" + eventSource + "', scopeNodeId='" + scopeNodeId + 
                "', attributes=[");
        Iterator i = eventAttributes.keySet().iterator();
        while (i.hasNext()) {
            Object o = i.next();
            buf.append("('" + o + "', '" + eventAttributes.get(o) + "')");
            if (i.hasNext()) {
                buf.append(", ");
            }
        }
        buf.append("]");
        return buf.toString();
    }

    /**
     * eventType is not compared; an event built with a null type and one built with an empty name
     * both have the name "", so they match even though their types differ (null versus Other).
     */
    public boolean isSameAs(WorkflowEvent other) {
        if (other == null) {
            return false;
        }
        // Requires exactly the same runtime class, so a subclass instance never matches a plain
        // WorkflowEvent.
        if (!this.getClass().equals(other.getClass())) {
            return false;
        }
        if (eventName != null) {
            if (!eventName.equals(other.eventName)) {
                return false;
            }
        } else {
            if (other.eventName != null) {
                return false;
            }
        }
        if (eventSource != null) {
            if (!eventSource.equals(other.eventSource)) {
                return false;
            }
        } else {
            if (other.eventSource != null) {
                return false;
            }
        }
        if (eventAttributes != null) {
            if (!eventAttributes.equals(other.eventAttributes)) {
                return false;
            }
        } else {
            if (other.eventAttributes != null) {
                return false;
            }
        }
        if (scopeNodeId != null) {
            if (!scopeNodeId.equals(other.scopeNodeId)) {
                return false;
            }
        } else {
            if (other.scopeNodeId != null) {
                return false;
            }
        }
        return true;
    }

    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy instead of Object.clone, so the result is always a plain
        // WorkflowEvent, even when called on a subclass.
        return copy();
    }// end clone

    public WorkflowEvent copy() {
        WorkflowEvent aCopy = new WorkflowEvent();
        if (this.eventAttributes != null) {
            // Shallow copy: the map itself is new, but its keys and values are shared with the
            // original.
            aCopy.eventAttributes = new HashMap(this.eventAttributes);
        }
        if (this.eventName != null) {
            aCopy.eventName = new String(this.eventName);
        }
        aCopy.eventType = this.eventType;
        if (this.eventSource != null) {
            aCopy.eventSource = new String(this.eventSource);
        }
        if (this.scopeNodeId != null) {
            // Rebuilt from the id value, so the copy holds its own WorkflowObjectId instance.
            aCopy.scopeNodeId = new WorkflowObjectId(this.scopeNodeId.getId());
        }
        return aCopy;
    }// end copy

    public static EventType getEvent(String eventName) {
        if (eventName == null) {
            return EventType.Other;
        }
        if (eventName.equals(EventType.ProcessStarted.toString())) {
            return EventType.ProcessStarted;
        } else if (eventName.equals(EventType.ProcessFinished.toString())) {
            return EventType.ProcessFinished;
        } else if (eventName.equals(EventType.StatusAddition.toString())) {
            return EventType.StatusAddition;
        } else if (eventName.equals(EventType.StatusRemoval.toString())) {
            return EventType.StatusRemoval;
        } else if (eventName.startsWith(EventType.TimerExpired.toString())) {
            return EventType.TimerExpired;
        } else if (eventName.equals(EventType.OperandUpdated.toString())) {
            return EventType.OperandUpdated;
        }  else if (eventName.equals(EventType.AclUpdated.toString())) {
            return EventType.AclUpdated;
        }  else if (eventName.equals(EventType.PolicyExecuted.toString())) {
            return EventType.PolicyExecuted;
        }
        return EventType.Other;
    }

	public EventType getEventType() {
		return eventType;
	}
}
