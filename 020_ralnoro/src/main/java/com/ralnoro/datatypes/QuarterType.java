package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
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
 * This datatype represents a quarter.
 * 
 * This datatype will convert a value to a com.ralnoro.util.DatePeriod of type quarter.
 * 
 * There are two shared instances of this datatype:
 * 
 *  QuarterType.DEFAULT_INSTANCE which uses the default timezone of the base type
 *  QuarterType.DEFAULT_LOCAL_INSTANCE which uses the local timezone
 */
@SASScope
public class QuarterType extends BaseDateType {

	public static final String RB_KEY = "QuarterType."; //$NON-NLS-1$
    
    public static final QuarterType DEFAULT_INSTANCE = new QuarterType();
    
    public static final QuarterType DEFAULT_LOCAL_INSTANCE = new QuarterType(TimeZone.getDefault());
    
    /**
     * A QQQ in the locale pattern is wrapped in quotes so SimpleDateFormat treats it as literal
     * text and does not read Q as a field letter.
     */
    private static final String LONG_QUARTER_PREFIX = "QQQ";
    
    private static final String ESCAPED_LONG_QUARTER_PREFIX = "'QQQ'";
    

	
    public QuarterType() {
        super();
    }
    
    public QuarterType(TimeZone timeZone) {
        super(timeZone);
    }

    
    /**
     * Coerces the given inputObject into a QuarterType value.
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
        // A one-element list is unwrapped so a single selection is coerced like the bare value.
        if (inputValue instanceof List && ((List)inputValue).size() == 1) {
            inputValue = ((List)inputValue).get(0);
        }
    	
        if (inputValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod)inputValue;
            // A quarter period in the same time zone is returned as is; any other period is
            // re-parsed from its default string.
            if (dp.getPeriodType() == DateTypes.QUARTER && Util.equal(dp.getTimeZone(), getTimeZone())) {
                return inputValue;
            } else {
                return coerceValue(dp.toString(null, inputLocale), inputLocale); // Use the default format
            }
        } else if (inputValue instanceof Calendar) {
            DatePeriod datePeriod = new DatePeriod(((Calendar)inputValue).getTime(), DateTypes.QUARTER, getTimeZone(), inputLocale);
            return datePeriod;
        } else if (inputValue instanceof Date) {
        	 // A java.sql.Time has no calendar date, so it ends in the exception.
        	 if (!(inputValue instanceof Time)) {
                 // NOTE: this coercion will NOT include the time portion of date objects.
                 DatePeriod datePeriod = new DatePeriod((Date)inputValue, DateTypes.QUARTER, getTimeZone(), inputLocale);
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
            
            try {
                DateTypes[] dateTypes = {DateTypes.QUARTER};
                DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes, getTimeZone(), inputLocale);
                
                if (dp != null) {
                    return dp;
                }
            } catch (ParseException e) {
                // Not a quarter; try the missing value handler below.
            }
            // Fall back on the standard missing value handler.
            Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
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
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("QuarterType.unableToConvert.fmt", inputLocale), //$NON-NLS-1$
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
     *      <li>A com.ralnoro.util.DatePeriod &lt;format: Q[quarter], yyyy&gt;</li>
     *      <li>null</li>
     * </ul> 
     * @throws IllegalArgumentException
     *             If value cannot be coerced.
     */
    public Object coerceValueFromPersistedString(String input) {
        Object out = null;
        try {
        	// The persisted form "Q{0}, {1}" has no quarter field that SimpleDateFormat can parse,
        	// so the quarter number is turned into a month. For example, "Q2, 2024" becomes month
        	// 6 and then parses as June 2024.
        	MessageFormat mf = new MessageFormat("Q{0}, {1}");
        	ParsePosition position = new ParsePosition(0);
        	Object[] quarterArray = mf.parse(input,position);
        	if (position.getErrorIndex() == -1) {
        		// Replace the quarter number with the last month of that quarter
        		input = Message.format("'Q'{0}',' {1}",new Integer(Integer.valueOf((String)quarterArray[0]).intValue() * 3),quarterArray[1]);
        	}
        	// The quoted Q and comma are literal text, so only the month and year are parsed; text
        	// that fails falls back to normal coercion.
        	out = new DatePeriod(CalendarUtil.parseDateString(input, "'Q'MM',' yyyy",timeZone), DateTypes.QUARTER, timeZone, Locale.US);//$NON-NLS-1$
        } 
        catch (java.text.ParseException e) {
        	out = coerceValue(input,Locale.US);
        }
    	return out;	
    }
   
    
    public String getPersistanceString(Object value) throws IllegalArgumentException {
    	if (value instanceof DatePeriod) {
    		Calendar cal = Calendar.getInstance(getTimeZone(),Locale.US);
    		cal.setTime((Date)value);
    		// Zero-based months map to quarters, for example month 7 (August) gives 7/3+1 = 3. The
    		// quarter digit is then placed in the pattern as quoted literal text.
    		Integer quarter = new Integer(cal.get(Calendar.MONTH) / 3 + 1);
    		// In the message pattern, doubled quotes give single quotes, so the result is a
    		// pattern like 'Q'3',' yyyy.
    		String formatString = Message.format("''Q''{0}'','' yyyy",quarter);
    		
    		SimpleDateFormat sdf = new SimpleDateFormat(formatString,Locale.US);//$NON-NLS-1$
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
    	String formatString = "";
    	// Only a Date lets the quarter number be filled into the pattern; for any other value the
    	// QQQ token is kept as literal text.
    	if(value instanceof Date){
    		 formatString = getQuarterFormatString((Date)value, getTimeZone(), locale);
    	}else{
    		 // Escape the QQQ so it is kept as literal text.
    		 formatString = NLFormats.getPattern(getDefaultFormatName(), locale);
    		 formatString = formatString.replaceAll(LONG_QUARTER_PREFIX, ESCAPED_LONG_QUARTER_PREFIX);
    	}
    	SimpleDateFormat sdf = new SimpleDateFormat(formatString, locale);
 		sdf.setLenient(false);
    	return sdf;
    }
    
    /**
     * Returns the quarter format pattern for the given date, fixed up for its quarter.
     * @param value the Date the pattern is built for
     * @param timeZone The timezone
     * @param locale The locale
     * @return the format pattern
     */
    public static String getQuarterFormatString(Date value, TimeZone timeZone, Locale locale) { 
   	    String formatString = NLFormats.getPattern(DEFAULT_INSTANCE.getDefaultFormatName(), locale);
		Calendar cal = DataTypeUtil.getCalendar(timeZone, locale);
		// The calendar carries the time zone, so the quarter is taken from the date as seen in
		// that zone.
		formatString = NLFormats.fixQuarterPattern(formatString, value, locale, cal);
		return formatString;
    }

    
    
    /** {@inheritDoc} */
    @Override
    public DateTypes getDateType() {
        return DateTypes.QUARTER;
    }
    
    
    
    
    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked") // Interface defines raw return type
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        return getMacroVariableValuesForDatePeriod(DateTypes.QUARTER, macroInfoSource, value, locale);
    }

	
	
	
    
   
    
    /** {@inheritDoc} */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
        Object out = coerceValue(value,inputLocale);
    	// Only a period returned unchanged is cloned, so the copy never shares its instance with
    	// the caller.
    	if(null != out && out == value && out instanceof DatePeriod){
    		out = ((DatePeriod)out).clone();		
    	}
    	return out;
    }
    
    
    
    
    /**
     * Builds the default format name. Which would be 'NLDATEYQ'
     * 
     * @return the default format name
     */
    @Override
    public String getDefaultFormatName() {
    	return "NLDATEYQ";//$NON-NLS-1$
    }
    

}
