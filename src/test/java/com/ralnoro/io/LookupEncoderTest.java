/*
 * Checks that a LookupEncoder built from a full, reversed 256-entry table maps byte 0 back to char
 * 255.
 */
package com.ralnoro.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupEncoderTest {

  @Test
  public void invertsLastEntryOfFullTable() {
    char[] fromUnicode = new char[256];
    for (int i = 0; i < fromUnicode.length; i++)
      fromUnicode[i] = (char) (255 - i);
    LookupEncoder encoder = new LookupEncoder("reversed", null, fromUnicode);
    assertEquals((char) 255, encoder.toChar((byte) 0));
  }
}
