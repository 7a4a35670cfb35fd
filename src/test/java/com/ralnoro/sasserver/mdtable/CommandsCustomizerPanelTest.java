/*
 * Builds the commands customizer panel, puts it in a real AWT frame and checks that layout gives
 * every child component a nonzero width and height.
 */
package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

public class CommandsCustomizerPanelTest {

    /** The container components let AWT lay them out: the panel's label and command list get their places. */
    @Test
    public void panelIsLaidOutInItsWindow() {
        // A frame needs a display, so on a headless machine the test is skipped rather than
        // failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        CommandsCustomizerPanel panel = new CommandsCustomizerPanel();
        panel.initialize();
        Frame frame = new Frame();
        try {
            frame.add(panel);
            // addNotify creates the native peers without showing the frame, so validate can then
            // size the children.
            frame.addNotify();
            frame.setSize(400, 300);
            frame.validate();
            for (Component c : panel.getComponents())
                assertTrue(c + " was not laid out", c.getWidth() > 0 && c.getHeight() > 0);
        } finally {
            // dispose releases the frame's native resources even when an assertion fails.
            frame.dispose();
        }
    }
}
