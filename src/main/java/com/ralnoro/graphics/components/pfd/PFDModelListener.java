package com.ralnoro.graphics.components.pfd;

import java.util.EventListener;

/**
 * Listener told of every change of a {@link PFDModel} (primitives added, removed or changed).
 */
public interface PFDModelListener extends EventListener {
    /**
     * Called for every change, so any work done here runs once per edit.
     */
    public void modelChanged(PFDModelEvent e);
}
