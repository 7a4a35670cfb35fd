package com.ralnoro.collection;

import java.beans.PropertyChangeEvent;

/**
 * Event sent to ContentsChangedListener objects when the contents of a
 * model have changed. It is a PropertyChangeEvent, so a model can pass the
 * same event on to its property change listeners. Subclasses describe the
 * change in detail (which cells, which axis, which selection, ...).
 */
public class ContentsChangedEvent extends PropertyChangeEvent implements Cloneable
{
    /**
     * Creates an event that only says the contents of the source have
     * changed, without naming what changed.
     * @param source the object whose contents changed
     */
    public ContentsChangedEvent(Object source)
    {
        // Property name, old and new value are all null: the contents changed as a whole.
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

    /**
     * Copies this event with another source, so that an object passing on
     * an event of what it mirrors can name itself as the source.
     * @param newSource the source of the copy
     * @return the copy
     * @exception CloneNotSupportedException if the event cannot be copied
     */
    public Object clone(Object newSource) throws CloneNotSupportedException
    {
        // Object.clone copies the fields, so the copy shares the old and new values with this
        // event.
        ContentsChangedEvent clone = (ContentsChangedEvent) super.clone();
        // source is EventObject's protected field; setting it on the copy leaves this event's
        // source unchanged.
        clone.source = newSource;
        return clone;
    }
}
