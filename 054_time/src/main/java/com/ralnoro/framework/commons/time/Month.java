/*
 * Represents the twelve calendar months as fixed instances that pair a key with the
 * java.util.Calendar month number. Each month can step to the next or previous month in a cycle
 * and give locale-dependent names. Calendar numbers months from 0 for January, so MONTHS is
 * indexed by that value directly, whereas Day subtracts one.
 */
package com.ralnoro.framework.commons.time;

import java.util.Calendar;
import java.util.Locale;

public final class Month extends PeriodType {

  private static final long serialVersionUID = 1L;

  public static final Month JANUARY = new Month(Calendar.JANUARY, "January");
  public static final Month FEBRUARY = new Month(Calendar.FEBRUARY, "February");
  public static final Month MARCH = new Month(Calendar.MARCH, "March");
  public static final Month APRIL = new Month(Calendar.APRIL, "April");
  public static final Month MAY = new Month(Calendar.MAY, "May");
  public static final Month JUNE = new Month(Calendar.JUNE, "June");
  public static final Month JULY = new Month(Calendar.JULY, "July");
  public static final Month AUGUST = new Month(Calendar.AUGUST, "August");
  public static final Month SEPTEMBER = new Month(Calendar.SEPTEMBER, "September");
  public static final Month OCTOBER = new Month(Calendar.OCTOBER, "October");
  public static final Month NOVEMBER = new Month(Calendar.NOVEMBER, "November");
  public static final Month DECEMBER = new Month(Calendar.DECEMBER, "December");

  /**
   * Position i must hold the month whose Calendar value is i, because getMonth(int) indexes by
   * that value.
   */
  public static final Month[] MONTHS =
    { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER,
     DECEMBER };

  public static Month getMonth(final String key) {
    return (Month)getInstance(key, MONTHS);
  }

  /**
   * Takes a Calendar month from 0 to 11, e.g. Calendar.DECEMBER gives MONTHS[11];
   * HierarchyGenerator passes Calendar.MONTH values here. Any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public static Month getMonth(final int calendarValue) {
    return MONTHS[calendarValue];
  }

  private final int _calendarValue;

  private Month(final int calendarValue, final String key) {
    super(key);
    _calendarValue = calendarValue;
  }

  public int getCalendarValue() {
    return _calendarValue;
  }

  @Override
  public PeriodType next() {
    return nextMonth();
  }

  @Override
  public PeriodType prev() {
    return prevMonth();
  }

  /**
   * December wraps to January; every other month steps up by one Calendar value.
   */
  public Month nextMonth() {
    int m = getCalendarValue();
    if (m == Calendar.DECEMBER) {
      m = Calendar.JANUARY;
    } else {
      m++;
    }
    return getMonth(m);
  }

  /**
   * January wraps back to December.
   */
  public Month prevMonth() {
    int m = getCalendarValue();
    if (m == Calendar.JANUARY) {
      m = Calendar.DECEMBER;
    } else {
      m--;
    }
    return getMonth(m);
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.MONTH;
  }

  @Override
  public String getLabel(final Locale locale) {
    // Uses the month-name array indexed by Calendar value, which is 0 for January.
    return getDateFormatSymbols(locale).getMonths()[getCalendarValue()];
  }

  @Override
  public String getAbbreviation(final Locale locale) {
    return getDateFormatSymbols(locale).getShortMonths()[getCalendarValue()];
  }
}
