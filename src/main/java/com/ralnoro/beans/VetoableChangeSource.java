package com.ralnoro.beans;

import java.beans.VetoableChangeListener;

/**
 * A bean whose property changes can be vetoed by listeners before they take effect; it reports
 * the changes that do take effect to property change listeners.
 */
public interface VetoableChangeSource extends PropertyChangeSource
{
    /**
     * A listener vetoes a change by throwing PropertyVetoException from vetoableChange.
     */
    public void addVetoableChangeListener(VetoableChangeListener listener);

    public void removeVetoableChangeListener(VetoableChangeListener listener);
}
