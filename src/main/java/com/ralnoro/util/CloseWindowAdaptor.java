package com.ralnoro.util;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Makes a window close when its user closes it (the close box, Alt+F4): made with a window, it
 * listens to it and disposes it on windowClosing.
 */
public class CloseWindowAdaptor extends WindowAdapter
{
    /**
     * Registers itself, so making the object is enough and the caller need not keep it.
     */
    public CloseWindowAdaptor(Window window)
    {
        window.addWindowListener(this);
    }

    public void windowClosing(WindowEvent e)
    {
        Window window = e.getWindow();
        window.setVisible(false);
        // Hidden first, then disposed, which frees the window's native resources.
        window.dispose();
    }
}
