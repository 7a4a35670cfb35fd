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
 * This datatype represents a month.
 * 
 * This datatype will convert a value to a com.ralnoro.util.DatePeriod of type month.
 * 
 * There are two shared instances of this datatype:
 * 
 *  MonthType.DEFAULT_INSTANCE which uses the default timezone of the base type
 *  MonthType.DEFAULT_LOCAL_INSTANCE which uses the local timezone
 */
@SASScope
public class MonthType extends BaseDateType {

    public static final String RB_KEY = "MonthType."; //$NON-NLS-1$
    
    
    public static final MonthType DEFAULT_INSTANCE = new MonthType();
    
    public static final MonthType DEFAULT_LOCAL_INSTANCE = new MonthType(TimeZone.getDefault());
    
    
    public MonthType() {
        super();
    }
    
    public MonthType(TimeZone timeZone) {
        super(timeZone);
    }

   
    
    /**
     * Coerces the given inputObject into a MonthType value.
     * 
     * @param inputValue The object to coerce.
     * @param inputLocale
     *            The locale to be used for input formatting, if any.
     * @return The coerced object. This shall be one of:
     * <ul>
     *      <li>A com.ralnoro.util.DatePeriod</li>
     *      <li>A com.ralnoro.MissingValues</li>
     *      <li>A com.ralnoro.SpecialValues</li>
     *      <li>null</li>
     * </ul>
     * 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
        // A one-element list is unwrapped so a single selection is coerced like the bare value;
        // lists of any other size fall through to the exception.
        if (inputValue instanceof List && ((List)inputValue).size() == 1) {
            inputValue = ((List)inputValue).get(0);
        }
        
        if (inputValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod)inputValue;
            // A month period in the same time zone is returned as is; any other period type or
            // zone is re-parsed from its default string, so the result is always a month in this
            // type's zone.
            if (dp.getPeriodType() == DateTypes.MONTH && Util.equal(dp.getTimeZone(), getTimeZone())) {
                return inputValue;
            } else {
                // Passing null as the format makes the period print in its default form, which
                // parseDatePeriod can read back as a month.
                return coerceValue(dp.toString(null, inputLocale), inputLocale); // Use the default format
            }
        } else if (inputValue instanceof Calendar) {
            DatePeriod datePeriod = new DatePeriod(((Calendar)inputValue).getTime(), DateTypes.MONTH, getTimeZone(), inputLocale);
            return datePeriod;
        } else if (inputValue instanceof Date) {
            // A java.sql.Time is a Date but has no calendar date, so it skips this branch and ends
            // in the exception.
            if (!(inputValue instanceof Time)) {
                // NOTE: this coercion will NOT include the time portion of date objects.
                DatePeriod datePeriod = new DatePeriod((Date)inputValue, DateTypes.MONTH, getTimeZone(), inputLocale);
                return datePeriod;
            }
        } else if (inputValue instanceof ValueItem) {
            return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        } else if (inputValue instanceof String[] && ((String[])inputValue).length == 1) {
            return coerceValue(((String[])inputValue)[0], inputLocale);
        } else if (inputValue instanceof String) {
            String value = (String) inputValue;
            // Blank strings produce the untyped missing value
            if (value.trim().length() == 0) {
                return null;
            }
            
            //Check for generic missing values (e.g. A, B, C,...)
            MissingValues missingValue = MissingValues.getNumericMissingValues((String) inputValue);
            if (missingValue != null) {
                return missingValue;
            }
            
            //Check for special values
            SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
            if (specialValue != null) {
                return specialValue;
            }
            
            // A failed parse or a null result is not an error yet; the text still goes to the
            // missing value handler below.
            try {
                DateTypes[] dateTypes = {DateTypes.MONTH};
                DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes, getTimeZone(), inputLocale);
                
                if (dp != null) {
                    return dp;
                }
            } catch (ParseException e) {
                // Not a month; try the missing value handler below.
            }
            // Fall back on the standard missing value handler.
            Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
            // Only a plain dot is accepted from the handler; any other result falls through to the
            // exception.
            if(transformObj.equals(MissingValues.Dot)) {
                return MissingValues.Dot;
            }
        } else if (inputValue instanceof MissingValues) {
            return inputValue;
        } else if (inputValue instanceof SpecialValues){
            return inputValue;
        } else if (inputValue == null) {
            return null;
        }
        
        // Can't convert!
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("MonthType.unableToConvert.fmt", inputLocale), //$NON-NLS-1$
                formatValueForException(inputValue, inputLocale)));
    }

    
    
    /**
     * Coerces the given input back into the object datatype it originated from using the persistanceString format
     * Locale locale = Locale.US.
     * 
     * @param input
     *            The string form of the object.
     * @return The coerced object. This shall be one of:
     * <ul>
     *      <li>A com.ralnoro.util.DatePeriod &lt;format: MMM yyyy&gt;</li>
     *      <li>null</li>
     * </ul> 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    public Object coerceValueFromPersistedString(String input) {
        Object out = null;
        try {
        	// Persisted strings use the fixed US pattern "MMM yyyy", for example "Mar 2024"; text
        	// that does not match goes through the normal coercion instead.
        	out = new DatePeriod(CalendarUtil.parseDateString(input, "MMM yyyy",timeZone), DateTypes.MONTH, timeZone, Locale.US);//$NON-NLS-1$
        } 
        catch (java.text.ParseException e) {
        	out = coerceValue(input,Locale.US);
        }
    	return out;	
    }
    
    
    public String getPersistanceString(Object value) throws IllegalArgumentException {
    	if (value instanceof DatePeriod) {
    		// The US locale and strict parsing keep the persisted form identical across locales,
    		// so coerceValueFromPersistedString can read it back.
    		SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy",Locale.US);//$NON-NLS-1$
    		sdf.setLenient(false);
    		setCalendarAndTimeZone(sdf);
    		return ((DatePeriod)value).toString(sdf, Locale.US);
    	}
    	else {
    		return getValueAsString(value, Locale.US);
    	}
    }  
    
    
   

    
    @Override
	public DateFormat getDateFormatter(Object value, Locale locale) {
    	// The pattern comes from the locale's NLDATEYM format, so display order and month names
    	// follow the locale.
    	SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), locale), locale);
		sdf.setLenient(false);
		return sdf;
	}

    

    /** {@inheritDoc} */
    @Override
    public DateTypes getDateType() {
        return DateTypes.MONTH;
    }
    
    
    
    
    
    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked") // Interface defines raw return type
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        return getMacroVariableValuesForDatePeriod(DateTypes.MONTH, macroInfoSource, value, locale);
    }

	
	
	

    /** {@inheritDoc} */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
        Object out = coerceValue(value,inputLocale);
    	// Only a period returned unchanged is cloned, so the copy never shares its instance with
    	// the caller; a newly built period is already separate.
    	if(null != out && out == value && out instanceof DatePeriod){
    		out = ((DatePeriod)out).clone();		
    	}
    	return out;
    }

    
    
    
    
    /**
     * Builds the default format name. Which would be 'NLDATEYM'
     * 
     * @return the default format name
     */
    @Override
    public String getDefaultFormatName() {
    	return "NLDATEYM";//$NON-NLS-1$
    }
    

}
