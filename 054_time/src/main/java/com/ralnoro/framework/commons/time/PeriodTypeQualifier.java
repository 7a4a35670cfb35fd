package com.ralnoro.framework.commons.time;

/**
 * <p>The <code>PeriodTypeQualifier</code> abstract class qualifies a
 * period type name.
 * </p>
 *
 * @see PeriodToDate
 * @see PeriodTypeName
 */
public abstract class PeriodTypeQualifier extends TimeEnum {

  private static final long serialVersionUID = 1L;

  /**
   * The name this qualifier applies to; it is fixed at construction.
   */
  private final PeriodTypeName _ptn;

  /**
   * Initializes common information.
   *
   * @param key The key.
   * @param ptn The period type name.
   */
  protected PeriodTypeQualifier(final String key,
                                final PeriodTypeName ptn) {
    super(key);
    _ptn = ptn;
  }

  /**
   * Gets the period type name.
   *
   * @return The period type name.
   */
  public PeriodTypeName getPeriodTypeName() {
    // Returns the name given at construction, for example YEAR for YTD.
    return _ptn;
  }

  /**
   * Determines whether the type is activity-based or not.
   *
   * @return <code>false</code> if the type is not activity-based.
   */
  public abstract boolean isActivityBased();

}
