/*
 * Base for request segments, with a byte length, a write that does nothing here, and a helper that
 * writes text into a fixed-width field with a chosen encoder.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.EncoderInterface;

import java.io.DataOutputStream;
import java.io.IOException;

public class Wqemseg
{
    public int len;

    public Wqemseg()
    {
        len = 0;
    }

    public synchronized void write(DataOutputStream dataoutputstream, int i)
            throws ShareNetException
    {
    }

    /**
     * Emits exactly width bytes: the encoded text cut to width, then encoded spaces while a whole
     * one fits, then zero bytes. It returns the text bytes written before the padding. Example:
     * "JAVAAPP" in a one-byte encoding with width 8 gives 7 bytes plus one space and returns 7.
     * With a two-byte space, one would need 9 bytes, so a single zero is written instead.
     */
    protected static int writeStringAndPad(DataOutputStream dataoutputstream, String text, int width, EncoderInterface encoder)
            throws ShareNetException
    {
        int pos = 0;
        int dataLen = 0;
        try
        {
            byte byt[] = encoder.toByteArray(text, 0, text.length());
            dataLen = Math.min(byt.length, width);
            dataoutputstream.write(byt, 0, dataLen);
            if(dataLen < width)
            {
                byte end[] = encoder.toByteArray(" ", 0, 1);
                pos = dataLen;
                while(pos + end.length <= width) 
                {
                    dataoutputstream.write(end);
                    pos += end.length;
                }
                while(pos < width) 
                {
                    dataoutputstream.write(0);
                    pos++;
                }
            }
            return dataLen;
        }
        catch(IOException ioexception)
        {
            String messageIndex = "Sharenet.S294.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
    }
}
