package com.ralnoro.swing.adapters;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

/**
 * Mouse handler that a table installs in place of its look and feel's one:
 * a press selects the cell under the mouse and starts editing it, and the
 * press, drag and release are reposted to the editor component, so a click
 * on a cell acts on the editor at once. In the columns given as non-repost
 * columns (model indices) the cell is selected and edited, but the mouse
 * events are not passed on to the editor.
 */
public class JTableMouseInputAdapter extends MouseInputAdapter {

	protected JTable table;
	protected int[] nonRepostColumns;
	/** The editor component that received the last reposted press, or null. */
	protected Component dispatchComponent;

	public JTableMouseInputAdapter(JTable table, int[] nonRepostColumns) {
		this.table = table;
		// A null array means every column reposts. The given array is kept, not copied, so later
		// changes to it take effect.
		this.nonRepostColumns = (nonRepostColumns == null) ? new int[0] : nonRepostColumns;
	}

	/**
	 * Tells whether mouse events on the given view column are passed to the editor.
	 */
	protected boolean isRepostColumn(int viewColumn) {
		// Converted because the non-repost list holds model indices, and the user may have moved
		// columns in the view.
		int modelColumn = table.convertColumnIndexToModel(viewColumn);
		for (int i = 0; i < nonRepostColumns.length; i++) {
			if (nonRepostColumns[i] == modelColumn)
				return false;
		}
		return true;
	}

	public void mousePressed(MouseEvent e) {
		// Cleared first, so a drag or release after an ignored press never reaches the editor of
		// an earlier press.
		dispatchComponent = null;
		if (!table.isEnabled() || !SwingUtilities.isLeftMouseButton(e))
			return;
		Point p = e.getPoint();
		int row = table.rowAtPoint(p);
		int column = table.columnAtPoint(p);
		if (row < 0 || column < 0)
			return;
		// If the running edit refuses to stop, the press is dropped and the selection stays where
		// it was.
		if (table.isEditing() && !table.getCellEditor().stopCellEditing())
			return;
		if (!table.hasFocus())
			table.requestFocus();
		table.changeSelection(row, column, e.isControlDown(), e.isShiftDown());
		if (table.editCellAt(row, column, e) && isRepostColumn(column)) {
			Component editor = table.getEditorComponent();
			if (editor != null) {
				// The point in editor coordinates finds the deepest child, such as a button inside
				// the editor, which then gets this and the following events.
				Point editorPoint = SwingUtilities.convertPoint(table, p, editor);
				dispatchComponent = SwingUtilities.getDeepestComponentAt(editor, editorPoint.x, editorPoint.y);
				repost(e);
			}
		}
	}

	public void mouseDragged(MouseEvent e) {
		repost(e);
	}

	public void mouseReleased(MouseEvent e) {
		repost(e);
		// Cleared after the release, so a later drag without a press goes nowhere.
		dispatchComponent = null;
	}

	/**
	 * Passes the event on to the editor component that got the press.
	 */
	protected void repost(MouseEvent e) {
		// Nothing is sent once editing has ended, for example when the press itself finished the
		// edit.
		if (dispatchComponent == null || !table.isEditing())
			return;
		dispatchComponent.dispatchEvent(SwingUtilities.convertMouseEvent(table, e, dispatchComponent));
	}
}
