package com.ralnoro.visuals.image.decoder;

import java.io.IOException;

/**
 * little-endian reader over a RandomAccessor
 */
public class LERAStream extends RAStream
{

	public	LERAStream(RandomAccessor raFile) 
	throws IOException
	{
		super(raFile);
	}

	public void finalize() throws IOException
	{
		super.close();
	}

	public short readShort() throws IOException 
	{
		// Little-endian: the first byte is the low one, so 0x34 0x12 gives 0x1234.
		return (short) ((readUnsignedByte()) + (readUnsignedByte() << 8));
	}

	public int readUnsignedShort() throws IOException 
	{
		// make unsigned like Java since char
		return (readShort() & 0x0000ffff);
	}

	public char readChar() throws IOException 
	{
		return (char) ((readUnsignedByte()) | 
			(readUnsignedByte() << 8));
	}

	public int readInt() throws IOException 
	{
		// read 4 bytes in little-Endian order
		int ch1 = (int)readUnsignedShort();
		int ch2 = (int)readUnsignedShort();

		// The first short is the low half: 0x5678 then 0x1234 give 0x12345678.
		return ch1 | (ch2 << 16);
	}

	/*
	 * read 4 bytes into a unsigned int for a long return
	 */
	public long readUnsignedInt() throws IOException 
	{
		return (long)readInt() & 0xffffffffL;
	}

	public long readLong() throws IOException 
	{
		return (readInt() & 0xffffffffL) + ((long)(readInt()) << 32);
	}

	public final float readFloat() throws IOException 
	{
		return Float.intBitsToFloat(readInt());
	}

	public final double readDouble() throws IOException 
	{
		return Double.longBitsToDouble(readLong());
	}

}
