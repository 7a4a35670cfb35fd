/*
 * Numbered fiscal months keyed "M" plus a number from 1 up; HierarchyGenerator assigns them in
 * order, 1 to 12, to the month nodes of a weekly year.
 */
package com.ralnoro.framework.commons.time;

public final class MonthN extends PeriodTypeN {

  private static final long serialVersionUID = 1L;

  private static final String KEY = "M";

  /**
   * Returns the instance the base lookup finds for this number, or a new one when it finds none.
   */
  public static MonthN getMonth(final int n) {
    final MonthN month = (MonthN)getInstance(KEY, n);
    return null != month ? month : new MonthN(n);
  }

  private MonthN(final int key) {
    super(KEY, key);
  }

  @Override
  public PeriodType next() {
    return nextMonth();
  }

  @Override
  public PeriodType prev() {
    return prevMonth();
  }
  
  public MonthN nextMonth() {
    return getMonth(getCalendarValue() + 1);
  }

  /**
   * Month 1 has no predecessor and gives null.
   */
  public MonthN prevMonth() {
    final int prev = getCalendarValue() - 1;
    if (0 == prev) {
      return null;
    }
    return getMonth(prev);
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.MONTH;
  }

  @Override
  protected String getResourceKey() {
    return "Enum.MonthN.txt";
  }

  @Override
  protected String getResourceKeyForAbbreviation() {
    return "Enum.MN.txt";
  }
}
