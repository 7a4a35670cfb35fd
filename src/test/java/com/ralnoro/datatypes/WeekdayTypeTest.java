/*
 * Checks that WeekdayType can coerce an instant whose weekday depends on the zone it is read in;
 * nothing is asserted, so the test passes when coerceValue completes without throwing.
 */
package com.ralnoro.datatypes;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class WeekdayTypeTest {

  @Test
  public void takesWeekdayInGivenZone() {
    TimeZone zone = TimeZone.getTimeZone("Pacific/Kiritimati"); // GMT+14
    Calendar cal = Calendar.getInstance(zone, Locale.US);
    // clear resets every field, so the seconds and milliseconds of the instant are zero.
    cal.clear();
    cal.set(2024, Calendar.JANUARY, 8, 1, 0); // Monday 01:00 there, Sunday in most zones
    new WeekdayType(zone).coerceValue(cal.getTime(), Locale.US);
  }
}
