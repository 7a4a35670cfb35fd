package com.ralnoro.swing.visuals;

import com.ralnoro.util.DateTypes;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A {@link RangeEditor} of dates: the minimum and maximum are {@link DatePicker}s of one kind of
 * date (day, month, time...), and a start after the end is refused.
 */
public class DateRangeEditor extends RangeEditor
{
  private static final long serialVersionUID = 1L;

  /**
   * @param dateType the kind of dates
   * @param minLabel the label of the start
   * @param maxLabel the label of the end
   * @param horizontal true to put the ends side by side, false one above the other
   * @param timeZone the zone dates are read and shown in
   * @param locale the locale of the texts
   */
  public DateRangeEditor(DateTypes dateType, String minLabel, String maxLabel, boolean horizontal, TimeZone timeZone, Locale locale)
  {
    // Both ends are built alike with relative options on, so either can be a date such as today.
    // The locale also goes to the range editor.
    super(new DatePicker(dateType, true, timeZone, locale), new DatePicker(dateType, true, timeZone, locale),
        minLabel, maxLabel, horizontal, locale);
  }
}
