package com.ralnoro.datatypes;

import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * A data type (string, double, date, range, ...): converts values to and
 * from their text forms (display, persisted, value text), and gives the
 * macro variables that hold a value of the type.
 */
public interface DataTypeInterface
{
    /**
     * Converts an input to a value of this type; a String is read
     * according to the locale.
     * @param inputValue the object to convert
     * @param inputLocale the locale of a String input, may be null
     * @return the value, or null
     * @throws IllegalArgumentException if the input cannot be converted
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException;

    /**
     * @param value a value of this type
     * @param inputLocale the locale used when the value must be converted
     * @return a copy of the value that does not share mutable state with it
     * @throws IllegalArgumentException if the value is not of this type
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException;

    /**
     * @param value a value of this type
     * @return a locale independent text that coerceValueFromPersistedString reads back
     * @throws IllegalArgumentException if the value is not of this type
     */
    public String getPersistanceString(Object value) throws IllegalArgumentException;

    /**
     * @param input a text made by getPersistanceString
     * @return the value
     * @throws IllegalArgumentException if the text is not a value of this type
     */
    public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException;

    /**
     * @param value a value of this type
     * @param outputLocale the locale of the text
     * @return the value as text that coerceValue reads back
     */
    public String getValueAsString(Object value, Locale outputLocale);

    /**
     * @param input a value of this type
     * @param locale the locale of the text
     * @return the text shown to a user for the value
     */
    public String getDisplayString(Object input, Locale locale);

    /**
     * @return the SQL type of values of this type (see java.sql.Types)
     */
    public int getSQLType();

    /**
     * @return how values of this type are used in expressions
     */
    public int getExpressionUsage();

    /**
     * @param macroInfoSource the macro variable options (base name, ...)
     * @param value a value of this type
     * @param locale the locale of the values
     * @return the macro variables, name to text value, that hold the value
     */
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale);

    /**
     * @param macroInfoSource the macro variable options (base name, ...)
     * @return the macro variables, name to text value, set when there is no value
     */
    public Map getUnsetMacroVariableValues(MacroVariableOptionInterface macroInfoSource);

    /**
     * @return the suffixes that may be added to the base macro variable name
     */
    public Collection getPossibleMacroVariableExtensions();
}
