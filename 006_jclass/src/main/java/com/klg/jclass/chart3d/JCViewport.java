package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;

/**
 * This class contains information about how a chart should be displayed on the screen.
 * These properties can be user modified either through the java or VBean 
 * interfaces, or through the point and click interface.
 *
 */
public class JCViewport extends com.klg.jclass.chart3d.ParentTrackChange {
    /**
     * A cube is displayed for the preview.
     */
    public final static int PREVIEW_CUBE  = 1;
    /**
     * A low res version of the chart is used for preview.
     */
    public final static int PREVIEW_FULL  = 2;

    /**
     * The maximum allowed scale value.
     */
    public final static double MAX_VIEW_SCALE  = 30;
    /**
     * The minimum allowed scale value.
     */
    public final static double MIN_VIEW_SCALE = 1.0/30.0;

    /**
     * This is true only while scale is 1 and both shifts are 0. Every setter below recomputes it
     * by exact comparison.
     */
    protected boolean normalized = true;    
    /**
     * The scale of the displayed chart.  This value is between 1/30 and 30.
     */
    protected double scale = 1;
    /**
     * The horizontal shift for the displayed chart.
     */
    protected double horizontalShift = 0.0;
    /**
     * The vertical shift for the displayed chart.
     */
    protected double verticalShift = 0.0;

    /**
     * The display method used to draw the chart when it is being manipulated.
     */
    protected int previewMethod   = PREVIEW_CUBE;

    static final long serialVersionUID = -5542417106751358122L;

    public JCViewport() {
    }

	/**
	 * Constructor.
	 *
	 * @param normalized true if the viewport if normalized, false otherwise.
	 * @param scale the viewport scale.
	 * @param hShift a double value representing the horizontal shift of the viewport.
	 * @param vShift a double value representing the vertical shift of the viewport.
	 */
	public JCViewport(boolean normalized, double scale, double hShift, double vShift) {
		this.normalized = normalized;
		// A normalized viewport ignores the passed scale and shifts and resets them to identity.
		if (this.normalized) {
            this.scale = 1;
            horizontalShift = 0.0;
            verticalShift = 0.0;
		} else {
            this.scale = scale;
            horizontalShift = hShift;
            verticalShift = vShift;
            // Non-normalized input that happens to equal identity is reported as normalized.
            this.normalized = this.scale == 1 &&
                              horizontalShift == 0.0 &&
                              verticalShift == 0.0;
		}
	}

	/**
	 * Sets the viewport to normalized, that is, centered and unscaled.
	 *
	 * @param normalized true if the viewport is normalized, false otherwise.
	 */
	public void setNormalized(boolean normalized) {
		if (this.normalized == normalized) {
			return;
		}
        // Turning normalization off keeps the current scale and shifts, so the flag can be false
        // while the values are still the identity.
        if (normalized) {
            this.scale = 1;
            horizontalShift = 0.0;
            verticalShift = 0.0;
        }

        this.normalized = normalized;
		callParentSetChanged(true, 2);
	}

	/**
	 * Returns true if the viewport is normalized, that is, centered and
	 * unscaled.
	 */
	public boolean isNormalized() {
		return normalized;
	}

	/**
	 * Sets the scale for the zoom (magnification) of the displayed chart.
	 * Values greater than 1 magnify the image, values less than 1 reduce
     * or miniaturize the chart.  The maximum allowed value is 30 and the
     * minimum allowed is 1/30.  (This value is also limited by the maximum
     * size in pixels of the chart itself.  Attempting to magnify an image
     * beyond this size will cause errors.)
	 */
	public void setScale(double scale) {
        // This compares the raw argument before clamping. Repeatedly setting 40 while the scale is
        // already 30 notifies each time.
        if (this.scale == scale) {
            return;
        }

        // The value is clamped into the range 1/30 to 30; for example, 50 is stored as 30.
        this.scale = JCChart3dUtil.clamp(scale, MIN_VIEW_SCALE, MAX_VIEW_SCALE);
        
        normalized = this.scale == 1 &&
                     horizontalShift == 0.0 &&
                     verticalShift == 0.0;
        callParentSetChanged(true, 2);
	}

	/**
	 * Gets the current scale.
	 */
	public double getScale() {
		return scale;
	}

	/**
	 * Sets the horizontal shift for the displayed chart.
	 * Values are the percentage of the maximum chart
     * width to shift the chart to the right.  Shifting to the
     * left is done using negative numbers.  The maximum shift
     * is constrained within the maximum size in pixels of the chart.
     * Attempting to shift the chart beyond this range  will cause errors.)
	 */
	public void setHorizontalShift(double shift) {
        if (this.horizontalShift == shift) {
            return;
        }

		this.horizontalShift = shift;
        normalized = this.scale == 1 &&
                     this.horizontalShift == 0.0 &&
                     verticalShift == 0.0;
        callParentSetChanged(true, 2);
	}

	/**
	 * Gets the current horizontal shift value.
	 */
	public double getHorizontalShift() {
		return horizontalShift;
	}

	/**
	 * Sets the vertical shift for the displayed chart.
	 * Values are the percentage of the maximum chart
     * height to shift the chart up.  Shifting down
     * is done using negative numbers.  The maximum shift
     * is constrained within the maximum size in pixels of the chart.
     * Attempting to shift the chart beyond this range  will cause errors.)
	 */
	public void setVerticalShift(double shift) {
        if (this.verticalShift == shift) {
            return;
        }
		this.verticalShift = shift;
        normalized = scale == 1 &&
                     horizontalShift == 0.0 &&
                     this.verticalShift == 0.0;
        callParentSetChanged(true, 2);
	}

	/**
	 * Gets the current vertical shift value.
	 */
	public double getVerticalShift() {
		return verticalShift;
	}

	/**
	 * Sets the scale, horizontal and vertical shifts at once.
     * See the <code>setScale</code>, <code>setHorizontalShift</code> and
     * <code>setVerticalShift</code> for descriptions of the parameters
     * to this method.
	 */
	public void setViewport(double scale, double hShift, double vShift) {
		// These values are stored as given, without the clamp that setScale applies.
		this.scale = scale;
		horizontalShift = hShift;
		verticalShift = vShift;
        normalized = this.scale == 1 &&
                     horizontalShift == 0.0 &&
                     verticalShift == 0.0;
		// All three values change with a single notification rather than three.
		callParentSetChanged(true, 2);
	}

	/**
	 * When a chart is being viewed or manipulated - moved, scaled, rotated, etc. - the chart display
	 * can either can reduce the image to a simple box of the correct size and position,
	 * or it can draw the full chart, but in a very low res version.  The second
     * method is slower.
     * Valid values are <code>PREVIEW_CUBE</code> and <code>PREVIEW_FULL</code>.  
	 *
	 * @param method an integer value for the preview method.
	 * Valid values are between 1 and 2, inclusive.
	 */
	public void setPreviewMethod(int method) {
		if (method < PREVIEW_CUBE || method > PREVIEW_FULL) {
			throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Should be one of PREVIEW_CUBE or PREVIEW_FULL."));
		}
		// The preview method changes without calling callParentSetChanged.
		this.previewMethod = method;
	}

	/**
	 * Gets the current preview method.
     * Values can be <code>PREVIEW_CUBE</code> or <code>PREVIEW_FULL</code>.
	 */
	public int getPreviewMethod() {
		return previewMethod;
	}

} // end viewport
