package com.ralnoro.visuals.image;

/**
 * Entity type that would escalate the pixel image content based on
 * a mask of coeffs.
 *
 */
public class ConvolutionFilter extends BufferedFilter {

	protected ConvolutionMask cMask;
	private transient double[] accumulator;

	static final long serialVersionUID = 1514436337827042869L;

	public ConvolutionFilter() {
		super();
		propKey = "convolute";
		// Index 0 goes unused; 1 to 3 hold red, green and blue.
		accumulator = new double[4];
	}

	public void setConvolutionMask(ConvolutionMask cMask) {
		this.cMask = cMask;
		// Names the mask in the "convolute" property; a null mask fails here.
		propVal = cMask.name;
	}

	public ConvolutionMask getConvolutionMask() {
		return cMask;
	}

	protected void transformNsendSrcBuffer() {
		Debug.println("ConvolutionFilter.transformNsendSrcBuffer");

		int rgbOri;
		int[] destBufferLine;

		destBufferLine = new int[width];

		int maskSize = cMask.size;
		double[][] mask = cMask.mask;
		// Half-width of the mask: 1 for 3x3, 2 for 5x5, centring it on the pixel.
		int offs = maskSize / 2;

		//transform the data as usual
		//need to using convolution
		for(int y = 0; y < height; y++) {
			for(int xide = 0, x = 0; x < width; x++, xide++) {
				//store the alpha of the source pixel
				rgbOri = (getPixel( x + (y * width) ) & 0xff000000);

				clearAccumulatedPixel();
				for(int maskY = 0, mY = y - offs; maskY < maskSize; maskY++, mY++) {
					for(int maskX = 0, mX = x - offs; maskX < maskSize; maskX++, mX++) {
						// Edge pixels are repeated, so the mask never reads outside the image.
						int rowOffs = sanitizeRow(mY);
						accumulatePixel(
							getPixel( sanitizeColumn(mX) + rowOffs * width ),
							mask[maskX][maskY]
						);
					}
				}
				//stuff transparent alpha chanel back onto the rgb
				destBufferLine[xide] = rgbOri | getAccumulatedPixel();
			} //end for
			// Goes straight to the consumer, bypassing this class's setPixels.
			consumer.setPixels(0, y, width, 1, transformedColorModel, destBufferLine, 0, width);
		}
	}

	/**resets num varibales */
	private void clearAccumulatedPixel() {
		if (accumulator == null) {
			accumulator = new double[4];
		}
		accumulator[3] =
			accumulator[2] =
			accumulator[1] =
			accumulator[0] =
			0;
	}

	/**
	 * Extracts rgb and multiplies by arg val adds to aggregator, above constants
	 * keep track of index numbers.
	 *
	 * @param val RGB pixel
	 * @param coef coefficent to multiply pixel by
	 */
	private void accumulatePixel(int val, double coef) {
		int r = transformedColorModel.getRed(val);
		int g = transformedColorModel.getGreen(val);
		int b = transformedColorModel.getBlue(val);
		accumulator[1] += (r * coef);
		accumulator[2] += (g * coef);
		accumulator[3] += (b * coef);
	}

	/**
	 * divides, biases and clips each accumulated channel and packs them as rgb
	 */
	private int getAccumulatedPixel() {
		double divisor = cMask.divisor;
		double bias = cMask.bias;
		int[] channels = new int[4];
		for(int acc = 1; acc < 4; acc++) {
			// Example for Emboss3: accumulated 200 gives 200 / 10 + 180 = 200; the result is then
			// clamped to 0..255.
			int i = (int)((accumulator[acc] / divisor) + bias);
			channels[acc] = ( i < 0 ? 0 : (i > 255) ? 255 : i );
		}
		return( (channels[1] << 16) | (channels[2] << 8) | channels[3] );
	}

	/**
	 * returns the rgb for a source buffer val
	 * @param inSrc index into src buffer
	 */
	private int getPixel(int inSrc) {
		// Same byte masking as in BufferedFilter, so byte indexes read 0 to 255.
		return(majorityColorModel.getRGB( isByteData ? (0xff & ((byte[])srcBuffer)[inSrc]) : ((int[])srcBuffer)[inSrc] ));
	}

	/**
	 * takes row and returns sanitized row for edges
	 */
	private int sanitizeRow(int row) {
		return(row < 0 ? 0 : row >= height ? height - 1 : row);
	}

	/**
	 * takes column and returns sanitized column for edges
	 */
	private int sanitizeColumn(int col) {
		return(col < 0 ? 0 : col >= width ? width - 1 : col);
	}
}  // End of class
