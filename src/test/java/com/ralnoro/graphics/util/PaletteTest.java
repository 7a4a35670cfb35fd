/*
 * Checks that a Palette of discrete colours maps a value between 0 and 1 to the colour of the band
 * that contains it.
 */
package com.ralnoro.graphics.util;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import org.junit.Test;

public class PaletteTest {

    /** Four colors give bands starting at 0, 0.25, 0.5 and 0.75; 0.2 lies in the first band. */
    @Test
    public void discreteValueTakesTheColorOfItsBand() {
        Palette p = new Palette();
        p.setColors(new Color[] { Color.red, Color.green, Color.blue, Color.yellow });
        // 0.2 × 4 = 0.8, which truncates to band 0, red.
        assertEquals(Color.red, p.getValue(0.2));
    }
}
