package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.awt.Image;

/**
 *   The ATukeyBox contains elements used for rendering a symbol used
 *   by the Box Plot statistical graph.
 */
public abstract class ATukeyBox extends Element {

	public final BooleanProperty labelFar = new BooleanProperty(this, true);

	/**
	 * Flag that is set to true if the box is a full extreme box and set to false
	 * if the box is a horizontal or vertical symmetric box plot.
	 * Used by populators to determine symbol locations.
	 * Not applicable for render phase.
	 */
	public final BooleanProperty extreme = new BooleanProperty(this, true);

	/**
	 * Flag that is set to true if notched box edges are desired.
	 * Not applicable for symmetric box plots.
	 */
	public final BooleanProperty notched = new BooleanProperty(this, true);

	/**
	 * Flag that is set to true if a box plot will not supply a lower spread figure
	 * Used to compute the upper whisker location.
	 * Set to false if a box plot will supply an upper and lower spread figure.
	 */
	public final BooleanProperty noSpread = new BooleanProperty(this, true);

	public final IntegerProperty capShape = new IntegerProperty(this, true);

	// Within Box

	/**
	 * Color to render of the median line ("O" in the example).
	 */
		public final ColorProperty medianColor = new ColorProperty(this, true);

	/**
	 * Median line pattern (-=represents line
	 *                      O=represents circle)
	 *                      1000 = =========
	 *                      0101 = -O-O-O-O-O-
	 *                      0110 = --OO--OO--
	 *                      -1 = no median line
	 */
	public final IntegerProperty medianShape = new IntegerProperty(this, true);
	public final NumericProperty medianWidth = new NumericProperty(this, true);
	public final IntegerProperty medianStippleFactor = new IntegerProperty(this, true);
	public final IntegerProperty medianStipplePattern = new IntegerProperty(this, true);

	public final ColorProperty meanColor = new ColorProperty(this, true);
	public final IntegerProperty meanShape = new IntegerProperty(this, true);
	public final NumericProperty meanWidth = new NumericProperty(this, true);
	public final NumericProperty meanEdgeWidth = new NumericProperty(this, true);

	public final NumericProperty boxWidth = new NumericProperty(this, true);

	/**
	 * The desired height or width of the box in pixels.
	 */
	public final NumericProperty boxSize = new NumericProperty(this, true);
	public final NumericProperty boxScale = new NumericProperty(this, true);
	public final BooleanProperty fillOn = new BooleanProperty(this, true);
	public final ColorProperty fillColor = new ColorProperty(this, true);

	// Outside of Box
	public final ColorProperty outlineColor = new ColorProperty(this, true);
	public final ColorProperty whiskerColor = new ColorProperty(this, true);
	public final ColorProperty capColor = new ColorProperty(this, true);

	public final IntegerProperty outlineStippleFactor = new IntegerProperty(this, true);
	public final IntegerProperty outlineStipplePattern = new IntegerProperty(this, true);
	public final IntegerProperty whiskerStippleFactor = new IntegerProperty(this, true);
	public final IntegerProperty whiskerStipplePattern = new IntegerProperty(this, true);
	public final IntegerProperty capStippleFactor = new IntegerProperty(this, true);
	public final IntegerProperty capStipplePattern = new IntegerProperty(this, true);

	public final NumericProperty outlineWidth = new NumericProperty(this, true);
	public final NumericProperty whiskerWidth = new NumericProperty(this, true);
	public final NumericProperty capWidth = new NumericProperty(this, true);
	public final IntegerProperty orientation = new IntegerProperty(this, true);

	public final BooleanProperty fillPatternOn = new BooleanProperty(this, true);
	public final IntegerProperty fillPatternType = new IntegerProperty(this, true);
	public final ColorProperty fillPatternColor = new ColorProperty(this, true);
	public final NumericProperty fillPatternWidth = new NumericProperty(this, true);
	public final NumericProperty fillPatternScaleFactor = new NumericProperty(this, true);

	public final NumericProperty y = new NumericProperty(this, false);
	// ORIGINAL y value
	public final NumericProperty rawY = new NumericProperty(this, false);
	public final BooleanProperty graphed = new BooleanProperty(this, false);
	public final NumericProperty x = new NumericProperty(this, false);
	public final IntegerProperty outlierCount = new IntegerProperty(this, true);

	/**
	 * The three marker properties are built without an owner, unlike the other properties.
	 */
	public final ColorProperty markerColor = new ColorProperty();
	public final IntegerProperty markerShape = new IntegerProperty();
	public final NumericProperty markerWidth = new NumericProperty();

	public final BooleanProperty markerOn = new BooleanProperty(this,true);
	public final BooleanProperty weightedMarkerEnabled = new BooleanProperty(this, true);
	public final IntegerProperty markerWeight = new IntegerProperty(this, true);

	protected double stippleScaleFactor = 1.0; // Used to adjust stipple factor
												// based on DPI

	protected Image skin = null;
	protected int skinType = 0;

	protected Image[] pixelBenderImages_box = null;
	protected Image[] pixelBenderImages_mean = null;

	protected float DPIScaleFactor = 1.0f;

	public static final int CAP_NONE = 0;
	public static final int CAP_SERIF = 1;
	public static final int CAP_LINE = 2;
	public static final int CAP_BRACKET = 3;

	public static final int ORIENT_VERTICAL = 0;
	public static final int ORIENT_HORIZONTAL = 1;

	protected double capScale = 1.0;

	public ATukeyBox(ATransform transform) {
		super(transform);

		// The constructor fixes defaults for every rendering property; the populators and
		// renderers read these.
		labelFar.setValue(false);
		extreme.setValue(false);
		notched.setValue(false);
		noSpread.setValue(false);

		// Caps default to CAP_LINE; see the CAP_ constants for the other values.
		capShape.setValue(CAP_LINE);

		medianColor.setValue(Color.black);
		// -1 turns off the median line; the other values are patterns as in the field comment.
		medianShape.setValue(-1); //-1  means don't draw the median.
		medianWidth.setValue(1.0);
		// A stipple factor of 0 with pattern -1 is the default for every line kind, here and for
		// outline, whisker and cap.
		medianStippleFactor.setValue(0);
		medianStipplePattern.setValue(-1);

		meanColor.setValue(Color.red);
		meanShape.setValue(6);
		meanWidth.setValue(9.0);
		meanEdgeWidth.setValue(1.0);

		boxWidth.setValue(20.0);

		// The desired height or width of the box in pixels.
		boxSize.setValue(-1.0);
		boxScale.setValue(-1.0);
		fillOn.setValue(false);
		fillColor.setValue(Color.black);

		outlineColor.setValue(Color.black);
		whiskerColor.setValue(Color.black);
		capColor.setValue(Color.black);

		outlineStippleFactor.setValue(0);
		outlineStipplePattern.setValue(-1);
		whiskerStippleFactor.setValue(0);
		whiskerStipplePattern.setValue(-1);
		capStippleFactor.setValue(0);
		capStipplePattern.setValue(-1);

		outlineWidth.setValue(1.0);
		whiskerWidth.setValue(1.0);
		capWidth.setValue(1.0);

		markerColor.setValue(Color.black);
		markerShape.setValue(0);
		markerWidth.setValue(5.0);
		markerOn.setValue(true);

		orientation.setValue(ORIENT_VERTICAL);

		// The outlier count starts at -1.
		outlierCount.setValue(-1);

		weightedMarkerEnabled.setValue(false);
		markerWeight.setValue(0);

		fillPatternOn.setValue(false);
		// -1 is the default pattern type, with the pattern itself off.
		fillPatternType.setValue(-1);
		fillPatternColor.setValue(Color.black);
		fillPatternWidth.setValue(1.0);
		fillPatternScaleFactor.setValue(1.0);
	}

	public void setStippleScaleFactor(double fac) {
		stippleScaleFactor = fac;
	}
	public double getStippleScaleFactor() {
		return stippleScaleFactor;
	}

	public void setSkin(Image newImage) {
		skin = newImage;
	}
	public Image getSkin() {
		return skin;
	}

	public void setSkinType(int t) {
		skinType = t;
	}
	public int getSkinType() {
		return skinType;
	}

	/**
	 * Categories 1 and 2 share the box image set and 4 uses the mean set; any other category is
	 * ignored.
	 */
	public void setPixelBenderImages(Image[] newImages, int skinCategory) {
		if ((skinCategory == 1) || (skinCategory == 2)) {
			pixelBenderImages_box = newImages;
		}
		else if (skinCategory == 4) {
			pixelBenderImages_mean = newImages;
		}
	}

	public Image[] getPixelBenderImages(int skinCategory) {
		if ((skinCategory == 1) || (skinCategory == 2)) {
			return pixelBenderImages_box;
		}
		else if (skinCategory == 4) {
			return pixelBenderImages_mean;
		}
		// Unknown categories return null, the same as an unset image set.
		return null;
	}

	public void setDPIScaleFactor(float fac) {
		DPIScaleFactor = fac;
	}
	public float getDPIScaleFactor() {
		return DPIScaleFactor;
	}

	public double getCapScale() {
		return capScale;
	}

	public void setCapScale(double capScale) {
		this.capScale = capScale;
	}

}
