package com.klg.jclass.chart3d;

import java.awt.Color;
import java.io.Serializable;

/**
 * A colour given to one cell of the data grid, the cell whose lower corner is node
 * (xIndex, yIndex); it overrides the elevation shading of that cell.
 */
public class JCGridColor implements Serializable {

    protected int xIndex;
    protected int yIndex;
    protected Color color;

    /**
     * Indexes and colour are stored unchecked; because a cell is named by its lower corner, a
     * valid index is one less than the node count at most.
     */
    public JCGridColor(int xIndex, int yIndex, Color color) {
        this.xIndex = xIndex;
        this.yIndex = yIndex;
        this.color = color;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getYIndex() {
        return yIndex;
    }

    public Color getColor() {
        return color;
    }
}
