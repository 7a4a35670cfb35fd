package com.ralnoro.framework.commons.time;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * The <code>PeriodType</code> class models all the period types:
 * <ul><li><code>AllYears</code></li>
 * <li><code>YEAR N</code> <i>(where <b>N</b> is the year)</i></li>
 * <li><code>YEAR</code></li>
 * <li><code>HALF-YEAR</code></li>
 * <li><code>QUARTER-YEAR</code></li>
 * <li><code>Quarter N</code></li>
 * <li><code>MONTH</code></li>
 * <li><code>MONTH N</code></li>
 * <li><code>WEEK</code></li>
 * <li><code>WEEK N</code></li>
 * <li><code>Day</code></li>
 * </ul>
 * </p>
 * <p>
 * The <code>getLabel()</code> and <code>getAbbreviation()</code> methods
 * have been overridden, if necessary, to provide the correct label or
 * abbreviation for a given period type.
 * </p>
 * 
 * @see PeriodTypeN
 */
public abstract class PeriodType extends TimeEnum {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>PeriodType</code> instance.
   *
   * @param key The key.
   */
  public PeriodType(final String key) {
    super(key);
  }

  /**
   * Gets the next possible period.
   *
   * @return The next possible period, or <code>null</code> if there is no next period.
   */
  public abstract PeriodType next();

  /**
   * Gets the previous possible period.
   *
   * @return The previous possible period, or <code>null</code> if there is no previous period.
   */
  public abstract PeriodType prev();

  /**
   * All period types can be recurrent, so <code>true</code> is returned
   * unless a period type is known to be non recurrent.
   *
   * @return <code>true</code>.
   */
  public boolean isRecurring() {
    // To be overriden by specific period types
    return true;
  }

  /**
   * If the abbreviation has not been overriden, the result of the {@link #getLabel(Locale)}
   * method is returned instead.
   *
   * @param locale The locale.
   * @return The abbreviation.
   */
  public String getAbbreviation(final Locale locale) {
    // To be overriden by specific period types
    return getLabel(locale);
  }

  /**
   * If the description has not been overriden, the result of the {@link #getLabel(Locale)}
   * method is returned instead.
   *
   * @param locale The locale.
   * @return The description.
   */
  public String getDescription(final Locale locale) {
    // To be overriden by specific period types
    return getLabel(locale);
  }

  /**
   * Gets the frequency.
   *
   * @return The frequency or <code>null</code>.
   */
  public final Frequency getFrequency() {
    // The frequency comes from the period type name, so it is null for names that carry none, such
    // as AllYears.
    return getName().getFrequency();
  }

  /**
   * Gets the corresponding period type name.
   *
   * @return The period type name.
   */
  public abstract PeriodTypeName getName();

  // Map of DateFormatSymbols
  private static final Map<Locale, DateFormatSymbols> DFS_MAP =
    new HashMap<Locale, DateFormatSymbols>();

  /**
   * Gets the date format symbols associated with the given locale. The instances
   * are stored in a map to avoid creating them on the fly every time.
   *
   * @param locale The locale.
   * @return The date format symbols.
   */
  protected DateFormatSymbols getDateFormatSymbols(Locale locale) {
    DateFormatSymbols dfs = DFS_MAP.get(locale);
    if(null == dfs) {
      dfs = new DateFormatSymbols(locale);
      DFS_MAP.put(locale, dfs);
    }
    return dfs;
  }

}
