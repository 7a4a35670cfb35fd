/*
 * Fans mouse presses and drags out to one MyAxisTickAdjuster per axis, kept in the shared axes
 * Vector, and renders once after a drag if any wrapper asked for a redraw.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.MouseEvent;
import java.util.Vector;

public class MultiAxisTickAdjuster extends AxisTickAdjuster {

    protected final Vector axes = new Vector();

    public MultiAxisTickAdjuster(AxisInterface[] _axes) {
	addAxes(_axes);
    }

    public void addAxes(AxisInterface[] _axes) {
	for (int ii=0; ii<_axes.length; ii++)
	    addAxis(_axes[ii]);
    }

    public void addAxis(AxisInterface _axis) {
	// Null entries are skipped, so an array with nulls adds only its non-null axes; a null array
	// itself throws in addAxes.
	if (_axis != null) {
	    axes.addElement( new MyAxisTickAdjuster(_axis) );
        }
    }

    public void removeAxis(AxisInterface _axis) {
	int size = axes.size();
	for (int ii=0; ii<size; ii++) {
	    MyAxisTickAdjuster a = (MyAxisTickAdjuster) axes.elementAt(ii);
	    // Axes match by reference, and only the first wrapper for that axis is removed.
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
		MyAxisTickAdjuster a = (MyAxisTickAdjuster) axes.elementAt(ii);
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
		MyAxisTickAdjuster a = (MyAxisTickAdjuster) axes.elementAt(ii);
		a.mouseDragged(event);
		// Every wrapper still gets the event after one has set the flag; only further flag updates
		// stop.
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
	// Only the first axis renders, on behalf of all; with no axes, or when that axis is not a
	// VisualizationComponentInterface, nothing renders.
	AxisInterface _axis = axes.size() > 0 ? ((MyAxisTickAdjuster) axes.elementAt(0)).axis : null;
	if (_axis instanceof VisualizationComponentInterface) {
	    ((VisualizationComponentInterface) _axis).render();
	}
    }

}
