package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.Hyperlink;
import com.ralnoro.models.HyperlinkInterface;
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
 * The Hyperlink Type
 * An instance of this class is provided by
 * <ul>
 *   <li><tt>HyperlinkType.DEFAULT_INSTANCE</tt></li>
 *   <li><tt>DataTypeFactory.getInstance().getType(HyperlinkType.class.getName())</tt></li>
 * </ul>
 * Unless otherwise noted, all the methods in this class throw a NullPointerException if the input is null.
 */
@SASScope
public class HyperlinkType extends BaseDataType
{
	/** default instance to use */
	public static final HyperlinkType DEFAULT_INSTANCE = new HyperlinkType();
	public static final String RB_KEY = "HyperlinkType.";


	/**
	 * This method translates an un-locale specific String value to a locale-sensitive string.
	 * At minimum the input value must conform to the following format:
	 * <ul>
	 * <li><tt>linkLocation :: linkLabel</tt></li>
	 * </ul>
	 * where <tt>linkLocation</tt> is any valid URL and <tt>linkLabel</tt> is any string.
	 * @param	inputValue     value to convert
	 * @param	inputLocale locale for the input string
	 * @return	Hyperlink value
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
	public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
	{
		// If we get passed a single item list, then extract and process the single element
		if((inputValue instanceof List) && ((List)inputValue).size() == 1)
		{
			// A list of exactly one element is unwrapped so callers may pass a single selection;
			// lists of any other size fall through and reach the exception below.
			inputValue = ((List)inputValue).get(0);
		}

		if (inputValue == null) {
			// A null input, or a one-element list holding null, coerces to null instead of
			// failing.
			return inputValue;
		}
		//support the following types
		//HyperlinkInterface
		//some String (linkLocation, linkLabel)
		//ValueItem
		if (inputValue instanceof HyperlinkInterface) {
			// A value that is already a hyperlink is returned as the same instance, not copied;
			// copyValue relies on this identity to know when it must build a copy.
			return inputValue;
		}
		if (inputValue instanceof ValueItem) {
			// Recursion unwraps the item's value, so nested ValueItems and a ValueItem holding a
			// one-element list are handled too.
			return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
		}
		if (inputValue instanceof String) {
			// String parsing is left entirely to the Hyperlink constructor, together with the
			// input locale.
			return createHyperlinkFromString((String)inputValue, inputLocale);
		}
		throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,"hyperlinkValueNotValid.ex.txt", inputLocale), inputValue));
	}

	private HyperlinkInterface createHyperlinkFromString(String inputValue, Locale inputLocale)
			throws IllegalArgumentException {
		return new Hyperlink(inputValue, inputLocale);
	}

	/**
	 * This method translates an HyperLinkValue to a locale-sensitive string
	 * At minimum the input value must conform to the following format:
	 * <ul>
	 * <li><tt>linkLocation :: LinkLabel</tt></li>
	 * </ul>
	 * where <tt>linkLocation</tt> is an URL and <tt>LinkLabel</tt> is the name
	 * that appears on the hyperlink.
	 * @param	value
	 * @param	outputLocale  requested locale
	 * @return	Hyperlink value as string, or null
	 */
	public String getValueAsString(Object value, Locale outputLocale)
	{
		if (value == null)
		{
			return null;
		}
		//We need to fromat in the sheet UI so
		//we support the following format
		//hypertext label
		HyperlinkInterface v = (HyperlinkInterface)value;
		// The " :: " separator matches the location and label format that coerceValue documents
		// for strings. The label is resolved in the output locale.
		return v.getLinkLocation() + " :: " + v.getLinkLabel().getText(outputLocale);
	}

	/**
     * This method translates an HyperLinkValue to a locale-sensitive string
	 * By default it returns the base link location.
	 *
	 * @param value value to convert to string
	 * @param outputLocale	requested locale
	 * @return displayString The display string
     */
    @Override
    public String getDisplayString(Object value, Locale outputLocale) {
    	if (value == null)
		{
			return null;
		}
		HyperlinkInterface v = (HyperlinkInterface)value;
		// Only the location is shown; the label is left out of the display string.
		return v.getLinkLocation();
    }

	/**
	 * This method takes a persisted String value (as produced by getPersistanceString method) and coerces
	 * it to a Hyperlink Value
	 * @param	input     value to convert
	 * @return	Hyperlink value
	 * @throws	IllegalArgumentException if the object cannot be transformed to the correct Java type.
	 */
	public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException
	{
		// Persisted strings are always read with Locale.US so that reading them does not depend on
		// the current locale.
		return coerceValue(input, Locale.US);
	}

	/**
	 * This method takes a Hyperlink object and returns
		 * its string form for persisted values
		 * @param	value     value to convert
		 * @return	Hyperlink value as string
		 * @throws	IllegalArgumentException if the object cannot be transformed to the correct value.
		 */
		public String getPersistanceString(Object value) throws IllegalArgumentException
		{
			if (value == null)
			{
				return null;
			}
			HyperlinkInterface v = (HyperlinkInterface)value;
			// The persisted form is whatever the hyperlink's toString returns.
			// coerceValueFromPersistedString parses it back through the String path of
			// coerceValue.
			return v.toString();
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
		// The same usage value is returned by the other object-valued types shown here.
		return 1111;
	}

	/**
	 * This method coerces the value and, if the coerced value is the input instance itself,
	 * returns a new Hyperlink with the same location and label.
	 * @param	value     value to copy
	 * @param	inputLocale locale for the input value
	 * @return		A copy of the value
	 */
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
	{
		Object retVal = coerceValue(value, inputLocale);
		// A copy is built only when coercion returned the caller's own instance. A hyperlink made
		// from a string is already new, so it is returned unchanged.
		if ( (null != retVal) && (retVal instanceof HyperlinkInterface) && /*same reference*/(retVal==value)) {
			HyperlinkInterface castRetVal = (HyperlinkInterface) retVal;
			Hyperlink outPut = new Hyperlink();
			outPut.setLinkLocation(castRetVal.getLinkLocation());
			// The label object is shared with the source, not copied.
			outPut.setLinkLabel(castRetVal.getLinkLabel());
			return outPut;
		}
		else return retVal;
	}

	/**
	 * Returns the macro variables for the hyperlink label and path.
	 *
	 * {@inheritDoc}
	 * @see com.ralnoro.datatypes.DataTypeInterface#getMacroVariableValues(MacroVariableOptionInterface, Object, Locale)
	 */
	@Override
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value,
									  Locale locale)
	{
		String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
		if ( null == value ) {
			// The null check comes after reading the base name, so macroInfoSource must be
			// non-null even when the value is null.
			return getMacroVariablesForNull(macroInfoSource);
		}
		HyperlinkInterface val = (HyperlinkInterface) value;
		HashMap map = new HashMap(2);
		// The label is read in Locale.US, so macro values do not depend on the locale argument.
		if ( val.getLinkLabel(Locale.US) != null) {
            map.put(baseMacroVariableName,val.getLinkLabel(Locale.US));
        }
        if ( val.getLinkLocation() != null ) {
            // The location goes under the base name plus "_path". For example, base "LINK" gives
            // "LINK" for the label and "LINK_path" for the location.
            map.put(baseMacroVariableName + "_path", val.getLinkLocation());
        }
		return map;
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
		// The empty extension stands for the base name itself and matches the keys put in
		// getMacroVariableValues.
		extensions.add("");
		extensions.add("_path");
		return extensions;
	}
}
