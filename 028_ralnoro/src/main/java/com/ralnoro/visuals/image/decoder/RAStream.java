/*
 * Forwards every seek, position query, bulk read and typed read to one wrapped RandomAccessor, so
 * the TIFF classes read through a single object whose file pointer they all share. Each typed read
 * moves that pointer past the value it read, which is why TiffField and TiffIFD can rely on reads
 * in sequence landing on the next item. The only logic of its own is readUnsignedInt, which widens
 * a signed 32-bit read into a non-negative long. Byte order and end-of-file behaviour come from
 * the wrapped accessor.
 */
package com.ralnoro.visuals.image.decoder;

import java.io.IOException;

/**
 * RAStream Class
 * ------------------------------------------------------------------
 * Small class wrapper for a RandomAccessor.
 *
 * Used by TIFF encoder/decoder classes for reading and writing multi-
 * byte/char quantities in the correct byte-order to/from a TIFF formatted
 * file.  This implementation is for reading big-endian TIFF's.
 *
 *
 */
public class RAStream
{
	/**
	 * The encapsulated RandomAccessor object
	 */
    protected RandomAccessor raObj;

    /**
     * Creates an instance of RAStream wrapping ra.
     * @param ra RandomAccessor instance being wrapped by this RAStream.
     */
    public RAStream(RandomAccessor ra)
    {
        // The reference is stored as given, so seeking or closing the same accessor elsewhere also
        // affects this stream.
        raObj = ra;
    }

    /**
     * Performs cleanup before being garbage collected.
     * ---------------------------------------------------------
     * Closes the encapsulated RAObject on finalization.
     *
     * @exception IOException if there are problems closing
     */
    public void finalize() throws IOException
    {
        // Releases the accessor when the collector finalizes a wrapper that was never closed
        // explicitly; after an explicit close, finalization calls the accessor's close a second
        // time.
        close();
    }

    /**
     * Closes the encapsulated RAObject.
     *
     * @exception IOException if there are problems closing
     */
    public void close() throws IOException
    {
        raObj.close();
    }
    
    /**
     * Moves the file pointer to the specified offset in the file.
     * All subsequent write/reads will start at this offset.
     * @param pos offset to move file pointer
     * @exception IOException
     */
    public void seek(long pos) throws IOException
    {
        raObj.seek(pos);
    }

    /**
     * Returns offset from start of file to next byte to be read.
     * @return offset from start of file
     * @exception IOException
     */
    public long getFilePointer() throws IOException
    {
        return raObj.getFilePointer();	        
    }


    /**
     * Reads the specified number of bytes, beginning at the current file
     * pointer and puts them into the specified array at the specified offset.
     *
     * @param dest byte array to fill in
     * @param offset offset into dest
     * @param len number of bytes to read
     * @return number of actual bytes read
     * @exception IOException
     */
    public int read(byte dest[],int offset,int len) throws IOException
    {
        // The returned count can be smaller than len, as the doc above says, so TiffField and
        // TiffIFD.getImageData keep reading until they have the amount they need.
        return raObj.read(dest,offset,len);
    }

    /**
     * Reads a single signed byte (8bits) from current file pointer.
     * @return the byte read
     * @exception IOException
     */
    public byte readByte() throws IOException
    {
        return raObj.readByte();
    }
    

    /**
     * Reads a single unsigned byte (8bits) from current file pointer.
     * @return the byte read
     * @exception IOException
     */
    public int readUnsignedByte() throws IOException
    {
        return raObj.readUnsignedByte();
    }

    /**
     * Reads a single signed short (16bits) from current file pointer.
     * @return the short read
     * @exception IOException
     */
    public short readShort() throws IOException
    {
        return raObj.readShort();
    }

    /**
     * Reads a single unsigned short (16bits) from the current file pointer.
     * @return the unsigned short read (as an int)
     * @exception IOException
     */
    public int readUnsignedShort() throws IOException
    {
        return raObj.readUnsignedShort();
    }

 
    /**
     * Reads a 16-bit char at the file pointer by delegating to the accessor.
     */
    public char readChar() throws IOException
    {
        return raObj.readChar();
    }

    /**
     * Reads a single int (32bits) from the current file pointer.
     * @return the int read
     * @exception IOException
     */
    public int readInt() throws IOException
    {
            return raObj.readInt();
    }

 
    /**
     * Reads a single int (32bits) from the current file pointer
     * and returns it as a long.
     * @return the int read (as an long)
     * @exception IOException
     */
    public long readUnsignedInt() throws IOException
    {
        // Masks the sign-extended int down to its low 32 bits, so a raw value of -1 (all bits set)
        // comes back as 4294967295. TIFF counts and offsets read this way therefore never turn
        // negative.
        return 0xffffffffL & readInt();
    }

    /**
     * Reads a single signed long (64bits) from the current file pointer.
     * @return the long read
     * @exception IOException
     */
    public long readLong() throws IOException
    {
        return raObj.readLong();
    }
    
    /**
     * Reads a 32-bit float at the file pointer through the accessor.
     */
    public float readFloat() throws IOException
    {
        return raObj.readFloat();
    }

    /**
     * Reads a 64-bit double at the file pointer through the accessor.
     */
    public double readDouble() throws IOException
    {
        return raObj.readDouble();
    }
    
}
