package com.ralnoro.graphics.report.components;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

/**
 * The cells of a gridded report view: its number of rows and columns (-1 when it follows from
 * the number of elements) and, for each component placed on it, its 1-based row and column and
 * how many rows and columns it spans. A component not placed answers row and column 1, span 1.
 */
public class GraphGrid {

    /**
     * -1 means the count follows from the number of elements. setDimensions stores its values
     * without any clamp.
     */
    private int _rows = -1;
    private int _columns = -1;
    /**
     * The map is keyed by component, so placing a component again replaces its cell. Each value is
     * {row, column, rowSpan, columnSpan}.
     */
    private final Map _cells = new HashMap();

    public void setDimensions(int rows, int columns) {
        _rows = rows;
        _columns = columns;
    }

    public int getRows() {
        return _rows;
    }

    public int getColumns() {
        return _columns;
    }

    /** Places a component; a span below 1 counts as 1, a row or column below 1 as 1. */
    public void addCell(Component component, int row, int column, int rowSpan, int columnSpan) {
        _cells.put(component, new int[] { Math.max(row, 1), Math.max(column, 1), Math.max(rowSpan, 1), Math.max(columnSpan, 1) });
    }

    private int[] cell(Component component) {
        int[] cell = (int[]) _cells.get(component);
        // An unplaced component reads as row 1, column 1, span 1.
        return cell != null ? cell : new int[] { 1, 1, 1, 1 };
    }

    public int getRow(Component component) {
        return cell(component)[0];
    }

    public int getColumn(Component component) {
        return cell(component)[1];
    }

    public int getRowSpan(Component component) {
        return cell(component)[2];
    }

    public int getColumnSpan(Component component) {
        return cell(component)[3];
    }
}
