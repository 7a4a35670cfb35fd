/*
 * Checks the UTF-32 writer of Encoder on a string too long for an unsigned 16-bit length, and that
 * an Encoder built for UTF-8 is not equal to the default one.
 */
package com.ralnoro.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class EncoderTest {

  @Test
  public void writesUTF32StringOver65535Bytes() throws Exception {
    // 70000 exceeds 65535, the largest length the two-byte prefix of DataOutputStream.writeUTF can
    // hold.
    char[] chars = new char[70000];
    Arrays.fill(chars, 'a');
    String s = new String(chars);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Encoder.writeUTF32(s, new DataOutputStream(bytes));
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    // readInt consumes the leading int that writeUTF32 wrote and hands it to readUTF, which then
    // reads the string back.
    assertEquals(s, Encoder.readUTF(in, in.readInt()));
  }

  @Test
  public void comparesWithDefaultEncoder() throws Exception {
    assertFalse(new Encoder("UTF-8").equals(new Encoder()));
  }
}
