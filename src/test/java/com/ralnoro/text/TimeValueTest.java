/*
 * 65 seconds in MMSS10.4 gives 1:05.0000, and 3630 seconds in HHMM10.4 gives 1:00.5000, half a
 * minute. Both are right-aligned in ten columns.
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Time formats pad a short fraction with zeros up to the decimals asked for. */
public class TimeValueTest {

  @Test
  public void mmssPadsTheFractionOfWholeSeconds() {
    assertEquals(" 1:05.0000", SASFormat.getInstance("MMSS10.4").format(Double.valueOf(65)));
  }

  @Test
  public void hhmmPadsTheFractionOfWholeMinutes() {
    assertEquals(" 1:00.5000", SASFormat.getInstance("HHMM10.4").format(Double.valueOf(3630)));
  }
}
