package com.ralnoro.framework.commons.time;

/**
 * The <code>PeriodToDate</code> class models periods-to-date, each one
 * associated with a period type name.
 * <p>
 * The following period-to-date types are distinguished:
 * <ul><li><code>LTD</code></li>
 * <li><code>YTD</code></li>
 * <li><code>HTD</code></li>
 * <li><code>QTD</code></li>
 * <li><code>MTD</code></li>
 * <li><code>WTD</code></li>
 * <li><code>DTD</code></li>
 * <li><code>PTD</code></li>
 * </ul>
 *
 * @see PeriodTypeName
 */
public final class PeriodToDate extends PeriodTypeQualifier {

  private static final long serialVersionUID = 1L;

  /**
   * Each constant is paired with a period type name, and getPeriodTypeName() returns that pairing;
   * LTD covers all years and PTD the current period.
   */
  public static final PeriodToDate LTD = new PeriodToDate("LTD", PeriodTypeName.ALL_YEARS);
  public static final PeriodToDate YTD = new PeriodToDate("YTD", PeriodTypeName.YEAR);
  public static final PeriodToDate HTD = new PeriodToDate("HTD", PeriodTypeName.HALF_YEAR);
  public static final PeriodToDate QTD = new PeriodToDate("QTD", PeriodTypeName.QUARTER_YEAR);
  public static final PeriodToDate MTD = new PeriodToDate("MTD", PeriodTypeName.MONTH);
  public static final PeriodToDate WTD = new PeriodToDate("WTD", PeriodTypeName.WEEK);
  public static final PeriodToDate DTD = new PeriodToDate("DTD", PeriodTypeName.DAY);
  public static final PeriodToDate PTD = new PeriodToDate("PTD", PeriodTypeName.CURRENT_PERIOD);

  /**
   * The <code>PeriodToDate</code> ALL array gives access to all the period-to-date
   * types (for instance, to iterate on all types)
   */
  public static final PeriodToDate[] ALL = {
    LTD, YTD, HTD, QTD, MTD, WTD, DTD, PTD
  };

  /**
   * Gets the period to date specified by the given key:
   * <ul><li><code>LTD</code></li>
   * <li><code>YTD</code></li>
   * <li><code>HTD</code></li>
   * <li><code>QTD</code></li>
   * <li><code>MTD</code></li>
   * <li><code>WTD</code></li>
   * <li><code>DTD</code></li>
   * <li><code>PTD</code></li>
   * </ul>
   *
   * @param key The period to date key.
   * @return The corresponding period to date.
   * @see #ALL
   */
  public static PeriodToDate getPeriodToDate(final String key) {
    // The result is cast because the shared lookup returns the common base type; every element of
    // ALL is a PeriodToDate, so the cast holds.
    return (PeriodToDate) PeriodToDate.getInstance(key, ALL);
  }

  /**
   * Private so the eight constants above are the only instances.
   */
  private PeriodToDate(final String key, final PeriodTypeName ptn) {
    super(key, ptn);
  }

  @Override
  public boolean isActivityBased() {
    return false;
  }

}
