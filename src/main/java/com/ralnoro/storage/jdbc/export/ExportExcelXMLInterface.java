package com.ralnoro.storage.jdbc.export;

/**
 * An exporter writing a spreadsheet XML document, which declares the size of its table before
 * the first row: the callers set the counts before exporting.
 */
public interface ExportExcelXMLInterface
{
    /** The number of columns the table declares. */
    public void setColumnCount(int columnCount);

    /** The number of data rows the table declares; one more is declared for a header row. */
    public void setRowCount(int rowCount);
}
