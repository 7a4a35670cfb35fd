package com.klg.jclass.chart3d;

import java.io.Serializable;

import javax.vecmath.Point3d;

/**
 * One point of a contour line: where the line crosses a cell side, in data coordinates (x, y,
 * and z the height it is drawn at), and where that point lands on the screen.
 */
public class ContourSegment implements Serializable {

    /**
     * Stays null until setPoint is called; ContourCell sorts a segment without a point as
     * coordinate 0.
     */
    protected Point3d point = null;
    /**
     * The pixel position is stored separately and is not derived from point here; the caller sets
     * both.
     */
    protected int xPixel;
    protected int yPixel;

    public ContourSegment() {
    }

    public Point3d getPoint() {
        return point;
    }

    public void setPoint(Point3d point) {
        this.point = point;
    }

    public int getXPixel() {
        return xPixel;
    }

    public void setXPixel(int xPixel) {
        this.xPixel = xPixel;
    }

    public int getYPixel() {
        return yPixel;
    }

    public void setYPixel(int yPixel) {
        this.yPixel = yPixel;
    }
}
