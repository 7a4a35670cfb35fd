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
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * BaseDataType implementation of a WEEK variable.
 *
 * The values are passed around as com.ralnoro.util.DatePeriod objects.
 *
 * Persistance strings are of the form Www, yyyy.
 */
public class WeekType extends BaseDateType {

    public static final String RB_KEY = "WeekType.";

    public static final WeekType DEFAULT_INSTANCE = new WeekType();
    public static final WeekType DEFAULT_LOCAL_INSTANCE = new WeekType(TimeZone.getDefault());

    public WeekType() {
		super();
	}

	public WeekType(TimeZone tzGMT) {
		super(tzGMT);
	}

	/**
     * Attempt to coerce the specified value to a WEEK value.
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

        // DatePeriod is checked first because a DatePeriod is a Date and would otherwise take the
        // Date branch.
        if (inputValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod) inputValue;
            // A WEEK period in this zone is returned unchanged; every other period is rebuilt by
            // formatting and reparsing.
            if(dp.getPeriodType() == DateTypes.WEEK){
				if(Util.equal(dp.getTimeZone(), this.getTimeZone()))
					return dp;
            }
            // Must do a conversion - this is done by round tripping through a string
            return this.coerceValue(dp.toString(null, locale), locale);
        }

        if (inputValue instanceof Calendar) {
        	DatePeriod datePeriod = new DatePeriod(((Calendar)inputValue).getTime(), DateTypes.WEEK,  this.getTimeZone(), locale);

			return datePeriod;
        }

        // java.sql.Time values are excluded and end in the exception, since a bare time has no
        // week.
        if (inputValue instanceof Date && !(inputValue instanceof Time)) {
        	DatePeriod datePeriod = new DatePeriod((Date)inputValue, DateTypes.WEEK, this.getTimeZone(), locale);
        	return datePeriod;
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
            	DateTypes[] dateType = new DateTypes[]{DateTypes.WEEK};
                DatePeriod dp = DatePeriod.parseDatePeriod(stringValue, dateType,
                		this.getTimeZone(), locale);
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
		Object out = null;
		try {
			// The trailing true flag is passed to CalendarUtil with the week pattern, for example
			// W05, 2010.
			out = new DatePeriod(CalendarUtil.parseDateString(input, "'W'ww',' yyyy", this.timeZone, true), DateTypes.WEEK, this.timeZone, Locale.US);
		} catch (ParseException e) {
			// fallback to default parsing
			out = this.coerceValue(input, Locale.US);
		}

		return out;
	}

	/**
	 * Convert the value to a string suitable for writing into the CSV session file.
	 *
	 * @param value The value to convert to string.
     * @return A locale independent persistance string.
     * @throws IllegalArgumentException if the value does not match the type
     * @post the value is properly persisted
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException
    {
		if (value instanceof DatePeriod) {
			SimpleDateFormat formatter = new SimpleDateFormat(
					"'W'ww',' yyyy", Locale.US);
			formatter.setLenient(false);
			// Sets this type's calendar and zone on the formatter so week numbers are computed the
			// same way they are parsed.
			setCalendarAndTimeZone(formatter);

			if (!((DatePeriod)value).isRelativeDate()) {
				Calendar cal = formatter.getCalendar();
				cal.setTime(((DatePeriod)value).getStartOfPeriod());
				// The ISO week year can differ from the calendar year near January 1, so the
				// literal year is written into the pattern; for example, 2010-01-02 formats as
				// W53, 2009.
				int yearNum = DatePeriod.getISOYear(cal);
				formatter.applyPattern("'W'ww',' " + yearNum);
			}
			
			// Relative dates keep the plain week pattern, so their relative form is kept.
			return ((DatePeriod)value).toString(formatter, Locale.US);
		}
		else {
			return getValueAsString(value, Locale.US);
		}
    }

	public DateFormat getDateFormatter(Object value, Locale locale)
    {
		String formatString = "";
		if (value instanceof Date) {
			Calendar cal = DataTypeUtil.getCalendar(getTimeZone(),
				locale);
			// For a Date, the week number and ISO year are inserted into the pattern as literal
			// text.
			formatString = getWeekFormatString((Date) value, locale, cal);
		}
		else {
			// This is probably a relative string or a calendar
			formatString = NLFormats.getPattern(this.getDefaultFormatName(), locale);
			// This replacement swaps each quote for itself, so the pattern is not changed.
			formatString = formatString.replaceAll("'", "'");

		}

		SimpleDateFormat formatter = new SimpleDateFormat(formatString, locale);
		formatter.setLenient(false);
		return formatter;
    }

	public static String getWeekFormatString(Date value, Locale locale, Calendar cal) {
		cal.setTime(value);
		// WEEK_OF_YEAR depends on the week rules of the calendar passed in.
		int weekNum = cal.get(Calendar.WEEK_OF_YEAR);
		// Always format the week number with leading zeroes
		String wFmtStr = String.valueOf(weekNum);
		if (weekNum < 10) {
			wFmtStr = "0" + wFmtStr;
		}

		String formatString = NLFormats.getPattern(
				WeekType.DEFAULT_INSTANCE.getDefaultFormatName(),
				locale);
		
		// A lone w in the pattern becomes the two-digit week number, for example 7 becomes 07.
		formatString = formatString.replaceAll("\\bw\\b", wFmtStr);
		// Year fields of 3 to 5 y's become the ISO year of the same calendar, keeping week and
		// year consistent across January 1.
		formatString = formatString.replaceAll("\\byy{2,4}\\b", String.valueOf(DatePeriod.getISOYear(cal)));
		return formatString;
	}

	public DateTypes getDateType()
    {
		return DateTypes.WEEK;
    }

	/**
	 * @see com.ralnoro.datatypes.DataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, Object value, Locale locale)
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
		return getMacroVariableValuesForDatePeriod(DateTypes.WEEK, macroInfoSource, value, locale);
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
		// No clone is made here, so a WEEK DatePeriod already in this zone comes back as the same
		// instance.
		return this.coerceValue(value, locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.datatypes.BaseDateType#getDefaultFormatName()
	 */
	public String getDefaultFormatName() {
		return "NLDATEYW";
	}
}
