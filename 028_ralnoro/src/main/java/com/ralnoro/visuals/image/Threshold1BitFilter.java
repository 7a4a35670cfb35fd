/*
 * Turns every pixel into 0 or 1 by comparing a weighted sum of its three colour bytes with a
 * threshold. Weights and threshold are fixed at construction; the defaults sum to 1.0, so the
 * intensity stays in 0..255. setProperties tags the image as thresholded before passing the
 * properties on.
 */
package com.ralnoro.visuals.image;

import java.awt.image.RGBImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * this filter does thresholding of an image
 * to produce a 1-bit image given a threshold value
 *
 * the filter uses the weighted rgb for intensity value:
 * intensity = (red * RED_WEIGHT) + (green * GREEN_WEIGHT) + (blue * BLUE_WEIGHT);
**/

public class Threshold1BitFilter extends RGBImageFilter implements Serializable {
    static final long serialVersionUID = 1741258194806349700L;
	static final double RED_WEIGHT = 0.3;
	static final double GREEN_WEIGHT = 0.59;
	static final double BLUE_WEIGHT = 0.11;
	static final int INTENSITY_THRESHOLD = 126;//above this is 1

	protected double redWeight;
	protected double greenWeight;
	protected double blueWeight;
	protected int intensityThreshold;
	protected double redContrib;
	protected double greenContrib;
	protected double blueContrib;

	public Threshold1BitFilter() {
		this(RED_WEIGHT, GREEN_WEIGHT, BLUE_WEIGHT, INTENSITY_THRESHOLD);
	}
	public Threshold1BitFilter(double redWeight, double greenWeight, double blueWeight, int threshold) {
		super();
		// With this false, RGBImageFilter runs filterRGB on each pixel rather than on the entries
		// of an IndexColorModel.
		canFilterIndexColorModel = false;
		this.redWeight = redWeight;
		this.greenWeight = greenWeight;
		this.blueWeight = blueWeight;
		intensityThreshold = threshold;
		if (Debug.debug) Debug.println("Threshold1BitFilter.ctor: Weights r=" + redWeight + " g=" + greenWeight + " b=" + blueWeight + " intensityThreshold=" + intensityThreshold);
	}
	public void setProperties(Hashtable props) {
		// The shallow copy keeps the incoming table unchanged; an existing String value is kept
		// ahead of the new one, so "Yes" becomes "Yes, Yes".
		Hashtable ht = (Hashtable)props.clone();
		String key = "Threshold1Bit";
		String value = "Yes";
		Object val = ht.get(key);
		if ((val != null) && (val instanceof String)) {
			value = (String)val + ", " + value;
		}
		ht.put(key, value);
		super.setProperties(ht);
	}
	public int filterRGB(int x, int y, int rgb) {
		// The cast truncates: an intensity of 126.9 becomes 126, which is not above 126, giving 0,
		// while 0xFF808080 with the default weights gives 128 and so 1.
		boolean aboveThreshold = ((int)getIntensityFromRGB(rgb) > intensityThreshold);
		return ((aboveThreshold) ? 1 : 0);
	}
	/**
	 * The low byte takes redWeight, bits 8 to 15 take greenWeight and bits 16 to 23 take
	 * blueWeight; the top byte is ignored.
	 */
	public double getIntensityFromRGB(int pixel) {
		return  (double)(pixel & 0xFF) * redWeight +
				(double)((pixel & 0xFF00) >> 8) * greenWeight +
				(double)((pixel & 0xFF0000) >> 16) * blueWeight;
	}
}
