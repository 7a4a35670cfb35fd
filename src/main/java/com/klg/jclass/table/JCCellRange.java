package com.klg.jclass.table;

/**
 * A block of cells, from a start row and column to an end row and column (both
 * included).
 */
public class JCCellRange implements Cloneable {

    /**
     * Public and unchecked, so the end may lie before the start.
     */
    public int start_row;
    public int start_column;
    public int end_row;
    public int end_column;

    public JCCellRange(int startRow, int startColumn, int endRow, int endColumn) {
        start_row = startRow;
        start_column = startColumn;
        end_row = endRow;
        end_column = endColumn;
    }

    /** @return whether the cell lies in the range */
    public boolean inside(int row, int column) {
        // Min and max make the range the same whichever way round it was given: rows 5 to 2 hold
        // row 3.
        return row >= Math.min(start_row, end_row) && row <= Math.max(start_row, end_row)
            && column >= Math.min(start_column, end_column) && column <= Math.max(start_column, end_column);
    }

    public String toString() {
        return "JCCellRange[" + start_row + "," + start_column + " - " + end_row + "," + end_column + "]";
    }
}
