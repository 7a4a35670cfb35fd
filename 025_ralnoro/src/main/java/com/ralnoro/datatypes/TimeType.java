package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.text.NLFormats;
import com.ralnoro.util.CalendarUtil;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.transforms.StringToMissingValuesTransform;

import java.sql.Time;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * BaseDataType implementation of a TIME variable.
 *
 * The values are passed around as com.ralnoro.util.DatePeriod objects.
 *
 * Persistance strings are of the form 00:00:00Z at 0 UTC.
 */
public class TimeType extends BaseDateType {

    public static final String RB_KEY = "TimeType.";

    public static final TimeType DEFAULT_INSTANCE = new TimeType();
    public static final TimeType DEFAULT_LOCAL_INSTANCE = new TimeType(TimeZone.getDefault());

    public TimeType() {
	}

    public TimeType(TimeZone tzGMT) {
		super(tzGMT);
	}

	/**
     * Attempt to coerce the specified value to a TIME value.
     *
     * @pre none
     *
     * @param inputValue The value to coerce.
     * @param locale Locale to use for i18n and parsing.
     * @return Convert the value to a com.ralnoro.util.DatePeriod.
     * @throws IllegalArgumentException if the value is not appropriate
     *                 for this type
     * @post returns an object that is appropriate for this type
     *
     * @throws IllegalArgumentException
     */
	public Object coerceValue(Object inputValue, Locale locale) throws IllegalArgumentException {

    	// If this is an array with a single element, then get that element
    	if (inputValue instanceof List && (((List)inputValue).size() == 1)) {
    		inputValue = ((List)inputValue).get(0);
    	}

        // Time is checked before Date because it is a Date subclass.
        if (inputValue instanceof Time) {
			DatePeriod out = new DatePeriod((Time)inputValue, DateTypes.TIME,this.getTimeZone(),locale);
			return out;
        }

        if (inputValue instanceof Calendar) {
			Date date = ((Calendar)inputValue).getTime();
			DatePeriod out = new DatePeriod(date, DateTypes.TIME,this.getTimeZone(),locale);
			return out;
        }

        if (inputValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod) inputValue;
            // Only TIME, HOUR and MINUTE periods in this zone pass through; any other period type
            // is rebuilt by formatting and reparsing.
            if (dp.getPeriodType() == DateTypes.TIME || dp.getPeriodType() == DateTypes.HOUR || dp.getPeriodType() == DateTypes.MINUTE) {
                if(Util.equal(dp.getTimeZone(), this.getTimeZone()))
                    return dp;
            }
            // Must do a conversion - this is done by round tripping through a string
            return this.coerceValue(dp.toString(null,locale), locale);
        }

        if (inputValue instanceof Date) {
        	//Even if the value contains a date component, create a time period.
        	DatePeriod dp = new DatePeriod((Date)inputValue, DateTypes.TIME, this.getTimeZone(), locale);
			return dp;
        }

        if (inputValue instanceof ValueItem) {
            return this.coerceValue(((ValueItem) inputValue).getValue(), locale);
        }

        if(inputValue instanceof String[] && ((String[]) inputValue).length == 1){
        	return this.coerceValue(((String[]) inputValue)[0], locale);
        }

        if (inputValue instanceof String) {
			String stringValue = (String)inputValue;
			if (stringValue.trim().length() == 0) {
				return null;
			}
			MissingValues missingValue = MissingValues.getNumericMissingValues((String)inputValue);
			if (missingValue != null) {
				return missingValue;
			}
			SpecialValues specialValue = SpecialValues.valueOf((String)inputValue);
			if (specialValue != null) {
				return specialValue;
			}
            try {
            	DateTypes[] dateType = new DateTypes[]{DateTypes.TIME};

				// Only TIME is offered as a candidate type during parsing.
				DatePeriod dp = DatePeriod.parseDatePeriod(stringValue, dateType, this.getTimeZone(), locale);
				if (dp != null)
					return dp;
            } catch (ParseException ignored) {
            	// Swallow the exception
				}

            // Try to get something
            Object transformObj = StringToMissingValuesTransform.defaultInstance
				.transform(stringValue);
			if (transformObj.equals(MissingValues.Dot))
				return MissingValues.Dot;

			// otherwise fall through to exception throw
        }
        else if(inputValue instanceof MissingValues || inputValue instanceof SpecialValues) {
          return inputValue;
        }
        else if(inputValue == null)
            return null;

        throw new IllegalArgumentException(MessageFormat
				.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt", locale),
					new Object[] { formatValueForException(inputValue, locale) }));
    }

    /* (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString(String input) {
    	Date date = null;
    	try {
			// Parse to 0 UTC date
			date = CalendarUtil.parseDateString(input,"HH':'mm':'ss'Z'",this.timeZone);
			
			// Stuff the date portion with today
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			// The week settings do not affect DAY_OF_YEAR and YEAR, which are read straight after.
			cal.setFirstDayOfWeek(Calendar.MONDAY);
			cal.setMinimalDaysInFirstWeek(4);
			// Day and year are read before setTime replaces the calendar's instant, giving today's
			// date in GMT.
			int day = cal.get(Calendar.DAY_OF_YEAR);
			int year = cal.get(Calendar.YEAR);
			// Set the cal to the parsed value
			cal.setTime(date);
			// Stuff the year and day
			cal.set(Calendar.YEAR, year);
			// YEAR is set before DAY_OF_YEAR so the day is taken within the right year, which
			// matters for day 366.
			cal.set(Calendar.DAY_OF_YEAR, day);
			date = cal.getTime();
		} catch (ParseException e) {
			// fallback to default parsing
			return this.coerceValue(input, Locale.US);
		}
    	// The rebuilt Date goes through coerceValue so it becomes a TIME DatePeriod in this type's
    	// zone.
    	return this.coerceValue(date,Locale.US);
    }

	/**
	 * Convert the value to a string suitable for writing into the CSV session file.
	 * <br>
	 * For most data types just use toString. This method is necessary because value from
	 * a time column are now TIMESTAMPS which contain a date component as well.
	 *
	 * @param value The value to convert to string.
     * @return A locale independent persistance string.
     * @throws IllegalArgumentException if the value does not match the type
     * @post the value is properly persisted
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException
    {
		if ( null == value ) {
			return null;
		}
		else if (value instanceof MissingValues) {
			return MissingValues.toQueryString((MissingValues)value);
		}
		else if (value instanceof SpecialValues) {
			return ((SpecialValues)value).getName();
		}
		// Strip off the date component for time values
		DatePeriod time = (DatePeriod)coerceValue(value, Locale.US);
		if (time.isRelativeDate()) {
			return time.toString();
		}
		else {
			//Return a GMT date with no daylights savings calculations
			return CalendarUtil.formatDate(time, "HH':'mm':'ss'Z'");
		}
	}

	public DateFormat getDateFormatter(Object value, Locale locale)
    {
		SimpleDateFormat formatter = new SimpleDateFormat(NLFormats.getPattern(
				this.getDefaultFormatName(), locale), locale);
		formatter.setLenient(false);
		return formatter;
    }

	public DateTypes getDateType()
    {
		return DateTypes.TIME;
    }

	public int getSQLType()
    {
		return Types.TIME;
    }

	/**
	 * @see com.ralnoro.datatypes.DataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, Object value, Locale locale)
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		if (isSpecialMacroValue(value)) {
			return getMacroVariablesForSpecialValues(macroInfoSource, value);
		}

		Map myMap = new HashMap(1);
		Date outputDate = (Date)value;
		if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate()) {
			//Consume a dummy date if this value is relative date
			myMap.put(baseMacroVariableName, getQueryString(outputDate));
			myMap.put(baseMacroVariableName + "_rel" , value.toString());
		} else {
			myMap.put(baseMacroVariableName, getQueryString((Date)value));
		}
		myMap.put(baseMacroVariableName + "_label", getDisplayString(outputDate, locale));
		return myMap;
	}

	// Format a TimeType in the same way that SAS does
	public static String formatSASTime(Date dateValue)
    {
		DateFormat formatter = null;

		formatter = new SimpleDateFormat("h:mm:ss a", Locale.US);
		formatter.setTimeZone(gmtTimeZone);
		formatter.setLenient(false);

		return formatter.format(dateValue);
	}

	public static String getQueryString(java.util.Date value) {
		// Hours are not padded, so 9 AM GMT comes out as 9:00:00.
		SimpleDateFormat format = new SimpleDateFormat("H:mm:ss", Locale.ENGLISH);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(value);
	}

    /**
     * Creates a copy of the given value, given that it is of the correct date
     * type.
     *
     * @param value The value to be copied.
     * @param locale Locale to use to convert the value to a string if necessary.
     * @return A copy of the value, cast from Object.
     */
    public Object copyValue(Object value, Locale locale)
		throws IllegalArgumentException
    {
        Object out = this.coerceValue(value, locale);
        if (null != out && out == value && out instanceof DatePeriod) {
        	out = ((DatePeriod)out).clone();
		}
        return out;
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDateType#getDefaultFormatName()
	 */
	public String getDefaultFormatName() {
		return "NLTIMAP";
	}
}
