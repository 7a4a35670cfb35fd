/*
 * Checks that readUnsignedInt returns a positive long when the first byte has its high bit set.
 */
package com.ralnoro.visuals.image.decoder;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class RAStreamTest {

    @Test
    public void unsignedIntWithHighBitSetIsPositive() throws Exception {
        RAStream stream = new RAStream(new BufferRandomAccessor(
                new ByteArrayInputStream(new byte[] {(byte) 0x80, 0, 0, 1})));
        // The bytes 80 00 00 01 read most significant first give 0x80000001, which is 2147483649
        // as a long; as a signed int it would be negative.
        assertEquals(0x80000001L, stream.readUnsignedInt());
    }
}
