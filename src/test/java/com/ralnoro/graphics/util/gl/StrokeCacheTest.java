/*
 * Checks how StrokeCache.getStroke turns a signed dash list, in which negative entries are gaps,
 * into the dash phase of a BasicStroke.
 */
package com.ralnoro.graphics.util.gl;

import static org.junit.Assert.assertEquals;

import java.awt.BasicStroke;

import org.junit.Test;

public class StrokeCacheTest {

    @Test
    public void patternStartingWithAGapStartsOnThatGap() {
        // dash array 3, 1, 5, 2: the leading gap of 2 sits after 3 + 1 + 5
        BasicStroke stroke = new StrokeCache().getStroke(1, 0, 0, new int[] {-2, 3, -1, 5});
        assertEquals(9f, stroke.getDashPhase(), 0f);
    }
}
