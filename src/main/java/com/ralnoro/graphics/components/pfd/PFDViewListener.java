package com.ralnoro.graphics.components.pfd;

import java.util.EventListener;

/**
 * Listener told of changes of a {@link PFDView} itself, such as its scale or position.
 */
public interface PFDViewListener extends EventListener {
    public void viewChanged(PFDViewEvent e);
}
