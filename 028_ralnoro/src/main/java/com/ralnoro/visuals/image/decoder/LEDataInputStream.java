/*
 * Reads values from a wrapped DataInputStream in little-endian byte order, for callers that expect
 * the DataInput interface. readShort reads two raw bytes low byte first, and the wider reads build
 * on it: readUnsignedShort masks it to 16 bits, readInt joins two unsigned shorts, and readLong
 * joins two ints. Byte, boolean, UTF, readFully and skipBytes calls pass straight through to the
 * wrapped stream.
 */
package com.ralnoro.visuals.image.decoder;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * little-endian DataInput over an input stream
 */
public class LEDataInputStream implements DataInput
{

	/** underlying stream */
	DataInputStream iStream;

	/** 
	 * constructor 
	 * @param	InputStream underlying stream
	 */
	public LEDataInputStream(InputStream filename)
	{
		iStream = new DataInputStream(filename);
	}

	public void finalize() throws IOException
	{
		iStream.close();
	}

	public int read(byte buf[], int offset, int len)
	throws IOException
	{
		return iStream.read(buf, offset, len);
	}

	public boolean readBoolean() 
	throws IOException
	{
		return iStream.readBoolean();
	}

	public byte readByte() 
	throws IOException
	{
		return iStream.readByte();
	}

	public char readChar() 
	throws IOException
	{
		// Java evaluates the left operand first, so the first byte read becomes the low 8 bits;
		// bytes 0x41, 0x00 give 'A'.
		return (char) ((readUnsignedByte()) | 
			((readUnsignedByte()) << 8));
	}

	public final double readDouble() 
	throws IOException
	{
		return Double.longBitsToDouble(readLong());
	}

	public final float readFloat() 
	throws IOException
	{
		return Float.intBitsToFloat(readInt());
	}

	public void readFully(byte b[], int off, int len) 
	throws IOException
	{
		iStream.readFully(b, off, len);
	}

	public void readFully(byte b[]) 
	throws IOException
	{
		iStream.readFully(b);
	}

	public int readInt() 
		throws IOException
	{
		// The first short read is the low half; bytes 01 00 02 00 give 0x00020001.
		return (int)(readUnsignedShort() | (readUnsignedShort() << 16));
	}

	/**
	 * deprecated in DataInputStream
	 */
	public String readLine() 
	throws IOException
	{
		throw new IOException("Not Supported: deprecated"
				+ " in DataInputStream");
	}

	public long readLong() 
	throws IOException
	{
		// The low int is masked so that a negative value is not sign-extended into the high 32
		// bits.
		return (readInt() & 0xffffffffL) + ((long)(readInt()) << 32);
	}

	public short readShort() 
	throws IOException
	{
		int ch1 = iStream.read();
		int ch2 = iStream.read();
		// read() returns -1 at end of stream, so OR-ing the two bytes is negative if either byte
		// is missing.
		if ((ch1 | ch2) < 0) {
			throw new EOFException();
		}
		return (short)((ch1 | 
			(ch2 << 8)));
	}

	public int readUnsignedByte() 
	throws IOException
	{
		return iStream.readUnsignedByte();
	}

	public int readUnsignedShort() 
	throws IOException
	{
		// readShort sign-extends, so bytes FF FF give -1; the mask turns that into 65535.
		int value = readShort();

		// make unsigned but careful about bits set in short
		// and going to an int
		return (int)((value & 0x0000ffff));
	}

	public String readUTF() 
	throws IOException
	{
		return iStream.readUTF();
	}

	public int skipBytes(int len) 
	throws IOException
	{
		return iStream.skipBytes(len);
	}

}
