/*
 * Checks that VertexSet.apertureIntersectsEdges reports a hit when the 2-by-2 aperture at (4, 9)
 * crosses only the edge between the last two vertices.
 */
package com.ralnoro.graphics.util.jxd;

import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import org.junit.Test;

public class VertexSetTest {

    @Test
    public void apertureCrossingOnlyTheLastEdgeHitsIt() {
        // triangle (5,30) (0,10) (10,10); the aperture crosses only the edge (0,10)-(10,10)
        assertTrue(VertexSet.apertureIntersectsEdges(new Rectangle(4, 9, 2, 2),
                new int[] {5, 0, 10}, new int[] {30, 10, 10}, 3, null, 0));
    }
}
