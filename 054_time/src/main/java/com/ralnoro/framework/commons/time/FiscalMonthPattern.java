/*
 * Names the three ways of splitting 52 weeks into twelve months, keyed by the week counts of the
 * months in each quarter; HierarchyGenerator maps each key to a twelve-entry week table.
 */
package com.ralnoro.framework.commons.time;

public final class FiscalMonthPattern extends TimeEnum {

  private static final long serialVersionUID = 1L;

  public static final FiscalMonthPattern WEEKS_445 = new FiscalMonthPattern("445");

  public static final FiscalMonthPattern WEEKS_454 = new FiscalMonthPattern("454");

  public static final FiscalMonthPattern WEEKS_544 = new FiscalMonthPattern("544");

  public static final FiscalMonthPattern[] PATTERNS = { WEEKS_445, WEEKS_454, WEEKS_544 };

  public static FiscalMonthPattern getPattern(final String key) {
    return (FiscalMonthPattern)getInstance(key, PATTERNS);
  }

  private FiscalMonthPattern(final String key) {
    super(key);
  }
}
