package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageException;
import com.ralnoro.visuals.image.ImageFormatException;
import com.ralnoro.visuals.image.ImageProperties;
import com.ralnoro.visuals.image.RAFileWrapper;
import com.ralnoro.visuals.image.decoder.compression.Ccitt1DCScheme;
import com.ralnoro.visuals.image.decoder.compression.Ccitt1DG3CScheme;
import com.ralnoro.visuals.image.decoder.compression.CcittG3CScheme;
import com.ralnoro.visuals.image.decoder.compression.CcittG4CScheme;
import com.ralnoro.visuals.image.decoder.compression.CompressionScheme;
import com.ralnoro.visuals.image.decoder.compression.PackBitsCScheme;

import java.io.IOException;
import java.io.InputStream;

/**
 * TIFF Image Decoder Class
 * ---------------------------------------------------------------------------
 * Reads and uncompresses the image data and metadata associated with the
 * current tiff.  Performed by getRawImageData().
 *
 * User should call matchFormat(byte[]) before creating the decoder
 * class to determine if the decoder matches the image format.  A TiffDecoder
 * should only be created when the magic number of the data matches one of
 * the TIFF format file types.
 */
public class TiffDecoder extends ImageDecoder
{
   /* Signatures */
   public static final byte imgSignatureLilEnd[] = new byte[]{0x49,0x49,0x2a,0x00};
   /**
    * Each signature is a two-byte order mark followed by the number 42, written in that byte
    * order.
    */
   public static final byte imgSignatureBigEnd[] = new byte[]{0x4d,0x4d,0x00,0x2a};

   /**
    * Set from the first byte of the stream. It matches the stream class chosen in the constructor.
    */
   protected boolean bigEndian;       /* whether byte ordering is big-endian (else lil-endian)*/

   protected TiffIFD tIFD;
   protected RandomAccessor raObj;
   protected RAStream raStrm;
   protected int compresType;
   
   /// Constructor
   TiffDecoder(InputStream inputStream) throws IOException,ImageFormatException
   {
      super(inputStream);
      
      // For a file wrapper, the file is reopened by name for random access. Any other stream is
      // wrapped in a BufferRandomAccessor.
      if (inputStream instanceof RAFileWrapper)
      {
          RAFileWrapper rafw = (RAFileWrapper) inputStream;
          
    	  Debug.println("TiffDecoder.<init>: RAFileWrapper detected");
    	  raObj = new FileRandomAccessor(rafw.getFileName());
      }
      else
      {
    	  Debug.println("TiffDeocder.<init>: inputStream detected");
    	  raObj = new BufferRandomAccessor(inputStream);
      }

      // Peek at the first byte and then reset, so the stream position does not change. Only the
      // first byte is examined here; the full signature check is left to matchFormat.
      inputStream.mark(2);
      int b = inputStream.read();
      inputStream.reset();
      
      // An empty stream gives b = -1, which ends up in the default branch and throws.
      switch(b)
      {
      		case 0x49 : /* 'II' */
                    bigEndian = false;
                    raStrm = new LERAStream(raObj); 
                    break;
            case 0x4d: /* 'MM' */
                    bigEndian = true;
                    raStrm = new RAStream(raObj);
                    break;
            default:
				throw new ImageFormatException("Bad TIFF byte order="+b);
		}
      
      // Only the first IFD is loaded, so only the first image in the file is decoded.
      initIFD();
   }
   
   public void finalizer()
   {
   }

   /**
    * Utility method for determining if a image file/InputStream
    * is a TIFF format type.  This is determined by testing word at START
    * of file to see if it matches format's "magic number"
    *
    * @param start start of data
    * @return true if file is TIFF format
    */
   public static boolean matchFormat(byte start[])
   {
      // Either byte order is accepted.
      if(ImageDecoder.compareBytes(imgSignatureBigEnd,start)
      || ImageDecoder.compareBytes(imgSignatureLilEnd,start))
      {
          return true;
      }
      
      return false;
   }


   ///////////////////////////
   // public stuff
   ///////////////////////////

   /**
    * Returns the picture's Color Map
    * ------------------------------------------------------------------
    * The TIFF color map holds 16 bit values; they are truncated to 8 bit.
    *
    * @return byte color map
    * @throws TiffMissingFieldException thrown if the color map field is missing
    */

    public byte[] getColorMap() throws TiffMissingFieldException
    {
        // 16 bit imgs
        long fld[] = (long[])tIFD.getFieldValue(TiffField.COLOR_MAP_TAG);

        // The TIFF map is planar: all reds, then all greens, then all blues, each mapEntries long.
        // The output interleaves them as RGB triples. For example, 256 entries gives 768 values:
        // red i is at fld[i], green at fld[256+i], blue at fld[512+i]. Shifting right by 8 keeps
        // the high byte, so 0x1234 becomes 0x12. If the length is not a multiple of 3, the last
        // one or two output bytes stay zero.
        int mapLength = fld.length;
        int mapEntries = mapLength/3;
        int gmap =mapEntries;
        int bmap =2*mapEntries;

        byte[] mapData = new byte[mapLength];

        // More than 256 entries only produces a warning; all entries are still converted.
        if(mapEntries > 256)
        {
            Debug.println("WARNING: ColorMapEntries="+mapEntries+
                    "exceeds 256 (8bit)");
        }

        for(int i=0;i<mapEntries;i++)
        {
           // truncate 16 bit rgb value to 8 bit
           mapData[3*i]   = (byte) (fld[i]>>8);
           mapData[3*i+1] = (byte) (fld[i+gmap]>>8);
           mapData[3*i+2] = (byte) (fld[i+bmap]>>8);
        }
        
        return mapData;
    }

    
    /**
     * Get's the Uncompressed Raw Image Data
     * ---------------------------------------------------------------------------------
     * Reads the data of the current image file into a byte array.  The image
     * is stored in the tiff in various segments, or STRIPS.  These are ordered and so need
     * to put back together again, then uncompressed.
     *
     * @param props ImageProperties
     * @return byte array of the uncompressed image data
     * @throws IOException
     * @throws ImageException
     */
    public byte[] getRawImageData(ImageProperties props) throws IOException, ImageException
    {
        // All strips are concatenated first, then bit-reversed if needed, then decompressed as one
        // buffer.
        byte rawData[] = tIFD.getImageData();
        long tmpValue[]= new long[]{0};
        CompressionScheme cs;

        Debug.println("TiffDecoder.getRawImageData: CompressionType="+compresType);

        // reverse the bit order of each byte so the MSB comes first
        if(props.getFillOrder() == 1)
        {
            ReverseFill.convertToMSB(rawData);
        }

        // compresType is set only by getImageProperties. If that has not run, it is 0 and this
        // switch throws "Unsupported".
        switch(compresType)
        {
            case TiffField.C_RAW:      /* non compressed image data */
                return rawData;
            case TiffField.C_CCITT1D:  /* 1D compression */
                cs = new Ccitt1DCScheme(rawData,props.getXSize(),
                                props.getScanLineSize(),props.getYSize());
                break;
            case TiffField.C_CCITTG3:  /* G3 compression */
                // If T4Options is absent, tmpValue {0} is returned, so the options default to 0,
                // meaning 1D coding.
                tmpValue = (long[])tIFD.getFieldValue(TiffField.T4_OPTIONS_TAG,tmpValue);
                long t4Options = tmpValue[0];
                
                /* check 2D vs. 1D encoding */
                if((t4Options & 0x1) == 0x1)
                {
                    cs = new CcittG3CScheme(rawData,props.getXSize(),
                                    props.getScanLineSize(),props.getYSize());
                }
                else
                    cs = new Ccitt1DG3CScheme(rawData,props.getXSize(),
                                    props.getScanLineSize(),props.getYSize());
                cs.setOptions(t4Options);
                break;
                
            case TiffField.C_CCITTG4:  /* G4 compression */
                // A missing T6Options also gives 0 through the shared tmpValue array. A missing
                // RowsPerStrip below gives 0 as well.
                long t6Options = ((long[])tIFD.getFieldValue(TiffField.T6_OPTIONS_TAG,tmpValue))[0];
                
                CcittG4CScheme cs4 = new CcittG4CScheme(rawData,props.getXSize(),
                                    props.getScanLineSize(),props.getYSize());
                cs4.setOptions(t6Options);
                
                cs4.rowsPerStrip = ((long[])tIFD.getFieldValue(TiffField.ROWS_PER_STRIP_TAG,tmpValue))[0];
                
                // This is the field's own array, not a copy. The running sum overwrites the stored
                // StripByteCounts, so getImageData, which reads them, has to run before this
                // point, as it does at the top of this method. For example, counts {100,50,70}
                // become {100,150,220}.
                cs4.stripCummCounts = (long[])tIFD.getFieldValue(TiffField.STRIP_BYTE_COUNTS_TAG);
                
                /* do cum sum for later */
                for(int i=1;i<cs4.stripCummCounts.length;i++)
                    cs4.stripCummCounts[i] = cs4.stripCummCounts[i-1]+cs4.stripCummCounts[i];
                    
                Debug.println("Rows/Strip="+cs4.rowsPerStrip+
                        " NumStrips="+cs4.stripCummCounts.length);

                cs = cs4;
                break;
                
            case TiffField.C_PACKBITS:
                cs = new PackBitsCScheme(rawData,props.getXSize(),
                        props.getScanLineSize(),props.getYSize());
                break;
            default:
                  throw new IOException("Unsupported: Compression type="+compresType);
        }

        return cs.uncompress();
    }


    /**
     * Get's Currently Loaded Image Properties
     * --------------------------------------------------------
     * Maps the TIFF Image properties to our generic format
     *
     * @return ImageProperties
     * @throws TiffMissingFieldException
     * @throws ImageFormatException
     */
    public ImageProperties getImageProperties() throws TiffMissingFieldException,
                                                             ImageFormatException  {

        ImageProperties prop = new ImageProperties("TIFF");

        prop.setXSize(tIFD.getImageWidth());
        prop.setYSize(tIFD.getImageLength());
        prop.setPixelSizeInSamples(tIFD.getSamplesPerPixel());
        prop.setSampleSizeInBits(tIFD.getBitsPerSample());
        
        prop.calcScanLineSizes();
        
        // A missing FillOrder defaults to 1. TIFF 1 (MSB first) maps to 0 and TIFF 2 to 1; any
        // other value is rejected.
        int fillOrder = tIFD.getFillOrder();
        if(fillOrder == 1)    /* == MSB first */
            prop.setFillOrder(0);
        else
        if(fillOrder == 2)    /* == LSB first */
            prop.setFillOrder(1);
        else
            throw new ImageFormatException("Unknown TIFF Fill Order="+fillOrder);


        // A missing PlanarConfiguration defaults to 1 (chunky). Any other value is refused.
        if(tIFD.getPlanarConfiguration() != 1)
        	throw new ImageFormatException("Unsupported PlanarConfiguration=2");

        /* convert photometricInterpretation to a color model type */
        compresType = tIFD.getCompression();
        short pi = (short) tIFD.getPhotometricInterpretation();
        int cmt;

        switch(pi)
        {
            // Only BlackIsZero is adjusted, and then it falls through to the shared mapping on
            // purpose. After the adjustment, WhiteIsZero maps to 0 and BlackIsZero to 1. For
            // example, a G4 image with PI=1 and the flip on gets type 0.
            case TiffField.PI_BLACK_IS_ZERO:
            	pi = adjustCMTypeForCcitt(pi); /* adjusting b/w here */
            case TiffField.PI_WHITE_IS_ZERO:
            	cmt =
                   pi == TiffField.PI_WHITE_IS_ZERO
                       ? 0
                       : 1;
                break;
            case TiffField.PI_RGB_PALETTE:
                cmt=3;
                break;
            case TiffField.PI_RGB:
                cmt=2;
                break;
            default:
                throw new ImageFormatException(
                        "Unknown TIFF Photometric Interpretation type ="+pi);
        }

        prop.setColorModelType(cmt);

        return prop;
   }


 
//	===========================================================================
	/**
	 * Flag determines the handling of CCITT compress b/w Photometric Interpretation values.
	 * 
	 * The default value is to "flip" the PI value of CCITT compressed images, 
	 * ie. 0 means 1.  Setting this flag to false overrides this default behavior.
	 * 
	 */
	protected static boolean ccittBWFlip = true;
	
	//	===========================================================================
	/**
	 * Set's the ccitt b/w flip default behavior for this decoder.
	 * 
	 * The default is ccittBWFlip = true.  Setting ccittBWFlip = false turns off the transform.
 	 * 
	 * @param b if the ccitt b/w adjust is flipped or not for this decoder
	 */
	public static void ccittBWFlip(boolean b)
	{
	    // The flag is static, so it affects every TiffDecoder. It is read whenever
	    // getImageProperties runs.
	    ccittBWFlip = b;
	}
	    
	
//	===========================================================================
   /**
    * Adjust the Photometric Interpretation value for this TIFF decoder.
    * 
    * When ccittBWFlip is set and the image is CCITT compressed, the
    * BLACK_IS_ZERO and WHITE_IS_ZERO values are swapped.
    * 
	* @param pi Photometric Interpretation value in TIFF file
	* @return Photometric Interpretation value to be used for decoder
	*/
    private short adjustCMTypeForCcitt(short pi)
    {
       Debug.println("TiffDecoder.ccittBWFlip = "+ccittBWFlip);
       
       if(ccittBWFlip)
       {
           if (compresType ==TiffField.C_CCITT1D
            || compresType ==TiffField.C_CCITTG3
            || compresType ==TiffField.C_CCITTG4)
           { /* if CCITT & PI=BlackIsZero */
               Debug.println("TiffDecoder: B/W flipped: CCITT compress. " +
                             "& PI=BlackIsZero");
               // Only BlackIsZero reaches this method, so in practice it is turned into
               // WhiteIsZero.
               pi = pi == TiffField.PI_BLACK_IS_ZERO
                           ? TiffField.PI_WHITE_IS_ZERO
                           : TiffField.PI_BLACK_IS_ZERO;
           }
       }
       return pi;
    }


    /// internal utility methods
    private void initIFD() throws IOException
    {
       // Offset 4 is just past the order mark and the 42. The next four bytes, read in the file's
       // byte order, are the offset of the first IFD.
       raStrm.seek(4);
      
        /* initialize 1st IFD */
        long ifDir = raStrm.readUnsignedInt();
        tIFD = new TiffIFD(raStrm,ifDir);
        tIFD.init();
    }
}
