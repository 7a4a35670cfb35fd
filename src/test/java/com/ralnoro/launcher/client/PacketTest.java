/*
 * Checks that Packet.read assembles a ping packet whose bytes arrive one per read call.
 */
package com.ralnoro.launcher.client;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.junit.Test;

public class PacketTest {

    /** A packet that arrives one byte per read is still read whole. */
    @Test
    public void fragmentedPacketIsRead() {
        FilterInputStream oneByteReads = new FilterInputStream(new ByteArrayInputStream(PingPacket.create().serialize())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Capping len at 1 makes every bulk read return at most one byte, so the reader
                // must loop until the packet is whole.
                return super.read(b, off, Math.min(len, 1));
            }
        };
        assertTrue(Packet.read(oneByteReads).isPingPacket());
    }
}
