package com.ralnoro.table;

/**
 * This class serves as an interface support class for classes wishing to
 * implement the <code>StaticTableInterface</code>. It provides static helper
 * implementations of methods that can be built on the basic
 * <code>StaticTableInterface</code> accessors, so that implementing classes
 * can forward their calls to it instead of deriving from a common base class.
 * @see StaticTableInterface
 */
public abstract class StaticTableInterfaceSupport {

    /**
     * Counts columns managed by the specified table.
     * 
     * @param table 
     *        The table instance.
     * @param maxCount 
     *        Not used by this implementation; the full column count
     *        of the table is returned.
     * @return 
     *        Number of columns defined for the table.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static int countColumns(StaticTableInterface table, int maxCount) throws TableException {
        // maxCount is ignored, so callers that need an upper bound must clamp the returned count
        // themselves.
        return table.getColumnCount();
    }

    /**
     * Counts rows managed by the specified table.
     * 
     * @param table 
     *        The table instance.
     * @param maxCount
     *        Not used by this implementation; the full row count
     *        of the table is returned.
     * @return 
     *        Number of rows defined for the table.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static int countRows(StaticTableInterface table, int maxCount) throws TableException {
        // maxCount is ignored, so callers that need an upper bound must clamp the returned count
        // themselves.
        return table.getRowCount();
    }

    /**
     * Returns data objects from a rectangular section inside the table.
     * 
     * @param table 
     *        The table instance.
     * @param startRowIndex 
     *        Row index of section uppermost left corner, 1-based.
     * @param startColumnIndex 
     *        Column index of section uppermost left corner, 1-based.
     * @param rowCount 
     *        Number of rows in the section, positive.
     * @param columnCount 
     *        Number of columns in the section, positive.
     * @return 
     *        Data objects found in the section (<code>null</code> for unpopulated cells).
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static Object[][] getCells(StaticTableInterface table,
                                      int startRowIndex, int startColumnIndex,
                                      int rowCount, int columnCount) throws TableException {
        // The array size comes straight from the arguments. A zero count returns an empty array
        // without reading the table. A negative count throws NegativeArraySizeException before any
        // cell is read.
        Object[][] result = new Object[rowCount][columnCount];
        // i and j are zero-based offsets added to the 1-based start indices. For example,
        // startRowIndex 3 with rowCount 2 reads rows 3 and 4 into result[0] and result[1].
        for (int i = 0, j; i < rowCount; i++) {
            for (j = 0; j < columnCount; j++) {
                // A TableException from any cell ends the whole call, and the partly filled array
                // is discarded.
                result[i][j] = table.getCell(startRowIndex + i, startColumnIndex + j);
            }
        }
        return result;
    }

    /**
     * Returns data classes of objects from a rectangular section inside
     * the table as returned by the table's <code>getCellClass()</code> method.
     * 
     * @param table 
     *        The table instance.
     * @param startRowIndex 
     *        Row index of section uppermost left corner, 1-based.
     * @param startColumnIndex 
     *        Column index of section uppermost left corner, 1-based.
     * @param rowCount 
     *        Number of rows in the section, positive.
     * @param columnCount 
     *        Number of columns in the section, positive.
     * @return 
     *        Data classes of objects found in the section.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static Class[][] getCellClasses(StaticTableInterface table,
                                           int startRowIndex, int startColumnIndex,
                                           int rowCount, int columnCount) throws TableException {
        // The array size comes from the arguments. A zero count gives an empty array, and a
        // negative count throws before the table is read.
        Class[][] result = new Class[rowCount][columnCount];
        for (int i = 0, j; i < rowCount; i++) {
            for (j = 0; j < columnCount; j++) {
                // A TableException from any cell ends the whole call, and no partial result is
                // returned.
                result[i][j] = table.getCellClass(startRowIndex + i, startColumnIndex + j);
            }
        }
        return result;
    }

    /**
     * Returns data objects of a column inside the table.
     * 
     * @param table 
     *        The table instance.
     * @param colIndex 
     *        Column index, 1-based.
     * @return 
     *        An array holding data objects in given column.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static Object[] getColumn(StaticTableInterface table, int colIndex) throws TableException {
        // The row count is read once, so the array length and the loop bound always agree.
        int rowCount = table.getRowCount();
        Object[] result = new Object[rowCount];
        // The table is addressed 1-based, from 1 to rowCount, and stored zero-based through i - 1.
        // An empty table yields an empty array.
        for (int i = 1; i <= rowCount; i++) {
            result[i - 1] = table.getCell(i, colIndex);
        }
        return result;
    }

    /**
     * Returns data objects of a row inside the table.
     * 
     * @param table 
     *        The table instance.
     * @param rowIndex 
     *        Row index, 1-based.
     * @return 
     *        An array holding data objects in given row.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static Object[] getRow(StaticTableInterface table, int rowIndex) throws TableException {
        // The column count is read once, so the array length and the loop bound always agree.
        int colCount = table.getColumnCount();
        Object[] result = new Object[colCount];
        // The table is addressed 1-based, from 1 to colCount, and stored zero-based through i - 1.
        // A table with no columns yields an empty array.
        for (int i = 1; i <= colCount; i++) {
            result[i - 1] = table.getCell(rowIndex, i);
        }
        return result;
    }

    /**
     * Returns label objects associated with columns from a contiguous slice
     * defined by index.
     * 
     * @param table 
     *        The table instance.
     * @param startIndex 
     *        Index of the first returned column, 1-based.
     * @param count
     *        Number of requested labels.
     * @return 
     *        Label objects or <code>null</code> on unlabeled columns.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static Object[] getColumnLabels(StaticColumnLabelInterface table, int startIndex, int count) throws TableException {
        // A zero count gives an empty array, and a negative count throws
        // NegativeArraySizeException. Labels are read from startIndex through startIndex + count -
        // 1.
        Object[] result = new Object[count];
        for (int i = 0; i < count; i++)
            result[i] = table.getColumnLabel(startIndex + i);

        return result;
    }

    /**
     * Returns label objects associated with rows from a contiguous slice
     * defined by index.
     * 
     * @param table 
     *        The table instance.
     * @param startIndex 
     *        Index of the first returned row, 1-based.
     * @param count 
     *        Number of requested labels.
     * @return 
     *        Label objects or <code>null</code> on unlabeled rows.
     * @throws TableException 
     *        If unable to execute the request.
     */
    public static Object[] getRowLabels(StaticRowLabelInterface table, int startIndex, int count) throws TableException {
        // A zero count gives an empty array, and a negative count throws
        // NegativeArraySizeException. Labels are read from startIndex through startIndex + count -
        // 1.
        Object[] result = new Object[count];
        for (int i = 0; i < count; i++)
            result[i] = table.getRowLabel(startIndex + i);

        return result;
    }

}
