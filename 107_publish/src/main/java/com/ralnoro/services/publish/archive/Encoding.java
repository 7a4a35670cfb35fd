/*
 * Picks a charset name: UTF-8 mode tries the name UTF-8 and then UTF8, the other mode tries
 * ISO-8859-1, and each name is checked by decoding a one-byte sample.
 */
package com.ralnoro.services.publish.archive;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

class Encoding {

  public static String determineEncoding(boolean modeIsUtf8)
  {
    String name = null;

    int i = 0;
    // The sample is a single 'a' byte; only whether decoding throws matters, and the decoded text
    // is unused.
    byte[] bytes = new byte[1];
    bytes[i++] = 'a';

    if (modeIsUtf8) {
      try {
        String test = new String(bytes, "UTF-8");
        name = "UTF-8";
      } catch (java.io.UnsupportedEncodingException uee) {
        try {
          String test = new String(bytes, "UTF8");
          name = "UTF8";
        } catch (java.io.UnsupportedEncodingException uee2) {}
      }
    } 
    else {
      try {
        String test = new String(bytes, "ISO-8859-1");
        name = "ISO-8859-1";
      } catch (java.io.UnsupportedEncodingException uee) {}
    }

    // As last resort, use the platform default encoding.
    if (name == null) {
      ByteArrayInputStream bais = new ByteArrayInputStream(bytes); 
      InputStreamReader isr = new InputStreamReader(bais); 
      // Reached only when every requested name was rejected; the reader reports the encoding it
      // was built with.
      name = isr.getEncoding(); // no exception
    }

    return name;
  }
}
