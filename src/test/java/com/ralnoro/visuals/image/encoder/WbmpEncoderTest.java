/*
 * Checks that WbmpEncoder writes opaque black pixels as 0 bits and white as 1 bits in the encoded
 * row.
 */
package com.ralnoro.visuals.image.encoder;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class WbmpEncoderTest {

    @Test
    public void opaqueBlackPixelsBecomeZeroBits() throws Exception {
        int b = 0xff000000, w = 0xffffffff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One row of eight pixels: white first, then seven black.
        new WbmpEncoder(8, 1, new int[] {w, b, b, b, b, b, b, b}, out).encode();
        // header: type, fix header, width 8, height 1; then the row
        assertEquals(0x80, out.toByteArray()[4] & 0xff);
    }
}
