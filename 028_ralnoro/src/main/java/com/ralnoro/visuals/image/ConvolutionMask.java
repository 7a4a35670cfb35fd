package com.ralnoro.visuals.image;

import java.io.Serializable;

/**
 * Entity type used to house the coeffients to pass into the
 * <code> ConvolutionFilter </code> class.  This stardard filter
 * implementation is available startdard versions for many image processing
 * filters like the emboss, gradiant, smooth, etc.
 *
 * Please note that this was designed to be used in a lowest-quality
 * to highest-quality multi-resolution of zoom situations.  i.e. Zooming out
 * will have the thumbnail size transformation and the resulting generated
 * image surface may be horribly pixilated, to provide without a major speed
 * decrease a generated image surface that has 1:1 size for the zoom size, this
 * filter can be used.<br>
 *
 */
public class ConvolutionMask implements Serializable {

	/** An 3X3 smoothing mask used to kill some high-frequencies. */
	public static final ConvolutionMask Smooth3Rect;

	/** An 3X3 smoothing mask used to kill some high-frequencies only within
	 * a circular aperture */
	public static final ConvolutionMask Smooth3Circular;

	/** An 5X5 smoothing mask used to kill some high-frequencies only within
	 * a circular aperture, given a fair amount of weight to all samples used,
	 * no samples are lightly taken in some features may be lost. */
	public static final ConvolutionMask Smooth5Circular;

	/** An 3X3 gradient mask used to examine image properties in the X axis. */
	public static final ConvolutionMask Gradient3X;

	/** An 3X3 gradient mask used to examine image properties in the Y axis. */
	public static final ConvolutionMask Gradient3Y;

	/** An 3X3 emboss mask used to kill most values and aggrivate edges. */
	public static final ConvolutionMask Emboss3;

	/**
	 * Must be odd and no larger than mask in either direction, or the centring and indexing go
	 * wrong.
	 */
	public int size;
	/**
	 * Indexed mask[x][y]; for the symmetric masks this does not matter, but Gradient3X and
	 * Gradient3Y swap axes if read by rows.
	 */
	public double[][] mask;
	//used to divide into the values during accumulation
	public double divisor;
	//attributed to each accumulated pixel
	public double bias;
	public String name;

	static final long serialVersionUID = -8448490208549080307L;

	//build the standard masks
	static {

		Smooth3Rect = new ConvolutionMask(3, new double[][]{
				{1, 1, 1},
				{1, 1, 1},
				{1, 1, 1}
			},
			9,		//number of coefs to be divided into final pixel result
			0
		);
		Smooth3Rect.name = "Smoothing 3x3 rectangular aperture";

		Smooth3Circular = new ConvolutionMask(3, new double[][]{
				{0, 1, 0},
				{1, 1, 1},
				{0, 1, 0}
			},
			5,		//number of coefs to be divided into final pixel result
			0
		);
		Smooth3Circular.name = "Smoothing 3x3 circular aperture";

		Smooth5Circular = new ConvolutionMask(5, new double[][]{
				{0,    .25, .25, .25, 0},
				{.25,  .25,  1,  .25, .25},
				{.25,   1,   1,   1,  .25},
				{.25,  .25,  1,  .25, .25},
				{0,    .25, .25, .25, 0}
			},
			9,		//number of coefs to be divided into final pixel result
			0
		);
		Smooth5Circular.name = "Smoothing 5x5 circular aperture";

		Gradient3X = new ConvolutionMask(3, new double[][]{
				{-1,  -2, -1},
				{ 0,   0,  0},
				{ 1,   2,  1}
			},
			1,		//number of coefs to be divided into final pixel result
			0
		);
		Gradient3X.name = "Gradient 3x3 X axis";

		Gradient3Y = new ConvolutionMask(3, new double[][]{
				{-1,  0, 1},
				{-2,  0, 2},
				{-1,  0, 1}
			},
			1,		//number of coefs to be divided into final pixel result
			0
		);
		Gradient3Y.name = "Gradient 3x3 Y axis";

		Emboss3 = new ConvolutionMask(3, new double[][]{
				{-4, -8,  0},
				{-8,  0,  8},
				{ 0,  8,  4}
			},
			10,		//number of coefs to be divided into final pixel result
			180
		);
		Emboss3.name = "Emboss 3x3";

	}

	public ConvolutionMask() {
		divisor = 1.0;
		bias = 0.0;
	}

	/**
	 * Creates a Mask using the specified params.  Passes the vals to the
	 * corresponding mutator methods.
	 *
	 * @param size X and Y for the mask it is required that this is an odd number
	 * @param mask The 2d coeffs for the convolution, note array is [x][y]
	 * @param divisior The number of coeffs to divvy the result for accumulation
	 * @param bias The value to attribute to the accumulation before clipping
	 * to RGB
	 */
	public ConvolutionMask(int size, double[][] mask, double divisior, double bias) {
		super();
		setSize(size);
		setMask(mask);
		setDivisor(divisior);
		setBias(bias);
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setMask(double[][] mask) {
		this.mask = mask;
	}

	/**
	 * Despite its name, this sets the name and leaves the coefficients alone.
	 */
	public void setMask(String name) {
		this.name = name;
	}

	public void setDivisor(double divisor) {
		// A zero divisor becomes 1 to avoid dividing by zero, which would give infinity.
		this.divisor = (divisor == 0) ? 1 : divisor;
	}

	public void setBias(double bias) {
		this.bias = bias;
	}
}
