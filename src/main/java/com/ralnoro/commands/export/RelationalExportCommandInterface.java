package com.ralnoro.commands.export;

/** A command that exports rows of relational data. */
public interface RelationalExportCommandInterface
{
    /**
     * @param startRow the first row exported (0 based)
     * @param nRows how many rows to export
     * @param unformatted true to export raw values rather than formatted ones
     */
    void execute(int startRow, int nRows, boolean unformatted);
}
