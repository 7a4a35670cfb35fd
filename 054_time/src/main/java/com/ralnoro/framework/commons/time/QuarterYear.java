package com.ralnoro.framework.commons.time;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * The <code>QuarterYear</code> class models a quarter within a year.
 * There are only four possible quarters.
 */
public final class QuarterYear extends PeriodType {

  private static final long serialVersionUID = 1L;

  public static final QuarterYear FIRST = new QuarterYear(1);
  public static final QuarterYear SECOND = new QuarterYear(2);
  public static final QuarterYear THIRD = new QuarterYear(3);
  public static final QuarterYear FOURTH = new QuarterYear(4);

  /**
   * The <code>QuarterYear</code> QUARTERS array gives access to the four quarters
   * (for instance, to iterate on all of them).
   */
  public static final QuarterYear[] QUARTERS = {
    FIRST, SECOND, THIRD, FOURTH
  };

  private QuarterYear(int key) {
    super("Q" + key); // NOI18N
  }

  @Override
  public PeriodType next() {
    // Quarters cycle, so unlike the PeriodType contract this never returns null.
    return nextQuarter();
  }

  @Override
  public PeriodType prev() {
    return prevQuarter();
  }

  /**
   * Gets the next quarter:
   * <ul>
   * <li>the first quarter for the fourth quarter</li>
   * <li>the next quarter in all other cases</li>
   * </ul>
   * 
   * @return The next quarter.
   */
  public QuarterYear nextQuarter() {
    // Comparison uses equals on the constants; since the constructor is private, the four
    // constants are the only instances.
    if (FIRST.equals(this)) return SECOND;
    if (SECOND.equals(this)) return THIRD;
    if (THIRD.equals(this)) return FOURTH;
    // The fourth quarter wraps around to the first one
    return FIRST;
  }

  /**
   * Gets the previous quarter:
   * <ul>
   * <li>the fourth quarter for the first quarter</li>
   * <li>the previous quarter in all other cases</li>
   * </ul>
   * 
   * @return The previous quarter.
   */
  public QuarterYear prevQuarter() {
    // The first quarter wraps around to the fourth one
    if (FIRST.equals(this)) return FOURTH;
    // The fallthrough covers only FOURTH, since just four instances exist.
    if (SECOND.equals(this)) return FIRST;
    if (THIRD.equals(this)) return SECOND;
    return THIRD;
  }

  private Integer getIntegerKey() {
    // Strips the leading "Q", so "Q3" gives 3.
    return Integer.valueOf(getKey().substring(1));
  }

  @Override
  public String getLabel(final Locale locale) {
    final String s = getStringResource(locale, "Enum.QuarterN.txt"); // NOI18N
    // The value is passed as an Integer, so MessageFormat applies number formatting, unlike
    // PeriodTypeN, which passes a string.
    return MessageFormat.format(s, getIntegerKey());
  }

  @Override
  public String getAbbreviation(final Locale locale) {
    final String s = getStringResource(locale, "Enum.QN.txt"); // NOI18N
    return MessageFormat.format(s, getIntegerKey());
  }

  @Override
  public PeriodTypeName getName() {
    return PeriodTypeName.QUARTER_YEAR;
  }

}
