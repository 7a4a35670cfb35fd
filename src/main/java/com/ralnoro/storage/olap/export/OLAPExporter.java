package com.ralnoro.storage.olap.export;

import com.ralnoro.storage.jdbc.export.ExporterInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Exports a two-axis OLAP result set as a grid through an exporter: one header row per level of
 * the column tuples (the row axis' headers over the row labels), then one row per row tuple, its
 * member labels followed by its cells. Axis 0 is the columns, axis 1 the rows; a result set with
 * only a column axis gives one data row. Failures are thrown as {@link UncheckedException}.
 */
public final class OLAPExporter
{
    private OLAPExporter()
    {
    }

    /**
     * @param startRow    the first row tuple to export (from 0)
     * @param dimension   the number of rows to export, or -1 for all rows from startRow on
     * @param unformatted true to export the cells' raw values, false their formatted text
     * @param valueOutput with raw values: true writes them as they are, false writes numbers
     *                    formatted for the locale
     */
    public static void writeToStream(ResultSetInterface resultSet, Writer out, ExporterInterface exporter, int startRow,
                                     int dimension, boolean unformatted, boolean valueOutput, Locale locale)
    {
        try
        {
            ResultSetMetadataInterface metadata = resultSet.getResultSetMetadata();
            AxisInterface columns = metadata.getAxis(0);
            // The row axis is optional; without it there is a single data row holding cells 0 to
            // columnCount - 1.
            AxisInterface rows = axisOrNull(metadata, 1);
            int columnCount = columns.getTupleCount();
            int rowCount = rows == null ? 1 : rows.getTupleCount();
            // A depth of 0 without rows, so every exported row holds only cells.
            int rowDepth = rows == null ? 0 : rows.getMaximumTupleDepth();
            // -1 (or any negative value) exports through the last row. With 10 rows, startRow 8
            // and dimension 5, endRow is 10.
            int endRow = dimension < 0 ? rowCount : Math.min(rowCount, startRow + dimension);
            // A null locale falls back to the JVM default for number formatting.
            NumberFormat numbers = NumberFormat.getInstance(locale == null ? Locale.getDefault() : locale);

            exporter.startExport(out);
            String[] rowHeaders = rows == null ? new String[0] : rows.getAxisHeaders();
            int columnDepth = columns.getMaximumTupleDepth();
            for (int level = 0; level < columnDepth; level++)
            {
                // Every row has the same width: rowDepth label columns, then one column per column
                // tuple.
                Object[] cells = new Object[rowDepth + columnCount];
                // The row axis headers go only on the last header row, just above the row labels;
                // the corner cells above them stay blank.
                for (int d = 0; d < rowDepth; d++)
                    cells[d] = level == columnDepth - 1 && rowHeaders != null && d < rowHeaders.length ? rowHeaders[d] : "";
                for (int c = 0; c < columnCount; c++)
                    cells[rowDepth + c] = labels(columns.getTuple(c), columnDepth)[level];
                exporter.writeRow(out, cells);
            }
            // A negative startRow starts at row 0.
            for (int r = Math.max(startRow, 0); r < endRow; r++)
            {
                Object[] cells = new Object[rowDepth + columnCount];
                if (rows != null)
                    System.arraycopy(labels(rows.getTuple(r), rowDepth), 0, cells, 0, rowDepth);
                if (columnCount > 0)
                {
                    // Cells are ordered row by row. With 4 columns, row 3 reads cells 12 to 15.
                    // Computing in long keeps the product from overflowing int.
                    long first = (long) r * columnCount;
                    long last = first + columnCount - 1;
                    Object[] values = unformatted ? resultSet.getCells(first, last) : resultSet.getFormattedCells(first, last);
                    // If fewer values come back than there are columns, the remaining cells stay
                    // null.
                    for (int c = 0; c < columnCount && c < values.length; c++)
                    {
                        Object value = values[c];
                        // Numbers are formatted for the locale only when raw values are exported
                        // and valueOutput is false. Formatted text is written as it is.
                        cells[rowDepth + c] = unformatted && !valueOutput && value instanceof Number ? numbers.format(value) : value;
                    }
                }
                exporter.writeRow(out, cells);
            }
            exporter.endExport(out);
        }
        catch (IOException e)
        {
            // Both checked exceptions leave as UncheckedException, so callers need no throws
            // clause.
            throw new UncheckedException(e, e.getMessage());
        }
        catch (OLAPException e)
        {
            throw new UncheckedException(e, e.getMessage());
        }
    }

    /**
     * The labels of the tuple at the positions of its axis, as the table's headers show them: each
     * element's at the first position it spans, blank at the others (an expanded member's own
     * tuple lacks its children's level).
     */
    private static String[] labels(TupleInterface tuple, int depth) throws OLAPException
    {
        String[] labels = new String[depth];
        Arrays.fill(labels, "");
        int position = 0;
        // Stops at depth, so a deeper tuple never writes past the array.
        for (int e = 0; e < tuple.getTupleDepth() && position < depth; e++)
        {
            TupleElementInterface element = tuple.getElement(e);
            labels[position] = element.getLabel();
            // A span below 1 still advances one position. An element spanning 2 at position 0 puts
            // the next label at 2 and leaves position 1 blank.
            position += Math.max(1, element.getSpan());
        }
        return labels;
    }

    /** The axis at the index, or null when the result set has no such axis. */
    private static AxisInterface axisOrNull(ResultSetMetadataInterface metadata, int index)
    {
        try
        {
            // A missing axis can come back as either exception; ResultSetMetadata throws
            // IllegalArgumentException.
            return metadata.getAxis(index);
        }
        catch (OLAPException e)
        {
            return null;
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }
}
