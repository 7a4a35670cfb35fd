/*
 * Turns lists, wrapper items, strings and one-element string arrays into file-location objects,
 * and renders, persists, copies and exports them. coerceValue is the entry point the other methods
 * lean on: the persisted-string reader and copyValue both pass through it. getValueAsString and
 * getDisplayString turn a coerced value back into text. Macro variable values and their name
 * extensions come from InputFileType, so output files export the same variables as input files.
 */
package com.ralnoro.datatypes;

import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data type for storing values representing SAS files.
 *
 */
public class OutputFileType extends BaseDataType {
    /** Language bundle key.  Do not export
     */
    public static final String RB_KEY = "OutputFileType."; //$NON-NLS-1$

    /**
     * The default instance.
     */
    public static final OutputFileType DEFAULT_INSTANCE = new OutputFileType();

    /**
     * {@inheritDoc}
     */
    public Object coerceValue(final Object inputValue, final Locale inputLocale) throws IllegalArgumentException {
        final Object outputValue;

        Object value = inputValue;

        // A one-element list is unwrapped so a single selection is handled like the bare value;
        // empty or longer lists match no branch below and end in the exception.
        if (value instanceof List && ((List) value).size() == 1) {
            value = ((List) value).get(0);
        }

        if (value == null) {
            outputValue = value;
        }
        else if (value instanceof FileLocationInterface) {
            // Existing file locations are returned unchanged, not copied; copyValue is where a
            // separate object is made.
            outputValue = value;
        }
        else if (value instanceof ValueItem) {
            outputValue = coerceValue(((ValueItem)value).getValue(), inputLocale);
        }
        else if (value instanceof String) {
            // Any string is wrapped in a new FileLocation; no parsing or checking of the text
            // happens here.
            outputValue = new FileLocation((String)value);
        }
        else if (value instanceof String[] && ((String[])value).length == 1) {
            // Only a one-element array is accepted; its element runs through this method again, so
            // a string becomes a FileLocation and a null element gives null.
            outputValue = coerceValue(((String[])value)[0], inputLocale);
        }
        else {
            // Every other type, such as an Integer or a two-element array, is rejected with a
            // localized message that includes the value.
            throw new IllegalArgumentException(Message.format(RB.getStringResource(
                    RB_KEY, "outputFileValueNotValid.ex.txt", inputLocale), value)); //$NON-NLS-1$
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
        return value.toString();
    }

    /**
     * {@inheritDoc}
     */
    public String getDisplayString(Object value, Locale outputLocale) {
        if (value == null) {
            return null;
        }
        // Assumes the value has already been coerced to a FileLocationInterface; display text is
        // the location alone, while getValueAsString relies on toString.
        return ((FileLocationInterface)value).getFileLocation();
    }

    /** {@inheritDoc} */
    public Object coerceValueFromPersistedString(String input) {
        // Locale.US is fixed so persisted text is handled the same way whatever the caller's
        // locale; here the locale only affects the error message.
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
        return Types.JAVA_OBJECT;
    }

    /**
     * {@inheritDoc}
     */
    public int getExpressionUsage() {
        return 1111;
    }

    /**
     * {@inheritDoc}
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        // we'll use the same macro variable values for lib ref and path as input files
        return InputFileType.getMacroVariableValuesForFileLocation(macroInfoSource, value, locale);
    }

    /**
     * {@inheritDoc}
     */
    public int getEstimatedMaxMacroVariableNameLength(String baseName) {
        // Example: base name "out" gives 3 + 7 = 10 characters, the length of "out_libref".
        return baseName.length() + "_libref".length(); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    public Collection getPossibleMacroVariableExtensions() {
        return InputFileType.DEFAULT_INSTANCE.getPossibleMacroVariableExtensions();
    }

    /**
     * {@inheritDoc}
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
        // Coercion runs first, so any accepted input form is copied the same way and unsupported
        // input throws here as well.
        Object retVal = coerceValue(value, inputLocale);

        // Deep copy the value--we only actually have to do so if the value is a file location
        if (retVal != null && (retVal instanceof FileLocationInterface) && retVal == value) {
            FileLocationInterface file = (FileLocationInterface)retVal;
            // Reached only when coerceValue handed back the caller's own object; building a fresh
            // FileLocation from its server name, location and directory flag keeps the copy from
            // sharing that object.
            FileLocation outPut = new FileLocation(file.getServerName(), file.getFileLocation(), file.isDirectory());
            return outPut;
        }
        else {
            return retVal;
        }
    }
}
