/*
 * Writes a Tcpmsg to bytes and reads it back through a stream that returns at most three bytes per
 * read call. The test checks that the name, number and byte-array fields survive. A reader that
 * trusted one read call to fill its buffer would get a short header and misread every field after
 * it.
 */
package com.ralnoro.net.sharenet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.junit.Test;

public class TcpmsgTest {

    /** A header that arrives a few bytes at a time, as a socket may deliver it, reads back whole. */
    @Test
    public void headerDeliveredInPiecesReadsBack() throws Exception {
        Tcpmsg sent = new Tcpmsg();
        sent.fcode = 7;
        sent.aname = "APPNAME1".getBytes("US-ASCII");
        sent.pname = 8591;
        sent.ccb = new byte[] {1, 2, 3, 4, 5, 6, 7, 8};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));

        FilterInputStream slow = new FilterInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
            public int read(byte[] b, int off, int len) throws IOException {
                // Caps only bulk reads at three bytes; single-byte reads pass through unchanged.
                return super.read(b, off, Math.min(len, 3));
            }
        };
        Tcpmsg received = new Tcpmsg();
        received.read(new DataInputStream(slow));

        assertArrayEquals(sent.aname, received.aname);
        assertEquals(8591, received.pname);
        assertArrayEquals(sent.ccb, received.ccb);
    }
}
