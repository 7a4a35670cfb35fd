package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;

import java.sql.Types;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;
import java.util.Locale;

/**
 * Provides a number of scalar conversions to or from locale-sensitive strings.
 * All methods in this class throw a NullPointerException if the input is <tt>null</tt>.
 */

@SASScope
public class IntegerType extends BaseDataType
{
	/** default instance to use */
	public static final IntegerType DEFAULT_INSTANCE = new IntegerType();

	/**
	 * This method translates an unlocale-sensitive String value to an Integer.
	 * @param	  inputValue    value to convert to locale-sensitive string
	 * @param	  inputLocale
	 * @return 	Integer value
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
	{
		// If we get passed a single item list, then extract and process the single element
		if((inputValue instanceof List) && ((List)inputValue).size() == 1)
		{
			// Only a one-element list is unwrapped; any other list is rejected below.
			inputValue = ((List)inputValue).get(0);
		}

		if(inputValue instanceof Integer) {
			return inputValue;
		}
		if(inputValue instanceof Number) {
			// A non-integral Number, or one outside int range, skips every later branch because of
			// the else chain. It then fails with the generic unable-to-convert message.
			if (isInteger ((Number)inputValue)) {
				return new Integer(((Number)inputValue).intValue());
			}
		}
		else
		if (inputValue instanceof ValueItem) {
			return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
		}
		else
		if(inputValue instanceof String)
		{
			// A blank string means no value and yields null.
			if (((String)inputValue).trim().length() == 0) {
				return null;
			}
			// Missing-value and special-value tokens are checked before numeric parsing, so such a
			// string is returned as a marker object instead of an Integer.
			MissingValues missingValue = MissingValues.getNumericMissingValues((String)inputValue);
			if (missingValue != null) {
				return missingValue;
			}
			SpecialValues specialValue = SpecialValues.valueOf((String)inputValue);
			if(specialValue != null)
			{
				return specialValue;
			}
			try
			{
				NumberFormat numberFormat = NumberFormat.getNumberInstance(inputLocale);
				ParsePosition pos = new ParsePosition(0);

				String inputString = (String)inputValue;
				// drop the plus sign from E notation exponents
				inputString = inputString.trim();
				// NumberFormat does not accept "E+", so the plus is removed. For example, "1E+3"
				// becomes "1E3".
				inputString = Strings.replace (inputString, 0,-1, "E+", "E");
				inputString = Strings.replace (inputString, 0,-1, "e+", "e");
				// The locale's grouping separator may be a non-breaking space. The input is
				// normalised so typed spaces still parse.
				inputString = replaceBreakingSpace (numberFormat, inputString);
				Number number = numberFormat.parse(inputString, pos);
				// The value must be integral and the entire string consumed. For example, "12abc"
				// stops at index 2, so it is rejected.
				if (number != null && isInteger(number) &&
					pos.getErrorIndex () == -1 &&
				    pos.getIndex() == inputString.length() )
				{
					boolean isValid = true;
					if (numberFormat instanceof DecimalFormat)
						isValid = isGroupingValid((DecimalFormat) numberFormat,inputString);
					if (isValid)
						return new Integer (number.intValue());
				}
				else if (number != null && !isInteger (number)) {
					// A parsed number that is fractional or outside int range gets the
					// out-of-range message, not the generic one.
					throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("IntegerType.outsideValidRange.fmt",inputLocale),
					formatValueForException(inputValue,  inputLocale)));
				}
			}
			catch (NumberFormatException nfe)
			{
				// Do nothing (fall through to IllegalArgumentException)
			}
		}
		else
		if ((inputValue instanceof String[]) && ((String[])inputValue).length == 1) {
			return coerceValue(((String[])inputValue)[0], inputLocale);
		}
		else
		if(inputValue instanceof Boolean)
		{
			// Autoboxing returns an Integer: 1 for true and 0 for false.
			return ((Boolean)inputValue).booleanValue() ? 1 : 0;
		}
		else
		if(inputValue instanceof MissingValues)
		{
			// Missing and special values pass through unchanged, so callers must expect
			// non-Integer results.
			return inputValue;
		}
		else
		if(inputValue instanceof SpecialValues)
		{
			return inputValue;
		}
		else
		if(inputValue == null)
		{
			return null;
		}

		throw (new IllegalArgumentException(MessageFormat.format(RB.getStringResource("IntegerType.unableToConvert.fmt",inputLocale),
											formatValueForException(inputValue,  inputLocale))));

	}

	/**
	 * This method translates an Integer object to a locale-sensitive String value.
	 *
	 * @param 	value value to convert to locale-sensitive string
	 * @param	outputLocale
	 * @return	String
	 */
	public String getValueAsString(Object value, Locale outputLocale)
	{
		if (value == null) {
			return null;
		}
	    // A blank string formats as null, consistent with coerceValue treating blanks as no value.
	    if (value instanceof String && ((String)value).trim().length() == 0) {
			return null;
	    }
	    if (value instanceof MissingValues) {
			return MissingValues.toQueryString((MissingValues)value);
	    }
	    if (value instanceof SpecialValues) {
			return getSpecialValuesAsString((SpecialValues)value, outputLocale);
	    }
		return value.toString();
	}

	/**
	 * This method takes a String value and creates an Integer.
	 * This method performs the reverse translation of <tt>getPersistanceString()</tt>.
	 *
	 * @param	input     the string value to convert to an Integer
	 * @return	Integer value
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
	public Object coerceValueFromPersistedString(String input)
	{
		// Always parsed with Locale.US, so grouping and decimal symbols follow US conventions.
		return coerceValue (input, Locale.US);
	}

	/**
		 * This method converts an Integer object to a locale-sensitve String
		 * @param	value     the object to convert to a locale-sensitive string
		 * @return	String value
		 * @throws	IllegalArgumentException if the object is not an Integer object.
		 */
	public String getPersistanceString(Object value) throws IllegalArgumentException
	{
		return getValueAsString (value, Locale.US);
	}

	/**
		 * This boolean indicates if a Number can be stored in an Integer
		 * This is only possible if the the number can be stored in an int and
		 * it has no fractional part.
		 * @param	value     the number to check
		 * @return	true if an Integer can hold the value, otherwise false.
		 */
	public static boolean isInteger(Number value)
	{
		// Comparing the double with the truncated int rejects both fractions and out-of-range
		// values; for example, 2.5 becomes 2, and 3e9 clamps to Integer.MAX_VALUE. A long above
		// 2^53 may round before the comparison.
		double doubleVal = value.doubleValue ();
		int intVal = value.intValue ();
	    if (doubleVal == intVal)
	  	    return true;
	    else return false;
	}

	 /**
	  * This method returns the SQL type for the corresponding Java type
	  * @return		The SQL data type
	  */
	public int getSQLType()
	{
		 return Types.INTEGER;
	}

	/**
	 * This method returns the coerced value as the copy.
	 * @param	value     value to copy
	 * @param	inputLocale locale for the input value
	 * @return		A copy of the value
	 */
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
	{
		//Integer value is an immutable object, relax the requirement to create a new instance
		return coerceValue(value, inputLocale);
	}

}
