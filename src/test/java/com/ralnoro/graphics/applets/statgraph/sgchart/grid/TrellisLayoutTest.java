/*
 * Checks that a trellis layout can be shrunk, and that a plot whose cells are empty lays out
 * without throwing.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrellisLayoutTest {

    /** Shrinking the grid drops every column and row past the new size. */
    @Test
    public void shrinkingDropsTheLastColumnAndRow() {
        TrellisLayout layout = new TrellisLayout(3, 3);
        // Going from 3 by 3 to 2 by 2 drops the third row and the third column.
        layout.setSize(2, 2);
        assertEquals(2, layout.getGridRows());
        assertEquals(2, layout.getGridColumns());
    }

    /** Empty cells, whose minimum size is zero, lay out when rows and columns are fitted to it. */
    @Test
    public void emptyCellsLayOutWhenFittedToMinimumSize() {
        TrellisPlot plot = new TrellisPlot();
        plot.setLayout(new TrellisLayout(2, 2));
        plot.setSize(300, 300);
        // Both scroll bar policies are set to 0 before the layout runs.
        plot.setRowScrollBarPolicy(0);
        plot.setColumnScrollBarPolicy(0);
        // Nothing is asserted; the test passes if doLayout completes while every cell has a zero
        // minimum size.
        plot.doLayout();
    }
}
