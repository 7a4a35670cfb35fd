/*
 * Sends 1.1 through HEX16. and back, so every bit must survive, and parses a sixteen-digit hex
 * string into -1.0.
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** HEX16. shows a number's IEEE bits and reads them back. */
public class ConversionTest {

  @Test
  public void readsBackSixteenHexDigitsExactly() throws Exception {
    SASFormat hex = SASFormat.getInstance("HEX16.");
    assertEquals(Double.valueOf(1.1), hex.parseObject(hex.format(Double.valueOf(1.1))));
    // a leading digit of 8 or more sets the sign bit
    assertEquals(Double.valueOf(-1.0), hex.parseObject("BFF0000000000000"));
  }
}
