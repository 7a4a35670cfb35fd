package com.ralnoro.visuals;

import java.awt.Container;

/**
 * A layout manager whose column widths can be interlocked with those of
 * other containers: it reports the preferred width of each column.
 */
public interface ColumnWidthInterface
{
    /**
     * @param parent  the container laid out by this layout manager
     * @param cols  the number of columns to report
     * @return  the preferred width of each of the cols columns in parent
     */
    public int[] getPreferredColumnWidths(Container parent, int cols);
}
