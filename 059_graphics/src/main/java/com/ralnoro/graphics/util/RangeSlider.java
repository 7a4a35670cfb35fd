package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.UIManager;

/**
 * A swing control which allows a user to select a bounded range of values.
 * RangeSlider's look and feel is provided by instance of the
 * {@link com.ralnoro.graphics.util.BasicRangeSliderUI BasicRangeSliderUI} class, which is responsible for rendering
 * the RangeSlider control and forwarding events to listeners.  RangeSlider's look and feel is
 * customized by installing an appropriate instance of a RangeSliderUI class;
 * see the following documentation for details.
 *
 * @see com.ralnoro.graphics.util.BasicRangeSliderUI
 * @see com.ralnoro.graphics.util.SimpleRangeSliderUI
 * @see com.ralnoro.graphics.util.WindowsRangeSliderUI
 */
public class RangeSlider extends JSlider {

	/**
	 * Fixed serial version so serialized sliders keep matching this class while its fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 5163110846381966440L;

	// return values from getRangeIndex()
	/** Comment for <code>RANGE_MIN</code> The minimum range was selected. */
	public static final int RANGE_MIN = -1;

	/** Comment for <code>RANGE_MID</code> The middle range was selected. */
	public static final int RANGE_MID = 0;

	/** Comment for <code>RANGE_MAX</code> The maximum range was selected. */
	public static final int RANGE_MAX = 1;

	/**
	 * Popup menu shown for the slider; null until setPopupMenu is called.
	 */
	protected JPopupMenu _popupMenu = null;
	protected boolean _isCursorFeedback = false;
	protected boolean _isClickCreate = false;
	/**
	 * When true, updateUI installs an AlternateRangeSliderUI instead of the delegate registered
	 * with UIManager.
	 */
	protected boolean _isALAF = false;

	/**
	 * Implements the "Add new range" popup menu item.
	 */
	private AbstractAction _newRange = new AbstractAction() {

		// The popup actions are serialized with the slider, so each carries its own serial
		// version.
		private static final long serialVersionUID = 1;

		// Every popup action casts the installed delegate to BasicRangeSliderUI, so a delegate of
		// any other type raises ClassCastException when the action fires.
		public void actionPerformed(ActionEvent e) {
			((BasicRangeSliderUI) getUI()).newRange();
		}
	};

	/**
	 * Implements the "Add new value" popup menu item.
	 */
	private AbstractAction _newValue = new AbstractAction() {

		private static final long serialVersionUID = 1;

		public void actionPerformed(ActionEvent e) {
			((BasicRangeSliderUI) getUI()).newValue();
		}
	};

	/**
	 * Implements the Range Value popup menu item.
	 */
	private AbstractAction _rangeValue = new AbstractAction() {

		private static final long serialVersionUID = 1;

		public void actionPerformed(ActionEvent e) {
			((BasicRangeSliderUI) getUI()).rangeValue();
		}
	};

	/**
	 * Implements the Include/Exclude popup menu item.
	 */
	private AbstractAction _includeExclude = new AbstractAction() {

		private static final long serialVersionUID = 1;

		public void actionPerformed(ActionEvent e) {
			((BasicRangeSliderUI) getUI()).includeExclude();
		}
	};

	/**
	 * Implements the Delete popup menu item.
	 */
	private AbstractAction _delete = new AbstractAction() {

		private static final long serialVersionUID = 1;

		public void actionPerformed(ActionEvent e) {
			((BasicRangeSliderUI) getUI()).delete();
		}
	};

	
	/**
	 * @see javax.swing.JComponent#getUIClassID()
	 */
	public String getUIClassID() {
		// UIManager maps this key to a delegate class, and updateUI sets that mapping.
		return _UI_CLASS_ID;
	}

	/** Comment for <code>_UI_CLASS_ID</code> */
	private static final String _UI_CLASS_ID = "RangeSliderUI";

	

	/**
	 * @see javax.swing.JSlider#updateUI()
	 */
	public void updateUI() {
		// Label UIs are refreshed first so the labels follow a look-and-feel change before the
		// slider's own delegate is replaced.
		super.updateLabelUIs();
		// The mapping is written again on every call so the delegate matches the current look and
		// feel: "Windows" selects the Windows delegate, and every other look and feel gets the
		// Metal one.
		if (UIManager.getLookAndFeel().getID().equals("Windows")) {
			UIManager.put(_UI_CLASS_ID, "com.ralnoro.graphics.util.WindowsRangeSliderUI");
		} else {
			UIManager.put(_UI_CLASS_ID, "com.ralnoro.graphics.util.MetalRangeSliderUI");
		}
		// The alternate delegate skips the UIManager lookup entirely.
		if (_isALAF)
			setUI(new AlternateRangeSliderUI(this));
		else
			setUI((RangeSliderUI) UIManager.getUI(this));
	}
	public boolean isALAF() {
		return _isALAF;
	}
	/**
	 * Switching the flag rebuilds the delegate straight away.
	 */
	public void setALAF(boolean isALAF) {
		_isALAF = isALAF;
		updateUI();
	}

	/**
	 * Creates a RangeSlider object with horizontal orientation.
	 */
	public RangeSlider() {
		this(JSlider.HORIZONTAL);
	}

	
	/**
	 * Creates a RangeSlider object with a specified orientation.
	 * <br>NOTE: getVisibleMinimum() will be initialized to 0 and getVisibleMaximum()
	 * will be initialized to 10000 by default.  They must be reset in order to be effective.
	 * 
	 * @param orientation One of {@link javax.swing.SwingConstants#HORIZONTAL HORIZONTAL}
	 * (the default) or {@link javax.swing.SwingConstants#VERTICAL VERTICAL}.
	 */
	public RangeSlider(int orientation) {
		// JSlider's own model is created here and then replaced, so the delegate installed by
		// updateUI sees a MultipleBoundedRangeModel.
		super(orientation, 0, 10000, 0);
		setModel(new MultipleBoundedRangeModel(0, 10000));
		updateUI();
	}

	
	/**
	 * 
	 * @param min
	 * @param max
	 */
	public RangeSlider(int min, int max) {
		// Unlike the other constructors, the model gets only a minimum and maximum here, and the
		// orientation stays horizontal.
		this(new MultipleBoundedRangeModel(min, max));
	}

	
	/**
	 * 
	 * @param min
	 * @param max
	 * @param value
	 */
	public RangeSlider(int min, int max, int value) {
		this(JSlider.HORIZONTAL, min, max, value);
	}

	
	/**
	 * 
	 * @param orientation
	 * @param min
	 * @param max
	 * @param value
	 */
	public RangeSlider(int orientation, int min, int max, int value) {

		// zero extent
		this(orientation, min, max, value, 0);
	}

	
	/**
	 * 
	 * @param brm
	 */
	public RangeSlider(BoundedRangeModel brm) {

		// JSlider builds a default model, which setModel replaces with the model passed in.
		super(JSlider.HORIZONTAL);

		// Any BoundedRangeModel is accepted, but most range methods cast it to
		// MultipleBoundedRangeModel and fail with ClassCastException on another type.
		setModel(brm);

		// updateUI runs after setModel so the delegate is installed against the final model.
		updateUI();
	}

	
	/**
	 * Creates a RangeSlider object with a specified orientation,
	 * minimum, maximum, value and extent.
	 * @param orientation One of {@link javax.swing.SwingConstants#HORIZONTAL HORIZONTAL}
	 * (the default) or {@link javax.swing.SwingConstants#VERTICAL VERTICAL}.
	 * @param min data minimum
	 * @param max data maximum
	 * @param value data value
	 * @param extent data extent
	 */
	public RangeSlider(int orientation, int min, int max, int value, int extent) {
		// The order of arguments differs between the two constructors: JSlider takes (min, max,
		// value), while the model takes (value, extent, min, max).
		super(orientation, min, max, value);
		setModel(new MultipleBoundedRangeModel(value, extent, min, max));
		updateUI();
	}

	/**
	 * Returns the size of the thumb arrows.
	 * 
	 * @return <code>Dimension</code> representing the size of the thumb arrows.
	 */
	public Dimension getThumbSize() {
		// Thumb size, buffer, colors, insets and scaling all live in the delegate, so these calls
		// need a BasicRangeSliderUI to be installed.
		return ((BasicRangeSliderUI) getUI()).getThumbSize();
	}

	
	/**
	 * Sets the size of the thumb arrows.
	 * 
	 * @param size <code>int</code> specifing the size of the thumb arrow and consequently
	 * the height of the track holding the thumb arrow.
	 */
	public void setThumbSize(int size) {
		((BasicRangeSliderUI) getUI()).setThumbSize(size);
	}

	
	/**
	 * Returns the buffer between the defining edge of the RangeSlider and the range slider
	 * track.
	 * 
	 * @return <code>int</code> track buffer length.
	 */
	public int getTrackBuffer() {
		return ((BasicRangeSliderUI) getUI()).getTrackBuffer();
	}
	
	/**
	 * 
	 * @param background
	 */
	public void setColorScheme(Color background) {
		((BasicRangeSliderUI) getUI()).setColorScheme(background);
	}

	
	/**
	 * Returns the value of the range at the given index.
	 * 
	 * @param index
	 * @return the model's range value
	 * @see BoundedRangeModel#getValue()
	 */
	public int getValue(int index) {
		// index selects one range of the model; its valid values are 0 to ranges() - 1.
		return ((MultipleBoundedRangeModel) getModel()).getValue(index);
	}
	
	/**
	 * Sets the value of the range at the given index.
	 * 
	 * @param index
	 * @param newValue the new range value
	 * @see BoundedRangeModel#setValue
	 */
	public void setValue(int index, int newValue) {
		((MultipleBoundedRangeModel) getModel()).setValue(index, newValue);
	}
	
	/**
	 * 
	 * @param index
	 * @return true if the value is within the range.
	 */
	public boolean getValueInclusive(int index) {
		return ((MultipleBoundedRangeModel) getModel()).getValueInclusive(index);
	}
	
	/**
	 * 
	 * @param index
	 * @param inclusive
	 */
	public void setValueInclusive(int index, boolean inclusive) {
		((MultipleBoundedRangeModel) getModel()).setValueInclusive(index, inclusive);
	}

	/**
	 * 
	 * @param index
	 * @return the model's extent (range width)
	 * @see BoundedRangeModel#getExtent()
	 */
	public int getExtent(int index) {
		return ((MultipleBoundedRangeModel) getModel()).getExtent(index);
	}

	/**
	 * 
	 * @param index
	 * @param newExtent
	 * @see BoundedRangeModel#setExtent
	 */
	public void setExtent(int index, int newExtent) {
		((MultipleBoundedRangeModel) getModel()).setExtent(index, newExtent);
	}
	
	/**
	 * 
	 * @param index
	 * @return true if the extent/range is inclusive
	 */
	public boolean getExtentInclusive(int index) {
		return ((MultipleBoundedRangeModel) getModel()).getExtentInclusive(index);
	}
	
	/**
	 * 
	 * @param index
	 * @param inclusive
	 */
	public void setExtentInclusive(int index, boolean inclusive) {
		((MultipleBoundedRangeModel) getModel()).setExtentInclusive(index, inclusive);
	}
	
	/**
	 * 
	 * @param index
	 * @param newValue
	 * @param newExtent
	 */
	public void setRange(int index, int newValue, int newExtent) {
		((MultipleBoundedRangeModel) getModel()).setRange(index, newValue, newExtent);
	}
	
	/**
	 * 
	 * @param index
	 * @param newValue
	 * @param valueInclusive
	 * @param newExtent
	 * @param extentInclusive
	 */
	public void setRange(int index, int newValue, boolean valueInclusive, int newExtent, boolean extentInclusive) {
		((MultipleBoundedRangeModel) getModel()).setRange(
			index, newValue, valueInclusive, newExtent, extentInclusive);
	}
	
	/**
	 * @see javax.swing.BoundedRangeModel#getMinimum()
	 */
	public int getVisibleMinimum() {
		// With a plain BoundedRangeModel the visible span reports the constructor defaults of 0
		// and 10000, and the setters do nothing.
		int min = 0;
		if (getModel() instanceof MultipleBoundedRangeModel)
			min = ((MultipleBoundedRangeModel) getModel()).getVisibleMinimum();
		return min;
	}

	/**
	 * @see javax.swing.BoundedRangeModel#setMinimum(int)
	 */
	public void setVisibleMinimum(int min) {
		if (getModel() instanceof MultipleBoundedRangeModel)
			((MultipleBoundedRangeModel) getModel()).setVisibleMinimum(min);
	}

	/**
	 * @see javax.swing.BoundedRangeModel#getMaximum()
	 */
	public int getVisibleMaximum() {
		int max = 10000;
		if (getModel() instanceof MultipleBoundedRangeModel)
			max = ((MultipleBoundedRangeModel) getModel()).getVisibleMaximum();
		return max;
	}

	/**
	 * @see javax.swing.BoundedRangeModel#setMaximum(int)
	 */
	public void setVisibleMaximum(int max) {
		if (getModel() instanceof MultipleBoundedRangeModel)
			((MultipleBoundedRangeModel) getModel()).setVisibleMaximum(max);
	}

	
	/**
	 * 
	 * @param newValue
	 * @param valueInclusive
	 * @param newExtent
	 * @param extentInclusive
	 */
	public void add(int newValue, boolean valueInclusive, int newExtent, boolean extentInclusive) {
		// The new range is appended to the model; ordering and overlap rules are applied by the
		// model, not here.
		MultipleBoundedRangeModel model = (MultipleBoundedRangeModel)getModel();
		model.add(newValue, valueInclusive, newExtent, extentInclusive);
	}
	
	/**
	 * 
	 * @param index
	 */
	public void remove(int index) {
		((MultipleBoundedRangeModel) getModel()).remove(index);
	}
	
	/**
	 * 
	 * @return the number of ranges in this model
	 */
	public int ranges() {
		// Returns 0 rather than failing when the model is a plain BoundedRangeModel.
		int n = 0;
		if (getModel() instanceof MultipleBoundedRangeModel)
			n = ((MultipleBoundedRangeModel) getModel()).ranges();
		return n;
	}
	
	/**
	 * 
	 * @return true if ranges can overlap
	 */
	public boolean isOverlap() {
		return ((MultipleBoundedRangeModel) getModel()).isOverlap();
	}
	
	/**
	 * 
	 * @param overlap
	 */
	public void setOverlap(boolean overlap) {
		((MultipleBoundedRangeModel) getModel()).setOverlap(overlap);
	}
	
	
	/**
	 * Indicates whether the overall range is bounded to stay within
	 * the range.  If bounded is true, then ranges can only be moved
	 * within the envelope of the original range minimum and maximum.
	 * @return the bounded flag
	 */
	public boolean isBounded() {
		return ((MultipleBoundedRangeModel) getModel()).isBounded();
	}

	/**
	 * Sets the bounded flag.
	 * @param bounded whether the overall range should be bounded
	 * @see #isBounded
	 */
	public void setBounded(boolean bounded) {
		((MultipleBoundedRangeModel) getModel()).setBounded(bounded);
	}

	/**
	 * Writes this slider and then reinstalls its UI delegate, if any.
	 * 
	 * @param stream Object output stream.
	 * @throws IOException 
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// The fields are written first, and the delegate is installed again afterwards so the
		// slider stays usable once it has been written out.
		stream.defaultWriteObject();
		if (ui != null) {
			ui.installUI(this);
		}
	}

	/**
	 * Returns a string representation of this RangeSlider. This method 
	 * is intended to be used for debugging purposes, and the content 
	 * and format of the returned string may vary between implementations. 
	 * The returned string may be empty but may not be <code>null</code>.
	 */
	protected String paramString() {
		String modelString = "";
		// Each range adds one line: index, value, extent, then the value and extent inclusive
		// flags.
		if (getModel() instanceof MultipleBoundedRangeModel)
			for (int i = 0; i < ranges(); i++)
				modelString += ("\n  " + i + "  " + getValue(i) + "  " + getExtent(i) + "  " + getValueInclusive(i) + "  " + getExtentInclusive(i));
		return super.paramString() + ", model=" + modelString;
	}

	/**
	 * Returns the <code>AccessibleContext</code> associated with this RangeSlider. For range sliders, the
	 * <code>AccessibleContext</code> takes the form of an <code>AccessibleRangeSlider</code>. A new
	 * <code>AccessibleRangeSlider</code> instance is created if necessary.
	 * 
	 * @return an <code>AccessibleRangeSlider</code> that serves as the <code>AccessibleContext</code> of this
	 * RangeSlider.
	 */
	public AccessibleContext getAccessibleContext() {
		// Created lazily once and then reused for the life of the slider.
		if (accessibleContext == null)
			accessibleContext = new AccessibleRangeSlider();
		return accessibleContext;
	}

	/**
	 * This class implements accessibility support for the <code>RangeSlider</code> class. It provides an
	 * implementation of the Java Accessibility API appropriate to range slider user-interface elements.
	 */
	protected class AccessibleRangeSlider extends JComponent.AccessibleJComponent {

		private static final long serialVersionUID = 1;

		protected AccessibleRangeSlider() {
			super();
		}

		/**
		 * Get the state set of this object.
		 * 
		 * @return an instance of AccessibleStateSet containing the current state set of the object.
		 * @see AccessibleState
		 */
		public AccessibleStateSet getAccessibleStateSet() {
			AccessibleStateSet states = super.getAccessibleStateSet();
			// BUSY is reported while the user is still dragging, that is while the value is
			// adjusting.
			if (getValueIsAdjusting()) {
				states.add(AccessibleState.BUSY);
			}
			// Exactly one of VERTICAL and HORIZONTAL is reported; any orientation other than
			// VERTICAL counts as horizontal.
			if (getOrientation() == VERTICAL) {
				states.add(AccessibleState.VERTICAL);
			} else {
				states.add(AccessibleState.HORIZONTAL);
			}
			return states;
		}

		/**
		 * Get the role of this object.
		 * 
		 * @return an instance of AccessibleRole describing the role of the object.
		 * @see AccessibleRole
		 */
		public AccessibleRole getAccessibleRole() {
			return AccessibleRole.SLIDER;
		}
	}

	/**
	 * Gets the "NewRange" menu item <code>Action</code>
	 * 
	 * @return the <code>Action</code>
	 */
	public Action getNewRangeAction() {
		return _newRange;
	}

	/**
	 * Gets the "NewValue" menu item <code>Action</code>
	 * 
	 * @return the <code>Action</code>
	 */
	public Action getNewValueAction() {
		return _newValue;
	}

	/**
	 * Gets the "RangeValue" menu item <code>Action</code>
	 * 
	 * @return the <code>Action</code>
	 */
	public Action getRangeValueAction() {
		return _rangeValue;
	}
	
	/**
	 * Gets the "Include/Exclude" menu item <code>Action</code>
	 * 
	 * @return the <code>Action</code>
	 */
	public Action getIncludeExcludeAction() {
		return _includeExclude;
	}

	/**
	 * Gets the "Delete" menu item <code>Action</code>
	 * 
	 * @return the <code>Action</code>
	 */
	public Action getDeleteAction() {
		return _delete;
	}

	/**
	 * 
	 * @return the right, top, left, bottom insets of the focus rectangle 
	 * @see javax.swing.plaf.basic.BasicSliderUI#getFocusInsets()
	 */
	public Insets getFocusInsets() {
		return ((BasicRangeSliderUI) getUI()).getFocusInsets();
	}

	/**
	 * 
	 * @return the popup menu
	 */
	public JPopupMenu getPopupMenu() {
		return _popupMenu;
	}

	/**
	 * 
	 * @param popupMenu
	 */
	public void setPopupMenu(JPopupMenu popupMenu) {
		_popupMenu = popupMenu;
	}

	/**
	 * 
	 * @return true if this slider is repainted on value change for 
	 * cursor diagnostics
	 */
	public boolean isCursorFeedback() {
		return _isCursorFeedback;
	}

	/**
	 * Must be called before the first range/thumb is added
	 * @param isCursorFeedback
	 */
	public void setCursorFeedback(boolean isCursorFeedback) {
		_isCursorFeedback = isCursorFeedback;
	}

	/**
	 * 
	 * @return the exclusive range editing flag
	 */
	public boolean isExclusive() {
		if (getModel() instanceof MultipleBoundedRangeModel)
			return ((MultipleBoundedRangeModel) getModel()).isExclusive();
		else
			return false;
	}

	/**
	 * Turns on/off exclusive range editing.  Values in the excluded range(s)
	 * cannot be edited by the user via the thumbs.
	 * @param isExclusive
	 */
	public void setExclusive(boolean isExclusive) {
		((MultipleBoundedRangeModel) getModel()).setExclusive(isExclusive);
		// The Include/Exclude menu item is enabled only in exclusive mode, so this action's state
		// follows the flag.
		getIncludeExcludeAction().setEnabled(isExclusive);
	}

	/**
	 * 
	 * @return true if the user can create range markers by clicking on the track
	 */
	public boolean isClickCreate() {
		return _isClickCreate;
	}

	/**
	 * @param isClickCreate
	 */
	public void setClickCreate(boolean isClickCreate) {
		_isClickCreate = isClickCreate;
	}

	/**
	 * 
	 * @return the spacing of the ticks/snap points
	 */
	public int getTickSpacing() {
        // The minor spacing takes priority over the major one; 0 means there are no ticks. With
        // major 100 and minor 25 the result is 25, and with major 100 and minor 0 it is 100.
        int tickSpacing = 0;
        int majorTickSpacing = getMajorTickSpacing();
        int minorTickSpacing = getMinorTickSpacing();
        if (minorTickSpacing > 0) {
            tickSpacing = minorTickSpacing;
        }
        else if (majorTickSpacing > 0) {
            tickSpacing = majorTickSpacing;
        }
        return tickSpacing;
	}
	
	/*
	 * Update the spacing in the model
	 */
	public void setMajorTickSpacing(int spacing) {
		// The superclass is updated first so getTickSpacing already sees the new value when the
		// snap spacing is pushed to the model.
		super.setMajorTickSpacing(spacing);
		((MultipleBoundedRangeModel) getModel()).setSpacing(getSnapToTicks() ? getTickSpacing() : 0);
	}
	
	/**
	 * The model's snap spacing is 0 while snapping is off, so it must be recomputed whenever
	 * either tick spacing changes.
	 */
	public void setMinorTickSpacing(int spacing) {
		super.setMinorTickSpacing(spacing);
		((MultipleBoundedRangeModel) getModel()).setSpacing(getSnapToTicks() ? getTickSpacing() : 0);
	}
	
	/**
	 * Turning snapping on or off changes the model spacing between the tick spacing and 0.
	 */
	public void setSnapToTicks(boolean b) {
		super.setSnapToTicks(b);
		((MultipleBoundedRangeModel) getModel()).setSpacing(getSnapToTicks() ? getTickSpacing() : 0);
	}
	
	/**
	 * 
	 * @return the range index (-1 for the minimum or below, 0 for a middle range, 1 for the maximum or above)
	 */
	public int getRangeIndex() {
		// The result is one of RANGE_MIN, RANGE_MID or RANGE_MAX, as reported by the delegate.
		return ((BasicRangeSliderUI) getUI()).getRangeIndex();
	}

	/**
	 * 
	 * @return the current dragging state
	 */
	public int getRangePart() {
		return ((BasicRangeSliderUI) getUI()).getRangePart();
	}

	/**
	 * Sets slider scaling value; intended for use before repainting with 
	 * standard scaling by external graphic's component such as a graph
	 * @param origin pixel value for the beginning point
	 * @param minimum minimum value at the beginning point
	 * @param pixelsPerValue number of actual pixels per value within range
	 */
	public void setCalculation(int origin, double minimum, double pixelsPerValue) {
		((BasicRangeSliderUI) getUI()).setCalculation(origin, minimum, pixelsPerValue);
	}
}
