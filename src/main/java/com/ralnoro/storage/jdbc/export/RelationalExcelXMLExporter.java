/*
 * Builds a SpreadsheetML workbook with one sheet. The callers set the column and row counts first,
 * because startExport writes them into the Table element before any row. Then writeRow runs once
 * for each row, and endExport closes the table, worksheet and workbook elements, so the three
 * calls must come in that order.
 */
package com.ralnoro.storage.jdbc.export;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes rows as one worksheet of an Excel XML (SpreadsheetML 2003) workbook. Number cells are
 * written as numbers, any other cell as text; a null cell is written empty.
 */
public class RelationalExcelXMLExporter implements ExporterInterface, ExportExcelXMLInterface
{
    /**
     * Written as ExpandedColumnCount; it stays 0 if setColumnCount is never called.
     */
    private int columnCount;
    /**
     * Counts data rows only; startExport adds one for the header row.
     */
    private int rowCount;

    public void setColumnCount(int columnCount)
    {
        this.columnCount = columnCount;
    }

    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }

    public void startExport(Writer out) throws IOException
    {
        out.write("<?xml version=\"1.0\"?>\r\n");
        out.write("<?mso-application progid=\"Excel.Sheet\"?>\r\n");
        out.write("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\""
                  + " xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\r\n");
        out.write("<Worksheet ss:Name=\"Sheet1\">\r\n");
        // the declared row count leaves room for a header row above the data rows
        out.write("<Table ss:ExpandedColumnCount=\"" + columnCount + "\" ss:ExpandedRowCount=\""
                  + ((long) rowCount + 1) + "\">\r\n");
    }

    public void writeRow(Writer out, Object[] cells) throws IOException
    {
        out.write("<Row>");
        for (int i = 0; i < cells.length; i++)
        {
            Object cell = cells[i];
            // NaN and infinite values are typed String, because their toString text ("NaN",
            // "Infinity") is not a number literal. For example, Double.NaN becomes a String cell
            // reading NaN.
            boolean number = cell instanceof Number && !Double.isNaN(((Number) cell).doubleValue())
                             && !Double.isInfinite(((Number) cell).doubleValue());
            out.write("<Cell><Data ss:Type=\"" + (number ? "Number" : "String") + "\">");
            out.write(escape(cell == null ? "" : cell.toString()));
            out.write("</Data></Cell>");
        }
        out.write("</Row>\r\n");
    }

    public void endExport(Writer out) throws IOException
    {
        out.write("</Table>\r\n</Worksheet>\r\n</Workbook>\r\n");
    }

    /**
     * Replaces markup characters and line breaks with entity or character references so the cell
     * text stays inside its Data element. For example, a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;.
     */
    private static String escape(String text)
    {
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': buffer.append("&amp;"); break;
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                case '"': buffer.append("&quot;"); break;
                case '\n': buffer.append("&#10;"); break;
                case '\r': buffer.append("&#13;"); break;
                default: buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
