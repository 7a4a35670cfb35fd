/*
 * Captures redraw requests in a flag that is reset before each drag, so MultiAxisTickAdjuster can
 * render once for all axes.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.MouseEvent;

class MyAxisTickAdjuster extends AxisTickAdjuster {

    boolean redraw;
    public MyAxisTickAdjuster(AxisInterface _axis) { super(_axis); }

    public void mouseDragged(MouseEvent event) {
	redraw = false;
	super.mouseDragged(event);
    }

    protected void redraw() {
	redraw = true;
    }

}
