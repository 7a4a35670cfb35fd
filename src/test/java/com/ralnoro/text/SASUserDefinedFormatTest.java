/*
 * Builds user-defined formats from statement text with createFormat, then gets them back through
 * SASFormat.getInstance by upper-case name, a trailing period and an optional width.
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** VALUE and PICTURE statements are parsed into ranges that map values to labels. */
public class SASUserDefinedFormatTest {

  @Test
  public void anEmptyLabelEndsAtItsClosingQuote() throws Exception {
    SASUserDefinedFormat.createFormat("value emptylbl 1='' 2='two' 3='three'");
    SASFormat format = SASFormat.getInstance("EMPTYLBL.");
    // With no width given the output is padded to 5, the length of the longest label "three", so
    // "two" gets two trailing spaces.
    assertEquals("two  ", format.format(Double.valueOf(2)));
    assertEquals("three", format.format(Double.valueOf(3)));
  }

  @Test
  public void characterRangesMayRunFromLowAndToHigh() throws Exception {
    SASUserDefinedFormat.createFormat("value $openrng low-'b'='early' 'c'-high='late'");
    SASFormat format = SASFormat.getInstance("$OPENRNG.");
    assertEquals("early", format.format("a"));
    // "early" sets the width to 5, so "late" is padded with one space.
    assertEquals("late ", format.format("x"));
  }

  @Test
  public void eachInstanceOfASharedFormatKeepsItsOwnWidth() throws Exception {
    SASUserDefinedFormat.createFormat("picture twowidth other='0009'");
    SASUserDefinedFormat.createFormat("value valwidth 1='one'");
    SASFormat narrow = SASFormat.getInstance("TWOWIDTH6.");
    SASFormat wide = SASFormat.getInstance("TWOWIDTH10.");
    // The picture right-aligns 12: width 6 gives four leading spaces, and width 10 gives eight.
    assertEquals("    12", narrow.format(Double.valueOf(12)));
    assertEquals("        12", wide.format(Double.valueOf(12)));
    SASFormat three = SASFormat.getInstance("VALWIDTH3.");
    // Creating a width-6 instance afterward must not widen the width-3 instance made before it.
    SASFormat.getInstance("VALWIDTH6.");
    assertEquals("one", three.format(Double.valueOf(1)));
  }
}
