package com.ralnoro.storage.jdbc.export;

import com.ralnoro.table.FormattedInterface;
import com.ralnoro.util.UncheckedException;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.table.TableModel;

/**
 * Exports the rows of a table model through an exporter: a header row of column names, then the
 * rows asked for. Write failures are thrown as {@link UncheckedException}.
 */
public final class RelationalTableModelExporter
{
    /**
     * Only static methods; never instantiated.
     */
    private RelationalTableModelExporter()
    {
    }

    /**
     * Exports the given columns, with a header row.
     *
     * @param columns  the model indexes of the columns to export, in the order to write them
     * @param startRow the first row to export (from 0)
     * @param rowCount the number of rows to export, or -1 for all rows from startRow on
     * @param rawData  true to write the cells' raw values, false to write them as the model
     *                 formats them (when it can, see {@link FormattedInterface})
     */
    public static void writeToStream(TableModel model, Writer out, ExporterInterface exporter, int[] columns,
                                     int startRow, int rowCount, boolean rawData)
    {
        // A null locale means values are written raw or as the model formats them, never formatted
        // here for a locale.
        write(model, out, exporter, columns, startRow, rowCount, true, rawData, null);
    }

    /**
     * Exports every column, with the cells formatted: by the model when it can, else numbers and
     * dates for the locale.
     *
     * @param firstRowNum the first row to export (from 0)
     * @param maxRows     the number of rows to export, or -1 for all rows from firstRowNum on
     * @param headerRow   true to write a header row of column names first
     */
    public static void writeToStream(TableModel model, Writer out, ExporterInterface exporter, int firstRowNum,
                                     int maxRows, boolean headerRow, Locale locale)
    {
        // Every model column, in model order.
        int[] columns = new int[model.getColumnCount()];
        for (int i = 0; i < columns.length; i++)
            columns[i] = i;
        write(model, out, exporter, columns, firstRowNum, maxRows, headerRow, false,
              locale == null ? Locale.getDefault() : locale);
    }

    private static void write(TableModel model, Writer out, ExporterInterface exporter, int[] columns, int startRow,
                              int rowCount, boolean headerRow, boolean rawData, Locale locale)
    {
        // Rows end at the model's row count, and a negative rowCount or one reaching past the end
        // exports up to it. For example, startRow 5, rowCount 10 and 12 model rows give rows 5 to
        // 11.
        int endRow = model.getRowCount();
        if (rowCount >= 0 && startRow + rowCount < endRow)
            endRow = startRow + rowCount;
        try
        {
            exporter.startExport(out);
            // One array is filled and passed for every row, so an exporter must not keep it after
            // writeRow returns.
            Object[] cells = new Object[columns.length];
            if (headerRow)
            {
                for (int c = 0; c < columns.length; c++)
                    cells[c] = model.getColumnName(columns[c]);
                exporter.writeRow(out, cells);
            }
            // A negative start is clamped to row 0.
            for (int r = Math.max(startRow, 0); r < endRow; r++)
            {
                for (int c = 0; c < columns.length; c++)
                    cells[c] = cell(model, r, columns[c], rawData, locale);
                exporter.writeRow(out, cells);
            }
            exporter.endExport(out);
        }
        catch (IOException e)
        {
            // endExport is skipped after a failure, so the output stops part way.
            throw new UncheckedException(e, e.getMessage());
        }
    }

    private static Object cell(TableModel model, int row, int column, boolean rawData, Locale locale)
    {
        if (model instanceof FormattedInterface)
        {
            FormattedInterface formatted = (FormattedInterface) model;
            return rawData ? formatted.getUnformattedValueAt(row, column) : formatted.getFormattedValueAt(row, column);
        }
        Object value = model.getValueAt(row, column);
        // Locale formatting applies only through the every-column overload and only to models that
        // do not format themselves.
        if (locale != null && value instanceof Number)
            return NumberFormat.getInstance(locale).format(value);
        if (locale != null && value instanceof Date)
            return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format((Date) value);
        return value;
    }
}
