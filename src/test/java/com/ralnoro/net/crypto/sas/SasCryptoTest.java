/*
 * Encrypts 65534 patterned bytes with a SasCrypto built from null, then decrypts the whole output
 * and checks that the exact length and bytes come back.
 */
package com.ralnoro.net.crypto.sas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class SasCryptoTest {

  @Test
  public void decryptsOneFullCipherBlock() throws Exception {
    byte[] plain = new byte[65534];
    for (int i = 0; i < plain.length; i++)
      plain[i] = (byte) (i % 251);
    SasCrypto crypto = new SasCrypto(null);
    ByteArrayOutputStream cipher = new ByteArrayOutputStream();
    int cipherLength = crypto.encrypt(plain, 0, plain.length, cipher);
    // The buffer has room past the expected length, and only the first length bytes are compared.
    byte[] out = new byte[2 * plain.length];
    int length = crypto.decrypt(new ByteArrayInputStream(cipher.toByteArray()), cipherLength, out, 0);
    assertEquals(plain.length, length);
    assertArrayEquals(plain, Arrays.copyOf(out, length));
  }
}
