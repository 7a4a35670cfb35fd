/*
 * Models the two halves of a year as instances keyed "H1" and "H2". Next and previous cycle
 * between the two halves, and labels come from localized message patterns filled with the half
 * number.
 */
package com.ralnoro.framework.commons.time;

import java.text.MessageFormat;
import java.util.Locale;

public final class HalfYear extends PeriodType {

  private static final long serialVersionUID = 1L;

  public static final HalfYear FIRST = new HalfYear(1);

  public static final HalfYear SECOND = new HalfYear(2);

  public static final HalfYear[] HALVES = { FIRST, SECOND };

  private HalfYear(final int key) {
    super("H" + key);
  }

  @Override
  public PeriodType next() {
    return nextHalfYear();
  }

  @Override
  public PeriodType prev() {
    return prevHalfYear();
  }

  /**
   * Any instance other than FIRST, i.e. SECOND, wraps back to FIRST.
   */
  public HalfYear nextHalfYear() {
    if (FIRST.equals(this)) {
      return SECOND;
    }
    return FIRST;
  }

  public HalfYear prevHalfYear() {
    if (SECOND.equals(this)) {
      return FIRST;
    }
    return SECOND;
  }

  /**
   * Strips the leading "H" from the key, so "H2" yields 2 for the message pattern.
   */
  private Integer getIntegerKey() {
    return Integer.valueOf(getKey().substring(1));
  }

  @Override
  public String getLabel(final Locale locale) {
    // The resource text is formatted as a MessageFormat pattern, with the half number as argument
    // 0.
    final String s = getStringResource(locale, "Enum.HalfN.txt");
    return MessageFormat.format(s, getIntegerKey());
  }

  @Override
  public String getAbbreviation(final Locale locale) {
    final String s = getStringResource(locale, "Enum.HN.txt");
    return MessageFormat.format(s, getIntegerKey());
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.HALF_YEAR;
  }
}
