package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.SASLibraryLocation;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SASLibraryLocationType is the DataTypeInterface for the SASLibraryLocation
 * type For more information about the SAS Library Location object, see the
 * DataTypeInterface documentation
 * 
 * 
 */

@SASScope
public class SASLibraryLocationType extends BaseDataType
{
	public static final String RB_KEY="SASLibraryLocationType.";
	public static final SASLibraryLocationType DEFAULT_INSTANCE=new SASLibraryLocationType();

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

		// A single-element list is unwrapped first, so a one-item list and its item coerce the
		// same; lists of any other size fall through to the exception.
		if((inputValue instanceof List)&&(((List)inputValue).size()==1))
		{
			inputValue=((List)inputValue).get(0);
		}
		if(inputValue==null)
		{
			return inputValue;
		}
		// An existing location is returned as is, not copied; copyValue is the method that
		// produces a separate instance.
		if(inputValue instanceof SASLibraryLocationInterface)
		{
			return inputValue;
		}
		// A ValueItem is unwrapped and its inner value coerced again, so nested ValueItems unwrap
		// level by level.
		if(inputValue instanceof ValueItem)
		{
			return coerceValue(((ValueItem)inputValue).getValue(),inputLocale);
		}
		if(inputValue instanceof String)
		{
			return createLibraryLocationFromString((String)inputValue,inputLocale);
		}
		throw new IllegalArgumentException(Message.format(RB.getStringResource(
		SASLibraryLocationType.RB_KEY,"libraryValueNotValid.ex.txt",inputLocale),inputValue));
	}

	/*
	 * Creates a SASLibraryLocationInterface object from a formatted string
	 * 
	 */

	private SASLibraryLocationInterface createLibraryLocationFromString(String text,Locale locale) throws IllegalArgumentException
	{
		// The text must contain the separator " :: " exactly once, with spaces on both sides:
		// "/data/lib :: MYLIB" gives location "/data/lib" and label "MYLIB".
		String[] splitText=text.split(" :: ");
		// Zero or several separators, or an empty trailing part that split drops, all fail here;
		// "/data/lib :: " yields one element and throws.
		if(splitText.length!=2)
		{
			throw new IllegalArgumentException(Message.format(RB.getStringResource(
			SASLibraryLocationType.RB_KEY,"libraryValueNotValid.ex.txt",locale),text));
		}

		String linkLocation=splitText[0];
		String linkLabel=splitText[1];

		SASLibraryLocationInterface library=new SASLibraryLocation(linkLocation,linkLabel);
		return library;
	}

	/*
	 * Returns the value to be displayed as a String. The locale is used for
	 * formatting. if the string representation of this object is to be parsed
	 * by coercceValue, the getPersistanceString method should be used instead.
	 * 
	 * @param value -- the object for which a String is to be returned
	 * 
	 * @param outputLocale -- Locale to be used in forming the String
	 * 
	 * @return string representation of the value, appropriate for display
	 */
	public String getValueAsString(Object value,Locale outputLocale)
	{
		// retrieve the path information from the library

		if(value==null)
		{
			return null;
		}
		SASLibraryLocationInterface library=(SASLibraryLocationInterface)value;
		// This is the same "location :: libref" form that createLibraryLocationFromString splits,
		// so a displayed value can be coerced back.
		return library.getSASLibraryLocation()+" :: "+library.getLibref();

	}

	/*
	 * Returns a concise String, appropriate for display
	 * 
	 * @param value the Object to be stringified
	 * 
	 * @param outputLocale -- the locale to be applied
	 * 
	 * @return a concise String describing the object
	 */
	public String getDisplayString(Object value,Locale outputLocale)
	{
		if(value==null)
		{
			return null;
		}
		// Only the location part is shown; the libref is left out of this short form.
		return((SASLibraryLocationInterface)value).getSASLibraryLocation();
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
	public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException
	{
		return null;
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
		return null;
	}

	/*
	 * Returns the SQL 1992 variable type
	 * 
	 * @return see SQLTypes
	 */
	public int getSQLType()
	{
		return java.sql.Types.JAVA_OBJECT;

	}

	/*
	 * Returns the uses for an expression of this value
	 * 
	 * @return a constant of combined expression usage flags
	 */
	public int getExpressionUsage()
	{
		return 1111;
	}

	// JavaDoc inherited.
	public Object copyValue(Object value,Locale inputLocale) throws IllegalArgumentException
	{
		Object retVal=coerceValue(value,inputLocale);
		if(null==retVal)
		{
			return retVal;
		}
		if(retVal instanceof SASLibraryLocationInterface)
		{
			// An unchanged reference means the caller passed in a live location object, so a fresh
			// one is built to keep the result from sharing state with the input.
			if(retVal==value)
			{
				// Make a copy so that we are sure this is an unused instance
				SASLibraryLocationInterface library=(SASLibraryLocationInterface)retVal;
				SASLibraryLocation outPut=new SASLibraryLocation();
				outPut.setSASLibraryLocation(library.getSASLibraryLocation());
				outPut.setLibref(library.getLibref());
				return outPut;
			}
			else
			{
				// The library location returned was new. No need to create a new
				// instance.
				return retVal;
			}
		}
		else
		{
			// I do not know what type this object is. Just return it.
			return retVal;
		}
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
	 * 
	 * @param locale
	 *            the Locale used to do classifier level string formatting
	 */
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource,Object value,
	Locale locale)
	{
		String baseMacroVariableName=macroInfoSource.getMacroVariableBaseName();
		if(value==null)
		{
			return getMacroVariablesForNull(macroInfoSource);
		}
		SASLibraryLocationInterface libloc=(SASLibraryLocationInterface)value;
		java.util.HashMap map=new java.util.HashMap(2);
		// Null parts are left out of the map instead of being stored as null values, so a location
		// with no libref yields only the "_path" entry.
		if(libloc.getLibref()!=null)
		{
			map.put(baseMacroVariableName,libloc.getLibref());
		}
		if(libloc.getSASLibraryLocation()!=null)
		{
			map.put(baseMacroVariableName+"_path",libloc.getSASLibraryLocation());
		}
		return map;
	}

	// javadoc inherited
	public Collection getPossibleMacroVariableExtensions()
	{
		// These suffixes match the keys getMacroVariableValues can produce: the base name alone
		// and the base name plus "_path".
		java.util.ArrayList extensions=new java.util.ArrayList(2);
		extensions.add("");
		extensions.add("_path");
		return extensions;
	}
}
