/*
 * Checks the index boundaries that loadRangeInfo writes for a list of ranges.
 */
package com.ralnoro.bi.dashboard.pdv;

import static org.junit.Assert.assertArrayEquals;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SasGraphicsUtilTest
{
    @Test
    public void lastRangeClosesHalfASlotAfterItsIndex()
    {
        List<PdvRange> ranges = new ArrayList<PdvRange>();
        ranges.add(new PdvRange(0, "low", "Low", new Double(0), new Double(10), "FF0000"));
        ranges.add(new PdvRange(1, "mid", "Mid", new Double(10), new Double(20), "FFFF00"));
        ranges.add(new PdvRange(2, "high", "High", new Double(20), new Double(30), "00FF00"));
        double[] bounds = new double[4];
        double[] indexes = new double[4];
        // Three ranges give four boundaries. Range i spans i - 0.5 to i + 0.5, so the last range
        // closes at 2 + 0.5 = 2.5 rather than at its own index.
        SasGraphicsUtil.loadRangeInfo(ranges, bounds, new Color[3], indexes);
        assertArrayEquals(new double[] { -0.5, 0.5, 1.5, 2.5 }, indexes, 0d);
    }
}
