package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.text.Message;
import com.ralnoro.text.NLFormats;
import com.ralnoro.util.CalendarUtil;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.transforms.StringToMissingValuesTransform;

import java.sql.Time;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Custom QuarterType class
 *
 */
public class QuarterType extends BaseDateType {

    /** Language bundle key.  Do not export
     */
    public static final String RB_KEY  = "QuarterType."; //$NON-NLS-1$

    /**
     * The default instance.
     */
   public static final QuarterType DEFAULT_INSTANCE = new QuarterType();

   /**
    * This instance uses the JVM default time zone captured when the class loads; DEFAULT_INSTANCE
    * uses whatever zone the no-argument constructor gives.
    */
   public static final QuarterType DEFAULT_LOCAL_INSTANCE = new QuarterType(TimeZone.getDefault());

   private static final String LONG_QUARTER_PREFIX = "QQQ"; //$NON-NLS-1$
   /**
    * Quoting "QQQ" makes SimpleDateFormat treat it as literal text instead of pattern letters.
    */
   private static final String ESCAPED_LONG_QUARTER_PREFIX = "'QQQ'"; //$NON-NLS-1$

   /**
    * Basic constructor.
    */
   public QuarterType() {
       super();
   }

   /**
    * Constructor that allows a user to set the <code>TimeZone</code>
    * to use.
    *
    * @param timeZone The <code>TimeZone</code> to use
    */
   public QuarterType(TimeZone timeZone) {
       super(timeZone);
   }

   /**
    * Implemented abstract method from <code>BaseDataType</code>.  For more
    * information, see the documentation for the <code>DataTypeInterface</code>.
    */
   public Object coerceValue(final Object inputValue, final Locale inputLocale) throws IllegalArgumentException {


        Object outputValue;

        Object value = inputValue;

        if (value instanceof List && ((List) value).size() == 1) {
            value = ((List) value).get(0);
        }

        if (value instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod)value;

            // Check to ensure this DatePeriod is of the correct type and time zone
            if (dp.getPeriodType() == DateTypes.QUARTER && Util.equal(dp.getTimeZone(), this.getTimeZone())) {
                outputValue = dp;
            }
            else {
                // Anything that isn't either correct will be coerced to a string
                // then called through this method again to generate the proper value.
                // This ensures proper parsing later on, including things like
                // getting the correct time zone and ensuring the DatePeriod is lenient
                // enough to compensate for daylight savings time, etc.
                outputValue = coerceValue(dp.toString(null, inputLocale), inputLocale);
            }
        }
        else if (value instanceof Calendar) {
            // A Calendar's instant is reinterpreted in this type's time zone, not the Calendar's
            // own zone.
            outputValue = new DatePeriod(((Calendar)value).getTime(), DateTypes.QUARTER, this.getTimeZone(), inputLocale);
        }
        // Note: Time is a subclass of Date but cannot be treated the same way
        // as a value that really is a Date object, so it is rejected.
        else if (value instanceof Date && !(value instanceof Time)) {
            // Implicit (safe) cast to Date since we already checked that it isn't a Time object
            outputValue = new DatePeriod((Date)value, DateTypes.QUARTER, this.getTimeZone(), inputLocale);
        }
        else if (value instanceof ValueItem) {
            outputValue = coerceValue(((ValueItem)value).getValue(), inputLocale);
        }
        else if (value instanceof String[] && ((String[])value).length == 1) {
            outputValue = coerceValue(((String[])value)[0], inputLocale);
        }

        else if (value instanceof String) {
            String strValue = (String)value;

            // Check for special empty value user can enter
            if (strValue.trim().length() == 0) {
                outputValue = null;
            }
            else {
                // Check for empty user can enter
                MissingValues missingValue = MissingValues.getNumericMissingValues((String)value);
                if (missingValue != null) {
                    outputValue = missingValue;
                }
                else {
                    SpecialValues specialValue = SpecialValues.valueOf((String)value);
                    if(specialValue != null) {
                        outputValue =  specialValue;
                    }
                    else {
                        try {
                            DateTypes[] dateTypes = { DateTypes.QUARTER };
                            DatePeriod dp = DatePeriod.parseDatePeriod(strValue, dateTypes, this.getTimeZone(), inputLocale);
                            if (dp != null) {
                                // A successful parse returns at once and skips the missing-value
                                // transform below.
                                return dp;
                            }
                        }
                        catch (ParseException ex) {
                            // couldn't parse it
                        }

                        Object transformObj = StringToMissingValuesTransform.defaultInstance.transform((String)value);
                        // When parsing fails, a string is accepted only if the transform maps it
                        // to the Dot missing value; anything else is an error.
                        if(transformObj.equals(MissingValues.Dot)) {
                            outputValue = MissingValues.Dot;
                        }
                        else {
                            throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("QuarterType.unableToConvert.fmt", inputLocale), //$NON-NLS-1$
                                formatValueForException(value, inputLocale)));
                        }
                    }
                }
            }
        }
        else if (value instanceof MissingValues) {
            outputValue = value;
        }
        else if (value instanceof SpecialValues) {
            outputValue = value;
        }
        else if (value == null) {
            outputValue = null;
        }

        else {
            throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("QuarterType.unableToConvert.fmt", inputLocale), //$NON-NLS-1$
                formatValueForException(value, inputLocale)));
        }

        return outputValue;
    }

    public Object coerceValueFromPersistedString(String input)  {
        Object out = null;
        try {
            // Persisted text in the form "Q3, 2020" has the quarter number in {0} and the year in
            // {1}.
            MessageFormat mf = new MessageFormat("Q{0}, {1}"); //$NON-NLS-1$
            ParsePosition position = new ParsePosition(0);
            Object[] quarterArray = mf.parse(input,position);
            if(position.getErrorIndex() == -1)
            {
               // The quarter number is turned into its last month so the date parser can read it;
               // "Q3, 2020" becomes "Q9, 2020", which is read as September 2020.
               input =  Message.format("'Q'{0}',' {1}",new Integer(Integer.valueOf((String)quarterArray[0]).intValue() * 3),quarterArray[1]); //$NON-NLS-1$
            }
            // Text that did not match the quarter form is handed straight to the "'Q'MM',' yyyy"
            // parser; if that fails, it goes through coerceValue below.
            out =  new DatePeriod(CalendarUtil.parseDateString(input, "'Q'MM',' yyyy", this.timeZone),DateTypes.QUARTER,this.timeZone,Locale.US); //$NON-NLS-1$
        } catch (ParseException e) {
            out = coerceValue(input, Locale.US);
        }

        return out;
     }


    /** {@inheritDoc} */
    public String getPersistanceString(final Object value) throws IllegalArgumentException {
        if (value instanceof DatePeriod) {
                Calendar cal =  Calendar.getInstance(this.getTimeZone(), Locale.US);
                cal.setTime((Date)value);
                // Month 0–11 maps to quarter 1–4; for example August (7) gives 7/3 + 1 = 3.
                Integer quarter = new Integer(cal.get(Calendar.MONTH)/3 + 1) ;
                // The quarter is placed in the pattern as quoted literal text, giving for example
                // 'Q'3',' yyyy, which formats as "Q3, 2020".
                String formatString = Message.format("''Q''{0}'','' yyyy", quarter); //$NON-NLS-1$
                SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.US);
                sdf.setLenient(false);
                this.setCalendarAndTimeZone(sdf);
            return ((DatePeriod)value).toString(sdf,Locale.US);
        }

        return getValueAsString(value, Locale.US);
    }

    /**
     * {@inheritDoc}
     */
    public DateFormat getDateFormatter(Object value, Locale locale) {
        String formatString = ""; //$NON-NLS-1$

        // A Date gets a pattern fixed for its own quarter; any other value gets the default
        // pattern with the long quarter prefix quoted.
        if (value instanceof Date) {
             formatString = getQuarterFormatString((Date)value, this.getTimeZone(), locale);
        }
        else {
            formatString = NLFormats.getPattern(getDefaultFormatName(), locale);
            formatString = formatString.replaceAll(LONG_QUARTER_PREFIX, ESCAPED_LONG_QUARTER_PREFIX);
        }

        SimpleDateFormat sdf = new SimpleDateFormat(formatString, locale);
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * Gets the date format string used for all formatting and parsing of date types.
     *
     * @return The quarter format string
     */
    public static String getQuarterFormatString(Date date, TimeZone timeZone, Locale locale) {
        String formatString = NLFormats.getPattern(DEFAULT_INSTANCE.getDefaultFormatName(), locale);
        Calendar cal = DataTypeUtil.getCalendar(timeZone, locale);

        formatString = NLFormats.fixQuarterPattern(formatString, date, locale, cal);

        return formatString;
    }

    /**
     * {@inheritDoc}
     */
    public DateTypes getDateType() {
        return DateTypes.QUARTER;
    }

    /**
     * {@inheritDoc}
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        return getMacroVariableValuesForDatePeriod(DateTypes.QUARTER, macroInfoSource, value, locale);
    }

    /**
     * {@inheritDoc}
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {

            Object out = coerceValue(value,inputLocale);
            // Deep copy the value if it is a DatePeriod
            if (null != out && out == value && (out instanceof DatePeriod)) {
                return ((DatePeriod)out).clone();
            }
            else {
                return out;
            }


    }

    /**
     * {@inheritDoc}
     */
    public String getDefaultFormatName() {
        return "NLDATEYQ"; //$NON-NLS-1$
    }

}
