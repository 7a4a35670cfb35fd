/*
 * Writes date values (whole days from Jan. 1, 1960) as text and builds the table of date format
 * entries. getDefinedFormats registers this class with fixed US patterns and with patterns derived
 * from the given locale. init prepares a SimpleDateFormat for the entry's pattern, or an empty one
 * when the pattern has a quarter placeholder. format then turns the day count into a Java date in
 * the format's time zone, fills in the quarter text if needed, and applies the upper-casing,
 * cutting to width and leading blanks.
 */
package com.ralnoro.text;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

/**
 * The date formats: a date value (days from Jan. 1, 1960) written with the
 * date pattern of the format entry for the width, such as DATE9 (01JAN1960),
 * MMDDYY10 (01/01/1960) or WORDDATE18 (January 1, 1960).
 * <p>
 * The NLDATE formats take their patterns from the date layouts of the
 * format locale. A pattern may hold the quarter placeholders QQ (short) and
 * QQQ (long), which are replaced by the quarter text of the locale.
 */
class DateValue extends SASDateTimeFormat
{
   /**
    * Formats written in capitals, e.g. 01JAN1960.
    */
   private static final String[] UPPER_CASE = {"DATE", "MONYY", "DDMONYY"};

   /**
    * Matched with indexOf, so it finds both the short QQ and the long QQQ placeholder.
    */
   private static final String QUARTER = "QQ";

   protected DateValue() {}

   /**
    * A pattern with the quarter placeholder is no date pattern by itself;
    * format applies it with the quarter text of each date.
    */
   protected void init()
   {
      // This test must agree with the one in format, which applies the real pattern on every call.
      if (formatInfo instanceof SASFormatInfo && ((SASFormatInfo) formatInfo).isPattern()
          && ((SASFormatInfo) formatInfo).getPattern().indexOf(QUARTER) >= 0)
      {
         info = (SASFormatInfo) formatInfo;
         // The pattern is left empty here and applied per date in format, once its quarter text is
         // known.
         formatter = new SimpleDateFormat("", getFormatterLocale());
         formatter.setTimeZone(getTimeZone());
      }
      else
         super.init();
   }

   public StringBuffer format(double dateValue)
   {
      // Floors the day count and reads it as midnight wall clock in the format's time zone.
      long javaDate = convertToJavaDate(dateValue);
      StringBuffer result;
      if (info.isPattern() && info.getPattern().indexOf(QUARTER) >= 0)
      {
         // The quarter placeholder is replaced by the quarter text of the date's month.
         Calendar cal = Calendar.getInstance(getTimeZone(), getFormatterLocale());
         cal.setTimeInMillis(javaDate);
         // The month (0 to 11) selects the quarter whose text replaces the placeholder; the
         // formatter keeps this pattern until the next call.
         String pattern = NLInformats.fixQuarterPattern(info.getPattern(), cal.get(Calendar.MONTH), getFormatterLocale());
         formatter.applyPattern(pattern);
         result = formatValue(javaDate, false);
      }
      else
         result = formatValue(javaDate, false);

      // For example, DATE9 writes "01Jan1960" with ddMMMyyyy in Locale.US, which becomes
      // 01JAN1960.
      if (isUpperCase())
      {
         String upper = result.toString().toUpperCase(getFormatterLocale());
         result.setLength(0);
         result.append(upper);
      }
      // Text longer than the width (a long month name in MONNAME5) is cut.
      if (result.length() > info.getWidth())
         result.setLength(info.getWidth());
      // Runs after the cut, so the blanks are never cut off.
      insertLeadingBlanks(result);
      return result;
   }

   private Locale getFormatterLocale()
   {
      // The entry's locale comes first, so the US-only formats keep English names whatever the
      // format's own locale is.
      if (info.getFormatLocale() != null)
         return info.getFormatLocale();
      return (locale == null) ? Locale.getDefault() : locale;
   }

   private boolean isUpperCase()
   {
      // The compare is exact and case sensitive against the base name the info returns.
      String name = info.getBaseFormat();
      for (int i = 0; i < UPPER_CASE.length; i++)
      {
         if (UPPER_CASE[i].equals(name))
            return true;
      }
      return false;
   }

   public boolean isDateFormat()
   {
      return true;
   }

   /**
    * With a zone of GMT, Java date 0 gives floor(315619200000 / 86400000) = 3653, the day count
    * for Jan. 1, 1970.
    */
   public double convertFromJavaDate(long javaDate)
   {
      return javaDateToSASDate(javaDate, getTimeZone());
   }

   public long convertToJavaDate(double sasDate)
   {
      return SASDateToJavaDate(sasDate, getTimeZone());
   }

   /**
    * Returns the date pattern of the locale in the given style.
    */
   static String getLocalePattern(int style, Locale locale)
   {
      // FULL, LONG and MEDIUM styles give the layouts for the NLDATE entries.
      DateFormat df = DateFormat.getDateInstance(style, locale);
      if (df instanceof SimpleDateFormat)
         return ((SimpleDateFormat) df).toPattern();
      // This fallback is used when the locale's formatter is not a SimpleDateFormat and has no
      // pattern to read.
      return "yyyy-MM-dd";
   }

   /**
    * Removes one field (all its pattern letters) from a date pattern with
    * the literal text that separates it from the next field, e.g. the year
    * of "MMMM d, y" gives "MMMM d".
    */
   static String removeField(String pattern, char field)
   {
      StringBuffer sb = new StringBuffer(pattern.length());
      boolean quoted = false;
      int i = 0;
      while (i < pattern.length())
      {
         char c = pattern.charAt(i);
         // A letter between quotes is literal text and is copied as is; the quote itself is copied
         // too.
         if (c == '\'')
            quoted = !quoted;
         if (!quoted && c == field)
         {
            while (i < pattern.length() && pattern.charAt(i) == field)
               i++;
            int next = i;
            // Skips the separator after the field, up to the next pattern letter or quote. For
            // example, removing 'd' from "MMMM d, y" skips ", " and gives "MMMM y".
            while (next < pattern.length() && !isPatternLetter(pattern.charAt(next)) && pattern.charAt(next) != '\'')
               next++;
            if (next < pattern.length())
               i = next;
            else
            {
               // Last field: drop the separator in front of it instead.
               i = next;
               // Trims the separator already copied. For example, "MMMM d, " becomes "MMMM d" when
               // 'y' is removed from "MMMM d, y".
               int end = sb.length();
               while (end > 0 && !isPatternLetter(sb.charAt(end - 1)) && sb.charAt(end - 1) != '\'')
                  end--;
               // If only separators come before the field, they are all non-letters, end reaches
               // 0, and the buffer is kept whole.
               if (end > 0)
                  sb.setLength(end);
            }
            continue;
         }
         sb.append(c);
         i++;
      }
      // If the field is not in the pattern, the pattern comes back unchanged apart from the trim.
      return sb.toString().trim();
   }

   private static boolean isPatternLetter(char c)
   {
      // Only ASCII letters count, which matches the letters SimpleDateFormat reads as fields.
      return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
   }

   /**
    * Return all the date formats for the given locale.
    */
   static Object[] getDefinedFormats(Locale locale)
   {
      Vector temp = new Vector(30, 5);
      String className = DateValue.class.getName();

      // Each addPattern call ties a width range to a pattern; the width of the format picks the
      // pattern, and the first call of an entry passes true.
      SASFormatEntry entry = new SingleEntry("DATEw", className);
      entry.addPattern(7, 8, "ddMMMyy", true);
      entry.addPattern(5, 6, "ddMMM");
      entry.addPattern(9, 10, "ddMMMyyyy");
      entry.addPattern(11, 11, "dd-MMM-yyyy");
      // Fixing Locale.US keeps the month and day names of these entries in English.
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("DAYw", className);
      entry.addPattern(2, 32, "d", true);
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("DDMMYYw", className);
      entry.addPattern(8, 9, "dd/MM/yy", true);
      entry.addPattern(2, 3, "dd");
      entry.addPattern(4, 5, "ddMM");
      entry.addPattern(6, 7, "ddMMyy");
      entry.addPattern(10, 10, "dd/MM/yyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("MMDDYYw", className);
      entry.addPattern(8, 9, "MM/dd/yy", true);
      entry.addPattern(2, 3, "MM");
      entry.addPattern(4, 5, "MMdd");
      entry.addPattern(6, 7, "MMddyy");
      entry.addPattern(10, 10, "MM/dd/yyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("YYMMDDw", className);
      entry.addPattern(8, 9, "yy-MM-dd", true);
      entry.addPattern(2, 3, "yy");
      entry.addPattern(4, 5, "yyMM");
      entry.addPattern(6, 7, "yyMMdd");
      entry.addPattern(10, 10, "yyyy-MM-dd");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("MONYYw", className);
      entry.addPattern(5, 6, "MMMyy", true);
      entry.addPattern(7, 7, "MMMyyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("MONNAMEw", className);
      // Widths 1 to 8 still use the full month name, and format cuts it: MONNAME3 writes "Sep" for
      // September.
      entry.addPattern(9, 32, "MMMM", true);
      entry.addPattern(1, 8, "MMMM");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("WEEKDATEw", className);
      entry.addPattern(29, 37, "EEEE, MMMM d, yyyy", true);
      entry.addPattern(3, 8, "EEE");
      entry.addPattern(9, 14, "EEEE");
      entry.addPattern(15, 16, "EEE, MMM d, yy");
      entry.addPattern(17, 22, "EEE, MMM d, yyyy");
      entry.addPattern(23, 28, "EEEE, MMM d, yyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("WORDDATEw", className);
      entry.addPattern(18, 32, "MMMM d, yyyy", true);
      entry.addPattern(3, 8, "MMM");
      entry.addPattern(9, 11, "MMMM");
      entry.addPattern(12, 17, "MMM d, yyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("YEARw", className);
      entry.addPattern(4, 32, "yyyy", true);
      entry.addPattern(2, 3, "yy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      // National language formats: the layouts of the locale.
      String longDate = getLocalePattern(DateFormat.LONG, locale);
      String fullDate = getLocalePattern(DateFormat.FULL, locale);
      String mediumDate = getLocalePattern(DateFormat.MEDIUM, locale);
      // For a long pattern such as "MMMM d, y", the month-day form is "MMMM d" and the year-month
      // form is "MMMM y".
      String monthDay = removeField(longDate, 'y');
      String yearMonth = removeField(longDate, 'd');

      entry = new SingleEntry("NLDATEw", className);
      entry.addPattern(20, 200, longDate, true);
      entry.addPattern(10, 19, mediumDate);
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEWw", className);
      entry.addPattern(29, 200, fullDate, true);
      entry.addPattern(10, 28, longDate);
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEMNw", className);
      entry.addPattern(10, 200, "MMMM", true);
      entry.addPattern(1, 9, "MMM");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEWNw", className);
      entry.addPattern(10, 200, "EEEE", true);
      entry.addPattern(1, 9, "EEE");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEMDw", className);
      entry.addPattern(16, 200, monthDay, true);
      // The short widths remove the field from the medium layout, not the long one.
      entry.addPattern(6, 15, removeField(mediumDate, 'y'));
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEYMw", className);
      entry.addPattern(16, 200, yearMonth, true);
      entry.addPattern(6, 15, removeField(mediumDate, 'd'));
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEYRw", className);
      entry.addPattern(4, 200, "yyyy", true);
      entry.addPattern(2, 3, "yy");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEYWw", className);
      // Uses the week year Y and week number w, with the W between quotes as literal text.
      entry.addPattern(8, 200, "YYYY'W'ww", true);
      entry.addPattern(5, 7, "YY'W'ww");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATEYQw", className);
      // Both patterns hold the quarter placeholder, so these formats take the quarter path in init
      // and format.
      entry.addPattern(16, 200, "QQQ yyyy", true);
      entry.addPattern(4, 15, "yyyy QQ");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      // The order of the entries here is the order getSupportedFormats copies them in.
      Object[] dateValueFormats = new Object[temp.size()];
      temp.copyInto(dateValueFormats);
      return dateValueFormats;
   }
}
