package com.ralnoro.visuals.image;

import java.util.Hashtable;

/**
 * This filter uses an error diffusion approach to form a threshold implementation
 * while as well maintaing the perceived values of the pixels by disseminating
 * the difference to adjacent pixels.  This work is very intencive but could be
 * faster with just a little tweak in the ctor and bast setting up our own
 * <code> ColorModel </code> with altered color values.
 *
 * Reimplemented to be more generic just a Threshold class.
 *
 * NOTE: Currently the <code> Debug </code> class is inlined and its methods
 * are called with extra code to guard against the debug mode OFF.
 *
 */

public class Dither1BitFSFilter extends Threshold1BitFilter {
	
	protected double[] scanlineErrors, nextScanlineErrors;
	/**
	 * Hides the inherited fields; these hold the dimensions given to this filter.
	 */
	protected int width;
	protected int height;
	protected double rightWeight;
	protected double bottomLeftWeight;
	protected double bottomWeight;
	protected double bottomRightWeight;

	static final long serialVersionUID = 7464688767042579089L;

	/**
	 * Creates the Filter that translates RGB/index color images
	 * to a 1 bit image using the default weights.
	 *
	 * @see #Dither1BitFSFilter(double, double, double, double)
	 */
	public Dither1BitFSFilter() {
		// The Floyd-Steinberg weights 7/16, 3/16, 5/16, 1/16, which sum to 1 so no error is lost.
		this(0.4375, 0.1875, 0.3125, 0.0625);
	}

	/**
	 * Creates the Filter that translates RGB/index color images
	 * to a 1 bit image using the specified weights.
	 *
	 * <code>
	 *                      | knw | rightW  |
	 *                      -----------------
	 *                      |bLftW| bottomW | bRghtW |
	 * </code>
	 *
	 * @param rightWeight weight for pixel to the right knw aka <i>error-prime</i>
	 * @param bottomLeftWeight weight for pixel bottom left
	 * @param bottomWeight weight for pixel bottom middle
	 * @param bottomRightWeight weight for pixel bottom right
	 */
	public Dither1BitFSFilter(
		double rightWeight,
		double bottomLeftWeight,
		double bottomWeight,
		double bottomRightWeight
	) {
		super();
		// Each pixel's error depends on its neighbours, so filtering only the palette entries
		// would be wrong.
		canFilterIndexColorModel = false;

		this.rightWeight = rightWeight;
		this.bottomLeftWeight = bottomLeftWeight;		
		this.bottomWeight = bottomWeight;
		this.bottomRightWeight = bottomRightWeight;		

		if(Debug.debug) {
			Debug.println(
				"Dither1BitFSFilter.ctor:FS weights r="+
				rightWeight+" bl="+
				bottomLeftWeight+" b="+
				bottomWeight+" br="+
				bottomRightWeight
			);
		}
	}

	/**
	 * Adds a new property to the table of properties associated with the
	 * output.
	 */
	public void setProperties(Hashtable props) {
		String key = "Dither1BitFS";
		String val = "Yes";
		String prevNewProp;
		Hashtable<String,Object> transformedList;

        transformedList = (Hashtable<String, Object>) props.clone();

        Object prevProp = transformedList.get(key);

		if(prevProp != null && (prevProp instanceof String)) {
			prevNewProp = (String)prevProp;
			val = prevNewProp + ", " + val;
		}

		transformedList.put(key, val);
		super.setProperties(transformedList);
	}

	public void setDimensions(int width, int height) {
		// Error rows are reset for each image, so carried error never crosses images.
		scanlineErrors = new double[width];
		nextScanlineErrors = new double[width];
		this.width = width;
		this.height = height;
		super.setDimensions(width, height);
	}

	/*
	 * The hints flags say that we want TOPDOWNLEFTRIGHT order.
	 * We could deal with any order, but TDLR is the simplest.
	 */
	public void setHints(int hints) {
		// Error spreading assumes top-down, left-to-right order; other orders are passed on but
		// will dither incorrectly.
		if(Debug.debug && (hints & TOPDOWNLEFTRIGHT) == 0) {
			Debug.println("Dither1BitFSFilter.setHints: Order != TDLR");
		}
		consumer.setHints(hints);
	}

	/**
	 * Returns the threshold index for the pixel and spreads the difference
	 * to the neighbouring pixels.
	 */
	public int filterRGB(int x, int y, int rgb) {
		double threshFromSource, valDiff;
		int thresholdIndex;
		int[] threshold = {0x00, 0xff};
		int maxIntensity = 255;

		int lastX, lastY;

		lastX = width - 1;
		lastY = height - 1;

		valDiff = 0;

		//source intensity plus the error carried to this pixel
		threshFromSource = getIntensityFromRGB(rgb) + scanlineErrors[x];

		//clamp to the valid intensity range
		if(threshFromSource < 0) {
			threshFromSource = 0;
		} else if(threshFromSource > maxIntensity) {
			threshFromSource = maxIntensity;
		}

		// Values of 127 and above become white, and 126 and below become black.
		thresholdIndex = ((int)threshFromSource > 126) ? 1 : 0;

		//find the difference betwee the output and the source intensity for prop
		valDiff = threshFromSource - threshold[thresholdIndex];

		//now disseminate the difference to the adjacent samples
		if(x != lastX) {
			scanlineErrors[x+1] += (rightWeight * valDiff);
		}

		if(y != lastY) {
			if(x != 0) {
				nextScanlineErrors[x-1] += (bottomLeftWeight * valDiff);
			}
			nextScanlineErrors[x] += (bottomWeight * valDiff);
			
			if(x != lastX) {
				nextScanlineErrors[x+1] += (bottomRightWeight * valDiff);
			}

			//end of the scanline: the next line's errors become current
			if(x == lastX) {
				double tmp[] = scanlineErrors;
				scanlineErrors = nextScanlineErrors;
				nextScanlineErrors = tmp;
				
				for(int i = 0; i < width; i++) {
					nextScanlineErrors[i] = 0;
				}
			}
		}

		return thresholdIndex;
	}
} // end
