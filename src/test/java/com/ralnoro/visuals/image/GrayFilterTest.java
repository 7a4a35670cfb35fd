/*
 * Checks that GrayFilter keeps the source pixel's alpha when alpha is allowed.
 */
package com.ralnoro.visuals.image;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class GrayFilterTest {

    @Test
    public void allowedAlphaKeepsSourceTransparency() {
        GrayFilter filter = new GrayFilter(Color.gray);
        filter.setAllowAlpha(true);
        // 0x80303030 has alpha 0x80; shifting the result right by 24 must give back that 0x80.
        assertEquals(0x80, filter.filterRGB(0, 0, 0x80303030) >>> 24);
    }
}
