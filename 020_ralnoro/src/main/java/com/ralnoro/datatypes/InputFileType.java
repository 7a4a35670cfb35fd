package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The input File Type
 * An instance of this class is provided by
 * <ul>
 *   <li><tt>InputFileType.DEFAULT_INSTANCE</tt></li>
 *   <li><tt>DataTypeFactory.getInstance().getType(InputFileType.class.getName())</tt></li>
 * </ul>
 * Unless otherwise noted, all the methods in this class throw a NullPointerException if the input is null.
 */
@SASScope

public class InputFileType extends BaseDataType
{
	/** default instance to use */
	public static final InputFileType DEFAULT_INSTANCE = new InputFileType();

	public static final String RB_KEY = "InputFileType.";

	/**
	 * This method translates an un-locale specific String value to a locale-sensitive string.
	 * At minimum the input value must conform to the following format:
	 * <ul>
	 * <li><tt>fileLocationOrURL</tt></li>
	 * </ul>
	 * @param	inputValue     value to convert
	 * @param	inputLocale locale for the input string
	 * @return	 Input file  information
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
	{
		// If we get passed a single item list, then extract and process the single element
		if((inputValue instanceof List) && ((List)inputValue).size() == 1)
		{
			// Only a one-element list is unwrapped; longer lists reach the exception below.
			inputValue = ((List)inputValue).get(0);
		}

		if (inputValue == null) {
			// Null, or a list holding only null, yields null.
			return inputValue;
		}
		//support the following types
		//File location
		//some String file location
		//ValueItem
		//String[]
		if (inputValue instanceof FileLocationInterface) {
			// A file location is returned as the same instance; copyValue detects this by
			// reference identity.
			return inputValue;
		}
		if (inputValue instanceof ValueItem) {
			return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
		}
		if (inputValue instanceof String) {
			// Any string, including an empty one, becomes a FileLocation; no format is checked
			// here.
			return new FileLocation((String)inputValue);
		}
		if ((inputValue instanceof String[]) && ((String[])inputValue).length == 1) {
			// A one-element string array is treated as its single string. Arrays of any other
			// length are rejected.
			return coerceValue(((String[])inputValue)[0], inputLocale);
		}
		throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,"inputFileValueNotValid.ex.txt", inputLocale), inputValue));
	}

	/**
	 * This method translates an InputFile object to a locale-sensitive string
	 * At minimum the object on the sheet must conform to the following format:
	 * <ul>
	 * <li><tt>fileLocationOrURL</tt></li>
	 * </ul>
	 * @param	value value to convert
	 * @param	outputLocale  requested locale
	 * @return	scalar value as locale-sensitive string, or null if no translation is available
	 */
	public String getValueAsString(Object value, Locale outputLocale)
	{
		if (value == null)
		{
			return null;
		}
		//We need to fromat in the sheet UI so
		//we support the following format
		//fileLocation
		return value.toString();
	}
     /**
     * This method translates an InputFile Object to a locale-sensitive string
	 * of the display name. This may be the same as getValueAsString(value, outputLocale)
	 * or some part of it.
	 *
	 * @param value value to convert
	 * @param outputLocale	requested locale
	 * @return	displayString The display string
     */
    @Override
    public String getDisplayString(Object value, Locale outputLocale) {
    	if(value == null)
		{
			return null;
		}
		//We need to fromat in the sheet UI so
		//we support the following format
		//fileLocation

		return ((FileLocationInterface)value).getFileLocation();

    }

	/**
	 * This method translate an persist InputFile object from the input String object
	 * At minimum the input object  must conform to the following format:
	 * <ul>
	 * <li><tt>fileLocationOrURL</tt></li>
	 * </ul>
	 * <p>
	 * This method cannot be used to produce all Java object values, but it must be able to produce
	 * a value that is equivalent to that produced by <tt>getPersistanceString()</tt>.
	 * <p>
	 * @param	input input to convert
	 * @return	A persisted fileLocation object
	 */
	public Object coerceValueFromPersistedString(String input)
	{
		// Always reads with Locale.US, mirroring getPersistanceString.
		Object obj = coerceValue(input,Locale.US);
		return obj;
	}

	/**
	 * This method takes an InputFile object and returns its persisted string form.
	 * The reverse translation is performed by <tt>coerceValueFromPersistedString()</tt>.
	 * <p>
	 * At minimum the output value conforms to the following format:
	 * <p>fileLocationORUrl</p>
	 * <p>
	 * @param	value value object to convert
	 * @return	fileLocationOrURL
	 * @throws	IllegalArgumentException if the object cannot be translated to a <tt>getPersistanceString()</tt> value
	 */
	public String getPersistanceString(Object value) throws IllegalArgumentException
	{
		// The persisted form is the toString output written with Locale.US.
		return getValueAsString(value, Locale.US);
	}

	/**
	 * This method returns the SQL type for the corresponding Java type
	 * @return		The SQL data type
	 */
	public int getSQLType()
	{
		return Types.JAVA_OBJECT;
	}

	/**
	 * This method indicates how the object type can be used in the expression builder. This method returns
	 * a USAGE flag as defined in com.ralnoro.metadata.Context.etSQLType()
	 * @return		The expression builder usage flag
	 */
	@Override
	public int getExpressionUsage()
	{
		return 1111;
	}

	/**
	 * Returns the macro variables for the file location and server.
	 *
	 * {@inheritDoc}
	 * @see com.ralnoro.datatypes.DataTypeInterface#getMacroVariableValues(MacroVariableOptionInterface, Object, Locale)
	 */
	@Override
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value,
									  Locale locale)
	{
		// The result is discarded, but the call still throws NullPointerException when
		// macroInfoSource is null.
		macroInfoSource.getMacroVariableBaseName();
		return getMacroVariableValuesForFileLocation(macroInfoSource, value, locale);
	}


	/**
	 * Return the list of extensions used in macroVariableNames.
	 *
	 * {@inheritDoc}
	 * @see com.ralnoro.datatypes.DataTypeInterface#getPossibleMacroVariableExtensions()
	 */
	@Override
	public Collection getPossibleMacroVariableExtensions()
	{
		ArrayList extensions = new ArrayList(2);
		extensions.add("");
		extensions.add("_server");
		return extensions;
	}

	/**
	 * Get the file location macro variables.
	 *
	 */
	public static Map getMacroVariableValuesForFileLocation(MacroVariableOptionInterface macroInfoSource, Object value,
															Locale locale) {
		// This method is static so other types can reuse it. Null handling goes through
		// DEFAULT_INSTANCE because getMacroVariablesForNull is an instance method.
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		if ( null == value ) {
			return DEFAULT_INSTANCE.getMacroVariablesForNull(macroInfoSource);
		}
		FileLocationInterface val = (FileLocationInterface) value;
		HashMap map = new HashMap(2);
		if ( val.getFileLocation() != null) {
			map.put(baseMacroVariableName, val.getFileLocation());
		}
		if ( val.getServerName() != null ) {
			// Keys must stay in step with getPossibleMacroVariableExtensions; for example, base
			// "F" gives "F" and "F_server".
			map.put(baseMacroVariableName + "_server", val.getServerName());
		}
		return map;
	}

	/**
	 * This method coerces the value and, if the coerced value is the input instance itself,
	 * returns a new FileLocation with the same server, location and directory flag.
	 * @param	value     value to copy
	 * @param	inputLocale locale for the input value
	 * @return		A copy of the value
	 */
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
	{
		Object retVal = coerceValue(value, inputLocale);
		// Only the caller's own instance is copied; a FileLocation made from a string is already
		// new.
		if ( (null != retVal) && (retVal instanceof FileLocationInterface) && (retVal==value)) {
			FileLocationInterface castRetVal = (FileLocationInterface) retVal;
			// The server, the location and the directory flag are all carried over into the new
			// instance.
			FileLocation outPut = new FileLocation(castRetVal.getServerName(),
												   castRetVal.getFileLocation(), castRetVal.isDirectory());
			return outPut;
		}
		else return retVal;
	}


}
