package com.ralnoro.visuals.image;

import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

/**********************************************************************************
 *
 * BufferedFilter
 *
 * Similar to <code> AreaAveragingScaleFilter </code> this filter also supplies a
 * an image-sized buffer for the transformations.  Only sub-classes of this need
 * to be instantiated.
 *
 *********************************************************************************/
public class BufferedFilter extends ImageFilter implements Serializable {

	/**
	 * Output size after setDimensions: the transformed bounding box, not the source size, so
	 * subclasses that change geometry must read srcSize for the source.
	 */
	protected int width;
	protected int height;
	protected String propKey;
	protected String propVal;

	protected transient boolean isImageComplete = false;
	protected transient ColorModel majorityColorModel;
	protected transient boolean isByteData;
	/**
	 * Holds either a byte[] or an int[] of srcSize[0] * srcSize[1] entries, matching isByteData;
	 * replaced whenever the producer switches between byte and int delivery.
	 */
	protected transient Object srcBuffer;
	protected int backgroundColor;
	protected transient ColorModel transformedColorModel;
	/**
	 * Width and height of the incoming image; null until setDimensions runs, so pixels arriving
	 * before it fail.
	 */
	protected int[] srcSize;
	/**
	 * Minimum transformed x and y, added back to each destination pixel so the output starts at
	 * the origin.
	 */
	protected double[] destOriginOffset;

	static final long serialVersionUID = -8381551134030899321L;

	/**
	 * Creates a filter instance for specified background color.  Default set to
	 * 0x0, (transparent/black).
	 *
	 * @param bgColor User-specified background color.
	 */
	public BufferedFilter(int bgColor) {
		super();
		setBackgroundColor(bgColor);
		propKey = "buffered";
		propVal = "identity";
	}

	/**
	 * Creates a filter using the default background (transparent black).
	 */
	public BufferedFilter() {
		this(0x0);
	}

	public void setBackgroundColor(int bgColor) {
		backgroundColor = bgColor;
	}

	/**
	 * Adds a string property to the table of properties associated with the
	 * output.  If any properties already exist on the consumer side, the filter
	 * inserts its additional properties into the property table before passing
	 * it on.
	 *
	 * @param props basic properties to be set on any consumers of this filter
	 */
	public void setProperties(Hashtable props) {
		Hashtable transformedList;

		// Works on a copy so the producer's table is not altered.
		transformedList = (Hashtable)props.clone();

		Object prevProp = transformedList.get(propKey);
		String newProp = propVal;

		// An earlier filter under the same key is kept: "identity" after "identity" gives
		// "identity, identity".
		if(prevProp != null && prevProp instanceof String){
			newProp = new StringBuffer((String)prevProp).append(", ").append(propVal).toString();
		}

		transformedList.put(propKey, newProp);
		super.setProperties(transformedList);
	}

	/**
	 * This is equivalent to the normal <code> ImageFilter.dimensions() </code>
	 * method, but it expects the dimensions of the incoming image.
	 *
	 */
	public void setDimensions(int srcWidth, int srcHeight) {
		int[][] corners = new int[4][2];
		double[] tempDest = new double[2];
		// Both rows start at 0,0, so the bounds always include the origin even if every
		// transformed corner is positive.
		double[][] destExtents = new double[2][2];

		// find the extents of the transformed final image
		corners[0][0] = corners[0][1] = 0;
		// Corners in order (0,0), (w-1,0), (w-1,h-1), (0,h-1); the extents of a linear transform
		// depend only on these.
		corners[1][0] = corners[2][0] = srcWidth - 1;
		corners[2][1] = corners[3][1] = srcHeight - 1;
		corners[1][1] = corners[3][0] = 0;
		for(int i=0; i<4; i++) {
			transform(corners[i], tempDest);
			checkExtents(tempDest, destExtents);
		}

		// allocate the offsets and the src size tuple if not done previously
		if(destOriginOffset == null) {
			destOriginOffset = new double[2];
			srcSize = new int[2];
		}

		// get the offsets for translating the image back to the origin
		destOriginOffset[0] = destExtents[0][0];
		destOriginOffset[1] = destExtents[1][0];

		// set the new and old dimensions
		srcSize[0] = srcWidth;
		srcSize[1] = srcHeight;

		// Extents are inclusive pixel positions, so one is added: a 100-wide identity image spans
		// 0..99 and yields width 100.
		width = (int)Math.round(destExtents[0][1] - destExtents[0][0]);
		width++; //make up for ceiling
		height = (int)Math.round(destExtents[1][1] - destExtents[1][0]);
		height++; //make up for ceiling

		Debug.println("BufferedFilter.setDimensions:w=" + width + " h=" + height);
		super.setDimensions(width, height);
	}

	/**
	 * Checks extrems for dims againt a tentative tranformed point for dims.
	 *
	 * @param destPoint A tranformed point from the current src point being
	 * checked.
	 *
	 * @param extents Array of maxs/mins to update.
	 */
	private final void checkExtents(double[] destPoint, double[][] extents) {

		for(int i = 0; i < 2; i++) {
			if(destPoint[i] < extents[i][0])
				extents[i][0] = destPoint[i];
			if(destPoint[i] > extents[i][1])
				extents[i][1] = destPoint[i];
		}
	}

	/**
	 * Reads the image data into the internel source buffer. This is rather
	 * importnat for afilter because it should overwrite this implementation to
	 * sub-divvy the arriving pieces of the data stream for any process that
	 * would be affected by some sequency change (i.e. Hilbert transforms).  To
	 * specify the full size image every time will ensure a complete tranformed
	 * destination buffer.
	 */
	public void setPixels(int x, int y, int w, int h, ColorModel cModel, byte[] pixels, int off, int scansize) {
		Debug.println("BufferedFilter.setPixB x="+x+" y="+y+" w=="+w+" h="+h);
		isByteData = true;

		//take a stab at the type of data to receive
		if(srcBuffer == null || srcBuffer instanceof int[])
			srcBuffer = new byte[srcSize[0] * srcSize[1]];

		setPixelsGeneric(x, y, w, h, cModel, pixels, off, scansize);
	}

	/**
	 * Reads the image data into the internel source buffer. This is rather
	 * importnat for afilter because it should overwrite this implementation to
	 * sub-divvy the arriving pieces of the data stream for any process that
	 * would be affected by some sequency change (i.e. Hilbert transforms).  To
	 * specifiy the full size image every time will ensure a complete tranformed
	 * destination buffer.
	 */
	public void setPixels(int x, int y, int w, int h, ColorModel cModel, int[] pixels, int off, int scansize) {
		Debug.println("BufferedFilter.setPixI x="+x+" y="+y+" w=="+w+" h="+h);
		isByteData = false;

		//take a stab at the type of data to receive
		if(srcBuffer == null || srcBuffer instanceof byte[])
			srcBuffer = new int[srcSize[0] * srcSize[1]];

		setPixelsGeneric(x, y, w, h, cModel, pixels, off, scansize);
	}

	/**
	 * Method for sub-classes, here lies the workhorse for this class, gathers
	 * up the pixels from the producer.
	 *
	 * @param cModel The color model of the producer (specifies the size of each
	 * pixel in <code> pixels </code>.
	 *
	 */
	protected void setPixelsGeneric(int x, int y, int w, int h, ColorModel cModel, Object pixels, int off, int scansize) {

		//change the color model if provided a new color model
		if(majorityColorModel != cModel) {
			Debug.println("BufferedFilter.setPixG CModel="+majorityColorModel+" newModel="+cModel);
			majorityColorModel = cModel;
		}
		//set the default transformed color model if not done yet
		if(transformedColorModel == null)
			transformedColorModel = ColorModel.getRGBdefault();

		//copy each incoming row into the source buffer
		for(int yide = 0, zoffset = off, xoffset = x + (y * srcSize[0]); yide < h; yide++, zoffset += scansize, xoffset += srcSize[0]) {
			System.arraycopy(pixels, zoffset, srcBuffer, xoffset, w);
		}

		//if the entire source buffer is complete we will want to perform the
		//transformation that results in bypassing the other super classes
		//destination buffer and just write our transformation directly into
		//producers data-stream.
		if(isImageComplete && ((x + w) == srcSize[0]) && ((y + h) == srcSize[1])) {
			Debug.println("BufferedFilter.setPixG Source buffer complete");
			transformNsendSrcBuffer();
		}
	}

	/**
	 * This method is called once the Source Buffer is complete, sub classes
	 * should just override this and will be in work.
	 */
	protected void transformNsendSrcBuffer() {
		int[] destBufferLine;
		double[] tempDest = new double[2];
		double[] tempSrc = new double[2];
		int[] tempSrcInt = new int[2];

		destBufferLine = new int[width];

		//map each destination pixel back into the source buffer and send the
		//result one scanline at a time as default RGB
		for(int y = 0; y < height; y++) {
			for(int xide = 0, x = 0; x < width; x++, xide++) {
				//loop through the destination buffer and transform to source via inverse trans
				tempDest[0] = x + destOriginOffset[0];
				tempDest[1] = y + destOriginOffset[1];
				// Each destination pixel is pulled from the source by the inverse map, so the
				// output has no holes.
				invTransform(tempDest, tempSrc);
				//snap src to integer
				tempSrcInt[0] = (int)Math.round(tempSrc[0]);
				tempSrcInt[1] = (int)Math.round(tempSrc[1]);
				//source pixel out of bounds of source buffer means invalid data
				if(tempSrcInt[0] < 0 || tempSrcInt[0] > (srcSize[0] - 1) || tempSrcInt[1] < 0 || tempSrcInt[1] > (srcSize[1] - 1)) {
					destBufferLine[xide] = backgroundColor;
				} else {
					int offset = tempSrcInt[0] + (tempSrcInt[1] * srcSize[0]);
					if(isByteData) {
						// Masks sign extension so index 200 stays 200 rather than -56.
						int s = 0xff & ((byte[])srcBuffer)[offset];
						destBufferLine[xide] = majorityColorModel.getRGB(s);
					} else {
						destBufferLine[xide] = majorityColorModel.getRGB( ((int[])srcBuffer)[offset]);
					}
				}
			}
			// Output is always default ARGB, whatever the source model was.
			super.setPixels(0, y, width, 1, transformedColorModel, destBufferLine, 0, width);
		}
	}

	/**
	 * Indicates that the entire image source has been received, and
	 * thusly can force a transformation.
	 */
	public void imageComplete(int status) {

		// Only full-frame statuses run the transform; errors and aborts are just passed on.
		if(status == ImageConsumer.SINGLEFRAMEDONE || status == ImageConsumer.STATICIMAGEDONE) {
			Debug.println("BufferedFilter.imageComplete src buff complete");
			isImageComplete = true;
			//is this ever going to be called when there is not an entire image?
			//yes in case the image is broken into smaller pieces allowing for
			//indiviual transformations, if the condition is not valid the dest
			//buffer is never complete and thuse the transformation never sees
			//light.
			transformNsendSrcBuffer();
		}
		// Passed on after the pixels are sent so the consumer sees the data before completion.
		super.imageComplete(status);
	}

	/**
	 * Sub class overrides this to supply transformation info.
	 *
	 * @param ptSrc The point in the source image to transform.
	 *
	 * @param ptDest The point as a result of the transformation.
	 */
	protected void transform(int[] ptSrc, double[] ptDest) {

		ptDest[0] = ptSrc[0];
		ptDest[1] = ptSrc[1];
	}

	/**
	 * Sub class overrides this to supply inverse transformation info.
	 *
	 * @param ptSrc The point in the source image to transform.
	 *
	 * @param ptDest The point as a result of the transformation.  Either in src
	 * coords or bounded in source image coords.
	 */
	protected void invTransform(double[] ptSrc, double [] ptDest) {

		ptDest[0] = ptSrc[0];
		ptDest[1] = ptSrc[1];
	}
}
