package com.ralnoro.visuals;

import java.awt.Container;

/**
 * A layout manager whose row heights can be interlocked with those of
 * other containers: it reports the preferred height of each row.
 */
public interface RowHeightInterface
{
    /**
     * @param parent  the container laid out by this layout manager
     * @param rows  the number of rows to report
     * @param cols  the number of columns, which places the components in rows
     * @return  the preferred height of each of the rows in parent
     */
    public int[] getPreferredRowHeightsPublic(Container parent, int rows, int cols);
}
