/*
 * Checks bar-chart axis bounds and hit testing for one series of three bars. It also checks that a
 * chart whose data view list is empty updates and reports zero data.
 */
package com.klg.jclass.chart;

import static org.junit.Assert.assertEquals;

import java.awt.Point;
import java.util.ArrayList;

import org.junit.Test;

public class JCChartBarTest {

    @Test
    public void barChartAxesFollowDataAndPickFindsBar() {
        JCChart chart = new JCChart();
        ChartDataView view = chart.getDataView(0);
        view.setChartType(JCChart.BAR);
        view.addSeries(new double[] {1, 2, 3}, new double[] {4, 9, 2}, "A");
        chart.setSize(400, 300);
        chart.doLayout();
        JCChartArea area = chart.getChartArea();
        area.recalc();

        JCAxis x = area.getXAxis(0);
        JCAxis y = area.getYAxis(0);
        // Bars sit at x 1, 2 and 3 with half a unit on each side, so x runs from 0.5 to 3.5. The y
        // axis starts at 0 and ends at the tallest value, 9.
        assertEquals(0.5, x.getMin(), 1e-9);
        assertEquals(3.5, x.getMax(), 1e-9);
        assertEquals(0.0, y.getMin(), 1e-9);
        assertEquals(9.0, y.getMax(), 1e-9);

        // The pixel at x 2 and y 5 lies inside the second bar, whose height is 9. Point index 1 is
        // hit at distance 0.
        JCDataIndex hit = area.pick(new Point(x.toPixel(2), y.toPixel(5)), null, -1);
        assertEquals(1, hit.getPoint());
        assertEquals(0, hit.getDistance());
    }

    /** A chart left with no data view updates while it is not showing. */
    @Test
    public void updateWithNoDataViewWhileNotShowing() {
        JCChart chart = new JCChart();
        chart.setDataView(new ArrayList());
        chart.update();
        assertEquals(0, chart.getNumData());
    }
}
