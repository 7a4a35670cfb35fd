/*
 * Checks that the copy constructor gives an independent style: changing the copy's width and
 * height leaves the original at 0.25 and 0.2.
 */
package com.ralnoro.graphics.chart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorLegendStyleTest {

    @Test
    public void changingACopyLeavesTheOriginal() {
        ColorLegendStyle original = new ColorLegendStyle() {};
        ColorLegendStyle copy = new ColorLegendStyle(original) {};
        copy.setWidth(0.5);
        copy.setHeight(0.4);
        assertEquals(0.25, original.getWidth(), 0.0);
        assertEquals(0.2, original.getHeight(), 0.0);
        assertEquals(0.5, copy.getWidth(), 0.0);
    }
}
