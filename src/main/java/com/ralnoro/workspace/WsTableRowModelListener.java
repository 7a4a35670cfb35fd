package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;

/**
 * Listener of the row model of a WsTable (WsDefaultTableRowModel): rows dragged to another
 * position, hidden or shown again, and the whole view order remapped (sorted or reset).
 */
public interface WsTableRowModelListener extends EventListener
{
	/**
	 * A row was dragged from one view position to another.
	 */
	public void rowDragged(TableRowModelEvent e);

	/**
	 * The model rows of the event were hidden from the view.
	 */
	public void rowsHidden(WsTableRowModelEvent e);

	/**
	 * The model rows of the event were shown again.
	 */
	public void rowsShown(WsTableRowModelEvent e);

	/**
	 * The mapping of view rows to model rows changed as a whole.
	 */
	public void rowsRemapped(ChangeEvent e);
}
