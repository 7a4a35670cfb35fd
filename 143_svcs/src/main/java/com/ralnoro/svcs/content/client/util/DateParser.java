package com.ralnoro.svcs.content.client.util;

import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class to parse a date String into a java.util.Date object.
 * <br>
 * Valid date strings can be absolute specific date values or relative date values. 
 * <br>
 * Valid dates are defined as follows: 
 * <ul>
 * <li>short date in default by locale format (DATE_FORMAT_SHORT)
 * <li>absolute dates of form ddMMMyy
 * <li>absolute dates of form ddMMMyy:HH:mm:ss
 * <li>absolute dates of form ddMMMyyyy
 * <li>absolute dates of form ddMMMyyyy:HH:mm:ss
 * <li>absolute dates of form MM/dd/yyyy
 * <li>absolute dates of form MM/dd/yyyy HH:mm:ss
 * <li>absolute dates of form yyyyMMdd
 * <li>absolute dates of form yyyyMMdd:HH:mm:ss
 * <li>one of the relative date strings defined in the Date Range Keywords section
 * </ul> 
 *
 */
public class DateParser {

    /**
     * Date format for short form of dates
     */
    public static final DateFormat DATE_FORMAT_SHORT = DateFormat.getDateInstance(DateFormat.SHORT);

    /**
     * Relative date name representing today
     */
    public static final String DATE_TODAY = RB.getStringResource("DateParser.Today.txt");

    /**
     * Relative date name representing yesterday
     */
    public static final String DATE_YESTERDAY = RB.getStringResource("DateParser.Yesterday.txt");

    /**
     * Relative date name representing the current day one year ago
     */
    public static final String DATE_ONE_YEAR_AGO = RB.getStringResource("DateParser.CurrentDayLastYear.txt");

    /**
     * Relative date name representing the current day one month ago
     */
    public static final String DATE_ONE_MONTH_AGO = RB.getStringResource("DateParser.CurrentDayLastMonth.txt");

    /**
     * Relative date name representing the current day one week ago
     */
    public static final String DATE_ONE_WEEK_AGO = RB.getStringResource("DateParser.CurrentDayLastWeek.txt");

    /**
     * Relative date name format representing the current day n days ago
     */
    public static final String DATE_N_DAYS_AGO = RB.getStringResource("DateParser.NDaysAgo.txt");

    /**
     * Increment N days ago string
     */
    public static final String DAYS_AGO = RB.getStringResource("DateParser.DaysAgo.txt");

    /**
     * Increment N days ago pattern
     */
    private static final Pattern DAYS_AGO_PATTERN = Pattern.compile("([0-9a-zA-Z.]+) "+ DAYS_AGO);

    /**
     * Relative date name representing current year
     */
    public static final String RANGE_YEAR_TO_DATE = RB.getStringResource("DatePeriod.YearToDate.txt");
    
    /**
     * Relative date name representing current month
     */
    public static final String RANGE_MONTH_TO_DATE = RB.getStringResource("DatePeriod.MonthToDate.txt");
    
    /**
     * Relative date name representing current week
     */
    public static final String RANGE_WEEK_TO_DATE = RB.getStringResource("DatePeriod.WeekToDate.txt");
    
    /**
     * Relative date name representing last year
     */
    public static final String RANGE_LAST_YEAR = RB.getStringResource("DatePeriod.LastYear.txt");
    
    /**
     * Relative date name representing last month
     */
    public static final String RANGE_LAST_MONTH = RB.getStringResource("DatePeriod.LastMonth.txt");
    
    /**
     * Relative date name representing last week
     */
    public static final String RANGE_LAST_WEEK = RB.getStringResource("DatePeriod.LastWeek.txt");
    
    /**
     * Relative date name format representing past n days
     */
    public static final String RANGE_PREVIOUS_DAYS_AGO = RB.getStringResource("DatePeriod.PreviousNDays.txt");
    
    /**
     * List of relative date options
     */
    private List<ValueItem> _relativeDatesList;
    
    /**
     * List of range options
     */
    private List<ValueItem> _rangeOptionsList;

    /**
     * Locale for date formatting
     */
    private static Locale _locale = Locale.getDefault();
    
    /**
     * List of absolute date formats
     */
    private List<DateFormat> _formatsList;
    
    /**
     * Singleton instance
     */
    private static DateParser _instance;
    
    /**
     * Private constructor for singleton class
     */
    private DateParser() {
      
      // createRangeOptions must run before any relative date lookup, since getRelativeDate walks
      // both lists.
      createRangeOptions();
      
      _relativeDatesList = createRelativeDateOptions();

      createAbsoluteDateFormats();
    }
    
    /**
     * Get an instance to this class.  This class is not thread-safe
     * and should only be used on a single thread.
     * @return the shared DateParser instance
     */
    public static synchronized DateParser getInstance() {
      // Synchronizing creation only stops two instances being built; the shared DateFormat objects
      // in the instance are not thread-safe.
      if (_instance == null) {
        _instance = new DateParser();
      }
       
      return _instance;
    }
    
    /**
     * Date formatter utility
     * @param date the date to format
     * @param df the format to apply
     * @return the formatted date string
     */
    public static String formatDate(Date date, DateFormat df) {
      return df.format(date);
    }

    /**
     * Get a list of the available range options
     * @return list of ValueItem objects describing the range options
     */
    public List<ValueItem> getRangeOptions() {
      return _rangeOptionsList;
    }

    /**
     * Get a list of the relative from Date options
     * @return list of ValueItem objects with label and date value
     */
    public List<ValueItem> getRelativeFromDateOptions() {
      // Each call builds a new list, so the DatePeriod values are new objects and are not the ones
      // getRelativeDateLabel compares by identity.
      List<ValueItem> fromDatesList = createRelativeDateOptions();

      return fromDatesList;
    }

    /**
     * Get a list of the relative To date possible options
     * @return list of ValueItem objects with label and date value
     */
    public List<ValueItem> getRelativeToDateOptions() {
      List<ValueItem> toDatesList = createRelativeDateOptions();

      return toDatesList;
    }

    /**
     * Get a list of the relative date options
     * @return list of ValueItem objects with label and date value
     */
    public List<ValueItem> getRelativeDateOptions() {
      return _relativeDatesList;
    }

    /**
     * Get list of the absolute date formats supported
     * @return list of absolute DateFormat objects
     */
    public List<DateFormat> getDateFormats() {
        return _formatsList;
    }


    /**
     * Parses a date represented as a String into a Date object.
     * Date can be an absolute or relative string date as defined in the
     * {@link DateParser} tag documentation.
     * <br>
     * Examples:
     * <ul>
     * <li>01Jan10:10:10:10
     * <li>3/31/2011
     * <li>yesterday
     * </ul>
     * <br>
     * @param date the date to parse
     * @return the Date object corresponding to the specified date
     * @throws IllegalArgumentException if date string can not be parsed as a date
     */
    public Date parseDate(String date) throws IllegalArgumentException {

        // no date specified
        if ((date == null) || date.length() == 0) {
            return null;
        }
      
        // remove space to avoid parse exceptions
        date = date.trim();
        
        // check for relative dates formats
        Date d = getRelativeDate(date);
        if (d != null) {
          return d;
        }

        // check for absolute date formats
        for (DateFormat format : _formatsList) {
            try {
                d = format.parse(date);
                // could not parse value
                if (d == null) {
                    continue;
                } 
                // the short format must use the whole string, so a trailing time is left to later patterns
                if (format == DATE_FORMAT_SHORT) {
                    ParsePosition pos = new ParsePosition(0);
                    format.parse(date, pos);
                    if (pos.getIndex() != date.length()) {
                        continue;
                    }
                }
            
                return d;
            }
            catch (ParseException e) {
                // try the next format
            }
        }

        // could not parse the date string
        String msg = Message.format(RB.getResources(), "DateParser.InvalidDateFormat.fmt.txt", date);
        
        throw new IllegalArgumentException(msg);
    }


    /**
     * Get a list of the absolute formats as a String[] for UI usage
     * 
     * @return a String[] of patterns
     */
    public String[] getAbsoluteDatePatterns() {

      List<String> patterns = new ArrayList<String>();
      for (DateFormat format : _formatsList) {
        patterns.add(((SimpleDateFormat)format).toPattern());
      }
      
      return  patterns.toArray(new String[patterns.size()]);
    }
    
    /**
     * Get an list of the supported relative date formats
     * 
     * @return String[] of pattern labels
     */
    public String[] getRelativeDatePatterns() {
        
        List<String> patterns = new ArrayList<String>();
        
        addRelativeDates(patterns, _relativeDatesList);

        addRelativeDates(patterns, _rangeOptionsList);

        return patterns.toArray(new String[patterns.size()]);
    }
    
    /**
     * Get a relative date label equivalent to the date supplied.
     * 
     * @param date test date to get label for
     * @return the relative date label or null if not a relative date
     */
    public String getRelativeDateLabel(Date date) {
      
      if (date instanceof DatePeriod) {
        if (((DatePeriod)date).isRelativeDate()) {
          for (ValueItem item : _relativeDatesList) {
            Object value = item.getValue();
            // Identity comparison: only the DatePeriod objects held in this instance's list have
            // labels, not equal copies.
            if (value == date) {
              return item.getLabel();
            }
          }
        }
      }
      return null;
    }
    
    /**
     * Static value to identify hidden relative date items
     */
    private static final String HIDDEN = "HIDDEN"; // NON-NLS 

    private void addRelativeDates(List<String> patterns, List<ValueItem> dateList) {

      for (ValueItem item : dateList) {
        // Identity comparison with Boolean.TRUE, so only that exact object hides an item.
        if (item.getAttribute(HIDDEN) == Boolean.TRUE) {
         continue;
        }
        patterns.add(item.getLabel());
       }
    }
    
    /**
     * Get the relative date that matches the supplied date String
     * @param date the model normalized date string to unform
     * @return a java.util.Date representing the normalized date
     */
    private Date getRelativeDate(String date) {
      
      // check for relative date matches
      for (ValueItem item : _relativeDatesList) {
        String label = item.getLabel();
        
        if (date.equalsIgnoreCase(label)) {
          return (Date) item.getValue();
        }
      }
      
      // test for predefined range expressions
      for (ValueItem item : _rangeOptionsList) {
        String label = item.getLabel();
        
        if (date.equalsIgnoreCase(label)) {
          Object value = item.getValue();
          if (value != null) {
            // A range option holds a start and end pair; only the start date is returned.
            if (value instanceof Object[]) {
              Object[] v = (Object[])value;
              return (Date)v[0];
            }
          }
        }
      }
      
      // check for n days matches
      Date nDaysAgo = getNDaysAgoDate(date);
      if (nDaysAgo != null) {
        return nDaysAgo;
      }
      
      // date does not match relative date
      return null;
    }

     /**
      * Parse a date string to identify a NDaysAgo relative date.
      * 
      * @param date a locale formated date string to identify if it matches a NDays Ago relative date 
      * @return a Date object representing the NDaysAgo date
      * @throws IllegalArgumentException if the date string is badly formatted
      */
    private Date getNDaysAgoDate(String date) throws IllegalArgumentException {
        
        // test if date is in NDays Ago format
        Matcher m = DAYS_AGO_PATTERN.matcher(date);
        // find() is not anchored, so the phrase may sit anywhere in the string, e.g. "3 " plus the
        // DAYS_AGO text gives 3.
        if (m.find()) {
          
          String daysAgo = m.group(1);
          try {
              int days = Integer.parseInt(daysAgo);
            // Zero is accepted and gives today; a negative count or a group that is not a whole
            // number, which the pattern permits through letters and periods, raises
            // IllegalArgumentException instead of returning null.
            if (days < 0) {
              throw new IllegalArgumentException(RB.getStringResource("DateParser.ParseFailed.NDaysAgo.txt"));
            }

            DatePeriod dp = new DatePeriod(DateTypes.DATE, _locale);

            // set the date value to n day incremental previous
            dp.setNDays(0 - days);
            return dp;
          }
          catch (NumberFormatException ne) {
            throw new IllegalArgumentException(RB.getStringResource("DateParser.ParseFailed.NDaysAgo.txt"));
          }
      }
      
        // not an N Days Ago format
      return null;
    }

    /**
     * Create the list of predefined date ranges
     */
    private void createRangeOptions() {
      
      // add predefined ranges for range options
      _rangeOptionsList = new ArrayList<ValueItem>(4); 
      
      // add year-to-date
      ValueItem yearDate = new ValueItem(RANGE_YEAR_TO_DATE,
          new Object[] { new DatePeriod(DateTypes.DATE, DateTypes.YEAR, 1, _locale),
          new DatePeriod(DateTypes.DATE, _locale) });

      _rangeOptionsList.add(yearDate);

      // add month-to-date
      ValueItem monthDate = new ValueItem(RANGE_MONTH_TO_DATE,
          new Object[] { new DatePeriod(DateTypes.DATE, DateTypes.MONTH, 1, _locale),
          new DatePeriod(DateTypes.DATE, _locale) });

      _rangeOptionsList.add(monthDate);

      // add week-to-date
      ValueItem weekDate = new ValueItem(RANGE_WEEK_TO_DATE,
          new Object[] { new DatePeriod(DateTypes.DATE, DateTypes.WEEK, 1, _locale),
          new DatePeriod(DateTypes.DATE, _locale) });

      _rangeOptionsList.add(weekDate);
      
    }


    /**
     * Create a list of the supported relative date options
     * 
     * @return list of ValueItem objects with label and date value
     */
    private List<ValueItem> createRelativeDateOptions() {

      List<ValueItem> datesList = new ArrayList<ValueItem>(6);

        // add today
        ValueItem today = new ValueItem(DATE_TODAY, new DatePeriod(DateTypes.DATE, 0, 0, 0, 0, 0, 0, 0, _locale));
        datesList.add(today);

        // add yesterday
        ValueItem yesterday = new ValueItem(DATE_YESTERDAY, new DatePeriod(DateTypes.DATE, 0, 0, 0, 0, -1, 0, 0, _locale));
        datesList.add(yesterday);

        // add last year
        ValueItem lastYear = new ValueItem(DATE_ONE_YEAR_AGO, new DatePeriod(DateTypes.DATE, -1, 0, 0, 0, 0, 0, 0, _locale));
        datesList.add(lastYear);

        // add last month
        ValueItem lastMonth = new ValueItem(DATE_ONE_MONTH_AGO, new DatePeriod(DateTypes.DATE, 0, 0, -1, 0, 0, 0, 0, _locale));
        datesList.add(lastMonth);

        // add last week
        ValueItem lastWeek = new ValueItem(DATE_ONE_WEEK_AGO, new DatePeriod(DateTypes.DATE, 0, 0, 0, -1, 0, 0, 0, _locale));
        datesList.add(lastWeek);

        // add n days ago
        ValueItem nDaysAgo = new ValueItem( DATE_N_DAYS_AGO, new DatePeriod(DateTypes.DATE, _locale));

        nDaysAgo.setAttribute("RELATIVE_TYPE", "N_AGO");
        nDaysAgo.setAttribute("PERIOD_TYPE", DateTypes.DATE);

        datesList.add(nDaysAgo);

        return datesList;
    }

      /**
       * Create a list of absolute DateFormat formats
       */
      private void createAbsoluteDateFormats() {
          
          // create supported formats. Include both short and long times
          // includes short and long dates
        _formatsList = new ArrayList<DateFormat>(8);

        // The locale's short format is tried first, so in some locales it parses strings intended
        // for a later pattern.
        _formatsList.add(DATE_FORMAT_SHORT);

        // Each pattern with a time is listed before the same pattern without one, because the
        // shorter pattern would parse the date part and ignore the time.
        _formatsList.add(new SimpleDateFormat("ddMMMyy:HH:mm:ss"));
        _formatsList.add(new SimpleDateFormat("ddMMMyy"));
        _formatsList.add(new SimpleDateFormat("ddMMMyyyy:HH:mm:ss"));
        _formatsList.add(new SimpleDateFormat("ddMMMyyyy"));

        _formatsList.add(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"));
        _formatsList.add(new SimpleDateFormat("MM/dd/yyyy"));
        _formatsList.add(new SimpleDateFormat("yyyyMMdd:HH:mm:ss"));
        _formatsList.add(new SimpleDateFormat("yyyyMMdd"));
      }
}
