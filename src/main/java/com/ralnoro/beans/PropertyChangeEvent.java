package com.ralnoro.beans;

import java.util.Vector;

/**
 * A property change event that carries the chain of component properties
 * it has already passed through (a Vector of com.ralnoro.PropertyChangeInfo),
 * so that linked properties do not send a change back to where it came from.
 */
public class PropertyChangeEvent extends java.beans.PropertyChangeEvent
{
    static final long serialVersionUID = 1L;

    /**
     * The components and properties this change has passed through, or null.
     */
    public transient Vector m_ChangeHistory;

    /**
     * The change history starts as null here. It is transient, so an event that has been
     * serialized also arrives with it null.
     */
    public PropertyChangeEvent(Object source, String propertyName,
        Object oldValue, Object newValue)
    {
        super(source, propertyName, oldValue, newValue);
    }
}
