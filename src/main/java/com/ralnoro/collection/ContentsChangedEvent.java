package com.ralnoro.collection;

import java.beans.PropertyChangeEvent;

/**
 * Event sent to ContentsChangedListener objects when the contents of a
 * model have changed. It is a PropertyChangeEvent, so a model can pass the
 * same event on to its property change listeners. Subclasses describe the
 * change in detail (which cells, which axis, which selection, ...).
 */
public class ContentsChangedEvent extends PropertyChangeEvent
{
    /**
     * Creates an event that only says the contents of the source have
     * changed, without naming what changed.
     * @param source the object whose contents changed
     */
    public ContentsChangedEvent(Object source)
    {
        this(source, null, null, null);
    }

    /**
     * Creates an event naming the part of the contents that changed.
     * @param source the object whose contents changed
     * @param propertyName name of the changed part (for instance "row",
     * "column" or "cell"), or null when not known
     * @param oldValue the old value, or null when not known
     * @param newValue the new value, or null when not known
     */
    public ContentsChangedEvent(Object source, String propertyName, Object oldValue, Object newValue)
    {
        super(source, propertyName, oldValue, newValue);
    }
}
