package com.klg.jclass.chart3d;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;

/**
 * Collects the shapes (rectangles, polygons) of one contour zone while a flat chart's zones are
 * worked out, and fills them all in the zone's fill style when flushed, so the style is set
 * once per zone rather than once per shape.
 */
public class ColorBin {

    protected JCContour contour;
    protected Graphics graphics;
    protected int level;
    protected ArrayList shapes = new ArrayList();

    public ColorBin(JCContour contour, Graphics graphics, int level) {
        this.contour = contour;
        this.graphics = graphics;
        this.level = level;
    }

    public void addObjectToBin(Shape shape) {
        // Null shapes are dropped here, so flushBin never meets one.
        if (shape != null) {
            shapes.add(shape);
        }
    }

    public int size() {
        return shapes.size();
    }

    /** Fills the collected shapes in the zone's style and empties the bin. */
    public void flushBin() {
        // Without a graphics the shapes are discarded unpainted; either way the bin is empty
        // afterwards.
        if (shapes.isEmpty() || graphics == null) {
            shapes.clear();
            return;
        }
        contour.setFillStyle(graphics, level);
        // Shapes other than Rectangle and Polygon are cleared without being painted.
        for (int i = 0; i < shapes.size(); i++) {
            Object s = shapes.get(i);
            if (s instanceof Rectangle) {
                Rectangle r = (Rectangle)s;
                // a rectangle may come with a negative size when the axis runs backwards
                int x = Math.min(r.x, r.x + r.width);
                int y = Math.min(r.y, r.y + r.height);
                // fillRect covers width pixels starting at x, so the +1 takes in both end pixels:
                // x 10 with width -3 fills pixels 7 to 10, that is 4 pixels.
                graphics.fillRect(x, y, Math.abs(r.width) + 1, Math.abs(r.height) + 1);
            } else if (s instanceof Polygon) {
                Polygon p = (Polygon)s;
                graphics.fillPolygon(p);
            }
        }
        shapes.clear();
    }
}
