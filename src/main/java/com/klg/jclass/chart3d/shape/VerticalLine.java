/*
 * Draws a line from half() above the point to half() below it.
 */
package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A vertical stroke.
 */
public class VerticalLine extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        g.drawLine(x, y - h, x, y + h);
    }
}
