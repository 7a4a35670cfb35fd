package com.klg.jclass.chart;

import java.util.EventListener;

/** Listens to picks on a chart. */
public interface JCPickListener extends EventListener {

    /**
     * Receives the event holding what the pick found.
     */
    public void pick(JCPickEvent e);
}
