package com.klg.jclass.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * Paints a component that is not on screen (a chart made on a server): lays it and its
 * children out, then paints the whole tree on a given Graphics, or on a new image.
 */
public class ServerRenderer {

    /**
     * An image of the component at its size (its preferred size when it has none yet, which
     * then becomes its size). A component with no size at all gives a 1 by 1 image.
     */
    public static Image snapshot(Component c) {
        Dimension d = c.getSize();
        // A component that was never laid out has a zero size; it takes its preferred size so its
        // children lay out against real bounds.
        if (d.width <= 0 || d.height <= 0) {
            d = c.getPreferredSize();
            c.setSize(d);
        }
        // BufferedImage rejects a zero width or height, hence the floor of 1.
        BufferedImage image = new BufferedImage(Math.max(1, d.width), Math.max(1, d.height),
                                                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            paintComponent(g, c);
        } finally {
            // Released even when painting throws.
            g.dispose();
        }
        return image;
    }

    /** Lays the component's tree out and paints it, children included, on g. */
    public static void paintComponent(Graphics g, Component c) {
        // Layout comes first: a component off screen may never have been validated, and painting
        // it unlaid would draw its children at their old or zero bounds.
        layout(c);
        if (c instanceof JComponent) {
            // print paints without the screen's double buffer
            ((JComponent)c).print(g);
        } else {
            c.paintAll(g);
        }
    }

    /**
     * Top-down: a parent sets its children's bounds before each child lays out its own children.
     */
    protected static void layout(Component c) {
        if (c instanceof Container) {
            Container container = (Container)c;
            container.doLayout();
            for (int i = 0; i < container.getComponentCount(); i++) {
                layout(container.getComponent(i));
            }
        }
    }
}
