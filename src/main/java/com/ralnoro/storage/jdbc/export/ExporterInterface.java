package com.ralnoro.storage.jdbc.export;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes exported rows in one output form (delimited values, a spreadsheet document). The table
 * exporters call {@link #startExport}, then {@link #writeRow} once a row (the header row first,
 * when there is one), then {@link #endExport}.
 */
public interface ExporterInterface
{
    /** Writes what comes before the first row. */
    public void startExport(Writer out) throws IOException;

    /**
     * Writes one row.
     *
     * @param cells the cells of the row, in column order; a null cell is written empty
     */
    public void writeRow(Writer out, Object[] cells) throws IOException;

    /** Writes what comes after the last row. */
    public void endExport(Writer out) throws IOException;
}
