package com.klg.jclass.chart3d;

/**
 * A node of grid data, by its x and y index (Integer.MAX_VALUE for the whole grid).
 */
public class JCData3dGridIndex extends JCData3dIndex {

    protected int x;
    protected int y;

    /**
     * Indexes are stored unchecked; Integer.MAX_VALUE marks the whole grid, so test for it before
     * using either index.
     */
    public JCData3dGridIndex(Chart3dDataView dataView, int x, int y) {
        super(dataView);
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String toString() {
        return "x " + x + " y " + y;
    }
}
