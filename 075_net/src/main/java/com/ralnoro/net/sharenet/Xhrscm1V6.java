/*
 * Request segment made of a version int, dbms in an 8-byte field, the options text in a 1025-byte
 * field, the count of options text bytes and four password bytes. Strings are encoded with the
 * connection's encoding through an Encoder that is handed back once writing ends.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Xhrscm1V6 extends Wqemseg
{

    int sqpversion;
    String dbms;
    String options_txt;
    String pt2dbpw;
    byte ept2dbpw[];
    private Wqecon con ;

    public Xhrscm1V6(Wqecon wqecon)
    {
        sqpversion = 1;
        dbms = "";
        options_txt = "";
        pt2dbpw = "";
        ept2dbpw = new byte[4];
        con = null;
        con = wqecon;
        // 4+8+1025+4+4 = 1045, the number of bytes write emits.
        len = 1045;
    }

    public synchronized void setoptions(String s)
    {
        options_txt = s;
    }

    public synchronized void write(DataOutputStream dataoutputstream, int i)
            throws ShareNetException
    {
        String encoding = con.getShareEncoding();
        EncoderInterface encoder = null;
        try
        {
            encoder = Encoder.getInstance(encoding);
        } catch (UnsupportedEncodingException u)
        {
            String messageIndex = "Sharenet.S464.ex.txt";
            Object[] msgArgs = { messageIndex, encoding };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", msgArgs));
        }
        try
        {
            dataoutputstream.writeInt(sqpversion);
            // dbms is cut to 8 bytes and no length goes with it, so the receiver sees only the
            // padded field.
            writeStringAndPad(dataoutputstream, dbms, 8, encoder);
            int k = 0;
            k = writeStringAndPad(dataoutputstream, options_txt, 1025, encoder);
            // k leaves out padding; an empty options string sends 0 after 1025 padding bytes.
            dataoutputstream.writeInt(k);
            dataoutputstream.write(ept2dbpw, 0, 4);
        }
        catch(IOException ioexception)
        {
            Encoder.returnInstance(encoder);
            String messageIndex = "Sharenet.S299.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
        Encoder.returnInstance(encoder);
    }
}
