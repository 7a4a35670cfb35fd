/*
 * Reads bytes from a PushbackInputStream and yields them with every occurrence of a target byte
 * sequence replaced by a replacement sequence, or removed if the replacement is null. Each step
 * reads ahead a window as long as the target. A match switches to emitting replacement bytes; a
 * mismatch emits the first window byte and unreads the rest, so matching resumes one byte later.
 * The array and skip methods are built on the single-byte read, so all replacement happens there.
 */
package com.ralnoro.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PushbackInputStream;

/**
 * Filter an input stream by replacing all occurrences of one
 * pattern with another pattern.
 */
public class ReplacementInputStream
    extends FilterInputStream
{
    public
    ReplacementInputStream
    (
        PushbackInputStream in,
        byte[] targetSequence,
        byte[] replacementSequence
    )
    {
        // The pushback stream needs room for at least the target length minus one bytes, because
        // read unreads that many after a mismatch and PushbackInputStream throws IOException when
        // it lacks room.
        super(in);
        // An empty target is rejected; the replacement may be null or empty, and either one
        // deletes each match.
        if(  targetSequence == null || targetSequence.length == 0 )
            throw new IllegalArgumentException();

        pStream = in;
        this.targetSequence = targetSequence;
        this.replacementSequence = replacementSequence;
        buffer = new byte[targetSequence.length];
    }


    public synchronized int
    read() throws IOException
    {
        int result = -1;
        do
        {
            if(!replaced)
            {
                int i=0;
                for(;;)
                {
                    // Fills the window as far as the stream allows, since one read may return
                    // fewer bytes than asked.
                    int n = pStream.read(buffer, i, buffer.length - i);
                    if (n < 0)
                    {
                        break;    // end of stream
                    }
                    i += n;
                    if(i >= buffer.length)
                    {
                        break;
                    }
                }
                // Nothing is left, so this is end of stream; a replacement in progress is always
                // finished first because the replaced branch runs before any new read.
                if(i == 0)
                {
                    return -1;
                }
                else
                if(    i == buffer.length
                    && arraysEqual(buffer, targetSequence)
                )
                {
                    // Matched bytes are dropped, not unread. With target ab, replacement xyz and
                    // input cab, the output is c, x, y, z.
                    replaced = true;
                    index = 0;
                }
                else
                {
                    // On a mismatch, or a partial window at end of stream, the first byte is
                    // returned and the rest are pushed back to be tested again, so a short tail
                    // such as a lone a passes through unchanged.
                    result = (buffer[0] & 0xff);
                    pStream.unread(buffer, 1, i - 1);
                }
            }
            else
            if(replacementSequence != null && index < replacementSequence.length)
            {
                result = (replacementSequence[index++] & 0xff);
            }
            else
            {
                // The replacement is finished, so the loop reads the next window; a null or empty
                // replacement reaches this branch at once, which makes the match vanish.
                replaced = false;
                continue;
            }
        } while(result == -1);

        return result;
    }


    public synchronized int
    read(byte[] b, int off, int len) throws IOException
    {
        for (int i = 0 ; i < len ; i++)
        {
            int e = read();
            if (e < 0)
            {
                   // Returns the bytes gathered so far, or -1 only when none were read.
                   return i > 0 ? i : -1;
            }
            b[off + i] = (byte)e;
        }
        return len;
    }


    public synchronized long
    skip(long n) throws IOException
    {
        for (long i = 0 ; i < n ; i++)
        {
            int e = read();
            if (e < 0)
            {
                return i;
            }
        }
        return n;
    }


    public synchronized int
    available() throws IOException
    {
        int i = pStream.available();
        int targetLength = targetSequence.length;
        int replacementLength = replacementSequence==null? 0 : replacementSequence.length;
        // When the replacement is shorter, each whole block of target length counts as replacement
        // length and the remainder counts as is: 10 available with target 3 and replacement 1
        // gives 3*1+1 = 4. Otherwise the raw count is returned.
        if (replacementLength < targetLength)
            return (i / targetLength) * replacementLength + (i % targetLength);
        else
            return i;
    }


    private PushbackInputStream pStream = null;
    /**
     * Position in the replacement being emitted; meaningful only while replaced is true.
     */
    private int index = 0;
    private boolean replaced = false;                
    private byte[] buffer = null;
    private byte[] targetSequence = null;
    private byte[] replacementSequence = null;

    /**
     * Compares the first b1.length bytes; here it is always called with the window and the target,
     * which have equal length.
     */
    private static boolean
    arraysEqual(byte[] b1, byte[] b2)
    {
        for(int i = 0; i < b1.length; i++)
            if(b1[i] != b2[i])
                return false;
        return true;
    }
}
