package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import java.awt.Dimension;
import java.awt.Window;

/**
 * Keeps a window from being resized below a minimum size (by default its size when the listener
 * is made); the calculated item dialogs use it under this package's name.
 */
public class MinimumResizeListener extends com.ralnoro.workspace.imsmc.visuals.MinimumResizeListener {

    /**
     * The minimum is the window's size at this moment, so the window should already be packed.
     */
    public MinimumResizeListener(Window window) {
        super(window);
    }

    public MinimumResizeListener(Window window, Dimension minimumSize) {
        super(window, minimumSize);
    }
}
