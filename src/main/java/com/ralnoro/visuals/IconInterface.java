package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * An image that paints itself into a rectangle of a component (the icon
 * of a button, of a tree node, of a label, ...).
 */
public interface IconInterface
{
    /**
     * Paints the icon.
     * @param component the component painted on (for its colors, font and image observer)
     * @param g the graphics to paint with
     * @param x the left of the rectangle
     * @param y the top of the rectangle
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     */
    public void paint(Component component, Graphics g, int x, int y, int width, int height);

    /**
     * @return the size the icon is best painted at, insets included
     */
    public Dimension getPreferredSize();

    /**
     * @return the margins around the image within the painted rectangle
     */
    public Insets getInsets();
}
