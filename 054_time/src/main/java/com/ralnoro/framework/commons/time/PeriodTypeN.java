package com.ralnoro.framework.commons.time;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The <code>PeriodTypeN</code> class models multi-instance
 * period types identified by a one-letter string key and a positive integer:
 * <ul><li><code>YEAR N</code> <i>(where <b>N</b> is the year)</i></li>
 * <li><code>WEEK N</code></li>
 * </ul>
 * The label and abbreviation are built with <code>MessageFormat</code>
 * from a resource and the calendar value as a string.
 *
 * @see java.text.MessageFormat
 */
public abstract class PeriodTypeN extends PeriodType {

  private static final long serialVersionUID = 1L;

  /**
   * Gets an already created instance.
   *
   * @param strKey The string key, like <code>"W"</code>.
   * @param intKey The integer key.
   * @return The instance, or <code>null</code> if none has been created yet.
   */
  public static final PeriodTypeN getInstance(final String strKey,
                                              final int intKey) {
    // The key is the string part followed by the decimal integer, for example "W" and 12 give
    // "W12", matching the key built in the constructor.
    return MAP.get(strKey + intKey);
  }

  /** Table lookup {&lt;key, instance&gt;} */
  private static final Map<String, PeriodTypeN> MAP =
    new HashMap<String, PeriodTypeN>();

  /**
   * Constructs the object.
   *
   * @param strKey The string identifying the type.
   * @param intKey The unique integer key.
   * @throws IllegalArgumentException if the string key is empty or the integer key is less than 1.
   */
  protected PeriodTypeN(final String strKey, final int intKey) {
    // The key must be built before validation because the super call has to come first; the check
    // below still runs before the instance is registered.
    super(strKey + intKey);
    // A string key longer than one letter would break getStringKey() and getIntegerKey(), which
    // assume exactly one leading character.
    if((strKey.length() < 1) ||  (intKey < 1)) throw new IllegalArgumentException();
    // Registration happens on construction, which is how getInstance later finds this object.
    PeriodTypeN.MAP.put(getKey(), this);
  }

  /**
   * Gets the string part of the key.
   *
   * @return The string part of the key.
   */
  protected String getStringKey() {
    // Takes one character, so it holds only for one-letter string keys such as "W" or "Y".
    return getKey().substring(0, 1);
  }

  /**
   * Gets the integer part of the key.
   *
   * @return The integer part of the key.
   */
  protected Integer getIntegerKey() {
    // Parses everything after the first character, so "Y2024" gives 2024.
    return Integer.valueOf(getKey().substring(1));
  }

  /**
   * Gets the resource key of the label.
   *
   * @return The resource key.
   */
  protected abstract String getResourceKey();

  /**
   * Gets the resource key for the abbreviation.
   * A subclass needing a specific abbreviation key, like <code>"Enum.YN.txt"</code>,
   * overrides this method.
   *
   * @return The resource key for the abbreviation; by default the resource key.
   */
  protected String getResourceKeyForAbbreviation() {
    // Defaults to the label key, so the label and abbreviation match unless a subclass overrides
    // this.
    return getResourceKey();
  }

  /**
   * Numbered period types are not recurring.
   *
   * @return <code>false</code>
   */
  @Override
  public final boolean isRecurring() {
    // Each numbered instance, such as week 12 or year 2024, is a single occurrence, and subclasses
    // cannot change this.
    return false;
  }

  @Override
  public String getLabel(final Locale locale) {
    // Gets the internationalized resource with the correct key
    final String s = getStringResource(locale, getResourceKey());
    // Puts the calendar value as a string in the message at position {0}
    return MessageFormat.format(s, getCalendarValueAsString());
  }

  @Override
  public String getAbbreviation(Locale locale) {
    final String s = getStringResource(locale, getResourceKeyForAbbreviation());
    // Same as the label, but with the abbreviation resource key.
    return MessageFormat.format(s, getCalendarValueAsString());
  }

  /**
   * Gets the corresponding Calendar value.
   *
   * @return The corresponding Calendar value.
   */
  public int getCalendarValue() {
    return getIntegerKey().intValue();
  }

  /**
   * Gets the corresponding Calendar value as a String.
   *
   * @return The corresponding Calendar value as a String.
   */
  public String getCalendarValueAsString() {
    return String.valueOf(getCalendarValue());
  }

}
