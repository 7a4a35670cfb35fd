package com.ralnoro.beans;

import java.beans.PropertyChangeListener;

/**
 * An object that reports changes of its bound properties to property
 * change listeners.
 */
public interface PropertyChangeSource
{
    /**
     * @param listener the listener to add
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);

    /**
     * @param listener the listener to remove
     */
    public void removePropertyChangeListener(PropertyChangeListener listener);
}
