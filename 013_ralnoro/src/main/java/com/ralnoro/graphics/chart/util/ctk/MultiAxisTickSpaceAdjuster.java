/*
 * Applies one tick-spacing drag to several axes at once: each axis gets a MyAxisTickSpaceAdjuster
 * in the axes Vector, every wrapper receives each press and drag, and a single render follows any
 * drag that set a wrapper's redraw flag.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.MouseEvent;
import java.util.Vector;

public class MultiAxisTickSpaceAdjuster extends AxisTickSpaceAdjuster {

    protected final Vector axes = new Vector();

    public MultiAxisTickSpaceAdjuster(AxisInterface[] _axes) {
	addAxes(_axes);
    }

    public void addAxes(AxisInterface[] _axes) {
	for (int ii=0; ii<_axes.length; ii++)
	    addAxis(_axes[ii]);
    }

    public void addAxis(AxisInterface _axis) {
	// A null axis adds nothing; a null array passed to addAxes throws before reaching here.
	if (_axis != null) {
	    axes.addElement( new MyAxisTickSpaceAdjuster(_axis) );
        }
    }

    public void removeAxis(AxisInterface _axis) {
	int size = axes.size();
	for (int ii=0; ii<size; ii++) {
	    MyAxisTickSpaceAdjuster a = (MyAxisTickSpaceAdjuster) axes.elementAt(ii);
	    // Comparison is by reference, and the loop stops after the first match.
	    if (a.axis == _axis) {
		axes.removeElementAt(ii);
		break;
	    }
	}
    }

    public void mousePressed(MouseEvent event) {

	if (enabled) {

	    // see if this adjuster is active
	    int size = axes.size();
	    for (int ii=0; ii<size; ii++) {
		MyAxisTickSpaceAdjuster a = (MyAxisTickSpaceAdjuster) axes.elementAt(ii);
		a.mousePressed(event);
	    }

	}

    }

    public void mouseDragged(MouseEvent event) {

	if (enabled) {

	    // handle displacement of ticks
	    boolean renderNowFlag = false;
	    int size = axes.size();
	    for (int ii=0; ii<size; ii++) {
		MyAxisTickSpaceAdjuster a = (MyAxisTickSpaceAdjuster) axes.elementAt(ii);
		a.mouseDragged(event);
		// Once true, the flag stays true, but the remaining wrappers still process the drag.
		if (renderNowFlag == false) {
		    renderNowFlag = a.redraw;
		}
	    }

	    // do only one re-render to avoid a flashing effect
	    if (renderNowFlag == true) {
		render();
	    }

	}

    }

    protected void render() {
	// Rendering goes through the first wrapper's axis alone; an empty list or a
	// non-VisualizationComponentInterface axis means no render.
	AxisInterface _axis = axes.size() > 0 ? ((MyAxisTickSpaceAdjuster) axes.elementAt(0)).axis : null;
	if (_axis instanceof VisualizationComponentInterface) {
	    ((VisualizationComponentInterface) _axis).render();
	}
    }

}
