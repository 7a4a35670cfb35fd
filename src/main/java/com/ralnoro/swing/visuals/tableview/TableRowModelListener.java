package com.ralnoro.swing.visuals.tableview;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

/**
 * Listens to a TableRowModel: rows moved, the row margin changed, the row selection changed.
 */
public interface TableRowModelListener extends EventListener {

    /**
     * When the event's indices are -1, the moves were cleared rather than one row moved.
     */
    public void rowMoved(TableRowModelEvent e);

    public void rowMarginChanged(ChangeEvent e);

    public void rowSelectionChanged(ListSelectionEvent e);
}
