/*
 * Coerces stored-process values to Integer. Single-member lists, single-element String arrays and
 * ValueItems are unwrapped, whole-number Numbers are narrowed, and strings are parsed with the
 * locale's number format. A parsed string is kept only if the parse is a whole number that
 * consumes the entire string with valid grouping. Persistence uses the same conversion pinned to
 * Locale.US, and copying is plain coercion.
 */
package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;
import java.util.Locale;

/**
 * DataType object for storedProcess
 * 
 * 
 */
@SASScope
public class StoredProcessType extends BaseDataType
{
	public static final StoredProcessType DEFAULT_INSTANCE=new StoredProcessType();

	public Object coerceValue(Object inputValue,Locale inputLocale) throws IllegalArgumentException
	{
		if((inputValue instanceof List)&&(((List)inputValue).size()==1))
		{
			inputValue=((List)inputValue).get(0);
		}
		if(inputValue instanceof Integer)
		{
			return inputValue;
		}
		if(inputValue instanceof Number)
		{
			// A fractional Number skips the remaining else-if branches and reaches the exception:
			// 3.0 gives Integer 3, but 2.5 fails.
			if(isInteger((Number)inputValue))
			{
				return new Integer(((Number)inputValue).intValue());

			}
		}
		else if(inputValue instanceof ValueItem)
		{
			return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
		}
		else if(inputValue instanceof String)
		{
			// Blank or whitespace-only strings mean no value, not an error.
			if(((String)inputValue).trim().length()==0)
			{
				return null;
			}
			try
			{
				NumberFormat formatter=NumberFormat.getNumberInstance(inputLocale);
				ParsePosition position=new ParsePosition(0);

				String parsedString=((String)inputValue).trim();

				// Drops the plus sign after the exponent marker, so "1E+3" is parsed as "1E3".
				parsedString=Strings.replace(parsedString,0,-1,"E+","E");
				parsedString=Strings.replace(parsedString,0,-1,"e+","e");

				parsedString=BaseDataType.replaceBreakingSpace(formatter,parsedString);
				Number number=formatter.parse(parsedString,position);
				if(number!=null&&isInteger(number))
				{
					// Rejects partial parses: "12abc" yields 12 but stops at index 2, so it falls
					// through to the exception.
					if(position.getErrorIndex()==-1&&position.getIndex()==parsedString.length())
					{
						boolean valid=true;
						if(formatter instanceof DecimalFormat)
						{
							// verify the grouping is valid
							valid=isGroupingValid((DecimalFormat)formatter,parsedString);
						}
						if(valid)
						{
							return new Integer(number.intValue());
						}
					}
				}
			}
			catch(NumberFormatException nfe)
			{
				// do nothing, throw IllegalArgumentException
			}
		}
		else if((inputValue instanceof String[])&&((String[])inputValue).length==1)
		{
			return coerceValue(((String[])inputValue)[0],inputLocale);
		}
		else if(inputValue==null)
		{
			return null;
		}
		// Reached by every unconverted input, including fractional numbers and unparseable
		// strings; uses IntegerType's message key.
		throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("IntegerType.unableToConvert.fmt"),
		formatValueForException(inputValue,inputLocale)));

	}

	public String getValueAsString(Object value,Locale outputLocale)
	{
		if(value==null)
		{
			return null;
		}
		// Whitespace-only strings display as null, matching how coerceValue treats them.
		if(value instanceof String&&((String)value).trim().length()==0)
		{
			// if string is empty, return null, otherwise return string
			return null;
		}
		return value.toString();
	}

	public Object coerceValueFromPersistedString(String input)
	{
		// Fixed to Locale.US so persisted strings parse the same whatever the user's locale.
		return coerceValue(input,Locale.US);
	}

	public String getPersistanceString(Object value) throws IllegalArgumentException
	{
		return getValueAsString(value,Locale.US);
	}

	/*
	 * Checks the value to see if it can be converted to an integer. If the
	 * value has fractional digits this function returns false.
	 * 
	 * @param value -- the value to check
	 * 
	 * @return true if the value is an integer
	 */
	public static boolean isInteger(Number value)
	{
		// Compares the double form with the truncated int: 3.0 passes, 2.5 fails, and 5e9 fails
		// because intValue gives 2147483647.
		double doubleValue=value.doubleValue();
		int intValue=value.intValue();
		if(doubleValue==intValue)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public int getSQLType()
	{
		return java.sql.Types.INTEGER;
	}

	public Object copyValue(Object value,Locale inputLocale) throws IllegalArgumentException
	{
		return coerceValue(value,inputLocale);
	}
}
