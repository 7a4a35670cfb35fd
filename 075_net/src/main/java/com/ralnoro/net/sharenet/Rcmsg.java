/*
 * Reads a fixed-layout reply segment from a data input stream: two ints, a 21-byte and a 1025-byte
 * array, then four longs, in that wire order.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.IOException;

public class Rcmsg extends Wqeaseg {
    public int lrc;
    public int lmsg;

    public byte crc[] = new byte[21];
    public byte cmsg[] = new byte[1025];
    public long free_space[] = new long[4];

    private String   messageIndex;
    
    public Rcmsg() {
        for(int i=0; i<4; i++) free_space[i] = 0;
        // 2*4 + 21 + 1025 + 4*8 gives 8 + 21 + 1025 + 32 = 1086 bytes.
        len = 2*4 + 21 + 1025 + 4*8;
    }


    /**
     * Fields are filled in stream order; the length argument is not used.
     */
    public synchronized void read(DataInputStream stream, int length) throws ShareNetException {
        try {
            lrc = stream.readInt();
            lmsg = stream.readInt();
            stream.readFully(crc,0,21);
            stream.readFully(cmsg,0,1025);
            for(int i=0; i<4; i++) free_space[i] = stream.readLong();

        } catch (IOException  e) {
            messageIndex    = "Sharenet.S37.ex.txt";
            Object[] messageArg = { messageIndex , e.getMessage() };
            throw new ShareNetException(-1,ShareLocalizedError.getLocalizedError("{0}: {1}",messageArg));
        }
    }
}
