/*
 * Acts as a single editor for a table column and forwards each editing call to an editor chosen
 * per row. The choice is made in selectEditor, which runs when editing starts (from isCellEditable
 * and getTableCellEditorComponent). It falls back to the table's default editor for the column's
 * class. The table's cell editor listeners are kept here and moved onto whichever editor is
 * current, so stop and cancel events reach the table whichever editor is doing the work.
 */
package com.ralnoro.workspace.visuals;

import java.awt.Component;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * A cell editor for a table column whose rows need different editors (a combo box of choices
 * in one row, a text field in another): an editor is set for a row with
 * {@link #setEditorAt(int, TableCellEditor)}; rows without one are edited by the table's default
 * editor for the value's class. The editing calls go to the editor of the row being edited.
 */
public class TableCellEditorManager implements TableCellEditor
{
	private JTable m_table;

	/**
	 * Editors keyed by the row index as the table passes it to this editor.
	 */
	private Map m_editors = new HashMap();

	/**
	 * The editor chosen last; every delegating method uses it, and it stays in place after editing
	 * ends until another row chooses a different one.
	 */
	private TableCellEditor m_editorCurrent;

	private EventListenerList m_listeners = new EventListenerList();

	/**
	 * @param table the table whose column uses this editor
	 */
	public TableCellEditorManager(JTable table)
	{
		m_table = table;
	}

	/**
	 * @param iRow a row of the table
	 * @param editor the editor of the row, or null to use the default editor
	 */
	public void setEditorAt(int iRow, TableCellEditor editor)
	{
		if (editor == null)
			m_editors.remove(new Integer(iRow));
		else
			m_editors.put(new Integer(iRow), editor);
	}

	/**
	 * @return the editor set for the row, or null
	 */
	public TableCellEditor getEditorAt(int iRow)
	{
		return (TableCellEditor) m_editors.get(new Integer(iRow));
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column)
	{
		// The editor is chosen before delegating, since the table asks for the component with the
		// row being edited.
		selectEditor(row, column);
		return m_editorCurrent.getTableCellEditorComponent(table, value, isSelected, row, column);
	}

	public Object getCellEditorValue()
	{
		return (m_editorCurrent == null) ? null : m_editorCurrent.getCellEditorValue();
	}

	public boolean isCellEditable(EventObject anEvent)
	{
		// For a mouse event, the editor comes from the clicked cell; a click outside any cell
		// leaves the current editor.
		if (anEvent instanceof java.awt.event.MouseEvent)
		{
			java.awt.event.MouseEvent ev = (java.awt.event.MouseEvent) anEvent;
			int row = m_table.rowAtPoint(ev.getPoint());
			int column = m_table.columnAtPoint(ev.getPoint());
			if (row >= 0 && column >= 0)
				selectEditor(row, column);
		}
		else if (m_table.getEditingRow() >= 0 || m_table.getSelectedRow() >= 0)
		{
			// Without a mouse event (for example a key press), the editing cell is used if there
			// is one, otherwise the selected one.
			int row = (m_table.getEditingRow() >= 0) ? m_table.getEditingRow() : m_table.getSelectedRow();
			int column = (m_table.getEditingColumn() >= 0) ? m_table.getEditingColumn() : m_table.getSelectedColumn();
			// A missing column selection becomes column 0, so a selected row alone still picks an
			// editor.
			selectEditor(row, Math.max(column, 0));
		}
		// With no editor chosen yet, editing is allowed.
		return (m_editorCurrent == null) ? true : m_editorCurrent.isCellEditable(anEvent);
	}

	public boolean shouldSelectCell(EventObject anEvent)
	{
		return (m_editorCurrent == null) ? true : m_editorCurrent.shouldSelectCell(anEvent);
	}

	public boolean stopCellEditing()
	{
		return (m_editorCurrent == null) ? true : m_editorCurrent.stopCellEditing();
	}

	public void cancelCellEditing()
	{
		if (m_editorCurrent != null)
			m_editorCurrent.cancelCellEditing();
	}

	public void addCellEditorListener(CellEditorListener l)
	{
		// Listeners are also kept here so selectEditor can move them when the current editor
		// changes.
		m_listeners.add(CellEditorListener.class, l);
		if (m_editorCurrent != null)
			m_editorCurrent.addCellEditorListener(l);
	}

	public void removeCellEditorListener(CellEditorListener l)
	{
		m_listeners.remove(CellEditorListener.class, l);
		if (m_editorCurrent != null)
			m_editorCurrent.removeCellEditorListener(l);
	}

	/**
	 * Makes the editor of the row the current one, moving the listeners to it.
	 */
	private void selectEditor(int row, int column)
	{
		TableCellEditor editor = getEditorAt(row);
		if (editor == null)
			editor = m_table.getDefaultEditor(m_table.getColumnClass(column));
		// Reusing the same editor moves no listeners, so none is added twice.
		if (editor == m_editorCurrent)
			return;
		// Each listener is taken off the old editor and put on the new one, so the table hears
		// only the editor in use.
		CellEditorListener[] aListeners = m_listeners.getListeners(CellEditorListener.class);
		for (int i = 0; i < aListeners.length; i++)
		{
			if (m_editorCurrent != null)
				m_editorCurrent.removeCellEditorListener(aListeners[i]);
			editor.addCellEditorListener(aListeners[i]);
		}
		m_editorCurrent = editor;
	}
}
