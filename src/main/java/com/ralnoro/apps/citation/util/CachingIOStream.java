package com.ralnoro.apps.citation.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A buffer written once and then read back (text in UTF-8 or bytes): kept in memory up to
 * wrs.cachingIOStream.memoryLimit bytes (1 MB by default), beyond which it moves to a temporary
 * file. {@link #disposeTempResources()} releases the buffer and deletes the file.
 */
public class CachingIOStream
{
    /**
     * Read once when the class loads; a changed property takes effect only after a restart.
     */
    private static final int MEMORY_LIMIT =
        PropertyHelper.getPropertyAsInt("wrs.cachingIOStream.memoryLimit", 1024 * 1024, 1024, Integer.MAX_VALUE);
    private static final String ENCODING = "UTF-8";

    /**
     * These count across all instances for appendTrackingData. An instance that is never disposed
     * stays counted as in use.
     */
    private static final AtomicInteger _liveInstances = new AtomicInteger();
    private static final AtomicInteger _liveTempFiles = new AtomicInteger();
    private static final AtomicLong _tempFilesMade = new AtomicLong();

    private final int _initialSize;
    private ByteArrayOutputStream _memory;
    private File _tempFile;
    private OutputStream _fileOut;
    private OutputStream _out;
    private boolean _disposed;

    /** @param initialSize the initial size of the memory buffer (one of {@link ByteArrayPoolManager}'s sizes) */
    public CachingIOStream(int initialSize)
    {
        _initialSize = initialSize;
        _liveInstances.incrementAndGet();
    }

    /** Where to write the content; closing it ends the writing. */
    public synchronized OutputStream getOutputStream() throws IOException
    {
        if (_disposed)
        {
            throw new IOException("stream already disposed");
        }
        if (_out == null)
        {
            // The memory buffer is made on the first call; later calls return the same stream.
            _memory = new ByteArrayOutputStream(_initialSize);
            _out = new OutputStream()
            {
                public void write(int b) throws IOException
                {
                    // Each write asks target first, so the move to a file happens before the bytes
                    // that would pass the limit.
                    target(1).write(b);
                }

                public void write(byte[] b, int off, int len) throws IOException
                {
                    target(len).write(b, off, len);
                }

                public void flush() throws IOException
                {
                    target(0).flush();
                }

                public void close() throws IOException
                {
                    target(0).close();
                }
            };
        }
        return _out;
    }

    /** Where to write the content as text. */
    public Writer getWriter() throws IOException
    {
        return new OutputStreamWriter(getOutputStream(), ENCODING);
    }

    /** The content written so far. */
    public synchronized InputStream getInputStream() throws IOException
    {
        if (_disposed)
        {
            throw new IOException("stream already disposed");
        }
        if (_tempFile != null)
        {
            // Each call opens a new stream on the file, which the caller must close.
            return new FileInputStream(_tempFile);
        }
        // Before any writing the content is empty. From memory the content is copied, so the
        // reader sees it as it stands now.
        return new ByteArrayInputStream(_memory == null ? new byte[0] : _memory.toByteArray());
    }

    /** The content written so far, as text. */
    public Reader getReader() throws IOException
    {
        return new InputStreamReader(getInputStream(), ENCODING);
    }

    /** Releases the memory and deletes the temporary file; the content is gone afterwards. */
    public synchronized void disposeTempResources()
    {
        if (_disposed)
        {
            return;
        }
        // A second call does nothing, so the counters are decremented only once.
        _disposed = true;
        _liveInstances.decrementAndGet();
        _memory = null;
        if (_tempFile != null)
        {
            try
            {
                // While a temporary file exists, _out leads to _fileOut; the stream is closed
                // before the file is deleted.
                _out.close();
            }
            catch (IOException e)
            {
                // the file is deleted anyway
            }
            _tempFile.delete();
            _tempFile = null;
            _liveTempFiles.decrementAndGet();
        }
    }

    /** The stream to write the next len bytes to, moving the content to a file when it grows too big. */
    private synchronized OutputStream target(int len) throws IOException
    {
        // With the 1 MB limit (1,048,576), 1,048,000 bytes in memory plus a 1,000-byte write comes
        // to 1,049,000, so the content moves to a file.
        if (_tempFile == null && _memory.size() + len > MEMORY_LIMIT)
        {
            File file = File.createTempFile("wrsCachingIOStream", ".tmp");
            FileOutputStream fileOut = new FileOutputStream(file);
            // The bytes held so far are copied first, so the file keeps the content in order.
            _memory.writeTo(fileOut);
            _memory = null;
            _tempFile = file;
            _fileOut = fileOut;
            _liveTempFiles.incrementAndGet();
            _tempFilesMade.incrementAndGet();
        }
        return (_tempFile != null) ? _fileOut : _memory;
    }


    /** Appends the counts of buffers and temporary files in use, for status reports. */
    public static void appendTrackingData(StringBuffer buf)
    {
        buf.append("CachingIOStream: ").append(_liveInstances.get()).append(" in use, ")
           .append(_liveTempFiles.get()).append(" temporary files open, ")
           .append(_tempFilesMade.get()).append(" temporary files made in all");
    }

    public synchronized String toString()
    {
        return "CachingIOStream(" + (_disposed ? "disposed" : _tempFile != null ? "file " + _tempFile : "memory") + ")";
    }
}
