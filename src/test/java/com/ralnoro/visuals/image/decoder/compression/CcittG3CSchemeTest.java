/*
 * Checks CCITT Group 3 two-dimensional decoding with three rows of width 8. Each row is coded
 * against the row above.
 */
package com.ralnoro.visuals.image.decoder.compression;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CcittG3CSchemeTest {

    @Test
    public void secondTwoDimensionalRowUsesRowAboveAsReference() throws Exception {
        String eol = "000000000001";
        String bits = eol
                + "1" + "0111" + "011" + "0111" + eol  // 1D row: white 2, black 4, white 2
                + "0" + "001" + "10011" + "0000110111" + eol  // 2D row, horizontal: white 8, black 0
                + "0" + "1";  // 2D row, vertical 0: same as the row above
        // Packs the bit string into bytes, most significant bit first, leaving the unused low bits
        // of the last byte as zero.
        byte[] in = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bits.length(); i++)
            if (bits.charAt(i) == '1')
                in[i / 8] |= 0x80 >> (i % 8);
        // Width 8 with three rows; the 3 passed after the width is the row count that matches the
        // three output bytes.
        byte[] out = new CcittG3CScheme(in, 8, 3, 3).uncompress();
        // Row 1, white 2, black 4, white 2, gives 11000011 (0xc3) with white as 1. Row 2 is all
        // white (0xff), and row 3 copies it.
        assertArrayEquals(new byte[] {(byte) 0xc3, (byte) 0xff, (byte) 0xff}, out);
    }
}
