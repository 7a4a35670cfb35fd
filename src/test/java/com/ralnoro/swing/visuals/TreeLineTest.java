/*
 * Checks when two tree line segments count as connected: parallel lines one pixel apart never
 * join, while collinear horizontal lines whose ends are one pixel apart do.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import org.junit.Test;

/** The line segments the tree view joins into its connecting lines. */
public class TreeLineTest {

    @Test
    public void parallelNeighbouringLinesDoNotConnect() {
        TreeLine line = new TreeLine(0, 5, 10, 5);
        assertFalse(line.doesLineConnect(new TreeLine(0, 6, 10, 6)));
        assertFalse(new TreeLine(5, 0, 5, 10).doesLineConnect(new TreeLine(6, 0, 6, 10)));
        // Ends at x 10 and x 11 on the same y of 5 are adjacent, so these two connect.
        assertTrue(line.doesLineConnect(new TreeLine(11, 5, 20, 5)));
    }
}
