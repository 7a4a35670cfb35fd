/*
 * Looks formats up by name with SASFormat.getInstance and checks output width and padding and
 * reading a number written with grouping. It also checks that getInstance2 accepts a lower-case
 * name.
 */
package com.ralnoro.text;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** Formats looked up by name in the format table format a number and a date. */
public class SASFormatTest {

  @Test
  public void formatsByNameFormatNumbersAndDates() {
    // COMMA10.2 right-aligns in ten columns; 1,234.50 has eight characters, so two spaces lead.
    assertEquals("  1,234.50", SASFormat.getInstance("COMMA10.2").format(Double.valueOf(1234.5)));
    assertEquals("     -$12.50", SASFormat.getInstance("DOLLAR12.2").format(Double.valueOf(-12.5)));
    // 21915 days after 1 January 1960
    assertEquals("01/01/2020", SASFormat.getInstance("MMDDYY10.").format(Double.valueOf(21915)));
    // clear() drops the current time of day, leaving midnight local time on the day set below.
    Calendar day = Calendar.getInstance();
    day.clear();
    day.set(2020, Calendar.JANUARY, 1);
    assertEquals("01JAN2020", SASFormat.getInstance("DATE9.").format(day.getTime()));
  }

  @Test
  public void readsANumberWrittenWithGroupingWithF() throws Exception {
    assertEquals(Double.valueOf(1234), SASFormat.getInstance("F8.").parseObject("1,234"));
  }

  @Test
  public void checkedLookupAcceptsALowerCaseName() throws Exception {
    assertEquals("  1,234.50", SASFormat.getInstance2("comma10.2", null).format(Double.valueOf(1234.5)));
  }
}
