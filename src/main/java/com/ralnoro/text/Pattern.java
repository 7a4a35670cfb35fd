/*
 * Writes a double through a DecimalFormat built from the entry's pattern, with the decimal count
 * fixed from the format's decimal width, and reads such text back in informat. init must run
 * first, because it builds formatter and records the separators that informat and localize use.
 * format takes one of three paths: BEST and NLBEST go through formatBest, Z goes through formatZ,
 * and every other format goes through formatter, with shrink as the fallback. Text that is still
 * too wide becomes asterisks, and the rest gets leading blanks. getDefinedFormats keeps the
 * locale-free entries in a static array and builds the NL entries on each call.
 */
package com.ralnoro.text;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.Vector;

/**
 * The numeric formats written with a decimal pattern: BEST, F (w.d), COMMA,
 * DOLLAR, PERCENT, Z and the national language NLNUM and NLBEST.
 * <p>
 * The pattern of the format entry gives the layout (grouping, currency sign,
 * percent sign, negative form); the decimal width of the format sets the
 * number of decimals. A value that does not fit the width loses decimals,
 * then its grouping, and is then written the BEST way; what still does not
 * fit is a row of asterisks.
 * <p>
 * The formats use US separators; the NL formats use the separators of the
 * format locale.
 */
class Pattern extends SASNumericFormat
{
   private static final String BEST = "BEST";
   private static final String NLBEST = "NLBEST";
   private static final String F = "F";
   private static final String Z = "Z";

   /**
    * Filled on the first getDefinedFormats call and reused afterwards; it holds only entries that
    * carry no locale.
    */
   private static Object[] patternFormats;

   /**
    * The formatter built from the entry's pattern for the width.
    */
   protected DecimalFormat formatter;

   /**
    * The separators written by the formatter, kept for informat.
    */
   protected char decimalSeparator = '.';

   /**
    * Like decimalSeparator, it starts at the US value and is replaced in init; informat skips it
    * as a character.
    */
   protected char groupingSeparator = ',';

   /**
    * True when the format serves the D format, which writes BEST values
    * without trailing decimal zeros removed.
    */
   private boolean dFormat = false;

   protected Pattern() {}

   protected void init()
   {
      super.init();
      DecimalFormatSymbols dfs = new DecimalFormatSymbols(getSymbolsLocale());
      // The BEST entries add a null pattern, so "0" stands in. With a pattern, e.g. COMMA10.2 with
      // "#,##0;-#,##0" and 2 decimals, 1234.5 becomes "1,234.50".
      formatter = new DecimalFormat(info.isPattern() ? info.getPattern() : "0", dfs);
      int d = decimals();
      formatter.setMinimumFractionDigits(d);
      formatter.setMaximumFractionDigits(d);
      // HALF_UP rounds 2.5 to 3 at 0 decimals, where DecimalFormat's default would give 2.
      formatter.setRoundingMode(java.math.RoundingMode.HALF_UP);
      decimalSeparator = dfs.getDecimalSeparator();
      groupingSeparator = dfs.getGroupingSeparator();
   }

   /**
    * NL formats follow the format locale (or the locale of the instance);
    * every other format writes US separators.
    */
   private Locale getSymbolsLocale()
   {
      // The test is only on the "NL" prefix of the base name, so NLNUM and NLBEST take the
      // locale's separators.
      if (info.getBaseFormat().startsWith("NL"))
      {
         if (info.getFormatLocale() != null)
            return info.getFormatLocale();
         return (locale == null) ? Locale.getDefault() : locale;
      }
      return Locale.US;
   }

   /**
    * The number of decimals asked for: the decimal width, which may not
    * leave less than one column for the integer part.
    */
   private int decimals()
   {
      if (!info.isDecimalWidthSupported())
         return 0;
      // A negative d becomes 0, and d is capped at width - 1: width 5 with d 7 gives 4, and width
      // 0 gives 0 through the max.
      int d = info.getDValue();
      if (d < 0)
         d = 0;
      if (d >= info.getWidth())
         d = Math.max(info.getWidth() - 1, 0);
      return d;
   }

   private boolean isBest()
   {
      String name = info.getBaseFormat();
      return name.equals(BEST) || name.equals(NLBEST);
   }

   public StringBuffer format(double value)
   {
      int width = info.getWidth();
      StringBuffer result;

      // The BEST check comes first, so NLBEST goes to formatBest as well.
      if (isBest())
         result = formatBest(value, width);
      else if (info.getBaseFormat().equals(Z))
         result = formatZ(value, width);
      else
      {
         result = new StringBuffer(formatter.format(value));
         if (result.length() > width)
            result = shrink(value, width);
      }

      // This check also covers formatBest and formatZ; formatZ never cuts, so Z3 of 12345
      // ("12345") ends as asterisks.
      if (result.length() > width)
         return asteriskArray();
      insertLeadingBlanks(result);
      return result;
   }

   /**
    * Fits a value that is too wide: the grouping separators go first, then
    * decimals one by one, and then the value is written the BEST way.
    */
   private StringBuffer shrink(double value, int width)
   {
      // The clone keeps grouping and decimals on the shared formatter for later values.
      DecimalFormat df = (DecimalFormat) formatter.clone();
      df.setGroupingUsed(false);
      // Example: COMMA8.2 of 1234567.891 gives "1,234,567.89" (12), then "1234567.89" (10) without
      // grouping, then "1234567.9" (9), then "1234568" (7), which fits.
      for (int d = df.getMaximumFractionDigits(); d >= 0; d--)
      {
         df.setMinimumFractionDigits(d);
         df.setMaximumFractionDigits(d);
         String s = df.format(value);
         if (s.length() <= width)
            return new StringBuffer(s);
      }
      // Reached only when even zero decimals is too wide; formatBest may then switch to scientific
      // notation.
      return formatBest(value, width);
   }

   /**
    * Writes the value with leading zeros to the width, e.g. Z5 of 42 is 00042.
    */
   private StringBuffer formatZ(double value, int width)
   {
      // The absolute value is padded so the sign lands before the zeros, and room keeps one column
      // for it: Z6.1 of -3.5 gives "3.5", then "003.5", then "-003.5".
      String s = formatter.format(Math.abs(value));
      StringBuffer result = new StringBuffer(s);
      int room = width - (value < 0 ? 1 : 0);
      while (result.length() < room)
         result.insert(0, '0');
      if (value < 0)
         result.insert(0, '-');
      return result;
   }

   /**
    * Writes the value with as many significant digits as fit the width,
    * in scientific notation when the integer part does not fit.
    */
   protected StringBuffer formatBest(double value, int width)
   {
      // Also true for -0.0, so no minus sign is written for it.
      if (value == 0)
         return new StringBuffer("0");
      // NaN and infinities are written as "." (a missing value).
      if (Double.isNaN(value) || Double.isInfinite(value))
         return new StringBuffer(".");

      // Double.toString keeps the short decimal form, so 0.1 stays 0.1 rather than its binary
      // expansion.
      BigDecimal bd = new BigDecimal(Double.toString(value));
      int sign = value < 0 ? 1 : 0;
      // The integer part is rounded half up, so 99.6 counts as "100" and the carry is included in
      // the width check.
      String intPart = bd.setScale(0, BigDecimal.ROUND_HALF_UP).abs().toPlainString();

      if (intPart.length() + sign <= width)
      {
         // Fixed notation: the decimals are what is left after the integer part and the point.
         int decimals = width - sign - intPart.length() - 1;
         for (int d = Math.max(decimals, 0); d >= 0; d--)
         {
            BigDecimal r = bd.setScale(d, BigDecimal.ROUND_HALF_UP);
            // A small value that rounds to zero is written in scientific notation instead.
            if (r.signum() == 0)
               break;
            // Trailing zeros are stripped before the width check, so 2.500000 is measured as
            // "2.5".
            String s = strip(r.toPlainString());
            if (s.length() <= width)
               return new StringBuffer(localize(s));
         }
      }

      // Scientific notation, e.g. 1.23E10 or 1.2E-8.
      for (int digits = width; digits >= 1; digits--)
      {
         // Tries fewer significant digits until the text fits. BEST6 of 1.2345E10 goes
         // "1.2345E+10" (10), "1.235E+10" (9), "1.23E+10" (8), "1.2E+10" (7), then "1E+10" (5),
         // which fits.
         String s = scientific(value, digits);
         if (s.length() <= width)
            return new StringBuffer(localize(s));
      }
      // Reached when even one digit does not fit, e.g. a width below the 5 columns of "1E+10".
      return asteriskArray();
   }

   private String scientific(double value, int digits)
   {
      // One required digit plus digits - 1 optional ones: digits 3 builds "0.##E0", and digits 1
      // builds "0E0".
      StringBuffer pattern = new StringBuffer("0");
      if (digits > 1)
      {
         pattern.append('.');
         for (int i = 1; i < digits; i++)
            pattern.append('#');
      }
      pattern.append("E0");
      // US symbols fix the point and the "E"; localize swaps the point afterwards.
      DecimalFormat df = new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(Locale.US));
      df.setRoundingMode(java.math.RoundingMode.HALF_UP);
      String s = df.format(value);
      int e = s.indexOf('E');
      // The E notation writes a sign on positive exponents: 1.2E+10.
      if (e >= 0 && e + 1 < s.length() && s.charAt(e + 1) != '-')
         s = s.substring(0, e + 1) + '+' + s.substring(e + 1);
      return s;
   }

   /**
    * Removes trailing decimal zeros (and a trailing point), unless this
    * instance serves the D format.
    */
   private String strip(String s)
   {
      // Plain integers pass unchanged; otherwise "12.500" becomes "12.5" and "3.000" becomes "3".
      if (dFormat || s.indexOf('.') < 0)
         return s;
      int end = s.length();
      while (s.charAt(end - 1) == '0')
         end--;
      if (s.charAt(end - 1) == '.')
         end--;
      return s.substring(0, end);
   }

   /**
    * Puts the decimal separator of the format into a number written with a
    * point.
    */
   private String localize(String s)
   {
      // Only the point is replaced, in fixed and scientific notation alike; BEST output never
      // holds grouping separators.
      return (decimalSeparator == '.') ? s : s.replace('.', decimalSeparator);
   }

   /**
    * Reads a value written by this format: separators, currency signs and
    * blanks are skipped, parentheses and a leading minus make it negative and
    * a percent sign divides it by 100.
    *
    * @return the value, or NaN if the text holds no number
    */
   public double informat(String str)
   {
      if (str == null)
         return Double.NaN;
      String s = str.trim();
      // Blank text and a lone "." both read as missing.
      if (s.length() == 0 || s.equals("."))
         return Double.NaN;

      ParsePosition pos = new ParsePosition(0);
      // The strict parse is accepted only if it consumes the whole text, e.g. "1,234.50" under
      // COMMA gives 1234.5.
      Number n = formatter.parse(s, pos);
      if (n != null && pos.getIndex() == s.length())
         return n.doubleValue();

      // Fallback scan: digits, the decimal separator and an "E" after a digit are kept. A "-" or
      // "(" anywhere sets the sign, "%" divides by 100, and every other character is dropped.
      // "(12.5%)" gives -0.125.
      boolean negative = false;
      boolean percent = false;
      StringBuffer digits = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         if (Character.isDigit(c))
            digits.append(c);
         else if (c == decimalSeparator)
            digits.append('.');
         else if (c == '-' || c == '(')
            negative = true;
         else if (c == '%')
            percent = true;
         else if ((c == 'E' || c == 'e') && digits.length() > 0)
            digits.append('E');
         else if (c == '+' && digits.length() > 0 && digits.charAt(digits.length() - 1) == 'E')
            continue;
         else if (c == groupingSeparator || c == ' ' || c == ')' || !Character.isLetterOrDigit(c))
            continue;
      }
      try
      {
         // Text with no digits, e.g. "$" alone, leaves an empty string, which throws and reads as
         // NaN.
         double v = Double.parseDouble(digits.toString());
         if (percent)
            v /= 100;
         return negative ? -v : v;
      }
      catch (NumberFormatException nfe)
      {
         return Double.NaN;
      }
   }

   protected boolean isDFormat()
   {
      return dFormat;
   }

   /**
    * The flag only changes strip, so it affects BEST output and nothing else.
    */
   protected void setDFormat(boolean value)
   {
      dFormat = value;
   }

   /**
    * Return all the formats supported by this class for the given locale.
    */
   static Object[] getDefinedFormats(Locale locale)
   {
      // temp is only used when the cache is still empty.
      Vector temp = new Vector(10, 2);
      String className = Pattern.class.getName();

      if (patternFormats == null)
      {
         SASFormatEntry entry = new SingleEntry("BESTw", className);
         entry.addPattern(12, 32, null, true);
         entry.addPattern(1, 11, null);
         temp.addElement(entry);

         entry = new SingleEntry("Fw.d", className);
         entry.addPattern(12, 32, "0;-0", true);
         entry.addPattern(1, 11, "0;-0");
         temp.addElement(entry);

         entry = new SingleEntry("COMMAw.d", className);
         entry.addPattern(6, 32, "#,##0;-#,##0", true);
         entry.addPattern(1, 5, "#,##0;-#,##0");
         temp.addElement(entry);

         entry = new SingleEntry("DOLLARw.d", className);
         entry.addPattern(6, 32, "$#,##0;-$#,##0", true);
         entry.addPattern(2, 5, "$#,##0;-$#,##0");
         temp.addElement(entry);

         entry = new SingleEntry("PERCENTw.d", className);
         entry.addPattern(6, 32, "#,##0%;(#,##0%)", true);
         entry.addPattern(4, 5, "#,##0%;(#,##0%)");
         temp.addElement(entry);

         entry = new SingleEntry("Zw.d", className);
         // Z has a single pattern for every width; formatZ supplies the zeros.
         entry.addPattern(1, 32, "0", true);
         temp.addElement(entry);

         patternFormats = new Object[temp.size()];
         temp.copyInto(patternFormats);
      }

      // The NL formats carry the locale, so they are built for each call.
      Vector nl = new Vector(2, 1);
      // The NL entries are rebuilt on every call because each carries the locale argument.
      SASFormatEntry entry = new SingleEntry("NLNUMw.d", className);
      entry.addPattern(6, 32, "#,##0;-#,##0", true);
      entry.addPattern(1, 5, "#,##0;-#,##0");
      entry.setFormatLocale(locale);
      nl.addElement(entry);

      entry = new SingleEntry("NLBESTw", className);
      entry.addPattern(12, 32, null, true);
      entry.addPattern(1, 11, null);
      entry.setFormatLocale(locale);
      nl.addElement(entry);

      // COMMAX, DOLLARX and NUMX are these patterns with the separators swapped.
      Object[] swapped = SwapSeparators.getDefinedFormats();

      // The order is the cached entries, then the swapped ones, then the NL ones. The array is new
      // on each call, but the cached entries in it are the same objects every time.
      Object[] result = new Object[patternFormats.length + swapped.length + nl.size()];
      System.arraycopy(patternFormats, 0, result, 0, patternFormats.length);
      System.arraycopy(swapped, 0, result, patternFormats.length, swapped.length);
      for (int i = 0; i < nl.size(); i++)
         result[patternFormats.length + swapped.length + i] = nl.elementAt(i);
      return result;
   }
}
