package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * A 2D bounding range grown point by point. Made empty (min above max), it takes the first
 * point checked as its whole extent; made with limits, it only grows past them.
 */
public class Extents implements Serializable {

    protected double xMin;
    protected double xMax;
    protected double yMin;
    protected double yMax;

    /**
     * Min starts above max, so the range is empty and both getters return infinities until a value
     * is checked.
     */
    public Extents() {
        this(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY,
             Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
    }

    public Extents(double xMin, double xMax, double yMin, double yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public void checkXExtents(double x) {
        // These are two separate ifs, not else-if, because on an empty range the first value must
        // set both ends. After checkXExtents(3) the range is [3, 3].
        if (x < xMin) xMin = x;
        if (x > xMax) xMax = x;
    }

    public void checkYExtents(double y) {
        if (y < yMin) yMin = y;
        if (y > yMax) yMax = y;
    }

    public void checkXYExtents(double x, double y) {
        checkXExtents(x);
        checkYExtents(y);
    }

    public double getXMin() {
        return xMin;
    }

    public double getXMax() {
        return xMax;
    }

    public double getYMin() {
        return yMin;
    }

    public double getYMax() {
        return yMax;
    }
}
