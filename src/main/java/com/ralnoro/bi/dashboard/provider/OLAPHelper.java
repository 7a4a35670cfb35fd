/*
 * Builds model source data from an OLAP data set. Axis 0 of the result metadata supplies the
 * columns and axis 1 the rows. The string columns for the row levels come first, then one numeric
 * column per column-axis tuple. All cells are then fetched as one row-major block and dealt out
 * row by row. The field-name and format-name lists stay parallel to the columns array, index for
 * index.
 */
package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.indicator.Column;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the result of an OLAP Information Map query into the columns of a model: the row axis
 * gives one string column per level of its tuples (the member labels), and each tuple of the
 * column axis gives one numeric column holding the cells of that column, with the formatted
 * cells as labels. Without a row axis the result is a single row.
 */
final class OLAPHelper {

    private OLAPHelper() {
    }

    static ModelSourceData getSourceData(AbstractProvider provider, BusinessQueryToOLAPDataSetAdapter dataSet,
            ModelQuery query, Locale locale) throws OLAPException {
        ResultSetMetadataInterface md = dataSet.getResultSetMetadata();
        AxisInterface colAxis = getAxis(md, 0);
        AxisInterface rowAxis = getAxis(md, 1);
        int colCount = colAxis == null ? 0 : colAxis.getTupleCount();
        // Without a row axis there is one row, holding all the cells.
        int rowCount = rowAxis == null ? 1 : rowAxis.getTupleCount();
        // Only a positive limit that the provider enforces truncates the result: 500 row tuples
        // with a limit of 100 read only the first 100 rows and their cells.
        if (provider != null && provider.getEnforceMaxRowCount() && provider.getMaxRowCount() > 0
                && rowCount > provider.getMaxRowCount()) {
            rowCount = provider.getMaxRowCount();
        }
        // Each level of the row tuples becomes one string column in front of the numeric ones.
        int depth = rowAxis == null ? 0 : rowAxis.getTupleDepth();
        String[] rowNames = rowAxis == null ? null : rowAxis.getDimensionNames();

        List<String> fieldNames = new ArrayList<String>();
        List<String> formatNames = new ArrayList<String>();
        Column[] columns = new Column[depth + colCount];
        for (int k = 0; k < depth; k++) {
            Column column = new Column();
            // Falls back to "Level1", "Level2" and so on when the axis gives too few dimension
            // names.
            String name = rowNames != null && k < rowNames.length ? rowNames[k] : "Level" + (k + 1);
            column.setName(name);
            column.setLabel(name);
            column.setType(Column.TYPE_STRING);
            columns[k] = column;
            fieldNames.add(name);
            // A null format keeps formatNames aligned with the columns array.
            formatNames.add(null);
        }
        for (int c = 0; c < colCount; c++) {
            TupleInterface tuple = colAxis.getTuple(c);
            StringBuilder name = new StringBuilder();
            String format = null;
            // The column name joins the labels of all the tuple's elements with spaces, e.g.
            // "Sales Actual".
            for (int e = 0; e < tuple.getTupleDepth(); e++) {
                TupleElementInterface element = tuple.getElement(e);
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(element.getLabel());
                // The business query's format wins over the element's own format. When several
                // elements have one, the last non-null format found is kept.
                String f = BusinessQueryToOLAPDataSetAdapter.getFormat(dataSet.getBusinessQuery(), element);
                if (f == null) {
                    f = element.getFormat();
                }
                if (f != null) {
                    format = f;
                }
            }
            Column column = new Column();
            column.setName(name.toString());
            column.setLabel(name.toString());
            column.setType(Column.TYPE_NUMERIC);
            column.createLabels();
            column.setFormatName(format);
            columns[depth + c] = column;
            fieldNames.add(name.toString());
            formatNames.add(format);
        }

        if (colCount > 0 && rowCount > 0) {
            // The last index is computed as a long so a large rows-times-columns product does not
            // overflow int: 100 rows by 3 columns reads cells 0 through 299.
            long last = (long) rowCount * colCount - 1;
            Object[] cells = dataSet.getCells(0, last);
            String[] formatted = dataSet.getFormattedCells(0, last);
            for (int r = 0; r < rowCount; r++) {
                if (depth > 0) {
                    TupleInterface rowTuple = rowAxis.getTuple(r);
                    for (int k = 0; k < depth; k++) {
                        // A row tuple shorter than the depth gives null labels for its missing
                        // levels.
                        TupleElementInterface element = k < rowTuple.getTupleDepth() ? rowTuple.getElement(k) : null;
                        columns[k].addString(element == null ? null : element.getLabel());
                    }
                }
                for (int c = 0; c < colCount; c++) {
                    // Row-major index: with 3 columns, row 2, column 1 is cell 7.
                    int i = r * colCount + c;
                    Object value = cells != null && i < cells.length ? cells[i] : null;
                    // Non-numeric or missing cells are added as null numbers. The formatted text
                    // is added on the next line, so each numeric column gets both per row.
                    columns[depth + c].addNumber(value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null);
                    columns[depth + c].addString(formatted != null && i < formatted.length ? formatted[i] : null);
                }
            }
        }

        ModelSourceData sourceData = new ModelSourceData();
        sourceData.setFieldNames(fieldNames);
        sourceData.setDataColumns(columns);
        sourceData.setFormatNames(formatNames);
        return sourceData;
    }

    /** The axis of that number, or null when the result has no such axis. */
    private static AxisInterface getAxis(ResultSetMetadataInterface md, int number) {
        // Any failure to read an axis is treated as no axis. A result with only a column axis then
        // still yields its numeric columns as a single row.
        try {
            return md == null ? null : md.getAxis(number);
        } catch (OLAPException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
