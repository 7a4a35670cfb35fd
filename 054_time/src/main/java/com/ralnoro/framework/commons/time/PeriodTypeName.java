package com.ralnoro.framework.commons.time;

import java.util.Locale;

/**
 * <p>The <code>PeriodTypeName</code> class models period type names (like <code>YEAR</code>).
 * <p>All period type names are instanciated once.</p>
 * <p>The <code>ALL</code> array gives access to all period type names:
 * <ul>
 * <li><code>AllYears</code></li>
 * <li><code>YEAR</code></li>
 * <li><code>HALF-YEAR</code></li>
 * <li><code>QUARTER-YEAR</code></li>
 * <li><code>MONTH</code></li>
 * <li><code>WEEK</code></li>
 * <li><code>Day</code></li>
 * <li><code>CurrentPeriod</code></li>
 * </ul>
 * Each period type name has a frequency. This frequency can be <code>null</code>.
 *
 * @see Frequency
 */
public final class PeriodTypeName extends TimeEnum
                                  implements Comparable<PeriodTypeName> {

  /** A string constant to parse a PeriodTypeName */
  public static final String CURRENT_PERIOD_STRING = "CurrentPeriod";
  /** A string constant to parse a PeriodTypeName */
  public static final String DAY_STRING = "Day";
  /** A string constant to parse a PeriodTypeName */
  public static final String WEEK_STRING = "Week";
  /** A string constant to parse a PeriodTypeName */
  public static final String MONTH_STRING = "Month";
  /** A string constant to parse a PeriodTypeName */
  public static final String QUARTER_YEAR_STRING = "QuarterYear";
  /** A string constant to parse a PeriodTypeName */
  public static final String HALF_YEAR_STRING = "HalfYear";
  /** A string constant to parse a PeriodTypeName */
  public static final String YEAR_STRING = "Year";
  /** A string constant to parse a PeriodTypeName */
  public static final String ALL_YEARS_STRING = "AllYears";

  private static final long serialVersionUID = 1L;

  /**
   * The third argument is the cardinality that compareTo() sorts by; larger spans get larger
   * numbers, from CURRENT_PERIOD at 0 up to ALL_YEARS at 999.
   */
  public static final PeriodTypeName ALL_YEARS = new PeriodTypeName(ALL_YEARS_STRING, null, 999);
  public static final PeriodTypeName YEAR = new PeriodTypeName(YEAR_STRING, Frequency.ANNUALLY, 500);
  public static final PeriodTypeName HALF_YEAR =
    new PeriodTypeName(HALF_YEAR_STRING, Frequency.SEMIANNUALLY, 400);
  public static final PeriodTypeName QUARTER_YEAR =
    new PeriodTypeName(QUARTER_YEAR_STRING, Frequency.QUARTERLY, 300);
  public static final PeriodTypeName MONTH = new PeriodTypeName(MONTH_STRING, Frequency.MONTHLY, 200);
  public static final PeriodTypeName WEEK = new PeriodTypeName(WEEK_STRING, Frequency.WEEKLY, 100);
  public static final PeriodTypeName DAY = new PeriodTypeName(DAY_STRING, Frequency.DAILY, 50);
  /**
   * Like ALL_YEARS, this name has a null frequency, so callers of getFrequency() must handle null.
   */
  public static final PeriodTypeName CURRENT_PERIOD =
    new PeriodTypeName(CURRENT_PERIOD_STRING, null, 0);

  /**
   * The <code>PeriodTypeName</code> ALL array gives access to all the period type names
   * (for instance, to iterate on all types)
   */
  public static final PeriodTypeName[] ALL = {
    ALL_YEARS, YEAR, HALF_YEAR, QUARTER_YEAR, MONTH, WEEK, DAY, CURRENT_PERIOD
  };

  /**
   * Gets the period type name specified by the key:
   * <ul><li><code>AllYears</code></li>
   * <li><code>Year</code></li>
   * <li><code>HalfYear</code></li>
   * <li><code>QuarterYear</code></li>
   * <li><code>Month</code></li>
   * <li><code>Week</code></li>
   * <li><code>Day</code></li>
   * <li><code>CurrentPeriod</code></li>
   * </ul>
   *
   * @param key The period type name key.
   * @return The corresponding period type name.
   * @see #ALL
   */
  public static PeriodTypeName getPeriodTypeName(final String key) {
    // Keys are the *_STRING constants, such as "QuarterYear", and not the upper-case forms listed
    // in the class comment.
    return (PeriodTypeName) PeriodTypeName.getInstance(key, ALL);
  }

  private final Frequency _freq;
  private final int _cardinality;

  // Constructor
  private PeriodTypeName(final String key,
                         final Frequency freq,
                         final int cardinality) {
    super(key);
    _freq = freq;
    _cardinality = cardinality;
  }

  /**
   * Gets the frequency.
   *
   * @return The frequency (can be <code>null</code>).
   */
  public Frequency getFrequency() {
    return _freq;
  }

  /**
   * Gets the cardinality. The purpose of the cardinality is to allow comparing
   * period type names for sorting or other purposes.
   *
   * @return The cardinality.
   */
  public int getCardinality() {
    return _cardinality;
  }

  /**
   * Compares the cardinality of the two period type names.
   * The purpose of the cardinality is to allow comparing period type names
   * for sorting or other purposes.
   *
   * @param ptn The period type name.
   * @return A negative integer, zero, or a positive integer as the current
   * cardinality is less than, equal to, or greater than the cardinality
   * of the given period type name.
   */
  @Override
  public int compareTo(PeriodTypeName ptn) {
    // Compares only the cardinality, so two names given the same cardinality would compare equal.
    // For example, MONTH (200) before WEEK (100) gives a positive result.
    return Integer.valueOf(getCardinality()).compareTo(Integer.valueOf(ptn.getCardinality()));
  }

  /**
   * Gets the period type plural label for the default locale.
   *
   * @return The plural label.
   * @see #getPluralLabel(Locale)
   */
  public final String getPluralLabel() {
    return getPluralLabel(Locale.getDefault());
  }

  /**
   * Gets the plural label of the type, read from the resource
   * <i>Enum.PeriodTypeName.XXXs.txt</i> where <i>XXX</i> is the key.
   *
   * @param loc The locale.
   * @return The plural label.
   */
  public String getPluralLabel(final Locale loc) {
    // The resource key is built from the key, for example "Month" gives
    // "Enum.PeriodTypeName.Months.txt".
    return getStringResource(loc, "Enum.PeriodTypeName." + getKey() + "s.txt"); // NOI18N
  }

}
