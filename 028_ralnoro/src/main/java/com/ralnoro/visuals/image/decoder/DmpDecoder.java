package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.ImageProperties;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * decodes SAS/IMAGE DUMP (DMP) files
 */
public class DmpDecoder extends ImageDecoder
{
	/** signature in file */
	static final String DMP_SIGNATURE = "SAS/IMAGE DUMP";

	/** version - not used */
	int	version;
	/** byteOrder - not used */
	byte [] byteOrder;
	/** number of entries in colorMap */
	int colorMapLength;
	/** length of image data */
	long dataLength;

	/** stream to file */
	DataInputStream  iStream;

	/** constructor
	 * @param		InputStream to the DMP file
	*/
	DmpDecoder(InputStream filename) throws IOException
	{
		super(filename);

		iStream = new DataInputStream(filename);

		byteOrder = new byte[2];
		// The file opens with a 16-bit version and two byte-order bytes, so the signature starts
		// at offset 4.
		version = iStream.readUnsignedShort();
		iStream.read(byteOrder);
		colorMapLength = 0;
		dataLength = 0;
	}

	/**
	 * finalize 
	 *
	 * @exception IOException if IO failure
	 */
	public void finalizer() throws IOException
	{
		iStream.close();
	}

	/**
	 * compare bytes to signature
	 * @param	byte [] signature 
	 */
	public static boolean matchFormat(byte[] signature) 
	{
		// compare up to 'SAS/IMAGE DUMP'
		String header = new String(signature, 4, 
			DmpDecoder.DMP_SIGNATURE.length());

		// Signature bytes 4 to 17 must spell the signature, which takes all 18 bytes of
		// ImageDecoder.SIGNATURE_LENGTH.
		if (header.compareTo(DmpDecoder.DMP_SIGNATURE) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * gets colormap of the file
	 * @return	byte[] colormap
	 * @exception IOException if IO failure
	 */
	public byte []	getColorMap()
	throws IOException
	{
		// Each entry holds three 16-bit values, 6 bytes in all. Only the first byte of each value
		// is kept, which is the high byte since DataInputStream reads big-endian.
		byte []	buffer = new byte[colorMapLength*6];

		byte [] cbuf = new byte[colorMapLength*3];

		iStream.readFully(buffer);

		// keep one byte of each 16 bit value
		for(int k=0,pos=0; k < cbuf.length; k += 3, pos += 6) {
			cbuf[k] = buffer[pos]; // red
			cbuf[k+1] = buffer[pos+2]; // green
			cbuf[k+2] = buffer[pos+4]; // blue
		}

		return cbuf;
	}

	/**
	 * gets image data for this file
	 * @param	ImageProperties properties
	 * @return	byte[] raw image data
	 * @exception IOException if IO failure
	 */
	public byte []	getRawImageData(ImageProperties properties)
	throws IOException
	{
		// Reads exactly dataLength bytes as set by getImageProperties; before that call dataLength
		// is 0.
		byte [] buffer = new byte[(int)dataLength];
		iStream.readFully(buffer);
		return buffer;
	}

	/** 
	 * gets image properties using bytes within file
	 * @return	ImageProperties
	 * @exception IOException if IO failure
	 */
	public ImageProperties getImageProperties()
	throws IOException
	{

		ImageProperties properties = new ImageProperties(
				"SAS/DMP");

		// skip header fields not needed here
		iStream.skip(30);  

		// The 4 bytes read in the constructor plus the 30 skipped put the width field at offset
		// 34.
		properties.setXSize(iStream.readUnsignedShort());	
		properties.setYSize(iStream.readUnsignedShort());	
		int numberOfPlanes = iStream.readUnsignedShort();	
		int planeOrderingMethod = iStream.readUnsignedShort();	
		int bitsPerSample = iStream.readUnsignedByte();	
		int textFormat = iStream.readUnsignedByte();	
		int compressionType = iStream.readUnsignedByte();	
		int compressionLevel = iStream.readUnsignedByte();	
		int SharedPalette = iStream.readUnsignedByte();	
		colorMapLength = iStream.readUnsignedShort();	
		dataLength = ~0 & iStream.readInt();	

		// color model types: 1 = black/white, 3 = color map, 2 = RGB
		if (bitsPerSample == 1) {
			properties.setPixelSizeInSamples(1);
			properties.setSampleSizeInBits(bitsPerSample);
			properties.setColorModelType(1);
		} else if (colorMapLength > 0) {
			properties.setPixelSizeInSamples(1);
			properties.setSampleSizeInBits(bitsPerSample);
			properties.setColorModelType(3);
		} else {  // must be 24 bit
			// With no map, a single plane is taken as RGB with bitsPerSample split three ways,
			// e.g. 24 gives 8. Other plane counts leave the colour model unset.
			if (numberOfPlanes == 1) {
				properties.setPixelSizeInSamples(2+1);
				properties.setSampleSizeInBits(bitsPerSample/3);
				properties.setColorModelType(2);
			}
		}

		properties.calcScanLineSizes();

		return properties;
	}
}
