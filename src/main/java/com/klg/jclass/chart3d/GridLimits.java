package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * The part of a data grid that lies inside the axis ranges: the first and last x index and the
 * first and last y index (all inclusive). Drawing walks only these nodes, counting from the
 * offsets.
 */
public class GridLimits implements Serializable {

    protected int xOffset;
    protected int xLast;
    protected int yOffset;
    protected int yLast;

    /**
     * The bounds are stored unchecked, and last may be below offset.
     */
    public GridLimits(int xOffset, int xLast, int yOffset, int yLast) {
        this.xOffset = xOffset;
        this.xLast = xLast;
        this.yOffset = yOffset;
        this.yLast = yLast;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getXLast() {
        return xLast;
    }

    public int getYOffset() {
        return yOffset;
    }

    public int getYLast() {
        return yLast;
    }

    /** Nodes along x inside the limits; 0 when the range is empty. */
    public int getNumX() {
        // Bounds are inclusive: offset 2 and last 5 give 4 nodes. A last below the offset gives 0
        // rather than a negative count.
        return Math.max(0, xLast - xOffset + 1);
    }

    /** Nodes along y inside the limits; 0 when the range is empty. */
    public int getNumY() {
        return Math.max(0, yLast - yOffset + 1);
    }
}
