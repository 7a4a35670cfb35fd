/*
 * Checks unique-value gridding in DataGridder on a 3-by-2 grid, where x takes 1 to 3, z takes 10
 * and 20, and each y is the response at that x and z.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataGridderTest {

    /**
     * Wraps an array in a NumericVectorVariable through connectFrom.
     */
    private static NumericVectorVariable v(double... d) {
        NumericVectorVariable x = new NumericVectorVariable();
        x.connectFrom(d);
        return x;
    }

    @Test
    public void uniqueValueGridPutsEachResponseAtItsXAndZ() throws Exception {
        DataGridder g = new DataGridder();
        g.setAutomaticGridDetectionEnabled(false);
        g.setGriddingAlgorithm(DataGridder.GRID_BY_UNIQUE_VALUE);
        g.setXVariable(v(1, 2, 3, 1, 2, 3));
        g.setZVariable(v(10, 10, 10, 20, 20, 20));
        g.setYVariable(v(11, 12, 13, 21, 22, 23));
        g.getGridPlane();
        // Output slot 2 holds x 3, z 20 and y 23, which is the sixth input row, so the grid order
        // differs from the input order.
        assertEquals(3.0, g.outX.getValue(2), 0.0);
        assertEquals(20.0, g.outZ.getValue(2), 0.0);
        assertEquals(23.0, g.outY.getValue(2), 0.0);
    }
}
