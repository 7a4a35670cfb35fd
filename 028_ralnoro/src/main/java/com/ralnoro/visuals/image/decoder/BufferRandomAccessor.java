package com.ralnoro.visuals.image.decoder;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * reads from a input stream like a BufferedInputStream
 */
public class BufferRandomAccessor 
	extends BufferedInputStream 
		implements RandomAccessor
{
	/** minimum grow size for increasing mark */
	static final int MARK_INCREMENT = 2048;

	/**
	 * constructor
	 * @param 		InputStream underlying stream
	 * @exception	IOException if IO failure
	 */
	public BufferRandomAccessor(InputStream in) throws IOException
	{
		// Marks the stream start so seek can reset back to it. While the mark holds, buf keeps
		// every byte from the start, so pos equals the file offset.
		super(in);
		mark(buf.length);
	}

	/**
	 * finish up
	 * @exception	IOException if IO failure
	 */
	public void finalize() throws IOException
	{
		close();
	}



	/**
	 * sets the file pointer offset, measured from the beginning 
	 * of this file, at which the next read or write occurs 
	 * @param	long pos: the offset position, measured in bytes
	 * 			from the beginning of the file, at which to set 
	 *			the file pointer pos.
	 * @exception	IOException if IO failure
	 */
	public void seek(long pos) throws IOException
	{
		int	bytesToSkip;
		long offset;
		int bufferSize = buf.length;

		bytesToSkip = (int)pos;

		// check to see if this skips past the end of buffer available mark
		if (bytesToSkip >= marklimit) {
			// Extends the mark past the target so the buffered bytes are not discarded.
			renewMark(bytesToSkip);
		}

		// If the target is behind the current position, go back to the mark and skip the full
		// offset. If it is ahead, skip only the difference.
		if (bytesToSkip < this.pos) {
			reset();
		} else {
			bytesToSkip -= this.pos;
		}

		while (bytesToSkip != 0) {
			offset = skip(bytesToSkip);

			// skip may return 0 without reaching the end. Reading one byte tells the end of the
			// stream apart from a stall.
			if (offset == 0) {
				if (read() == -1) {
					throw new EOFException();
				}
				bytesToSkip -= 1;
			}
			else {
				bytesToSkip -= offset;
			}
		}

	}

	/**
	 * returns the current offset in this file 
	 * @return		long the offset from the beginning of 
	 * 				the file, in bytes, at which the next read 
	 * 				or write occurs.
	 * @exception	IOException if IO failure
	 */
	public long getFilePointer()  throws IOException
	{
		return pos;
	}

	/**
	 * read up to len bytes of data from the input stream 
	 * into byte array starting at offset 
	 * <br> overridden Stream method
	 * @param	byte [] array to copy into
	 * @param	int off: offset into data array to start at
	 * @param	int len: number of bytes to read
	 * @return	int the number of byte read
	 * @exception IOException if IO failure
	 */
	public int read(byte b[], int off, int len) throws IOException 
	{
		// Grows the mark limit before reading, so the mark, and with it seek, stays valid.
		if (pos+len >= marklimit) {
			renewMark(pos+len);
		}

		return super.read(b, off, len);
	}
		
	/**
	 * read a byte presumably signed
	 * @return	byte the byte read
	 * @exception IOException if IO failure
	 */
	public byte readByte() throws IOException
	{
		if (pos >= marklimit) {
			renewMark(pos);
		}
		int ch = read();	
		if (ch == -1) {
			throw new EOFException();
		}
		return (byte)(ch & 0xff);
	}

	/**
	 *
	 * @return		int unsigned byte value
	 * @exception	IOException if IO failure
	 */
	public int readUnsignedByte() throws IOException
	{
		if (pos >= marklimit) {
			renewMark(pos);
		}

		int ch = read();	
		if (ch == -1) {
			throw new EOFException();
		}

		return ch;
	}

	/**
	 * read data as a big-Endian and assume a 2's complement
	 * representation
	 * @return		short assume 2's complement
	 * @exception	IOException if IO failure
	 */
	public short readShort() 	throws IOException
	{
		// Big-endian: bytes 0x12 0x34 give 0x1234.
		int ch1 = readUnsignedByte();
		int ch2 = readUnsignedByte();

		return (short) ((ch1 << 8) + (ch2));
	}

	/*
	 * read data as a big-Endian and return a value 
	 * assuming unsigned 
	 * @return		int
	 */
	public int readUnsignedShort() throws IOException
	{
		int ch1 = readUnsignedByte();
		int ch2 = readUnsignedByte();

		return (ch1 << 8) + (ch2);
	}

	/**
	 * read 2 bytes into the char
	 * @return		char
	 * @exception	IOException if IO failure
	 */
	public char readChar() throws IOException
	{
		int ch1 = readUnsignedByte();
		int ch2 = readUnsignedByte();

		return (char) ((ch1 << 8) + (ch2));
	}

	/**
	 * read 4 bytes into the int
	 * @return		int
	 * @exception	IOException if IO failure
	 */
	public int readInt() throws IOException 
	{
		// read 4 bytes in big-Endian order
		int ch1 = readUnsignedShort();
		int ch2 = readUnsignedShort();

		// High short first: 0x1234 then 0x5678 give 0x12345678.
		return (ch1 << 16) | ch2;
	}

	/**
	 * read 4 bytes into a unsigned int for a long return
	 * @return		long
	 * @exception	IOException if IO failure
	 */
	public long readUnsignedInt() throws IOException 
	{
		// The mask keeps the value unsigned: 0xFFFFFFFF gives 4294967295 instead of -1.
		return (long)readInt() & 0xffffffffL;
	}

	/**
	 * read 8 
	 * @return		long
	 * @exception	IOException if IO failure
	 */
	public long readLong() 
	throws IOException 
	{
		return ((long)(readInt()) << 32) + (readInt() & 0xffffffffL);
	}

	/**
	 * read 4
	 * @return		float
	 * @exception	IOException if IO failure
	 */
	public float readFloat() throws IOException
	{
		return Float.intBitsToFloat(readInt());
	}

	/**
	 * read 8 into double
	 * @return		double
	 * @exception	IOException if IO failure
	 */
	public double readDouble() throws IOException
	{
		return Double.longBitsToDouble(readLong());
	}

	/**
	 * extends the mark limit past the given position
	 */
	private final void renewMark(int pos) {
		// Keeps the limit 2048 bytes beyond the requested position.
		marklimit = pos + MARK_INCREMENT;
	}
}
