/*
 * Lets callers register and unregister ActionListeners on an implementing source.
 */
package com.ralnoro.awt;

public interface ActionSource {
    void addActionListener(java.awt.event.ActionListener l);

    void removeActionListener(java.awt.event.ActionListener l);
}
