package com.ralnoro.graphics.util.visualize;

import java.awt.Color;

/**
 * Maps numeric value strings to colors: the data range [vMin, vMax] is mapped onto [0, 1] and
 * the color is interpolated, component by component, between the start and the end color.
 */
class ContinuousColorMapper extends ContinuousMapper {

	protected Color startColor, endColor;

	/** The data range grows with the values added. */
	protected ContinuousColorMapper(int intervalCount, Color startColorIn, Color endColorIn) {
		// The mapped range is [0, 1], so getMappedValue yields the fraction that getMappedRGBColor
		// expects.
		super(intervalCount, 0.0f, 1.0f);
		startColor = startColorIn;
		endColor = endColorIn;
	}

	/** The data range is fixed to [vMinIn, vMaxIn]. */
	protected ContinuousColorMapper(int intervalCount, float vMinIn, float vMaxIn, Color startColorIn, Color endColorIn) {
		super(intervalCount, vMinIn, vMaxIn, 0.0f, 1.0f);
		startColor = startColorIn;
		endColor = endColorIn;
	}

	protected Color getStartColor() {
		return startColor;
	}

	protected Color getEndColor() {
		return endColor;
	}

	protected Color getMappedRGBColor(String value) {
		// An unparsable string parses to NaN and so gives the start color.
		return getMappedRGBColor(getMappedValue(value));
	}

	/**
	 * Interpolates between the start (0) and end (1) colors; fractions outside [0, 1] are clamped
	 * and a non-number gives the start color.
	 */
	protected Color getMappedRGBColor(float fraction) {
		// NaN fails both comparisons, so it has to be tested on its own.
		if (Float.isNaN(fraction) || fraction < 0)
			fraction = 0;
		else if (fraction > 1)
			fraction = 1;
		// Example: blue (0,0,255) to red (255,0,0) at 0.5 gives Math.round(127.5) = 128 for red
		// and blue, (128,0,128). A clamped fraction keeps each component within 0 to 255.
		int r = Math.round(startColor.getRed() + fraction * (endColor.getRed() - startColor.getRed()));
		int g = Math.round(startColor.getGreen() + fraction * (endColor.getGreen() - startColor.getGreen()));
		int b = Math.round(startColor.getBlue() + fraction * (endColor.getBlue() - startColor.getBlue()));
		return new Color(r, g, b);
	}
}
