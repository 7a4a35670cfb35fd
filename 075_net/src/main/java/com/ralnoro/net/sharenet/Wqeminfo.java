/*
 * Encodes and decodes the header that comes before each exchange. The header has a fixed 16-byte
 * part, one pair of int lengths per segment taken from or given to the owning Wqefcb, and an
 * optional 32-byte trailer whose form depends on the header type. write and readMinfo are
 * synchronized and share the trailer buffers bv and sv. An IOException becomes a ShareNetException
 * whose localized text joins the message key and the cause.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Wqeminfo
{

    short msegcnt;
    short mhdrl;
    short mrsvd;
    short mfuture;
    byte mflg1;
    byte mflg2;
    byte mflg3;
    byte utype;
    int macc;
    int mlen[];
    int nseg;
    int length;
    Wqefcb fcb;
    /**
     * Header type codes, compared with the owner's utype when writing and with the received utype
     * when reading.
     */
    static byte WQHTB = 0;
    static byte WQHTL = 1;
    static byte WQHTS = 2;
    static byte WQHTC = 3;
    static byte OTHER = 4;
    byte bv[];
    short sv[];
    private String messageIndex;

    public Wqeminfo(Wqefcb owner)
    {
        msegcnt = 0;
        mhdrl = 0;
        mrsvd = 0;
        mfuture = 0;
        mflg1 = 0;
        mflg2 = 0;
        mflg3 = 0;
        utype = 0;
        macc = 0;
        // Holds up to 20 received lengths, which bounds the count readMinfo accepts.
        mlen = new int[20];
        nseg = 0;
        // Size of the fixed part: four shorts, four bytes and one int.
        length = 16;
        fcb = owner;
        for(int i = 0; i < 20; i++)
        {
            mlen[i] = 0;
        }

        // OTHER allocates neither buffer and leaves mhdrl 0, so write sends no trailer.
        if(fcb.utype == WQHTB)
        {
            bv = new byte[32];
            mhdrl = 32;
        } else
        {
            if(fcb.utype == WQHTS)
            {
                sv = new short[16];
                mhdrl = 32;
                return;
            }
        }
    }

    /**
     * Byte count for Sharenet with nseg 3: 16 fixed + 3*8 lengths + 32 trailer = 72. Both segment
     * arrays must hold at least nseg entries.
     */
    public synchronized void write(DataOutputStream dataoutputstream)
            throws ShareNetException
    {
        try
        {
            dataoutputstream.writeShort(msegcnt);
            dataoutputstream.writeShort(mfuture);
            dataoutputstream.writeShort(mhdrl);
            dataoutputstream.writeShort(mrsvd);
            dataoutputstream.write(mflg1);
            dataoutputstream.write(mflg2);
            dataoutputstream.write(mflg3);
            dataoutputstream.write(fcb.utype);
            dataoutputstream.writeInt(macc);
            for(int i = 0; i < nseg; i++)
            {
                dataoutputstream.writeInt(fcb.wmseg[i].len);
                dataoutputstream.writeInt(fcb.waseg[i].len);
            }

            // WQHTS sends 16 shorts and WQHTB the 32-byte bv, 32 bytes either way; any other type
            // sends nothing even when mhdrl is set.
            if(mhdrl != 0)
            {
                if(fcb.utype == WQHTS)
                {
                    for(int j = 0; j < 16; j++)
                    {
                        dataoutputstream.writeShort(sv[j]);
                    }

                } else
                if(fcb.utype == WQHTB)
                {
                    dataoutputstream.write(bv, 0, 32);
                }
            }
            dataoutputstream.flush();
        }
        catch(IOException ioexception)
        {
            messageIndex = "Sharenet.S292.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
    }

    /**
     * count is the number of int lengths after the fixed part; the owner's curnseg, set by
     * calcNseg, decides how many answer segments get a length.
     */
    public synchronized void readMinfo(DataInputStream datainputstream, int count)
            throws ShareNetException
    {
        try
        {
            msegcnt = datainputstream.readShort();
            mfuture = datainputstream.readShort();
            mhdrl = datainputstream.readShort();
            mrsvd = datainputstream.readShort();
            mflg1 = datainputstream.readByte();
            mflg2 = datainputstream.readByte();
            mflg3 = datainputstream.readByte();
            utype = datainputstream.readByte();
            macc = datainputstream.readInt();
            // The received acc reaches the owner before the checks below, so it is updated even
            // when they fail.
            fcb.acc = macc;
            // These checks run after the fixed part has been consumed; a bad count or a negative
            // mhdrl surfaces as ShareNetException.
            if(count < 0 || count > mlen.length)
            {
                throw new IOException("Invalid segment length count: " + count);
            }
            if(mhdrl < 0)
            {
                throw new IOException("Invalid header length: " + mhdrl);
            }
            for(int j = 0; j < count; j++)
            {
                mlen[j] = datainputstream.readInt();
            }

            if(mhdrl != 0)
            {
                // WQHTS always reads 32 bytes whatever mhdrl says; other types read exactly mhdrl
                // bytes into a fresh bv.
                if(utype == WQHTS)
                {
                    if(sv == null)
                    {
                        sv = new short[16];
                    }
                    for(int k = 0; k < 16; k++)
                    {
                        sv[k] = datainputstream.readShort();
                    }

                } else
                {
                    bv = new byte[mhdrl];
                    datainputstream.readFully(bv, 0, mhdrl);
                }
            }
            // With no lengths received, every segment counted by curnseg is reset to 0.
            if(count == 0)
            {
                for(int l = 0; l < fcb.curnseg; l++)
                {
                    fcb.waseg[l].len = 0;
                }

            } else
            {
                // mlen holds alternating message/answer lengths; answer lengths sit at the odd indexes
                int seg = 0;
                // Example: curnseg 2 and count 4 give waseg[0].len = mlen[1] and waseg[1].len =
                // mlen[3].
                int lenIndex = 1;
                for(int segCount = fcb.curnseg; seg < segCount; lenIndex += 2)
                {
                    fcb.waseg[seg].len = mlen[lenIndex];
                    seg++;
                }

            }
        }
        catch(IOException ioexception)
        {
            messageIndex = "Sharenet.S293.ex.txt";
            Object msgArgs[] = {
                messageIndex, ioexception.getMessage()
            };
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", msgArgs));
        }
    }
}
