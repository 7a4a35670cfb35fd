/*
 * Draws a line from half() left of the point to half() right of it.
 */
package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A horizontal stroke.
 */
public class HorizontalLine extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        g.drawLine(x - h, y, x + h, y);
    }
}
