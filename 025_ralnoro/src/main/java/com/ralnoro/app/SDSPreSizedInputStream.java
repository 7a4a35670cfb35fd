package com.ralnoro.app;

import java.io.IOException;
import java.io.InputStream;

/** Input stream with a pre-determined size. */
class SDSPreSizedInputStream extends InputStream {
	private final InputStream m_in;
	private final boolean m_mustConsume;
	private long m_size;

	/** Creates an input stream from the specified source.  The caller may
	 * determine whether the stream must be fully consumed, or whether it's
	 * okay if the caller doesn't read the entire size that was specified
	 * initially.
	 * @param in the base input stream.
	 * @param size the maximum size to read, and optionally, the actual size
	 * to read.  This should be greater than or equal to 0L.
	 * @param mustConsume whether the caller would like the entire stream consumed
	 * in case the caller doesn't completely read the stream.
	 * @throws IllegalNullException if the input stream is null.
	 * @throws IllegalArgumentException if size is less than 0L.
	 */
	public SDSPreSizedInputStream( final InputStream in, long size, final boolean mustConsume) {
		if ( in == null)
			throw Util.illegalNull( "in");
		// A negative size would never reach 0, so the stream would never report its end.
		if ( size < 0L)
			throw Util.illegalArgument( "size", new Long( size));
		m_in = in;
		m_size = size;
		m_mustConsume = mustConsume;
	}

	/**
	 * Returns an int representing the next byte of data.
	 * @return an int representing the next byte of data.
	 * @throws IOException if an I/O error occurs.
	 */
	public int read() throws IOException {
		// Once the size is used up this reports end of stream, even if the base stream has more
		// data.
		if ( m_size == 0L)
			return -1;
		--m_size;
		return m_in.read();
	}

	/**
	 * Reads up to len bytes into b, limited by the remaining size.
	 * @param b the buffer for holding data read.
	 * @param off the buffer offset at which to begin saving data.
	 * @param len the number of bytes to read.
	 * @return the number of bytes actually read.
	 * @throws IOException if I/O error occurs.
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		if ( m_size <= 0L)
			return -1;

		// Caps the request at the bytes remaining, so reads never go past the declared size. The
		// cast is safe because m_size is then below an int length.
		if ( m_size < len)
			len = (int)m_size;

		len = m_in.read( b, off, len);
		m_size -= len;
		return len;
	}

	/**
	 * Closes this stream without closing the base stream.  If the stream must
	 * be consumed, the remaining data is read and discarded.
	 */
	public void close() {
		// Draining leaves the shared base stream positioned just after this item's data. When
		// draining is not required, close() does nothing, and the base stream is never closed
		// here.
		if ( !m_mustConsume || m_size <= 0L)
			return;
		final byte[] buffer = new byte[8192];
		try {
			while ( m_size > 0L) {
				// Stops early if the base stream ends before the declared size.
				if ( read( buffer, 0, buffer.length) < 0)
					break;
			}
		}
		catch ( IOException ignored) {}
	}
}
