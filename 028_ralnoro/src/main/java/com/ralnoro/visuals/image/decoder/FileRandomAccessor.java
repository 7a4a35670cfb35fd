package com.ralnoro.visuals.image.decoder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * decorates RandomAccessFile
 */
public class FileRandomAccessor
	implements RandomAccessor
{

	/** decorated RandomAccessFile */
	protected RandomAccessFile	raFile;

	/**
	 * @param 		String filename
	 * @exception	IOException if IO failure
	 */
	public FileRandomAccessor(String name)  throws IOException
	{
		// Opened read-only. All multi-byte reads are big-endian, as RandomAccessFile defines them.
		raFile = new RandomAccessFile(name, "r");
	}

	/**
	 * finish up the file - close and finalize
	 * @exception	IOException if IO failure
	 */
	public void finalize() throws IOException
	{
		// Closing the file releases the handle. Further reads through this accessor then throw
		// IOException.
		close();
	}

	public void close() throws IOException
	{
		raFile.close();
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
		// Seeking past the end is allowed and does not change the file length; the next read then
		// reports end of file.
		raFile.seek(pos);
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
		return raFile.getFilePointer();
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
	public int read(byte [] b, int off, int len) throws IOException
	{
		// Returns -1 at end of file, whereas the read* methods below throw EOFException.
		return raFile.read(b, off, len);
	}

	/**
	 * read a byte presumably signed
	 * @return	byte the byte read
	 * @exception IOException if IO failure
	 */
	public byte readByte() throws IOException
	{
		return raFile.readByte();
	}

	/**
	 * decorated method
	 * @return		int unsigned
	 * @exception	IOException if IO failure
	 */
	public int readUnsignedByte() throws IOException
	{
		return raFile.readUnsignedByte();
	}

	/**
	 * read data as a big-Endian and assume a 2's complement
	 * representation
	 * @return		short assume 2's complement
	 * @exception	IOException if IO failure
	 */
	public short readShort() throws IOException
	{
		return raFile.readShort();
	}

	/*
	 * read data as a big-Endian and return a value 
	 * assuming unsigned 
	 * @return		int unsigned int
	 */
	public int readUnsignedShort() throws IOException
	{
		// The result ranges from 0 to 65535.
		return raFile.readUnsignedShort();
	}

	/**
	 * read 2 bytes into the char
	 * @return		char
	 * @exception	IOException if IO failure
	 */
	public char readChar() throws IOException
	{
		return raFile.readChar();
	}

	/**
	 * read 4 bytes into the int
	 * @return		int
	 * @exception	IOException if IO failure
	 */
	public int readInt() throws IOException
	{
		return raFile.readInt();
	}

	/**
	 * read 4 bytes into a unsigned int for a long return
	 * @return		long
	 * @exception	IOException if IO failure
	 */
	public long readUnsignedInt() throws IOException 
	{
		// Masks off the sign: 0xFFFFFFFF gives 4294967295 rather than -1.
		return (long)readInt() & 0xffffffffL;
	}

	/**
	 * read 8 
	 * @return		long
	 * @exception	IOException if IO failure
	 */
	public long readLong() throws IOException
	{
		return raFile.readLong();
	}

	/**
	 * read 4
	 * @return		float
	 * @exception	IOException if IO failure
	 */
	public float readFloat() throws IOException
	{
		return raFile.readFloat();
	}

	/**
	 * read 8 into double
	 * @return		double
	 * @exception	IOException if IO failure
	 */
	public double readDouble() throws IOException
	{
		return raFile.readDouble();
	}
}
