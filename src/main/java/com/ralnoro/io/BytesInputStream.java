package com.ralnoro.io;

import java.io.InputStream;

/**
 * An input stream over a part of a byte array that can be pointed at new
 * bytes with {@link #setBytes}, so one reader built on it can decode many
 * arrays in turn.
 */
public class BytesInputStream extends InputStream
{
	private byte[] bytes;
	private int pos;
	private int end;

	/**
	 * @param bytes the bytes to read, or null for an empty stream
	 */
	public BytesInputStream(byte[] bytes)
	{
		if (bytes == null)
			setBytes(null, 0, 0);
		else
			setBytes(bytes, 0, bytes.length);
	}

	/**
	 * Makes the stream read length bytes of the array from offset.
	 */
	public void setBytes(byte[] bytes, int offset, int length)
	{
		this.bytes = bytes;
		this.pos = offset;
		// end is exclusive: offset 4 and length 3 read indexes 4, 5 and 6. A null array gives end
		// 0.
		this.end = (bytes == null) ? 0 : offset + length;
	}

	public int read()
	{
		// The mask yields 0..255, so byte 0xFF is not taken for -1, the end of stream.
		return (pos < end) ? (bytes[pos++] & 0xFF) : -1;
	}

	public int read(byte[] b, int off, int len)
	{
		if (pos >= end)
			return -1;
		// Copies no more than remain: asking for 10 with 3 left returns 3.
		int n = Math.min(len, end - pos);
		System.arraycopy(bytes, pos, b, off, n);
		pos += n;
		return n;
	}

	public int available()
	{
		return end - pos;
	}

	public long skip(long n)
	{
		// A negative n skips nothing. k never exceeds end - pos, so the int cast keeps its value.
		long k = Math.max(0, Math.min(n, end - pos));
		pos += (int) k;
		return k;
	}
}
