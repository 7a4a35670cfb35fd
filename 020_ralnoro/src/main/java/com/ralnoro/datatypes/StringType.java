package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * StringType is a DataTypeInterface for character data
 * 
 * For more information about Strings see the DataTypeInterface documentation
 * 
 * 
 */

@SASScope
public class StringType extends BaseDataType
{

	/**
	 * DataType object
	 */
	public static final StringType DEFAULT_INSTANCE=new StringType();

	/*
	 * Coerces the inputValue into a value of this dataType. The locale is used
	 * when the input is a String and is to be interpreted according to the
	 * associate Locale. When value is a list or String[] of one member, that
	 * member will be converted.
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

		if((inputValue instanceof List)&&(((List)inputValue).size()==1))
		{
			inputValue=((List)inputValue).get(0);
		}
		// A String is returned as is, with no trimming, so blank text stays blank instead of
		// turning into null.
		if((inputValue instanceof String))
		{
			return inputValue;
		}
		else if(inputValue instanceof ValueItem)
		{
			return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
		}
		else if((inputValue instanceof String[])&&(((String[])inputValue).length==1))
		{
			// A one-element String array yields its element; arrays of any other length reach the
			// exception.
			return((String[])inputValue)[0];
		}
		else if(inputValue instanceof MissingValues)
		{
			// Every missing-value kind collapses to the blank missing value, the character form of
			// missing.
			return MissingValues._BLANK_;
		}
		else if(inputValue instanceof SpecialValues)
		{
			// Special values pass through unchanged, so the result here need not be a String.
			return inputValue;
		}
		else if(inputValue instanceof Integer)
		{
			// display_string
			return IntegerType.DEFAULT_INSTANCE.getDisplayString(inputValue,inputLocale);
		}
		else if(inputValue instanceof Boolean)
		{
			return Boolean.toString((Boolean)inputValue);
		}
		else if(inputValue instanceof EncodingInterface)
		{
			return((EncodingInterface)inputValue).getValue();
		}
		else if(inputValue==null)
		{
			return null;
		}
		throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(
		"StringType.unableToConvert.fmt",inputLocale),formatValueForException(inputValue,inputLocale)));

	}

	/*
	 * Returns the value to be displayed as a String. The locale is used for
	 * formatting. if the string representation of this object is to be parsed
	 * by coercceValue, the getPersistanceString method should be used instead
	 * 
	 * @param value -- the object for which a String is to be returned
	 * 
	 * @param outputLocale -- Locale to be used in forming the String
	 * 
	 * @return string representation of the value, appropriate for display
	 */
	public String getValueAsString(Object value,Locale outputLocale)
	{
		if(value==null)
		{
			return null;
		}
		if(value instanceof MissingValues)
		{
			// Missing values are written in their query-string form, not with toString, so they
			// persist in a form other code can read back.
			return MissingValues.toQueryString((MissingValues)value);
		}
		if(value instanceof SpecialValues)
		{
			return getSpecialValuesAsString((SpecialValues)value,outputLocale);
		}
		return value.toString();
	}

	/*
	 * Coerces the String from a persisted form (ex. query string). See
	 * coerceValue retusn for further details.
	 * 
	 * @param input the String to be converted
	 * 
	 * @return the value. The class of the return will be an acceptable input to
	 * coerceValue, and acceptable to this types setValue and getValue methods
	 * 
	 * @throws IllegalArgumentException when the String cannot be coerced into
	 * this classifier
	 */
	public Object coerceValueFromPersistedString(String input)
	{
		return coerceValue(input,Locale.US);
	}

	/*
	 * Produce a String form that can support persistence. Should be acceptable
	 * input to coerceValueFromPersistedString
	 * 
	 * @param value -- the values to be converted. Must be of the classifier
	 * represented by this type object.
	 * 
	 * @return a String form that can support persistence
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException
	{
		return getValueAsString(value,Locale.US);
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

	/**
	 * Return the map of macro variable names (or names with suffixes) and their
	 * String values.
	 * 
	 * @param macroInfoSource
	 *            the source title/options of information about macro variables
	 * @param value
	 *            the value (for which the macro variable values are desired).
	 *            The value must be an instance supported by this
	 *            DataTypeInterface.
	 * @param locale
	 *            the Locale used to do classifier level string formatting
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource,Object value,
	Locale locale)
	{
		String baseMacroVariableName=macroInfoSource.getMacroVariableBaseName();
		// Special or missing values are expanded by the shared base-class handling instead of
		// being stored as one string.
		if(isSpecialMacroValue(value))
		{
			return getMacroVariablesForSpecialValues(macroInfoSource,value);
		}
		java.util.HashMap map=new java.util.HashMap(1);
		// Locale.US is used whatever the locale argument is, so macro values do not change with
		// the user's locale.
		map.put(baseMacroVariableName,getValueAsString(value,Locale.US));
		return map;
	}

	// JavaDoc inherited.
	public Object copyValue(Object value,Locale inputLocale) throws IllegalArgumentException
	{
		return coerceValue(value,inputLocale);
	}
}
