package com.klg.jclass.chart;

import java.util.EventObject;

/** Tells listeners that the user changed an axis of a chart (a zoom, pan or reset). */
public class JCChartEvent extends EventObject {

    /**
     * Transient, so a deserialized event has a null axis.
     */
    protected transient JCAxis axis;

    public JCChartEvent(JCChart chart, JCAxis axis) {
        super(chart);
        this.axis = axis;
    }

    public JCAxis getAxis() {
        return axis;
    }

    public JCChart getChart() {
        // The cast holds because the constructor only takes a JCChart as source.
        return (JCChart)getSource();
    }
}
