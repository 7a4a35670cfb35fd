package com.ralnoro.beans;

import java.beans.PropertyChangeEvent;

/**
 * Keeps the property change listeners of a bean and notifies them. Besides the events it makes
 * itself, it passes on an event made elsewhere as it is ({@link #processPropertyChange}).
 */
public class PropertyChangeSupport extends java.beans.PropertyChangeSupport
{
    private static final long serialVersionUID = 1L;

    /** @param sourceBean the bean named as the source of the events made here */
    public PropertyChangeSupport(Object sourceBean)
    {
        super(sourceBean);
    }

    /**
     * Notifies the listeners of an event as it is, source included (no event is sent when the old
     * and new values are equal and not null).
     */
    public void processPropertyChange(PropertyChangeEvent evt)
    {
        // The same event object reaches the listeners. A com.ralnoro.beans.PropertyChangeEvent
        // therefore keeps its change history and its own source.
        firePropertyChange(evt);
    }
}
