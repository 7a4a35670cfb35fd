package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.ImageProperties;

import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.io.InputStream;

/**
 * superclass decoder represents a source image to translate and
 * provide a ColorModel and color values
 * <br>information format of the image
 */
public abstract class ImageDecoder
{

	/**
	 * number of sig bytes
	 */
	static final int SIGNATURE_LENGTH = 18;

	/**
	 * type of a DMP file, whose signature is
	 *    "SAS/IMAGE DUMP" 4 bytes into file  
	 */
	static final String DMP_IMG_TYPE = "image/dmp";

	/**
	 * type of a TIFF file
	 */
	static final String TIFF_IMG_TYPE = "image/tiff";

	/** type of a bitmap file	*/
	static final String BMP_IMG_TYPE = "image/bmp"; 

	/** type of a wbmp format image */
	static final String WBMP_IMG_TYPE = "image/wbmp"; 

	/** stream to image content */
	protected InputStream iStream; 

	/** constructor
	* @param		InputStream to image content file
	*/
	public 	ImageDecoder(InputStream stream) 
	{
		// Subclasses keep their own wrapped reader over this same stream, so every read advances
		// the one shared position.
		this.iStream = stream;
	}


	/**
	 * guess type from fie signature
	 * @param	InputStream source stream
	 * @return	String image type description
	 * @exception	IOException if IO failure
	 * @exception	ImageException if issue wrt Image
	 */
	public static String guessContentType(InputStream is) 
		throws IOException, ImageException 
	{
		// reads signature of the file to determine the image
		// format
		byte 	signature[] = new byte[SIGNATURE_LENGTH];
		int		bytesRead;

		// using mark() and reset() so that the real
		// reading of the image can start back at the beginning
		if (is.markSupported() == false) {
			// Without mark support, the signature bytes could not be given back before decoding
			// starts.
			throw new ImageException("InputStream does not support mark()");
		}

		// Resets on both paths so the chosen decoder reads from byte 0. 18 bytes cover the DMP
		// signature, which ends 4 + 14 bytes in.
		is.mark(SIGNATURE_LENGTH+1);
		if ((bytesRead = is.read(signature)) != SIGNATURE_LENGTH) {
			is.reset();
			throw new IOException("EOF while reading signature bytes"
					+ " read=" + bytesRead + "is < " + SIGNATURE_LENGTH);
		}
		is.reset();

		// Formats are tried in this order, and the first match wins.
		if (TiffDecoder.matchFormat(signature)) {
			return TIFF_IMG_TYPE;
		} else

		if (DmpDecoder.matchFormat(signature)) {
			return DMP_IMG_TYPE;
		} else

		if (BmpDecoder.matchFormat(signature)) {
			return BMP_IMG_TYPE;
		} else

		if (WbmpDecoder.matchFormat(signature)) {
			return WBMP_IMG_TYPE;
		} else { // unrecognized signature
			StringBuffer sb = new StringBuffer();

			// Bytes are listed as signed decimals, so 0xFF prints as -1.
			for(int i=0; i < SIGNATURE_LENGTH; i++) {
				sb.append((int)signature[i] + " ");
			}
			throw new ImageFormatException("Unrecognized image format:"
				+ " Signature=" + sb);
		}
	}

	/** 
	 * utility
	 * @param		byte [] test bytes
	 * @param		byte [] to run over to see if contains test
	 * @return		true if the bytes matches at byte zero and extends
	 *	 			beyond and false otherwise
	 */
	public static boolean compareBytes(byte [] test, byte [] buf)
	{
		boolean matches = true;

		// True when test is a prefix of buf; an empty test always matches.
		if (test.length > buf.length) {
			return false;
		}
		for(int i=0; matches && i < test.length; i++) {
			matches = (test[i] == buf[i]);
		}

		return matches;
	}

	/**
	 * factory method
	 * @param		String mime type of the image
	 * @param		InputStream source stream
	 * @return		ImageDecoder
	 * @exception	IOException if IO failure
	 * @exception	ImageException if issue wrt Image
	 */
	public static ImageDecoder getImageDecoder(String contentType, InputStream is)
			throws IOException, ImageException
	{
		ImageDecoder decoder;

		// Matching ignores case. An unknown type returns null rather than throwing.
		if (contentType.equalsIgnoreCase(DMP_IMG_TYPE)) {
			decoder = new DmpDecoder(is);
		} else
		if (contentType.equalsIgnoreCase(TIFF_IMG_TYPE)) {
			decoder = new TiffDecoder(is);
		} else
		if (contentType.equalsIgnoreCase(BMP_IMG_TYPE)) {
			// BmpDecoder reads the file header while it is constructed, so the stream must be at
			// its start.
			decoder = new BmpDecoder(is);
		} else 
		if (contentType.equalsIgnoreCase(WBMP_IMG_TYPE)) {
			decoder = new WbmpDecoder(is);
		} else
			decoder = null;

		return decoder;
	}

	/**
	 * gets properties of the file decoded
	 * @return	ImageProperties
	 * @exception	IOException if IO failure
	 * @exception	ImageException if issue wrt Image
	 */
	public abstract ImageProperties getImageProperties()
		throws IOException, ImageException;

	/*
	 * builds the color model for the given properties
	 */
	public ColorModel getColorModel(ImageProperties properties)
			throws IOException, ImageException
	{
		ColorModel model = null;
		byte [] buffer = null;

		int colorModelType = properties.getColorModelType();
		int	sampleSizeInBits = properties.getSampleSizeInBits();

		switch(colorModelType) {

		// gray scale types, 0 is the reversed map
		case 0:
		// Gray maps always use 8-bit entries; the sample depth only sets the number of levels.
		case 1:
			buffer = makeGrayMap(sampleSizeInBits, 
				colorModelType == 0);
			model = new IndexColorModel(8, buffer.length / 3, 
				buffer, 0, false);
			break;

		// RGB
		case 2:
			// Pixels for this model come from getImageData as packed ARGB ints.
			model = ColorModel.getRGBdefault();
			break;

		// indexed with color map
		case 3:
			// must read color map 
			buffer = getColorMap();
			// getColorMap reads from the stream, so this must run after getImageProperties and
			// before getImageData.
			model = new IndexColorModel(sampleSizeInBits, 
				buffer.length / 3, 
				buffer, 0, false);
			break;

		default:
			throw new ImageFormatException("Unknown ColorModel"
				+ " type=" + colorModelType);
		}

		return model;
	}


	/**
	 * gets colormap of the file
	 * @return	byte[] colormap
	 * @exception IOException if IO failure
	 */
	public abstract byte []	getColorMap()
	throws IOException, ImageFormatException;

	/**
	 * utility method to create grayscale color map
	 * @return	byte[] colormap
	 */
	public byte []	makeGrayMap(int depth, boolean reverse)
	{
		// The step is 255 / (2^depth - 1). Depth 2 gives 85, so the levels are 0, 85, 170, 255.
		// Reversed, the step is -85 starting from 255.
		int	numOfColors = 1 << depth;
		byte [] colorMap = new byte[numOfColors*3];
		short totalWavelengths[] = new short[3];
		short start, stop;

		if (reverse) {
			start = 255;
			stop = 0;
		} else {
			start = 0;
			stop = 255;
		}

		totalWavelengths[0] = 
			totalWavelengths[1] = 
			totalWavelengths[2] = (short)((stop-start) / (numOfColors-1));

		colorMap[0] = (byte)start;
		colorMap[1] = colorMap[2] = colorMap[0];
		for(int k=3; k < colorMap.length; k += 3) {
			colorMap[k] = (byte)(colorMap[k-3] + totalWavelengths[0]);
			colorMap[k+2] = colorMap[k+1] = colorMap[k];
		}

		return colorMap;
	}

	/**
	 * gets image data in file
	 * @param	ImageProperties properties
	 * @return	Object image data
	 * @exception	IOException if IO failure
	 * @exception	ImageException if issue wrt Image
	 */
	protected abstract byte []	getRawImageData(ImageProperties properties) 
		throws IOException, ImageException;

	/**
	 * gets image data in file
	 * @param	ImageProperties properties
	 * @return	Object image data
	 * @exception	IOException if IO failure
	 * @exception	ImageException if issue wrt Image
	 */
	public Object	getImageData(ImageProperties properties) 
		throws IOException, ImageException
	{
		byte [] buffer = getRawImageData(properties);

		// convert to integer array for color values
		// otherwise must be byte for index color model values

		int length = buffer.length;

		int sampleSizeInBits, samplesPerByte, mask, intValue, outPos;
		int value;
		byte [] byteBuffer;

		int colorModelType = properties.getColorModelType();
		sampleSizeInBits = properties.getSampleSizeInBits();

		// 2 = RGB color model
		if (colorModelType == 2) {
			// Three bytes per pixel are packed with opaque alpha: 0x12 0x34 0x56 becomes
			// 0xFF123456.
			length /= 3;
			int [] data = new int[length];

			for(int i=0, e=0; i < length; i++, e += 3) {
				// Deal with Java signed value issues
				value = (0xff & buffer[e]) << 16; 

				value = value | (0xff & buffer[e+1]) << 8; 

				data[i] = value | (0xff & buffer[e+2]) ;

				// opaque alpha
				data[i] |= 0xff000000; 
			}
			return data;
		} 

		if (sampleSizeInBits < 8) {
			// Unpacks sub-byte samples with the first pixel taken from the high bits. With 1-bit
			// samples, 0x80 gives 1 followed by seven 0s.
			mask = (0xff & ((1 << sampleSizeInBits) - 1));
			samplesPerByte = properties.getSamplesPerByte();
			byteBuffer = new byte[length * samplesPerByte];

			for(int pos=0; pos < length; pos++) {
				intValue = 0xff & buffer[pos];

				outPos = samplesPerByte*(pos + 1) - 1;

				// unpack samples from the low bits upward
				for(int curMod=0; curMod < samplesPerByte; curMod++,outPos--) {
					byteBuffer[outPos] = (byte)(intValue & mask);
					intValue >>= sampleSizeInBits;
				}
			}
		} else 
		if (sampleSizeInBits > 8) {
			// Index data wider than 8 bits is passed through unchanged.
			Debug.println("** May not work!!"
				+ " Index depth=" + sampleSizeInBits 
				+ " is > 8");
			byteBuffer = buffer;
		} else {
			byteBuffer = buffer;
		}

		return byteBuffer;
	}

}
