/*
 * Coerces assorted inputs to a string value and writes string values back out as text, persisted
 * text and macro variables. coerceValue keeps strings, unwraps one-element lists, wrapped items
 * and one-element string arrays, turns any missing value into MissingValues._BLANK_, and keeps
 * special values. getValueAsString renders those results as text. Persistence and copying both go
 * through coerceValue, with the US locale used for persisted text.
 */
package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data type for storing a string value
 *
 */
public class StringType extends BaseDataType {
    /**
     * The default instance.
     */
    public final static StringType DEFAULT_INSTANCE = new StringType();

    /**
     * {@inheritDoc}
     */
    public Object coerceValue(final Object inputValue, final Locale inputLocale) throws IllegalArgumentException {
        final Object outputValue;

        Object value = inputValue;

        // Only a one-element list is unwrapped; empty or longer lists fall to the exception below.
        if (value instanceof List && ((List) value).size() == 1) {
            value = ((List) value).get(0);
        }

        if (value instanceof String) {
            outputValue = value;
        }
        else if (value instanceof ValueItem) {
            outputValue = coerceValue(((ValueItem)value).getValue(), inputLocale);
        }
        else if (value instanceof String[] && ((String[])value).length == 1) {
            // The element is returned without further coercion, so a null element gives null.
            outputValue = ((String[])value)[0];
        }
        else if (value instanceof MissingValues) {
            // Every kind of missing value collapses to _BLANK_, so the specific kind is not kept.
            outputValue = MissingValues._BLANK_;
        }
        else if (value instanceof SpecialValues) {
            outputValue = value;
        }
        else if (value instanceof EncodingInterface) {
            // Encoding objects are reduced to their value.
            outputValue = ((EncodingInterface)value).getValue();
        }
        else if (value == null) {
            outputValue = null;
        }
        else {
            // Any other type, such as an Integer or a two-element array, is rejected with a
            // localized message.
            throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource("StringType.unableToConvert.fmt", //$NON-NLS-1$
                    inputLocale), formatValueForException(value, inputLocale)));
        }

        return outputValue;
    }

    /**
     * {@inheritDoc}
     */
    public String getValueAsString(final Object value, final Locale outputLocale) {
        if (value == null) {
            return null;
        }
        
        if (value instanceof MissingValues) {
            // Missing value characters are only used in SAS
           return MissingValues.toQueryString((MissingValues)value);
       }
        else if (value instanceof SpecialValues) {
            // Special values get their text from the base class, using the output locale.
            return getSpecialValuesAsString((SpecialValues)value, outputLocale);
        }
        else {
            return value.toString();
        }
    }

    /** {@inheritDoc} */
    public Object coerceValueFromPersistedString(String input) {
        return coerceValue(input, Locale.US);
    }

    /** {@inheritDoc} */
    public String getPersistanceString(final Object value) throws IllegalArgumentException {
        return getValueAsString(value, Locale.US);
    }

    /**
     * {@inheritDoc}
     */
    public int getSQLType() {
        return Types.VARCHAR;
    }

    /**
     * {@inheritDoc}
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

        // Special values, as judged by isSpecialMacroValue, are handed to the shared handler;
        // everything else becomes a single entry keyed by the base name with US-locale text.
        if (isSpecialMacroValue(value)) {
            return getMacroVariablesForSpecialValues(macroInfoSource, value);
        }
        else {
            HashMap map = new HashMap(1);
            map.put(baseMacroVariableName, getValueAsString(value, Locale.US));
            return map;
        }
    }


	/**
	 * {@inheritDoc}
	 */
	public Object copyValue(Object value, Locale inputLocale)
			throws IllegalArgumentException {
        // Strings are immutable, so they are always safe to do a callback
        // like this
		return coerceValue(value, inputLocale);
	}

}
