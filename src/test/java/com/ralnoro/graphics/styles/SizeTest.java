/*
 * Checks that Size.toPoints converts a length given in pixels to points.
 */
package com.ralnoro.graphics.styles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeTest {

    /** 72 pixels at 100 dpi are 0.72 inch, which is 52 points. */
    @Test
    public void pixelsConvertToPoints() {
        // At 72 points per inch, 0.72 × 72 = 51.84, which rounds to 52.
        assertEquals(52, new Size("72px").toPoints(100, 0));
    }
}
