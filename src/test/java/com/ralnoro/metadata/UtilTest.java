/*
 * Checks the text encryption and SAS datetime conversions of Util. Encryption must give upper-case
 * hex pairs that decrypt to the text, and null must decrypt to null. The datetime test sets the
 * default zone to Europe/Berlin, checks a winter and a summer instant each against its own offset,
 * and restores the previous zone afterwards.
 */
package com.ralnoro.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

import com.ralnoro.text.SASDateTimeFormat;

/** The metadata API's safe encryption of stored texts: upper-case hex that decrypts to the text. */
public class UtilTest {

  @Test
  public void encryptsToHexAndBack() {
    String text = "heABCDEFGHLKJSOIJWERLKWJ LDSFJ SF SAFSF person a";
    String hex = Util.safeEncrypt(text);
    assertTrue(hex, hex.matches("([0-9A-F]{2})+"));
    assertEquals(text, Util.safeDecrypt(hex));
    assertNull(Util.safeDecrypt(null));
  }

  /**
   * A SAS datetime is the date less its own zone offset (winter or summer time), whatever the
   * season now, and reads back to the same date.
   */
  @Test
  public void dateTimesUseTheOffsetOfTheirOwnDate() {
    TimeZone saved = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    try {
      // noon in Berlin: 11:00 GMT in January (UTC+1), 10:00 GMT in July (UTC+2)
      long winter = gmt(Calendar.JANUARY, 11);
      long summer = gmt(Calendar.JULY, 10);
      // Expected values are noon in Berlin less its offset: 11:00 GMT less one hour gives 10:00
      // GMT, and 10:00 GMT less two hours gives 08:00 GMT.
      double sasWinter = SASDateTimeFormat.javaDateToSASDateTime(gmt(Calendar.JANUARY, 10));
      double sasSummer = SASDateTimeFormat.javaDateToSASDateTime(gmt(Calendar.JULY, 8));
      assertEquals(sasWinter, Util.getSASDateTimeLongForDate(new Date(winter)), 0);
      assertEquals(sasSummer, Util.getSASDateTimeLongForDate(new Date(summer)), 0);
      // The reverse conversion must add the same offset back, giving the original instant.
      assertEquals(new Date(winter), Util.getDateForDoubleSASDateTimeString(String.valueOf(sasWinter)));
      assertEquals(new Date(summer), Util.getDateForDoubleSASDateTimeString(String.valueOf(sasSummer)));
    } finally {
      TimeZone.setDefault(saved);
    }
  }

  private static long gmt(int month, int hour) {
    Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    // clear drops the fields of the current time, so seconds and milliseconds stay zero and only
    // the set day and hour remain.
    day.clear();
    day.set(2020, month, 15, hour, 0);
    return day.getTimeInMillis();
  }
}
