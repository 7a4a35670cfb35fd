package com.klg.jclass.util.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Font;

import javax.swing.JComponent;

/**
 * Helpers for Swing components drawn off screen (into printed pages).
 */
public class JCSwingUtilities {

    /**
     * The preferred size of a component about to be painted on g: a component without
     * a font of its own takes g's font first, since its size follows from its text.
     * @param validateFirst lay out the component and its children before asking
     */
    public static Dimension getPreferredSizeFromGraphics(JComponent c, Graphics g, boolean validateFirst) {
        // Only a component without a font of its own takes g's font. That font then stays set on
        // the component after this call.
        if (g != null && !c.isFontSet()) {
            Font f = g.getFont();
            if (f != null) c.setFont(f);
        }
        if (validateFirst) {
            layout(c);
        }
        return c.getPreferredSize();
    }

    private static void layout(Container c) {
        // The parent lays out first, so its children have their sizes before they lay out their
        // own children.
        c.doLayout();
        for (int i = 0; i < c.getComponentCount(); i++) {
            if (c.getComponent(i) instanceof Container) layout((Container) c.getComponent(i));
        }
    }
}
