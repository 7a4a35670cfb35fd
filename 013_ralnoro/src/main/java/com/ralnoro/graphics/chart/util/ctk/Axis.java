/*
 * Builds one chart axis from data ranges reported by other components. Contributions arrive
 * through rangeUpdate and are kept per source, or are replaced by a range forced with setRange.
 * The range strategy merges them through getRangeSet and reports the merged node back to this
 * axis. That node drives the choice of a string or double transform strategy and a matching tick
 * strategy, and _connectNetwork wires these into the rendering axis through a value mapper and a
 * visibility filter. validate must set the visible tick origin and extent, and
 * attachVisualizationGraphics must create the rendering axis, before the network can be wired
 * meaningfully.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.ConstantDoubleTickStrategy;
import com.ralnoro.graphics.chart.util.ctk.vtk.ConstantDoubleToDoubleTransformStrategy;
import com.ralnoro.graphics.chart.util.ctk.vtk.ConstantStringToDoubleTransformStrategy;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategy;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.TickStrategyInterface;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.AxisStyle;
import com.ralnoro.graphics.util.vtk.Calculator;
import com.ralnoro.graphics.util.vtk.VTKFormat;
import com.ralnoro.graphics.util.vtk.jxd.RectangularAxis;

import java.awt.Font;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The <code>Axis</code> class is used to construct an axis for
 * the CTK application.
 */
public class Axis extends ChartComponent
	implements 
		AxisInterface,
		TransformInterface,
		TransformStrategySource,
		TickStrategySource,
		RangeListener,
		RangeSetOwnerInterface,
		TransformStrategyFactoryInterface,
		TickStrategyFactoryInterface {

	/**
	 * The ID associated with range nodes that define actual data the chart represents
	 */
	protected static final Integer DATA_VALUE = new Integer(Integer.MIN_VALUE);

	/**
	 * Defines a TransformStrategy event/listener.
	 **/
	protected TransformStrategyListener transformStrategyListeners;

	/**
	 * Defines a TickStrategy event/listener.
	 **/
	protected TickStrategyListener tickStrategyListeners;

	/**
	 * The range set cache - used when there are multiple contibuting ranges in the source data
	 */
	protected Hashtable ranges;

	/**
	 * The Transform Strategy Factory
	 */
	 protected TransformStrategyFactoryInterface transformStrategyFactory;

	/**
	 * The Tick Strategy Factory
	 */
	 protected TickStrategyFactoryInterface tickStrategyFactory;

	/**
	 * The RangeStrategy
	 */
	protected RangeStrategyInterface rangeStrategy;

	/**
	 * The TransformStrategy
	 */
	protected DoubleTransformStrategyInterface transformStrategy;

	/**
	 * The tick strategy for the current range node
	 */
	protected TickStrategyInterface tickStrategy;

	/**
	 * The current fully consolidated range node
	 */
	protected RangeNodeInterface summarizedRangeNode;

	/**
	 * The number of pixels tick label groups extend in the direction of the tick axis
	 */
	protected double tickExtent;

	/**
	 * The starting point of the visible tick range (pixel measurement)
	 */
	protected double visibleTickOrigin;

	/**
	 * The number of pixel in the visible tick range
	 */
	protected double visibleTickExtent;

	/**
	 * Null means no baseline. When set, it can only lower the minimum of numeric data so the
	 * baseline value lies inside the axis range.
	 */
	protected Double baseline;

	/**
	 * Holds one of X, Y or Z and selects which component of origin and extent the axis runs along.
	 */
	protected int orientation;

	/**
	 * Created by attachVisualizationGraphics and null before that, so setPrimary and the network
	 * wiring depend on that call having happened.
	 */
	protected RectangularAxis axis;

	/**
	 * Receives tick positions from the value mapper and replaces any position outside the visible
	 * tick range with NaN (its inF input) before the axis uses it as a label offset.
	 */
	protected Calculator visibleTickFilter;

	/**
	 * Calculators handed out by newVisibleValueFilter. Each is given the current expression and
	 * visible bounds every time the network is wired.
	 */
	protected Vector visibleValueFilters;

	/**
	 * Cleared at the start of every _connectNetwork and rebuilt from whichever pair of transform
	 * and tick strategies is current.
	 */
	protected DoubleStrategyMapper valueMapper;

	/**
	 * A null title is shown as an empty string.
	 */
	protected String title;

	/**
	 * When non-null, getRangeSet returns only this node and ignores every contributed range.
	 */
	protected RangeNodeInterface forcedRange;

	/**
	 * The string mapper path clears this, and the double mapper path creates a default format when
	 * it is null.
	 */
	protected VTKFormat format;

	/**
	 * Acts as a lower bound for extraTickSpace each time the output range is recomputed.
	 */
	double _necessaryExtraTickSpace = 0;
	/**
	 * Pixels added past tickExtent to the transform's output range.
	 */
	double extraTickSpace = 0;
	/**
	 * Shift applied to the output range. It is clamped to a value between the overflow bound and
	 * zero, so it can only scroll the range backwards.
	 */
	double tickOriginAdjust = 0;

	/**
	 * Created lazily by getAxisStyle. It is applied to the rendering axis when the axis is created
	 * and whenever a new style is set.
	 */
	AxisStyle axisStyle;

	public boolean generateGraphics() {

		return super.generateGraphics();

	}

	/**
	 * A bare constructor leaves the axis without a range strategy or filters. newInstance pairs
	 * construction with init.
	 */
	protected Axis() {

	}

	/**
	 * Returns Object for generic factory use; newAxis provides the typed form.
	 */
	public static Object newInstance() {

		Axis o = new Axis();

		o.init();

		return (Object)o;

	}

	public static final Axis newAxis() {

		return (Axis)(Axis.newInstance());

	}

	/**
	 * Order matters here: orientation and range strategy come first, then both factories default
	 * to this axis, and the tick filter is created last.
	 */
	protected void init() {

		super.init();

		this.setOrientation(X);
		// Installing the default strategy refreshes it at once. With no ranges yet it reports a
		// null node, so this axis starts with no strategies.
		this.setRangeStrategy(new DefaultRangeStrategy());
		// With the axis as its own factory, the newXxx methods below supply the default
		// strategies.
		this.transformStrategyFactory = this;
		this.tickStrategyFactory = this;
		this.visibleTickFilter = newVisibleTickFilter();

	}

	/**
	 * This value may be overridden on the next wiring: string mappers clear it and double mappers
	 * fill it when it is null.
	 */
	public void setFormat(VTKFormat format) {

		this.format = format;

		invalidateGraphics();

	}

	/**
	 * Adds the specified listener to receive transform strategy events.
	 *
	 * @param l the listener
	 */
	public void addTransformStrategyListener(TransformStrategyListener l) {

		// A new listener receives the current strategy immediately, so it does not have to wait
		// for the next change.
		if (l != null) {

			transformStrategyListeners = CTKEventMulticaster.addTransformStrategyListener(transformStrategyListeners, l);

			if (transformStrategy != null) {

				l.transformStrategyUpdate(new TransformStrategyEvent(this, transformStrategy));

			}

		}

	}

	/**
	 * Removes a listener from receiving transform strategy events.
	 *
	 * @param l the listener
	 */
	public void removeTransformStrategyListener(TransformStrategyListener l) {

		// The removed listener is sent a null strategy when one exists, so it can drop any
		// reference it holds.
		if (l != null) {

			transformStrategyListeners = CTKEventMulticaster.removeTransformStrategyListener(transformStrategyListeners, l);

			if (transformStrategy != null) {

				l.transformStrategyUpdate(new TransformStrategyEvent(this, null));

			}

		}

	}

	/**
	 * Adds the specified listener to receive tick strategy events.
	 *
	 * @param l the listener
	 */
	public void addTickStrategyListener(TickStrategyListener l) {

		// Like the transform listener path, a new tick listener receives the current tick strategy
		// immediately.
		if (l != null) {

			tickStrategyListeners = CTKEventMulticaster.addTickStrategyListener(tickStrategyListeners, l);

			if (tickStrategy != null) {

				l.tickStrategyUpdate(new TickStrategyEvent(this, tickStrategy));

			}

		}

	}

	/**
	 * Removes a listener from receiving tick strategy events.
	 *
	 * @param l the listener
	 */
	public void removeTickStrategyListener(TickStrategyListener l) {

		// The departing listener is told the tick strategy is now null.
		if (l != null) {

			tickStrategyListeners = CTKEventMulticaster.removeTickStrategyListener(tickStrategyListeners, l);

			if (tickStrategy != null) {

				l.tickStrategyUpdate(new TickStrategyEvent(this, null));

			}

		}

	}

	/**
	 * A NaN in either bound clears the forced range and returns to the contributed ranges.
	 * Otherwise setRange(0, 100) builds a parent with ID -1 holding one continuous double node
	 * from 0 to 100. getRangeSet then returns only that node, and the refresh spreads the result.
	 */
	public RangeNodeInterface setRange(double min, double max) {

		if (Double.isNaN(min) || Double.isNaN(max)) {

			forcedRange = null;

		} else {

			forcedRange = new RangeNode(new Integer(-1));
			forcedRange.add(new ContinuousDoubleRangeNode(new Integer(Integer.MIN_VALUE), min, max));

		}

		rangeStrategy.refresh();

		return forcedRange;

	}

	/**
	 * Events from this axis's own range strategy carry the merged result. Events from any other
	 * source are contributions that trigger a new merge.
	 */
	public void rangeUpdate(RangeEvent e) {

		if (e == null) return;

		Object source = e.getSource();
		RangeNodeInterface rangeNode = e.getRangeNode();

		if (source == rangeStrategy) {

			setSummarizedRangeNode(rangeNode);

		} else {

			// A null source with a null node is ignored. A non-null source with a null node
			// withdraws that source's contribution. A null source with a node stores nothing but
			// still refreshes.
			if (source == null && rangeNode == null) return;

			if (source != null && rangeNode != null) {

				if (ranges == null) {

					ranges = new Hashtable();

				}

				// Keying by source means a repeated update from one source replaces its earlier
				// node instead of adding a second one.
				ranges.put(source, rangeNode);

			} else if (source != null && ranges != null) {

				ranges.remove(source);

			}

			// The merged result returns to this method through the branch where the source is the
			// range strategy.
			rangeStrategy.refresh();

		}

	}

	/**
	 * Sets the transform strategy factory. If one already exists and the
	 * new one is different, the old one is dropped.
	 * Do nothing if it's the same transform strategy factory.
	 * The old tranform strategy is invalidated so updateTransformStrategies
	 * method is called.
	 * Note that if no transform strategy factory is set, this class will satisfy
	 * the question.
	 * @param transformStrategyFactory The transformStrategy factory (this axis instance if null)
	 */
	public void setTransformStrategyFactory(TransformStrategyFactoryInterface transformStrategyFactory) {

		// Strategies are rebuilt only when a transform strategy already exists; otherwise the new
		// factory is used on the next range update.
		if (this.transformStrategyFactory != transformStrategyFactory) {

			this.transformStrategyFactory = (transformStrategyFactory == null) ? (TransformStrategyFactoryInterface)this : transformStrategyFactory;

			if (transformStrategy != null) {

				// Clearing the strategy first stops newTransformStrategy from reusing the current
				// instance, so the new factory supplies it.
				transformStrategy = null;

				updateTransformStrategies(summarizedRangeNode);

			}

		}

	}

	/**
	 * Sets the tick strategy factory. If one already exists and the
	 * new one is different, the old one is dropped.
	 * Do nothing if it's the same tick strategy factory.
	 * The old tick strategy is invalidated so updateTransformStrategies
	 * method is called.
	 * Note that if no tick strategy factory is set, this class will satisfy
	 * the question.
	 * @param tickStrategyFactory The tickStrategy factory (this axis instance if null)
	 */
	public void setTickStrategyFactory(TickStrategyFactoryInterface tickStrategyFactory) {

		// updateTransformStrategies rebuilds the transform and tick strategies together, so both
		// are refreshed here.
		if (this.tickStrategyFactory != tickStrategyFactory) {

			this.tickStrategyFactory = (tickStrategyFactory == null) ? (TickStrategyFactoryInterface)this : tickStrategyFactory;

			if (tickStrategy != null) {

				tickStrategy = null;

				updateTransformStrategies(summarizedRangeNode);

			}

		}

	}

	/**
	 * Detaches this axis as owner and listener from the previous strategy before attaching to the
	 * new one, so the old strategy stops merging and reporting for it. A null argument installs a
	 * fresh DefaultRangeStrategy, but the argument itself is what gets returned.
	 */
	public RangeStrategyInterface setRangeStrategy(RangeStrategyInterface rs) {

		if (rangeStrategy != null) {

			rangeStrategy.removeRangeSetOwner(this);

			if (rangeStrategy instanceof RangeSource) {

				((RangeSource)rangeStrategy).removeRangeListener((RangeListener)this);

			}

		}

		rangeStrategy = (rs == null) ? new DefaultRangeStrategy() : rs;

		rangeStrategy.addRangeSetOwner(this);

		if (rangeStrategy instanceof RangeSource) {

			((RangeSource)rangeStrategy).addRangeListener((RangeListener)this);

		}

		// Refreshing after registration makes the new strategy merge this axis's ranges and report
		// back through rangeUpdate.
		rangeStrategy.refresh();

		return rs;

	}

	public RangeStrategyInterface getRangeStrategy() {

		return rangeStrategy;

	}

	/**
	 * Sets the transform strategy. If one already exists and the
	 * new one is different, the old one is dropped.
	 * Do nothing if it's the same transform strategy.
	 * @param ts The transformStrategy
	 */
	public DoubleTransformStrategyInterface setTransformStrategy(DoubleTransformStrategyInterface ts) {

		// Listeners are notified only when the reference actually changes; passing the current
		// strategy again is silent.
		if (transformStrategy != ts) {

			transformStrategy = ts;

			if (transformStrategyListeners != null) {

				transformStrategyListeners.transformStrategyUpdate(new TransformStrategyEvent(this, transformStrategy));

			}

		}

		return transformStrategy;

	}

	/**
	 * Sets the tick strategy.
	 * @param ts The tickStrategy
	 */
	public TickStrategyInterface setTickStrategy(TickStrategyInterface ts) {

		// Same rule as setTransformStrategy: identical references produce no event.
		if (tickStrategy != ts) {

			tickStrategy = ts;

			if (tickStrategyListeners != null) {

				tickStrategyListeners.tickStrategyUpdate(new TickStrategyEvent(this, tickStrategy));

			}

		}

		return tickStrategy;

	}

	/**
	 * Returns a default instance of a StringTickStrategyInterface suitable for this component.
	 */
	public StringTickStrategyInterface newStringTickStrategy() {

		// These four defaults serve when this axis is its own factory. The two transform ones are
		// also the fallback when another factory returns null; the tick ones have no fallback.
		return (StringTickStrategyInterface)new StringTickStrategy();

	}

	/**
	 * Returns a default instance of a DoubleTickStrategyInterface suitable for this component.
	 */
	public DoubleTickStrategyInterface newDoubleTickStrategy() {

		return (DoubleTickStrategyInterface)new ConstantDoubleTickStrategy();

	}

	/**
	 * Returns a default instance of a StringToDoubleTransformStrategyInterface suitable for this component.
	 */
	public StringToDoubleTransformStrategyInterface newStringToDoubleTransformStrategy() {

		return (StringToDoubleTransformStrategyInterface)new ConstantStringToDoubleTransformStrategy();

	}

	/**
	 * Returns a default instance of a DoubleToDoubleTransformStrategyInterface suitable for this component.
	 */
	public DoubleToDoubleTransformStrategyInterface newDoubleToDoubleTransformStrategy() {

		return (DoubleToDoubleTransformStrategyInterface)new ConstantDoubleToDoubleTransformStrategy();

	}

	/**
	 * Strategies must be rebuilt before _connectNetwork, which reads them to build the value
	 * mapper.
	 */
	protected void setSummarizedRangeNode(RangeNodeInterface rangeNode) {

		this.summarizedRangeNode = rangeNode;

		updateTransformStrategies(summarizedRangeNode);

		_connectNetwork();

		invalidate();

	}

	/**
	 * Dropping both references forces fresh instances from the factories, and the change in
	 * reference notifies listeners.
	 */
	public void forceTransformStrategyUpdate() {

		transformStrategy = null;
		tickStrategy = null;

		updateTransformStrategies(summarizedRangeNode);

	}

	/**
	* Calculates the appropriate transform strategy for the range node.
	* <br>The updated transform strategies are passed to any transform/tick strategy listeners.
	*/
	protected void updateTransformStrategies(RangeNodeInterface rangeNode) {

		// A null node, or a node with no child enumeration, clears both strategies through the
		// setters so listeners hear about it.
		if (rangeNode == null) {

			setTransformStrategy(null);
			setTickStrategy(null);

			return;

		}

		Enumeration children = rangeNode.children();

		if (children == null) {

			setTransformStrategy(null);
			setTickStrategy(null);

			return;

		}

		// The old references are kept so that only real changes raise events.
		DoubleTransformStrategyInterface oldTransformStrategy = transformStrategy;
		TickStrategyInterface oldTickStrategy = tickStrategy;

		// newTransformStrategy also assigns the tickStrategy field as a side effect, which is why
		// the tick comparison below comes after this call.
		transformStrategy = newTransformStrategy(transformStrategy, rangeNode);

		if (transformStrategy != oldTransformStrategy && transformStrategyListeners != null) {

			transformStrategyListeners.transformStrategyUpdate(new TransformStrategyEvent(this, transformStrategy));

		}

		if (tickStrategy != oldTickStrategy && tickStrategyListeners != null) {

			tickStrategyListeners.tickStrategyUpdate(new TickStrategyEvent(this, tickStrategy));

		}

	}

	/**
	 * @discussion Implements the <code>getRangeSet</code> method in the <code>RangeSetOwnerInterface</code>
	 * interface to return the set of RangeNodes defining the data range contributing to this axis.
	 * @return RangeNodeInterface[] - the array of RangeNodes defining data contributing to this axis
	 */
	public RangeNodeInterface[] getRangeSet() {

		// The forced range takes precedence. Otherwise this is a snapshot of stored contributions
		// in Hashtable order, and the result is null when there are neither. The array's runtime
		// type is RangeNode[], so each stored node has to be a RangeNode.
		RangeNodeInterface[] rangeNodeArray = null;

		if (forcedRange != null) {

			rangeNodeArray = new RangeNode[1];
			rangeNodeArray[0] = forcedRange;

		} else if(ranges != null) {

			rangeNodeArray = new RangeNode[ranges.size()];
		
			Enumeration rangeNodes = ranges.elements();
		
			int ii = 0;
		
			while (rangeNodes.hasMoreElements()) {
		
				rangeNodeArray[ii] = (RangeNodeInterface)(rangeNodes.nextElement());
				ii++;
		
			}
		
		}

		return rangeNodeArray;

	}

	/**
	 * The new value takes effect on the output range at once, but it may be raised to the
	 * necessary minimum.
	 */
	public void setExtraTickSpace(double _extraTickSpace) {

		extraTickSpace = _extraTickSpace;

		_transformStrategyUpdate();

		invalidateGraphics();

	}

	public double getExtraTickSpace() {

		return extraTickSpace;

	}

	/**
	 * Stored, then clamped by _transformStrategyUpdate; the getter returns the clamped value.
	 */
	public void setTickOriginAdjust(double _tickOriginAdjust) {

		tickOriginAdjust = _tickOriginAdjust;

		_transformStrategyUpdate();

		invalidateGraphics();

	}

	public double getTickOriginAdjust() {

		return tickOriginAdjust;

	}

	/**
	 * Sets the transform's output range from the tick layout. When ticks need more room than is
	 * visible, the range may run past the visible window and tickOriginAdjust scrolls it. Example:
	 * origin 10, visible extent 200, tickExtent 300, no extra space, adjust -150. The bound is
	 * -100, so adjust becomes -100 and the output runs from -90 to 210, ending exactly at the
	 * visible end. When ticks fit, the bound is zero or positive and adjust becomes 0.
	 */
	private void _transformStrategyUpdate() {

		if (transformStrategy == null) return;

		if (tickExtent > 0) {

			extraTickSpace = Math.max(_necessaryExtraTickSpace, extraTickSpace);

			tickOriginAdjust = Math.min(Math.max(-(tickExtent + extraTickSpace - visibleTickExtent), tickOriginAdjust), 0);

			transformStrategy.setOutputMin(visibleTickOrigin + tickOriginAdjust);
			transformStrategy.setOutputMax(visibleTickOrigin + tickExtent + extraTickSpace + tickOriginAdjust);

		} else {

			// Mirror case for a negative or zero tickExtent. With tickExtent -300, visible -200
			// and adjust -100, the output runs from origin+100 to origin-200, again ending at the
			// visible end.
			extraTickSpace = Math.max(_necessaryExtraTickSpace, extraTickSpace);

			tickOriginAdjust = Math.min(Math.max((tickExtent - extraTickSpace - visibleTickExtent), tickOriginAdjust), 0);

			transformStrategy.setOutputMin(visibleTickOrigin - tickOriginAdjust);
			transformStrategy.setOutputMax(visibleTickOrigin + (tickExtent - extraTickSpace) - tickOriginAdjust);

		}

	}

	/**
	 * Only string ticks on a Y axis need a length different from the visible extent. Each value
	 * takes 1.5 text heights, signed like the visible extent. Example: text height 10, 8 values
	 * and visible extent -400 give -120.
	 */
	private void _calcPreferredValueTickExtent() {

		if (tickStrategy instanceof StringTickStrategyInterface) {

			switch (orientation) {

				case X : {

					tickExtent = visibleTickExtent;

					break;

				}

				case Y : {

					Font font = getValueFont();

					VisualizationGraphicsInterface vg = getVisualizationGraphics();

					double valueHeight = vg.getTextHeight(font);

					String values[] = ((StringTickStrategyInterface)tickStrategy).getValues();

					double direction = (visibleTickExtent > 0) ? 1 : -1; 

					tickExtent = valueHeight * 1.5 * values.length * direction;

					break;

				}

				case Z : {

					tickExtent = visibleTickExtent;

					break;

				}

			}

		} else {

			tickExtent =  visibleTickExtent;

		}

	}

	protected void makeNetwork() {

		_connectNetwork();

	}

	/**
	 * Rebuilds the rendering axis from current state each time origin, extent or the range summary
	 * changes.
	 */
	private void _connectNetwork() {

		invalidateGraphics();

		getName();

		valueMapper = null;

		if (networkRoot != null) {

			// The composite is emptied first, so every early return below leaves the axis out of
			// the drawn set.
			composite.removeAllElements();

			if (transformStrategy == null) return;

			//
			// title
			//
			axis.title.setValue((title == null) ? "" : title);

			//
			// orientation
			//
			axis.setOrientation(orientation);

			// Only the two coordinates across the axis are translated. Position along the axis
			// comes from the line offset set below.
			if (orientation == X) {

				axis.transform.translateY.setValue(origin.y);

				axis.transform.translateZ.setValue(origin.z);

			}

			if (orientation == Y) {

				axis.transform.translateX.setValue(origin.x);

				axis.transform.translateZ.setValue(origin.z);

			}

			if (orientation == Z) {

				axis.transform.translateX.setValue(origin.x);

				axis.transform.translateY.setValue(origin.y);

			}

			//
			// origin and length
			//
			axis.setLineOffset(visibleTickOrigin);
			axis.setLength(visibleTickExtent);

			//
			// orientation and side
			//
			setLabelOrientation();

			//
			// filters
			//
			visibleTickFilter.setExpression(_getVisibleTickFilterExpression());
			visibleTickFilter.inB.setValue(visibleTickOrigin);
			visibleTickFilter.inC.setValue(visibleTickOrigin + visibleTickExtent);

			if (visibleValueFilters != null) {

				String visibleValueFilterExpression = _getVisibleValueFilterExpression();

				int size = visibleValueFilters.size();

				for (int ii = 0; ii < size; ii++) {

					Calculator calc = (Calculator)(visibleValueFilters.elementAt(ii));

					calc.setExpression(visibleValueFilterExpression);

					calc.inB.setValue(visibleTickOrigin);
					calc.inC.setValue(visibleTickOrigin + visibleTickExtent);

				}

			}

			// Tick strategy is checked here because the earlier check covered only the transform
			// strategy.
			if (transformStrategy == null || tickStrategy == null) return;

			// The tick extent must be known before _transformStrategyUpdate derives the output
			// range from it.
			_calcPreferredValueTickExtent();

			_transformStrategyUpdate();

			if (valueMapper == null) {

				// Category labels come from the tick values themselves, so any format is dropped
				// for this pairing.
				if (tickStrategy instanceof StringTickStrategyInterface && transformStrategy instanceof StringToDoubleTransformStrategyInterface) {

					StringToDoubleTransformStrategyInterface s2dts = (StringToDoubleTransformStrategyInterface)transformStrategy;

					StringToDoubleStrategyMapper S2DMapper = new StringToDoubleStrategyMapper();

					S2DMapper.setTransformStrategy(s2dts);
					S2DMapper.setTickStrategy((StringTickStrategyInterface)tickStrategy);

					valueMapper = (DoubleStrategyMapper)S2DMapper;

					format = null;

				} else if (tickStrategy instanceof DoubleTickStrategyInterface && transformStrategy instanceof DoubleToDoubleTransformStrategyInterface) {

					DoubleToDoubleTransformStrategyInterface d2dts = (DoubleToDoubleTransformStrategyInterface)transformStrategy;

					DoubleToDoubleStrategyMapper D2DMapper = new DoubleToDoubleStrategyMapper();

					D2DMapper.setTransformStrategy(d2dts);
					D2DMapper.setTickStrategy((DoubleTickStrategyInterface)tickStrategy);

					if (format == null) format = new vtkDateFormatJoeHack("Date7");

					// Any other pairing of strategy types leaves the axis unwired and out of the
					// composite.
					valueMapper = (DoubleStrategyMapper)D2DMapper;

				} else return;

			}

			if (format != null) {

				valueMapper.setFormat(format);

			}

			// Data path: mapper labels feed the axis labels, and mapper tick positions pass
			// through the visibility filter into label offsets. Ticks outside the window become
			// NaN offsets.
			axis.labels.connectFrom(valueMapper.label);

			visibleTickFilter.inA.connectFrom(valueMapper.uniqueValue);

			axis.labelOffset.connectFrom(visibleTickFilter.value);

			if (visible) {

				composite.addElement(axis);

			}

		}

	}

	/**
	 * Chooses the transform kind from the type found at each level of the node. A single string
	 * level gives a string-to-double transform, and a single double level gives a double-to-double
	 * one. Any other shape, including two levels, yields null for both strategies. A current
	 * strategy of the matching kind is reused. A factory returning null falls back to this axis's
	 * default.
	 */
	protected DoubleTransformStrategyInterface newTransformStrategy(DoubleTransformStrategyInterface currentTransformStrategy, RangeNodeInterface rangeNode) {

		Vector levelTypes = getTypeList(rangeNode);

		if (levelTypes == null) return null;

		DoubleTransformStrategyInterface lclTransformStrategy = null;
		TickStrategyInterface lclTickStrategy = null;

		int size = levelTypes.size();

		if (size == 1) {

			if (levelTypes.elementAt(0) == ((_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface == null) ? (_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface = classForName("com.ralnoro.graphics.chart.util.ctk.StringRangeNodeInterface")) : _class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface)) {

				if (currentTransformStrategy instanceof StringRangeNodeInterface) {

					lclTransformStrategy = currentTransformStrategy;

				} else if ((lclTransformStrategy = transformStrategyFactory.newStringToDoubleTransformStrategy()) == null) {

					lclTransformStrategy = newStringToDoubleTransformStrategy();

				}

				if (lclTransformStrategy != null && lclTickStrategy instanceof StringTickStrategyInterface == false) {

					lclTickStrategy = tickStrategyFactory.newStringTickStrategy();

				}

			} else if (levelTypes.elementAt(0) == ((_class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface == null) ? (_class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface = classForName("com.ralnoro.graphics.chart.util.ctk.DoubleRangeNodeInterface")) : _class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface)) {

				if (currentTransformStrategy instanceof DoubleToDoubleTransformStrategyInterface) {

					lclTransformStrategy = currentTransformStrategy;

				} else if ((lclTransformStrategy = transformStrategyFactory.newDoubleToDoubleTransformStrategy()) == null) {

					lclTransformStrategy = newDoubleToDoubleTransformStrategy();

				}

				if (lclTransformStrategy != null && lclTickStrategy instanceof DoubleTickStrategyInterface == false) {

					lclTickStrategy = tickStrategyFactory.newDoubleTickStrategy();

				}

			}

		} else if (size == 2) {

			if (
				levelTypes.elementAt(0) == ((_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface == null) ? (_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface = classForName("com.ralnoro.graphics.chart.util.ctk.StringRangeNodeInterface")) : _class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface)
				&&
				levelTypes.elementAt(1) == ((_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface == null) ? (_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface = classForName("com.ralnoro.graphics.chart.util.ctk.StringRangeNodeInterface")) : _class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface)
			) {
	
			}


		}

		// Fills the chosen strategies with the data found under the node's direct children.
		if (lclTransformStrategy != null) {

			DataRangeInfo dataRange = getChildrenDataRange(rangeNode);

			if (lclTransformStrategy instanceof DoubleToDoubleTransformStrategyInterface) {

				if (Double.isNaN(dataRange.min) || Double.isNaN(dataRange.max)) return null;

				// The baseline only lowers the minimum. Data 5..20 with baseline 0 becomes 0..20,
				// while baseline 10 leaves 5..20. A NaN baseline has no effect, because the
				// comparison is false.
				if (baseline != null) {

					double b = baseline.doubleValue();

					if (dataRange.min > b) {

						dataRange.min = b;

					}

				}

				// A zero-width range such as 7..7 leaves both strategies with their previous
				// inputs.
				if (dataRange.min != dataRange.max) {

					DoubleToDoubleTransformStrategyInterface d2dts = (DoubleToDoubleTransformStrategyInterface)lclTransformStrategy;

					d2dts.setInputMin(dataRange.min);
					d2dts.setInputMax(dataRange.max);

					DoubleTickStrategyInterface dts = (DoubleTickStrategyInterface)lclTickStrategy;

					dts.setMin(dataRange.min);
					dts.setMax(dataRange.max);

					dts.setTickCount(-1);

				}

			} else if (lclTransformStrategy instanceof StringToDoubleTransformStrategyInterface) {

				if (dataRange.strings != null && dataRange.strings.length != 0) {

					((StringToDoubleTransformStrategyInterface)lclTransformStrategy).setValues(dataRange.strings);
	
					((StringTickStrategyInterface)lclTickStrategy).setValues(dataRange.strings);

				}

			}

		}

		// The tick strategy is assigned directly rather than through setTickStrategy; the caller
		// compares references and fires the event.
		tickStrategy = lclTickStrategy;

		return lclTransformStrategy;

	}

	/**
	 * Follows only the first child at each level, recording its type. Example: a root whose first
	 * child is a string node, whose own first child is a double node, gives [String, Double]. Any
	 * other node type yields null, and so does a node with no children.
	 */
	protected static Vector getTypeList(RangeNodeInterface rangeNode) {

		Vector levelTypes = new Vector();

		RangeNodeInterface childRangeNode;

		Enumeration children = rangeNode.children();

		childRangeNode = null;

		while (children != null && children.hasMoreElements()) {

			childRangeNode = (RangeNodeInterface)(children.nextElement());

			if (childRangeNode instanceof StringRangeNodeInterface) {

				// The Class constants are looked up once through classForName and cached in the
				// static fields at the end of the class.
				levelTypes.addElement((_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface == null) ? (_class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface = classForName("com.ralnoro.graphics.chart.util.ctk.StringRangeNodeInterface")) : _class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface);

			} else if (childRangeNode instanceof DoubleRangeNodeInterface) {

				levelTypes.addElement((_class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface == null) ? (_class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface = classForName("com.ralnoro.graphics.chart.util.ctk.DoubleRangeNodeInterface")) : _class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface);

			} else return null;

			children = childRangeNode.children();

		}

		return (levelTypes.size() > 0) ? levelTypes : null;

	}

	/**
	 * Reads only the direct children of the node, and the first child decides the kind. Strings
	 * are gathered uniquely in order of first appearance, with nulls skipped. For doubles only the
	 * first child's start and end are used, because min and max begin as NaN. A node with no
	 * children, or a first child of another type, yields null.
	 */
	protected static DataRangeInfo getChildrenDataRange(RangeNodeInterface rangeNode) {

		RangeNodeInterface child;

		Vector list = null;
		Vector keyList = null;
		Collator collator = null;

		Enumeration children = rangeNode.children();

		child = (children.hasMoreElements() ? (RangeNodeInterface)(children.nextElement()) : null);

		if (child == null) return null;

		DataRangeInfo dataRangeInfo = new DataRangeInfo();

		if (child instanceof StringRangeNodeInterface) {

			collator = Collator.getInstance();

			list = new Vector();
			keyList = new Vector();

			do {

				// The first pass uses the child already fetched; later passes pull the next one
				// here.
				if (child == null) {

					child = (RangeNodeInterface)(children.nextElement());

				}

				CollationKey k = null;

				String s = ((StringRangeNodeInterface)child).getString();

				if (s != null && list.contains(s) == false) {

					k = collator.getCollationKey(s);

					list.addElement(s);
					keyList.addElement(k);

				}

				child = null;

			} while (children.hasMoreElements());

			int size = list.size();

			dataRangeInfo.strings = new String[size];

			for (int ii = 0; ii < size; ii++) {

				dataRangeInfo.strings[ii] = (String)(list.elementAt(ii));

			}

		} else if (child instanceof DoubleRangeNodeInterface) {

			double start = ((DoubleRangeNodeInterface)child).getStart();

			double end = ((DoubleRangeNodeInterface)child).getEnd();

			dataRangeInfo.min = (Double.isNaN(dataRangeInfo.min)) ? start : (start < dataRangeInfo.min) ? start : dataRangeInfo.min;
			dataRangeInfo.max = (Double.isNaN(dataRangeInfo.max)) ? end : (end > dataRangeInfo.max) ? end : dataRangeInfo.max;

		} else return null;

		return dataRangeInfo;

	}

	/**
	 * The rendering axis exists only after this call. A style set earlier is applied now.
	 */
	protected void attachVisualizationGraphics(VisualizationGraphicsInterface vg) {

		super.attachVisualizationGraphics(vg);

		axis = (RectangularAxis)(visualizationGraphics.newRectangularAxis());

		if (axisStyle != null) {

			axis.setStyle(axisStyle);

		}

	}

	/**
	 * Copies the origin and extent component along the axis into the visible tick fields that
	 * wiring and filtering use. Any orientation other than Y or Z reads X.
	 */
	public void validate() {

		switch(orientation) {

			case Y : {

				visibleTickOrigin = (double)origin.y;
				visibleTickExtent = (double)extent.y;

				break;

			}

			case Z : {

				visibleTickOrigin = (double)origin.z;
				visibleTickExtent = (double)extent.z;

				break;

			}

			default : {

				visibleTickOrigin = (double)origin.x;
				visibleTickExtent = (double)extent.x;

				break;

			}

		}

		if (baseline != null) {

			// Passed down so the range strategy also lowers its merged minimum to the baseline.
			rangeStrategy.setBaseline(baseline.doubleValue());

		}

		super.validate();

	}

	public void setPrimary(boolean b) {

		// Needs attachVisualizationGraphics to have run. setLabelOrientation overwrites this flag
		// whenever the network is wired.
		axis.setPrimary(b);

	}

	/**
	 * Any int is accepted. A value other than X, Y or Z reads X in validate, but _connectNetwork
	 * then translates nothing.
	 */
	public boolean setOrientation(int orientation) {

		this.orientation = orientation;

		invalidate();

		return true;				// always supported

	}

	public int getOrientation() {

		return orientation;

	}

	/**
	 * Labels on a Y or Z axis are laid out along X, and labels on an X axis along Y. The mirror
	 * flag flips the label side from the sign of the extent across the axis. A Y axis is mirrored
	 * when extent.x is negative, an X axis when extent.y is negative, and a Z axis when extent.z
	 * is positive.
	 */
	protected void setLabelOrientation() {

		int valueOrientation = X;

		switch (orientation) {

			case Y : {

				valueOrientation = X;

				break;

			}

			case Z : {

				valueOrientation = X;

				break;

			}

			default : {

				valueOrientation = Y;

				break;

			}

		}

		boolean mirror = false;

		if (extent != null) {

			switch (orientation) {

				case Y : {
	
					mirror = (extent.x < 0) ? true : false;
	
					break;
	
				}
	
				case Z : {
	
					mirror = (extent.z > 0) ? true : false;
	
					break;
	
				}
	
				default : {
	
					mirror = (extent.y < 0) ? true : false;
	
					break;
	
				}
	
			}

		}

		axis.setLabelOrientation(valueOrientation);

		axis.setPrimary(mirror);

	}

	/**
	 * The baseline is used on the next validate, which passes it to the range strategy, and on the
	 * next strategy rebuild.
	 */
	public void setBaseline(double baseline) {

		this.baseline = new Double(baseline);

		invalidate();

	}

	/**
	 * NaN signals that no baseline was set.
	 */
	public double getBaseline() {

		if (baseline == null) {

			return Double.NaN;

		} else {

			return baseline.doubleValue();

		}

	}

	public boolean setTitle(String title) {

		this.title = title;

		invalidate();

		return true;	// always supported

	}

	/**
	 * A null style is replaced by a new default one, so getAxisStyle never returns null after
	 * this.
	 */
	public void setAxisStyle(AxisStyle as) {

		axisStyle = (as == null) ? new AxisStyle() : as;

		if (axis != null) {

			axis.setStyle(axisStyle);

		}

		invalidate();

	}

	public AxisStyle getAxisStyle() {

		if (axisStyle == null) {

			axisStyle = new AxisStyle();

		}

		return axisStyle;

	}

	public Font getValueFont() {

		return getAxisStyle().getLabelStyle().getFont();

	}

	/**
	 * All three size queries return the same minimum partial extent.
	 */
	public Vec3d getMaximumExtent() {

		// hack right now - get the partial

		return getMinimumPartialExtent();

	}

	public Vec3d getPreferredExtent() {

		// hack right now - get the partial

		return getMinimumPartialExtent();

	}

	public Vec3d getMinimumExtent() {

		// hack right now - get the partial

		return getMinimumPartialExtent();

	}

	/**
	 * Size estimate from text metrics. Without graphics it is a 25-unit cube when visible and zero
	 * otherwise. An X axis needs 3 text heights. A Y axis with string ticks is its widest label
	 * plus 20 wide and four times 1.5 heights per value tall: text height 10, 4 values and widest
	 * label 60 give (80, 240, 0). Other Y ticks measure a five-space placeholder.
	 */
	public Vec3d getMinimumPartialExtent() {

		VisualizationGraphicsInterface vg = getVisualizationGraphics();

		if (vg == null) {

			return (visible) ? new Vec3d(25, 25, 25) : new Vec3d();

		}

		switch (orientation) {

			case X : {

			double valueHeight = vg.getTextHeight(getValueFont());

				return new Vec3d(25, valueHeight * 3, 0);

			}

			case Y : {

				Font font = getValueFont();

				double valueHeight = vg.getTextHeight(font);

				String values[] = (tickStrategy instanceof StringTickStrategyInterface) ? ((StringTickStrategyInterface)tickStrategy).getValues() : new String[] {"     "};

				valueHeight = valueHeight * 1.5 * values.length;

				double textWidth;

				if (values == null || values.length == 0) {

					return new Vec3d(50, valueHeight, 0);

				}

				textWidth = 0;

				for (int ii = 0; ii < values.length; ii++) {

					double thisTextWidth = vg.getStringWidth(font, values[ii]);

					if (thisTextWidth > textWidth) {

						textWidth = thisTextWidth;

					}

				}

				return new Vec3d(textWidth + 20, valueHeight * 4, 0);

			}

			case Z : {

				return new Vec3d();

			}

		}

		return (visible) ? new Vec3d(25, 25, 25) : new Vec3d();

	}

	/**
	 * A negative extent makes inC smaller than inB, so the comparisons flip. Example: origin 100
	 * and extent -50 give bounds 100 and 50, and a tick at 120 exceeds 100 so it becomes NaN.
	 */
	private String _getVisibleTickFilterExpression() {

		return (visibleTickExtent < 0)
			?
			"inA > inB | inA < inC ? inF : inA"
			:
			"inA < inB | inA > inC ? inF : inA";

	}

	/**
	 * NaN on inF is the value the expression substitutes for ticks outside the visible range.
	 */
	private Calculator newVisibleTickFilter() {

		Calculator calc = new Calculator();

		calc.inF.setValue(Double.NaN);

		return calc;

	}

	/**
	 * Widens the window by inD at both ends. With origin 0, extent 100 and inD 5, values from -5
	 * to 105 pass.
	 */
	private String _getVisibleValueFilterExpression() {

		return (visibleTickExtent < 0)
			?
			"inA > (inB+inD) | inA < (inC-inD) ? inF : inA"
			:
			"inA < (inB-inD) | inA > (inC+inD) ? inF : inA";

	}

	/**
	 * A null calculator is created and registered for rewiring. A calculator that is passed in is
	 * reset with NaN and the new margin but is not added to the list. Its bounds and expression
	 * are filled on the next _connectNetwork.
	 */
	public Calculator newVisibleValueFilter(Calculator calc, double adjust) {

		if (calc == null) {

			calc = new Calculator();

			if (visibleValueFilters == null) {

				visibleValueFilters = new Vector();

			}

			visibleValueFilters.addElement(calc);

		}

		calc.inF.setValue(Double.NaN);

		calc.inD.setValue(adjust);

		return calc;

	}

	/**
	 * Stops the calculator from being updated on later wiring; its connections are not touched.
	 */
	public void destroyVisibleValueFilter(Calculator calc) {

		if (calc != null && visibleValueFilters != null) {

			visibleValueFilters.removeElement(calc);

		}

	}

	/**
	 * Rewires at once, but visibleTickOrigin and visibleTickExtent still hold the values from the
	 * last validate.
	 */
	public Vec3d setOrigin(Vec3d origin) {

		Vec3d r = super.setOrigin(origin);

		_connectNetwork();

		return r;

	}

	public Vec3d setExtent(Vec3d extent) {

		Vec3d r = super.setExtent(extent);

		_connectNetwork();

		return r;

	}

	/**
	 * Orientation codes used by setOrientation, validate, setLabelOrientation and the extent
	 * queries.
	 */
	public static final int X = 1;
	public static final int Y = 2;
	public static final int Z = 3;

	// -----------------------------------------------------------------------------------------------------------------------------

	protected static class DataRangeInfo {

		public String[] strings = null;
		public double min = Double.NaN;
		public double max = Double.NaN;

	}

	/**
	 * Merges the range sets of all registered owners into one summary node and reports it, with
	 * itself as the event source, to range listeners. String leaves are united and double leaves
	 * are spanned. Whichever type is seen first is kept, and leaves of the other type are skipped.
	 */
	public static class DefaultRangeStrategy implements RangeStrategyInterface, RangeSource {

		/**
		 * Type markers for consolidation; UNDEFINED means no leaf has been read yet.
		 */
		protected static final int UNDEFINED = -1;

		protected static final int STRING = 0;
		protected static final int DOUBLE = 1;

		/**
		 * Defines a Range event/listener.
		 **/
		protected RangeListener rangeListeners;

		/**
		 * The current fully consolidated range node
		 */
		protected RangeNodeInterface rangeNode;

		/**
		 * The list of rangeSetOwners using this strategy
		 */
		protected Vector rangeSetOwners;

		protected Double baseline;

		/**
		 * Duplicates are not checked, so an owner added twice is read twice. That does not change
		 * a union of strings or a span of doubles.
		 */
		public RangeSetOwnerInterface addRangeSetOwner(RangeSetOwnerInterface x) {

			if (rangeSetOwners == null) {

				rangeSetOwners = new Vector();

			}

			rangeSetOwners.addElement(x);

			return x;

		}

		/**
		 * Returns null when the owner was not registered.
		 */
		public RangeSetOwnerInterface removeRangeSetOwner(RangeSetOwnerInterface x) {

			return rangeSetOwners.removeElement(x) ? x : null;

		}

		/**
		 * Listeners receive the new summary, which may be null when consolidation found nothing.
		 */
		public void refresh() {

			consolidateRangeNodes();

			if (rangeListeners != null) {

				rangeListeners.rangeUpdate(new RangeEvent(this, rangeNode));

			}

		}

		/**
		 * Consolidate the previously merged range nodes into a summary node.
		 */
		protected void consolidateRangeNodes() {

			// For each top-level node it descends by first children to the deepest node.
			// rangeNode1 ends as that leaf's parent. With a string leaf, every sibling under that
			// parent is read; with a double leaf, only that leaf is read. Example: one owner gives
			// 0..10 and another gives 5..30, so the span is 0..30. A baseline of -5 then lowers it
			// to -5..30.
			RangeNodeInterface rangeNode1;
			RangeNodeInterface childRangeNode;
			RangeNodeInterface[] rangeNodeArray;

			Object hackID;

			RangeSetOwnerInterface rangeSetOwner;

			int rsoIndex;
			int rangeSetOwnerCount;

			String[] dataStrings = null;

			int inputDataType = UNDEFINED;

			int ii;

			Vector list = null;
			Vector keyList = null;
			Collator collator = null;

			double dataStart = Double.NaN;
			double dataEnd = Double.NaN;

			// Reset first so that every early return reports a null summary.
			rangeNode = null;

			rangeSetOwnerCount = (rangeSetOwners == null) ? 0 : rangeSetOwners.size();

			if (rangeSetOwnerCount == 0) return;

			hackID = null;

			for (rsoIndex = 0; rsoIndex < rangeSetOwnerCount; rsoIndex++) {

				rangeSetOwner = (RangeSetOwnerInterface)rangeSetOwners.elementAt(rsoIndex);

				rangeNodeArray = rangeSetOwner.getRangeSet();

				// One owner with no range set stops consolidation entirely, and listeners then
				// receive null.
				if (rangeNodeArray == null || rangeNodeArray.length == 0) return;

				for (ii = 0; ii < rangeNodeArray.length; ii++) {

					rangeNode1 = rangeNodeArray[ii];

					// The summary node takes the ID of the last top-level node read.
					hackID = rangeNode1.getID();

					if (rangeNode1 != null) {

						Enumeration children = rangeNode1.children();

						if (children != null) {

							// Starting from the top node means a node with no children is treated
							// as its own leaf.
							childRangeNode = rangeNode1;

							while (children != null && children.hasMoreElements()) {

								rangeNode1 = childRangeNode;

								childRangeNode = (RangeNodeInterface)(children.nextElement());

								children = childRangeNode.children();

							}

							if (childRangeNode != null) {

								if (childRangeNode instanceof StringRangeNodeInterface && inputDataType != DOUBLE) {

									if (list == null) {

										collator = Collator.getInstance();

										list = new Vector();
										keyList = new Vector();

									}

									children = rangeNode1.children();

									while (children.hasMoreElements()) {

										childRangeNode = (RangeNodeInterface)(children.nextElement());

										CollationKey k = null;

										String s = ((StringRangeNodeInterface)childRangeNode).getString();

										if (s != null && list.contains(s) == false) {

											k = collator.getCollationKey(s);

											list.addElement(s);
											keyList.addElement(k);

										}

									}

									inputDataType = STRING;

								} else if (childRangeNode instanceof DoubleRangeNodeInterface && inputDataType != STRING) {

									double start = ((DoubleRangeNodeInterface)childRangeNode).getStart();
									double end = ((DoubleRangeNodeInterface)childRangeNode).getEnd();

									dataStart = (Double.isNaN(dataStart)) ? start : (start < dataStart) ? start : dataStart;
									dataEnd = (Double.isNaN(dataEnd)) ? end : (end > dataEnd) ? end : dataEnd;

									inputDataType = DOUBLE;

								}

							}

						}

					}

				}

			}

			// Strings keep their order of first appearance across owners.
			if (inputDataType == STRING) {
		
				int size = list.size();
		
				dataStrings = new String[size];
		
				for (ii = 0; ii < size; ii++) {
		
					dataStrings[ii] = (String)(list.elementAt(ii));
		
				}
		
			} else if (inputDataType == DOUBLE && baseline != null) {

				double b = baseline.doubleValue();

				if (dataStart > b) {

					dataStart = b;

				}

			}

			// A summary is still created when no usable leaf was found. It has no children, so
			// Axis then finds no type list and no strategies.
			rangeNode = new RangeNode(hackID);

			if (inputDataType == STRING) {

				for (ii = 0; ii < dataStrings.length; ii++) {

					// Every child carries DATA_VALUE to mark it as actual chart data.
					rangeNode.add(new DiscreteStringRangeNode(DATA_VALUE, dataStrings[ii]));

				}

			} else if (inputDataType == DOUBLE) {

				rangeNode.add(new ContinuousDoubleRangeNode(DATA_VALUE, dataStart, dataEnd));

			}

		}

		/**
		 * Adds the specified listener to receive range events.
		 *
		 * @param l the listener
		 */
		public void addRangeListener(RangeListener l) {

			// A new listener gets the current summary immediately when one exists.
			if (l != null) {

				rangeListeners = CTKEventMulticaster.addRangeListener(rangeListeners, l);

				if (rangeNode != null) {

					l.rangeUpdate(new RangeEvent(this, rangeNode));

				}

			}

		}

		/**
		 * Removes a listener from receiving range events.
		 *
		 * @param l the listener
		 */
		public void removeRangeListener(RangeListener l) {

			// The removed listener is told the summary is now null.
			if (l != null) {

				rangeListeners = CTKEventMulticaster.removeRangeListener(rangeListeners, l);

				if (rangeNode != null) {

					l.rangeUpdate(new RangeEvent(this, null));

				}

			}

		}

		/**
		 * Applied at the next consolidation; it only lowers the numeric start.
		 */
		public void setBaseline(double baseline) {

			this.baseline = new Double(baseline);

		}

	}

/**
 * Cached Class for the string node interface; filled on first use through classForName.
 */
static Class _class$com$sas$graphics$chart$util$ctk$StringRangeNodeInterface;

static Class _class$com$sas$graphics$chart$util$ctk$DoubleRangeNodeInterface;

/**
 * Turns a missing class into NoClassDefFoundError with the original exception attached as its
 * cause. This is an unchecked error, so callers need no throws clause.
 */
static Class classForName(String className) {

	try {

		return Class.forName(className);

	} catch (ClassNotFoundException e) {

		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);

	}

}

}
