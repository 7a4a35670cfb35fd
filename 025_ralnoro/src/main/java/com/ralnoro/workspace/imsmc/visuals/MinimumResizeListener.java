/*
 * Keeps a window from becoming smaller than a minimum size. It listens to the window's component
 * events and enlarges the window whenever a resize or show leaves it too small. The constructors
 * store the window and the minimum, correct the size at once, and then register. dispose
 * unregisters the listener and drops both references.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class MinimumResizeListener implements ComponentListener {
    Window _window = null;
    Dimension _minimumSize = null;

    public MinimumResizeListener(Window window) {
        // Uses the window's current size as the minimum, so the window can grow but not shrink
        // below its present size.
        this(window, window.getSize());
    }

    public MinimumResizeListener(Window window, Dimension minimumSize) {
        _window = window;
        _minimumSize = minimumSize;
        checkSize();
        _window.addComponentListener(this);
    }

    public void dispose() {
        _window.removeComponentListener(this);
        _window = null;
        _minimumSize = null;
    }

    public Dimension getMinimumSize() {
        // Returns the stored object itself, so changing its fields changes the minimum in use.
        return _minimumSize;
    }

    /**
     * The new minimum takes effect at the next resize or show, not immediately.
     */
    public void setMinimumSize(Dimension min) {
        _minimumSize = min;
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent event) {
    }

    public void componentShown(ComponentEvent event) {
        if (event.getSource() != _window)
            return;
        else
            checkSize();
    }

    public void componentResized(ComponentEvent event) {
        if (event.getSource() != _window)
            return;
        else
            checkSize();
    }

    /**
     * Hidden windows are left alone. getSize returns a fresh Dimension, so editing it changes
     * nothing until setSize is called. Each axis is raised separately: for example, a 300x500
     * window with a 400x200 minimum becomes 400x500. Exceptions are printed and swallowed so they
     * do not reach the caller.
     */
    void checkSize() {
        try {
            if (!_window.isVisible())
                return;
            Dimension newSize = _window.getSize();
            boolean update = false;
            if (newSize.width < _minimumSize.width) {
                update = true;
                newSize.width = _minimumSize.width;
            }
            if (newSize.height < _minimumSize.height) {
                update = true;
                newSize.height = _minimumSize.height;
            }
            if (update) {
                _window.setSize(newSize);
                _window.validate();
                _window.repaint();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
