package com.ralnoro.util.macrovar;

/**
 * The options of the macro variables that hold a decimal number.
 */
public interface MacroVariableDecimalValueOptionInterface extends MacroVariableOptionInterface
{
    /**
     * @return the least number of decimal places written (the value is padded with zeros)
     */
    public int getMinimumDecimalPlaces();
}
