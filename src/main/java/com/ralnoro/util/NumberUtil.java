package com.ralnoro.util;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Conversions between floating point numbers and text.
 * <p>
 * The methods without a locale use the Java notation (for example <code>1234.5</code>,
 * <code>1.5E-7</code>, <code>NaN</code>, <code>Infinity</code>), so the text does not depend on
 * the default locale. The methods with a locale use that locale's decimal separator and minus
 * sign, and accept its grouping separator when parsing; exponents are written with
 * <code>E</code>. Integral values are written without a fraction: 7.0 becomes "7".
 * <code>doubleValueOf(toString(d))</code> gives back <code>d</code>, and so does
 * <code>doubleValueOf(toString(d, locale), locale)</code>.
 */
public class NumberUtil
{
  /**
   * Returns the text of a double in Java notation: the shortest digits that give back the same
   * value, and no fraction for integral values.
   */
  public static String toString(double d)
  {
    // Double.toString writes 7 as "7.0" and switches to E notation from 10^7, so 1.0E10 becomes
    // "1E10". Negative zero becomes "-0", which still parses back to -0.0.
    return trimZeroFraction(Double.toString(d));
  }

  /**
   * Returns the text of a double with the locale's decimal separator and minus sign.
   */
  public static String toString(double d, Locale locale)
  {
    return localize(toString(d), locale);
  }

  /**
   * Returns the text of a float in Java notation, with no fraction for integral values.
   */
  public static String toString(float f)
  {
    return trimZeroFraction(Float.toString(f));
  }

  /**
   * Returns the text of a float with the locale's decimal separator and minus sign.
   */
  public static String toString(float f, Locale locale)
  {
    return localize(toString(f), locale);
  }

  /**
   * Parses a double written in Java notation; surrounding white space is ignored.
   * @throws NumberFormatException if the text is not a number
   */
  public static double doubleValueOf(String s)
  {
    return Double.parseDouble(s.trim());
  }

  /**
   * Parses a double written with the locale's separators.
   * @throws NumberFormatException if the text is not a number
   */
  public static double doubleValueOf(String s, Locale locale)
  {
    return Double.parseDouble(delocalize(s, locale));
  }

  /**
   * Parses a float written in Java notation; surrounding white space is ignored.
   * @throws NumberFormatException if the text is not a number
   */
  public static float floatValueOf(String s)
  {
    return Float.parseFloat(s.trim());
  }

  /**
   * Parses a float written with the locale's separators.
   * @throws NumberFormatException if the text is not a number
   */
  public static float floatValueOf(String s, Locale locale)
  {
    return Float.parseFloat(delocalize(s, locale));
  }

  /**
   * Returns the number of digits after the locale's decimal separator in a number's text, not
   * counting an exponent; 0 if there is no decimal separator.
   */
  public static int getDecimalDigitCount(String s, Locale locale)
  {
    // Only the mantissa is looked at, so "1.25E-3" counts 2 decimal digits, not the exponent's.
    String mantissa = mantissa(s);
    int sep = mantissa.indexOf(decimalSeparator(locale));
    if (sep < 0) return 0;
    int count = 0;
    for (int i = sep + 1; i < mantissa.length(); i++)
      if (Character.isDigit(mantissa.charAt(i))) count++;
    return count;
  }

  /**
   * Returns the number of significant digits in a number's text: the digits of the mantissa
   * without leading zeros, and without trailing zeros of the fraction.
   * For example "0.0012300" has 3, "1200" has 4 and "1.5E10" has 2.
   */
  public static int getPrecisionDigitCount(String s, Locale locale)
  {
    String mantissa = mantissa(s);
    char sep = decimalSeparator(locale);
    StringBuffer digits = new StringBuffer();
    boolean fraction = false;
    for (int i = 0; i < mantissa.length(); i++)
    {
      char c = mantissa.charAt(i);
      if (Character.isDigit(c)) digits.append(c);
      else if (c == sep) fraction = true;
    }
    int start = 0;
    while (start < digits.length() && digits.charAt(start) == '0') start++;
    int end = digits.length();
    if (fraction)
      while (end > start && digits.charAt(end - 1) == '0') end--;
    return end - start;
  }

  //---------------------------------------------------------------------------

  private static char decimalSeparator(Locale locale)
  {
    // A null locale falls back to the default locale here and in localize and delocalize.
    return DecimalFormatSymbols.getInstance(locale == null ? Locale.getDefault() : locale).getDecimalSeparator();
  }

  private static String mantissa(String s)
  {
    String t = s.trim();
    int e = t.indexOf('E');
    if (e < 0) e = t.indexOf('e');
    // An uppercase 'E' is looked for before a lowercase 'e'; everything from the exponent on is
    // left out.
    return (e < 0) ? t : t.substring(0, e);
  }

  /** "7.0" becomes "7" and "1.0E10" becomes "1E10". */
  private static String trimZeroFraction(String s)
  {
    int e = s.indexOf('E');
    String mantissa = (e < 0) ? s : s.substring(0, e);
    if (mantissa.endsWith(".0"))
      return mantissa.substring(0, mantissa.length() - 2) + ((e < 0) ? "" : s.substring(e));
    return s;
  }

  private static String localize(String javaText, Locale locale)
  {
    DecimalFormatSymbols symbols =
      DecimalFormatSymbols.getInstance(locale == null ? Locale.getDefault() : locale);
    // NaN and infinity are replaced whole by the locale's symbols, because character replacement
    // cannot produce them. A leading '-' on infinity becomes the locale's minus sign.
    if (javaText.equals("NaN")) return symbols.getNaN();
    if (javaText.endsWith("Infinity"))
      return (javaText.charAt(0) == '-' ? String.valueOf(symbols.getMinusSign()) : "") + symbols.getInfinity();
    // Java notation holds only digits, '.', '-' and 'E', so swapping two characters is enough; no
    // grouping separators are written.
    return javaText.replace('.', symbols.getDecimalSeparator()).replace('-', symbols.getMinusSign());
  }

  private static String delocalize(String text, Locale locale)
  {
    DecimalFormatSymbols symbols =
      DecimalFormatSymbols.getInstance(locale == null ? Locale.getDefault() : locale);
    String t = text.trim();
    // NaN is matched before the character mapping, which could alter the symbol's characters.
    if (t.equals(symbols.getNaN())) return "NaN";
    char decimal = symbols.getDecimalSeparator();
    char grouping = symbols.getGroupingSeparator();
    char minus = symbols.getMinusSign();
    StringBuffer b = new StringBuffer(t.length());
    for (int i = 0; i < t.length(); i++)
    {
      char c = t.charAt(i);
      // Grouping separators and every space character are dropped, so input grouped with spaces or
      // no-break spaces parses too. Both the locale's minus sign and U+2212 become '-'.
      if (c == decimal) b.append('.');
      else if (c == grouping || Character.isSpaceChar(c)) continue;
      else if (c == minus || c == '\u2212') b.append('-');
      else b.append(c);
    }
    String s = b.toString();
    String infinity = symbols.getInfinity();
    // Infinity is matched after the mapping, so a localized minus in front of it has already
    // become '-'.
    if (s.endsWith(infinity))
      return s.substring(0, s.length() - infinity.length()) + "Infinity";
    // Reject what Double.parseDouble would accept beyond plain numbers, such as a "d" suffix or
    // hexadecimal notation.
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (!(Character.isDigit(c) || c == '.' || c == '-' || c == '+' || c == 'E' || c == 'e'))
        throw new NumberFormatException("For input string: \"" + text + "\"");
    }
    return s;
  }
}
