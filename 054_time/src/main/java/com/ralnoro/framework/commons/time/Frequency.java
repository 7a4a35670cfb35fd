/*
 * Lists the reporting frequencies, each keyed by name and tied to the key of a PeriodTypeName, so
 * a frequency can be turned into the period type it repeats over.
 */
package com.ralnoro.framework.commons.time;

import com.ralnoro.framework.commons.AbstractEnum;

public final class Frequency extends TimeEnum {

  private static final long serialVersionUID = 1L;

  public final static Frequency ANNUALLY = new Frequency("Annually", "Year");

  public final static Frequency SEMIANNUALLY = new Frequency("Semiannually", "HalfYear");

  public final static Frequency QUARTERLY = new Frequency("Quarterly", "QuarterYear");

  public final static Frequency MONTHLY = new Frequency("Monthly", "Month");

  public final static Frequency WEEKLY = new Frequency("Weekly", "Week");

  public final static Frequency DAILY = new Frequency("Daily", "Day");

  public final static Frequency CURRENT_PERIOD = new Frequency("CurrentPeriod", "CurrentPeriod");

  public final static Frequency[] ALL =
    { ANNUALLY, SEMIANNUALLY, QUARTERLY, MONTHLY, WEEKLY, DAILY, CURRENT_PERIOD };
  
  /**
   * Key of the PeriodTypeName, e.g. "HalfYear" for SEMIANNUALLY, stored as a string and resolved
   * only when getPeriodTypeName is called.
   */
  private final String _ptn;

  public static Frequency getFrequency(final String key) {
    return (Frequency)Frequency.getInstance(key, ALL);
  }
  
  private Frequency(final String key, final String ptn) {
    super(key);
    _ptn = ptn;
  }
  
  /**
   * Looks the stored key up in PeriodTypeName.ALL on every call.
   */
  public PeriodTypeName getPeriodTypeName() {
    return (PeriodTypeName)AbstractEnum.getInstance(_ptn, PeriodTypeName.ALL);
  }
}
