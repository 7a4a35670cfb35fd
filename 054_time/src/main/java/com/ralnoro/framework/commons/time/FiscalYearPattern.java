package com.ralnoro.framework.commons.time;

/**
 * The abstraction for a fiscal year pattern.
 */
public final class FiscalYearPattern extends TimeEnum {
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Year made of twelve calendar months following the closing month.
   */
  public final static FiscalYearPattern MONTHLY = new FiscalYearPattern("Monthly");

  /**
   * Weekly year ending on the last chosen weekday of the closing month.
   */
  public final static FiscalYearPattern WEEKLY_LAST_DAY =
    new FiscalYearPattern("WeeklyLastDay");

  /**
   * Weekly year ending on the chosen weekday nearest the end of the closing month.
   */
  public final static FiscalYearPattern WEEKLY_NEAREST_DAY =
    new FiscalYearPattern("WeeklyNearestDay");

  private final static FiscalYearPattern[] TYPES = { MONTHLY, WEEKLY_LAST_DAY, WEEKLY_NEAREST_DAY };

  /**
   * Gets an instance using the unique identifier key of the fiscal year pattern.
   * @param key fiscal year pattern key
   * @return the fiscal year pattern
   */
  public static FiscalYearPattern getType(final String key) {
    return (FiscalYearPattern)getInstance(key, TYPES);
  }
  
  /**
   * Constructs a fiscal year pattern.
   * @param key fiscal year pattern key
   */
  private FiscalYearPattern(final String key) {
    super(key);
  }

}
