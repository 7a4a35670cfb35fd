/*
 * Checks that the encoder percent-escapes '%', control characters and non-ASCII text as UTF-8
 * bytes and leaves other ASCII such as '<' alone. It also checks that decoding turns a '%' not
 * followed by two hex digits back into itself.
 */
package com.ralnoro.report.render.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApplicationDataEncoderTest
{
    @Test
    public void escapesPercentControlAndNonAsciiAndReadsThemBack()
    {
        String value = "50% of Zürich\n\uD83D\uDE00";
        String encoded = ApplicationDataEncoder.encode(value);
        // '%' becomes %25, the newline %0A, ü its two UTF-8 bytes, and the surrogate pair one
        // four-byte sequence, so decode must rebuild the pair.
        assertEquals("50%25 of Z%C3%BCrich%0A%F0%9F%98%80", encoded);
        assertEquals(value, ApplicationDataEncoder.decode(encoded));
    }

    @Test
    public void plainTextAndStrayPercentReadBackUnchanged()
    {
        assertEquals("a <b>", ApplicationDataEncoder.encode("a <b>"));
        assertEquals("100%", ApplicationDataEncoder.decode("100%"));
        assertEquals("%zz", ApplicationDataEncoder.decode("%zz"));
    }
}
