/*
 * Reads a 20-byte segment from a data input stream: one int followed by two longs, in that order.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

public class Sconinfo extends Wqeaseg {
    int sqpversion;
    long flags;
    long dbms_flags;

    private String   messageIndex;

    public Sconinfo() {
        // One 4-byte int and two 8-byte longs give 20.
        len = 4 + 8 + 8;
    }


    public synchronized void read(DataInputStream stream, int length) throws ShareNetException {
        try {
            sqpversion = stream.readInt();
            flags = stream.readLong();
            dbms_flags = stream.readLong();

        } catch (IOException  e) {
            messageIndex    = "Sharenet.S38.ex.txt";
            Object[] messageArg = { messageIndex , e.getMessage() };
            throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: {1}",messageArg));
        }
    }
}
