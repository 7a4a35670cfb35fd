/*
 * Checks that a ShearFilter built with defaults maps a point back onto itself in its inverse
 * transform.
 */
package com.ralnoro.visuals.image;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ShearFilterTest {

    @Test
    public void defaultFilterMapsPointsBackToThemselves() {
        double[] out = new double[2];
        new ShearFilter().invTransform(new double[] {3, 2}, out);
        // A delta of 0 requires (3, 2) to come back exactly, with no rounding.
        assertArrayEquals(new double[] {3, 2}, out, 0);
    }
}
