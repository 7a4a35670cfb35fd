package com.ralnoro.net.connect;

public class RejrnumRecord extends ConnectRecord
{
    /**
     * Builds a four-byte record from the even-indexed bytes of sjBuf, which must hold at least 7
     * bytes.
     */
    public RejrnumRecord(ConnectClient client, byte [] sjBuf) throws ConnectException
    {
        super(client);
        maxlen = 4;
        rec_code = 118;
        buf = new byte[4];
        // Take every second byte of the source buffer
        for (int i = 0; i < 4; i++)
            buf[i] = sjBuf[i*2];
    }
}
