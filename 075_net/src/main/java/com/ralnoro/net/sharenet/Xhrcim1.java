/*
 * Request segment of fixed values: two ints, an 8-byte name, a short, four password bytes, a
 * 35-byte release text and a 5-byte type text. write encodes the strings with an Encoder taken for
 * the connection's encoding and hands it back through returnInstance.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Xhrcim1 extends Wqemseg
{

    int worktno;
    int newtno;
    String name;
    short mstin;
    String sapw;
    byte esapw[];
    String type;
    String release;
    private Wqecon con;

    public Xhrcim1(Wqecon wqecon)
    {
        worktno = 0;
        newtno = 1;
        name = "JAVAAPP";
        mstin = 0;
        sapw = "";
        esapw = new byte[4];
        type = "Java\0";
        // 35 characters including the trailing NUL, so a one-byte encoding fills its 35-byte field
        // with no padding; type fills its 5 bytes the same way.
        release = "1.0 of the remote engine emulation\0";
        con = null;
        con = wqecon;
        // 4+4+8+2+4+35+5 = 62, the number of bytes write emits.
        len = 62;
    }

    public synchronized void write(DataOutputStream dataoutputstream, int i)
            throws ShareNetException
    {
        // An unsupported encoding fails before anything is written to the stream.
        String encoding = con.getShareEncoding();
        EncoderInterface encoder = null;
        try
        {
            encoder = Encoder.getInstance(encoding);
        } catch (UnsupportedEncodingException u)
        {
            String messageIndex = "Sharenet.S462.ex.txt";
            Object[] msgArgs = { messageIndex, encoding };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", msgArgs));
        }

        try
        {
            dataoutputstream.writeInt(worktno);
            dataoutputstream.writeInt(newtno);
            writeStringAndPad(dataoutputstream, name, 8, encoder);
            dataoutputstream.writeShort(mstin);
            // esapw goes out as four raw bytes and is not derived from sapw here.
            dataoutputstream.write(esapw, 0, 4);
            writeStringAndPad(dataoutputstream, release, 35, encoder);
            writeStringAndPad(dataoutputstream, type, 5, encoder);
        }
        catch(IOException ioexception)
        {
            // Handed back here too, so the encoder is returned before the wrapped exception
            // leaves.
            Encoder.returnInstance(encoder);
            String messageIndex = "Sharenet.S296.ex.txt";
            Object[] msgArgs = { messageIndex, ioexception.getMessage() };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
        Encoder.returnInstance(encoder);
    }
}
