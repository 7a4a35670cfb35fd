/*
 * Reads a fixed-layout block into capability, version, flag and index fields: three shorts, an
 * int, two longs and two shorts, 30 bytes in that order.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

public class Xherscon
{

    short share_rel;
    short cap_flgs;
    short cap_flgs2;
    int sqpversion;
    long flags;
    long dbms_flags;
    public short mr_indx;
    public short en_indx;
    int len;
    private String messageIndex;

    public Xherscon()
    {
        len = 20;
    }

    /**
     * The int argument is not consulted and nothing is checked; a failure raises ShareNetException
     * with the code -1.
     */
    public synchronized void read(DataInputStream datainputstream, int i)
            throws ShareNetException
    {
        try
        {
            share_rel = datainputstream.readShort();
            cap_flgs = datainputstream.readShort();
            cap_flgs2 = datainputstream.readShort();
            sqpversion = datainputstream.readInt();
            flags = datainputstream.readLong();
            dbms_flags = datainputstream.readLong();
            mr_indx = datainputstream.readShort();
            en_indx = datainputstream.readShort();
        }
        catch(IOException ioexception)
        {
            messageIndex = "Sharenet.S295.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
    }
}
