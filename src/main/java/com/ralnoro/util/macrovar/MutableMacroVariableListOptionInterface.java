package com.ralnoro.util.macrovar;

/**
 * List macro variable options that can be changed.
 */
public interface MutableMacroVariableListOptionInterface extends MacroVariableListOptionInterface, MutableMacroVariableOptionInterface
{
    /**
     * @param listFormat 1 for one variable holding all the values, 2 for one variable per value
     */
    public void setMacroVariableListFormat(int listFormat);

    /**
     * @param quote the quote put around each value in a one-variable list, or null for none
     */
    public void setMacroVariableQuote(String quote);

    /**
     * @param delimiter the delimiter between the values in a one-variable list, or null for the default
     */
    public void setMacroVariableListDelimiter(String delimiter);
}
