/*
 * Holds the segment arrays and counters for one exchange and builds its header through Wqeminfo.
 * The int constructor picks three segments or one and the header type. setWQCINIT and then
 * calcNseg decide how many segments the next exchange counts. writeMinfo sends the header from
 * nseg and acc and clears the init flag. Wqeminfo works on this same object: it reads the arrays
 * and curnseg, and stores the received acc back here.
 */
package com.ralnoro.net.sharenet;

import java.io.DataOutputStream;

public class Wqefcb
{

    public static final int Sharenet = 1;
    public static final int Connect = 2;
    public static final int SingleUserSharenet = 3;
    public int acc;
    byte aname[];
    public int nseg;
    int maxseg;
    public byte utype;
    Wqeminfo minfo;
    public Wqemseg wmseg[];
    public Wqeaseg waseg[];
    boolean init;
    /**
     * Segment count from the latest calcNseg; Wqeminfo.readMinfo fills this many answer lengths.
     */
    int curnseg;

    /**
     * Leaves wmseg and waseg null with nseg 0, so a header written from this state carries no
     * segment lengths.
     */
    public Wqefcb()
    {
        acc = 0;
        nseg = 0;
        maxseg = 0;
        init = false;
        curnseg = 0;
        aname = new byte[8];
        utype = Wqeminfo.OTHER;
        minfo = new Wqeminfo(this);
    }

    /**
     * Sharenet, any unknown value and SingleUserSharenet get three segments and WQHTS, and only
     * aname differs between them; Connect gets one segment and WQHTB.
     */
    public Wqefcb(int clientType)
    {
        acc = 0;
        nseg = 0;
        maxseg = 0;
        init = false;
        curnseg = 0;
        aname = new byte[8];
        switch(clientType)
        {
        case 1:
        default:
            aname[0] = 83;
            aname[1] = 65;
            aname[2] = 83;
            aname[3] = 82;
            aname[4] = 77;
            aname[5] = 84;
            aname[6] = 68;
            aname[7] = 65;
            utype = Wqeminfo.WQHTS;
            wmseg = new Wqemseg[3];
            wmseg[0] = new Wqemseg();
            wmseg[1] = new Wqemseg();
            wmseg[2] = new Wqemseg();
            waseg = new Wqeaseg[3];
            waseg[0] = new Wqeaseg();
            waseg[1] = new Wqeaseg();
            waseg[2] = new Wqeaseg();
            maxseg = 3;
            nseg = 3;
            break;

        case 2:
            aname[0] = 83;
            aname[1] = 65;
            aname[2] = 83;
            aname[3] = 88;
            aname[4] = 68;
            aname[5] = 77;
            aname[6] = 82;
            aname[7] = 32;
            utype = Wqeminfo.WQHTB;
            wmseg = new Wqemseg[1];
            wmseg[0] = new Wqemseg();
            waseg = new Wqeaseg[1];
            waseg[0] = new Wqeaseg();
            nseg = 1;
            maxseg = 1;
            break;

        case 3:
            aname[0] = 83;
            aname[1] = 65;
            aname[2] = 83;
            aname[3] = 67;
            aname[4] = 83;
            aname[5] = 82;
            aname[6] = 86;
            aname[7] = 32;
            utype = Wqeminfo.WQHTS;
            wmseg = new Wqemseg[3];
            wmseg[0] = new Wqemseg();
            wmseg[1] = new Wqemseg();
            wmseg[2] = new Wqemseg();
            waseg = new Wqeaseg[3];
            waseg[0] = new Wqeaseg();
            waseg[1] = new Wqeaseg();
            waseg[2] = new Wqeaseg();
            maxseg = 3;
            nseg = 3;
            break;
        }
        // Created last because the Wqeminfo constructor reads utype to choose its header buffer.
        minfo = new Wqeminfo(this);
    }

    public void setMinfoRsvd(short bufferSize)
    {
        minfo.mrsvd = bufferSize;
    }

    /**
     * Index 0 keeps its length, so calcNseg then depends only on segment 0.
     */
    public void setWQCINIT()
    {
        init = true;
        for(int i = 1; i < nseg; i++)
        {
            wmseg[i].len = 0;
        }

    }

    /**
     * Example: after setWQCINIT with wmseg[0].len 0 and waseg[0].len 12 the result is 1, and with
     * both 0 it is 0; without init it is nseg, 3 for Sharenet.
     */
    public int calcNseg()
    {
        curnseg = 0;
        if(init)
        {
            if(wmseg[0].len == 0 && waseg[0].len == 0)
            {
                curnseg = 0;
            } else 
            {
                curnseg = 1;
            }
        } else
        {
            curnseg = nseg;
        }
        return curnseg;
    }

    /**
     * The header lists nseg segments, not curnseg; clearing init makes the next calcNseg return
     * nseg again.
     */
    public void writeMinfo(DataOutputStream dataoutputstream)
            throws ShareNetException
    {
        minfo.msegcnt = (short)nseg;
        minfo.nseg = nseg;
        minfo.macc = acc;
        minfo.write(dataoutputstream);
        init = false;
    }
}
