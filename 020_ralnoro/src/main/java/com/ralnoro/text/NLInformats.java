package com.ralnoro.text;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

import com.ralnoro.text.NLFormats.FormatPattern;

/**
 This class provides methods to retrieve localized SAS informat pattern
 information, and methods to retrieve
 <code>SimpleDateFormat</code> date patterns retrieved from those
 locale-dependent format definitions.
 @see com.ralnoro.text.NLFormats
 */
public class NLInformats 
{
   public static final String LONG_YEAR_NAME =  "NLDATEYR";
   public static final String SHORT_YEAR_NAME = "NLDATEYR2";
   public static final String DATETIME_AP =    "NLTIME";
   public static final String DATETIME =       "NLDATM";
   public static final String DATETIME_SHORT = "NLDATMS";
   public static final String DATETIME_MED =   "NLDATMM";
   public static final String DATETIME_LONG =  "NLDATML";
   public static final String DATETIME_WEEK =  "NLDATMW";
   public static final String DATETIME_WEEK2 = "NLDATMW2";
   public static final String LONG_MONTH_YEAR_NAME =    "NLDATEYM";
   public static final String SHORT_MONTH_YEAR_NAME =   "NLDATEYM2";
   public static final String LONG_MONTH_DAY_NAME =     "NLDATEMD";
   public static final String SHORT_MONTH_DAY_NAME =    "NLDATEMD2";
   public static final String LONG_WEEK_NAME  =         "NLDATEYW";
   public static final String SHORT_WEEK_NAME =         "NLDATEYW2";
   public static final String HMS_24_NAME =    "NLTIMENS";
   public static final String HMS_12_NAME =    "NLTIMNAP";
   public static final String HM_24_NAME  =    "NLTIMENHMS";
   public static final String HM_12_NAME  =    "NLTIMNHMAP";
   public static final String NLDATE =         "NLDATE";
   public static final String NLDATES =        "NLDATES";
   public static final String NLDATEM =        "NLDATEM";
   public static final String NLDATEL =        "NLDATEL";
   public static final String NLDATE_WEEK =    "NLDATE_WEEK";
   public static final String NLDATE_WEEKS =   "NLDATE_WEEKS";
   public static final String LONG_QUARTER_NAME = "NLDATEYQ";
   public static final String SHORT_QUARTER_NAME = "NLDATEYQ2";
   
   public static final String XML_SCHEMA_NAME = "NLDATMXML";
   
   public static final String MTHDAYYRSLASH = "MTHDAYYRSLASH";
   public static final String MTHDAYYRSLASH2 = "MTHDAYYRSLASH2";
   public static final String MTHDAYYRDOT = "MTHDAYYRDOT";
   public static final String MTHDAYYRDOT2 = "MTHDAYYRDOT2";
   public static final String MTHDAYYRDASH = "MTHDAYYRDASH";
   public static final String MTHDAYYRDASH2 = "MTHDAYYRDASH2";
   public static final String MTHDAYYRSLASHL = "MTHDAYYRSLASHL";
   public static final String MTHDAYYRSLASHL2 = "MTHDAYYRSLASHL2";
   public static final String MTHDAYYRDOTL = "MTHDAYYRDOTL";
   public static final String MTHDAYYRDOTL2 = "MTHDAYYRDOTL2";
   public static final String MTHDAYYRDASHL = "MTHDAYYRDASHL";
   public static final String MTHDAYYRDASHL2 = "MTHDAYYRDASHL2";
   
   public static final String MTHYEARSLASH = "MTHYEARSLASH";
   public static final String MTHYEARSLASH2 = "MTHYEARSLASH2";
   public static final String MTHYEARDOT = "MTHYEARDOT";
   public static final String MTHYEARDOT2 = "MTHYEARDOT2";
   public static final String MTHYEARDASH = "MTHYEARDASH";
   public static final String MTHYEARDASH2 = "MTHYEARDASH2";
   public static final String MTHYEARSLASHL = "MTHYEARSLASHL";
   public static final String MTHYEARSLASHL2 = "MTHYEARSLASHL2";
   public static final String MTHYEARDOTL = "MTHYEARDOTL";
   public static final String MTHYEARDOTL2 = "MTHYEARDOTL2";
   public static final String MTHYEARDASHL = "MTHYEARDASHL";
   public static final String MTHYEARDASHL2 = "MTHYEARDASHL2";
   
   public static final String DATEMTHSLASH = "DATEMTHSLASH";
   public static final String DATEMTHSLASH2 = "DATEMTHSLASH2";
   public static final String DATEMTHDOT = "DATEMTHDOT";
   public static final String DATEMTHDOT2 = "DATEMTHDOT2";
   public static final String DATEMTHDASH = "DATEMTHDASH";
   public static final String DATEMTHDASH2 = "DATEMTHDASH2";
   
   private static final String SHORT_QUARTER = "QQ";
   /**
    * These are the zero-based first months of the four quarters. Their index times 3 must equal
    * the value, because the quarter parsers set the month as i * 3.
    */
   private static final int[] quarterMonths = new int[] { 0, 3, 6, 9 };
   private static final String XML_SCHEMA_PATTERN = "yyyy-M-d'T'H:mm:ss";
   
   /**
    * Group 1 is everything up to and including the minutes. Group 2 is an optional plain or quoted
    * ":" or "." separator before the seconds. Group 3 is an optional trailing clock word.
    */
   private static final java.util.regex.Pattern NLTIME_PATTERN =
         java.util.regex.Pattern.compile("(.*mm[^:.]*)('[:.]'|[:.])?ss(\\s*'o''clock'|\\s*'uur'|\\s*'Uhr')?");
   private static final java.util.regex.Pattern NLTIMAP_PATTERN =
         java.util.regex.Pattern.compile("(.*mm[^:.]*)('[:.]'|[:.])?ss(.*)");
   private static final java.util.regex.Pattern SUFFIX_PATTERN =
         java.util.regex.Pattern.compile("a|'o''clock'|'uur'|'Uhr'");
   
   /**
    * Per-locale caches with weak keys. The synchronized wrapper guards single operations only; the
    * check-then-load sequences are not atomic, so concurrent callers may load the same data twice.
    */
   private static final Map dateTimeFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map dateFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map timeFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map quarterFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map monthYearFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map monthDayFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map weekFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map yearFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map allDateFormats = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map allDateMap = 
      Collections.synchronizedMap(new WeakHashMap());
   private static final Map bundles = 
      Collections.synchronizedMap(new WeakHashMap());

   private static final String BUNDLE_NAME =
         "com.ralnoro.text.locale.NLDateTime";
   
   /**
    * Each regex checks whether the year, day and month fields appear in the named order, allowing
    * one quoted literal between each pair of fields. Quotes elsewhere break the match.
    */
   private static final java.util.regex.Pattern YDMPattern =
         java.util.regex.Pattern.compile("y[^']*(\\'[^']*\\')?[^']*d[^']*(\\'[^']*\\')?[^']*M");
   private static final java.util.regex.Pattern YMDPattern =
         java.util.regex.Pattern.compile("y[^']*(\\'[^']*\\')?[^']*M[^']*(\\'[^']*\\')?[^']*d");
   private static final java.util.regex.Pattern MDYPattern =
         java.util.regex.Pattern.compile("M[^']*(\\'[^']*\\')?[^']*d[^']*(\\'[^']*\\')?[^']*y");
   private static final java.util.regex.Pattern DMYPattern =
         java.util.regex.Pattern.compile("d[^']*(\\'[^']*\\')?[^']*M[^']*(\\'[^']*\\')?[^']*y");
   
   /**
    * This map is filled only in the static initializer and read afterwards, so it needs no
    * synchronization.
    */
   static final Map patterns = new HashMap();

   /**
    * Whether input that does not match the formats of a locale is also tried
    * against the en_US formats.
    */
   private static boolean fallback = true;

   static boolean isFallback()
   {
      return fallback;
   }

   private static final String YDM = "YDM";
   private static final String YMD = "YMD";
   private static final String MDY = "MDY";
   private static final String DMY = "DMY";

   private static final Collection STANDARD_DATE_FORMATS;
   private static final Collection YDM_STANDARD_DATE_FORMATS;

   static
   {
      patterns.put(YDM, YDMPattern);
      patterns.put(YMD, YMDPattern);
      patterns.put(MDY, MDYPattern);
      patterns.put(DMY, DMYPattern);
      List temp = new ArrayList(5);
      temp.add(new FormatPattern("NLYMDDASH", "yyyy-MM-dd"));
      temp.add(new FormatPattern("NLYMDSLASH", "yyyy/MM/dd"));
      temp.add(new FormatPattern("NLYMDDOT", "yyyy.MM.dd"));
      temp.add(new FormatPattern("NLYMMDDASH", "yyyy-MMM-dd"));
      temp.add(new FormatPattern("NLYMMDDOT", "yyyy.MMM.dd"));
      STANDARD_DATE_FORMATS = Collections.unmodifiableCollection(temp);

      temp = new ArrayList(5);
      temp.add(new FormatPattern("NLYMMDDASH", "yyyy-MMM-dd"));
      temp.add(new FormatPattern("NLYMMDDOT", "yyyy.MMM.dd"));
      YDM_STANDARD_DATE_FORMATS = Collections.unmodifiableCollection(temp);
   }
   
   private NLInformats() 
   {
   }
   
   /**
    * Retrieves a date pattern from the <code>NLDateTime</code> locale
    * resource bundle for the given pattern key in the default locale.
    * @param name the pattern key
    * @return a date pattern from the locale resource bundle for 
    * the given pattern key in the default locale
    */
   public static String getPattern(String name)
   {
      return (getPattern(name, Locale.getDefault()));
   }

   /**
    * Retrieves a date pattern from the <code>NLDateTime</code> locale
    * resource bundle for the given pattern key in the given locale.
    * @param name the pattern key
    * @param locale the locale
    * @return a date pattern from the locale resource bundle for 
    * the given pattern key in the given locale
    */
   public static String getPattern(String name, Locale locale)
   {
      // Returns null for an unknown name.
      Map map = loadAllDateMap(locale);
      return ((String)map.get(name));
   }

   /**
    * Retrieves a collection of all of the NLDate <code>FormatPattern</code>s 
    * in the default locale.
    * @return a <code>Collection</code> of <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getAllNLDateFormats()
   {
      return (getAllNLDateFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate <code>FormatPattern</code>s 
    * in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of <code>FormatPattern</code>s 
    * in the given locale
    */
   public static Collection getAllNLDateFormats(Locale locale)
   {
      Collection cached = (Collection)allDateFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadAllNLDateFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate date-only 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of date-only <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLDateFormats()
   {
      return (getNLDateFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate date-only 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of date-only <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLDateFormats(Locale locale)
   {
      Collection cached = (Collection)dateFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLDateFormats(locale));
   }

   /**
    * Retrieves a collection of the NLDate date-formats for business usage.
    * @param locale the locale
    * @return a <code>Collection</code> of business date formats
    */
   public static Collection getNLBusinessDateFormats(Locale locale)
   {
      // Returns shared unmodifiable collections that do not depend on the bundle beyond its
      // datestyle. YDM locales get only the month-name variants.
      if (getDateStyle(locale).equals(YDM))
         return (YDM_STANDARD_DATE_FORMATS);
      return (STANDARD_DATE_FORMATS);
   }

   /**
    * Retrieves a collection of all of the NLDate date-time 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of date-time <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLDateTimeFormats()
   {
      return (getNLDateTimeFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate date-time 
    * <code>FormatPattern</code>s in the requested locale.
    * 
    * @param locale the locale
    * 
    * @return a <code>Collection</code> of date-time <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLDateTimeFormats(Locale locale)
   {
      Collection cached = (Collection)dateTimeFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLDateTimeFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate month-year 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of month-year <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLMonthYearFormats()
   {
      return (getNLMonthYearFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate month-year 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of month-year <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLMonthYearFormats(Locale locale)
   {
      Collection cached = (Collection)monthYearFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLMonthYearFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate month-day
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of month-day <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLMonthDayFormats()
   {
      return (getNLMonthDayFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate month-day 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of month-day <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLMonthDayFormats(Locale locale)
   {
      Collection cached = (Collection)monthDayFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLMonthDayFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate quarter-year 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of quarter-year <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLQuarterFormats()
   {
      return (getNLQuarterFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate quarter-year 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of quarter-year <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLQuarterFormats(Locale locale)
   {
      Collection cached = (Collection)quarterFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLQuarterFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate time-only 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of time-only <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLTimeFormats()
   {
      return (getNLTimeFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate time-only 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of time-only <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLTimeFormats(Locale locale)
   {
      Collection cached = (Collection)timeFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLTimeFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate week-only 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of week-only <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLWeekFormats()
   {
      return (getNLWeekFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate week-only 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of week-only <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLWeekFormats(Locale locale)
   {
      Collection cached = (Collection)weekFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLWeekFormats(locale));
   }

   /**
    * Retrieves a collection of all of the NLDate year-only 
    * <code>FormatPattern</code>s in the default locale.
    * @return a <code>Collection</code> of year-only <code>FormatPattern</code>s 
    * in the default locale
    */
   public static Collection getNLYearFormats()
   {
      return (getNLYearFormats(Locale.getDefault()));
   }

   /**
    * Retrieves a collection of all of the NLDate year-only 
    * <code>FormatPattern</code>s in the requested locale.
    * @param locale the locale
    * @return a <code>Collection</code> of year-only <code>FormatPattern</code>s 
    * in the requested locale
    */
   public static Collection getNLYearFormats(Locale locale)
   {
      Collection cached = (Collection)yearFormats.get(locale);
      if (cached != null)
         return (cached);
      return (loadNLYearFormats(locale));
   }

   // Parse date
   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-only formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-only formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLDateFormats(locale)));

   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateString(String str, ParsePosition pos, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLDateFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-time formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-time formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-time formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-time formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-time formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate date-time formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-time formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate date-time formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseDateTimeString(String str, ParsePosition pos, 
                                     Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLDateTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-year formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-year formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-year formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-year formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-year formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-year formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-year formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-year formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthYearString(String str, ParsePosition pos, 
                                           Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLMonthYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-day formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-day formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-day formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-day formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-day formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate month-day formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-day formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate month-day formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseMonthDayString(String str, ParsePosition pos, 
                                          Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLMonthDayFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate quarter-year formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str)
      throws ParseException
   {
      return (parseQuarterString(str, Locale.getDefault()));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate quarter-year formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, Calendar cal)
      throws ParseException
   {
      return (parseQuarterString(str, Locale.getDefault(), cal));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate quarter-year formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, ParsePosition pos)
      throws ParseException
   {
      return (parseQuarterString(str, pos, Locale.getDefault()));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate quarter-year formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      return (parseQuarterString(str, pos, Locale.getDefault(), cal));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate quarter-year formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, Locale locale)
      throws ParseException
   {
      // Each quarter pattern is tried once per quarter, because the quarter text is baked into the
      // pattern as a literal. The first quarter whose literal matches decides the month.
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      Iterator iter = getNLQuarterFormats(locale).iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         for (int i = 0; i < quarterMonths.length; i++)
         {
            String fmtStr = fixQuarterPattern(pattern.pattern, quarterMonths[i], locale);
            format.applyPattern(fmtStr);
            format.setLenient(false);
            try
            {
               Date date = format.parse(str);
               // A fresh default Calendar is used here, not the formatter's, so the result uses
               // the default time zone and calendar system.
               Calendar cal = Calendar.getInstance();
               cal.setTime(date);
               // The quarter literal carries no month field, so the month is forced to the
               // quarter's first month: index i maps to month 0, 3, 6 or 9. This relies on
               // quarterMonths holding exactly those values in that order.
               cal.set(Calendar.MONTH, i * 3);
               return (cal.getTime());
            }
            catch (ParseException e)
            {
            }
         }
      }
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");
      throw new ParseException(buff.toString(), 0);
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate quarter-year formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      format.setCalendar(cal);
      Iterator iter = getNLQuarterFormats(locale).iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         for (int i = 0; i < quarterMonths.length; i++)
         {
            String fmtStr = fixQuarterPattern(pattern.pattern, quarterMonths[i], locale);
            format.applyPattern(fmtStr);
            format.setLenient(false);
            try
            {
               Date date = format.parse(str);
               // The result is built on a clone, so the caller's Calendar is never modified by
               // setting the month.
               Calendar cal2 = (Calendar)cal.clone();
               cal2.setTime(date);
               cal2.set(Calendar.MONTH, i * 3);
               return (cal2.getTime());
            }
            catch (ParseException e)
            {
            }
         }
      }
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");
      throw new ParseException(buff.toString(), 0);
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate quarter-year formats from
    * the given locale.
    * @param str the date text
    * @param ppos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, ParsePosition ppos, Locale locale)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      int pos = -1;
      int startPos = ppos.getIndex();
      Iterator iter = getNLQuarterFormats(locale).iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         for (int i = 0; i < quarterMonths.length; i++)
         {
            String fmtStr = fixQuarterPattern(pattern.pattern, quarterMonths[i], locale);
            format.applyPattern(fmtStr);
            format.setLenient(false);
            // The start index and the error index are reset before every attempt, because a failed
            // parse may have moved them.
            ppos.setIndex(startPos);
            ppos.setErrorIndex(-1);
            Date date = format.parse(str, ppos);
            // A non-null date with index 0 is treated as a failure, so a parse that consumed
            // nothing is not accepted.
            if (date != null && ppos.getIndex() != 0)
            {
               Calendar cal = Calendar.getInstance();
               cal.setTime(date);
               cal.set(Calendar.MONTH, i * 3);
               return (cal.getTime());
            }
            int offset = ppos.getErrorIndex();
            // Keeps the furthest error offset across all attempts, so the reported failure points
            // at the closest near-match. It stays -1 if no attempt set an error index.
            if (offset > pos)
               pos = offset;
         }
      }
      // On failure the caller's ParsePosition ends with the index of the last attempt and with the
      // maximum error index.
      ppos.setErrorIndex(pos);
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");
      throw new ParseException(buff.toString(), pos);
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate quarter-year formats from
    * the given locale.
    * @param str the date text
    * @param ppos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseQuarterString(String str, ParsePosition ppos, Locale locale, Calendar cal)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      format.setCalendar(cal);
      int pos = -1;
      int startPos = ppos.getIndex();
      Iterator iter = getNLQuarterFormats(locale).iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         for (int i = 0; i < quarterMonths.length; i++)
         {
            String fmtStr = fixQuarterPattern(pattern.pattern, quarterMonths[i], locale);
            format.applyPattern(fmtStr);
            format.setLenient(false);
            ppos.setIndex(startPos);
            ppos.setErrorIndex(-1);
            Date date = format.parse(str, ppos);
            if (date != null && ppos.getIndex() != 0)
            {
               Calendar cal2 = (Calendar)cal.clone();
               cal2.setTime(date);
               cal2.set(Calendar.MONTH, i * 3);
               return (cal2.getTime());
            }
            int offset = ppos.getErrorIndex();
            if (offset > pos)
               pos = offset;
         }
      }
      ppos.setErrorIndex(pos);
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");
      throw new ParseException(buff.toString(), pos);
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate time-only formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate time-only formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate time-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate time-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate time-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate time-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate time-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate time-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseTimeString(String str, ParsePosition pos, 
                                      Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLTimeFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate week-only formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate week-only formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate week-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate week-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate week-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate week-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate week-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate week-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseWeekString(String str, ParsePosition pos, 
                                      Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLWeekFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate year-only formats from
    * the default locale.
    * @param str the date text
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate year-only formats from
    * the default locale.
    * @param str the date text
    * @param cal the Calendar to be used for date parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, locale, cal, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate year-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, ParsePosition pos)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate year-only formats from
    * the default locale.
    * @param str the date text
    * @param pos the starting position
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, ParsePosition pos, Calendar cal)
      throws ParseException
   {
      Locale locale = Locale.getDefault();
      return (parse(str, pos, locale, cal, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate year-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, Locale locale)
      throws ParseException
   {
      return (parse(str, locale, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String)</code> that
    * tries to parse the date using the NLDate year-only formats from
    * the given locale.
    * @param str the date text
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, locale, cal, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate year-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, ParsePosition pos, Locale locale)
      throws ParseException
   {
      return (parse(str, pos, locale, getNLYearFormats(locale)));
   }

   /**
    * Replacement for <code>SimpleDateFormat.parse(String, ParsePosition)</code> 
    * that tries to parse the date using the NLDate year-only formats from
    * the given locale.
    * @param str the date text
    * @param pos the starting position
    * @param locale the locale
    * @param cal the Calendar object to be used for parsing
    * @return the parsed <code>Date</code>
    * @exception ParseException if the date text cannot be parsed
    */
   public static Date parseYearString(String str, ParsePosition pos, 
                                      Locale locale, Calendar cal)
      throws ParseException
   {
      return (parse(str, pos, locale, cal, getNLYearFormats(locale)));
   }

   public static String getDateStyle(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      // Throws MissingResourceException if the bundle has no "datestyle" key. The value is
      // expected to be one of YDM, YMD, MDY or DMY.
      return (bundle.getString("datestyle"));
   }

   /**
    * Tries each pattern in collection order and returns the first strict match, so the sort order
    * of the collection decides which of several ambiguous readings wins. For example, with MDY
    * first, "01/02/03" reads as January 2.
    */
   private static Date parse(String str, Locale locale, Collection formats)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      Iterator iter = formats.iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         format.applyPattern(pattern.pattern);
         // Non-lenient parsing rejects out-of-range fields such as month 13, which lets the next
         // pattern be tried instead of rolling the value over.
         format.setLenient(false);
         try
         {
            // Without a ParsePosition, SimpleDateFormat.parse succeeds on a matching prefix, so
            // trailing text after a valid date is ignored.
            return (format.parse(str));
         }
         catch (ParseException e)
         {
         }
      }
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");;
      // The error offset is always 0 here, because no position is tracked across attempts.
      throw new ParseException(buff.toString(), 0);
   }

   private static Date parse(String str, Locale locale, Calendar cal, Collection formats)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      // The caller's Calendar is installed into the formatter so that its time zone and calendar
      // system govern the parse.
      format.setCalendar(cal);
      Iterator iter = formats.iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         format.applyPattern(pattern.pattern);
         format.setLenient(false);
         try
         {
            Date date = format.parse(str);
            // Routes the parsed instant through a clone of the caller's Calendar before returning
            // it. The Date itself is unchanged.
            Calendar cal2 = (Calendar)cal.clone();
            cal2.setTime(date);
            return (cal2.getTime());
         }
         catch (ParseException e)
         {
         }
      }
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");;
      throw new ParseException(buff.toString(), 0);
   }

   private static Date parse(String str, ParsePosition ppos, 
                             Locale locale, Collection formats)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      int pos = -1;
      int startPos = ppos.getIndex();
      Iterator iter = formats.iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         format.applyPattern(pattern.pattern);
         format.setLenient(false);
         ppos.setIndex(startPos);
         ppos.setErrorIndex(-1);
         Date date = format.parse(str, ppos);
         if (date != null)
            return (date);
         // Offsets are collected only when the index is back at 0. This assumes the parse started
         // at 0; for a nonzero start, errors are never recorded and -1 is reported.
         if (ppos.getIndex() == 0)
         {
            int offset = ppos.getErrorIndex();
            if (offset > pos)
               pos = offset;
         }
      }
      ppos.setErrorIndex(pos);
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");;
      throw new ParseException(buff.toString(), pos);
   }

   private static Date parse(String str, ParsePosition ppos, 
                             Locale locale, Calendar cal, Collection formats)
      throws ParseException
   {
      SimpleDateFormat format = new SimpleDateFormat("", locale);
      format.setCalendar(cal);
      int pos = -1;
      int startPos = ppos.getIndex();
      Iterator iter = formats.iterator();
      while (iter.hasNext())
      {
         FormatPattern pattern = (FormatPattern)iter.next();
         format.applyPattern(pattern.pattern);
         format.setLenient(false);
         ppos.setIndex(startPos);
         ppos.setErrorIndex(-1);
         Date date = format.parse(str, ppos);
         if (date != null && ppos.getIndex() != 0)
         {
            Calendar cal2 = (Calendar)cal.clone();
            cal2.setTime(date);
            return (cal2.getTime());
         }
         // Unlike the Calendar-less variant, this one records the error offset from every failed
         // attempt.
         int offset = ppos.getErrorIndex();
         if (offset > pos)
            pos = offset;
      }
      ppos.setErrorIndex(pos);
      StringBuffer buff = new StringBuffer("Unparseable date: \"");
      buff.append(str).append("\"");;
      throw new ParseException(buff.toString(), pos);
   }

   /**
    * Rewrites a quarter pattern so the "QQ" (short) or "QQQ" (long) placeholder becomes the
    * locale's quarter literal for the quarter holding the given zero-based month. For example,
    * month 4 with a short pattern gives the short second-quarter text. Throws
    * IllegalArgumentException if the pattern has no "QQ".
    */
   static String fixQuarterPattern(String pattern, int month, Locale locale)
   {
      // "QQ" is searched for literally and the first occurrence wins, so a quoted "QQ" earlier in
      // the pattern would be replaced instead.
      int pos = pattern.indexOf(SHORT_QUARTER);
      if (pos < 0)
         throw new IllegalArgumentException("The parameter 'pattern' must be a pattern");

      NLFormats.QuarterPatterns qPatterns = NLFormats.loadQuarterPatterns(locale);
      boolean shrt = true;
      // A third 'Q' right after "QQ" selects the long quarter text, and the replacement then
      // consumes three characters instead of two.
      if (pattern.length() > pos + 2 && pattern.charAt(pos + 2) == 'Q')
         shrt = false;
      String strQuarter;
      switch (month)
      {
      case 3:
      case 4:
      case 5:
         if (shrt)
            strQuarter = qPatterns.shortSecondQuarter;
         else
            strQuarter = qPatterns.longSecondQuarter;
         break;
      case 6:
      case 7:
      case 8:
         if (shrt)
            strQuarter = qPatterns.shortThirdQuarter;
         else
            strQuarter = qPatterns.longThirdQuarter;
         break;
      case 9:
      case 10:
      case 11:
         if (shrt)
            strQuarter = qPatterns.shortFourthQuarter;
         else
            strQuarter = qPatterns.longFourthQuarter;
         break;
      case 0:
      case 1:
      case 2:
      // Month values outside 0..11 fall back to the first quarter rather than failing.
      default:
         if (shrt)
            strQuarter = qPatterns.shortFirstQuarter;
         else
            strQuarter = qPatterns.longFirstQuarter;
         break;
      }
      StringBuffer buff = new StringBuffer();
      if (pos > 0)
         buff.append(pattern.substring(0, pos));
      buff.append(strQuarter);
      if (shrt)
         buff.append(pattern.substring(pos + 2));
      else
         buff.append(pattern.substring(pos + 3));
      String str = buff.toString();
      
      // When the inserted quarter text ends with a quote and the following pattern text begins
      // with one, the two adjacent quotes are merged by dropping both. Left in place,
      // SimpleDateFormat would read them as an escaped literal quote. For example, "'Q2'" followed
      // by "' 'yyyy" becomes "'Q2 'yyyy".
      if (strQuarter.charAt(strQuarter.length() - 1) == '\'' &&
          str.length() > pos + strQuarter.length() &&
          str.charAt(pos + strQuarter.length()) == '\'')
      {
         str = str.substring(0, pos + strQuarter.length() - 1) + 
               str.substring(pos + strQuarter.length() + 1);
      }
      // Merges quotes the same way on the left side: a closing quote just before the placeholder
      // and the opening quote of the quarter text are both removed.
      if (strQuarter.charAt(0) == '\'' && pos > 0 && str.charAt(pos - 1) == '\'')
      {
         str = str.substring(0, pos - 1) + str.substring(pos + 1);
      }
      return (str);
   }

   /*
    Utility functions
   */
   
   private static Collection loadAllNLDateFormats(Locale locale)
   {
      List coll = new ArrayList();
      coll.addAll(getNLDateFormats(locale));
      coll.addAll(getNLMonthDayFormats(locale));
      coll.addAll(getNLMonthYearFormats(locale));
      coll.addAll(getNLWeekFormats(locale));
      coll.addAll(getNLYearFormats(locale));
      coll.addAll(getNLQuarterFormats(locale));
      // The combined collection is re-sorted as a whole, so the order differs from simply
      // concatenating the per-category collections.
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      // Caches per locale in a weak map; entries vanish once the Locale key is no longer otherwise
      // reachable. A concurrent first call may build and store the collection twice, and the last
      // stored one wins.
      allDateFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLDateFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      List coll = new ArrayList();
      addPattern(NLDATES, "d_fmt_s", coll, bundle);
      addPattern(NLDATEM, "d_fmt_m", coll, bundle);
      addPattern(NLDATEL, "d_fmt_l", coll, bundle);
      addPattern(NLDATE, "d_fmt", coll, bundle);

      // The generated numeric patterns are added before the week patterns, but sortDates then
      // reorders the whole list.
      addGeneratedMDYPatterns(locale, coll);
      
      addPattern(NLDATE_WEEKS, "d_fmt_week_s", coll, bundle);
      addPattern(NLDATE_WEEK, "d_fmt_week", coll, bundle);
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      dateFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLDateTimeFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      List coll = new ArrayList();
      addPattern(DATETIME, "d_t_fmt", coll, bundle);
      addPattern(DATETIME_SHORT, "d_t_fmt_s", coll, bundle);
      addPattern(DATETIME_MED, "d_t_fmt_m", coll, bundle);
      addPattern(DATETIME_LONG, "d_t_fmt_l", coll, bundle);
      addPattern(DATETIME_WEEK2, "d_t_fmt_week_s", coll, bundle);
      addPattern(DATETIME_WEEK, "d_t_fmt_week", coll, bundle);
      addPattern(DATETIME_AP, "d_t_ap", coll, bundle);
      // The fixed XML Schema style pattern is always included in addition to whatever the bundle
      // supplies.
      coll.add(new FormatPattern(XML_SCHEMA_NAME, XML_SCHEMA_PATTERN));
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      dateTimeFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLMonthYearFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      List coll = new ArrayList();
      addPattern(SHORT_MONTH_YEAR_NAME, "d_fmt_yymm_s", coll, bundle);
      addGeneratedMonthYearPatterns(locale, coll);
      addPattern(LONG_MONTH_YEAR_NAME, "d_fmt_yymm", coll, bundle);
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      monthYearFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   /**
    * Month-day formats are deliberately left unsorted, so the bundle patterns precede the
    * generated ones in parse order.
    */
   private static Collection loadNLMonthDayFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      Collection coll = new ArrayList();
      addPattern(SHORT_MONTH_DAY_NAME, "d_fmt_mmdd_s", coll, bundle);
      addPattern(LONG_MONTH_DAY_NAME, "d_md", coll, bundle);
   
      addGeneratedMonthDayPatterns(locale, coll);

      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      monthDayFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLQuarterFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      List coll = new ArrayList();
      addPattern(SHORT_QUARTER_NAME, "d_fmt_yyqq_s", coll, bundle);
      addPattern(LONG_QUARTER_NAME, "d_fmt_yyqq", coll, bundle);
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      quarterFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLTimeFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      Collection coll = new ArrayList();
      addPattern(HMS_12_NAME, "t_ap", coll, bundle);
      addPattern(HMS_24_NAME, "t", coll, bundle);

      // The loop iterates over a snapshot, so entries can be added to coll inside it without a
      // ConcurrentModificationException. The derived entries are never themselves re-examined.
      Object[] objs = coll.toArray(); // snapshot, so entries can be added to coll in the loop
      for (int i = 0; i < objs.length; i++)
      {
         FormatPattern pattern = (FormatPattern)objs[i];
         if (pattern.name.equals(HMS_24_NAME))
         {
            // Derives an hours-and-minutes pattern from the 24-hour pattern by dropping the
            // seconds field and its separator, while keeping a trailing clock word. For example,
            // "HH:mm:ss 'Uhr'" becomes "HH:mm 'Uhr'".
            Matcher matcher = NLTIME_PATTERN.matcher(pattern.pattern);
            if (matcher.find())
            {
               String prefix = matcher.group(1);
               String str = prefix;
               String suffix = matcher.group(3);
               if (suffix != null)
                  str = prefix + suffix;
               // The result is trimmed so that whitespace left by the removed seconds does not
               // become required input.
               str = str.trim();
               coll.add(new FormatPattern(HM_24_NAME, str));
            }
            else
               coll.add(new FormatPattern(HM_24_NAME, pattern.pattern));
         }
         else if (pattern.name.equals(HMS_12_NAME))
         {
               // For the 12-hour pattern, group 3 captures everything after the seconds; it is
               // kept only when it holds an am/pm marker or a clock word.
               Matcher matcher = NLTIMAP_PATTERN.matcher(pattern.pattern);
               if (matcher.find())
               {
                  String prefix = matcher.group(1);
                  String str = prefix;
                  String suffix = matcher.group(3);
                  // Group 3 of this regex always participates (it is ".*"), so suffix is non-null
                  // here, though it may be empty. For example, "h:mm:ss a" becomes "h:mm a".
                  matcher = SUFFIX_PATTERN.matcher(suffix);
                  if (matcher.find())
                     str = prefix + suffix;
                  str = str.trim();
                  coll.add(new FormatPattern(HM_12_NAME, str));
               }
               else
                  coll.add(new FormatPattern(HM_12_NAME, pattern.pattern));
         }
         
      }
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      timeFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLWeekFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      List coll = new ArrayList();
      addPattern(SHORT_WEEK_NAME, "d_fmt_yyww_s", coll, bundle);
      addPattern(LONG_WEEK_NAME, "d_fmt_yyww", coll, bundle);
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      weekFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   private static Collection loadNLYearFormats(Locale locale)
   {
      ResourceBundle bundle = getResourceBundle(locale);
      List coll = new ArrayList();
      addPattern(SHORT_YEAR_NAME, "d_fmt_year_s", coll, bundle);
      addPattern(LONG_YEAR_NAME, "d_fmt_year", coll, bundle);
      sortDates(coll, getDateStyle(locale));
      Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
      yearFormats.put(locale, unmodifiableCollection);
      return (unmodifiableCollection);
   }

   /**
    * Builds a name-to-pattern lookup. Later categories overwrite earlier ones on a duplicate name,
    * so the date categories take precedence over the time and date-time ones.
    */
   private static Map loadAllDateMap(Locale locale)
   {
      Map map = (Map)allDateMap.get(locale);
      if (map == null)
      {
         map = new HashMap();
         Iterator iter = getNLDateTimeFormats(locale).iterator();
         while (iter.hasNext())
         {
            FormatPattern pattern = (FormatPattern)iter.next();
            map.put(pattern.name, pattern.pattern);
         }
         iter = getNLTimeFormats(locale).iterator();
         while (iter.hasNext())
         {
            FormatPattern pattern = (FormatPattern)iter.next();
            map.put(pattern.name, pattern.pattern);
         }
         iter = getAllNLDateFormats(locale).iterator();
         while (iter.hasNext())
         {
            FormatPattern pattern = (FormatPattern)iter.next();
            map.put(pattern.name, pattern.pattern);
         }
         // The cached map is a plain HashMap shared by all callers; it must not be modified after
         // it is stored.
         allDateMap.put(locale, map);
      }
      return (map);
   }

   private static ResourceBundle getResourceBundle(Locale locale)
   {
      ResourceBundle rb = (ResourceBundle)bundles.get(locale);
      if (rb == null)
      {
         // ResourceBundle.getBundle throws MissingResourceException rather than returning null, so
         // a locale with no bundle fails here.
         rb = ResourceBundle.getBundle(BUNDLE_NAME, locale);
         if (rb != null)
            bundles.put(locale, rb);
      }
      return (rb);
   }

   private static void addPattern(String name, String key, Collection coll, ResourceBundle bundle)
   {
      try
      {
         // Missing keys are skipped silently, so a locale may contribute fewer patterns, or none,
         // to any category.
         String pattern = bundle.getString(key);
         coll.add(new FormatPattern(name, pattern));
      }
      catch (MissingResourceException e)
      {
      }
   }
   
   /**
    * Sorts so that patterns whose field order matches the locale's datestyle come first. Within
    * each group, a pattern lacking "yyyy", "MMM" or "dd" sorts before one that has it. Since parse
    * tries patterns in order, this sets the match priority.
    */
   private static void sortDates(List coll, final String dmy)
   {
      Collections.sort(coll, new Comparator() {

         public int compare(Object arg0, Object arg1) 
         {
            FormatPattern pat0 = (FormatPattern)arg0;
            FormatPattern pat1 = (FormatPattern)arg1;
            boolean patternMatch0 = false;
            boolean patternMatch1 = false;
            
            // Assumes dmy is one of the four keys in patterns; any other datestyle yields a null
            // Pattern and a NullPointerException here.
            Matcher matcher = ((java.util.regex.Pattern)patterns.get(dmy)).matcher(pat0.pattern);
            if (matcher.find())
               patternMatch0 = true;
            matcher.reset(pat1.pattern);
            if (matcher.find())   
               patternMatch1 = true;
               
            if (patternMatch0 == patternMatch1)
            {
               boolean year0, year1, month0, month1, day0, day1;
               year0 = (pat0.pattern.indexOf("yyyy") >= 0);
               year1 = (pat1.pattern.indexOf("yyyy") >= 0);
               if (year0 == year1)
               {
                  month0 = (pat0.pattern.indexOf("MMM") >= 0);
                  month1 = (pat1.pattern.indexOf("MMM") >= 0);
                  if (month0 == month1)
                  {
                     day0 = (pat0.pattern.indexOf("dd") >= 0);
                     day1 = (pat1.pattern.indexOf("dd") >= 0);
                     if (day0 == day1)
                        return (0);
                     return (day0 ? 1 : -1);
                  }
                  return (month0 ? 1 : -1);
               }
               // Patterns without a four-digit year come first. Their non-lenient "yy" parse will
               // still accept four digits, so they are not starved by the ordering.
               return (year0 ? 1 : -1);
            }
            // Patterns matching the locale order sort before those that do not.
            return (patternMatch0 ? -1 : 1);
         }});
   }

   private static void addGeneratedMDYPatterns(Locale locale, Collection coll)
   {
      String datestyle = getDateStyle(locale);
      if (datestyle.equals(YDM))
      {
         // Generated numeric patterns follow the locale datestyle so that ambiguous numeric input
         // is read in the locale's field order. An unrecognized datestyle adds nothing.
         coll.add(new FormatPattern(MTHDAYYRSLASH, "yy/dd/MM"));
         coll.add(new FormatPattern(MTHDAYYRSLASH2, "yy/dd/MMM"));
         coll.add(new FormatPattern(MTHDAYYRDOT, "yy.dd.MM"));
         coll.add(new FormatPattern(MTHDAYYRDOT2, "yy.dd.MMM"));
         coll.add(new FormatPattern(MTHDAYYRDASH, "yy-dd-MM"));
         coll.add(new FormatPattern(MTHDAYYRDASH2, "yy-dd-MMM"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL, "yyyy/dd/MM"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL2, "yyyy/dd/MMM"));
         coll.add(new FormatPattern(MTHDAYYRDOTL, "yyyy.dd.MM"));
         coll.add(new FormatPattern(MTHDAYYRDOTL2, "yyyy.dd.MMM"));
         coll.add(new FormatPattern(MTHDAYYRDASHL, "yyyy-dd-MM"));
         coll.add(new FormatPattern(MTHDAYYRDASHL2, "yyyy-dd-MMM"));
      }
      else if (datestyle.equals(YMD))
      {
         coll.add(new FormatPattern(MTHDAYYRSLASH, "yy/MM/dd"));
         coll.add(new FormatPattern(MTHDAYYRSLASH2, "yy/MMM/dd"));
         coll.add(new FormatPattern(MTHDAYYRDOT, "yy.MM.dd"));
         coll.add(new FormatPattern(MTHDAYYRDOT2, "yy.MMM.dd"));
         coll.add(new FormatPattern(MTHDAYYRDASH, "yy-MM-dd"));
         coll.add(new FormatPattern(MTHDAYYRDASH2, "yy-MMM-dd"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL, "yyyy/MM/dd"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL2, "yyyy/MMM/dd"));
         coll.add(new FormatPattern(MTHDAYYRDOTL, "yyyy.MM.dd"));
         coll.add(new FormatPattern(MTHDAYYRDOTL2, "yyyy.MMM.dd"));
         coll.add(new FormatPattern(MTHDAYYRDASHL, "yyyy-MM-dd"));
         coll.add(new FormatPattern(MTHDAYYRDASHL2, "yyyy-MMM-dd"));
      }
      else if (datestyle.equals(MDY))
      {
         coll.add(new FormatPattern(MTHDAYYRSLASH, "MM/dd/yy"));
         coll.add(new FormatPattern(MTHDAYYRSLASH2, "MMM/dd/yy"));
         coll.add(new FormatPattern(MTHDAYYRDOT, "MM.dd.yy"));
         coll.add(new FormatPattern(MTHDAYYRDOT2, "MMM.dd.yy"));
         coll.add(new FormatPattern(MTHDAYYRDASH, "MM-dd-yy"));
         coll.add(new FormatPattern(MTHDAYYRDASH2, "MMM-dd-yy"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL, "MM/dd/yyyy"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL2, "MMM/dd/yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDOTL, "MM.dd.yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDOTL2, "MMM.dd.yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDASHL, "MM-dd-yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDASHL2, "MMM-dd-yyyy"));
      }
      else if (datestyle.equals(DMY))
      {
         coll.add(new FormatPattern(MTHDAYYRSLASH, "dd/MM/yy"));
         coll.add(new FormatPattern(MTHDAYYRSLASH2, "dd/MMM/yy"));
         coll.add(new FormatPattern(MTHDAYYRDOT, "dd.MM.yy"));
         coll.add(new FormatPattern(MTHDAYYRDOT2, "dd.MMM.yy"));
         coll.add(new FormatPattern(MTHDAYYRDASH, "dd-MM-yy"));
         coll.add(new FormatPattern(MTHDAYYRDASH2, "dd-MMM-yy"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL, "dd/MM/yyyy"));
         coll.add(new FormatPattern(MTHDAYYRSLASHL2, "dd/MMM/yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDOTL, "dd.MM.yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDOTL2, "dd.MMM.yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDASHL, "dd-MM-yyyy"));
         coll.add(new FormatPattern(MTHDAYYRDASHL2, "dd-MMM-yyyy"));
      }
   }
   
   private static void addGeneratedMonthYearPatterns(Locale locale, Collection coll)
   {
      String datestyle = getDateStyle(locale);
      // YDM and YMD both put the year first, so they share the year-first month-year patterns.
      if (datestyle.equals(YDM) || datestyle.equals(YMD))
      {
         coll.add(new FormatPattern(MTHYEARSLASH, "yy/MM"));
         coll.add(new FormatPattern(MTHYEARSLASH2, "yy/MMM"));
         coll.add(new FormatPattern(MTHYEARDOT, "yy.MM"));
         coll.add(new FormatPattern(MTHYEARDOT2, "yy.MMM"));
         coll.add(new FormatPattern(MTHYEARDASH, "yy-MM"));
         coll.add(new FormatPattern(MTHYEARDASH2, "yy-MMM"));
         coll.add(new FormatPattern(MTHYEARSLASHL, "yyyy/MM"));
         coll.add(new FormatPattern(MTHYEARSLASHL2, "yyyy/MMM"));
         coll.add(new FormatPattern(MTHYEARDOTL, "yyyy.MM"));
         coll.add(new FormatPattern(MTHYEARDOTL2, "yyyy.MMM"));
         coll.add(new FormatPattern(MTHYEARDASHL, "yyyy-MM"));
         coll.add(new FormatPattern(MTHYEARDASHL2, "yyyy-MMM"));
      }
      else if (datestyle.equals(MDY) || datestyle.equals(DMY))
      {
         coll.add(new FormatPattern(MTHYEARSLASH, "MM/yy"));
         coll.add(new FormatPattern(MTHYEARSLASH2, "MMM/yy"));
         coll.add(new FormatPattern(MTHYEARDOT, "MM.yy"));
         coll.add(new FormatPattern(MTHYEARDOT2, "MMM.yy"));
         coll.add(new FormatPattern(MTHYEARDASH, "MM-yy"));
         coll.add(new FormatPattern(MTHYEARDASH2, "MMM-yy"));
         coll.add(new FormatPattern(MTHYEARSLASHL, "MM/yyyy"));
         coll.add(new FormatPattern(MTHYEARSLASHL2, "MMM/yyyy"));
         coll.add(new FormatPattern(MTHYEARDOTL, "MM.yyyy"));
         coll.add(new FormatPattern(MTHYEARDOTL2, "MMM.yyyy"));
         coll.add(new FormatPattern(MTHYEARDASHL, "MM-yyyy"));
         coll.add(new FormatPattern(MTHYEARDASHL2, "MMM-yyyy"));
      }
   }
   
   private static void addGeneratedMonthDayPatterns(Locale locale, Collection coll)
   {
      String datestyle = getDateStyle(locale);
      // YDM and DMY both put the day before the month, so they share the day-first month-day
      // patterns.
      if (datestyle.equals(YDM) || datestyle.equals(DMY))
      {
         coll.add(new FormatPattern(DATEMTHSLASH, "dd/MM"));
         coll.add(new FormatPattern(DATEMTHSLASH2, "dd/MMM"));
         coll.add(new FormatPattern(DATEMTHDOT, "dd.MM"));
         coll.add(new FormatPattern(DATEMTHDOT2, "dd.MMM"));
         coll.add(new FormatPattern(DATEMTHDASH, "dd-MM"));
         coll.add(new FormatPattern(DATEMTHDASH2, "dd-MMM"));
      }
      else if (datestyle.equals(MDY) || datestyle.equals(YMD))
      {
         coll.add(new FormatPattern(DATEMTHSLASH, "MM/dd"));
         coll.add(new FormatPattern(DATEMTHSLASH2, "MMM/dd"));
         coll.add(new FormatPattern(DATEMTHDOT, "MM.dd"));
         coll.add(new FormatPattern(DATEMTHDOT2, "MMM.dd"));
         coll.add(new FormatPattern(DATEMTHDASH, "MM-dd"));
         coll.add(new FormatPattern(DATEMTHDASH2, "MMM-dd"));
      }
   }
}
