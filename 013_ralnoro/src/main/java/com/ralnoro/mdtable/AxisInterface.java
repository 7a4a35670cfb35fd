package com.ralnoro.mdtable;

import com.ralnoro.models.TreeInterface;
import com.ralnoro.table.TableException;

/**
 * Metadata for one axis of a multidimensional table. Its tree holds the axis labels.
 */
public interface AxisInterface extends NodeInterface, TreeInterface
{
    /**
     * Returns the number of dimensions in this axis.
     */
    int getDimensionCount() throws TableException;
    
    /**
     * Returns the dimension with the specified index in this axis. <code>index</code> must be in the
     * range <code>0</code> through <code>getDimensionCount()</code> - <code>1</code> inclusive.
     */
    DimensionInterface getDimension(int index) throws TableException;

    /**
     * Returns <code>count</code> dimensions of this axis, starting at <code>index</code>.
     */
    DimensionInterface [] getDimensions(int index, int count) throws TableException;

    /**
     * Returns the number of tuples in this axis.
     */
    int getMagnitude() throws TableException;
    
    /**
     * Returns the labels that appear on the specified tuple. <code>axisCoordinate</code> must be
     * in the range <code>0</code> through <code>getMagnitude()</code> - <code>1</code> inclusive.
     */
    AxisLabelInterface [] getLabels(int axisCoordinate) throws TableException;

}
