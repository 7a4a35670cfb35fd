/*
 * Formats values that a VALUE format's ranges miss: the missing value .C, which is not among .a
 * and .b, and a label naming a format that does not exist.
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import com.ralnoro.MissingValues;

import org.junit.Test;

/** Values a VALUE format's ranges do not hold take its OTHER label or a default format. */
public class ValueEntryTest {

  @Test
  public void anUnmatchedMissingValueWithFuzzTakesTheOtherLabel() throws Exception {
    SASUserDefinedFormat.createFormat("value fuzzmiss (fuzz=0.5) .a='A' .b='B' 1='one' other='x'");
    // The OTHER label x is padded to three, the width of the longest label, one.
    assertEquals("x  ", SASFormat.getInstance("FUZZMISS.").format(MissingValues.C));
  }

  @Test
  public void aLabelNamingAnUnknownFormatFallsBackToADefaultFormat() throws Exception {
    SASUserDefinedFormat.createFormat("value unkfmt 1=[NOSUCH5.] other='x'");
    assertEquals("         1", SASFormat.getInstance("UNKFMT.").format(Double.valueOf(1)));
  }
}
