package com.ralnoro.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The metadata API's safe encryption of stored texts: upper-case hex that decrypts to the text. */
public class UtilTest {

  @Test
  public void encryptsToHexAndBack() {
    String text = "heABCDEFGHLKJSOIJWERLKWJ LDSFJ SF SAFSF person a";
    String hex = Util.safeEncrypt(text);
    // Hex digits come in pairs and only in upper case.
    assertTrue(hex, hex.matches("([0-9A-F]{2})+"));
    assertEquals(text, Util.safeDecrypt(hex));
    // null decrypts to null rather than throwing.
    assertNull(Util.safeDecrypt(null));
  }
}
