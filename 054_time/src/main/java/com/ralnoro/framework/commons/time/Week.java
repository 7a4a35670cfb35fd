package com.ralnoro.framework.commons.time;

/**
 * The <code>Week</code> class models a week N within a year.
 */
public final class Week extends PeriodTypeN {

  private static final long serialVersionUID = 1L;

  private static final String KEY = "W";

  /**
   * Gets the Week corresponding to the given value, creating it if needed.
   *
   * @param calendarValue The Calendar value.
   * @return The Week corresponding to the given value.
   */
  public static Week getWeek(final int calendarValue) {
    // Reuses a registered instance where one exists, so repeated calls for one value return the
    // same object. Values below 1 throw IllegalArgumentException.
    Week week = (Week) getInstance(KEY, calendarValue);
    if(null == week) {
      // The new week registers itself in the constructor, so the next lookup finds it.
      week = new Week(calendarValue);
    }
    return week;
  }

  // Constructor
  private Week(int key) {
    super(KEY, key);
  }

  @Override
  public PeriodType next() {
    return nextWeek();
  }

  @Override
  public PeriodType prev() {
    return prevWeek();
  }

  /**
   * Gets the next week, whose value is the current value plus one.
   * 
   * @return The next week.
   */
  public Week nextWeek() {
    // There is no upper bound, so this can return week 54 and beyond.
    return Week.getWeek(getCalendarValue() + 1);
  }

  /**
   * Gets the previous week, whose value is the current value minus one.
   * Returns <code>null</code> for the first week.
   *
   * @return The previous week, or <code>null</code>.
   */
  public Week prevWeek() {
    int prev = getCalendarValue() - 1;
    // Week 1 has no predecessor, because creating week 0 would throw.
    if(0 == prev) return null;
    return Week.getWeek(prev);
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.WEEK;
  }

  @Override
  protected String getResourceKey() {
    return "Enum.WeekN.txt"; // NOI18N
  }

}
