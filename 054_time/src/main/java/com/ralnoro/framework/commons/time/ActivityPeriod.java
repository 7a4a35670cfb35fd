package com.ralnoro.framework.commons.time;

/**
 * Fixed set of activity-based period qualifiers, each pairing a key with the period type name it
 * covers. Instances exist only as the constants below.
 */
public final class ActivityPeriod extends PeriodTypeQualifier {

  private static final long serialVersionUID = 1L;

  /** Last Activity */
  public static final ActivityPeriod LA = new ActivityPeriod("LA", PeriodTypeName.ALL_YEARS);

  /** Last Year Activity */
  public static final ActivityPeriod YA = new ActivityPeriod("YA", PeriodTypeName.YEAR);

  /** Last Half Year Activity */
  public static final ActivityPeriod HA = new ActivityPeriod("HA", PeriodTypeName.HALF_YEAR);

  /** Last Quarter Activity */
  public static final ActivityPeriod QA = new ActivityPeriod("QA", PeriodTypeName.QUARTER_YEAR);

  /** Last Month Activity */
  public static final ActivityPeriod MA = new ActivityPeriod("MA", PeriodTypeName.MONTH);

  /** Last Week Activity */
  public static final ActivityPeriod WA = new ActivityPeriod("WA", PeriodTypeName.WEEK);

  /** Last Day Activity */
  public static final ActivityPeriod DA = new ActivityPeriod("DA", PeriodTypeName.DAY);

  /** Current Period Activity */
  public static final ActivityPeriod PA = new ActivityPeriod("PA", PeriodTypeName.CURRENT_PERIOD);
  
  /** All activity periods */
  public static final ActivityPeriod[] ALL = { LA, YA, HA, QA, MA, WA, DA, PA };

  /** Gets the activity period for a specified key. */
  public static ActivityPeriod getActivityPeriod(final String key) {
    // Looks the key up among ALL only, so a key not listed there is not found here even if another
    // qualifier uses it.
    return (ActivityPeriod)PeriodTypeQualifier.getInstance(key, ALL);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.framework.commons.time.PeriodTypeQualifier#isActivityBased()
   */
  @Override
  public boolean isActivityBased() {
    // Marks every activity period as activity based, unlike other qualifiers.
    return true;
  }

  private ActivityPeriod(final String key, final PeriodTypeName ptn) {
    super(key, ptn);
  }
}
