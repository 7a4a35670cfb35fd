/*
 * Extends RandomAccessFile so that small writes collect in an in-memory buffer and seek only
 * records the target position. Both are applied to the underlying file by flush, which every read,
 * skipBytes, setLength and close runs first. getFilePointer and length report values as if the
 * buffered bytes and the pending seek had already reached the file. A write that will not fit in
 * the buffer's free space is sent straight to the file after a flush.
 */
package com.ralnoro.editor.language;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * optimizing Buffered I/O implementation
 */
public class BufferedRandomAccessFile
extends RandomAccessFile {
    /**
     * Bytes written but not yet passed to the file; they belong at the underlying file pointer
     * onward, and mBytesInBuffer counts how many are valid.
     */
    private   byte[] mBuffer;
    private   int    mBytesInBuffer;

    /**
     * Target of the last seek not yet applied, or -1 when none is pending; buffered writes advance
     * it so it keeps naming the logical position.
     */
    protected long   mDeferredSeekPos;

    public BufferedRandomAccessFile(String name, String mode, int bufsize) 
    throws FileNotFoundException {
        super(name, mode);
        init(bufsize);
    }

    public BufferedRandomAccessFile(File   file, String mode, int bufsize) 
    throws FileNotFoundException {
        super(file, mode);
        init(bufsize);
    }
    
    private void init(int bufsize) {
        // Keeps the buffer at least two bytes long, even for a zero or negative request.
        bufsize = Math.max(bufsize, 2);
        mBuffer = new byte[bufsize];
        mBytesInBuffer = 0;
        mDeferredSeekPos = -1;
    }
    
    // writes out buffered bytes, then performs any deferred seek
    private void flush() throws IOException {
        if (mBytesInBuffer > 0) {
            super.write(mBuffer, 0, mBytesInBuffer);
            mBytesInBuffer = 0;
        }
        
        // The seek runs after the buffered bytes are written, so they land at the old position and
        // not at the seek target.
        if (mDeferredSeekPos >= 0) {
            super.seek(mDeferredSeekPos);
            mDeferredSeekPos = -1;
        }
    }
    
    @Override
    public void close() throws IOException {
        flush();
        super.close();
    }
    
    @Override
    public long getFilePointer() throws IOException {
        // A pending seek is the logical position, whatever is buffered.
        if (mDeferredSeekPos >= 0) {
            return mDeferredSeekPos;
        }
        
        long filePointer = super.getFilePointer();
        return filePointer + mBytesInBuffer;
    }

    @Override
    public long length() throws IOException {
        // Counts buffered bytes that extend past the current end; for example a 100-byte file with
        // pointer 98 and 5 buffered bytes reports 103.
        return Math.max(super.length(), super.getFilePointer() + mBytesInBuffer);
    }

    @Override
    public int read() throws IOException {
        flush();
        return super.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        flush();
        return super.read(b, off, len);
    }

    @Override
    public int read(byte[] b) throws IOException {
        flush();
        return super.read(b);
    }

    @Override
    public void seek(long pos) throws IOException {
        mDeferredSeekPos = pos;
    }

    @Override
    public void setLength(long newLength) throws IOException {
        flush();
        super.setLength(newLength);
        // Keeps a pending seek from pointing past the shortened end.
        if (mDeferredSeekPos > newLength) {
            mDeferredSeekPos = newLength;
        }
    }

    @Override
    public int skipBytes(int n) throws IOException {
        flush();
        return super.skipBytes(n);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Buffered bytes are kept only while the pending seek position equals the end of the
        // buffered data; otherwise they are written out first.
        if (mDeferredSeekPos != super.getFilePointer() + mBytesInBuffer) {
            flush();
        }

        if (len > mBuffer.length) {
            flush();
            super.write(b, off, len);
        }
        else if (len + mBytesInBuffer > mBuffer.length) {
            flush();
            super.write(b, off, len);
        }
        else {
            System.arraycopy(b, off, mBuffer, mBytesInBuffer, len);
            mBytesInBuffer += len;

            if (mDeferredSeekPos >= 0) {
                mDeferredSeekPos += len;
            }
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(int b) throws IOException {
        if (mDeferredSeekPos != super.getFilePointer() + mBytesInBuffer) {
            flush();
        }
        if (mBytesInBuffer + 1 > mBuffer.length) {
            flush();
        }

        mBuffer[mBytesInBuffer] = (byte) b;
        mBytesInBuffer ++;

        if (mDeferredSeekPos >= 0) {
            mDeferredSeekPos += 1;
        }
    }

}
