package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.ValueItem;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * Provides a number of scalar conversions to or from locale-sensitive strings.
 * All methods in this class throw a NullPointerException if the input is <tt>null</tt>.
 */

@SASScope
public class IntegerRangeType extends BaseRangeDataType
{
	/** default instance to use */
	public static final IntegerRangeType DEFAULT_INSTANCE = new IntegerRangeType();

	/**
	 * This method translates an object to a range-sized array of Integer objects.
	 *
	 * @param	  inputValue    value to be converted to range-sized array of Integer objects
	 * @param	  inputLocale
	 * @return 	range-sized array of Integer objects
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
	{
		// If we get passed a single item list, then extract and process the single element
		if((inputValue instanceof List) && ((List)inputValue).size() == 1)
		{
			// A one-element list is unwrapped first, so a list holding an array, string or
			// ValueItem is accepted.
			inputValue = ((List)inputValue).get(0);
		}

		if(inputValue instanceof Integer[] && ((Integer[])inputValue).length == 2) {
			// An Integer[] of length two is returned as the same array, and its elements may be
			// null. copyValue uses this identity to decide when to copy.
			return inputValue;
		}

		if (inputValue instanceof ValueItem) {
			return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
		}
		if(inputValue instanceof int[] && ((int[])inputValue).length == 2) {
			int[] array = (int[])inputValue;
			// A primitive pair is boxed into a new array, so the result never shares storage with
			// the input.
			Integer[] retArray = {new Integer(array[0]), new Integer(array[1])};
			return retArray;
		}
		if(inputValue instanceof String)
		{
			String inputString = (String)inputValue;
			// The separator is "--", and each side is trimmed before parsing; for example, " 3 --
			// 7 " gives {3, 7}. A string that does not split into exactly two parts falls through
			// to the exception.
			String [] stringVals = inputString.split("--");
			if (stringVals.length == 2)
			{
				for (int i=0; i<2; i++)
				     stringVals[i] = stringVals[i].trim();
				return	 coerceValue(stringVals,inputLocale);
			}
		}
		else if (inputValue instanceof Object[]){
			Object[] inputValArray = (Object[]) inputValue;
			if(inputValArray.length == 2) {
				Integer[] retIntArray = new Integer[2];
				// Each bound goes through IntegerType. A bound that coerces to null, a missing
				// value or a special value is left as null in the result instead of failing.
				Object temp = IntegerType.DEFAULT_INSTANCE.coerceValue(inputValArray[0], inputLocale);
				if(temp instanceof Integer)
					retIntArray[0] = (Integer)temp;
				temp = IntegerType.DEFAULT_INSTANCE.coerceValue(inputValArray[1], inputLocale);
				if(temp instanceof Integer)
					retIntArray[1] = (Integer)temp;
				return retIntArray;
			}
		}
		else if(inputValue == null) {
			// Null is tested only after the typed branches; none of them match null, so null still
			// returns null here.
			return null;
		}

		throw (new IllegalArgumentException(MessageFormat.format(RB.getStringResource("IntegerRangeType.unableToConvert.fmt",inputLocale),
					formatValueForException(inputValue,  inputLocale))));

	}

	 /**
		 * This method takes a String value and creates a range-sized array of Integers.
		 * @param	input     the string value to convert to a range-sized array of Integers
		 * @return	range-sized array of Integers objects
		 * @throws	IllegalArgumentException if the input parameter is null, or input string
		 * caannot be converted to an array of 2 integers.
		 */
	public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException
	{
		Integer[] returnValue;
		// Unlike coerceValue, the parts are not trimmed after splitting. Whitespace around "--"
		// reaches IntegerType and its own parsing.
		input = input.trim();
		String[] value = input.split("--");
		if (value.length != 2)
		{
			// Unlike coerceValue, this message is not localized.
			throw new IllegalArgumentException("Unable to convert value to range with 2 values");
		}
		returnValue = new Integer[2];
		returnValue[0] = (Integer)IntegerType.DEFAULT_INSTANCE.coerceValueFromPersistedString (value[0]);
		returnValue[1] = (Integer)IntegerType.DEFAULT_INSTANCE.coerceValueFromPersistedString (value[1]);
		return returnValue;
	}

	/**
	 * This method converts a String to be persisted to metadata
	 *  	 * @param	value     value to convert to a persistable string
	 * @return	The value to be persisted into metadata
	 * @throws	IllegalArgumentException if the object cannot be translated to a <tt>getPersistanceString()</tt> value
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException
	{
		// getValueAsString is inherited and not shown. It must emit "--" between the bounds for
		// the reverse parse to work.
		return getValueAsString (value, Locale.US);
	}

	/**
	 The method returns the SQL type for the corresponding Java type.
	 * @return		The SQL data type
	 */
	public int getSQLType()
	{
		 return Types.INTEGER;
	}

	@Override
	public DataTypeInterface getRangeMinMaxDataType()
		{
		return IntegerType.DEFAULT_INSTANCE;
	}

	@Override
	public Object[] getRangeDefaultValue()
		{
		// The default range is two null bounds.
		return new Integer[2];
	}

	/**
	 * This method coerces the value and, if the coerced value is the input array itself,
	 * returns a new array holding the same two bounds.
	 * @param	value     value to copy
	 * @param	inputLocale locale for the input value
	 * @return		A copy of the value
	 */
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
	{
		Object retVal = coerceValue(value, inputLocale);
		if (null != retVal)
		{
			// Only an Integer[] of length two passed in by the caller is copied. The copy is
			// shallow, which is enough because Integer is immutable.
			if ((retVal instanceof Integer[]) && (retVal==value) && ((Integer[])value).length == 2)
			{
				Integer[] castRetVal = (Integer[]) retVal;
				Integer[] copiedRetVal = {castRetVal[0], castRetVal[1]};
				return copiedRetVal;
			}
			else return retVal;
		}
		else return retVal;
	}
}
