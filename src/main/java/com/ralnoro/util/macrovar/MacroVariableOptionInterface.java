package com.ralnoro.util.macrovar;

/**
 * The options of the macro variables that hold a value (of a prompt, for
 * example): the base name the variables are named from and how much is
 * written.
 */
public interface MacroVariableOptionInterface
{
    /**
     * @return the base name of the macro variables; suffixes such as "_end"
     *         or "_count" are added to it
     */
    public String getMacroVariableBaseName();

    /**
     * @return how much is written: 1 for the value only, 2 for the value
     *         with its details (labels, ends of periods, ...)
     */
    public int getMacroVariableOutputLevel();
}
