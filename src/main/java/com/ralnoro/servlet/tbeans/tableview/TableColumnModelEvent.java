package com.ralnoro.servlet.tbeans.tableview;

import java.util.EventObject;

/**
 * Tells the listeners of a TableColumnModel that a column was added, moved or
 * removed: the column moved from one index to the other (for an addition both
 * give the new column's place).
 */
public class TableColumnModelEvent extends EventObject {

    /** The index the column was at. */
    protected int fromIndex;

    /** The index the column is at now. */
    protected int toIndex;

    /**
     * For a move from 2 to 5, from is 2 and to is 5. For an addition, pass the new index as both.
     */
    public TableColumnModelEvent(TableColumnModel source, int from, int to) {
        super(source);
        fromIndex = from;
        toIndex = to;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public int getToIndex() {
        return toIndex;
    }
}
