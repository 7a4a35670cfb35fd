package com.ralnoro.servlet.tbeans.tableview;

import java.util.EventListener;

/**
 * Listens to the changes of a TableColumnModel.
 */
public interface TableColumnModelListener extends EventListener {

    /** A column was added to the model. */
    void columnAdded(TableColumnModelEvent e);

    /** A column was removed from the model. */
    void columnRemoved(TableColumnModelEvent e);

    /** A column was moved to another place. */
    void columnMoved(TableColumnModelEvent e);
}
