/*
 * Holds the settings HierarchyGenerator reads to build a fiscal year: the year pattern and closing
 * month in every case, plus the weekday and month pattern for weekly patterns. It is a plain
 * mutable bean with no validation, so unset references stay null and the deprecated int years
 * default to zero.
 */
package com.ralnoro.framework.commons.time;

public class FiscalCalendarDefinition {

  private static final long serialVersionUID = 1L;

  private FiscalYearPattern _yearPattern;

  private FiscalMonthPattern _monthPattern;

  /**
   * Closing month of the preceding fiscal year; the generated year starts after it.
   */
  private Month _month;

  /**
   * Weekday on which a weekly fiscal year ends, taken at or near the end of the closing month.
   */
  private Day _day;

  private Frequency _closingFrequency;

  private int _effectiveCalendarYear;

  private int _effectiveFiscalYear;

  public FiscalYearPattern getYearPattern() {
    return _yearPattern;
  }

  public void setYearPattern(final FiscalYearPattern pattern) {
    _yearPattern = pattern;
  }

  public FiscalMonthPattern getMonthPattern() {
    return _monthPattern;
  }

  public void setMonthPattern(final FiscalMonthPattern pattern) {
    _monthPattern = pattern;
  }

  public Month getMonth() {
    return _month;
  }

  public void setMonth(final Month month) {
    _month = month;
  }

  public Day getDay() {
    return _day;
  }

  public void setDay(final Day day) {
    _day = day;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public Frequency getClosingFrequency() {
    return _closingFrequency;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public void setClosingFrequency(final Frequency frequency) {
    _closingFrequency = frequency;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public int getEffectiveCalendarYear() {
    return _effectiveCalendarYear;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public void setEffectiveCalendarYear(final int year) {
    _effectiveCalendarYear = year;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public int getEffectiveFiscalYear() {
    return _effectiveFiscalYear;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public void setEffectiveFiscalYear(final int year) {
    _effectiveFiscalYear = year;
  }
}
