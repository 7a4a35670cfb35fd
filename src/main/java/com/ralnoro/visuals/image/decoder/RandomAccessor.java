package com.ralnoro.visuals.image.decoder;

import java.io.IOException;

/**
 * Random access to the bytes of an image source (a file or a buffered stream): seek to an offset,
 * then read bytes and big-endian numbers from there.
 */
public interface RandomAccessor
{
	/**
	 * closes the source
	 * @exception	IOException if IO failure
	 */
	public void close() throws IOException;

	/**
	 * sets the offset, measured in bytes from the beginning of the source, of the next read
	 * @exception	IOException if IO failure
	 */
	public void seek(long pos) throws IOException;

	/**
	 * @return		the offset from the beginning of the source of the next read
	 * @exception	IOException if IO failure
	 */
	public long getFilePointer() throws IOException;

	/**
	 * reads up to len bytes into b from offset off on
	 * @return		the number of bytes read, -1 at the end of the source
	 * @exception	IOException if IO failure
	 */
	public int read(byte [] b, int off, int len) throws IOException;

	/**
	 * Signed, -128..127.
	 */
	public byte readByte() throws IOException;

	/**
	 * 0..255.
	 */
	public int readUnsignedByte() throws IOException;

	/**
	 * Two bytes, big-endian, signed.
	 */
	public short readShort() throws IOException;

	/**
	 * Two bytes, big-endian, 0..65535.
	 */
	public int readUnsignedShort() throws IOException;

	/**
	 * Two bytes, big-endian.
	 */
	public char readChar() throws IOException;

	/**
	 * Four bytes, big-endian, signed.
	 */
	public int readInt() throws IOException;

	/**
	 * Four bytes, big-endian. Returned as a long because values up to 4294967295 do not fit an
	 * int.
	 */
	public long readUnsignedInt() throws IOException;

	/**
	 * Eight bytes, big-endian.
	 */
	public long readLong() throws IOException;

	public float readFloat() throws IOException;

	public double readDouble() throws IOException;
}
