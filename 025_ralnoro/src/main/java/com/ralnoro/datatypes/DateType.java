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
import java.sql.Timestamp;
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
 * Class that implements the DataTypeInterface for SAS date values.
 * 
 */
public class DateType extends BaseDateType {
    public static final String RB_KEY = "DateType.";
 
    /**
     * An Instance with a time zone that will show only the UTC date.
     */
    public static final DateType DEFAULT_INSTANCE = new DateType();

    /**
     * An Instance with a time zone that will show the local date.
     */
    public static final DateType DEFAULT_LOCAL_INSTANCE = new DateType(TimeZone.getDefault());
    		
    /**
     * Construct an instance with a time zone that will show only the UTC date.
     */
    public DateType() {
        super();
    }
    
    /**
     * Construct an instance with a time zone that will show the date based on that time zone.
     * @param localTimeZone The time zone to use for display.
     */
    public DateType(TimeZone localTimeZone) {
        super(localTimeZone);
    }
    
    /**
     * A list holding exactly one element is unwrapped first, so a single-valued list is handled
     * like its element; longer lists fall through to the exception.
     */
    @Override
	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
        // unwrap objects
        if (inputValue instanceof List && ((List) inputValue).size() == 1) {
                inputValue = ((List) inputValue).get(0);
            }

        // keep DatePeriod that are displayable in standard format
        if (inputValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod) inputValue;
            // A DatePeriod is returned as is only when it is a plain date or weekday period in
            // this type's time zone. Any other period is re-parsed from its text so the result
            // matches this type.
            if ((dp.getPeriodType() == DateTypes.DATE || dp.getPeriodType() == DateTypes.WEEKDAY) &&
                    Util.equal(dp.getTimeZone(), timeZone)) {
                return inputValue;
            } else {
                return coerceValue(dp.toString(null, inputLocale), inputLocale);
            }
        }
        
        // A java.sql.Time or Timestamp falls out of this branch without a return and reaches the
        // exception at the end.
        if (inputValue instanceof Date) { 
            // java.sql.Time and java.sql.Timestamp are not accepted as dates
            if (!(inputValue instanceof Time) && !(inputValue instanceof Timestamp)) {
                return inputValue;
            }
        } else if (inputValue instanceof Calendar) {    
            // A Calendar is moved from its own time zone into this type's zone, so the stored date
            // matches what this instance displays.
            return DataTypeUtil.convertDateToTimeZone(((Calendar) inputValue).getTime(), 
                    ((Calendar) inputValue).getTimeZone(), getTimeZone(), inputLocale);
        }else if (inputValue instanceof ValueItem) {
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        } else if (inputValue instanceof String[] && ((String[]) inputValue).length == 1) {
            return coerceValue(((String[]) inputValue)[0], inputLocale);
        } else if (inputValue instanceof String) {
            String value = (String)inputValue;
            // Blank or whitespace-only text means no value, not an error.
            if (value.trim().length() == 0) {
                return null;
            }

            //
            // check if text a missing value
            MissingValues missingValue = MissingValues.getNumericMissingValues((String)inputValue);
            if (missingValue != null) {
                return missingValue;
            }
            // check if text a SAS Special Values
            SpecialValues specialValue = SpecialValues.valueOf((String)inputValue);
            if (specialValue != null) {
                return specialValue;
            }

            // check if text parses as a date period of type DATE
            try {
            	// Only the DATE period type is accepted here, so text that parses only as another
            	// period kind falls through.
            	DateTypes[] dateTypes = {DateTypes.DATE};
                DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes, getTimeZone(), inputLocale);
                if (dp != null) {
                    return dp;
                }
            } catch (ParseException e) {
                // NOOP
            }
                        
            // use missing string transforms 
            Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
            // Only a transform result equal to MissingValues.Dot is accepted; any other result
            // ends in the exception.
            if (transformObj.equals(MissingValues.Dot)) {
                return MissingValues.Dot;
            }
        } else if (inputValue instanceof MissingValues) {
            return inputValue;
        } else if (inputValue instanceof SpecialValues) {
            return inputValue;
        } else if (inputValue == null) {
            return null;
        }
        String valueStr = formatValueForException(inputValue, inputLocale);
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY
                + "unableToConvert.fmt", inputLocale), valueStr));
    }

	@Override
	public Object coerceValueFromPersistedString(String input) {
		Object out = null;
        try {
        	// Persisted text is first read as a date string in this type's time zone. If that
        	// fails, it goes through the general coercion with the US locale.
        	out = new DatePeriod(CalendarUtil.parseDateString(input, null, timeZone), DateTypes.DATE, timeZone, Locale.US);
        }
        catch (ParseException ex) {
        	out = coerceValue(input, Locale.US);
        }
        return out;
    }
    
	@Override
	public String getPersistanceString(Object value) {
		String out = null;
    	// Check if null or empty, if yes return null.
        if (value == null) {
        	return out;
        }        
    	if ( (value instanceof String) && (((String)value).trim().length() == 0) ) {
    		return out;
    	}
    	
    	if (value instanceof MissingValues) {
            return MissingValues.toQueryString((MissingValues) value);
    	} 
    	if (value instanceof SpecialValues) {
    		return ((SpecialValues) value).getName();
    	}
		
    	if (value instanceof Calendar) {
    		out = CalendarUtil.formatCalendar((Calendar)value, null);
    	} else if ((value instanceof DatePeriod) && ((DatePeriod)value).isRelativeDate()) {
    		out =((DatePeriod) value).toString();
    	} else {
    		// Any value that is not a Calendar or a relative DatePeriod is cast to Date here, so
    		// other types throw ClassCastException.
    		out = CalendarUtil.formatDate(((Date) value), "yyyy'-'MM'-'dd'T'00':'00':'00'Z'");
    	}
		return out;
	}

	@Override
	public DateFormat getDateFormatter(Object value, Locale locale) {
		// SimpleDateFormat is not thread safe	
		SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), locale), locale);
		sdf.setLenient(false);
		return sdf;
	}

	@Override
	public DateTypes getDateType() {
		return DateTypes.DATE;
	}

    @Override
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
           
        // Special macro values take their own path, so the Date cast below is reached only for
        // other values.
        if (isSpecialMacroValue(value)) {
            return getMacroVariablesForSpecialValues(macroInfoSource, value);
        } else {
            Map map = new HashMap(2);
            map.put(baseMacroVariableName, formatSASDate((Date) value));
    
            // Relative periods also get a "_rel" variable holding the period text, so the relative
            // form is still available alongside the absolute date.
            if (value instanceof DatePeriod && ((DatePeriod) value).isRelativeDate()) {
                String dpString = value.toString();
                map.put(baseMacroVariableName + "_rel", dpString);
            }

            map.put(baseMacroVariableName + "_label", getDisplayString(value, locale));
            
            return map;
        }
    }
    
    /**
     * @return the date formatted as ddMMMyyyy in GMT
     */
    public static String formatSASDate(Date date) {
        DateFormat formatter = null;
        // The formatter is always null at this point, so a fresh one is built for every call. The
        // GMT zone and US month names keep the output stable, for example "05JAN2021".
        if(formatter == null)
        {
            formatter = new SimpleDateFormat("ddMMMyyyy", Locale.US);
            formatter.setTimeZone(gmtTimeZone);
            formatter.setLenient(false);
        }
        return formatter.format(date);
    }

	@Override
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {

    	Object out = coerceValue(value, inputLocale);
    	// When coercion returns the caller's own Date, it is cloned because Date is mutable and
    	// the copy must not share state with the original.
    	if ((out != null) && (out == value)) {
    		// the coerce value returned exactly the same object instance,
    		// so we should clone the instance.
    		if (out instanceof Date) {
    			out = ((Date)out).clone();
    		}
    	}
    	return out;
	}
	
	/**
	 * NLDATE
	 */
	@Override
	public String getDefaultFormatName() {
		return "NLDATE";
	}
}
