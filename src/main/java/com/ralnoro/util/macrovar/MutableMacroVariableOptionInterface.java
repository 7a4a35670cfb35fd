package com.ralnoro.util.macrovar;

/**
 * Macro variable options that can be changed.
 */
public interface MutableMacroVariableOptionInterface extends MacroVariableOptionInterface
{
    /**
     * @param baseName the base name of the macro variables
     */
    public void setMacroVariableBaseName(String baseName);

    /**
     * @param outputLevel 1 for the value only, 2 for the value with its details
     */
    public void setMacroVariableOutputLevel(int outputLevel);
}
