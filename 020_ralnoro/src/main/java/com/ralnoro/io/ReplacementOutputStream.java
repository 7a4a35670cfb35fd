/*
 * Writes bytes to a wrapped stream with each occurrence of a target byte sequence replaced by a
 * replacement, or dropped if the replacement is null. A one-byte target is compared directly with
 * each byte. A longer target is matched through a circular buffer of target length, which holds
 * back the latest bytes until they either match or are pushed out one at a time. flush and the
 * writeNoReplacement methods drain those held bytes first, so unreplaced data stays in order after
 * them.
 */
package com.ralnoro.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Replace all occurrences of one pattern with another pattern as data
 * is sent through an output stream. The writeNoReplacement methods
 * write directly to the underlying stream without replacement.
 */
public class ReplacementOutputStream
    extends FilterOutputStream
{
    
    public
    ReplacementOutputStream
    (
        OutputStream os,
        byte[] targetSequence,
        byte[] replacementSequence
    )
    {
        super(os);
        if(  targetSequence == null || targetSequence.length == 0)
            throw new IllegalArgumentException();

        this.replacementSequence = replacementSequence;

        // One-byte targets use the target field and leave targetSequence null, which write and
        // flush rely on to choose their path; buffer stays null, and dataLength stays 0.
        if(targetSequence.length > 1)
        {
            this.targetSequence = targetSequence;
            bufferLength = targetSequence.length;
            buffer = new byte[bufferLength];
        }
        else
        {
            target = targetSequence[0];
        }
    }


    public synchronized void 
    write(int b)
        throws IOException
    {
        if(targetSequence == null)
        {
            if(target == (byte)b)
            {
                if(replacementSequence != null)
                    out.write(replacementSequence);
            }
            else
            {
                out.write(b);
            }
        }
        else
        {
            // Stores the byte in the circular buffer; index then points at the oldest byte. With
            // target ab, writing x then a fills the buffer with no match and releases x; writing b
            // then makes a,b match from index and the replacement is written.
            buffer[index] = (byte)b;
            ++dataLength;
            index = (index + 1) % bufferLength;
            if(dataLength == bufferLength)
            {
                if(arraysEqual(buffer, index, targetSequence))
                {
                    if(replacementSequence != null)
                        out.write(replacementSequence);
                    index = 0;
                    dataLength = 0;
                }
                else
                {
                    // No match, so only the oldest byte is released, letting a match that starts
                    // one byte later still be found.
                    out.write(buffer[index]);
                    --dataLength;
                }
            }
        } 
    }


    public synchronized void 
    write(byte[] b, int off, int len) throws IOException
    {
        // Fast path for one-byte targets: if the target byte is absent, the whole slice is written
        // at once; otherwise, and for longer targets, every byte goes through write(int).
        if(targetSequence==null)
        {
            int i = 0;
            for(; i < len; i ++)
            {
                if(target == b[i + off])
                    break;
            }
            if(i == len)
            {
                out.write(b,off,len);
                return;
            }
        }
        for(int i = 0; i < len; i++)
            this.write(b[i + off]);
    }

    public synchronized void 
    writeNoReplacement(int b)
    throws IOException
    {
        // Held-back bytes are flushed first so they come before the unreplaced byte; this also
        // flushes the wrapped stream.
        flush();
        out.write(b);
    }

    public void 
    writeNoReplacement(byte[] b) throws IOException
    {
        this.writeNoReplacement(b, 0, b.length);
    }

    public synchronized void 
    writeNoReplacement(byte[] b, int off, int len)
    throws IOException
    {
        flush();
        out.write(b,off,len);
    }

    public synchronized void
    flush()
    throws IOException
    {
        if(dataLength > 0)
        {
            // Two states occur. After a reset the held bytes fill positions 0 to dataLength-1 and
            // are written in one call. After a release, dataLength is one less than the target
            // length and the held bytes start just after index, wrapping around; for target ab
            // after x, a, index is 0 and a is at position 1.
            if(index >= dataLength)
            {
                out.write(buffer, 0, dataLength);
            }
            else
            for(int i = 0; i < dataLength; i++)
            {
                out.write(buffer[(index + i + 1) % bufferLength]);
            }
            // Resets so the next write starts filling the buffer from position 0.
            index = 0;
            dataLength = 0;
        }
        out.flush();
    }


    private byte[] targetSequence = null;
    private byte[] replacementSequence = null;
    private byte[] buffer = null;
    private int bufferLength = 0;
    private int dataLength = 0;
    private int index = 0;
    private byte target = 0;


    /**
     * Compares a2 with a1 read circularly from offset, using a2's length as the wrap size, so a1
     * must be at least that long.
     */
    protected static boolean
    arraysEqual(byte[] a1, int offset, byte[] a2)
    {
        int l = a2.length;
        for(int i = 0; i<l; i++)
        {
            if(a1[(i + offset) % l] != a2[i])
                return false;
        }
        return true;
    }
}
