package com.ralnoro.services.logging.util;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.logging.LoggerInterface;

import java.io.OutputStream;

/**
 * Utility OutputStream which allows messages written on an OutputStream are appended
 * to the LoggerInterface.  If the buffer reaches the buffer size (640 by default) or a
 * newline is written, the buffer is sent to the logger. Carriage returns are dropped.
 * @deprecated Class is no longer used.
 * @see com.ralnoro.services.logging.LoggingService
 **/
@Deprecated
@SASScope("ALL")
@BinaryCompatibilityOnly
public class LoggerStream extends OutputStream {

    /**
     * Default buffer size is 640.
     **/
    public static final int DEFAULT_BUFFER_SIZE = 640;
    private String _context = null;
    private int _priority;
    private LoggerInterface _logger = null;
    private StringBuilder _buffer = null;
    private int _bufferSize = DEFAULT_BUFFER_SIZE;

    /**
     * Constructs a stream for a logger.
     * @param log the logger interface.
     * @param context the context from which output originates
     *  i.e. &quot;STDOUT&quot; or &quot;STDERR&quot;, etc.
     * @param priority the priority level.
     **/
    public LoggerStream(LoggerInterface log, String context, int priority) {
        _logger = log;
        _priority = priority;
        _context = context;
        _buffer = new StringBuilder(DEFAULT_BUFFER_SIZE);
    }

    /**
     * Flush the stream to the logger and clears the internal buffer.
     **/
    public void close() {
        // The stream stays usable after close; later writes still buffer and reach the logger.
        flush();
    }

    /**
     * Flush the stream to the logger.
     **/
    public void flush() {
        flush(false);
    }

    /**
     * Write the contents of the byte array to the stream.
     **/
    public void write(byte b[]) {
        write(b, 0, b.length);
    }

    /**
     * Write the contents of the byte array to the stream at the
     * given off set and for a specific length.
     * @param b the byte array.
     * @param off the offset into the byte array where to start writing from.
     * @param len the length of the amount to wite from the byte array.
     **/
    public void write(byte b[], int off, int len) {
        // The loop also stops at the array end, so an off + len past b.length writes only what
        // exists instead of throwing.
        for (int i = off; (i < off + len) && (i < b.length); i++) {
            write(b[i]);
        }
    }

    /**
     * Write a single byte to the stream.
     **/
    public void write(int i) {
        // dont write carriage returns to buffer
        if (i == '\r') {
            return;
        }

        // flush buffer after newline
        if (i == '\n') {
            // A newline always produces a log call, even when the buffer is empty, so blank lines
            // are kept as empty messages.
            flush(true);
            return;
        }

        // Bytes are cast straight to char, so each byte becomes one char (Latin-1 style); a
        // multi-byte UTF-8 character ends up as several chars in the log.
        _buffer.append((char) i);

        // Reaching the limit flushes without a newline, so one long line is split across several
        // log calls of _bufferSize chars each, e.g. 1500 chars with the default gives 640, 640 and
        // 220.
        if (_buffer.length() >= _bufferSize) {
            flush();
        }
    }

    /**
     * Get the currnet buffer size.
     * @return the size of the internal buffer.
     **/
    public int getBufferSize() {
        return _bufferSize;
    }

    /**
     * Set the size of the internal buffer.
     * @param sz the size of the internal bufer.
     **/
    public void setBufferSize(int sz) {
        _bufferSize = sz;
        // Shrinking the size below what is already buffered sends the buffer at once rather than
        // waiting for the next write.
        if (_buffer.length() >= _bufferSize) {
            flush();
        }
    }

    /**
     * flush writes the buffered data to the logger interface and clears the
     * contents of the internal buffer.
     * @param withNewline true to write to the logger even if the buffer is empty.
     **/
    private void flush(boolean withNewline) {
        // A plain flush skips an empty buffer; only the newline path logs an empty string.
        if (withNewline || _buffer.length() > 0) {
            _logger.log(_priority, _buffer.toString(), _context);
            _buffer.setLength(0);
        }
    }
}
