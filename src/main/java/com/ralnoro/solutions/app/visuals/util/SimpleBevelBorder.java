/*
 * Paints a one-pixel frame whose top and left edges take one colour and bottom and right edges the
 * other, chosen by the bevel type, and reports one-pixel insets to match.
 */
package com.ralnoro.solutions.app.visuals.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.BevelBorder;

/**
 * A one-pixel bevel (raised or lowered, the BevelBorder constants), drawn with one highlight and
 * one shadow line, for panes and status bar fields.
 */
public class SimpleBevelBorder extends BevelBorder {
    private static final long serialVersionUID = 1L;

    public SimpleBevelBorder(int bevelType) {
        super(bevelType);
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color light = getHighlightOuterColor(c);
        Color dark = getShadowOuterColor(c);
        // Raised lights the top and left and shades the bottom and right; lowered swaps the two
        // colours.
        Color topLeft = bevelType == RAISED ? light : dark;
        Color bottomRight = bevelType == RAISED ? dark : light;
        Color old = g.getColor();
        g.setColor(topLeft);
        // The right and bottom edges sit at width-1 and height-1, the last pixel inside the area.
        g.drawLine(x, y, x + width - 1, y);
        g.drawLine(x, y, x, y + height - 1);
        g.setColor(bottomRight);
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
        // Puts back the caller's colour so later painting with this Graphics is unaffected.
        g.setColor(old);
    }

    public Insets getBorderInsets(Component c, Insets insets) {
        // One pixel per side matches the single line painted; the passed Insets is filled in and
        // returned.
        insets.top = insets.left = insets.bottom = insets.right = 1;
        return insets;
    }
}
