package com.ralnoro.servlet.util;

import java.io.UnsupportedEncodingException;

/**
 * Encodes a text (typically a whole URL) so that it can be carried as the value of a request
 * parameter of another URL. Unlike form encoding, a space is written as %20 rather than '+', so the
 * value reads the same whether a server decodes it as a query or as a path.
 */
public final class URLEncoder
{
    private static final String HEX = "0123456789ABCDEF";

    private URLEncoder()
    {
    }

    /**
     * Percent-encodes every byte of the text, in the given character encoding, except the
     * unreserved characters (letters and digits of US-ASCII, '-', '_', '.' and '~').
     *
     * @param s the text; null gives null
     * @param enc the character encoding of the escaped bytes, for instance "UTF-8"
     * @throws UnsupportedEncodingException if the encoding is not supported
     */
    public static String encodeURL(String s, String enc) throws UnsupportedEncodingException
    {
        if (s == null)
            return null;
        // Encoded byte by byte, so a character outside US-ASCII becomes several escapes: "a b/é"
        // in UTF-8 gives "a%20b%2F%C3%A9".
        byte[] bytes = s.getBytes(enc);
        StringBuffer sb = new StringBuffer(bytes.length + 16);
        for (int i = 0; i < bytes.length; i++)
        {
            // Masked to 0..255 because Java bytes are signed; both hex digits then index HEX
            // within range.
            int b = bytes[i] & 0xFF;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9')
                || b == '-' || b == '_' || b == '.' || b == '~')
                sb.append((char) b);
            else
                sb.append('%').append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 0xF));
        }
        return sb.toString();
    }
}
