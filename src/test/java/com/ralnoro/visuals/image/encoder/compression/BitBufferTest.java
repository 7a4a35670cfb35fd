/*
 * Checks that a 12-bit unit read from BitBuffer takes its bits from two adjacent bytes.
 */
package com.ralnoro.visuals.image.encoder.compression;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitBufferTest {

    @Test
    public void readsUnitSpanningTwoBytes() throws Exception {
        BitBuffer buffer = new BitBuffer(new byte[] {(byte) 0x80, 0x01, 0});
        buffer.setUnitSize(12);
        // 0x180 is 0x1 << 8 | 0x80: the first byte gives the low eight bits, and the low four bits
        // of the second byte give the high ones.
        assertEquals(0x180, buffer.read());
    }
}
