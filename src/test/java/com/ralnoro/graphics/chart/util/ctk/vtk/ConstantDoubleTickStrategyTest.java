/*
 * Checks that a constant tick strategy recomputes its ticks when its range or its extra ticks
 * change after the ticks have already been read.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantDoubleTickStrategyTest {

    /** Ticks read after the range, count or special ticks change follow the change. */
    @Test
    public void ticksFollowChangesAfterGetValues() {
        ConstantDoubleTickStrategy ticks = new ConstantDoubleTickStrategy();
        ticks.setMin(0);
        ticks.setMax(10);
        ticks.setTickCount(3);
        // The values are read once first, so the later reads test recomputation rather than the
        // first build.
        ticks.getValues();
        // Three ticks over 0 to 10 are 0, 5 and 10.
        assertEquals(5.0, ticks.getValue(1), 0.0);

        ticks.setMax(20);
        // After the maximum moves to 20, they become 0, 10 and 20.
        assertEquals(10.0, ticks.getValue(1), 0.0);
        assertEquals(20.0, ticks.getValue(2), 0.0);

        ticks.addTick(7);
        // The added tick 7 comes after the three regular ones, at index 3.
        assertEquals(7.0, ticks.getValue(3), 0.0);
        ticks.removeTick(7);
        // After removal, index 3 gives NaN, which this assertEquals accepts as equal to NaN.
        assertEquals(Double.NaN, ticks.getValue(3), 0.0);
    }
}
