package com.ralnoro.report.render.data;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Makes application data safe to keep as a metadata text value: '%', control characters and
 * anything outside printable ASCII are written as %XX escapes of their UTF-8 bytes; everything
 * else is kept as it is, so plain text reads back unchanged even when it was stored unencoded.
 */
public final class ApplicationDataEncoder
{
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ApplicationDataEncoder()
    {
    }

    public static String encode(String value)
    {
        if (value == null)
            return null;
        StringBuilder buf = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // '%' is escaped too, so literal text never reads back as an escape: "5%" becomes
            // "5%25".
            if (c >= 0x20 && c < 0x7F && c != '%')
            {
                buf.append(c);
            }
            else
            {
                int end = i + 1;
                // A surrogate pair is encoded together so it yields the four UTF-8 bytes of one
                // code point.
                if (Character.isHighSurrogate(c) && end < value.length())
                    end++;
                byte[] bytes = value.substring(i, end).getBytes(StandardCharsets.UTF_8);
                // Each byte becomes two hex digits, e.g. "é" gives %C3%A9.
                for (byte b : bytes)
                    buf.append('%').append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
                // Skips the low surrogate already encoded with its pair.
                i = end - 1;
            }
        }
        return buf.toString();
    }

    /** Reverses {@link #encode(String)}; a '%' not followed by two hex digits is kept as it is. */
    public static String decode(String value)
    {
        // Without '%' there is nothing to decode.
        if (value == null || value.indexOf('%') < 0)
            return value;
        StringBuilder buf = new StringBuilder(value.length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            int hi, lo;
            if (c == '%' && i + 2 < value.length()
                    && (hi = Character.digit(value.charAt(i + 1), 16)) >= 0
                    && (lo = Character.digit(value.charAt(i + 2), 16)) >= 0)
            {
                // Bytes of consecutive escapes are gathered and decoded together, so %C3%A9
                // becomes "é" and not two broken characters.
                bytes.write((hi << 4) | lo);
                i += 2;
                continue;
            }
            flush(bytes, buf);
            buf.append(c);
        }
        flush(bytes, buf);
        return buf.toString();
    }

    private static void flush(ByteArrayOutputStream bytes, StringBuilder buf)
    {
        if (bytes.size() > 0)
        {
            buf.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            bytes.reset();
        }
    }
}
