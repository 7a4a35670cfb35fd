package com.ralnoro.net.connect;

import com.ralnoro.net.sharenet.ShareLocalizedError;
import com.ralnoro.net.sharenet.ShareNetException;
import com.ralnoro.net.sharenet.Wqemseg;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The client's send buffer: records queued by ConnectClient.addRecords, each behind the 4-byte
 * header that getRecords reads back (an unsigned 2-byte length including the header, then a 2-byte
 * code word: record code in the low byte, compression flag in bit 13, span type in the top two
 * bits). Sent as the message segment of a send, which empties it.
 */
public class Sendbuffer extends Wqemseg
{
    /** Capacity of the buffer, the same as the input buffer's. */
    int out_len = 32768;
    /** Bytes queued so far. */
    int out_used = 0;
    byte[] out_buf = new byte[out_len];

    public Sendbuffer()
    {
        len = 0;
    }

    /** Throws away everything queued. */
    public synchronized void reset()
    {
        out_used = 0;
        len = 0;
    }

    /**
     * Queues one record or one part of a spanned record: length bytes of inbuffer from offset.
     * type is 0 whole, 1 first, 2 middle, 3 last part.
     */
    public synchronized void OutRec(int code, byte[] inbuffer, int length, int offset, int type,
            boolean compressed) throws ShareNetException
    {
        // The record and its 4-byte header must fit both the buffer and the 2-byte length field.
        // For example, with 32760 bytes used, a 5-byte record needs 32769, which exceeds 32768.
        if (length < 0 || out_used + ConnectRecord.HDRLEN + length > out_len
                || length + ConnectRecord.HDRLEN > 0xFFFF)
        {
            Object[] msgArgs = { "Connect.C20.ex.txt" };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Record does not fit in the send buffer.", msgArgs));
        }
        int reclen = length + ConnectRecord.HDRLEN;
        // For example, code 0x41, type 1 and compressed give 0x41 | 0x4000 | 0x2000 = 0x6041.
        int word = (code & 0xFF) | ((type & 3) << 14) | (compressed ? (1 << 13) : 0);
        // The length and the code word are written high byte first.
        out_buf[out_used++] = (byte) (reclen >> 8);
        out_buf[out_used++] = (byte) reclen;
        out_buf[out_used++] = (byte) (word >> 8);
        out_buf[out_used++] = (byte) word;
        if (length > 0)
        {
            System.arraycopy(inbuffer, offset, out_buf, out_used, length);
            out_used += length;
        }
        // len, the size of the message segment, follows the bytes queued.
        len = out_used;
    }

    /** Writes the queued records (length bytes of them) and empties the buffer. */
    public synchronized void write(DataOutputStream out, int length) throws ShareNetException
    {
        try
        {
            // A length beyond what is queued writes only the queued bytes. If the write throws,
            // reset is not reached and the records stay queued.
            out.write(out_buf, 0, Math.min(length, out_used));
        }
        catch (IOException e)
        {
            Object[] msgArgs = { "Connect.C22.ex.txt", e.getMessage() };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
        reset();
    }
}
