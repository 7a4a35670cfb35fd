/*
 * Checks the tick strategy from the Gantt chart's date-axis factory: its size must count the ticks
 * it actually produces, and a set tick count overrides the default weekly step.
 */
package com.ralnoro.graphics.chart.bean;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface;

import org.junit.Test;

public class GanttChartTest {

    @Test
    public void theDateAxisCountsTheTicksItDraws() {
        DoubleTickStrategyInterface ticks =
            new GanttChart.GanttResponseAxisStrategyFactory().newDoubleTickStrategy();
        ticks.setMin(0);
        ticks.setMax(45);
        // 45 days in steps of a week: 0, 7, ... 49
        assertEquals(8, ticks.getSize());
        // The last tick, at index 7, is 49, which is past the maximum of 45.
        assertEquals(49.0, ticks.getValue(ticks.getSize() - 1), 0.0);

        ticks.setTickCount(5);
        // Once a count is set, the size follows it instead of the weekly step.
        assertEquals(5, ticks.getSize());
    }
}
