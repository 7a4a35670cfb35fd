/*
 * Checks that findBit scans past the first byte of the wrapped array.
 */
package com.ralnoro.visuals.image.decoder.compression;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitBufferTest {

    @Test
    public void findBitSearchesPastFirstByteOfWrappedArray() {
        BitBuffer buffer = new BitBuffer(new byte[] {0, 1}, BitBuffer.MSB_FILL);
        // The first byte is all zeros, and the second is 00000001, so the first set bit is 8 + 7 =
        // 15.
        assertEquals(15, buffer.findBit(true));
    }
}
