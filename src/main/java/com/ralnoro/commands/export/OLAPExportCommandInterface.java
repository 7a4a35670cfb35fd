package com.ralnoro.commands.export;

/** A command that exports rows of OLAP data. */
public interface OLAPExportCommandInterface
{
    /**
     * @param startRow the first row exported (0 based)
     * @param nRows how many rows to export
     * @param unformatted true to export raw values rather than formatted ones
     * @param repeatRowLabels true to repeat the row labels on every row
     */
    void execute(int startRow, int nRows, boolean unformatted, boolean repeatRowLabels);
}
