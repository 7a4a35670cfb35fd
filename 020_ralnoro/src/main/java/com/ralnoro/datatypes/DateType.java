package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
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
 * It can handle dates or a subclass of a date
 * This class can be used as an instance and holds information about
 * how to convert a String to a variety of Date type Objects.
 * It will also hold information about how to get a date object to a String.
 */
@SASScope
public class DateType extends BaseDateType
{
	public static final String RB_KEY = "DateType.";
    /**
     * Locale free date instance of data type.
     */
    public static final DateType DEFAULT_INSTANCE = new DateType();
    
    /**
     * Locale dependent (localTimeZone) date instance of data type.
     */
    public static final DateType DEFAULT_LOCAL_INSTANCE = new DateType(TimeZone.getDefault());
     
    public DateType()
    {
        super();
    }

    /**
     * Constructor that takes in a localTimeZone.
     */
    public DateType(TimeZone localTimeZone)
    {
        super(localTimeZone);
    }


    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
    {
        // A single-element list is unwrapped so callers passing one selected value get the same
        // result as passing the value itself.
        if (inputValue instanceof List && ((List) inputValue).size() == 1)
            inputValue = ((List) inputValue).get(0);

        // check to see if instance of DatePeriod, DateTime, etc
        if (inputValue instanceof DatePeriod)
        {
            // return value if it is already the correct format
            DatePeriod dp = (DatePeriod) inputValue;

            // A DatePeriod is returned unchanged only when it is already a DATE or WEEKDAY period
            // in this type's time zone; any other period is reformatted and reparsed so the result
            // carries this type's zone.
            if ((dp.getPeriodType() == DateTypes.DATE || dp.getPeriodType() == DateTypes.WEEKDAY) && Util.equal(dp.getTimeZone(), timeZone))
            {
                return dp;
            }

            // might throw IllegalArgumentException just go with that (bad input)
            return coerceValue(dp.toString(null, inputLocale), inputLocale);
        }

        // check to see if instanceof of Date
        if (inputValue instanceof Date)
        {
            // Time and Timestamp values are not accepted and fall through to the exception
            if (!(inputValue instanceof Time) && !(inputValue instanceof Timestamp))
                return inputValue;
        }

        if (inputValue instanceof Calendar)
        {
        
        	// A Calendar keeps its own time zone, so its instant is converted from that zone into
        	// this type's zone rather than returned as is.
        	return DataTypeUtil.convertDateToTimeZone(
        		((Calendar) inputValue).getTime(), 
        		((Calendar) inputValue).getTimeZone(), 
        		getTimeZone(), inputLocale);
        }    

        if (inputValue instanceof ValueItem)
        {
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        }
        
        if (inputValue instanceof String[] && ((String[]) inputValue).length == 1)
            return coerceValue(((String[]) inputValue)[0], inputLocale);

        if (inputValue instanceof String)
        {
        	String value = (String)inputValue;
        	
        	// Blank or whitespace-only strings mean no value and yield null rather than an
        	// exception.
        	if (value.trim().length()==0)
        	{
        		return null;
        	}
        	
        	// might be special missing value
        	MissingValues missingValue = MissingValues.getNumericMissingValues((String)inputValue);
        	if (missingValue != null)
        	{
        		return missingValue;
        	}
            SpecialValues specialValue = SpecialValues.valueOf((String)inputValue);
            
            if (specialValue != null)
            {
            	return specialValue;
            }
              
        	// Only the DATE period type is tried; a parse failure is swallowed so the
        	// missing-value transform below still gets a chance.
        	try{
        		DateTypes[] dateTypes = { DateTypes.DATE };
                DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes, getTimeZone(), inputLocale);
        		
                if( dp != null )
                {
                    return dp;
                }
        	}catch(ParseException pe)
        	{        	
        	}
            
            Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
            
            // Only the Dot missing value is accepted here; any other transform result falls
            // through to the exception.
            if (transformObj.equals(MissingValues.Dot))
            {
            	return(
            			MissingValues.Dot
            		);
            }
        }
        else if (inputValue instanceof MissingValues)
        {
        	return inputValue;
        }
        else if (inputValue instanceof SpecialValues)
        {
        	return inputValue;
        }
        else if (inputValue == null)
        {
        	return null;
        }

        // Reached by every input not returned above, including multi-element lists and arrays.
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("DateType.unableToConvert.fmt", inputLocale), formatValueForException(inputValue, inputLocale) ));
    }

    public Object coerceValueFromPersistedString(String input)
    {
    	Object out = null;
    	
    	try
    	{
    		// Persisted strings are tried first in the fixed calendar format; anything that fails
    		// that parse, such as a special or relative value, goes through the normal US-locale
    		// coercion.
    		out = new DatePeriod( CalendarUtil.parseDateString(input, null, timeZone), DateTypes.DATE, timeZone, Locale.US);
    	}
    	catch(ParseException pe)
    	{
    		out = coerceValue( input, Locale.US);
    	}
        return out;
    }
            
    public String getPersistanceString(Object value)
    {
    	String out = null;
    	
   		// Null and blank values persist as null so they round-trip to null through
   		// coerceValueFromPersistedString.
   		if (value == null)
   		{
   			return out;
    	}
    	
    	if (value instanceof String && ((String)value).trim().length()==0)
    	{
    		return out;
    	}
    	
    	// special missing value
    	if (value instanceof MissingValues)
    	{
    		return MissingValues.toQueryString((MissingValues)value);
    	}
    	
    	if (value instanceof SpecialValues)
    	{
    		return ( (SpecialValues)value).getName();
    	}
    	
    	if (value instanceof Calendar)
    	{
    		out = CalendarUtil.formatCalendar( (Calendar)value, null);
    	}
    	else if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate())
    	{
    		out = ((DatePeriod)value).toString();
    	}
    	else
    	{
    		// Any other value must be a Date; the time part is always written as midnight UTC, for
    		// example 2020-03-05T00:00:00Z.
    		out = 
    			CalendarUtil.formatDate(
    				(Date)value,  
    				"yyyy'-'MM'-'dd'T'00':'00':'00'Z'" 
    			);
    	}
    		     
        return out;
    }
       
    /**
     * @see com.ralnoro.datatypes.BaseDateType#getDateFormatter(java.lang.Object, java.util.Locale)
     */
    @Override
    public DateFormat getDateFormatter(Object value, Locale locale)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), locale),locale);
        // Strict parsing rejects out-of-range fields such as day 32 instead of rolling them into
        // the next month.
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * @see com.ralnoro.datatypes.BaseDateType#getDateType()
     */
    @Override
    public DateTypes getDateType()
    {
        return DateTypes.DATE;
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object, java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
      	String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
      	
   		// Special and missing values produce their own macro variables and must be handled before
   		// the cast to Date below.
   		if( isSpecialMacroValue(value) )
		{
      		return getMacroVariablesForSpecialValues(macroInfoSource, value);
		}

      	Map map = new HashMap(2);
      	
        // The base variable always holds the GMT ddMMMyyyy form, for example 05MAR2020,
        // independent of locale.
        map.put(baseMacroVariableName, formatSASDate((Date)value)); 
        
        if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate())
        	map.put(baseMacroVariableName + "_rel", value.toString());   
        
        if (value instanceof Date)
      	{
            map.put(baseMacroVariableName + "_label", getLabelForDate((Date)value, locale)); 
      	}
        else
      	{
            map.put(baseMacroVariableName + "_label", getDisplayString(value, locale)); 
      	}
        return map;
    }
    
    
    /**
     * Return a String containing a date to be used in a macro variable.
     * Always uses the same output locale and format, in the GMT time zone.
     *
     * @param date       Date date to format.
     * @return String dateString
     */
    public static String formatSASDate(Date date)
    {
        //create formatter object if not already created
        DateFormat formatter = null; 
        if (formatter == null)
        {
            formatter = new java.text.SimpleDateFormat("ddMMMyyyy", Locale.US);
            formatter.setTimeZone(gmtTimeZone);
        	formatter.setLenient(false);
        }
       
        //format string and returns
        String dateFormatted = formatter.format(date);
       
        return dateFormatted;
    }
    
    
    
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {

        Object out = coerceValue( value, inputLocale );

        //clone the date so the caller's mutable value is not shared
        if( out != null && out == value && out instanceof Date ) {
            out = (Date)((Date)out).clone();
            return out;
        }

        return out;
    }

   	/**
     * @see com.ralnoro.datatypes.DataTypeInterface#getDefaultFormatName()
     */
    @Override
    public String getDefaultFormatName()
    {
        return "NLDATE";
    }
}
