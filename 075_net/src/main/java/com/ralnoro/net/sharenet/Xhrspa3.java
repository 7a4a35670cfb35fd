/*
 * Answer segment of 8 bytes: read fills thissel and nvars from two ints, ignores its int argument,
 * and wraps any IOException as ShareNetException.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

public class Xhrspa3 extends Wqeaseg
{
    int thissel;
    int nvars;
    private String messageIndex;

    public Xhrspa3()
    {
        len = 8;
    }

    public synchronized void read(DataInputStream datainputstream, int i)
            throws ShareNetException
    {
        try
        {
            thissel = datainputstream.readInt();
            nvars = datainputstream.readInt();
        }
        catch(IOException ioexception)
        {
            messageIndex = "Sharenet.S300.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
    }
}
