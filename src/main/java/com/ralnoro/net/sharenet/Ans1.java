package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The first answer segment of every request: the server's message text. buf is null until an
 * answer arrives; then it holds the len bytes received (the text, possibly followed by nulls).
 */
public class Ans1 extends Wqeaseg
{
    public byte buf[] = null;
    private String messageIndex;

    public Ans1()
    {
        // Room offered for the answer, the same as the message text of Rcmsg.
        len = 1025;
    }

    public synchronized void read(DataInputStream stream, int length) throws ShareNetException
    {
        try
        {
            // A new array of exactly length bytes on each read; the previous answer is dropped.
            buf = new byte[length];
            stream.readFully(buf, 0, length);
            // Set only after every byte has arrived, so after a read len gives the received size,
            // not the 1025 offered.
            len = length;
        }
        catch(IOException e)
        {
            messageIndex = "Sharenet.S37.ex.txt";
            Object[] messageArg = { messageIndex, e.getMessage() };
            throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
    }
}
