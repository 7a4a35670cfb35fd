/*
 * Checks that DiscreteRangeToColorMap with one range bound of 1.0 and one color returns that color
 * for 0.5, which lies below the bound.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import org.junit.Test;

public class DiscreteRangeToColorMapTest {

    @Test
    public void oneRangeValueAndOneColorMapBelowIt() {
        DiscreteRangeToColorMap m = new DiscreteRangeToColorMap();
        m.setRangeValue(new double[] {1.0});
        m.setColorValue(new Color[] {Color.red});
        assertEquals(Color.red, m.getValue(0.5));
    }
}
