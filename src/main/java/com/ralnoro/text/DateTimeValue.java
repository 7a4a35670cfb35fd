/*
 * Writes a datetime value (seconds) as text. It rounds the value, turns it into a Java millisecond
 * date in the format's time zone, and renders it with the date pattern the format entry holds for
 * the width. init must run before format, because it sets info and formatter. For a pattern with
 * the quarter placeholder, init leaves the formatter without a pattern, and format applies a
 * pattern for each date before rendering. After formatValue, format upper-cases some formats, may
 * append fractional seconds, cuts the text to the width and pads it. getDefinedFormats builds the
 * entries whose width-to-pattern tables drive all of this.
 */
package com.ralnoro.text;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

/**
 * The datetime formats: a datetime value (seconds from Jan. 1, 1960) written
 * with the pattern of the format entry for the width, such as DATETIME16
 * (01JAN60:00:00:00) or DTDATE9 (01JAN1960). DATETIMEw.d writes d decimals
 * of the seconds when the width leaves room for them.
 * <p>
 * The NLDATM formats take their patterns from the date and time layouts of
 * the format locale.
 */
class DateTimeValue extends SASDateTimeFormat
{
   /**
    * Formats written in capitals, e.g. 01JAN60:00:00:00.
    */
   private static final String[] UPPER_CASE = {"DATETIME", "DTDATE", "DTMONYY", "DATEAMPM"};

   /**
    * Marks a quarter pattern; init and format both test for it with indexOf, so "QQQ" counts too.
    */
   private static final String QUARTER = "QQ";

   protected DateTimeValue() {}

   /**
    * A pattern with the quarter placeholder is no date pattern by itself;
    * format applies it with the quarter text of each date.
    */
   protected void init()
   {
      if (formatInfo instanceof SASFormatInfo && ((SASFormatInfo) formatInfo).isPattern()
          && ((SASFormatInfo) formatInfo).getPattern().indexOf(QUARTER) >= 0)
      {
         info = (SASFormatInfo) formatInfo;
         // The formatter gets the format's locale and time zone but an empty pattern, so format
         // must call applyPattern before each use.
         formatter = new SimpleDateFormat("", getFormatterLocale());
         formatter.setTimeZone(getTimeZone());
      }
      else
         super.init();
   }

   public StringBuffer format(double dateTime)
   {
      int width = info.getWidth();
      // Formats without decimal-width support always take 0 decimals, even if a d value is set.
      int decimals = info.isDecimalWidthSupported() ? info.getDValue() : 0;
      // Without decimals the value is rounded to the nearest whole second: 59.5 gives floor(60.0)
      // = 60 and 59.4 gives 59.
      double value = (decimals > 0) ? round(dateTime, decimals) : Math.floor(dateTime + 0.5);
      // The Java date always gets whole seconds; a rounded 10.25 becomes 10, and the .25 is
      // written separately below.
      long javaDate = convertToJavaDate(Math.floor(value));

      StringBuffer result;
      if (info.isPattern() && info.getPattern().indexOf(QUARTER) >= 0)
      {
         // The calendar uses the same zone and locale as the formatter, so the month handed to
         // fixQuarterPattern matches the printed date; Calendar.MONTH counts from 0 for January.
         Calendar cal = Calendar.getInstance(getTimeZone(), getFormatterLocale());
         cal.setTimeInMillis(javaDate);
         formatter.applyPattern(NLInformats.fixQuarterPattern(info.getPattern(), cal.get(Calendar.MONTH), getFormatterLocale()));
         result = formatValue(javaDate, false);
      }
      else
         result = formatValue(javaDate, false);

      // Only the base formats listed in UPPER_CASE are upper-cased; the formatter locale supplies
      // the language's case rules.
      if (isUpperCase())
      {
         String upper = result.toString().toUpperCase(getFormatterLocale());
         result.setLength(0);
         result.append(upper);
      }

      // Fraction of the seconds, when the pattern ends with the seconds and there is room.
      if (decimals > 0 && info.isPattern() && info.getPattern().endsWith("ss")
          && result.length() + 1 + decimals <= width)
      {
         // Going through Double.toString keeps the short decimal form, e.g. value 10.25 gives
         // "0.25" at scale 2.
         String fraction = new java.math.BigDecimal(Double.toString(value - Math.floor(value)))
            .setScale(decimals, java.math.BigDecimal.ROUND_HALF_UP).toPlainString();
         // With a scale above zero toPlainString always holds a point, so only the digits after it
         // are appended ("25").
         int point = fraction.indexOf('.');
         result.append('.');
         result.append(point >= 0 ? fraction.substring(point + 1) : fraction);
      }

      // The cut is from the right, so the trailing fields are lost when a pattern is wider than
      // the width.
      if (result.length() > width)
         result.setLength(width);
      // Padding is applied after the cut, so it is based on the final length.
      insertLeadingBlanks(result);
      return result;
   }

   /**
    * The entry's locale wins, then the instance locale, then the JVM default; the fixed-layout
    * entries set Locale.US, so their month names are English.
    */
   private Locale getFormatterLocale()
   {
      if (info.getFormatLocale() != null)
         return info.getFormatLocale();
      return (locale == null) ? Locale.getDefault() : locale;
   }

   /**
    * Names are compared exactly and with case, so the NL formats keep the case the locale gives
    * them.
    */
   private boolean isUpperCase()
   {
      String name = info.getBaseFormat();
      for (int i = 0; i < UPPER_CASE.length; i++)
      {
         if (UPPER_CASE[i].equals(name))
            return true;
      }
      return false;
   }

   public boolean isDateTimeFormat()
   {
      return true;
   }

   /**
    * Both conversions use the format's time zone, so one seconds value maps to different instants
    * in different zones.
    */
   public double convertFromJavaDate(long javaDate)
   {
      return javaDateToSASDateTime(javaDate, getTimeZone());
   }

   public long convertToJavaDate(double sasDateTime)
   {
      return SASDateTimeToJavaDate(sasDateTime, getTimeZone());
   }

   private static String getLocalePattern(int dateStyle, int timeStyle, Locale locale)
   {
      // The DateFormat factory may return a class other than SimpleDateFormat, which has no
      // pattern to read, so a fixed pattern is returned instead.
      DateFormat df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
      if (df instanceof SimpleDateFormat)
         return ((SimpleDateFormat) df).toPattern();
      return "yyyy-MM-dd HH:mm:ss";
   }

   private static String getTimePattern(int style, Locale locale)
   {
      DateFormat df = DateFormat.getTimeInstance(style, locale);
      if (df instanceof SimpleDateFormat)
         return ((SimpleDateFormat) df).toPattern();
      return "HH:mm:ss";
   }

   /**
    * Return all the datetime formats for the given locale.
    */
   static Object[] getDefinedFormats(Locale locale)
   {
      // The list is built on every call; the NL entries depend on the locale argument.
      Vector temp = new Vector(20, 5);
      String className = DateTimeValue.class.getName();

      SASFormatEntry entry = new SingleEntry("DATETIMEw.d", className);
      // The ranges for DATETIME run from width 7 to width 40 without gaps; below 7 there is no
      // pattern.
      entry.addPattern(16, 17, "ddMMMyy:HH:mm:ss", true);
      entry.addPattern(7, 9, "ddMMMyy");
      entry.addPattern(10, 12, "ddMMMyy:HH");
      entry.addPattern(13, 15, "ddMMMyy:HH:mm");
      entry.addPattern(18, 40, "ddMMMyyyy:HH:mm:ss");
      // The fixed-layout entries carry Locale.US, so the locale argument only affects the NL
      // entries built below.
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("DTDATEw", className);
      entry.addPattern(7, 8, "ddMMMyy", true);
      entry.addPattern(5, 6, "ddMMM");
      entry.addPattern(9, 9, "ddMMMyyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("DTMONYYw", className);
      entry.addPattern(5, 6, "MMMyy", true);
      entry.addPattern(7, 7, "MMMyyyy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("DTYEARw", className);
      entry.addPattern(4, 32, "yyyy", true);
      entry.addPattern(2, 3, "yy");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      entry = new SingleEntry("DATEAMPMw.d", className);
      // "hh" with "a" gives a 12-hour clock with an AM/PM marker.
      entry.addPattern(19, 40, "ddMMMyy:hh:mm:ss a", true);
      entry.addPattern(7, 9, "ddMMMyy");
      entry.addPattern(10, 12, "ddMMMyy:hh a");
      entry.addPattern(13, 18, "ddMMMyy:hh:mm a");
      entry.setFormatLocale(Locale.US);
      temp.addElement(entry);

      // National language formats: the layouts of the locale.
      String longDate = DateValue.getLocalePattern(DateFormat.LONG, locale);
      String mediumDate = DateValue.getLocalePattern(DateFormat.MEDIUM, locale);
      // Builds the 24-hour time from the medium time pattern: "h:mm:ss a" becomes "H:mm:ss a" and
      // then, once the marker and the blank before it are dropped, "H:mm:ss".
      String time24 = getTimePattern(DateFormat.MEDIUM, locale).replace('h', 'H').replaceAll("\\s*a", "").trim();
      // The reverse case: any "H" becomes "h", and a marker is added when missing, so "HH:mm:ss"
      // becomes "hh:mm:ss a".
      String time12 = getTimePattern(DateFormat.MEDIUM, locale).replace('H', 'h');
      if (time12.indexOf('a') < 0)
         time12 = time12 + " a";

      // The wide NLDATM pattern joins the long date and the 24-hour time; narrower widths use the
      // locale's short date-time pattern.
      entry = new SingleEntry("NLDATMw", className);
      entry.addPattern(30, 200, longDate + " " + time24, true);
      entry.addPattern(10, 29, getLocalePattern(DateFormat.SHORT, DateFormat.SHORT, locale));
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMAPw", className);
      entry.addPattern(32, 200, longDate + " " + time12, true);
      entry.addPattern(16, 31, mediumDate + " " + time12);
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMWw", className);
      entry.addPattern(41, 200, DateValue.getLocalePattern(DateFormat.FULL, locale) + " " + time24, true);
      entry.addPattern(16, 40, longDate + " " + time24);
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMDTw", className);
      entry.addPattern(20, 200, longDate, true);
      entry.addPattern(10, 19, mediumDate);
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMTMw", className);
      entry.addPattern(16, 200, time24, true);
      entry.addPattern(5, 15, DateValue.removeField(time24, 's'));
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMMDw", className);
      entry.addPattern(16, 200, DateValue.removeField(longDate, 'y'), true);
      entry.addPattern(6, 15, DateValue.removeField(mediumDate, 'y'));
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMYMw", className);
      entry.addPattern(16, 200, DateValue.removeField(longDate, 'd'), true);
      entry.addPattern(6, 15, DateValue.removeField(mediumDate, 'd'));
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMYRw", className);
      entry.addPattern(4, 200, "yyyy", true);
      entry.addPattern(2, 3, "yy");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      entry = new SingleEntry("NLDATMYQw", className);
      // Both quarter patterns contain "QQ", so this entry goes through the quarter path of init
      // and format.
      entry.addPattern(16, 200, "QQQ yyyy", true);
      entry.addPattern(4, 15, "yyyy QQ");
      entry.setFormatLocale(locale);
      temp.addElement(entry);

      // The array keeps the order in which the entries were added.
      Object[] dateTimeValueFormats = new Object[temp.size()];
      temp.copyInto(dateTimeValueFormats);
      return dateTimeValueFormats;
   }
}
