/*
 * Draws two arrow buttons that step a bounded numeric model up or down, and passes model changes
 * on to bean property listeners and AWT adjustment listeners. A press on a button lowers it and
 * starts an Alarm whose fireAlarm callbacks repeat the step, faster over time. The release steps
 * once more if the button is still lowered, raises it and stops the alarm. Each step goes through
 * incrementBy and setNumberValue, which add wrap-around when cycling is on. Model property changes
 * come back through propertyChange, which updates the enabled flags through checkEnabled and
 * re-fires them under int and Number names. Layout is recomputed on every paint, and readObject
 * rebuilds the transient rectangles, the model and the alarm.
 */
package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.models.BoundedNumberInterface;
import com.ralnoro.models.IncrementInterface;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;
import com.ralnoro.util.IntegerRange;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * The Adjustable int getters and setters only convert to and from the Number values of the
 * attached BoundedNumberInterface model. The class keeps no live value of its own; the serialized
 * int fields are read only when readObject has to rebuild a model.
 */
public class SpinButton extends Component implements Adjustable, AlarmListener, PropertyChangeListener, IncrementInterface, ViewDefaultModelInterface {

	/**
	 * SpinButton is a bounded range component with two arrow buttons that
	 * increment and decrement the value of its model.
	 */

	static final long serialVersionUID = 2259662757882653756L;

	/**
	 * Prefix passed to RB.getStringResource together with each resource key in
	 * getExtendedBeanInfo.
	 */
	static final String RB_KEY = "SpinButton.";

	/**
	 * Names the model interface that every accessor in this class relies on, since each one casts
	 * getModelInterface() to BoundedNumberInterface.
	 */
	private static final String requiredInterfacesString[] = { "com.ralnoro.models.BoundedNumberInterface" };

	/**
	 * Drives auto-repeat while a button is held. It is started on press or re-entry and stopped on
	 * release, on exit, or on any mouse event while the component is disabled. It calls back
	 * fireAlarm on this object, which registers itself in setDefaultValues and readObject.
	 */
	protected Alarm valueChangeAlarm;

	/**
	 * Bounds of the top button (vertical) or left button (horizontal), rewritten in place by
	 * calculateButtonLayout. incrementRectangle or decrementRectangle points at this same object,
	 * so outside setDefaultValues and readObject it is changed in place rather than replaced.
	 */
	private transient Rectangle topLeftRectangle;

	/**
	 * Bounds of the bottom or right button, shared with incrementRectangle or decrementRectangle
	 * in the same way.
	 */
	private transient Rectangle bottomRightRectangle;

	/**
	 * Arrow bounds in top-left button coordinates; paint shifts it to draw the second arrow and
	 * then shifts it back.
	 */
	private transient Rectangle arrowRectangle;

	/**
	 * Points to whichever position rectangle currently acts as the increment button; paint and
	 * swapButtonFunction test it by identity against topLeftRectangle.
	 */
	private transient Rectangle incrementRectangle;

	/**
	 * Every assignment pairs it with incrementRectangle, so it always holds the other position
	 * rectangle.
	 */
	private transient Rectangle decrementRectangle;

	/**
	 * Set when a press starts inside the enabled increment button and cleared on any release, so
	 * that leaving and re-entering during a held press can pause and resume repeat.
	 */
	private transient boolean incrementMouseClick;

	private transient boolean decrementMouseClick;

	/**
	 * False while the increment button is drawn pressed. A release only steps the value while this
	 * is false, so leaving the component before releasing cancels that final step.
	 */
	private transient boolean incrementRaised;

	private transient boolean decrementRaised;

	/**
	 * Draws the button frames; it is transient, so readObject creates a new one.
	 */
	private transient BaseBorder buttonBorder;

	/**
	 * AWTEventMulticaster chain of listeners; because the field is transient, writeObject saves it
	 * under the key adjustmentL.
	 */
	private transient AdjustmentListener adjustmentListener;

	// Millisecond delay between press or release and the first repeated event
	// that simulates
	// the first time the key is repeated when you hold down a key on the
	// keyboard.
	protected long startInterval, delay;
	/**
	 * Records which rectangle acts as increment. It is serialized because the rectangles are
	 * transient, and readObject uses it to restore the pairing.
	 */
	private boolean swapped;

	/**
	 * Per-button enabled flag; paint draws a button as enabled only when this flag and isEnabled()
	 * are both true.
	 */
	private boolean incrementEnabled;

	private boolean decrementEnabled;

	/**
	 * When true, stepping past either bound wraps to the other one and checkEnabled keeps both
	 * buttons enabled.
	 */
	private boolean cycleValue;

	private IntegerRange defaultModel;

	/**
	 * Serialized int copies of the range, set in setDefaultValues; readObject uses them only to
	 * fill a new BoundedLong when the stream had no defaultRangeModel.
	 */
	private int minimum, maximum;

	private int unitIncrement, blockIncrement, value;

	/**
	 * Pixels between the two buttons along the split axis; calculateButtonLayout takes half of it
	 * from each button.
	 */
	private int buttonGap;

	/**
	 * Holds Adjustable.HORIZONTAL or VERTICAL; setOrientation stores only these two values.
	 */
	private int orientation;

	/**
	 * UP_DOWN or LEFT_RIGHT; chooses the arrow shapes paint draws, separately from orientation.
	 */
	private int arrowDirection;

	private boolean resized;

	/**
	 * Fallback model created by setDefaultValues and readObject; detachModel attaches it again
	 * whenever no other model remains.
	 */
	protected BoundedNumberInterface defaultRangeModel;

	/**
	 * 2 and 3 lie outside Adjustable.HORIZONTAL (0) and VERTICAL (1). readObject treats any
	 * arrowDirection other than these two as unset and derives one from orientation.
	 */
	public final static int UP_DOWN = 2;

	public final static int LEFT_RIGHT = 3;

	/**
	 * Each inner array lists key/value pairs for one property. The metadata hides alarm,
	 * visibleAmount and the block increment properties, marks the range and unit increment as
	 * expert, and attaches custom editors to orientation and arrowDirection. numberValue is
	 * declared as both the default input property and the default output property.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
				{ { "Name", "alarm" }, { "Hidden", "true" } },
				{ { "Name", "blockIncrement" }, { "Hidden", "true" } },
				{ { "Name", "blockIncrementNumber" }, { "Hidden", "true" } },
				{
						{ "Name", "buttonGap" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "buttonGapSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "buttonGap.pd.txt") } },
				{
						{ "Name", "cycleOn" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "cycleOn.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "cycleOn.pd.txt") } },
				{
						{ "Name", "decrementEnabled" },
						{ "Short description",
								RB.getStringResource(RB_KEY,
										"decrementEnabled.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY,
										"decrementEnabled.pd.txt") } },
				{
						{ "Name", "incrementEnabled" },
						{ "Short description",
								RB.getStringResource(RB_KEY,
										"incrementEnabled.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY,
										"incrementEnabled.pd.txt") } },
				{
						{ "Name", "maximum" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "maximumSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "maximum.pd.txt") },
						{ "Expert", "true" } },
				{
						{ "Name", "minimum" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "minimumSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "minimum.pd.txt") },
						{ "Expert", "true" } },
				{
						{ "Name", "unitIncrement" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "unitIncrementSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "unitIncrement.pd.txt") },
						{ "Expert", "true" } },
				{
						{ "Name", "value" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "valueSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "value.pd.txt") } },
				{ { "Name", "visibleAmount" }, { "Hidden", "true" } },
				{
						{ "Name", "orientation" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "orientationSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "orientation.pd.txt") },
						{ "Property editor class",
								"com.ralnoro.beans.editors._AdjustableOrientationEditor" } },
				{ { "Name", "arrowDirection" },
						{ "Property editor class",
								"com.ralnoro.beans.editors._SpinButtonArrowDirectionEditor" } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "numberValue";
		ebi.defaultOutputPropertyName = "numberValue";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"shortDescription.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

	/**
	 * Shared by every instance through the static accessors below; the setters are synchronized on
	 * the class.
	 */
	private static int defaultWidth = 16, defaultHeight = 22;

	public static int getDefaultHeight() {

		return defaultHeight;
	}

	public static int getDefaultWidth() {

		return defaultWidth;
	}

	public static synchronized void setDefaultHeight(int newHeight) {

		defaultHeight = newHeight;
	}

	public static synchronized void setDefaultWidth(int newWidth) {

		defaultWidth = newWidth;
	}

	/**
	 * Only turns on delivery of mouse, focus and adjustment events; processMouseEvent and
	 * processEvent receive events only for these masks.
	 */
	public SpinButton() {

		enableEvents(AWTEvent.MOUSE_EVENT_MASK
				| AWTEvent.FOCUS_EVENT_MASK
				| AWTEvent.ADJUSTMENT_EVENT_MASK);
	}

	public SpinButton(int value, int min, int max, int unit, int block,
			int orient) {
		// The cast below assumes defaultRangeModel already holds a BoundedLong, as
		// setDefaultValues installs. setValues takes the ints in value, min, max, unit, block
		// order. setOrientation then acts only if orient differs from the current orientation.
		this();

		((BoundedLong) defaultRangeModel).setValues(value, min, max, unit,
				block);
		setOrientation(orient);
	}

	public void addAdjustmentListener(AdjustmentListener l) {

		// AWTEventMulticaster.add returns the other argument when one is null, so the first
		// listener is stored directly and later ones are chained.
		adjustmentListener = AWTEventMulticaster.add(adjustmentListener, l);
	}

	public void removeAdjustmentListener(AdjustmentListener l) {

		adjustmentListener = AWTEventMulticaster.remove(adjustmentListener, l);
	}

	/**
	 * Calculate the rectangles where the buttons and arrows are located on this component.
	 */
	private void calculateButtonLayout() {
		// Along the split axis each button gets half the size minus half the gap, and one pixel
		// less when the size is even and the gap odd, so the two buttons plus the gap fit. Width
		// 22 with gap 3 gives 11-1-1 = 9 per button, with the right button at x 12 ending at 21.
		// Width 23 with gap 3 gives 10 per button, ending at 23.
		Dimension buttonSize = getSize();
		if (orientation == Adjustable.HORIZONTAL) {
			if ((buttonSize.width % 2) == 0)
				buttonSize.width = ((buttonSize.width / 2) - (buttonGap / 2)) - (buttonGap % 2);
			else
				buttonSize.width = (buttonSize.width / 2) - (buttonGap / 2);

			topLeftRectangle.x = 0;
			topLeftRectangle.y = 0;
			topLeftRectangle.height = buttonSize.height;
			topLeftRectangle.width = buttonSize.width;
			bottomRightRectangle.x = buttonSize.width + buttonGap;
			bottomRightRectangle.y = 0;
			bottomRightRectangle.height = buttonSize.height;
			bottomRightRectangle.width = buttonSize.width;

			int arrowHeight, arrowBase;
			// For UP_DOWN arrows on side-by-side buttons, the triangle height is a third of the
			// button height and its base is 2h-1. When that base exceeds half the button width, it
			// is capped there, made odd, and the height is recomputed as base/2+1.
			if (arrowDirection == UP_DOWN) {
				arrowHeight = buttonSize.height / 3;
				arrowBase = arrowHeight * 2 - 1;
				// Example with 22x16 and gap 0: each button is 11x16, giving height 5 and base 9.
				// Since 9 exceeds 11/2 = 5, the base becomes 5 and the height 3. Centring gives x
				// 5-3 = 2, y 8-2 = 6.
				if (arrowBase > buttonSize.width / 2) {
					arrowBase = buttonSize.width / 2;
					if (arrowBase % 2 == 0) {
						arrowBase++;
					}
					arrowHeight = arrowBase / 2 + 1;
				}
				arrowRectangle.x = (buttonSize.width / 2) - ((arrowBase / 2) + 1);
				arrowRectangle.y = (buttonSize.height / 2) - ((arrowHeight / 2) + 1);
				arrowRectangle.width = arrowBase;
				arrowRectangle.height = arrowHeight;
			} else { // LEFT_RIGHT arrows
				// LEFT_RIGHT arrows point across the width, so the roles swap: the height comes
				// from the button width, the base is capped by half the button height, and the box
				// stores width = arrowHeight and height = arrowBase.
				arrowHeight = buttonSize.width / 3;
				arrowBase = arrowHeight * 2 - 1;
				if (arrowBase > buttonSize.height / 2) {
					arrowBase = buttonSize.height / 2;
					if (arrowBase % 2 == 0) {
						arrowBase++;
					}
					arrowHeight = arrowBase / 2 + 1;
				}
				arrowRectangle.x = (buttonSize.width / 2) - ((arrowHeight / 2) + 1);
				arrowRectangle.y = (buttonSize.height / 2) - ((arrowBase / 2) + 1);
				arrowRectangle.width = arrowHeight;
				arrowRectangle.height = arrowBase;
			}
		} else {
			// Vertical split: the same halving rule is applied to the height, and the bottom
			// button is placed below the gap.
			if ((buttonSize.height % 2) == 0)
				buttonSize.height = ((buttonSize.height / 2)
						- (buttonGap / 2) - (buttonGap % 2));
			else
				buttonSize.height = (buttonSize.height / 2)
						- (buttonGap / 2);

			topLeftRectangle.x = 0;
			topLeftRectangle.y = 0;
			topLeftRectangle.height = buttonSize.height;
			topLeftRectangle.width = buttonSize.width;
			bottomRightRectangle.x = 0;
			bottomRightRectangle.y = buttonSize.height + buttonGap;
			bottomRightRectangle.height = buttonSize.height;
			bottomRightRectangle.width = buttonSize.width;

			int arrowBase, arrowHeight;

			// Same sizing rules as the horizontal branch, measured against the shorter half-height
			// buttons.
			if (arrowDirection == LEFT_RIGHT) {
				arrowHeight = buttonSize.width / 3;
				arrowBase = arrowHeight * 2 - 1;
				if (arrowBase > buttonSize.height / 2) {
					arrowBase = buttonSize.height / 2;
					if (arrowBase % 2 == 0) {
						arrowBase++;
					}
					arrowHeight = arrowBase / 2 + 1;
				}
				arrowRectangle.x = (buttonSize.width / 2) - ((arrowHeight / 2) + 1);
				arrowRectangle.y = (buttonSize.height / 2) - ((arrowBase / 2) + 1);
				arrowRectangle.width = arrowHeight;
				arrowRectangle.height = arrowBase;
			} else { // UP_DOWN
				arrowHeight = buttonSize.height / 3;
				arrowBase = arrowHeight * 2 - 1;
				if (arrowBase > buttonSize.width / 2) {
					arrowBase = buttonSize.width / 2;
					if (arrowBase % 2 == 0) {
						arrowBase++;
					}
					arrowHeight = arrowBase / 2 + 1;
				}
				// Example with 16x22 and gap 0: the buttons are 16x11, arrowHeight is 11/3 = 3 and
				// the base is 5, which is not above 8. The box is x 8-3 = 5, y 5-2 = 3, size 5x3.
				arrowRectangle.x = (buttonSize.width / 2) - ((arrowBase / 2) + 1);
				arrowRectangle.y = (buttonSize.height / 2) - ((arrowHeight / 2) + 1);
				arrowRectangle.width = arrowBase;
				arrowRectangle.height = arrowHeight;
			}
		}
	}

	/**
	 * Recomputes both button flags from the model. When the component is disabled it returns at
	 * once and leaves the flags unchanged; with no model, or with cycling on, both end up enabled.
	 * Otherwise a value at or above the maximum disables increment and one at or below the minimum
	 * disables decrement, compared in the value's own Number type. For example, a Long value of
	 * 100 with maximum 100 disables increment. Value types other than the six listed leave both
	 * enabled.
	 */
	protected void checkEnabled() {

		if (!isEnabled()) {
			return; // all of the buttons are disabled
		}
		boolean incEnabled = true;
		boolean decEnabled = true;
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();

		if (model != null && !cycleValue) { // if the model is null, then both
											// buttons should be enabled

			Number newValue = model.getNumberValue();
			Number min = model.getMinimumNumber();
			Number max = model.getMaximumNumber();

			if (newValue instanceof Integer) { // Long is the default now.
				if (newValue.intValue() >= max.intValue()) {
					incEnabled = false;
				}
				if (newValue.intValue() <= min.intValue()) {
					decEnabled = false;
				}
			} else if (newValue instanceof Double) {
				if (newValue.doubleValue() >= max.doubleValue()) {
					incEnabled = false;
				}
				if (newValue.doubleValue() <= min.doubleValue()) {
					decEnabled = false;
				}
			} else if (newValue instanceof Float) {
				if (newValue.floatValue() >= max.floatValue()) {
					incEnabled = false;
				}
				if (newValue.floatValue() <= min.floatValue()) {
					decEnabled = false;
				}
			} else if (newValue instanceof Byte) {
				if (newValue.byteValue() >= max.byteValue()) {
					incEnabled = false;
				}
				if (newValue.byteValue() <= min.byteValue()) {
					decEnabled = false;
				}
			} else if (newValue instanceof Long) {
				if (newValue.longValue() >= max.longValue()) {
					incEnabled = false;
				}
				if (newValue.longValue() <= min.longValue()) {
					decEnabled = false;
				}
			} else if (newValue instanceof Short) {
				if (newValue.shortValue() >= max.shortValue()) {
					incEnabled = false;
				}
				if (newValue.shortValue() <= min.shortValue()) {
					decEnabled = false;
				}
			}
		}
		// These setters repaint and fire a property change only when a flag actually changes.
		setIncrementEnabled(incEnabled);
		setDecrementEnabled(decEnabled);
	}

	public Dimension computePreferredSize() { /* See Component#computePreferredSize. */
			// The preferred size is the fixed minimum size, so it depends only on orientation.
			return getMinimumSize();
	}

	/**
	 * Stops listening to the outgoing model before detaching it. If no model remains, the default
	 * BoundedLong is attached again so the casting accessors still have a model.
	 */
	public void detachModel(ModelInterface model) {
		Util.removePropertyChangeListener(model, this);
		super.detachModel(model);
		ModelInterface modelInterface = getModelInterface();
		if (modelInterface == null) {
			setModelInterface((ModelInterface) defaultRangeModel);
		}
	}

	/**
	 * Called by valueChangeAlarm on each repeat. While the interval is above 100 it drops by 100
	 * per call: from 500, successive calls set 400, 300, 200, 100, and it then stays at 100.
	 * Increment wins when both buttons are lowered, and a disabled button is skipped. The
	 * AdjustmentEvent goes straight through processEvent, so listeners run inside this callback.
	 */
	public void fireAlarm(AlarmEvent evt) { /* See AlarmListener#fireAlarm. */
		/*
		 * Default implementation handles alarm delays.
		 */
		long interval = valueChangeAlarm.getInterval();

		// you can scroll only so fast.. speed increases with time
		if (interval > 100) {
			valueChangeAlarm.setInterval(interval - 100);
		}
		if (!incrementRaised && incrementEnabled) {
			incrementBy(1, 0);
			processEvent(new AdjustmentEvent(this,
					AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
					AdjustmentEvent.UNIT_INCREMENT, getValue()));

		} else if (!decrementRaised && decrementEnabled) {
			incrementBy(-1, 0);

			processEvent(new AdjustmentEvent(this,
					AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
					AdjustmentEvent.UNIT_DECREMENT, getValue()));
		}
	}

	public Alarm getAlarm() {

		return valueChangeAlarm;
	}

	/**
	 * Return the direction of the arrows.
	 * 
	 * @return int either UP_DOWN or LEFT_RIGHT
	 */
	public int getArrowDirection() {
		return arrowDirection;
	}

	/**
	 * These int getters read the model's Number through intValue, which truncates: a Double of 2.7
	 * reads as 2.
	 */
	public final int getBlockIncrement() {

		return getBlockIncrementNumber().intValue();
	}

	public int getButtonGap() {

		return buttonGap;
	}

	public long getDelay() {
		return delay;
	}

	public final int getMaximum() {

		return getMaximumNumber().intValue();
	}

	public final int getMinimum() {

		return getMinimumNumber().intValue();
	}

	public int getOrientation() {

		return orientation;
	}

	public Vector getRequiredInterfaces() {

		Vector requiredInterfaces = new Vector(1);

		requiredInterfaces.addElement(requiredInterfacesString);

		return requiredInterfaces;
	}

	/**
	 * Fixed at 22x12 when horizontal and 12x22 when vertical, whatever the static default width
	 * and height hold.
	 */
	public Dimension getMinimumSize() {
		if (orientation == Adjustable.HORIZONTAL) {
			return new Dimension(22, 12);
		} else {
			return new Dimension(12, 22);
		}
	}

	public long getStartInterval() {

		return startInterval;
	}

	/**
	 * The old value passed is always the opposite of the new one, so this must be called only
	 * after a flag has really changed; the setters below test for inequality first.
	 */
	void fireBooleanPropertyChange(String propertyName, boolean currentState) {

		// an internal method since the SpinButton only fires boolean
		// PropertyChangeEvents
		if (currentState) {
			firePropertyChange(propertyName, Boolean.FALSE, Boolean.TRUE);
		} else {
			firePropertyChange(propertyName, Boolean.TRUE, Boolean.FALSE);
		}
	}

	public final int getUnitIncrement() {

		return getUnitIncrementNumber().intValue();
	}

	public final int getValue() {

		return getNumberValue().intValue();
	}

	/**
	 * For a SpinButton, the visible amount of the model is meaningless.
	 * 
	 * @return The value 0 is always returned.
	 */
	public int getVisibleAmount() {
		return 0;
	}

	public boolean isCycleOn() {

		return cycleValue;
	}

	/**
	 * Identity test: true only when the attached model is the defaultRangeModel instance itself.
	 */
	public boolean isDefaultModelAttached() {
		return defaultRangeModel == getModelInterface();
	}

	public boolean isDecrementEnabled() {

		return decrementEnabled;
	}

	public boolean isIncrementEnabled() {

		return incrementEnabled;
	}

	/**
	 * Increment the number value by this increment. This works only with
	 * Models that implement IncrementInterface. When cycling is on, stepping
	 * past the maximum or minimum wraps the value around.
	 * 
	 * @param increment
	 *            the amount of the increment step.
	 * @param incrementType
	 *            passed on to the model.
	 */
	public Number incrementBy(int increment, int incrementType) { /* See IncrementInterface#incrementBy. */

		// The model must also implement IncrementInterface, or this cast throws
		// ClassCastException. With cycling on and the value equal to a bound by Number.equals
		// (which also needs matching types), any step past that bound becomes bound±1 and goes to
		// setNumberValue, which wraps it. For example, with min 0, max 100 and value 100, a step
		// of +1 gives 101, which is stored as 0. Every other step is left to the model's own
		// incrementBy.
		IncrementInterface model = (IncrementInterface) getModelInterface();
		if (model != null) {
			Number oldValue = getNumberValue();
			if (cycleValue) {
				Number max = getMaximumNumber();
				Number min = getMinimumNumber();
				if (max.equals(oldValue) && increment > 0) {
					// A Long is built unless the bound is a Double; the out-of-range value never
					// reaches the model, because setNumberValue replaces it with the opposite
					// bound.
					Number newValue = new Long(max.longValue() + 1);
					if (max instanceof Double) {
						newValue = new Double(max.doubleValue() + 1d);
					}
					setNumberValue(newValue);
					return getNumberValue();
				} else if (min.equals(oldValue) && increment < 0) {
					Number newValue = new Long(min.longValue() - 1);
					if (min instanceof Double) {
						newValue = new Double(min.doubleValue() - 1d);
					}
					setNumberValue(newValue);
					return getNumberValue();
				}
			}
			return model.incrementBy(increment, incrementType);
		}
		return getNumberValue();
	}

	/**
	 * Paint the buttons.
	 */
	public void paint(Graphics g) {
		// Layout is computed here rather than on resize, so any change of size, gap or orientation
		// only needs a repaint.
		super.paint(g);
		calculateButtonLayout();

		buttonBorder.setStyle(4);
		// Each frame gets one light-source argument when raised and another when pressed, so the
		// pressed state is visible.
		int lightSource = 10;
		if (incrementRaised) {
			lightSource = 5;
		}
		buttonBorder.drawInRect(g, incrementRectangle, lightSource);

		if (decrementRaised) {
			lightSource = 5;
		} else {
			lightSource = 10;
		}
		buttonBorder.drawInRect(g, decrementRectangle, lightSource);

		// arrow directions: 1 left, 2 right, 4 up, 8 down
		if (orientation == HORIZONTAL) {
			// Horizontal with UP_DOWN arrows: a down arrow on the left button and an up arrow on
			// the right.
			if (arrowDirection == UP_DOWN) {
				if (incrementRectangle == topLeftRectangle) {
					// draw the down arrow for the increment button, and the up
					// arrow for the decrement button.
					paintArrow(g, arrowRectangle, 8,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 4,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				} else { // swapped buttons
					paintArrow(g, arrowRectangle, 8,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 4,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				}
			} else { // LEFT_RIGHT arrows
				// Horizontal with LEFT_RIGHT arrows: a left arrow on the left button and a right
				// arrow on the right.
				if (incrementRectangle == topLeftRectangle) {
					// draw a left arrow for the increment button, and a right
					// arrow for the decrement button.
					paintArrow(g, arrowRectangle, 1,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 2,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				} else { // swapped buttons
					paintArrow(g, arrowRectangle, 1,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 2,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				}
			}
		} else { // VERTICAL orientation
			if (arrowDirection == LEFT_RIGHT) {
				if (incrementRectangle == topLeftRectangle) {
					// On a vertical SpinButton draw the left arrow in the top
					// and right arrow in the bottom.
					paintArrow(g, arrowRectangle, 1,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 2,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				} else { // swapped buttons
					paintArrow(g, arrowRectangle, 1,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 2,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				}
			} else { // UP_DOWN arrows
				if (incrementRectangle == topLeftRectangle) {
					// On a vertical SpinButton draw the up arrow in the top
					// and down arrow in the bottom.
					paintArrow(g, arrowRectangle, 4,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 8,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				} else { // swapped buttons
					paintArrow(g, arrowRectangle, 4,
							decrementRaised, (decrementEnabled && isEnabled()));
					arrowRectangle.translate(
							(bottomRightRectangle.x - topLeftRectangle.x),
							(bottomRightRectangle.y - topLeftRectangle.y));
					paintArrow(g, arrowRectangle, 8,
							incrementRaised, (incrementEnabled && isEnabled()));
					arrowRectangle.translate(
							-(bottomRightRectangle.x - topLeftRectangle.x),
							-(bottomRightRectangle.y - topLeftRectangle.y));
				}
			}
		}
	}

	/**
	 * Paint an arrow in the Rectangle.
	 * 
	 */
	private void paintArrow(Graphics g, Rectangle arrowBounds, int direction,
			boolean raised, boolean enabled) {

		// Builds a triangle inside arrowBounds for direction 1, 2, 4 or 8; any other value leaves
		// the polygon empty and nothing is filled. A pressed arrow is shifted one pixel right and
		// down, and the shared rectangle is shifted back before returning.
		Polygon arrow = new Polygon();
		if (!raised)
			arrowBounds.translate(1, 1);

		switch (direction) {
		case 1: // left
			arrow.addPoint(arrowBounds.x,
					(arrowBounds.y + arrowBounds.height / 2));
			arrow.addPoint((arrowBounds.x + arrowBounds.width),
					(arrowBounds.y - 1));
			arrow.addPoint((arrowBounds.x + arrowBounds.width),
					(arrowBounds.y + arrowBounds.height));
			break;
		case 2: // right
			arrow.addPoint((arrowBounds.x + arrowBounds.width),
					(arrowBounds.y + arrowBounds.height / 2));
			arrow.addPoint(arrowBounds.x, (arrowBounds.y - 1));
			arrow.addPoint(arrowBounds.x, (arrowBounds.y + arrowBounds.height));
			break;
		case 4: // up
			// The up arrow's tip sits one pixel above the box, and its base reaches one pixel past
			// each side.
			arrow.addPoint((arrowBounds.x + arrowBounds.width / 2),
					(arrowBounds.y - 1));
			arrow.addPoint((arrowBounds.x - 1),
					(arrowBounds.y + arrowBounds.height));
			arrow.addPoint(
					(arrowBounds.x + 1 + arrowBounds.width),
					(arrowBounds.y + arrowBounds.height));
			break;
		case 8: // down
			arrow.addPoint((arrowBounds.x + arrowBounds.width / 2),
					(arrowBounds.y + arrowBounds.height));
			arrow.addPoint(arrowBounds.x, arrowBounds.y);
			arrow.addPoint((arrowBounds.x + arrowBounds.width),
					arrowBounds.y);
			break;
		default:
			break;
		}
		if (!raised)
			arrowBounds.translate(-1, -1);

		// Colour follows the enabled argument alone; paint has already combined it with
		// isEnabled().
		if (enabled) {
			g.setColor(Color.black);
		} else {
			g.setColor(Color.gray);
		}
		g.fillPolygon(arrow);
	}

	protected void processEvent(AWTEvent e) {

		// AdjustmentEvents, including those built by fireAlarm and the release handler, go
		// straight to the listeners; every other event goes to the superclass.
		if (e instanceof AdjustmentEvent) {
			processAdjustmentEvent((AdjustmentEvent) e);
		} else {
			super.processEvent(e);
		}
	}

	protected void processAdjustmentEvent(AdjustmentEvent e) {

		if (adjustmentListener != null) {
			adjustmentListener.adjustmentValueChanged(e);
		}
	}

	protected void processMouseEvent(MouseEvent evt) {

		// While disabled, any running repeat is stopped and only the superclass handling runs.
		if (!isEnabled()) {
			if (valueChangeAlarm.isRunning())
				valueChangeAlarm.stop();
			super.processMouseEvent(evt);
			return;
		}
		switch (evt.getID()) {
		// A press lowers only an enabled button that contains the point. The alarm is reset to
		// startInterval and delay each time, and a startInterval of 0 or less leaves repeat off,
		// so only the release step happens.
		case MouseEvent.MOUSE_PRESSED:
			if (incrementRectangle.contains(evt.getX(), evt.getY()) && incrementEnabled) {
				incrementRaised = false;
				incrementMouseClick = true;
				valueChangeAlarm.setInterval(startInterval);
				valueChangeAlarm.setDelay(delay);
				if (startInterval > 0)
					valueChangeAlarm.start();
			}
			if (decrementRectangle.contains(evt.getX(), evt.getY()) && decrementEnabled) {
				decrementRaised = false;
				decrementMouseClick = true;
				valueChangeAlarm.setInterval(startInterval);
				valueChangeAlarm.setDelay(delay);
				if (startInterval > 0)
					valueChangeAlarm.start();
			}
			repaint();
			break;
		// Release steps once for each button that is still lowered and enabled, then stops the
		// alarm. A button already raised by leaving the component does not step, which cancels
		// that press. Clearing both click flags ends any resume on re-entry.
		case MouseEvent.MOUSE_RELEASED:
			if (!incrementRaised) {
				incrementRaised = true;
				if (incrementEnabled) {
					incrementBy(1, 0);
					processEvent(new AdjustmentEvent(this,
							AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
							AdjustmentEvent.UNIT_INCREMENT, getValue()));
				}
				valueChangeAlarm.stop();
			}
			if (!decrementRaised) {
				decrementRaised = true;
				if (decrementEnabled) {
					incrementBy(-1, 0);
					processEvent(new AdjustmentEvent(this,
							AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
							AdjustmentEvent.UNIT_DECREMENT, getValue()));
				}
				valueChangeAlarm.stop();
			}
			incrementMouseClick = false;
			decrementMouseClick = false;
			repaint();
			break;
		// Re-entry during a held press restarts repeat from startInterval and lowers the button
		// again, so its release will step.
		case MouseEvent.MOUSE_ENTERED:
			if (incrementMouseClick) {
				valueChangeAlarm.setInterval(startInterval);
				valueChangeAlarm.setDelay(delay);
				if (startInterval > 0)
					valueChangeAlarm.start();
				incrementRaised = false;
				repaint();
			}
			if (decrementMouseClick) {
				valueChangeAlarm.setInterval(startInterval);
				valueChangeAlarm.setDelay(delay);
				if (startInterval > 0)
					valueChangeAlarm.start();
				decrementRaised = false;
				repaint();
			}
			break;
		// Leaving the component while holding stops repeat and raises the button without stepping.
		case MouseEvent.MOUSE_EXITED:
			if (incrementMouseClick) {
				valueChangeAlarm.stop();
				incrementRaised = true;
				repaint();
			}
			if (decrementMouseClick) {
				valueChangeAlarm.stop();
				decrementRaised = true;
				repaint();
			}
			break;
		default:
			break;
		}
		super.processMouseEvent(evt);
	}

	/**
	 * Re-fires each model change twice: first under the int legacy name with intValue-truncated
	 * values, then under the model's Number name. Only events from the attached model with
	 * non-null Number old and new values count. For the value and the bounds, checkEnabled runs
	 * first, so any enabled-flag events come before these and listeners see current flags.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		super.propertyChange(event);

		// fire old, new value integer propertyChangeEvents for backwards
		// compatibility
		Object eSource = event.getSource();
		String propName = event.getPropertyName();
		Object oldValue = event.getOldValue();
		Object newValue = event.getNewValue();

		if (eSource == getModelInterface() && propName != null
				&& oldValue != null && oldValue instanceof Number
				&& newValue != null && newValue instanceof Number) {
			Integer oldIntegerValue = new Integer(((Number) oldValue).intValue());
			Integer newIntegerValue = new Integer(((Number) newValue).intValue());

			if (propName.equals("minimumNumber")) {
				checkEnabled();
				firePropertyChange("minimum", oldIntegerValue, newIntegerValue);
				firePropertyChange(propName, oldValue, newValue);
			} else if (propName.equals("maximumNumber")) {
				checkEnabled();
				firePropertyChange("maximum", oldIntegerValue, newIntegerValue);
				firePropertyChange(propName, oldValue, newValue);
			} else if (propName.equals("numberValue")) {
				checkEnabled();
				firePropertyChange("value", oldIntegerValue, newIntegerValue);
				firePropertyChange(propName, oldValue, newValue);
			} else if (propName.equals("blockIncrementNumber")) {
				firePropertyChange("blockIncrement", oldIntegerValue,
						newIntegerValue);
				firePropertyChange(propName, oldValue, newValue);
			} else if (propName.equals("unitIncrementNumber")) {
				firePropertyChange("unitIncrement", oldIntegerValue,
						newIntegerValue);
				firePropertyChange(propName, oldValue, newValue);
			}
		}
	}

	/**
	 * Reads the fields, then key/value pairs until the null key that writeObject appends. Only
	 * adjustmentL is used; the value of any other key is read and dropped so the stream stays
	 * aligned. Keys are interned so that == compares their text.
	 */
	private void readObject(ObjectInputStream s) throws ClassNotFoundException,
			IOException {

		s.defaultReadObject();

		Object keyOrNull;
		while (null != (keyOrNull = s.readObject())) {
			String key = ((String) keyOrNull).intern();
			if ("adjustmentL" == key) {
				addAdjustmentListener((AdjustmentListener) ((AdjustmentListener) s
						.readObject()));
			} else // skip value for unrecognized key
				s.readObject();
		}
		// A stream without defaultRangeModel gets a new BoundedLong. With no model attached, it is
		// filled from the serialized int fields; with an IntegerRange attached, that model's
		// values are copied. In both cases an increment larger than a positive range becomes 1, so
		// min 0, max 5 and block 10 give block 1. Any other attached model stays in place.
		if (defaultRangeModel == null) {
			defaultRangeModel = new BoundedLong();
			((BoundedLong) defaultRangeModel).initialize();
			ModelInterface oldModel = getModelInterface();
			if (oldModel == null) {
				Long newValue = new Long(value);
				Long max = new Long(maximum);
				Long min = new Long(minimum);
				Long unit = new Long(unitIncrement);
				Long block = new Long(blockIncrement);
				Long incrementDefault = new Long(1);
				int range = maximum - minimum;

				if (range > 0 && blockIncrement > range) {
					block = incrementDefault;
				}
				if (range > 0 && unitIncrement > range) {
					unit = incrementDefault;
				}
				((BoundedLong) defaultRangeModel).setNumberValues(newValue,
						min, max, unit, block);
				setModelInterface((BoundedLong) defaultRangeModel);
			}
			// if there is a model attached, it needs to be an IntegerRange
			// otherwise we won't
			// use it
			else if (oldModel instanceof IntegerRange) {
				IntegerRange oldRange = (IntegerRange) oldModel;
				int range = oldRange.getMaximum() - oldRange.getMinimum();
				Long incrementDefault = new Long(1);
				Number newValue = oldRange.getNumberValue();
				Number min = oldRange.getMinimumNumber();
				Number max = oldRange.getMaximumNumber();
				Number unit = oldRange.getUnitIncrementNumber();
				Number block = oldRange.getBlockIncrementNumber();

				if (range > 0 && block.intValue() > range) {
					block = incrementDefault;
				}
				if (range > 0 && unit.intValue() > range) {
					unit = incrementDefault;
				}
				((BoundedLong) defaultRangeModel).setNumberValues(newValue,
						min, max, unit, block);
				setModelInterface((BoundedLong) defaultRangeModel);
			}
			defaultModel = null;
		}
		// Transient state is rebuilt as in setDefaultValues: both buttons raised with no press in
		// progress, new rectangles, and swapped deciding which one is the increment button.
		incrementMouseClick = false;
		decrementMouseClick = false;
		incrementRaised = true;
		decrementRaised = true;
		topLeftRectangle = new Rectangle();
		bottomRightRectangle = new Rectangle();
		if (swapped) {
			incrementRectangle = bottomRightRectangle;
			decrementRectangle = topLeftRectangle;
		} else {
			incrementRectangle = topLeftRectangle;
			decrementRectangle = bottomRightRectangle;
		}
		arrowRectangle = new Rectangle();

		buttonBorder = new BaseBorder();

		if (valueChangeAlarm == null) {
			valueChangeAlarm = new Alarm();
		}
		// This object is registered with the alarm whether the alarm came from the stream or was
		// just created.
		valueChangeAlarm.addAlarmListener(this);
		// Both being zero counts as unset, and they are replaced with the same defaults
		// setDefaultValues uses.
		if (startInterval == 0 && delay == 0) {
			startInterval = 500;
			delay = 400;
		}
		// Any other arrowDirection is replaced by the style matching orientation: LEFT_RIGHT for
		// horizontal, UP_DOWN otherwise.
		if(arrowDirection != UP_DOWN && arrowDirection != LEFT_RIGHT) {
			if(orientation == HORIZONTAL) {
				arrowDirection = LEFT_RIGHT;
			}
			else {
				arrowDirection = UP_DOWN;
			}
		}
	}

	/**
	 * Pushes every current model property to listeners under both its int and Number names, with
	 * old and new values equal, then recomputes the button flags. This object is removed from the
	 * model while the events go out and added again afterwards. Models that are not
	 * BoundedNumberInterface are ignored.
	 */
	public void refresh(ModelInterface model) {
		if (model != null && model instanceof BoundedNumberInterface) {
			Util.removePropertyChangeListener(model, this);
			BoundedNumberInterface boundedNumber = (BoundedNumberInterface) model;
			Integer integerValue = new Integer(boundedNumber.getNumberValue().intValue());
			Integer integerMax = new Integer(boundedNumber.getMaximumNumber().intValue());
			Integer integerMin = new Integer(boundedNumber.getMinimumNumber().intValue());
			Integer integerBlock = new Integer(boundedNumber.getBlockIncrementNumber().intValue());
			Integer integerUnit = new Integer(boundedNumber.getUnitIncrementNumber().intValue());
			firePropertyChange("value", integerValue, integerValue);
			firePropertyChange("maximum", integerMax, integerMax);
			firePropertyChange("minimum", integerMin, integerMin);
			firePropertyChange("blockIncrement", integerBlock, integerBlock);
			firePropertyChange("unitIncrement", integerUnit, integerUnit);
			firePropertyChange("numberValue", boundedNumber.getNumberValue(), boundedNumber.getNumberValue());
			firePropertyChange("maximumNumber", boundedNumber.getMaximumNumber(), boundedNumber.getMaximumNumber());
			firePropertyChange("minimumNumber", boundedNumber.getMinimumNumber(), boundedNumber.getMinimumNumber());
			firePropertyChange("blockIncrementNumber", boundedNumber.getBlockIncrementNumber(), boundedNumber.getBlockIncrementNumber());
			firePropertyChange("unitIncrementNumber", boundedNumber.getUnitIncrementNumber(), boundedNumber.getUnitIncrementNumber());
			Util.addPropertyChangeListener(model, this);
			checkEnabled();
		}
	}

	/**
	 * Set the direction of the arrows on this SpinButton. Note that when the
	 * orientation changes, if the arrows were UP_DOWN arrows, then they are
	 * represented as LEFT_RIGHT arrows. If they were LEFT_RIGHT arrows, then
	 * they are represented as UP_DOWN arrows.
	 * 
	 * @param d
	 *            either UP_DOWN or LEFT_RIGHT
	 */
	public void setArrowDirection(int d) {
		// paint draws UP_DOWN arrows on a horizontal button only for exactly UP_DOWN, and
		// LEFT_RIGHT arrows on a vertical one only for exactly LEFT_RIGHT; any other stored value
		// gets the other style.
		if (d != arrowDirection) {
			Integer oldD = new Integer(arrowDirection);
			arrowDirection = d;
			repaint();
			firePropertyChange("arrowDirection", oldD, new Integer(
					arrowDirection));
		}
	}

	public final void setBlockIncrement(int block) {

		// The block increment goes to the model as an Integer, while the other int setters pass a
		// Long.
		setBlockIncrementNumber(new Integer(block));
	}

	public void setBounds(int x, int y, int width, int height) {

		super.setBounds(x, y, width, height);
		// The repaint makes paint rerun calculateButtonLayout for the new size.
		repaint();
	}

	/**
	 * Set the button gap.
	 * 
	 * @param gap
	 *            the number of pixels of spacing between the buttons.
	 */
	public void setButtonGap(int gap) {
		// A change repaints, which recomputes both button halves around the new gap, and then
		// fires buttonGap.
		if (getButtonGap() != gap) {
			int oldButtonGap = buttonGap;
			buttonGap = gap;
			repaint();

			firePropertyChange("buttonGap", new Integer(oldButtonGap),
					new Integer(buttonGap));
		}
	}

	/**
	 * Allows value to cycle from maximum to minimum and from minimum to
	 * maximum.
	 */
	public void setCycleOn(boolean cycle) {

		// Both buttons are enabled here whichever way the flag moves. The bound check in
		// checkEnabled applies again at its next call, such as after a model value change.
		if (cycleValue != cycle) {
			cycleValue = cycle;
			if (isEnabled()) {
				setIncrementEnabled(true);
				setDecrementEnabled(true);
			}
			fireBooleanPropertyChange("cycleOn", cycleValue);
		}
	}

	public void setDecrementEnabled(boolean decrEnabled) {

		if (decrementEnabled != decrEnabled) {
			decrementEnabled = decrEnabled;
			repaint();
			fireBooleanPropertyChange("decrementEnabled", decrementEnabled);
		}
	}

	public void setDefaultValues() {
		// Resets the component to vertical, unswapped, both buttons raised and enabled, UP_DOWN
		// arrows, and repeat at 500 then 400. The int range fields are only stored here; the new
		// BoundedLong is attached with whatever values it starts with.
		super.setDefaultValues();

		swapped = false;
		incrementMouseClick = false;
		decrementMouseClick = false;
		incrementRaised = true;
		decrementRaised = true;

		incrementEnabled = true;
		decrementEnabled = true;
		buttonGap = 0;

		orientation = VERTICAL;

		topLeftRectangle = new Rectangle();
		bottomRightRectangle = new Rectangle();
		incrementRectangle = topLeftRectangle;
		decrementRectangle = bottomRightRectangle;
		arrowRectangle = new Rectangle();

		setBackground(SystemColor.control);
		setTransparent(false);

		minimum = 0;
		maximum = 100;
		unitIncrement = 1;
		blockIncrement = 10;
		value = 0;
		delay = 400;
		startInterval = 500;
		valueChangeAlarm = new Alarm();
		valueChangeAlarm.setDelay(delay);
		valueChangeAlarm.setInterval(startInterval);
		valueChangeAlarm.addAlarmListener(this);

		defaultModel = null;
		defaultRangeModel = new BoundedLong();
		setModelInterface((ModelInterface) defaultRangeModel);

		arrowDirection = UP_DOWN; // changing the orientation flips the
									// direction of the arrows.
		buttonBorder = new BaseBorder();
	}

	/**
	 * Ignored; the alarm is created internally.
	 */
	public synchronized void setAlarm(Alarm alarm) {
	}

	public void setDelay(long d) {

		// Only stored here; the alarm receives it at the next press or re-entry.
		if (d != delay) {
			long oldDelay = delay;
			delay = d;
			firePropertyChange("delay", new Long(oldDelay), new Long(delay));
		}
	}

	/**
	 * setEnabled should be extended to disable and enable the increment and
	 * decrement buttons.
	 */
	public void setEnabled(boolean enabled) {

		// Only a real change goes through. Enabling reruns checkEnabled so the flags match the
		// model; disabling keeps the flags, and paint greys both arrows through isEnabled().
		if (enabled != isEnabled()) {
			super.setEnabled(enabled);
			checkEnabled();
		}
	}

	public void setIncrementEnabled(boolean incrEnabled) {

		if (incrementEnabled != incrEnabled) {
			incrementEnabled = incrEnabled;
			repaint();
			fireBooleanPropertyChange("incrementEnabled", incrementEnabled);
		}
	}

	public final void setMaximum(int max) {

		// The bounds and the value are wrapped as Long before reaching the model; setValue goes
		// through setNumberValue, so cycling applies to it too.
		setMaximumNumber(new Long(max));
	}

	public final void setMinimum(int min) {

		setMinimumNumber(new Long(min));
	}

	/**
	 * Set the orientation of this SpinButton. Note that changing the
	 * orientation changes the orientation of the arrows from UP_DOWN to
	 * LEFT_RIGHT and vice versa.
	 */
	public synchronized void setOrientation(int orient) {

		// Horizontal puts increment on the right button (swapped); any other value is stored as
		// VERTICAL with increment on top, which also discards a swap made by swapButtonFunction.
		// The arrow style always flips, and width and height are exchanged, so 16x22 becomes
		// 22x16.
		if (getOrientation() != orient) {
			int oldOrientation = orientation;
			if (orient != HORIZONTAL) {
				incrementRectangle = topLeftRectangle;
				decrementRectangle = bottomRightRectangle;
				swapped = false;
				orientation = VERTICAL;
			} else {
				incrementRectangle = bottomRightRectangle;
				decrementRectangle = topLeftRectangle;
				swapped = true;
				orientation = HORIZONTAL;
			}
			if (arrowDirection == UP_DOWN) {
				setArrowDirection(LEFT_RIGHT);
			} else {
				setArrowDirection(UP_DOWN);
			}
			Dimension size = getSize();
			setSize(size.height, size.width);
			repaint();
			firePropertyChange("orientation", new Integer(oldOrientation),
					new Integer(orientation));
		}
	}

	/**
	 * bound property
	 */
	public synchronized void setStartInterval(long interval) {

		// Only stored here; it is applied when the next press or re-entry resets the alarm, and a
		// value of 0 or less turns repeat off.
		if (interval != startInterval) {
			long oldInterval = startInterval;
			startInterval = interval;
			firePropertyChange("startInterval", new Long(oldInterval),
					new Long(startInterval));
		}
	}

	public final void setUnitIncrement(int unit) {

		setUnitIncrementNumber(new Long(unit));
	}

	public final void setValue(int newValue) {

		setNumberValue(new Long(newValue));
	}

	public Number getUnitIncrementNumber() {
		// The Number getters return null when no model is attached, and the Number setters do
		// nothing for a null argument or a missing model.
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null) {
			return model.getUnitIncrementNumber();
		} else {
			return null;
		}
	}

	public Number getBlockIncrementNumber() {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null) {
			return model.getBlockIncrementNumber();
		} else {
			return null;
		}
	}

	public Number getMaximumNumber() {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null) {
			return model.getMaximumNumber();
		} else {
			return null;
		}
	}

	public Number getMinimumNumber() {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null) {
			return model.getMinimumNumber();
		} else {
			return null;
		}
	}

	public Number getNumberValue() {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null) {
			return model.getNumberValue();
		} else {
			return null;
		}
	}

	public synchronized void setMaximumNumber(Number max) {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null && max != null) {
			model.setMaximumNumber(max);
		}
	}

	public synchronized void setMinimumNumber(Number min) {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null && min != null) {
			model.setMinimumNumber(min);
		}
	}

	public synchronized void setBlockIncrementNumber(Number block) {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null && block != null) {
			model.setBlockIncrementNumber(block);
		}
	}

	public synchronized void setUnitIncrementNumber(Number unit) {
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null && unit != null) {
			model.setUnitIncrementNumber(unit);
		}
	}

	public synchronized void setNumberValue(Number newValue) {
		// With cycling on, a value beyond a bound is replaced by the opposite bound object before
		// it reaches the model, compared in the type of the current value. With Long min 0 and max
		// 100, 101 becomes 0 and -1 becomes 100. If the current value has some other type, the new
		// value passes through unchanged.
		BoundedNumberInterface model = (BoundedNumberInterface) getModelInterface();
		if (model != null && newValue != null) {
			Number oldValue = model.getNumberValue();
			if (cycleValue) {
				Number max = model.getMaximumNumber();
				Number min = model.getMinimumNumber();
				if (oldValue instanceof Integer) {
					if (newValue.intValue() > max.intValue()) {
						newValue = min;
					} else if (newValue.intValue() < min.intValue()) {
						newValue = max;
					}
				} else if (oldValue instanceof Double) {
					if (newValue.doubleValue() > max.doubleValue()) {
						newValue = min;
					} else if (newValue.doubleValue() < min.doubleValue()) {
						newValue = max;
					}
				} else if (oldValue instanceof Float) {
					if (newValue.floatValue() > max.floatValue()) {
						newValue = min;
					} else if (newValue.floatValue() < min.floatValue()) {
						newValue = max;
					}
				} else if (oldValue instanceof Byte) {
					if (newValue.byteValue() > max.byteValue()) {
						newValue = min;
					} else if (newValue.byteValue() < min.byteValue()) {
						newValue = max;
					}
				} else if (oldValue instanceof Short) {
					if (newValue.shortValue() > max.shortValue()) {
						newValue = min;
					} else if (newValue.shortValue() < min.shortValue()) {
						newValue = max;
					}
				} else if (oldValue instanceof Long) {
					if (newValue.longValue() > max.longValue()) {
						newValue = min;
					} else if (newValue.longValue() < min.longValue()) {
						newValue = max;
					}
				}
			}
			model.setNumberValue(newValue);
		}
	}

	/**
	 * For a SpinButton, the visible amount of the model is meaningless.
	 */
	public void setVisibleAmount(int amount) {
	}

	/**
	 * Reverses the position of the two buttons, the decrement and increment
	 * buttons. Does not reverse the direction of the arrows.
	 * 
	 * @return 0 if reset to its default, and 1 if reversed
	 */
	public synchronized int swapButtonFunction() {

		// Toggles which position acts as increment and records it in swapped; it neither repaints
		// nor fires a property change.
		if (incrementRectangle == topLeftRectangle) {
			incrementRectangle = bottomRightRectangle;
			decrementRectangle = topLeftRectangle;
			swapped = true;
			return 1;
		} else {
			incrementRectangle = topLeftRectangle;
			decrementRectangle = bottomRightRectangle;
			swapped = false;
			return 0;
		}
	}

	private void writeObject(ObjectOutputStream s) throws IOException {

		// The listener chain is written after the fields in the key/value form readObject expects.
		// readObject loops until a null key, so the trailing null is what ends that loop.
		s.defaultWriteObject();

		AWTEventMulticaster2.save(s,
				"adjustmentL", adjustmentListener);
		/* DO NOT LEAVE THIS CALL OUT */
		s.writeObject(null);
	}
}
