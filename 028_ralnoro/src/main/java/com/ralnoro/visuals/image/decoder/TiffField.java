/*
 * Parses one 12-byte directory entry at the stream's current position. It reads tag, type and
 * count first, then reads the values either from the entry's own 4-byte slot or from the offset
 * that slot holds. interpretValues turns the raw values into a typed array stored in values, and
 * getValue hands that array to TiffIFD, which casts it according to the tag. The constructor
 * always finishes by seeking just past the entry, so entries can be built back to back from one
 * shared stream.
 */
package com.ralnoro.visuals.image.decoder;

import java.io.EOFException;
import java.io.IOException;

/**
 * TIFF Image File Directory Entry Class
 * --------------------------------------------
 */
class TiffField
{
    /* Fields required by baseline TIFF implementation */
    /* from TIFF Rev 6.0 Spec                          */
    static final short FIELD_SIZE          = 12;

    /*  Image Attributes */
    static final short IMAGE_WIDTH_TAG     = (short)256;
    static final short IMAGE_LENGTH_TAG    = (short)257;
    static final short BITS_PER_SAMPLE_TAG = (short)258;
    static final short COMPRESSION_TAG     = (short)259;
    static final short C_RAW      = 1;               /* non compress */
    static final short C_CCITT1D  = 2;
    static final short C_CCITTG3  = 3;
    static final short C_CCITTG4  = 4;
    static final int   C_PACKBITS = 32773;
    
    static final short T4_OPTIONS_TAG      = (short)292;
    static final short T6_OPTIONS_TAG      = (short)293;

    static final short FILL_ORDER_TAG      = (short)266;

    static final short PHOTOMETRIC_INTERPRETATION_TAG = (short)262;
    
    static final short  PI_WHITE_IS_ZERO=0;
    static final short PI_BLACK_IS_ZERO=1;
    static final short PI_RGB=2;          /* valid for 8bit/24b */
    static final short PI_RGB_PALETTE=3;
    static final short PI_TRANSPARENCY_MASK=4;
    /* TIFF-F header extensions - is this really part of baseline? */
    static final short PI_CMYK=5;
    /* TIFF-F header extensions or JPEG extensions - is this really part of base? */
    static final short PI_YCBCR=6;	
    /* TIFF-F header extensions or JPEG extensions - is this really part of base? */
    static final short PI_CIELAB=7;
    
    static final short SAMPLES_PER_PIXEL_TAG      = (short)277;

    static final short ROWS_PER_STRIP_TAG         = (short)278;
    
    /*  Image Structure */
    static final short STRIP_OFFSETS_TAG      = (short)273;
    static final short STRIP_BYTE_COUNTS_TAG  = (short)279;
    
    /* colorMap tag for RGB palette image  (only 16bit colorvals) */
    static final short COLOR_MAP_TAG            = (short)320;

    static final short PLANAR_CONFIGURATION_TAG = (short)284;

    
    /* TIFF types */
    static final short BYTE_TYPE      = 1;	/* unsigned 8-bit */
    static final short ASCII_TYPE     = 2;	/* unsigned 8-bit 'char' usually null-terminated */
    static final short SHORT_TYPE     = 3;	/* unsigned 16-bit */
    static final short LONG_TYPE      = 4;	/* unsigned 32-bit */
    static final short RATIONAL_TYPE  = 5;	/* 2 * unsigned 32-bit */
    /* TIFF 6.0 types */
    static final short SBYTE_TYPE     = 6;	/* signed 8-bit */
    static final short UNDEFINED_TYPE = 7;	/* unsigned 8-bit  - unspecified units that vary */
    static final short SSHORT_TYPE    = 8;	/* signed 16-bit */
    static final short SLONG_TYPE     = 9;	/* signed 32-bit */
    static final short SRATIONAL_TYPE = 10;	/* 2 * signed 32-bit */
    static final short FLOAT_TYPE     = 11;	/* 32-bit IEEE float */
    static final short DOUBLE_TYPE    = 12;	/* 64-bit IEEE double */

    
    /**
     * Byte size of one value of each field type, indexed by type minus one; for example,
     * SHORT_TYPE 3 reads typeSize[2], which is 2.
     */
    private static final int typeSize[] =
        {1,1,2,4,8,1,1,2,4,8,4,8};

    /* initial number of elements allocated while reading field values */
    private static final int READ_CHUNK = 4096;
    
    /**
     * The constructor moves this shared stream's pointer, so entries must be parsed one at a time
     * and in order.
     */
    RAStream    iStream;
    int    tag;
    int    type;
    int    count;
    boolean isValue;
    /**
     * Holds byte[] for BYTE, char[] for ASCII, long[] for SHORT and LONG, double[] for RATIONAL,
     * and null for every other type.
     */
    Object values;

    /**
     * Set only when isValue is false; it stays 0 for values stored inline.
     */
    long valueOffset;   /* offset to actual value */

    /**
     * Create tiff field from stream at current position in stream.
     *
     * @param iStream RAStream positioned at the entry
     * @exception IOException
     */
    public TiffField(RAStream iStream) throws IOException
    {
        // read in next entry fromt stream
        this.iStream = iStream;
        // Computed before any read, because the entry is 2 bytes of tag, 2 of type, 4 of count and
        // 4 of value or offset. This is where the next entry begins, whichever path the values
        // take.
        long keepPos = this.iStream.getFilePointer()+TiffField.FIELD_SIZE;
        
        tag   = this.iStream.readUnsignedShort();
        type  = this.iStream.readUnsignedShort();
        long rawCount = this.iStream.readUnsignedInt();

        // Rejects types outside 1 to 12 before typeSize is indexed with type-1, which would
        // otherwise go out of bounds.
        if(type < 1 || type > typeSize.length)
            throw new IOException("Unknown type:"+type);
        // A count above Integer.MAX_VALUE cannot be an array length, so it is refused rather than
        // wrapping negative in the int cast.
        if(rawCount > Integer.MAX_VALUE)
            throw new IOException("Bad field count:"+rawCount);
        count = (int)rawCount;

        // The product is taken in long so a huge count cannot overflow. SHORT with count 2 needs 4
        // bytes and is read inline; count 3 needs 6 bytes and uses the offset.
        isValue = ((long)typeSize[type-1]*count <= 4);

        if(!isValue)
        {
            // For inline values the stream already sits on the slot; otherwise the slot holds an
            // unsigned offset, and seeking there puts the first value under the pointer.
            valueOffset = this.iStream.readUnsignedInt();
            this.iStream.seek(valueOffset);
        }

        interpretValues();
        // Restores the start of the next entry, which the value reads or the offset seek have
        // moved away from.
        this.iStream.seek(keepPos);
    }

  /**
   * Reads the field's values from the stream according to its type.
   * @exception IOException
   *
   */
    protected void interpretValues() throws IOException
    {
        // Each case starts its array at no more than READ_CHUNK elements and grows it only as
        // values actually arrive. A bogus huge count in a damaged file therefore ends in an
        // end-of-file error instead of a full-size allocation.
        switch(type)
        {
            case BYTE_TYPE:
            {
                byte[] bytes = new byte[Math.min(count, READ_CHUNK)];
                int filled = 0;
                while(filled < count)
                {
                    // A full array is grown before each read, so the length passed to read is
                    // always positive.
                    if(filled == bytes.length)
                    {
                        byte[] bigger = new byte[nextLength(bytes.length)];
                        System.arraycopy(bytes,0,bigger,0,filled);
                        bytes = bigger;
                    }
                    int n = iStream.read(bytes,filled,bytes.length-filled);
                    // A read that returns 0 or -1 before count bytes have arrived is treated as
                    // end of file.
                    if(n <= 0)
                        throw new EOFException();
                    filled += n;
                }
                values = bytes;
                break;
            }

            case ASCII_TYPE:
            {
                char[] chars = new char[Math.min(count, READ_CHUNK)];
                for(int i=0;i<count;i++)
                {
                     if(i == chars.length)
                     {
                         char[] bigger = new char[nextLength(chars.length)];
                         System.arraycopy(chars,0,bigger,0,i);
                         chars = bigger;
                     }
                     chars[i] = (char)iStream.readByte();
                }
                values = chars;
                break;
            }

            case SHORT_TYPE:
            {
                // SHORT values are widened into long[] just like LONG values, so TiffIFD can cast
                // either kind to long[] without checking the type.
                long[] longs = new long[Math.min(count, READ_CHUNK)];
                for(int i=0;i<count;i++)
                {
                     longs = ensureCapacity(longs,i);
                     longs[i] = iStream.readUnsignedShort();
                }
                values = longs;
                break;
            }

            case LONG_TYPE:
            {
                long[] longs = new long[Math.min(count, READ_CHUNK)];
                for(int i=0;i<count;i++)
                {
                     longs = ensureCapacity(longs,i);
                     longs[i] = iStream.readUnsignedInt();
                }
                values = longs;
                break;
            }

            case RATIONAL_TYPE:
            {
                double[] doubles = new double[Math.min(count, READ_CHUNK)];
                for(int i=0;i<count;i++)
                {
                     if(i == doubles.length)
                     {
                         double[] bigger = new double[nextLength(doubles.length)];
                         System.arraycopy(doubles,0,bigger,0,i);
                         doubles = bigger;
                     }
                     // The numerator is read before the denominator because Java evaluates the
                     // left operand first; 72 and 1 give 72.0, while a zero denominator gives
                     // infinity or NaN, not an exception.
                     doubles[i] = (double)iStream.readUnsignedInt()/
                                  (double)iStream.readUnsignedInt();
                }
                values = doubles;
                break;
            }


             // Signed, undefined, float and double types are left uninterpreted, so values stays
             // null.
             default:
                values = null;
                break;
        }
    }


    /**
     * Doubles the capacity, with a minimum of 1, but never beyond count; with count 10000 the
     * sizes run 4096, 8192, 10000.
     */
    private int nextLength(int current)
    {
        return (int)Math.min(Math.max(1L,(long)current*2), (long)count);
    }

    /**
     * Returns arr unchanged while index fits; otherwise it returns a larger copy holding the first
     * index elements, so callers must assign the result back.
     */
    private long[] ensureCapacity(long[] arr,int index)
    {
        if(index < arr.length)
            return arr;
        long[] bigger = new long[nextLength(arr.length)];
        System.arraycopy(arr,0,bigger,0,index);
        return bigger;
    }

    public int getTag()
    {
        return tag;
    }



    public String asString() throws IOException
    {
        StringBuffer sb = new StringBuffer("tag=");
        sb.append(tag);
        sb.append(" type=");
        sb.append(type);
        sb.append(" count=");
        sb.append(count);
        sb.append(" isValue=");
        sb.append(isValue);
        sb.append(" values=( ");
        sb.append(getValueAsString());
        sb.append(" )");

        return sb.toString();
    }


    /**
     * Appends each value followed by a space, casting values to the array kind interpretValues
     * stored for the type. Any other type throws.
     */
    public String getValueAsString() throws IOException
    {
        StringBuffer valueStr = new StringBuffer(count*typeSize[type]);
        switch(type)
        {
            case BYTE_TYPE:
                for(int i=0;i<count;i++)
                    valueStr.append(((byte[]) values)[i]+" ");
                break;

            case ASCII_TYPE:
                for(int i=0;i<count;i++)
                    valueStr.append(((char[]) values)[i]+" ");
                break;

            case SHORT_TYPE:
            case LONG_TYPE:
                for(int i=0;i<count;i++)
                    valueStr.append(((long[]) values)[i]+" ");
                break;

            case RATIONAL_TYPE:
                for(int i=0;i<count;i++)
                    valueStr.append(((double[]) values)[i]+" ");
                break;

             default:
                throw new IOException("Unknown type:"+type);
        }

        return valueStr.toString();
    }
    
    
    /**
     * Returns the internal array itself, so a caller's changes are seen by every later caller.
     */
    public Object getValue()
    {
        return values;
    }
    
}
