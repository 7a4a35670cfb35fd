package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.ImageProperties;

import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * reads and saves Bitmap handling parameters as well as a 
 * stream handler
 */
public 
class BmpDecoder extends ImageDecoder
{
	/** signature of a bitmap file	*/
	public 	static final String BMP_SIGNATURE = "BM"; 

	/** no compression	*/
	private static final int BI_RGB = 0;

	/** file size	*/
	protected int fileSize;
	/** bitmap data offset */
	protected int bitmapOffset;

	/** bitmap header size in bytes */
	protected int bitmapHeaderSize;
	/** old-style header? 12 bytes instead of 40*/
	protected boolean oldStyleHeader;
	/** top-down order */
	protected boolean topDown;
	/** image height */
	protected int height;
	/** compression type */
	protected int compressionType;
	/** image bytes length */
	protected int imageSize;
	/** colorModel type */
	protected int colorModelType;
	/** number of entries in colorMap */
	protected int colorMapLength;
	/** bits per sample */
	protected int sampleSizeInBits;

	/** stream to bitmap file */
	protected DataInput		iStream;
	/** current position in the file read so far	*/
	protected int curPos;

	/** constructor 
	* @param		InputStream stream to bitmap file 
	* @exception	IOException if IO failure
	*/
	BmpDecoder(InputStream filename) throws IOException
	{
		super(filename);

		// All bitmap header fields are little-endian, so reads go through LEDataInputStream rather
		// than the raw stream.
		iStream = new LEDataInputStream(filename);

		// skip BM signature
		iStream.skipBytes(BMP_SIGNATURE.length());

		// read file size and offset of data
		fileSize = iStream.readInt();
		// Skips the four reserved bytes between the file size and the data offset.
		iStream.skipBytes(4);
		bitmapOffset = iStream.readInt();
		// Counts the bytes consumed so far: 2 signature + 4 size + 4 reserved + 4 offset = 14.
		// getRawImageData uses it to skip forward to bitmapOffset.
		curPos  = BMP_SIGNATURE.length() + 12;
	}

	/**
	* finish
	* @exception	IOException if IO failure
	*/
	public void finalizer() throws IOException
	{
	}

	/**
	 * Only the first two bytes of the signature are compared, so the caller must pass at least two
	 * bytes.
	 */
	public static boolean matchFormat(byte[] signature) 
	{
		// compare up to 'BM'
		String header = new String(signature, 0, 
			BmpDecoder.BMP_SIGNATURE.length());

		if (header.compareTo(BmpDecoder.BMP_SIGNATURE) == 0) {
			return true;
		}
		return false;
	}

	/**
	* read color map bytes
	* @return	byte array of color map if there is one
	* @exception	IOException if IO failure
	*/
	public byte []	getColorMap()
	throws IOException
	{
		// Rejects a negative length, or one whose 3-bytes-per-entry buffer would exceed int range,
		// before allocating.
		if (colorMapLength < 0 || (long)colorMapLength * 3 > Integer.MAX_VALUE) {
			throw new IOException("Invalid bitmap color map length=" 
				+ colorMapLength);
		}
		byte [] cbuf = new byte[colorMapLength * 3];
		// Entries take 3 bytes with a 12-byte header and 4 bytes otherwise. The result always
		// holds 3 bytes per entry, in R, G, B order.
		byte []	bbuf = oldStyleHeader ? 
			(new byte[3]) : (new byte[4]);

		if (Debug.debug)
			Debug.print("Colormap:");

		for(int k=0; k < cbuf.length; k += 3) {
			// must read 3 or 4 bytes depending on type
			iStream.readFully(bbuf);

			// order is B,G,R in file images
			cbuf[k] = bbuf[2]; // red
			cbuf[k+1] = bbuf[1]; // green
			cbuf[k+2] = bbuf[0]; // blue
			// Only the first ten entries are printed, three per line.
			if (k < 30  && Debug.debug) {
				if (k%9 == 0) {
					Debug.print("\n\t");
				}
				Debug.print(Integer.toHexString(cbuf[k+0] & 0xff) 
					+ " "
					+  Integer.toHexString(cbuf[k+1] & 0xff) 
					+ " "
					+  Integer.toHexString(cbuf[k+2] & 0xff) 
					+ " | ");
			}
		}
		if (Debug.debug)
			Debug.println("\n"); 

		curPos += 4*colorMapLength;

		return cbuf;
	}

	/**
	* reads raw image data in the file
	* @param	ImageProperties properties
	* @return	byte array of raw image data
	* @exception	IOException if IO failure
	*/
	public byte []	getRawImageData(ImageProperties properties)
	throws IOException
	{
		
		int linesize = properties.getScanLineSize();
		
		// fill in gaps
		if (curPos != bitmapOffset) {
			// Relies on getImageProperties and getColorMap having advanced curPos, or the skip
			// lands at the wrong place.
			iStream.skipBytes(bitmapOffset - curPos);
		}
		
		// check for partial true color scanline (2 = RGB color model)
		int trailingBytesStripCount = 0;
		// RGB lines are read without their padding. For width 5 there are 15 pixel bytes and the
		// padded line is 16, so 1 byte is skipped after each line.
		if (colorModelType == 2) {
			int newLineSize = properties.getPixelSizeInSamples() 
				* properties.getXSize();
				
			// handle extra bytes after RGB triples
			trailingBytesStripCount = linesize - newLineSize;

			linesize = newLineSize;
		}
			

		// The product is checked in long so the buffer size cannot wrap around int.
		if (linesize < 0 || height < 0 
				|| (long)linesize * height > Integer.MAX_VALUE) {
			throw new IOException("Invalid bitmap dimensions: scanline size=" 
				+ linesize + " height=" + height);
		}

		byte []	buffer = new byte[linesize*height];

		int step, start;

		// Bottom-up files store the last row first, so rows are then filled from the end of the
		// buffer backwards.
		if (topDown) {
			start = 0;
			step = linesize;
		} else {
			start = buffer.length - linesize;
			step = -linesize;
		}


		// get whole image
		for(int k=0, pos=start; k < height; k++, pos += step) {
			try {
				iStream.readFully(buffer, pos, linesize);
				iStream.skipBytes(trailingBytesStripCount);
			} catch (EOFException ioe) {
				// allow for missing last scanline
				if (k == height-1) {
					Debug.println("BmpDecoder.getRawImageData(): "
						+ "Incomplete last scanline");
				} else { // otherwise rethrow error
					throw ioe;
				}
			}
		}

		if (colorModelType == 2) {
			// convert to RGB order instead of BGR
			byte tmpByte;
			// Swaps bytes 0 and 2 of every triple, which turns BGR into RGB.
			for(int k=0, pos=2; pos < buffer.length; k+=3, pos+=3) {
				tmpByte = buffer[k];
				buffer[k] = buffer[pos];
				buffer[pos] = tmpByte;
			}
		} 

		return buffer;
	}

	/**
	* gets properties of the file decoded
	* @return	ImageProperties
	* @exception	IOException if IO failure
	* @exception	ImageException if issue wrt Image
	*/
	public ImageProperties getImageProperties()
	throws IOException, ImageException
	{
		// Must be called right after the constructor. It reads the info header that follows the
		// file header and sets the fields that getColorMap and getRawImageData use.
		int width,
			XResolution=0,
			YResolution=0,
			numColorsUsed=0,
			numColorsImportant=0;

		ImageProperties properties = 
			new ImageProperties("BMP");

		// read header size - different for older style
		bitmapHeaderSize = iStream.readInt();

		// 12-byte headers carry 16-bit width and height; 40-byte headers carry 32-bit ones.
		if (bitmapHeaderSize == 12) { 
			if (Debug.debug)
				Debug.println("Old-style bitmap header size=" 
					+ bitmapHeaderSize);
			oldStyleHeader = true;
			// 12 bytes are for pre-3.0 headers
			width = iStream.readShort();	
			height = iStream.readShort();	
		} else
		if (bitmapHeaderSize == 40) { // 40  for 3.0 headers
			oldStyleHeader = false;
			width = iStream.readInt();	
			height = iStream.readInt();	
		} else {
			throw new ImageFormatException("Unknown bitmap header size=" 
					+ bitmapHeaderSize);
		}
		if (width < 0) {
			throw new ImageFormatException("Invalid bitmap width=" + width);
		}
		properties.setXSize(width);

		// positive height = bottom-up storage which is usual
		if (height < 0) {
			topDown = true;
			height = -height;
		} else {
			topDown = false;
		}
		// Catches Integer.MIN_VALUE, whose negation stays negative.
		if (height < 0) {
			throw new ImageFormatException("Invalid bitmap height=" + height);
		}
		
		properties.setYSize(height);
		// The 16-bit field after height is stored as samples per pixel, and the next one as bits
		// per sample.
		properties.setPixelSizeInSamples(iStream.readShort());	
		sampleSizeInBits = iStream.readShort();
		properties.setSampleSizeInBits(sampleSizeInBits);

		// 3.0 header has more info
		colorMapLength = 0;
		if (bitmapHeaderSize == 40) { // 3.0+ headers
			compressionType = iStream.readInt();
			imageSize = iStream.readInt();
			XResolution=  iStream.readInt();
			YResolution=  iStream.readInt();
			numColorsUsed = iStream.readInt();
			colorMapLength = numColorsUsed;
			numColorsImportant = iStream.readInt();
		} 

		// if no color map, assume 1 << bitsPerPixel
		if (colorMapLength == 0 && sampleSizeInBits < 24) {
			// Without a used-colour count, the map is taken to hold 2^bits entries, e.g. 256 for
			// one 8-bit sample.
			colorMapLength = (1 << 
				(sampleSizeInBits * properties.getPixelSizeInSamples()));
		}
		// A colour count with its top bit set reads as negative here.
		if (colorMapLength < 0) {
			throw new ImageFormatException("Invalid bitmap color map length=" 
				+ colorMapLength);
		}
		
		// set colorModel and related parms: 2 = RGB, 1 = black/white, 3 = color map
		if (sampleSizeInBits == 24) {
			// 24-bit pixels are reported as three 8-bit samples.
			properties.setSampleSizeInBits(8);
			properties.setPixelSizeInSamples(3);
			colorModelType =  2;
		} else if (sampleSizeInBits == 1) {
			colorModelType =  1;
		} else {
			colorModelType =  3;
		}
	
		properties.setColorModelType(colorModelType);

		// Scan lines are padded to 32-bit boundaries; calcScanLineSizes applies this padding.
		properties.setPadSizeInBits(32); 
		properties.calcScanLineSizes();

		if (Debug.debug)
			Debug.println("BMP-specific Image Properties: "
				+"Bitmap offset=" + bitmapOffset
				+ " BitmapHeaderSize=" + bitmapHeaderSize 
				+ "\n\tXResolution=" + XResolution
				+ " YResolution=" + YResolution
				+ " topDown=" + topDown
				+ "\n\tnumColorsUsed=" + numColorsUsed
				+ " colorMapLength=" + colorMapLength
				+ " numColorsImportant=" + numColorsImportant
				+ "\n\tBmp sampleSizeinBits=" + sampleSizeInBits);

		// Moves past the info header, so that getRawImageData can skip the colour map and any gap
		// up to bitmapOffset.
		curPos += bitmapHeaderSize;
		// don't parse color map and bit mask since not
		// required information

		if (compressionType != BI_RGB) {
			// Checked only after every header field has been consumed. Compressed data is rejected
			// rather than read as raw.
			throw new ImageFormatException("Unsupported Bitmap compressionType=" 
				+ compressionType);
		}

		return properties;
	}
}
