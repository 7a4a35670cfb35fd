/*
 * Longer variant of the Xhrscm1V6 request segment: the dbms name goes out with a length prefix in
 * a 32-byte field instead of 8 bytes, and setdbms lets callers set it. These fields have the same
 * names as the superclass ones but are separate fields. Its own setoptions and write replace the
 * superclass ones, so only the fields declared here are sent.
 */
package com.ralnoro.net.sharenet;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Xhrscm1 extends Xhrscm1V6
{

    int sqpversion;
    String dbms;
    String options_txt;
    String pt2dbpw;
    byte ept2dbpw[];
    private Wqecon con;

    public Xhrscm1(Wqecon wqecon)
    {
        // The superclass constructor sets len to 1045, which is overwritten below.
        super(wqecon);
        sqpversion = 1;
        dbms = "";
        options_txt = "";
        pt2dbpw = "";
        ept2dbpw = new byte[4];
        con = null;
        con = wqecon;
        // 4 version + 2 length + 32 dbms + 1025 options + 4 options length + 4 password bytes =
        // 1071.
        len = 1071;
    }

    public synchronized void setoptions(String s)
    {
        options_txt = s;
    }

    public synchronized void setdbms(String s)
    {
        dbms = s;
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
            String messageIndex = "Sharenet.S463.ex.txt";
            Object[] msgArgs = { messageIndex, encoding };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", msgArgs));
        }
        // Encoded outside the try, before the version int is written.
        byte[] dbmsData = encoder.toByteArray(dbms, 0, dbms.length());
        // Example: a 40-byte encoded name sends 32 as the prefix followed by its first 32 bytes; a
        // 10-byte name sends 10, then 22 padding bytes.
        int dLen = Math.min(dbmsData.length, 32);
        try
        {
            dataoutputstream.writeInt(sqpversion);
            dataoutputstream.writeShort((short) dLen);
            dataoutputstream.write(dbmsData, 0, dLen);
            // Same padding as writeStringAndPad: whole encoded spaces first, then zeros up to 32.
            if (dLen < 32)
            {
                byte[] blank = encoder.toByteArray(" ", 0, 1);
                int x=dLen;
                while (x+blank.length<=32)
                {
                    dataoutputstream.write(blank);
                    x+=blank.length;
                }
                while (x<32)
                {
                    dataoutputstream.write(0);
                    x++;
                }
            }
            
            int oLen = 0;
            oLen = writeStringAndPad(dataoutputstream, options_txt, 1025, encoder);
            // Counts only the options text bytes, at most 1025, not the padding.
            dataoutputstream.writeInt(oLen);
            dataoutputstream.write(ept2dbpw, 0, 4);
        }
        catch(IOException ioexception)
        {
            Encoder.returnInstance(encoder);
            String messageIndex = "Sharenet.S298.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
        Encoder.returnInstance(encoder);
    }
}
