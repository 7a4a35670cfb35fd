/*
 * An x axis whose title is null can be attached to its chart and laid out at 400 by 300, and it
 * keeps that chart as its parent.
 */
package com.klg.jclass.chart;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JCAxisTest {

    @Test
    public void axisWithoutTitleJoinsAChartAndIsLaidOut() {
        JCChart chart = new JCChart();
        chart.getDataView(0).addSeries(new double[] {1, 2, 3}, new double[] {4, 9, 2}, "A");
        JCAxis x = chart.getChartArea().getXAxis(0);
        x.setTitle(null);
        x.setParentChart(chart);
        chart.setSize(400, 300);
        chart.doLayout();
        assertSame(chart, x.getParentChart());
    }
}
