package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * One vertex of a polygon that contour zoning fills, linked to the next vertex. A vertex keeps
 * its pixel position, its elevation (z) and the value that picks its zone colour (c).
 * JCContour keeps spare vertices on a free list and reuses them through setValues.
 */
public class PolygonChain implements Serializable {

    protected int xPixel;
    protected int yPixel;
    protected double zValue;
    protected double cValue;
    /**
     * Null ends the chain.
     */
    protected PolygonChain next = null;

    public PolygonChain() {
    }

    /**
     * next is left alone, so a vertex reused from the free list keeps its old link until setNext
     * is called.
     */
    public void setValues(int xPixel, int yPixel, double zValue, double cValue) {
        this.xPixel = xPixel;
        this.yPixel = yPixel;
        this.zValue = zValue;
        this.cValue = cValue;
    }

    public int getXPixel() {
        return xPixel;
    }

    public int getYPixel() {
        return yPixel;
    }

    public double getZValue() {
        return zValue;
    }

    public double getCValue() {
        return cValue;
    }

    public PolygonChain getNext() {
        return next;
    }

    public void setNext(PolygonChain next) {
        // Null makes this vertex the end of its chain.
        this.next = next;
    }
}
