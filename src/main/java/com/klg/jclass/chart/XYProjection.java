package com.klg.jclass.chart;

/**
 * The projections of a rotated label box on the x and y axes, in pixels: x1 and y1 come
 * from its height side, x2 and y2 from its width side (so the rotated box is x1 + x2 wide
 * and y1 + y2 high).
 */
public class XYProjection {
    /**
     * All zero until set. Nothing here computes them.
     */
    public double x1;
    public double y1;
    public double x2;
    public double y2;
}
