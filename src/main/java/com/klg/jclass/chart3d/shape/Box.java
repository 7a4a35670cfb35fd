/*
 * Fills a square of side twice half() centred on the point, 6 pixels at size 6.
 */
package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A filled square.
 */
public class Box extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        g.fillRect(x - h, y - h, 2 * h, 2 * h);
    }
}
