package com.ralnoro.workspace;

import java.io.OutputStream;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

// OutputStream that forwards each line written to it to a log4j logger at a
// fixed priority, so it can be wrapped in a PrintStream and used in place of
// System.out / System.err.
public class WsLoggerStream extends OutputStream {
	/**
	 * The buffer size is in characters; a line longer than this is logged as several entries.
	 */
	public static final int DEFAULT_BUFFER_SIZE = 640;
	private String _context;
	private int _priority;
	private Logger _logger;
	private StringBuffer _buffer;
	private int _bufferSize = DEFAULT_BUFFER_SIZE;

	public WsLoggerStream(Logger log, String context, int priority) {
		super();
		_logger = log;
		_priority = priority;
		_context = context;
		_buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
	}

	@Override
	public void close() {
		flush();
	}

	@Override
	public void flush() {
		flush(false);
	}

	@Override
	public void write(byte[] b) {
		write(b, 0, b.length);
	}

	@Override
	public void write(byte[] b, int offset, int length) {
		// Stops at the end of the array instead of throwing when offset + length goes past it.
		// Each byte is treated as one character, so multi-byte encodings are not decoded.
		for (int i = offset; i < offset + length && i < b.length; i++) {
			write(b[i]);
		}
	}

	@Override
	public void write(int i) {
		// Carriage returns are dropped, so CRLF and LF line endings both produce a single log
		// entry per line.
		if (i == '\r') {
			return;
		}
		if (i == '\n') {
			// A hard flush logs even an empty buffer, so a blank line still produces a log entry.
			flush(true);
			return;
		}
		_buffer.append((char) i);
		if (_buffer.length() >= _bufferSize) {
			flush();
		}
	}

	public int getBufferSize() {
		return _bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		_bufferSize = bufferSize;
		// Shrinking the size below the text already buffered flushes it immediately.
		if (_buffer.length() >= _bufferSize) {
			flush();
		}
	}

	private void flush(boolean hard) {
		// An empty buffer is only logged on a hard flush, which happens at a line
		// feed.
		if (hard || _buffer.length() > 0) {
			// A priority value log4j does not recognize falls back to FATAL.
			_logger.log(Priority.toPriority(_priority, Priority.FATAL), _buffer.toString());
			_buffer.setLength(0);
		}
	}
}
