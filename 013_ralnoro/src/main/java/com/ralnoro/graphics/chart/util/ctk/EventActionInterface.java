/*
 * Reports an event ID and an action ID, and processes an AWT event from a visualization component.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.AWTEvent;

public interface EventActionInterface {

    public int getEventID();
    public int getActionID();

    public void processEvent(VisualizationComponentInterface sender, AWTEvent evt);

}
