package com.ralnoro.net.sharenet;

import java.nio.charset.Charset;

/**
 * Translates bytes of text to their EBCDIC code values (US code page 037, the JDK's IBM037
 * charset), as ShareNetConnection.encrypt needs for the password it scrambles.
 */
public class Ebcdic
{
    private static final Charset EBCDIC = Charset.forName("IBM037");

    /**
     * Returns the EBCDIC code (0-255) of each of the first n characters of in, read as ISO-8859-1
     * text; positions past the end of in are blanks.
     */
    public int[] translate(byte[] in, int n)
    {
        int[] out = new int[n];
        // ISO-8859-1 maps each byte to one char, so character i is byte i; an n past in.length is
        // clipped here.
        String text = new String(in, 0, Math.min(n, in.length), java.nio.charset.StandardCharsets.ISO_8859_1);
        byte[] codes = text.getBytes(EBCDIC);
        // The IBM037 blank pads the positions past the end of in.
        byte blank = " ".getBytes(EBCDIC)[0];
        for (int i = 0; i < n; i++)
            out[i] = (i < codes.length ? codes[i] : blank) & 0xFF;
        return out;
    }
}
