/*
 * Checks that DoubleType.padDecimalsPlaces pads a number with zeros up to a minimum count of
 * decimals, using the locale's decimal separator, while keeping any decimals the value already
 * has.
 */
package com.ralnoro.datatypes;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** Padding a number's text out to a minimum count of decimals. */
public class DoubleTypePadTest {

  @Test
  public void padsIntegralAndFractionalNumbers() {
    DoubleType type = new DoubleType();
    assertEquals("3.00", type.padDecimalsPlaces(Double.valueOf(3), Locale.US, 2));
    assertEquals("3,0", type.padDecimalsPlaces(Double.valueOf(3), Locale.GERMANY, 1));
    assertEquals("3.50", type.padDecimalsPlaces(Double.valueOf(3.5), Locale.US, 2));
    // The count is only a minimum: 3.25 keeps both of its decimals instead of being cut to one.
    assertEquals("3.25", type.padDecimalsPlaces(Double.valueOf(3.25), Locale.US, 1));
  }
}
