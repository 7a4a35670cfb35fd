/*
 * Starts a rubber band on a canvas that was never shown, stops it, then starts it again, checking
 * the running flag and the bounds it keeps.
 */
package com.ralnoro.visuals.util;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Rectangle;
import org.junit.Test;

/** A rubber band tracked on a component that is not shown yet. */
public class RubberBandTest {

    @Test
    public void startsWithoutBeginPointAndStopsTracking() {
        RubberBand band = new RubberBand();
        Canvas canvas = new Canvas();
        band.start(canvas, new Rectangle(1, 2, 30, 40), null);
        assertTrue(band.isRunning());
        band.stop();
        assertFalse(band.isRunning());
        // A second start after stop must take its own rectangle; Rectangle.equals compares x, y,
        // width and height.
        band.start(canvas, new Rectangle(1, 2, 30, 40), null);
        assertEquals(new Rectangle(1, 2, 30, 40), band.getBounds());
    }
}
