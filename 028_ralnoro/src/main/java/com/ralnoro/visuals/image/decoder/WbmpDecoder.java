package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageProperties;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * WBMP Image Decoder Class
 * ---------------------------------------------------------------------------------
 *
 * User should call matchFormat(byte[]) before creating this decoder
 * class to determine if it matches the image format.  Two methods are exposed:
 *
 * getRawImageData() - returns a byte array of image data
 * getImageProperties - returns an instance of ImageProperty which fully
 * describes the image properties of the current image.
 */
public class WbmpDecoder extends ImageDecoder
{
	/**
	 * A WBMP header starts with type byte 0 followed by a fixed header byte.
	 */
	private static final int WBMP_SIGNATURE = 0;	/* 1st byte of signature */
    private static final int SIGN_MASK      = 0x80;
    private static final int SIGN_ERASE     = 0x7f;

	protected int width;
	protected int height;
	
    protected int colorModelType;
    protected int colorMapLength;

   
    
    protected DataInput iStream;
    
    // Constructors
    
    public WbmpDecoder(InputStream inputStream) throws IOException
    {
        super(inputStream);
        
        // The stream is read strictly in order: the constructor skips the type byte,
        // getImageProperties reads the header, and only then can getRawImageData read the pixels.
        // height stays 0 until getImageProperties has run.
        iStream = new DataInputStream(inputStream);
        
        // skip header signature byte
        iStream.skipBytes(1);
    }
    
    public void finalizer() throws IOException
    {
    }

    /**
     * Utility method for determining if a image file/InputStream
     * is a WBMP format type.  WBMP signatures are type\0 where type=0
     * @param start start of data
     * @return boolean true if file is WBMP format, false otherwise
     */
    public static boolean matchFormat(byte start[])
    {
        // Only the first byte is checked, and start must not be empty.
        return start[0] == WBMP_SIGNATURE;
    }


    // //////////////////////////
    // public stuff
    // //////////////////////////

    /**
     * Returns the picture's Color Map
     * ------------------------------------------------------------------
     * WBMP's do not contain a ColorMap
     * @return byte color map
     * @exception IOException if there is something wrong with the color map
     */
    public byte[] getColorMap() throws IOException
    {
    	// WBMP has no color map, so callers must handle null.
    	return null;	  
    }


    /**
     * Get's the Raw Image Data
     * ------------------------------------------------------------
     * Return's the image data stored in the WBMP image.
     *
     * @param props ImageProperties
     * @throws IOException
     * @return byte[]
     * @see ImageDecoder
     */
    public byte[] getRawImageData(ImageProperties props) throws IOException
    {
  	    // Rows are padded to whole bytes. For example, width 10 gives 2 bytes per row, and height
  	    // 5 gives 10 bytes. readFully throws if the data is shorter.
  	    int dataLen = props.getScanLineSize() * height;
    	byte rawData[] = new byte[dataLen];
    	
    	iStream.readFully(rawData,0,dataLen);
    	
    	return rawData;
    }


    /**
     * Get's Currently Loaded Image Properties
     * --------------------------------------------------------------------------------
     * For WBMP files, the only image properties are the frame width and height.
     *
     * @return ImageProperties
     * @throws IOException
     * @throws ImageException
     * @see ImageProperties
     */
    public ImageProperties getImageProperties() throws IOException, ImageException
    {
        ImageProperties prop = new ImageProperties("WBMP");

    	// skip type
    	iStream.skipBytes(1);	
    	
    	// width
    	width = readMultiByteInt();
    	prop.setXSize(width);
    	
    	// height
    	height = readMultiByteInt();
    	prop.setYSize(height);
    	
    	prop.setPixelSizeInSamples(1);
    	prop.setSampleSizeInBits(1);
    	
    	colorMapLength = 2; // black and white - total=2
    	// Type 1 matches the value TiffDecoder gives for BlackIsZero.
    	prop.setColorModelType(1);

    	// Padding to 8 bits makes each scan line a whole number of bytes, which getRawImageData
    	// relies on.
    	prop.setPadSizeInBits(8);
    	prop.calcScanLineSizes();
    	
        return prop;
    }
  
  
    /**
     * Reads a (source) multi byte value from its iStream bit stream and 
     * returns an unsigned int (source=Java int).
     * -----------------------------------------------------------------
     * Reads the bits one byte at a time, laying down 7 of the 8 bits of each
     * byte until a byte with a clear sign bit (0x80) is encountered.  At most
     * 4 bytes are read.
     * 
     * @exception IOException
     * @return int read from the stream
     */
    protected int readMultiByteInt() throws IOException
    {
    	// read at most 4 bytes
    	boolean keepReading = true;
    	
    	// Each byte contributes 7 bits, and a byte with its high bit set means more bytes follow.
    	// For example, 0x81 0x00 gives (1<<7)|0 = 128. At most 4 bytes, or 28 bits, are read.
    	int wBmpInt = 0;
    	
    	for(int ii=0;keepReading && ii < 4;ii++)
    	{
    		byte byteTmp = iStream.readByte();
    		
    		if((byteTmp & SIGN_MASK) != 0)
    			wBmpInt = (wBmpInt | (byteTmp & SIGN_ERASE)) << 7;
    		else
    		{
    			keepReading = false;
    			// The high bit is clear here, so byteTmp is 0 to 127 and adds no sign bits.
    			wBmpInt |= byteTmp;
    		}
    	}

    	if(Debug.debug)
    		if(wBmpInt < 0)
    			Debug.println("WbmpEncoder.readMultiByte: Error! got a -VE int!");
    	return wBmpInt;
    }
}
