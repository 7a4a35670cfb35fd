package com.ralnoro.storage.jdbc.export;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes rows as delimited values, one line a row: comma-separated by default, or tab-separated
 * for a spreadsheet. A cell holding the delimiter, a double quote or a line break is put in double
 * quotes, its double quotes doubled.
 */
public class RelationalDelimitedValuesExporter implements ExporterInterface
{
    private final String delimiter;

    /** Separates the values with commas. */
    public RelationalDelimitedValuesExporter()
    {
        this(",");
    }

    /** @param delimiter the text written between two values */
    public RelationalDelimitedValuesExporter(String delimiter)
    {
        this.delimiter = delimiter;
    }

    public void startExport(Writer out)
    {
    }

    public void writeRow(Writer out, Object[] cells) throws IOException
    {
        for (int i = 0; i < cells.length; i++)
        {
            if (i > 0)
                out.write(delimiter);
            // Null and empty cells are written alike.
            out.write(quote(cells[i] == null ? "" : cells[i].toString()));
        }
        // Every row ends with CR LF, the last one included.
        out.write("\r\n");
    }

    public void endExport(Writer out)
    {
    }

    private String quote(String text)
    {
        // Quoting happens only when needed. The delimiter is matched as a whole string, and an
        // empty delimiter is found in any text, so then every cell is quoted.
        if (text.indexOf(delimiter) < 0 && text.indexOf('"') < 0 && text.indexOf('\n') < 0 && text.indexOf('\r') < 0)
            return text;
        StringBuffer buffer = new StringBuffer(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Each double quote is doubled. Example: a"b is written as "a""b".
            if (c == '"')
                buffer.append('"');
            buffer.append(c);
        }
        return buffer.append('"').toString();
    }
}
