/*
 * Represents the seven weekdays as fixed instances that pair a key with the java.util.Calendar
 * day-of-week number. Each day can step to the next or previous day in a cycle and give
 * locale-dependent names. DAYS is ordered to match Calendar's numbering, which starts with Sunday
 * as 1, so the int lookup indexes it by that number minus one.
 */
package com.ralnoro.framework.commons.time;

import java.util.Calendar;
import java.util.Locale;

public final class Day extends PeriodType {

  private static final long serialVersionUID = 1L;

  public static final Day SUNDAY = new Day(Calendar.SUNDAY, "Sunday");
  public static final Day MONDAY = new Day(Calendar.MONDAY, "Monday");
  public static final Day TUESDAY = new Day(Calendar.TUESDAY, "Tuesday");
  public static final Day WEDNESDAY = new Day(Calendar.WEDNESDAY, "Wednesday");
  public static final Day THURSDAY = new Day(Calendar.THURSDAY, "Thursday");
  public static final Day FRIDAY = new Day(Calendar.FRIDAY, "Friday");
  public static final Day SATURDAY = new Day(Calendar.SATURDAY, "Saturday");

  /**
   * Order matters: getDay(int) relies on position i holding the day whose Calendar value is i + 1.
   */
  public static final Day[] DAYS = { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY };

  public static Day getDay(final String key) {
    return (Day)getInstance(key, DAYS);
  }

  /**
   * Takes a Calendar day-of-week value from 1 to 7, e.g. Calendar.MONDAY gives DAYS[1]; any value
   * outside that range throws ArrayIndexOutOfBoundsException.
   */
  public static Day getDay(final int calendarValue) {
    return DAYS[calendarValue - 1];
  }

  private final int _calendarValue;

  private Day(final int calendarValue, final String key) {
    super(key);
    _calendarValue = calendarValue;
  }

  public int getCalendarValue() {
    return _calendarValue;
  }

  @Override
  public PeriodType next() {
    return nextDay();
  }

  @Override
  public PeriodType prev() {
    return prevDay();
  }

  /**
   * Wraps from Saturday to Sunday so the week cycles; for every other day the next Calendar number
   * is the next day.
   */
  public Day nextDay() {
    int d = getCalendarValue();
    if (d == Calendar.SATURDAY) {
      d = Calendar.SUNDAY;
    } else {
      d++;
    }
    return getDay(d);
  }

  public Day prevDay() {
    int d = getCalendarValue();
    if (d == Calendar.SUNDAY) {
      d = Calendar.SATURDAY;
    } else {
      d--;
    }
    return getDay(d);
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.DAY;
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.framework.commons.time.PeriodType#getLabel(java.util.Locale)
   */
  @Override
  public String getLabel(final Locale locale) {
    // Indexes the weekday names directly by the Calendar value, not by the day's position in DAYS.
    return getDateFormatSymbols(locale).getWeekdays()[getCalendarValue()];
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.framework.commons.time.PeriodType#getAbbreviation(java.util.Locale)
   */
  @Override
  public String getAbbreviation(final Locale locale) {
    return getDateFormatSymbols(locale).getShortWeekdays()[getCalendarValue()];
  }
}
