package com.ralnoro.swing.event;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * A TableModelEvent for changes to the columns of a table model that TableModelEvent cannot
 * describe: a column moved to another index (type COLUMN_MOVED), or the name of a column changed
 * (type COLUMN_ATTRIBUTES_CHANGED; both names null means "reread all column attributes").
 * Table views listening to the model move or relabel their TableColumns accordingly.
 */
public class SwingTableModelEvent extends TableModelEvent {

    /** the event type of a column moved to another index */
    public static final int COLUMN_MOVED = 44;

    /** the event type of changed column attributes (name, label) */
    public static final int COLUMN_ATTRIBUTES_CHANGED = 17;

    protected int newColumn = -1;

    protected String oldColumnName;

    protected String newColumnName;

    /**
     * A column moved.
     *
     * @param source    the table model
     * @param column    the old model index of the column
     * @param newColumn the new model index of the column
     */
    public SwingTableModelEvent(TableModel source, int column, int newColumn) {
        // Rows 0 to Integer.MAX_VALUE is the TableModelEvent form for all rows, since a moved
        // column touches every row. Listeners that do not know COLUMN_MOVED will not act on it.
        super(source, 0, Integer.MAX_VALUE, column, COLUMN_MOVED);
        this.newColumn = newColumn;
    }

    /**
     * The attributes of a column changed.
     *
     * @param source        the table model
     * @param column        the model index of the column
     * @param oldColumnName the old name of the column, or null
     * @param newColumnName the new name of the column, or null
     */
    public SwingTableModelEvent(TableModel source, int column, String oldColumnName, String newColumnName) {
        // Listeners test getType() against these constants. TableModelEvent's own types are 1, 0
        // and -1 (INSERT, UPDATE, DELETE), so 17 and 44 do not clash with them.
        super(source, 0, Integer.MAX_VALUE, column, COLUMN_ATTRIBUTES_CHANGED);
        this.oldColumnName = oldColumnName;
        this.newColumnName = newColumnName;
    }

    /**
     * @return the new model index of a moved column, -1 for other events
     */
    public int getNewColumn() {
        return newColumn;
    }

    public String getOldColumnName() {
        return oldColumnName;
    }

    public String getNewColumnName() {
        return newColumnName;
    }
}
