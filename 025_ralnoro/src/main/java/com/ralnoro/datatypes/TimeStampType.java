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

import java.sql.Timestamp;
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
 * BaseDataType implementation of a TIMESTAMP variable.
 *
 * The values are passed around as com.ralnoro.util.DatePeriod objects.
 */
public class TimeStampType extends BaseDateType {

    /**
     * Prefix for resource bundle keys, joined with "unableToConvert.fmt" to build the conversion
     * error message.
     */
    public static final String RB_KEY = "TimeStampType.";

    public static final TimeStampType DEFAULT_INSTANCE = new TimeStampType();
    /**
     * Uses the JVM default time zone read when the class loads; later changes to the default do
     * not affect this instance.
     */
    public static final TimeStampType DEFAULT_LOCAL_INSTANCE = new TimeStampType(TimeZone.getDefault());

    public TimeStampType() {
	}

    public TimeStampType(TimeZone tzGMT) {
		super(tzGMT);
	}

	/**
     * Attempt to coerce the specified value to a TIMESTAMP value.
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

    	// Timestamp is checked before Date because it is a Date subclass; the order keeps the
    	// Timestamp constructor of DatePeriod in use.
    	if (inputValue instanceof Timestamp) {
    		DatePeriod out = new DatePeriod((Timestamp)inputValue, DateTypes.TIMESTAMP, this.getTimeZone(), locale);
    		return out;
    	}

    	// A Calendar is reduced to its instant and coerced again, so it ends up on the Date branch
    	// with this type's time zone.
    	if (inputValue instanceof Calendar)
			return this.coerceValue(((Calendar)inputValue).getTime(), locale);

        // A DatePeriod in the same time zone is returned as is, whatever its period type, so a
        // non-timestamp period passes through unchanged.
        if (inputValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod) inputValue;
            // Return the input date if no conversion is required
            if (Util.equal(dp.getTimeZone(), this.getTimeZone()))
                return dp;

            // Must do a conversion - this is done by round tripping through a string
            return this.coerceValue(dp.toString(null, locale), locale);
        }

        if (inputValue instanceof Date) {
            return new DatePeriod((Date)inputValue, DateTypes.TIMESTAMP, this.getTimeZone(), locale);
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
            	DateTypes[] dateType = new DateTypes[]{DateTypes.TIMESTAMP};

		// Only TIMESTAMP is offered as a candidate type, so text that reads only as another period
		// type does not parse here.
		DatePeriod dp = DatePeriod.parseDatePeriod(stringValue, dateType, this.getTimeZone(), locale);

		if (dp != null)
		    return dp;
            } catch (ParseException ignored) {
            	// Swallow the exception
				}

            // Try to get something
            Object transformObj = StringToMissingValuesTransform.defaultInstance
				.transform(stringValue);
			// The transform is called on a non-blank string that matched no missing or special
			// value; only a result of Dot is accepted, anything else falls through to the
			// exception.
			if (transformObj.equals(MissingValues.Dot))
				return MissingValues.Dot;
			// otherwise fall through to exception throw

        }
        else if (inputValue instanceof MissingValues || inputValue instanceof SpecialValues) {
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
		Object out = null;
		try {
			// Tries the persisted form first, with a null pattern passed to CalendarUtil, in this
			// type's time zone and always with Locale.US; any ParseException falls back to full
			// locale coercion.
			out = new DatePeriod(CalendarUtil.parseDateString(input,null,this.timeZone), DateTypes.TIMESTAMP, this.timeZone, Locale.US);
		} catch (ParseException e) {
			// fallback to default parsing
			out = this.coerceValue(input, Locale.US);
		}
		return out;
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
	public String getPersistanceString(Object value)
		throws IllegalArgumentException
    {
		String out = null;
		if ( value == null ) {
		    return out;
		}
		else if(value instanceof String && ((String)value).trim().length() == 0){
		    //Special check to handle case of empty string stored in a String based DataType.
			//This check is mainly for the benefit of special values that get stored in string based
			//columns
		    return out;
		}
		else if (value instanceof MissingValues) {
			// Missing and special values are written by name so they can be read back through
			// coerceValue.
			return MissingValues.toQueryString((MissingValues)value);
		}
		else if (value instanceof SpecialValues) {
			return ((SpecialValues)value).getName();
		}
		else if(value instanceof Calendar){
			out = CalendarUtil.formatCalendar((Calendar)value, null);
		}
		else if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate()) {
			// if the value is relative, we want to retain this property
			out = value.toString();
		}
		else {
			// Anything that reaches this branch must be a Date; any other type throws
			// ClassCastException.
			out = CalendarUtil.formatDate((Date)value,null);
		}
		return out;
	}

	public DateFormat getDateFormatter(Object value, Locale locale)
    {
		// Non-lenient parsing rejects out-of-range fields such as a 25th hour instead of rolling
		// them over.
		SimpleDateFormat formatter = new SimpleDateFormat(NLFormats.getPattern(
				this.getDefaultFormatName(), locale), locale);
		formatter.setLenient(false);
		return formatter;
    }

	public DateTypes getDateType()
    {
		return DateTypes.TIMESTAMP;
    }

	public int getSQLType()
    {
		return Types.TIMESTAMP;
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
		// The value is cast before the relative check, so a non-Date value that is not a special
		// macro value throws ClassCastException.
		Date outputDate = (Date)value;
		if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate()) {
			//Consume a dummy date if this value is relative date
			myMap.put(baseMacroVariableName, getQueryString(outputDate));
			// A relative date also gets a "_rel" entry holding its relative text, alongside the
			// concrete date resolved from it.
			myMap.put(baseMacroVariableName + "_rel" , value.toString());
		} else {
			myMap.put(baseMacroVariableName, getQueryString((Date)value));
		}
		myMap.put(baseMacroVariableName + "_label", getDisplayString(outputDate, locale));
		return myMap;
	}

	public static String getQueryString(java.util.Date value) {
		// Fixed English month names and GMT keep the query string independent of the user's locale
		// and zone, for example 05JAN2010 14:03:07.
		SimpleDateFormat format = new SimpleDateFormat("ddMMMyyyy H:mm:ss", Locale.ENGLISH);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(value);
	}

   	// Format a TimeStampType in the same way that SAS does
	public static String formatSASTimeStamp(Date dateValue)
    {
		DateFormat formatter = null;

		formatter = new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
		formatter.setLenient(false);

		// Time 00:00:00 is set by setting the calendar to
		// 1970/01/01 00:00:00 using the GMT time zone
		formatter.setTimeZone(gmtTimeZone);

		return formatter.format(dateValue);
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
        // Coercion may hand back the same instance; it is cloned only then, so the caller never
        // shares a mutable DatePeriod with the input.
        if (null != out && out == value && out instanceof DatePeriod) {
        	out = ((DatePeriod)out).clone();
		}
        return out;
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDateType#getDefaultFormatName()
	 */
	public String getDefaultFormatName() {
		return "NLDATMAP";
	}
}
