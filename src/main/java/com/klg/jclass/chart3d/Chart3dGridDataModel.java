package com.klg.jclass.chart3d;

/**
 * A source of grid data: numX x values (ascending), numY y values (ascending) and a z value
 * for every node; a z equal to the hole value marks a node with no data.
 */
public interface Chart3dGridDataModel extends Chart3dDataModel {

    /**
     * Number of x nodes; getZValues() holds this many rows, each getNumY() long.
     */
    public int getNumX();

    public int getNumY();

    public double[] getXGrid();

    public double[] getYGrid();

    /** z values indexed [x index][y index]. */
    public double[][] getZValues();

    /**
     * A node counts as a hole only when its z equals this value exactly.
     */
    public double getHoleValue();
}
