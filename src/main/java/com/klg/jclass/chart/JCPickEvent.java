package com.klg.jclass.chart;

import java.util.EventObject;

/** Tells listeners what the user picked on a chart. */
public class JCPickEvent extends EventObject {

    protected JCDataIndex pickResult;

    /**
     * The chart is the event source.
     */
    public JCPickEvent(JCChart chart, JCDataIndex pickResult) {
        super(chart);
        this.pickResult = pickResult;
    }

    public JCDataIndex getPickResult() {
        return pickResult;
    }
}
