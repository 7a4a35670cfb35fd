/*
 * Serves a fixed twelve-row sample table for combination charts from static in-memory arrays,
 * answering cell, row, column, type and label queries. Methods that take a row or column number
 * treat it as 1-based and subtract one before indexing. Rows cross categories A, B and C with
 * subgroups J and K and groups U and V. Each row carries an overlay value, a marker value and two
 * further numbers. Data and labels live in static arrays, so every instance reads and writes the
 * same values.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.ModelInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;

class CombinationSampleData extends SampleData implements ModelInterface, StaticRowTemplateTableInterface, StaticColumnLabelInterface {

    static String[] collabels = {"<Category>", "<Overlay>", "<Subgroup>", "<Group>", "<Marker>", "<Overlay2>", "<Overlay3>", "<Overlay4>"};
    static Class[] types = {String.class, Double.class, String.class, String.class, Double.class, Double.class, Double.class};

    static Object[][] cellData = {
        { "A", new Double(100), "J", "U", new Double(25.4), new Double(18), new Double(5.4) },
        { "B", new Double(25), "J", "U", new Double(39.5), new Double(38), new Double(9.5) },
        { "C", new Double(95), "J", "U", new Double(46), new Double(30), new Double(6) },
        { "A", new Double(60), "K", "U", new Double(46.5), new Double(25), new Double(6.5) },
        { "B", new Double(30), "K", "U", new Double(29), new Double(22), new Double(9) },
        { "C", new Double(50), "K", "U", new Double(33), new Double(42), new Double(3) },
        { "A", new Double(87), "J", "V", new Double(33.5), new Double(25), new Double(3.5) },
        { "B", new Double(23), "J", "V", new Double(28.7), new Double(14), new Double(8.7) },
        { "C", new Double(44), "J", "V", new Double(21), new Double(20), new Double(1) },
        { "A", new Double(57), "K", "V", new Double(43.2), new Double(19), new Double(3.2) },
        { "B", new Double(64), "K", "V", new Double(29.9), new Double(28), new Double(9.9) },
        { "C", new Double(72), "K", "V", new Double(23.5), new Double(5), new Double(3.5) },
    };

    @Override
    public Object getCell(int row, int column) {
        // Row and column are 1-based; for example getCell(1, 2) reads cellData[0][1], the overlay
        // value 100 of the first A row.
        return cellData[row - 1][column - 1];
    }

    @Override
    public Class getCellClass(int row, int column) {
        // The row is ignored because every cell in a column shares the class held for that column
        // in types.
        return types[column - 1];
    }

    public Object[] getColumn(int column) {
        int numRows = getRowCount();
        Object[] c = new Object[numRows];
        // Builds a new array holding one column's value from each row; getColumn(1) gives the
        // twelve category strings A, B, C, A, B, C and so on.
        for (int r = 0; r < numRows; r++) {
            c[r] = cellData[r][column - 1];
        }

        return c;
    }

    public int getColumnCount() {
        // Counts the entries in the first row, seven here; every row of cellData has that same
        // length.
        return cellData[0].length;
    }

    public Object[] getRow(int row) {
        // Hands back the stored row array itself, so writing into it changes the shared sample
        // data.
        return cellData[row - 1];
    }

    public int getRowCount() {
        return cellData.length;
    }

    public Class getColumnClass(int col) {
        return types[col - 1];
    }

    public Object getColumnLabel(int col) {
        return collabels[col - 1];
    }

    public Class getColumnLabelType(int col) {
        return types[col - 1];
    }

    public boolean isColumnsLabelSupported() {
        return false;
    }

    public void setColumnLabel(int col, String label) {
        // A null label is ignored; any other label replaces the entry in the static array, so
        // every instance sees the change.
        if (label != null) {
            collabels[col - 1] = label;
        }
    }

}
