/*
 * Moves a table's editing cursor to the next or previous editable cell and starts editing there,
 * much like tab navigation. getNextCellLocation steps the column by dx and wraps across row ends
 * and table ends. moveToEditableCell repeats that step until the model reports an editable cell.
 * actionPerformed commits any current edit, selects the found cell and opens its editor on a later
 * event.
 */
package com.ralnoro.swing.adapters;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

public class EditNavigationalAction extends AbstractAction {
	/**
	 * Signed column step. When the column wraps, the row also moves by dx.
	 */
	protected int dx;

	public EditNavigationalAction(int dx) {
		this.dx = dx;
	}

	/**
	 * Returns a Point whose x is the row and y the column. In a 3x4 table with dx 1, (0,3) gives
	 * (1,0) and (2,3) gives (0,0) after the row wraps. With dx -1, (0,0) gives (2,3).
	 */
	protected Point getNextCellLocation(
		JTable table,
		int row,
		int column,
		int dx) {

		int nrows = table.getRowCount();
		int ncols = table.getColumnCount();
		int nRow = row;
		int nCol = column;

		nCol += dx;

		// Move one row back or forth on 
		// overflow or underflow
		if (nCol < 0) {
			nRow += dx;
			nCol = ncols - 1;
		}
		else if (nCol >= ncols) {
			nRow += dx;
			nCol = 0;
		}

		// wraparound if needed
		if (nRow >= nrows) {
			nRow = 0;
		}
		else if (nRow < 0) {
			nRow = nrows - 1;
		}

		return new Point(nRow, nCol);
	}

	protected Point moveToEditableCell(
		JTable table,
		int row,
		int column,
		int dx,
		int attempts) {

		// At most one try per cell, so a table with nothing editable stops instead of looping; an
		// empty table gives (-1,-1) at once.
		if (attempts >= (long) table.getRowCount() * table.getColumnCount()) {
			return new Point(-1, -1);
		}

		attempts++;

		Point nCell = getNextCellLocation(table, row, column, dx);
		TableModel model = table.getModel();

		// The model needs a model column, but nCell holds a view column, hence the conversion.
		if (model.isCellEditable(
			nCell.x,
			table.convertColumnIndexToModel(nCell.y))) {
			return nCell;
		}

		return moveToEditableCell(
			table,
			nCell.x,
			nCell.y,
			dx,
			attempts);
	}

	public void actionPerformed(ActionEvent e) {
		final JTable table = (JTable) e.getSource();

		final ListSelectionModel rsm = table.getSelectionModel();
		final ListSelectionModel csm = table.getColumnModel().getSelectionModel();

		int anchorRow = rsm.getAnchorSelectionIndex();
		int anchorCol = csm.getAnchorSelectionIndex();

		if (table.isEditing()) {
			// If the current editor refuses to stop, for example on invalid input, the cursor
			// stays where it is.
			if (!table.getCellEditor().stopCellEditing()) {
				return;
			}
		}

		Point p = moveToEditableCell(table, anchorRow, anchorCol, dx, 0);
		// When no cell is editable, the cursor still moves to the adjacent cell, though editCellAt
		// then opens no editor there.
		if (p.x < 0 || p.y < 0) {
			p = getNextCellLocation(table, anchorRow, anchorCol, dx);
		}

		final int minRow = rsm.getMinSelectionIndex();
		final int maxRow = rsm.getMaxSelectionIndex();
		final int minCol = csm.getMinSelectionIndex();
		final int maxCol = csm.getMaxSelectionIndex();

		// Inside the current selection, the true flags leave that selection in place, so moving
		// within a multi-cell selection does not shrink it to one cell.
		if ((p.x >= minRow && p.x <= maxRow)
			&& (p.y >= minCol && p.y <= maxCol)) {
			table.changeSelection(p.x, p.y, true, true);
		}
		else {
			// Target cell lies outside the current selection; select it alone.
			table.changeSelection(p.x, p.y, false, false);
		}

		final Point finalCell = p;

		// Editing is deferred to a later event so that it starts after the selection change and
		// this key event have been fully handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (table.editCellAt(finalCell.x, finalCell.y)) {
					Component editor = table.getEditorComponent();
					if (editor != null) {
						editor.requestFocus();
					}
				}
			}
		});
	}

}
