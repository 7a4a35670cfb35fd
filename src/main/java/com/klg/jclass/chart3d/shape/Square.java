/*
 * Outlines a square of side twice half() centred on the point with drawRect.
 */
package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A square outline.
 */
public class Square extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        g.drawRect(x - h, y - h, 2 * h, 2 * h);
    }
}
