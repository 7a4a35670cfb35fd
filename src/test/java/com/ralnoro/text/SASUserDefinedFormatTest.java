/*
 * Defines VALUE formats with createFormat, looks them up by name plus a trailing dot, and checks
 * the labels. Each label is padded to the width of the longest one, five here, as in "two  " and
 * "late ".
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** VALUE statements are parsed into ranges that map values to labels. */
public class SASUserDefinedFormatTest {

  @Test
  public void anEmptyLabelEndsAtItsClosingQuote() throws Exception {
    // The empty label for 1 must end at its second quote, or 2 and 3 would get no labels of their
    // own.
    SASUserDefinedFormat.createFormat("value emptylbl 1='' 2='two' 3='three'");
    SASFormat format = SASFormat.getInstance("EMPTYLBL.");
    assertEquals("two  ", format.format(Double.valueOf(2)));
    assertEquals("three", format.format(Double.valueOf(3)));
  }

  @Test
  public void characterRangesMayRunFromLowAndToHigh() throws Exception {
    SASUserDefinedFormat.createFormat("value $openrng low-'b'='early' 'c'-high='late'");
    SASFormat format = SASFormat.getInstance("$OPENRNG.");
    assertEquals("early", format.format("a"));
    assertEquals("late ", format.format("x"));
  }
}
