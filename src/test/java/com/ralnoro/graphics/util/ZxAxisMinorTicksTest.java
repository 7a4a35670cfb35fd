/*
 * Checks the minor tick values of ZxAxis.zlogaxis on a base-10 log axis from 2 to 900, where only
 * the minor tick count changes between calls, and the time-of-day part of a datetime from ztimprt.
 */
package com.ralnoro.graphics.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZxAxisMinorTicksTest {

    private static double[] minors(int count) {
        // A count of -1 gives the automatic minor ticks, which the first test compares with an
        // explicit count of 8.
        return ZxAxis.zlogaxis(2, 900, 10, 10, 0.5, 0.5, true, count, false).minorTickValues;
    }

    @Test
    public void eightMinorTicksPerDecadeMatchTheAutomaticOnes() {
        assertArrayEquals(minors(-1), minors(8), 1e-9);
    }

    @Test
    public void fourMinorTicksAreEvenlySpacedWithinEachDecade() {
        // Four minor ticks cut each decade into five equal steps: 9 / 5 = 1.8 wide from 1 to 10,
        // and ten times wider in each later decade.
        double[] m = minors(4);
        // 1..10 gives 2.8, 4.6, 6.4, 8.2; the last decade stops at max 900
        assertArrayEquals(new double[] { 2.8, 4.6, 6.4, 8.2, 28, 46, 64, 82, 280, 460, 640, 820 }, m, 1e-9);
    }

    /**
     * A datetime of -1 lies one second before the origin. Its time of day must wrap to the
     * previous day's last second, 86400 - 1 = 86399, rather than go negative.
     */
    @Test
    public void timeOfDayOfADatetimeBefore1960() {
        // one second before midnight of 1 January 1960
        assertEquals(86399.0, ZxAxis.ztimprt(-1), 0);
    }
}
