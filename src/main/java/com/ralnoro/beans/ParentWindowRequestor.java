package com.ralnoro.beans;

import java.awt.Window;

/**
 * A property editor that needs the window its custom editor opens over; the host of the editor
 * gives it the window before asking for the custom editor.
 */
public interface ParentWindowRequestor
{
    /**
     * @param parent the window holding the editor's host
     */
    public void setParentWindow(Window parent);
}
