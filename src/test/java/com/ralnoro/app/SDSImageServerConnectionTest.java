/*
 * Writes a reply of three big-endian ints (the new-file code, 0 and 0x80000000) and reads it back.
 * The length is expected as 2147483648, not as a negative int.
 */
package com.ralnoro.app;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class SDSImageServerConnectionTest {

    @Test
    public void aNewFileOf2GiBIsRead() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeInt(SDSImageServerConnection.Reply.REPL_NEW);
        d.writeInt(0);
        // As an int this value is Integer.MIN_VALUE, so a signed read would give -2147483648.
        d.writeInt(0x80000000);
        SDSImageServerConnection.Reply r =
            SDSImageServerConnection.Reply.readResponse(new ByteArrayInputStream(b.toByteArray()), 0);
        assertEquals(0x80000000L, r.length());
    }
}
