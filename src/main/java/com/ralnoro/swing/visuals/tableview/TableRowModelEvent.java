package com.ralnoro.swing.visuals.tableview;

import java.util.EventObject;

/**
 * Tells TableRowModelListeners that a row moved from one view index to another.
 * Both indices are -1 when the moves were cleared and the old positions cannot be tracked.
 */
public class TableRowModelEvent extends EventObject {

    /**
     * The view index the row moved from.
     */
    protected int fromIndex;

    /**
     * The view index the row moved to.
     */
    protected int toIndex;

    /**
     * @param source  the TableRowModel that fired the event
     * @param from    the view index the row moved from
     * @param to      the view index the row moved to
     */
    public TableRowModelEvent(TableRowModel source, int from, int to) {
        super(source);
        fromIndex = from;
        toIndex = to;
    }

    /**
     * This is -1 when the moves were cleared, so check it before using it as an index.
     */
    public int getFromIndex() {
        return fromIndex;
    }

    /**
     * This is -1 when the moves were cleared, as for getFromIndex.
     */
    public int getToIndex() {
        return toIndex;
    }
}
