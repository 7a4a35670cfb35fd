package com.ralnoro.rmi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.junit.Test;

public class HttpTunnelTest
{
    @Test
    public void aReplyArrivingInPiecesIsForwardedWhole() throws Exception
    {
        // one packet: length 6 (status byte plus 5 bytes), status 0, ack 40, the int 7
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream reply = new DataOutputStream(bytes);
        reply.writeInt(6);
        reply.writeByte(0);
        reply.writeByte(40);
        reply.writeInt(7);
        final byte[] data = bytes.toByteArray();

        HttpTunnel tunnel = new HttpTunnel();
        tunnel.setup("http://127.0.0.1/tunnel");
        // The connection carries the same URL given to setup, and its connect does nothing, so no
        // network is used.
        tunnel.processResponse(new URLConnection(new URL("http://127.0.0.1/tunnel")) {
            public void connect() {
            }

            public InputStream getInputStream() {
                // the network hands over one byte a read, with nothing buffered ahead
                return new InputStream() {
                    int pos;

                    public int read() {
                        return pos < data.length ? data[pos++] & 0xff : -1;
                    }

                    public int read(byte[] b, int off, int len) throws IOException {
                        // Capping len at 1 makes every bulk read return a single byte, so the code
                        // under test has to keep reading until the packet is complete.
                        return super.read(b, off, Math.min(len, 1));
                    }

                    public int available() {
                        // Reporting 0 means the tunnel cannot size its read from available() and
                        // has to rely on the length prefix.
                        return 0;
                    }
                };
            }
        });

        DataInputStream in = tunnel.getInputStream();
        // available reports all 10 bytes, which shows the reply was buffered whole and not passed
        // on a byte at a time.
        assertEquals(data.length, in.available());
        assertEquals(6, in.readInt());
        assertEquals(0, in.readByte());
        assertEquals(40, in.readByte());
        assertEquals(7, in.readInt());
    }
}
