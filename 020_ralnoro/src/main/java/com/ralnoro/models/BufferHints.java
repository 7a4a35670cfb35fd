package com.ralnoro.models;

/**
 *  Simple but extensible class to provide hints to caches/buffers
 */
public class BufferHints
{
    // Constants for use in "what"
    public static final int SEQUENTIAL_ACCESS = 4096;
    /**
     * what and how share one bit space, so the access and direction constants sit above the
     * access-mode bits 1, 2 and 4 and can be ORed with them without overlap.
     */
    public static final int RANDOM_ACCESS = 8192;
    public static final int READ_DIRECTION = 16384;
    public static final int READ_FORWARD = 256;
    public static final int READ_BACKWARD = 512;

    // Constants for use in "how"
    public static final int READ_ACCESS = 1;
    public static final int WRITE_ACCESS = 2;
    public static final int UNKNOWN_ACCESS = 4;
    /**
     * For example, READ_ACCESS | SEQUENTIAL_ACCESS equals 0x1001, which reads as both a read and a
     * sequential access.
     */
    public static final int SEQUENTIAL_READ_ACCESS = (READ_ACCESS | SEQUENTIAL_ACCESS);
    public static final int RANDOM_READ_ACCESS = (READ_ACCESS | RANDOM_ACCESS);
    public static final int SEQUENTIAL_WRITE_ACCESS = (WRITE_ACCESS | SEQUENTIAL_ACCESS);
    public static final int RANDOM_WRITE_ACCESS = (WRITE_ACCESS | RANDOM_ACCESS);

    public final int what;  // What operation/capability is calling for a buffer
    public final int count;
    public final int how;  // How that operation will use the buffer
    public final Object data;
    /**
     * Hints form a singly linked chain; null ends it, and CacheBase.useBufferHints walks it.
     */
    public final BufferHints moreHints;

    // Constructor to support a single hint
    public BufferHints ( int iWhat, int iHow, int iCount )
    {
        this.what = iWhat;
        this.how = iHow;
        this.count = iCount;
        this.data = null;
        this.moreHints = null;  // dead end
    }

    public BufferHints ( int iWhat, int iHow, int iCount, Object iData )
    {
        this.what = iWhat;
        this.how = iHow;
        this.count = iCount;
        this.data = iData;
        this.moreHints = null;  // dead end
    }

    // Constructor to support composing hints
    public BufferHints ( int iWhat, int iHow, int iCount, Object iData, BufferHints iMoreHints )
    {
        this.what = iWhat;
        this.how = iHow;
        this.count = iCount;
        this.data = iData;
        this.moreHints = iMoreHints;
    }

    @Override
    public String toString ()
    {
        // Chained hints print nested inside the outer brackets.
        return
                "<BufferHints " +
                        "what: 0x" + Integer.toHexString( this.what ) +
                        ", how: 0x" + Integer.toHexString( this.how ) +
                        ", count: " + this.count +
                        ", data: " + this.data +
                        (this.moreHints == null? "" : this.moreHints.toString() ) +
                        ">";
    }

}
