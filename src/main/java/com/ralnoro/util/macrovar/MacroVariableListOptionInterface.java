package com.ralnoro.util.macrovar;

/**
 * The options of the macro variables that hold a list of values.
 */
public interface MacroVariableListOptionInterface extends MacroVariableOptionInterface
{
    /**
     * @return how a list is written: 1 for one variable holding all the
     *         values (quoted and delimited), 2 for one variable per value
     *         (name1, name2, ..., with name_count)
     */
    public int getMacroVariableListFormat();

    /**
     * @return the quote put around each value in a one-variable list, or null for none
     */
    public String getMacroVariableQuote();

    /**
     * @return the delimiter between the values in a one-variable list, or null for the default
     */
    public String getMacroVariableListDelimiter();
}
