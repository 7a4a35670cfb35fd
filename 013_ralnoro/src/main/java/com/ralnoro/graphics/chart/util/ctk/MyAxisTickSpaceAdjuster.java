package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.MouseEvent;

/**
 * Adjuster for the Axis Tick Mark spacing that records redraw requests
 * instead of redrawing immediately.
 * <p>
 *
 */
class MyAxisTickSpaceAdjuster extends AxisTickSpaceAdjuster {
    /**
     * Set by redraw() in place of repainting, so a caller can test after a drag whether the
     * superclass asked for a redraw during that drag.
     */
    boolean redraw = false;

    /*#################################################
            Constructors
                       ################################################# */

    /**
     * Construct an Axis Tick Mark adjuster bound to an axis.
     *
     * @param   _axis       the axis to which this adjuster is bound.
     */
    public MyAxisTickSpaceAdjuster(AxisInterface _axis) {
        super(_axis);
    }


    /**
     * Listen for mouse dragged events. The redraw flag is reset before
     * the drag is handled by the superclass.
     *
     * @param   e       the event that describes the mouse drag.
     */
    public void mouseDragged(MouseEvent e) {
        // Cleared first so the flag reflects only this drag; a request left over from an earlier
        // event would otherwise read as set.
        redraw = false;
        super.mouseDragged(e);
    }

    /** Only records that a redraw was requested. */
    protected void redraw() {
        redraw = true;
    }
}
