package com.ralnoro.net.sharenet;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Message segment sent with a statement's execute and destroy requests: the count of deferred
 * destroys the connection holds for the server (cleared by ShareNetStatement.destroy once the
 * server has taken them), as one 4-byte int.
 */
public class Defdestroy extends Wqemseg
{
    public int def_destroys = 0;
    private String messageIndex;

    public Defdestroy()
    {
        // Always 4, the size of the one int that write puts out.
        len = 4;
    }

    public synchronized void write(DataOutputStream out, int length) throws ShareNetException
    {
        try
        {
            // Exactly 4 bytes go out, big-endian, whatever length is passed.
            out.writeInt(def_destroys);
        }
        catch(IOException e)
        {
            messageIndex = "Sharenet.S294.ex.txt";
            Object[] messageArg = { messageIndex, e.getMessage() };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
    }
}
