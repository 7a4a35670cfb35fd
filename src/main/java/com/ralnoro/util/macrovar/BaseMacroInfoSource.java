package com.ralnoro.util.macrovar;

/**
 * A plain holder of macro variable options: a base name, the output level
 * (2, with details, unless set) and the list options (one variable per
 * value unless set).
 */
public class BaseMacroInfoSource implements MacroVariableListOptionInterface
{
    private String baseName;
    /**
     * Defaults to 2, so a new source writes the details until it is set to 1.
     */
    private int outputLevel = 2;
    /**
     * Defaults to 2, one variable per value; the quote and the delimiter matter only for format 1.
     */
    private int listFormat = 2;
    /**
     * The quote and the delimiter stay null until set, which means no quote and the default
     * delimiter.
     */
    private String quote;
    private String delimiter;

    /**
     * @param baseName the base name of the macro variables, may be null
     */
    public BaseMacroInfoSource(String baseName)
    {
        this.baseName = baseName;
    }

    public String getMacroVariableBaseName()
    {
        return baseName;
    }

    public int getMacroVariableOutputLevel()
    {
        return outputLevel;
    }

    /**
     * @param outputLevel 1 for the value only, 2 for the value with its details
     */
    public void setMacroVariableOutputLevel(int outputLevel)
    {
        this.outputLevel = outputLevel;
    }

    public int getMacroVariableListFormat()
    {
        return listFormat;
    }

    /**
     * @param listFormat 1 for one variable holding all the values, 2 for one variable per value
     */
    public void setMacroVariableListFormat(int listFormat)
    {
        this.listFormat = listFormat;
    }

    public String getMacroVariableQuote()
    {
        return quote;
    }

    /**
     * @param quote the quote put around each value in a one-variable list, or null
     */
    public void setMacroVariableQuote(String quote)
    {
        this.quote = quote;
    }

    public String getMacroVariableListDelimiter()
    {
        return delimiter;
    }

    /**
     * @param delimiter the delimiter between the values in a one-variable list, or null
     */
    public void setMacroVariableListDelimiter(String delimiter)
    {
        this.delimiter = delimiter;
    }
}
