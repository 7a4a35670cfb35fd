package com.klg.jclass.chart;

import java.util.EventListener;

/** Listens to a chart: its axes changed by the user, and each time it is painted. */
public interface JCChartListener extends EventListener {

    /**
     * Called after the user zooms, pans or resets an axis; e.getAxis() gives that axis.
     */
    public void changeChart(JCChartEvent e);

    public void paintChart(JCChart chart);
}
