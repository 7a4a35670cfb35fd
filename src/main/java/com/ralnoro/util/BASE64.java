package com.ralnoro.util;

import java.util.Base64;

/**
 * Base64 encoding (RFC 4648 alphabet, with padding) of byte arrays.
 */
public final class BASE64
{
  private BASE64()
  {
  }

  /**
   * Encodes bytes as Base64 text on one line.
   *
   * @param data the bytes to encode
   * @return the Base64 text; an empty string for an empty array
   */
  public static String encode(byte[] data)
  {
    // The basic encoder writes no line breaks, so long input gives one long line.
    return Base64.getEncoder().encodeToString(data);
  }

  /**
   * Decodes Base64 text; line breaks and other characters outside the alphabet are skipped.
   *
   * @param base64 the Base64 text
   * @return the decoded bytes
   */
  public static byte[] decode(String base64)
  {
    // The MIME decoder, unlike the basic one, also accepts text wrapped into lines. Malformed
    // padding still throws IllegalArgumentException.
    return Base64.getMimeDecoder().decode(base64);
  }
}
