package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.ValueItem;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * DataTypeInterface for a String range
 * 
 * 
 */
@SASScope
public class StringRangeType extends BaseRangeDataType
{
	/**
	 * DataType object
	 */
	public static final StringRangeType DEFAULT_INSTANCE=new StringRangeType();

	/*
	 * Coerces the inputValue into a value of this dataType. The locale is used
	 * when the input is a String and is to be interpreted according to the
	 * associate Locale. When value is a list with one member, that member will
	 * be converted.
	 * 
	 * @param inputValue -- the object to be converted
	 * 
	 * @param inputLocale -- Locale used in the conversion
	 * 
	 * @return coerced object, or null. Object will be assignable to Objects of
	 * this type, and convertable (not necessarily to the same type) to Objects
	 * of type other DataTypeInterfaces
	 * 
	 * @throws IllegalArgumentException when the inputValue cannot be converted
	 * into a an object of this type
	 */
	public Object coerceValue(Object inputValue,Locale inputLocale) throws IllegalArgumentException
	{
		// this takes a value and converts to String[2]
		// The String[2] is the lower and upper range values

		if((inputValue instanceof List)&&(((List)inputValue).size()==1))
		{
			inputValue=((List)inputValue).get(0);
		}
		// An existing two-element String array is returned as the same instance; copyValue depends
		// on this reference match to know when to copy.
		if((inputValue instanceof String[])&&(((String[])inputValue).length==2))
		{
			return inputValue;
		}
		if(inputValue instanceof ValueItem)
		{
			return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
		}
		else if(inputValue instanceof String)
		{
			String toDecode=(String)inputValue;
			// The lower and upper bounds are separated by "--": "a -- z" gives "a" and "z" after
			// trimming. A string with no separator, or more than one, falls through to the
			// exception.
			String[] minMaxValues=toDecode.split("--");
			if(minMaxValues.length==2)
			{
				minMaxValues[0]=minMaxValues[0].trim();
				minMaxValues[1]=minMaxValues[1].trim();
				String[] values=new String[2];
				// Each bound is coerced as a plain string; a result that is not a String leaves
				// that slot null instead of failing.
				Object lower=StringType.DEFAULT_INSTANCE.coerceValue(minMaxValues[0],inputLocale);
				if((lower!=null)&&(lower instanceof String))
				{
					values[0]=(String)lower;
				}
				Object upper=StringType.DEFAULT_INSTANCE.coerceValue(minMaxValues[1],inputLocale);
				if((upper!=null)&&(upper instanceof String))
				{
					values[1]=(String)upper;
				}
				return values;
			}
		}
		else if(inputValue instanceof Object[])
		{
			// need to decode
			Object[] toDecode=(Object[])inputValue;
			// A generic two-element array is converted element by element into a new String array,
			// so the result never shares the caller's array.
			if(toDecode.length==2)
			{
				String[] values=new String[2];
				Object lower=StringType.DEFAULT_INSTANCE.coerceValue(toDecode[0],inputLocale);
				if((lower!=null)&&(lower instanceof String))
				{
					values[0]=(String)lower;
				}
				Object upper=StringType.DEFAULT_INSTANCE.coerceValue(toDecode[1],inputLocale);
				if((upper!=null)&&(upper instanceof String))
				{
					values[1]=(String)upper;
				}
				return values;
			}
		}
		else if(inputValue==null)
		{
			return null;
		}
		throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(
		"StringRangeType.unableToConvert.fmt",inputLocale),formatValueForException(inputValue,inputLocale)));

	}

	/*
	 * Returns the SQL 1992 variable type
	 * 
	 * @return see java.sql.Types
	 */

	public int getSQLType()
	{
		return java.sql.Types.VARCHAR;
	}

	/*
	 * Returns the MinMax dataType for this range, that is, the dataType for the
	 * values of the range.
	 * 
	 * @return state dataType
	 */

	public DataTypeInterface getRangeMinMaxDataType()
	{
		return com.ralnoro.datatypes.StringType.DEFAULT_INSTANCE;
	}

	/*
	 * Get the value used by range to represent a default empty or unset range.
	 * If the start of the range coerces to null, the startValue is automatically
	 * the default value
	 * 
	 * @return unset range object of max range length
	 */
	public Object[] getRangeDefaultValue()
	{
		// Both bounds null marks a range with no start and no end.
		String[] defaultValue={null,null};
		return defaultValue;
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
  public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException
  {
    return coerceValue(input,Locale.US);
  }
  
  /*
   * Produce a String form that can support persistence.  Should be acceptable
   * input to coerceValueFromPersistedString
   * @param value -- the values to be converted.  Must be of the classifier represented by this type object. 
   * @return  a String form that can support persistence
   */
  public String getPersistanceString(Object value) throws IllegalArgumentException
  {
	  // getValueAsString is not overridden in this class, so the persisted form comes from the
	  // inherited implementation.
	  return getValueAsString(value,Locale.US);
  }

	// JavaDoc inherited.
	public Object copyValue(Object value,Locale inputLocale) throws IllegalArgumentException
	{
		Object retVal=coerceValue(value,inputLocale);
		if(null==retVal)
		{
			return retVal;
		}
		if(retVal instanceof String[])
		{
			// The same array came back, so a copy is made to keep the caller's array and the
			// result independent.
			if(retVal==value)
			{
				if(((String[])value).length==2)
				{
					// Make a copy so that we are sure this is an unused instance
					String[] castRetVal=(String[])retVal;
					String[] copiedRetVal={castRetVal[0],castRetVal[1]};
					return copiedRetVal;
				}
			}
			else
			{
				// The range returned was new. No need to create a new
				// instance.
				return retVal;
			}
		}
		else
		{
			// I do not know what type this object is. Just return it.
			return retVal;
		}
		// The code should never get to here, but just in case I will return the
		// value.
		return value;
	}

}
