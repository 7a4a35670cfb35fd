/*
 * Checks VertexSet.apertureIntersectsPolygon with a 4-by-2 aperture and a triangle whose only
 * crossed edge runs from the last vertex back to the first.
 */
package com.ralnoro.graphics.util.gl;

import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Rectangle;

import org.junit.Test;

public class VertexSetTest {

    @Test
    public void apertureCrossingOnlyTheClosingEdgeHitsThePolygon() {
        // The static check needs only the channel's State.
        State state = new Channel(new Canvas()).getState();
        // triangle (0,0) (10,0) (10,10); the aperture crosses only the closing edge y = x
        assertTrue(VertexSet.apertureIntersectsPolygon(state, new Rectangle(3, 5, 4, 2),
                new int[] {0, 10, 10}, new int[] {0, 0, 10}, 3, null, 0));
    }
}
