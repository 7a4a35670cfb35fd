/*
 * Numbered days within a generated year, keyed "D" plus a number from 1 up, used as the period
 * type of each day node that HierarchyGenerator builds.
 */
package com.ralnoro.framework.commons.time;

public final class DayN extends PeriodTypeN {

  private static final long serialVersionUID = 1L;

  private static final String KEY = "D";

  /**
   * Reuses the instance the base lookup returns for this key and number, and otherwise creates a
   * new one.
   */
  public static DayN getDay(final int n) {
    final DayN day = (DayN)getInstance(KEY, n);
    return null != day ? day : new DayN(n);
  }

  private DayN(final int key) {
    super(KEY, key);
  }

  @Override
  public PeriodType next() {
    return nextDay();
  }

  @Override
  public PeriodType prev() {
    return prevDay();
  }

  public DayN nextDay() {
    return getDay(getCalendarValue() + 1);
  }

  /**
   * Day 1 has no predecessor, so this returns null; nextDay has no upper bound.
   */
  public DayN prevDay() {
    final int prev = getCalendarValue() - 1;
    if (0 == prev) {
      return null;
    }
    return getDay(prev);
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.DAY;
  }

  @Override
  protected String getResourceKey() {
    return "Enum.DayN.txt";
  }

  @Override
  protected String getResourceKeyForAbbreviation() {
    return "Enum.DN.txt";
  }
}
