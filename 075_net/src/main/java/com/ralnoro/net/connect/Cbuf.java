/*
 * Holds one block read from a DataInputStream in a reusable byte array and exposes it through a
 * second DataInputStream for parsing. read resets the position and length counters and marks the
 * buffer as nearly full, while setTbufsize changes the capacity before later reads.
 */
package com.ralnoro.net.connect;

import com.ralnoro.net.sharenet.ShareNetException;
import com.ralnoro.net.sharenet.Wqeaseg;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Cbuf extends Wqeaseg {
    byte[] buf;
    DataInputStream stream = null;
    int b_pos = 0;
    int init_len = 0;
    int b_len = 0;
    boolean b_use = false;
    boolean in_full = false;

    public Cbuf() {
        this.init_len = 32768;
        this.len = this.init_len;
        this.buf = new byte[this.init_len];
    }

    public Cbuf(int length) {
        this.init_len = length;
        this.buf = new byte[this.init_len];
    }

    /**
     * Growing allocates a larger array and keeps the first len bytes. Shrinking only lowers
     * init_len and keeps the existing, larger array.
     */
    public void setTbufsize(int tbufsize) {
        if (this.init_len > tbufsize) {
            this.init_len = tbufsize;
        } else if (this.init_len < tbufsize) {
            byte[] tempbuf = new byte[tbufsize];
            if (this.len > 0) {
                System.arraycopy(this.buf, 0, tempbuf, 0, this.len);
            }

            this.buf = tempbuf;
            this.init_len = tbufsize;
        }

    }

    private String messageIndex;

    public synchronized void read(DataInputStream stream, int length)
            throws ShareNetException {
        try {
            // readFully blocks until exactly length bytes arrive, so length must fit within buf.
            stream.readFully(this.buf, 0, length);
            InputStream tstream = new ByteArrayInputStream(this.buf);
            this.stream = new DataInputStream(tstream);
        } catch (IOException e) {
            messageIndex = "Connect.C01.ex.txt";
            Object[] messageArg = { this.messageIndex, e.getMessage() };
            throw new ShareNetException(-1, 
                    ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }

        this.b_len = length;
        this.b_pos = 0;
        this.b_use = true;
        // Fewer than four bytes of spare capacity count as full; for example, init_len 32768 and
        // length 32766 leave 2.
        if (this.init_len - length < 4) {
            this.in_full = true;
        } else {
            this.in_full = false;
        }

    }
}
