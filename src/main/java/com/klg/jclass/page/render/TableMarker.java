package com.klg.jclass.page.render;

import com.klg.jclass.page.JCPageTable;
import com.klg.jclass.page.JCTextStyle;

/**
 * Marks, in a frame's list of renders, the place where a table (or the part of it
 * that starts at a given row and column) begins, with the text style current there.
 * The table's cells are renders of their own; the marker takes no room and draws
 * nothing.
 */
public class TableMarker extends Render implements Cloneable, FlowMarker {

    /**
     * The marker keeps the table and style objects it was given.
     */
    protected JCPageTable table;
    protected JCTextStyle style;
    protected int startRow;
    protected int startColumn;

    /** Marks the start of the whole table. */
    public TableMarker(JCPageTable table, JCTextStyle style) {
        // Row 0 and column 0 are the table's first cell, so this marks the whole table.
        this(table, style, 0, 0);
    }

    /** Marks the start of the part of the table from startRow and startColumn. */
    public TableMarker(JCPageTable table, JCTextStyle style, int startRow, int startColumn) {
        this.table = table;
        this.style = style;
        this.startRow = startRow;
        this.startColumn = startColumn;
    }

    public JCPageTable getTable() {
        return table;
    }

    public JCTextStyle getTextStyle() {
        return style;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartColumn() {
        return startColumn;
    }

    /**
     * Returns <code>true</code>.
     */
    public boolean isAtomic() {
        // A marker is atomic whatever its table and start.
        return true;
    }
}
