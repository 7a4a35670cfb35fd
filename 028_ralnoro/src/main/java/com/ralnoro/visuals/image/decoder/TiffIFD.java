/*
 * Represents one image file directory, loaded in two steps. The constructor only records the
 * stream and the offset; init then seeks there, reads the 16-bit entry count, parses that many
 * TiffField entries back to back into a table keyed by tag, and reads the 32-bit next-directory
 * offset that follows them. getNextIFD chains directories, creating the next one without
 * initializing it and linking it back through prevIFD. The getters cast stored values to long[]
 * and use the first element, falling back to 1 for optional tags, and getImageData gathers the
 * strips into one array.
 */
package com.ralnoro.visuals.image.decoder;

import com.ralnoro.visuals.image.Debug;
import com.ralnoro.visuals.image.ImageFormatException;

import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;

/**
 * TIFF Image Directory Entry Class (Image File Directory)
 * ----------------------------------------------------------------------------
 *
 * The IFD contains information about the image as well as pointers to the
 * actual image data.
 *
 *
 */
class TiffIFD
{
    /* count = # of IFD entries
    */
    int count;
    /* dirOffset = offset of IFD from TIFF header start
    */
    long dirOffset;
    /**
     * Zero until init runs, so getNextIFD reports no next directory before then.
     */
    long nextDirOffset;          /* offset of the next IFD, 0 if none */

    RAStream iStream;
    /**
     * Null until init, so getField and every value getter need init to have run first; isInited
     * tests exactly this.
     */
    Hashtable imgFields;

    TiffIFD nextIFD;
    TiffIFD prevIFD;

   /**
    * @param iStream RAStream
    * @param dirOffset offset to this directory in the stream
    * @throws IOException problem accessing/finding this directory in the stream
    */
    public TiffIFD(RAStream iStream,long dirOffset) throws IOException
    {
        this(iStream, dirOffset,null);
    }

    /**
    * TiffIFD constructor.
    * inputStream RAStream
    * dirOffset offset to this directory in the stream
    * prevIFD the previous directory, or null
    */
    public TiffIFD(RAStream inputStream,long dirOffset,TiffIFD prevIFD)
                       throws IOException
    {
        this.iStream = inputStream;
        this.prevIFD = prevIFD;
        this.nextIFD = null;

        this.dirOffset = dirOffset;

        Debug.println("TiffIFD().<init>.dirOffset="+this.dirOffset);
    }


    /**
    * @exception IOException TIFF format exception
    */
    public void init() throws IOException
    {
         iStream.seek(dirOffset);
         count = iStream.readUnsignedShort();

         Debug.println(" TiffIFD.init().count="+count);

         // If a tag appears twice, put replaces the earlier entry with the later one.
         imgFields = new Hashtable(count);

         for(int i=0;i<count;i++)
         {
            TiffField fld = new TiffField(iStream);
            imgFields.put(new Integer(fld.getTag()),fld);
         }

         // This lands on the right bytes only because each TiffField leaves the stream just past
         // its 12 bytes, so after the loop the pointer sits on the next-directory offset.
         nextDirOffset = iStream.readUnsignedInt();

         Debug.println("nextDirOffset "+nextDirOffset);
    }

    public boolean isInited()
    {
        return imgFields != null;
    }


    public TiffField getField(int fieldId)
    {
        return (TiffField) imgFields.get(new Integer(fieldId));
    }
    

    public Object getFieldValue(int fieldId) throws TiffMissingFieldException
    {
        TiffField tf = getField(fieldId);
        if(tf == null)
            throw new TiffMissingFieldException(fieldId);
        else
            return tf.getValue();
    }
    

    public Object getFieldValue(int fieldId,Object someDefault)
    {
        TiffField tf = getField(fieldId);
        if(tf == null)
            return someDefault;
        else
            return tf.getValue();
    }


    /**
     * @return the next TiffIFD, or null if there is none
     */
    public TiffIFD getNextIFD() throws IOException
    {
        if(nextDirOffset == 0)
            return null;

        // Created once and cached, so repeated calls return the same object, along with whatever
        // init state it has.
        if(nextIFD == null)
        nextIFD = new TiffIFD(iStream,nextDirOffset,this);

        return nextIFD;
    }

    /**
     * @return TiffIFD
     */
    public TiffIFD getPrevIFD()
    {
        return prevIFD;
    }

//   --------------------------------------------------
//      Convenience Methods for access to values
//   --------------------------------------------------

    public int getImageLength() throws TiffMissingFieldException
    {
        // Expects the field to be SHORT or LONG so that its value is a long[]; only the first
        // value is used.
        return (int)((long[])getFieldValue(TiffField.IMAGE_LENGTH_TAG))[0];
    }

    public int getImageWidth() throws TiffMissingFieldException
    {
        return (int)((long[])getFieldValue(TiffField.IMAGE_WIDTH_TAG))[0];
    }

    public int getPhotometricInterpretation() throws TiffMissingFieldException
    {
        return (int)((long[])getFieldValue(TiffField.PHOTOMETRIC_INTERPRETATION_TAG))[0];
    }

    public int getSamplesPerPixel()
    {
        // When the tag is absent, a one-element array holding 1 is used instead.
        long tmpVals[] = (long[]) getFieldValue(TiffField.SAMPLES_PER_PIXEL_TAG,new long[]{1});

        return (int)tmpVals[0];
    }

    public int getBitsPerSample() throws ImageFormatException
    {
        // All samples must share one bit depth: {8,8,8} returns 8, while {8,8,16} throws with the
        // message "Unequal BitsPerSample: 8,8,16".
        long tmpVals[] = (long[]) getFieldValue(TiffField.BITS_PER_SAMPLE_TAG,new long[]{1});

        
        /* note: not handling variable bit lengths in pixels at the moment! */
        if(tmpVals.length > 1)
          for(int i=1;i<tmpVals.length;i++)
            if(tmpVals[i] != tmpVals[0])
            {
               StringBuffer msg = new StringBuffer("Unequal BitsPerSample: ");
               for(int j=0;j<tmpVals.length;j++)
                  msg.append(j == 0 ? "" : ",").append(tmpVals[j]);
               throw new ImageFormatException(msg.toString());
            }
        
        return (int)tmpVals[0];
    }
    
    public int getCompression()
    {
        long tmpVals[] = (long[]) getFieldValue(TiffField.COMPRESSION_TAG,new long[]{1});

        return (int)tmpVals[0];
    }
    
    public int getFillOrder()
    {
        long tmpVals[] = (long[]) getFieldValue(TiffField.FILL_ORDER_TAG,new long[]{1});

        return (int)tmpVals[0];
    }
    
    public int getPlanarConfiguration()
    {
        long tmpVals[] = (long[]) getFieldValue(TiffField.PLANAR_CONFIGURATION_TAG,new long[]{1});

        return (int)tmpVals[0];
    }
    
    public byte[] getImageData() throws TiffMissingFieldException,IOException
    {
       long stripOffsets[] = (long[])getFieldValue(TiffField.STRIP_OFFSETS_TAG);
       long stripByteCounts[] = (long[])getFieldValue(TiffField.STRIP_BYTE_COUNTS_TAG);
       
       long imageDataLen = 0;
       
       /* count total image data length and allocate array */
       for(int i=0;i<stripByteCounts.length;i++)
       {
          imageDataLen += stripByteCounts[i];
       }
       
       // Rejects totals too large for one Java array, and offset lists longer than the count list,
       // which the strip loop below would index past.
       if(imageDataLen > Integer.MAX_VALUE || stripOffsets.length > stripByteCounts.length)
           throw new IOException("Bad TIFF strip data length="+imageDataLen);
       
       // Strips are laid end to end in offset order. With counts {100,100,50} the array is 250
       // bytes, and the second strip fills indices 100 to 199.
       byte imgData[] = new byte[(int)imageDataLen];
       int  curIndx = 0;
       
       Debug.println("Tiff NumStrips="+stripOffsets.length);

       for(int j=0;j<stripOffsets.length;j++)
       {
          int sbc2read = (int)stripByteCounts[j];

          iStream.seek(stripOffsets[j]);

          // Keeps reading until the strip is complete, since one read can return fewer bytes than
          // asked; curIndx advances by each actual amount.
          while(sbc2read != 0)
          {
             int actualRead = iStream.read(imgData,curIndx,sbc2read);
             if(actualRead != sbc2read)
             {
                Debug.println("TiffIFD.getImageData():read blocked; actualRead="
                        +actualRead+" cumulative="+curIndx);
             }
             
             // Checked after the Debug.println call, so an early end of file is reported there
             // before the exception is thrown.
             if (actualRead == -1)
                 throw new EOFException();
             sbc2read -= actualRead;
             
             curIndx += actualRead;
          }
       }
       
       return imgData;
    }

    
}
