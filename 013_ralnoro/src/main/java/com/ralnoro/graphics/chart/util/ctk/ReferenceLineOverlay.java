/*
 * Draws one reference line as a rectangular axis in a two-axis overlay. The line runs the full
 * extent along one axis and sits at the attachAt value on the other. makeNetwork rebuilds the
 * composite: it builds a mapper per axis from its transform and tick strategies and routes
 * attachAt through the other axis's mapper into the line's translation. It also sets origin,
 * length, colour, tick offsets and labels. Tick strategies arrive through setTickStrategy or from
 * attached axes firing tick strategy events, and are pushed to every mapper of the matching axis.
 * Most setters only store a field, which makeNetwork reads when it runs.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.TickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.AxisStyle;
import com.ralnoro.graphics.util.vtk.NumericVectorVariable;
import com.ralnoro.graphics.util.vtk.jxd.RectangularAxis;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

public class ReferenceLineOverlay extends TwoAxisOverlay {
	protected RectangularAxis referenceLine;
	protected DoubleStrategyMapper dependentMapper;
	protected DoubleStrategyMapper independentMapper;
	/**
	 * Set by makeNetwork to the mapper of the axis the line runs along; its unique values and
	 * labels feed the line's ticks and labels.
	 */
	protected DoubleStrategyMapper referenceLineMapper;
	/**
	 * The other axis's mapper; its output drives the line's position.
	 */
	protected DoubleStrategyMapper attachedAxisValueMapper;

	protected Color lineColor;

	protected boolean lineEnabled;
	protected boolean majorTicksEnabled;
	protected boolean valuesEnabled;

	/**
	 * Holds attachAt as a one-element vector whose value makeNetwork connects into the attached
	 * axis mapper's input.
	 */
	protected NumericVectorVariable attachAtVariable;
	/**
	 * 1 lays the line along the independent axis, placed by a dependent-axis value; 0, the only
	 * other accepted value, swaps the roles.
	 */
	protected int attachTo;
	protected double attachAt;

	/**
	 * Taken from the origin and extent component that matches the orientation of the line's own
	 * axis.
	 */
	protected double referenceLineOrigin;
	protected double referenceLineExtent;

	protected TickStrategyInterface independentAxisTickStrategy;
	protected TickStrategyInterface dependentAxisTickStrategy;
	/**
	 * Tick strategies keyed by axis id; getTickStrategy reads from here.
	 */
	protected Hashtable tickStrategies;

	/**
	 * Created on the first attach of an axis that is a tick strategy source, then shared by every
	 * such axis.
	 */
	protected TickStrategyListener overlayTickStrategyListener;

	protected ReferenceLineOverlay() { super(); }

	/**
	 * The constructor is protected and does not call init, so callers go through this factory to
	 * get the defaults set.
	 */
	public static Object newInstance() { ReferenceLineOverlay o = new ReferenceLineOverlay(); o.init(); return o; }

	public static final ReferenceLineOverlay newReferenceLineOverlay() { return (ReferenceLineOverlay)newInstance(); }

	/**
	 * Defaults are a black, visible line with no ticks or values, attachTo 1 and attachAt 0.
	 * attachAtVariable must exist before setAttachAt, which connects into it.
	 */
	protected void init() {
		super.init();
		attachAtVariable = new NumericVectorVariable();
		setLineColor(Color.black);
		setLineEnabled(true);
		setMajorTicksEnabled(false);
		setValuesEnabled(false);
		setAttachTo(1);
		setAttachAt(0);
	}


	/**
	 * Accepts any argument, including null, since nothing here reads the data.
	 */
	public boolean isValidData(DataSourceInterface data) { return true; }

	protected void makeNetwork() {
		// Without a network root, nothing is built and the composite is left as it was.
		if (networkRoot == null) return;

		// The composite is rebuilt from scratch on every call.
		composite.removeAllElements();
		// The line is made once per graphics; detachVisualizationGraphics clears it so the next
		// graphics makes a new one.
		if ( (referenceLine == null) && (visualizationGraphics != null) ) referenceLine = visualizationGraphics.newRectangularAxis();

		// Mappers are built only when either is missing. newMapper may return null, in which case
		// both are rebuilt on the next call.
		if ( (dependentMapper == null) || (independentMapper == null) ) {
			dependentMapper = newMapper(dependentAxisTransformStrategy, dependentAxisTickStrategy);
			independentMapper = newMapper(independentAxisTransformStrategy, independentAxisTickStrategy);
			// These overrides also apply the current tick strategy of each axis to the new mapper.
			setDependentAxisMapper(DEPENDENT_AXIS, dependentMapper);
			setIndependentAxisMapper(INDEPENDENT_AXIS, independentMapper);
		}

		if (referenceLine != null) {
			AxisInterface dependentAxis = getDependentAxis();
			AxisInterface independentAxis = getIndependentAxis();
			int attachedAxisOrientation, orientation;
			// With attachTo 1 the line follows the independent axis and is positioned by the
			// dependent mapper; any other value swaps the two.
			if (attachTo == 1) {
				 referenceLineMapper = independentMapper;
				 orientation = independentAxis.getOrientation();
				 attachedAxisValueMapper = dependentMapper;
				 attachedAxisOrientation = dependentAxis.getOrientation();
			} else {
				referenceLineMapper = dependentMapper;
				orientation = dependentAxis.getOrientation();
				attachedAxisValueMapper = independentMapper;
				attachedAxisOrientation = independentAxis.getOrientation();
			}
			// Only a double-to-double mapper can take the numeric attachAt value. With any other
			// mapper, including null, the method returns before placing the line and before adding
			// it to the composite.
			if (!(attachedAxisValueMapper instanceof DoubleToDoubleStrategyMapper)) return;
			((DoubleToDoubleStrategyMapper)attachedAxisValueMapper).input.connectFrom(attachAtVariable.value);

			// place the line along its own axis and offset it by the attached axis value
			switch (orientation) {
				// Orientation 2 lays the line along y. Of x and z, one is fixed at the origin and
				// the other follows the mapped value. For example, an attached orientation of 3
				// fixes x at origin.x and drives z from the mapper.
				case 2 :
					if (attachedAxisOrientation == 3) {
						referenceLine.transform.translateX.setValue(origin.x);
						referenceLine.transform.translateZ.connectFrom(attachedAxisValueMapper);
					} else {
						referenceLine.transform.translateZ.setValue(origin.z);
						referenceLine.transform.translateX.connectFrom(attachedAxisValueMapper);
					}
					referenceLineOrigin = origin.y;
					referenceLineExtent = extent.y;
					break;
				case 3 :
					if (attachedAxisOrientation == 2) {
						referenceLine.transform.translateX.setValue(origin.x);
						referenceLine.transform.translateY.connectFrom(attachedAxisValueMapper);
					} else {
						referenceLine.transform.translateY.setValue(origin.y);
						referenceLine.transform.translateX.connectFrom(attachedAxisValueMapper);
					}
					referenceLineOrigin = origin.z;
					referenceLineExtent = extent.z;
					break;
				// Any orientation other than 2 or 3 lays the line along x.
				default :
					if (attachedAxisOrientation == 3) {
						referenceLine.transform.translateY.setValue(origin.y);
						referenceLine.transform.translateZ.connectFrom(attachedAxisValueMapper);
					} else {
						referenceLine.transform.translateZ.setValue(origin.z);
						referenceLine.transform.translateY.connectFrom(attachedAxisValueMapper);
					}
					referenceLineOrigin = origin.x;
					referenceLineExtent = extent.x;
			}
			// These values come from the switch above, so the line spans the full overlay extent
			// along its own axis.
			referenceLine.setOrigin(referenceLineOrigin);
			referenceLine.setLength(referenceLineExtent);

			AxisStyle as = referenceLine.getStyle();
			as.setAxisLineColor(lineColor);

			// Disabling disconnects the input, so a connection from an earlier run does not
			// remain.
			if (majorTicksEnabled) referenceLine.labelOffset.connectFrom(referenceLineMapper.uniqueValue);
			else referenceLine.labelOffset.disconnect();

			if (valuesEnabled) referenceLine.labels.connectFrom(referenceLineMapper.label);
			else referenceLine.labels.disconnect();
		}

		// When enabled, runs even when no graphics could make the line, so a null may be added.
		if (lineEnabled) composite.addElement(referenceLine);
	}


	/**
	 * Picks the mapper kind from the transform strategy: double-to-double or string-to-double. The
	 * tick strategy is applied only when its kind matches. Returns null when the transform
	 * strategy is null or of neither kind.
	 */
	protected static DoubleStrategyMapper newMapper(TransformStrategyInterface transformStrategy, TickStrategyInterface tickStrategy) {
		DoubleStrategyMapper mapper = null;
		if (transformStrategy != null) {
			if (transformStrategy instanceof DoubleToDoubleTransformStrategyInterface) {
				mapper = new DoubleToDoubleStrategyMapper();
				((DoubleToDoubleStrategyMapper)mapper).setTransformStrategy((DoubleToDoubleTransformStrategyInterface)transformStrategy);
				if (tickStrategy instanceof DoubleTickStrategyInterface) ((DoubleToDoubleStrategyMapper)mapper).setTickStrategy((DoubleTickStrategyInterface)tickStrategy);
			} else if (transformStrategy instanceof StringToDoubleTransformStrategyInterface) {
				mapper = new StringToDoubleStrategyMapper();
				((StringToDoubleStrategyMapper)mapper).setTransformStrategy((StringToDoubleTransformStrategyInterface)transformStrategy);
				if (tickStrategy instanceof StringTickStrategyInterface) ((StringToDoubleStrategyMapper)mapper).setTickStrategy((StringTickStrategyInterface)tickStrategy);
			}
		}
		return mapper;
	}

	/**
	 * Dropping the line makes the next makeNetwork create one from whatever graphics is attached
	 * then.
	 */
	protected void detachVisualizationGraphics() {
		referenceLine = null;
		super.detachVisualizationGraphics();
	}

	public void setMajorTicksEnabled(boolean b) { majorTicksEnabled = b; }
	public boolean getMajorTicksEnabled() { return majorTicksEnabled; }

	public void setLineColor(Color c) { lineColor = c; }
	public Color getLineColor() { return lineColor; }

	public void setLineEnabled(boolean b) { lineEnabled = b; }
	public boolean getLineEnabled() { return lineEnabled; }

	public void setValuesEnabled(boolean b) { valuesEnabled = b; }
	public boolean getValuesEnabled() { return valuesEnabled; }

	/**
	 * Also connects attachAtVariable to a new one-element array holding the value, which feeds the
	 * attached mapper's input.
	 */
	public void setAttachAt(double x) {
		attachAt = x;
		attachAtVariable.connectFrom(new double[] {attachAt});
	}
	public double getAttachAt() { return attachAt; }
	/**
	 * Values other than 0 and 1 are ignored and leave attachTo unchanged.
	 */
	public void setAttachTo(int x) {
		switch(x) {
			case 0 :
			case 1 :
				attachTo = x;
				break;
			default :
		}
	}
	public int getAttachTo() { return attachTo; }

	/**
	 * Each extent query returns a newly built default vector.
	 */
	public Vec3d getMaximumExtent() { return new Vec3d(); }

	public Vec3d getPreferredExtent() { return new Vec3d(); }

	public Vec3d getMinimumExtent() { return new Vec3d(); }

	public Vec3d getMinimumPartialExtent() { return new Vec3d(); }

	public String toString() { return "ReferenceLineOverlay :" + super.toString(); }


	/**
	 * Registers the shared listener on axes that are tick strategy sources, so a strategy change
	 * on such an axis flows into this overlay.
	 */
	protected AxisInterface attachAxis(Object id, AxisInterface axis) {
		axis = super.attachAxis(id, axis);
		if (axis instanceof TickStrategySource) {
			if (overlayTickStrategyListener == null) overlayTickStrategyListener = new OverlayTickStrategyListener();
			((TickStrategySource)axis).addTickStrategyListener(overlayTickStrategyListener);
		}
		return axis;
	}

	/**
	 * Removes the listener from the detached axis only if a listener was ever created.
	 */
	protected AxisInterface detachAxis(Object id) {
		AxisInterface axis = super.detachAxis(id);
		if ( (axis instanceof TickStrategySource) && (overlayTickStrategyListener != null) ) ((TickStrategySource)axis).removeTickStrategyListener(overlayTickStrategyListener);
		return axis;
	}


	/**
	 * Stores the strategy under its id. For the two known ids it also sets the per-axis field and
	 * pushes the strategy to every mapper of that axis. Ids are compared by reference, and a null
	 * strategy is not pushed to mappers.
	 */
	public TickStrategyInterface setTickStrategy(Object id, TickStrategyInterface xStrategy) {
		setTickStrategy2(id, xStrategy);
		if (id == INDEPENDENT_AXIS) {
			independentAxisTickStrategy = xStrategy;
			updateTickStrategyOnIndependentAxisMappers();
		}
		else if (id == DEPENDENT_AXIS) {
			dependentAxisTickStrategy = xStrategy;
			updateTickStrategyOnDependentAxisMappers();
		}
		return xStrategy;
	}

	/**
	 * A null id does nothing and returns null; a null strategy removes the id's entry.
	 */
	public TickStrategyInterface setTickStrategy2(Object id, TickStrategyInterface tickStrategy) {
		if (id == null) return null;
		if (tickStrategy == null) {
			if (tickStrategies != null) tickStrategies.remove(id);
		} else {
			if (tickStrategies == null) tickStrategies = new Hashtable();
			tickStrategies.put(id, tickStrategy);
		}
		return tickStrategy;
	}

	/**
	 * Applies the strategy only when its kind matches the mapper's kind; a mismatch or a null
	 * leaves the mapper unchanged.
	 */
	protected static void setMapperTickStrategy(StrategyMapper mapper, TickStrategyInterface strategy) {
		if ( (mapper == null) || (strategy == null) ) return;
		if ( (strategy instanceof DoubleTickStrategyInterface) &&  (mapper instanceof DoubleToDoubleStrategyMapper) ) ((DoubleToDoubleStrategyMapper)mapper).setTickStrategy((DoubleTickStrategyInterface)strategy);
		else if ( (strategy instanceof StringTickStrategyInterface) &&  (mapper instanceof StringToDoubleStrategyMapper) ) ((StringToDoubleStrategyMapper)mapper).setTickStrategy((StringTickStrategyInterface)strategy);
	}

	public TickStrategyInterface getTickStrategy(Object id) { return (tickStrategies != null) ? (TickStrategyInterface)tickStrategies.get(id) : null; }

	/**
	 * Maps the event's source axis back to every id it is attached under and sets the strategy for
	 * each. An axis attached as INDEPENDENT_AXIS therefore updates the independent mappers. When
	 * the source is not an attached axis, the source object itself becomes the id.
	 */
	protected class OverlayTickStrategyListener implements TickStrategyListener {
		public void tickStrategyUpdate(TickStrategyEvent e) {
			if (e == null) return;
			Object source = e.getSource();
			if ( (source instanceof AxisInterface) && (axes != null) && (axes.contains(source)) ) {
				boolean hit = false;
				Enumeration keys = axes.keys();
				while (keys.hasMoreElements()) {
					Object id = keys.nextElement();
					if (source == axes.get(id)) {
						setTickStrategy(id, e.getTickStrategy());
						hit = true;
					}
				}
				if (hit) return;
			}
			setTickStrategy(source, e.getTickStrategy());
		}
	}


	/**
	 * Each newly installed dependent mapper gets the current dependent tick strategy.
	 */
	protected void setDependentAxisMapper(Object id, DoubleStrategyMapper mapper) {
		super.setDependentAxisMapper(id, mapper);
		setMapperTickStrategy(mapper, dependentAxisTickStrategy);
	}

	/**
	 * Reapplies the dependent tick strategy to every mapper registered for the dependent axis.
	 */
	protected void updateTickStrategyOnDependentAxisMappers() {
		Enumeration keys = dependentAxisMappers.keys();
		while (keys.hasMoreElements()) setMapperTickStrategy(getDependentAxisMapper(keys.nextElement()), dependentAxisTickStrategy);
	}

	/**
	 * Each newly installed independent mapper gets the current independent tick strategy.
	 */
	protected void setIndependentAxisMapper(Object id, DoubleStrategyMapper mapper) {
		super.setIndependentAxisMapper(id, mapper);
		setMapperTickStrategy(mapper, independentAxisTickStrategy);
	}

	protected void updateTickStrategyOnIndependentAxisMappers() {
		Enumeration keys = independentAxisMappers.keys();
		while (keys.hasMoreElements()) setMapperTickStrategy(getIndependentAxisMapper(keys.nextElement()), independentAxisTickStrategy);
	}
}
