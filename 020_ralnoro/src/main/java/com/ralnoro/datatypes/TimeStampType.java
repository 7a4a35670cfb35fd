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

import java.sql.Timestamp;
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
 * DataTypeInterface for time stamps.
 * 
 * For more information about time stamp value types, see the DataTypeInterface
 * documentation.
 * 
 * 
 */
@SASScope
public class TimeStampType extends BaseDateType
{
  public static final String RB_KEY="TimeStampType.";
	/**
	 * Default instance with no time zone adjustment
	 */
	public static final TimeStampType DEFAULT_INSTANCE=new TimeStampType();

	/**
	 * Default instance with local Java time zone adjustment
	 */
	public static final TimeStampType DEFAULT_LOCAL_INSTANCE=new TimeStampType(TimeZone.getDefault());
  
  /**
    * Default instance with no time zone adjustment
    */
	public TimeStampType()
	{
	}

	/*
	 * Constructor for TimeStampType
	 * 
	 * @param tZ -- java.util.TimeZone for time stamp computations. If null, no
	 * time zone adjustment is performed. @see DatePeriod
	 */
	public TimeStampType(TimeZone tZ)
	{
		super(tZ);
	}

	 /*
	   * Coerces the inputValue into a value of this dataType. The locale is used
	   * when the input is a String and is to be interpreted according to the
	   * associate Locale.   When value is a List or String[] with one member,
	   * that member will be converted.
	   * @param inputValue -- the object to be converted
	   * @param inputLocale -- Locale used in the conversion
	   * @return coerced object, or null.  Object will be
	   * assignable to Objects of this type, and convertable (not necessarily
	   * to the same type) to Objects of type other DataTypeInterfaces
	   * @throws IllegalArgumentException when the inputValue cannot be
	   * converted into a an object of this type
	   */
  public Object coerceValue(Object inputValue,Locale inputLocale) throws IllegalArgumentException
  {

    
    if((inputValue instanceof List)&&(((List)inputValue).size()==1))
    {
      inputValue=((List)inputValue).get(0);
    }
    // Timestamp is tested before Date because it is a subclass of Date; the general Date branch
    // would otherwise catch it.
    if(inputValue instanceof Timestamp)
    {
      DatePeriod timestamp = new DatePeriod((Timestamp)inputValue,DateTypes.TIMESTAMP,getTimeZone(),inputLocale);
	 return timestamp;
    }
    else if( inputValue instanceof Calendar)
      return coerceValue( ((Calendar)inputValue).getTime(), inputLocale);
    else if( inputValue instanceof DatePeriod)
    {    
      DatePeriod dp = (DatePeriod)inputValue;
      // A period already in this type's zone is returned as the same instance. Otherwise it is
      // turned into text and parsed again, so it is rebuilt in this type's zone.
      if( Util.equal(dp.getTimeZone(),getTimeZone()))
        return dp;
      else
        return coerceValue(dp.toString(null,inputLocale),inputLocale);
    }
    else if(inputValue instanceof Date)
    {
      return new DatePeriod(  (Date) inputValue, DateTypes.TIMESTAMP,getTimeZone(),inputLocale);
    }
    else if(inputValue instanceof ValueItem)
    {
    	return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
    }
    else if((inputValue instanceof String[])&&(((String[])inputValue).length==1))
    {
      return coerceValue( ((String[])inputValue)[0],inputLocale);
    }
    else if(inputValue instanceof String)
    {
      String value = (String)inputValue;
      // Blank text means no value; missing and special values are tried next, before any date
      // parsing.
      if(value.trim().length()==0)
      {
        return null;
      }
      
      MissingValues missingValue = MissingValues.getNumericMissingValues((String) inputValue);
      if(missingValue != null)
      {
        return missingValue;
      }
      
      SpecialValues specialValue=SpecialValues.valueOf((String)inputValue);
      if(specialValue != null)
      {
        return specialValue;
      }

      // A ParseException is ignored on purpose, so text that is not a time stamp can still be
      // recognised as the dot missing value below.
      try {
		DateTypes[] dateTypes = {DateTypes.TIMESTAMP};
		DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes ,
				getTimeZone(),inputLocale);
		if( dp != null)
			return dp;
	} catch (ParseException e1) {
	}
	
      Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
      // Any string that is none of the forms above and does not become the dot missing value falls
      // through to the IllegalArgumentException.
      if( transformObj.equals(MissingValues.Dot))
      {
    	return MissingValues.Dot;
      }
    }
    else if(inputValue instanceof MissingValues)
    {
    	return inputValue;
    }
    else if(inputValue instanceof SpecialValues)
    {
    	return inputValue;
    }
    else if(inputValue==null)
    {
      return null;
    }

    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("TimeStampType.unableToConvert.fmt",inputLocale),formatValueForException(inputValue,inputLocale)));
  }

  /*
   * Coerces the String from a persisted form (ex. query string).  See coerceValue retusn
   * for further details.
   * @param input the String to be converted
   * @return the value.  The class of the return will be an acceptable
   *    input to coerceValue, and acceptable to this types setValue
   *    and getValue methods
   * @throws IllegalArgumentException when the String cannot be coerced into this classifier
   */
  public Object coerceValueFromPersistedString(String input)
  {
    Object out=null;
    try
    {
      // The fixed persisted date form is tried first; only a ParseException falls back to the
      // locale-based coerceValue with Locale.US.
      out=new DatePeriod(CalendarUtil.parseDateString(input,null,timeZone),DateTypes.TIMESTAMP,timeZone,Locale.US);;
    }
    catch(ParseException pe)
    {
      // just fall though to coerce value
      out=coerceValue(input,Locale.US);
    }
    return out;
  }
  
  /*
   * Produce a String form that can support persistence.  Should be acceptable
   * input to coerceValueFromPersistedString
   * @param value -- the values to be converted.  Must be of the classifier represented by this type object. 
   * @return  a String form that can support persistence
   */
  public String getPersistanceString(Object value) throws IllegalArgumentException
  {
    
    String out=null;
    if(value==null)
    {
      return out;
    }
    else if(value instanceof String&&(((String)value).trim().length()==0))
    {
      return out;
    }
    else if(value instanceof MissingValues)
    {
      return MissingValues.toQueryString((MissingValues)value);
    }
    else if(value instanceof SpecialValues)
    {
      // Special values are persisted by name so that coerceValue can read them back with
      // SpecialValues.valueOf.
      return ((SpecialValues)value).getName();
    }
    else if(value instanceof Calendar)
    {
      out=CalendarUtil.formatCalendar((Calendar)value,null);
    }
    else if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate())
    {
        // Relative dates keep their relative text, so they are not frozen to one point in time
        // when stored.
        out= ((DatePeriod)value).toString();
    }
    else
    {
      // Any other value is cast to Date, so a non-date value of a different type causes a
      // ClassCastException here.
      out=CalendarUtil.formatDate((Date)value,null);
    }
    return out;
  }

	/**
	 * @return the SQL 1992 variable type from java.sql.Types
	 */
	public int getSQLType()
	{
		return java.sql.Types.TIMESTAMP;
	}

	 public DateFormat getDateFormatter( Object value, Locale locale)
	  {
	    SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(),locale),locale);
	    // Non-lenient parsing rejects out-of-range fields such as a 13th month instead of rolling
	    // them into the next year.
	    sdf.setLenient(false);
	    return sdf;
	  }
  
	public DateTypes getDateType()
	{
		return DateTypes.TIMESTAMP;
	}
  
  /**
   * Return the map of macro variable names (or names with suffixes) and their
   * String values.
   * @param macroInfoSource
   *    the source title/options of information about macro variables
   * @param value
   *    the value (for which the macro variable values are desired).  The
   *    value must be an instance supported by this DataTypeInterface.
   * 
   * @param locale
   *    the Locale used to do classifier level string formatting
   */
  public Map getMacroVariableValues(
    MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
  {
    String baseMacroVariableName=macroInfoSource.getMacroVariableBaseName();
    if(isSpecialMacroValue(value))
    {
      return getMacroVariablesForSpecialValues(macroInfoSource,value);
    }
    java.util.HashMap map=new java.util.HashMap(1);
    // The value is cast to Date for both branches; a relative DatePeriod also gets a "_rel" entry
    // holding its relative text.
    Date outputDate=(Date)value;
  	if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate())
  	{
        map.put(baseMacroVariableName,getQueryString( outputDate));
        map.put(baseMacroVariableName+"_rel",value.toString());
    }
  	else{
        map.put(baseMacroVariableName,getQueryString( (Date)value));
    }
    map.put(baseMacroVariableName+"_label",getLabelForDate( outputDate,locale));
    return map ;
  }
/**
   * Return the value as a String consistent with conventions of the
   * SAS Query Syntax (in English).
   */
  public static String getQueryString(Date timestamp)
  {
    SimpleDateFormat format = new SimpleDateFormat("ddMMMyyyy H:mm:ss", java.util.Locale.ENGLISH);
    // Query strings are always formatted in GMT with English month names, whatever the type's zone
    // or the caller's locale. Example: "05JAN2020 9:30:00".
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    return format.format(timestamp);
  }
  

  /**
   * Return the GMT date as a string formatted according to
   * SAS Time Stamp conventions.
   */ 
  public static String formatSASTimeStamp(Date timestamp)
  {
  	  DateFormat formatter = null;
  	  formatter= new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US);
	  formatter.setLenient(false);
	  formatter.setTimeZone(gmtTimeZone);
	  return formatter.format(timestamp);
  }
   
  
  // JavaDoc inherited.
  public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
  { 
    Object out = coerceValue(value,inputLocale);
    // Only a DatePeriod returned as the same object is cloned; newly built results are already
    // separate from the input.
    if( null!=out && out==value && out instanceof DatePeriod)
      out = ((DatePeriod)out).clone();
    return out;
  }
  
  /**
   * Return the default format name used by this dataType if no format has been set.
   * This is the default name of this display type and is part of the API.
   * @return NLFormats name that will always exist if library is installed correctly 
   */
  public String getDefaultFormatName()
  {
    return "NLDATMAP";
  }
}
