package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Overlay with one independent and one dependent axis. Each axis keeps a table of
 * DoubleStrategyMapper instances that always follow that axis's current transform strategy, and a
 * change reported by either strategy invalidates the graphics.
 */
public abstract class TwoAxisOverlay extends SingleDataOverlay {

    /**
     * Convenience constant which is used to set and get the overlay's
     * independent axis.
     */
    public static final Integer INDEPENDENT_AXIS = new Integer(0);

    /**
     * Convenience constant which is used to set and get the overlay's
     * dependent axis.
     */
    public static final Integer DEPENDENT_AXIS = new Integer(1);


    //
    // AXIS PROPERTIES
    //

    /**
     * Cached independent axis transform strategy.
     */
    protected TransformStrategyInterface independentAxisTransformStrategy;

    /**
     * Cached dependent axis transform strategy.
     */
    protected TransformStrategyInterface dependentAxisTransformStrategy;

    /**
     * Map of dependent DoubleStrategyMapper instances.
     *
     * @see {@link #setDependentAxisMapper} and {@link #getDependentAxisMapper}
     */
    protected Hashtable dependentAxisMappers;

    /**
     * Map of independent DoubleStrategyMapper instances.
     *
     * @see {@link #setIndependentAxisMapper} and {@link #getIndependentAxisMapper}
     */
    protected Hashtable independentAxisMappers;


    /**
     * State listener used to listen for changes in axis transform strategy.
     *
     * @see #setTransformStrategy
     */
    private AxisTransformStrategyStateListener axisTransformStrategyStateListener;


    /**
     * Initializes an instance of TwoAxisOverlay.
     * When overriding this method, be sure to call the parent class
     * implementation prior to executing custom initialization procedures.
     */
    protected void init() {
        // The parent init runs first, so the mapper tables and the listener exist only after the
        // inherited initialization has finished.
        super.init();
        dependentAxisMappers = new Hashtable();
        independentAxisMappers = new Hashtable();

        // create the axis transform strategy state listener
        axisTransformStrategyStateListener = new AxisTransformStrategyStateListener();
    }


    //
    // AXISCONTAINER OVERRIDES
    //

    /**
     * Sets this overlay's independent axis.
     * <p>
     * This method calls {@link #setAxis} on INDEPENDENT_AXIS.
     *
     * @param axis the independent axis.
     * @return true if the operation is successful, false otherwise.
     * @see #getIndependentAxis
     */
    public boolean setIndependentAxis(AxisInterface axis) {
        // Success means setAxis returned a non-null value for the INDEPENDENT_AXIS key.
        return setAxis(INDEPENDENT_AXIS, axis) != null;
    }


    /**
     * Gets this overlay's independent axis.
     *
     * @return the independent axis.
     * @see #setIndependentAxis
     */
    public AxisInterface getIndependentAxis() {
        return getAxis(INDEPENDENT_AXIS);
    }


    /**
     * Sets this overlay's dependent axis.
     * <p>
     * This method calls {@link #setAxis} on DEPENDENT_AXIS.
     *
     * @param axis the dependent axis.
     * @return true if the operation is successful, false otherwise.
     * @see #getDependentAxis
     */
    public boolean setDependentAxis(AxisInterface axis) {
        return setAxis(DEPENDENT_AXIS, axis) != null;
    }


    /**
     * Gets this overlay's dependent axis.
     *
     * @return the dependent axis.
     * @see #setDependentAxis
     */
    public AxisInterface getDependentAxis() {
        return getAxis(DEPENDENT_AXIS);
    }


    //
    // ABSTRACT OVERLAY OVERRIDES
    //

    /**
     * Overrides the inherited method.
     */
    protected void doNotUseDataSourceValues() {
        // Both mapper tables are emptied, so mappers must be set again before data source values
        // are used.
        dependentAxisMappers.clear();
        independentAxisMappers.clear();
    }


    /**
     * Overrides the inherited method.
     */
    public TransformStrategyInterface setTransformStrategy(Object id, TransformStrategyInterface xStrategy) {

        // The inherited handling runs first, whatever the id. The caching below applies only to
        // the two axis constants.
        super.setTransformStrategy(id, xStrategy);

        // The id is compared by reference, so only the INDEPENDENT_AXIS constant itself matches.
        // An equal Integer built elsewhere does not.
        if (id == INDEPENDENT_AXIS) {
            // The listener is detached from the old strategy before it is replaced. Otherwise a
            // strategy no longer in use would keep invalidating this overlay.
            if (independentAxisTransformStrategy instanceof StateSource) {
                independentAxisTransformStrategy.removeStateListener(axisTransformStrategyStateListener);
            }
            independentAxisTransformStrategy = xStrategy;
            // Existing mappers are switched to the new strategy before the listener is attached to
            // it.
            updateTransformStrategyOnIndependentAxisMappers();
            if (independentAxisTransformStrategy instanceof StateSource) {
                independentAxisTransformStrategy.addStateListener(axisTransformStrategyStateListener);
            }
        }
        else if (id == DEPENDENT_AXIS) {
            // The dependent branch follows the same steps as the independent branch above: detach
            // from the old strategy, replace it, update the mappers, then attach to the new one.
            if (dependentAxisTransformStrategy instanceof StateSource) {
                dependentAxisTransformStrategy.removeStateListener(axisTransformStrategyStateListener);
            }
            dependentAxisTransformStrategy = xStrategy;
            updateTransformStrategyOnDependentAxisMappers();
            if (dependentAxisTransformStrategy instanceof StateSource) {
                dependentAxisTransformStrategy.addStateListener(axisTransformStrategyStateListener);
            }
        }

        // The argument is returned unchanged, not the strategy it replaced.
        return xStrategy;
    }


    /**
     * StateListener implementation used to listen for changes to Axis transformation strategy.
     */
    private class AxisTransformStrategyStateListener implements StateListener {
        public void stateUpdate(StateEvent e) {
            // Any state change in an axis strategy forces a redraw.
            invalidateGraphics();
        }
    }


    //
    // PROTECTED CONVENIENCE METHODS
    //

    /**
     * Places a new DoubleStrategyMapper instance in the dependent axis mapper table
     * using the specified key as the mapper's index in the table. If the key or
     * the mapper is null, nothing is done.  Any current mapper previously set
     * to the specified key is overwritten.
     * <p>
     * The role of the key is left to the discretion of the sub-class.
     * <p>
     *
     * @param id the table key.
     * @param mapper the mapper instance to set.
     * @see #getDependentAxisMapper
     */
    protected void setDependentAxisMapper(Object id, DoubleStrategyMapper mapper) {
        if (id != null && mapper != null) {
            dependentAxisMappers.put(id, mapper);
            // The new mapper gets the current dependent strategy at once, which may still be null
            // if none has been set.
            setMapperTransformStrategy(mapper, dependentAxisTransformStrategy);
        }
    }


    /**
     * Returns the current dependent axis mapper instance found in the mapper table
     * under the specified key. If no mapper exists at the specified key or the
     * key value is null, this function returns null.
     *
     * @param id the table key.
     * @return the dependent axis mapper instance.
     * @see #setDependentAxisMapper
     */
    protected DoubleStrategyMapper getDependentAxisMapper(Object id) {
        return (id != null) ? (DoubleStrategyMapper)dependentAxisMappers.get(id) : null;
    }


    /**
     * Updates the transform strategy on all the dependent axis mappers.
     */
    protected void updateTransformStrategyOnDependentAxisMappers() {
        for(Enumeration keys = dependentAxisMappers.keys(); keys.hasMoreElements();) {
            // Each key is read back through the getter, so a mapper stored under any key is cast
            // to DoubleStrategyMapper.
            DoubleStrategyMapper mapper = getDependentAxisMapper(keys.nextElement());
            setMapperTransformStrategy(mapper, dependentAxisTransformStrategy);
        }
    }


    /**
     * Places a new DoubleStrategyMapper instance in the independent axis mapper table
     * using the specified key as the mapper's index in the table. If the key or
     * the mapper is null, nothing is done.  Any current mapper previously set
     * to the specified key is overwritten.
     * <p>
     * The role of the key is left to the discretion of the sub-class.
     * <p>
     *
     * @param id the table key.
     * @param mapper the mapper instance to set.
     * @see #getIndependentAxisMapper
     */
    protected void setIndependentAxisMapper(Object id, DoubleStrategyMapper mapper) {
        if (id != null && mapper != null) {
            independentAxisMappers.put(id, mapper);
            // The new mapper gets the current independent strategy at once, which may still be
            // null.
            setMapperTransformStrategy(mapper, independentAxisTransformStrategy);
        }
    }


    /**
     * Returns the current independent axis mapper instance found in the mapper table
     * under the specified key. If no mapper exists at the specified key or the
     * key value is null, this function returns null.
     *
     * @param id the table key.
     * @return the independent axis mapper instance.
     * @see #setIndependentAxisMapper
     */
    protected DoubleStrategyMapper getIndependentAxisMapper(Object id) {
        return (id != null) ? (DoubleStrategyMapper)independentAxisMappers.get(id) : null;
    }


    /**
     * Updates the transform strategy on all the independent axis mappers.
     */
    protected void updateTransformStrategyOnIndependentAxisMappers() {
        for(Enumeration keys = independentAxisMappers.keys(); keys.hasMoreElements();) {
            DoubleStrategyMapper mapper = getIndependentAxisMapper(keys.nextElement());
            setMapperTransformStrategy(mapper, independentAxisTransformStrategy);
        }
    }

}
