/*
 * Turns a table selection that lands in any of a set of trigger columns into editing of a fixed
 * edit column in the same row. It reacts only to finished selection changes. When the selected
 * view column is a trigger and the target cell is editable, it moves the selection to that cell
 * and focuses its editor.
 */
package com.ralnoro.swing.adapters;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EditCellSelectionAdapter implements ListSelectionListener {

	protected JTable table;
	protected int editColumn;
	/**
	 * Model column indexes. Each is converted to a view index before the comparison, so reordering
	 * the columns does not break the match.
	 */
	protected int[] selectedColumns;

	public EditCellSelectionAdapter(
		JTable table,
		int editColumn,
		int[] selectedColumns) {

		super();
		this.table = table;
		this.editColumn = editColumn;
		this.selectedColumns = selectedColumns;

	}

	public void valueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) {
			int selectedRow = this.table.getSelectedRow();
			int selectedColumn = this.table.getSelectedColumn();
			editCell(selectedRow, selectedColumn);
		} 
	}

	protected void editCell(int row, int column) {

		int vColIndex = 0;
		boolean bValidEditSelection = false;
		
		for (int i = 0; i < selectedColumns.length; i++) {
			vColIndex = table.convertColumnIndexToView(selectedColumns[i]);
			if (vColIndex == column) {
				bValidEditSelection = true;
				break;
			}	
		}
			
			// editColumn is also a model index and is converted the same way before the
			// editability check and the selection change.
			vColIndex = table.convertColumnIndexToView(editColumn);
			
		if (bValidEditSelection && table.isCellEditable(row, vColIndex)) {
			table.changeSelection(row, vColIndex, false, false);
			if (table.editCellAt(row, vColIndex)) {
			    Component editor = table.getEditorComponent();
			    if (editor != null) {
					editor.requestFocus();
			    }			
			}
		}
		
	}

}
