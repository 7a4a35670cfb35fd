package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;
import com.ralnoro.graphics.util.Vec3d;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  An Overlay is a chart component that binds axes, ranges and transform strategies to identifying values.
 *
 */
public abstract class Overlay extends ChartComponent {
// Constants

    /**
     * Identifier used to bind an axis to a group that depends on the data index.
     *
     */
    public static final Integer DATA_VALUE = new Integer(Integer.MIN_VALUE);
// Data Members

    /**
     * Map of axes contained in this overlay.
     * The key is an identifying object, typically
     * some integer.  The value is an AxisInterface.
     *
     */
    protected Hashtable axes;

    /** Map of ranges, indexed by an arbitrary Object, used by the Overlay. */
    protected Hashtable ranges;

    /**
     * Range listeners, indexed by an identifying object.  The listeners will be
     * notified when the range for their id changes.
     *
     */
    protected Hashtable rangeListeners;

    /**
    * Map of transform strategies, indexed by an arbitrary Object, such as Integer(GROUP), or possibly indexed by an axis (such as Object(xaxis)).
    *
    */
    protected Hashtable transformStrategies;

    /** Transform strategy listener for the axes. */
    protected TransformStrategyListener overlayTransformStrategyListener;

    /** Used to provide a synchronized block for axis access. */
    protected final Object AXIS_LOCK = new Object();
// Construction

// Methods
    /**
     * Associate an axis with an identifying value.
     * A usual identifying value may be one of the CATEGORY, GROUP, etc. values.
     * <p>
     *
     * @param   id      an identifying object
     * @param   axis    a axis which is to be associated with the id
     * @return          the axis associated with the id
     */
    public AxisInterface setAxis(Object id, AxisInterface axis) {
        // Detaching first drops the old axis's strategy and range listeners even when the new axis
        // is null, so setAxis(id, null) unbinds the id.
        detachAxis(id);
        if(axis != null)
            return attachAxis(id, axis);
        return axis;
    }

    /**
     * Get the axis associated with an identifying value.
     * A usual identifying value may be one of the CATEGORY, GROUP, etc. values.
     * <p>
     *
     * @param   id              an identifying object
     * @return                  the axis associated with the id
     */
    public AxisInterface getAxis(Object id) {
        return (axes != null) ? (AxisInterface)axes.get(id) : null;
    }

    /**
     * Establish a virtual data range associated with a group and notify the group's range listeners.
     * <p>
     *
     * @param   id        an identifying object, such as OverlayInterface.VariableRoles.X
     * @param   range     the range corresponding to this group
     * @return            the range associated with the id
     */
    protected RangeNodeInterface setRange(Object id, RangeNodeInterface range) {
        // A null id is never stored and its listeners are never told; callers get null back.
        if(id == null)
            return null;

        if(ranges == null)
            ranges = new Hashtable();

        // A null range removes the entry, but listeners are still notified below with a null range
        // node.
        if(range == null)
            ranges.remove(id);
        else
            ranges.put(id, range);

        // Propagate the range down to registered listeners:
        if(rangeListeners != null) {
            RangeListener l = (RangeListener)rangeListeners.get(id);
            if(l != null)
                l.rangeUpdate(new RangeEvent(this, range));
        }

        return range;
    }

    /**
     * Get the range associated with a group.
     * <p>
     *
     * @param   id        an identifying object, such as OverlayInterface.VariableRoles.X
     * @return            the range associated with the id
     */
    protected RangeNodeInterface getRange(Object id) { return (id != null && ranges != null) ? (RangeNodeInterface)ranges.get(id) : null; }

    /**
     * Add a range listener to a specific group.
     * <p>
     *
     * @param   id            an identifying object
     * @param   rangeListener an object to add as a range event listener
     * @return                the range listener just added
     */
    protected RangeListener addRangeListener(Object id, RangeListener rangeListener) {
        if(id != null && rangeListener != null) {
            if(rangeListeners == null)
                rangeListeners = new Hashtable();

            // Listeners for one id are chained into a single multicaster, so the map holds one
            // entry per id no matter how many listeners are added.
            RangeListener rangeListenerMultiCaster = (RangeListener)rangeListeners.get(id);

            rangeListenerMultiCaster = CTKEventMulticaster.addRangeListener(rangeListenerMultiCaster, rangeListener);
            rangeListeners.put(id, rangeListenerMultiCaster);

            // Propagate the current range down to the listener:
            RangeNodeInterface range = getRange(id);
            // A listener added after a range was set receives that range at once, so it never
            // waits for the next setRange call.
            if(range != null)
                rangeListener.rangeUpdate(new RangeEvent(this, range));

            return rangeListener;
        }
        else
            return null;
    }

    /**
     * Remove a range listener from a specific group.
     * <p>
     *
     * @param   id            an identifying object
     * @param   rangeListener a listener object to remove from this group
     * @return                the range listener just removed
     */
    protected RangeListener removeRangeListener(Object id, RangeListener rangeListener) {
        if(id != null && rangeListener != null && rangeListeners != null) {
            RangeListener rangeListenerMultiCaster = (RangeListener)rangeListeners.get(id);
            if(rangeListenerMultiCaster == null)
                return null;

            rangeListenerMultiCaster = CTKEventMulticaster.removeRangeListener(rangeListenerMultiCaster, rangeListener);
            // The entry is dropped once the last listener is gone, which keeps getRangeListeners
            // returning null for an id with no listeners.
            if(rangeListenerMultiCaster == null)
                rangeListeners.remove(id);
            else
                rangeListeners.put(id, rangeListenerMultiCaster);

            return rangeListener;
        }
        else
            return null;
    }

    /**
     * Get all range listeners associated with a group.
     * <p>
     *
     * @param   id            an identifying object
     * @return                a listener object that represents all range listeners for the group id
     */
    protected RangeListener getRangeListeners(Object id) { return (id != null && rangeListeners != null) ? (RangeListener)rangeListeners.get(id) : null; }

    /**
     * Do the actual work of attaching an axis to an overlay.  Add the axis to the overlay's axes map, add the overlay transform strategy listener to the axis, and add the axis as a range listener.
     * <p>
     *
     * @param   id      an identifying object
     * @param   axis    the axis object to attach to this identifying object
     * @return          the axis just attached
     */
    protected AxisInterface attachAxis(Object id, AxisInterface axis) {
        // Holding AXIS_LOCK keeps the map entry and the listener registrations changing together,
        // so another thread never sees an axis stored without its listeners.
        synchronized(AXIS_LOCK) {
            // Attach the given axis:
            if(axes == null)
                axes = new Hashtable();

            axes.put(id, axis);

            if(axis instanceof TransformStrategySource) {
                // One shared listener serves every attached axis; its event source tells which
                // axis sent the strategy.
                if(overlayTransformStrategyListener == null)
                    overlayTransformStrategyListener = new OverlayTransformStrategyListener();

                ((TransformStrategySource)axis).addTransformStrategyListener(overlayTransformStrategyListener);
            }

            // Registering the axis as a range listener also pushes the current range for this id
            // into it straight away.
            if(axis instanceof RangeListener)
                addRangeListener(id, (RangeListener)axis);
        }

        return axis;
    }

    /**
     * Do the actual work of detaching an axis from an overlay.  Detaching happens whenever the axis of the overlay is replaced with another axis.  Remove the axis from the overlay's axes map, remove the overlay transform strategy listener from the axis, and remove the range listener.
     * <p>
     *
     * @param   id      an identifying object
     * @return          the axis just detached
     */
    protected AxisInterface detachAxis(Object id) {
        AxisInterface axis;

        synchronized(AXIS_LOCK) {
            // Removal happens under the same lock as attachAxis, so both listener removals below
            // match the registrations made there.
            axis = (axes != null) ? (AxisInterface)axes.remove(id) : null;

            if(axis instanceof TransformStrategySource && overlayTransformStrategyListener != null)
                ((TransformStrategySource)axis).removeTransformStrategyListener(overlayTransformStrategyListener);

            if(axis instanceof RangeListener)
                removeRangeListener(id, (RangeListener)axis);
        }

        return axis;
    }

    /**
    * Associate a transform strategy with an identifying value.
    * A usual identifying value may be one of the CATEGORY, GROUP, etc. values.
    * <p>
    *
    * @param   id                  an identifying object
    * @param   transformStrategy   a transform strategy which is to be associated with the id
    * @return                      the transform strategy associated with the id
    */
    public TransformStrategyInterface setTransformStrategy(Object id, TransformStrategyInterface transformStrategy) {
        if(id == null)
            return null;

        // Passing null clears the strategy for this id rather than storing a null value, which
        // Hashtable would reject.
        if(transformStrategy == null) {
            if(transformStrategies != null)
                transformStrategies.remove(id);
        }
        else {
            if(transformStrategies == null)
                transformStrategies = new Hashtable();

            transformStrategies.put(id, transformStrategy);
        }

        return transformStrategy;
    }

    /**
    * Set the transform strategy of a strategy mapper, given the type of source/target and type of strategy.
    * <p>
    *
    * @param   mapper      a strategy represents a mapping from some domain (one data type) to some range (another data type)
    * @param   strategy    a new transform strategy to apply to the mapper
    */
    protected static void setMapperTransformStrategy(StrategyMapper mapper, TransformStrategyInterface strategy) {
        if(mapper != null && strategy != null) {
            // The strategy is applied only when its source and target types match the mapper's;
            // any other pairing is left alone without an error.
            if(strategy instanceof DoubleToDoubleTransformStrategyInterface && mapper instanceof DoubleToDoubleStrategyMapper)
                ((DoubleToDoubleStrategyMapper)mapper).setTransformStrategy((DoubleToDoubleTransformStrategyInterface)strategy);
            else if(strategy instanceof StringToDoubleTransformStrategyInterface && mapper instanceof StringToDoubleStrategyMapper)
                ((StringToDoubleStrategyMapper)mapper).setTransformStrategy((StringToDoubleTransformStrategyInterface)strategy);
        }
    }

    /**
    * Given an identifying value, return its associated transform strategy.
    * <p>
    *
    * @param   id              an identifying object
    * @return                  the transform strategy associated with the id
    */
    public TransformStrategyInterface getTransformStrategy(Object id) {
        return (transformStrategies != null) ? (TransformStrategyInterface)transformStrategies.get(id) : null;
    }

// Event handlers

    /**
    * This inner class implementation of TransformStrategyListener listens for transform events from the attached axes and stores the strategies in the overlay.
    *
    */
    protected class OverlayTransformStrategyListener implements TransformStrategyListener {
        /**
        * This is called whenever a transform strategy is updated.
        * <p>
        *
        * @param e  a transform event as provided by the axes
        */
        public void transformStrategyUpdate(TransformStrategyEvent e) {
            if(e == null)
                return;

            Object src = e.getSource();

            // The contains check lets events from axes outside this overlay skip the key scan and
            // go straight to the fallback below.
            if(src instanceof AxisInterface && axes != null && axes.contains(src)) {
                boolean hit = false;
                Object id;

                for(Enumeration keys = axes.keys(); keys.hasMoreElements();) {
                    id = keys.nextElement();
                    // References are compared, not equal(), so only the exact attached axis
                    // instance matches.
                    if(src == axes.get(id)) {   // Note that if the axis value appears more than once in the overlay, each duplicate would make this hit true.
                        Overlay.this.setTransformStrategy(id, e.getTransformStrategy());
                        hit = true;
                    }
                }

                // The event is consumed once any id matches; the fallback below never also stores
                // it under the source.
                if(hit)
                    return;
            }

            // None of the axes is the source, so the strategy is stored under the source itself.
            Overlay.this.setTransformStrategy(src, e.getTransformStrategy());
        }
    }
// Extent Methods
    /**
    * Get the maximum extent of an overlay.  By default every dimension is undefined (NaN).
    * <p>
    *
    * @return                  the maximum extent of an overlay in three dimensional space
    */
    public Vec3d getMaximumExtent() { return new Vec3d(Double.NaN, Double.NaN, Double.NaN); }
// Debugging methods

    /**
     * Returns a string describing this component.
     * <p>
     *
     * @return  A string representation of this component.
     *
     */
    public String toString() { return "Overlay :" + super.toString(); }
}
