package com.ralnoro.framework.commons.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The <code>Year</code> class models a year.
 */
public final class Year extends PeriodTypeN {

  private static final long serialVersionUID = 1L;

  private static final String KEY = "Y";

  /**
   * Gets the Year corresponding to the given value, creating it if needed.
   *
   * @param calendarValue The Calendar value.
   * @return The Year corresponding to the given value.
   */
  public static Year getYear(final int calendarValue) {
    // Values below 1 throw, so prevYear() on year 1 throws instead of returning null.
    Year year = (Year) getInstance(KEY, calendarValue);
    if(null == year) {
      year = new Year(calendarValue);
    }
    return year;
  }

  // Constructor
  private Year(final int key) {
    super(KEY, key);
  }

  @Override
  public PeriodType next() {
    return nextYear();
  }

  @Override
  public PeriodType prev() {
    return prevYear();
  }

  /**
   * Gets the next year.
   * 
   * @return The next year.
   */
  public Year nextYear() {
    return Year.getYear(getCalendarValue() + 1);
  }

  /**
   * Gets the previous year.
   *
   * @return The previous year.
   */
  public Year prevYear() {
    // For year 1 this asks for year 0, which the constructor rejects with
    // IllegalArgumentException.
    return Year.getYear(getCalendarValue() - 1);
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.YEAR;
  }
  
  @Override
  protected String getResourceKey() {
    return "Enum.YearN.txt"; // NOI18N
  }

  @Override
  protected String getResourceKeyForAbbreviation() {
    return "Enum.YN.txt"; // NOI18N
  }

  /**
   * Formats the year with the pattern <code>"yyyy"</code>.
   */
  @Override
  public String getCalendarValueAsString() {
    // Get the Calendar value (the year)
    final int year = getCalendarValue();
    // Create a Gregorian Calendar for the year
    final GregorianCalendar gc =
      new GregorianCalendar(year, Calendar.JANUARY, 1);
    // With the "yyyy" pattern, years below 1000 are zero-padded, so 800 gives "0800"; the
    // formatter uses the default time zone and locale.
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
    // Return the four-digit year
    return sdf.format(gc.getTime());
  }
  
}
