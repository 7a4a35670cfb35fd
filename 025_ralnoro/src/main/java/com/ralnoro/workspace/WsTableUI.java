/*
 * Gives a table view custom mouse and keyboard handling on top of the base table UI; the base
 * class calls the factory methods here and works on the shared table field. The mouse handler runs
 * the table's default action on a double click. It starts editing when a left press and release
 * land on the single selected cell. When multiple-selection drag is on, it holds back a plain
 * press on an existing multi-selection until release. The keyboard setup replaces the base arrow
 * actions with ones that stop at the table edges and routes Enter and Delete to the table's own
 * actions.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.BasicTableViewUI;
import com.ralnoro.swing.visuals.tableview.NavigationalAction;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

/**
 * 
 * This is the WorkSpace's TableViewUI. Follows BasicTableViewUI, except that the arrow-key
 * navigation doesn't wrap around at the edges of the table, a double click runs the table's
 * default action, a second click on the only selected cell starts editing, and Enter and Delete
 * are routed to the table's default and delete key actions.
 * 
 */

public class WsTableUI extends BasicTableViewUI
{	
	/**
	 * Set to true in installDefaults; when false, mouseDragged skips the base handler, so dragging
	 * does not extend the selection into a block.
	 */
	protected boolean m_bMouseBlockSelectionEnabled;
	/**
	 * Starts false and is changed only through its setter; it gates the held-back press in
	 * mousePressed and its replay in mouseReleased.
	 */
	protected boolean m_bMultipleSelectionDragEnabled;

	public static ComponentUI createUI(JComponent c) {
		return new WsTableUI();
	}

	protected MouseInputListener createMouseInputListener() {
		return this.new cMouseInputHandlerExt();
	}
	protected FocusListener createFocusListener() {
		return this.new FocusHandler();
	}
	protected void installKeyboardActions() {
		// The base actions are installed first, so the puts below replace any base entries under
		// the same names instead of being overwritten by them.
		super.installKeyboardActions();
		ActionMap actionMap = this.table.getActionMap();
		actionMap.put("selectNextColumnCell", this.new cNoWrapNavigationalAction(1, 0, true, false, true));
		actionMap.put("selectPreviousColumnCell", this.new cNoWrapNavigationalAction(-1, 0, true, false, true));
		actionMap.put("selectNextRowCell", this.new cNoWrapNavigationalAction(0, 1, true, false, true));
		actionMap.put("selectPreviousRowCell", this.new cNoWrapNavigationalAction(0, -1, true, false, true));
		actionMap.put("delete", this.new DeleteAction());
		actionMap.put("enter", this.new EnterAction());
		InputMap inputMap = this.table.getInputMap();
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enter");
		inputMap.put(KeyStroke.getKeyStroke('\177', 0), "delete");
	}

	protected void installDefaults() {
		super.installDefaults();
		m_bMouseBlockSelectionEnabled = true;
	}
	public void setMouseBlockSelectionEnabled(boolean bEnabled) {
		m_bMouseBlockSelectionEnabled = bEnabled;
	}
	public boolean isMouseBlockSelectionEnabled() {
		return m_bMouseBlockSelectionEnabled;
	}
	public void setMultipleSelectionDragEnabled(boolean bEnabled) {
		m_bMultipleSelectionDragEnabled = bEnabled;
	}
	public boolean isMultipleSelectionDragEnabled() {
		return m_bMultipleSelectionDragEnabled;
	}

	protected class cMouseInputHandlerExt extends BasicTableViewUI.MouseInputHandler {
		protected int m_iPressedOnColumn;
		protected int m_iPressedOnRow;
		/**
		 * True from a left press on the only selected cell until the drag leaves that cell or the
		 * mouse is released.
		 */
		protected boolean m_bPossibleEditRequest;
		/**
		 * Set when a press was kept from the base handler, so mouseReleased knows to replay it.
		 */
		protected boolean m_bPressHeldBack;
		protected cMouseInputHandlerExt() {
			super();
		}
		public void mousePressed(MouseEvent oEvent) {
			m_bPressHeldBack = false;
			// A double click with a default action runs that action and skips all selection
			// handling, even on a disabled table; without a default action the click falls through
			// to normal handling.
			if (oEvent.getClickCount() == 2) {
				WsTable oTable = (WsTable)table;
				Action oDefaultAction = oTable.getDefaultAction();
				if (oDefaultAction != null) {
					oDefaultAction.actionPerformed(new ActionEvent(oEvent.getSource(), ActionEvent.ACTION_PERFORMED, "default"));
					return;
				}
			}
			
			if (!(table.isEnabled())) {
				return;
			}
			else {
				if (SwingUtilities.isLeftMouseButton(oEvent)) {
					Point oPoint = oEvent.getPoint();
					int iRow = table.rowAtPoint(oPoint);
					int iColumn = table.columnAtPoint(oPoint);
					// Example: with only cell (2,3) selected, a press on (2,3) arms the edit
					// request; a press on (2,4), or on (2,3) while two cells are selected, does
					// not. The stored row and column change only when it is armed.
					m_bPossibleEditRequest = ((iColumn != -1) &&
						(iRow != -1) &&
						table.isCellSelected(iRow, iColumn) &&
						(table.getSelectedCellCount() == 1));
							
					if (m_bPossibleEditRequest) {
						m_iPressedOnColumn = iColumn;
						m_iPressedOnRow = iRow;
					}
				}
				
				// A plain single click inside an existing multi-selection is not forwarded, so the
				// selection stays as it is for a drag; focus is requested here because the press
				// never reaches the base handler.
				if (isMultipleSelectionDragEnabled() && 
					(oEvent.getClickCount() == 1) &&
					isMoreThanOneSelected() &&  
					!oEvent.isControlDown() &&
					!oEvent.isShiftDown() &&
					isPointSelected(oEvent.getPoint())) {
						m_bPressHeldBack = true;
						table.requestFocus();
				} 
				else {
					// A press outside the cell area first ends any edit; if the editor refuses to
					// stop, the press is ignored; otherwise the selection is cleared before normal
					// handling.
					if (!(table.getCellAreaRect().contains(oEvent.getPoint()))) {
						if (!(((WsTable)table).stopCellEditing())) {
							return;
						}
						table.clearSelection();
					}
					super.mousePressed(oEvent);
				}
			}
		}
		public void mouseDragged(MouseEvent oEvent) {
			if (m_bPossibleEditRequest) {
				Point oPoint = oEvent.getPoint();
				int iRow = table.rowAtPoint(oPoint);
				int iColumn = table.columnAtPoint(oPoint);
				if ((iColumn != m_iPressedOnColumn) || (iRow != m_iPressedOnRow)) {
					m_bPossibleEditRequest = false;
				}
			}

			if (m_bMouseBlockSelectionEnabled) {
				super.mouseDragged(oEvent);
			}
		}
		public void mouseReleased(MouseEvent e) {
			if (m_bPossibleEditRequest) {
				m_bPossibleEditRequest = false;
				if ((e.isConsumed() == false) && 
				SwingUtilities.isLeftMouseButton(e) && 
				table.isEnabled()) {
					Point oPoint = e.getPoint();
					int iRow = table.rowAtPoint(oPoint);
					int iColumn = table.columnAtPoint(oPoint);
					// Editing starts only when press and release hit the same cell, so a click on
					// another cell never edits the first one.
					if ((iColumn == m_iPressedOnColumn) && (iRow == m_iPressedOnRow)) {
						table.editCellAt(iRow, iColumn);
					}
				}
			}
			// The held-back press is replayed at the release point, with the popup trigger false,
			// before the release itself. If the release lands outside the selection, the press is
			// dropped.
			if (m_bPressHeldBack && isMultipleSelectionDragEnabled() &&  
				isMoreThanOneSelected() &&  
				!e.isControlDown() &&
				!e.isShiftDown() &&
				isPointSelected(e.getPoint())) {
					MouseEvent oNewMousePressedEvent = new MouseEvent((Component)e.getSource(), 
						MouseEvent.MOUSE_PRESSED,
						e.getWhen(),
						e.getModifiers(),
						e.getX(),
						e.getY(),
						e.getClickCount(),
						false,
						e.getButton());
					super.mousePressed(oNewMousePressedEvent);
			}
			super.mouseReleased(e);
		}
		protected boolean isMoreThanOneSelected() {
			// True if any of the cell, row or column selection counts is above 1.
			WsTable oTable = (WsTable)table;
			return (oTable.getSelectedCellCount() > 1) || (oTable.getSelectedRowCount() > 1) || 
				(oTable.getSelectedColumnCount() > 1);
		}
		protected boolean isPointSelected(Point oPoint) {
			WsTable oTable = (WsTable)table;

			int iRow = oTable.rowAtPoint(oPoint);
			int iColumn = oTable.columnAtPoint(oPoint);
			// A point off the rows or columns yields -1 and counts as not selected; otherwise the
			// cell counts if it, its row or its column is selected.
			if ((iRow == -1) || (iColumn == -1)) {
				return false;
			}
			else {
				return (oTable.isCellSelected(iRow, iColumn) || oTable.isRowSelected(iRow) || oTable.isColumnSelected(iColumn));
			}
		}
	}
	protected class FocusHandler implements FocusListener {
		/**
		 * Both focus changes repaint the table and its row and column headers, so anything painted
		 * differently with focus is redrawn.
		 */
		public void focusGained(FocusEvent ev) {
			table.repaint();
			table.getRowHeader().repaint();
			table.getColumnHeader().repaint();
		}
		public void focusLost(FocusEvent ev) {
			table.repaint();
			table.getRowHeader().repaint();
			table.getColumnHeader().repaint();
		}
	}
	protected class cNoWrapNavigationalAction extends NavigationalAction {
		private static final long serialVersionUID = 1L;
		public cNoWrapNavigationalAction (int iDX, int iDY, boolean bToggle, boolean bExtend, boolean bInSelection) {
			super(iDX, iDY, bToggle, bExtend, bInSelection);
		}	
		public void actionPerformed(ActionEvent e) {
			TableView oTable = (TableView) e.getSource();

			// With a multi-cell selection, or any row or column selection where those modes are
			// allowed, the base action runs unchanged.
			if (( (oTable.getCellSelectionEnabled() && (oTable.getSelectedCellCount() > 1)) ||
				(oTable.getColumnSelectionAllowed() && (oTable.getSelectedColumnCount() > 0)) ||
				(oTable.getRowSelectionAllowed() && (oTable.getSelectedRowCount() > 0)))) {
					super.actionPerformed(e);
					return;
			}
			
			int nRows = oTable.getRowCount();
			int nColumns = oTable.getColumnCount();
			int iAnchorRow = oTable.getCurrentRow();
			int iAnchorColumn = oTable.getCurrentColumn();
			// Left stops only at the first cell and right only at the last cell. Example: in a 3x4
			// table, right at (2,3) does nothing, while right at (1,3) passes to the base action.
			// Down stops on the last row and up on row 0, in any column.
			if ((dx == -1) && (dy == 0)) {
				if ((iAnchorRow == 0) && (iAnchorColumn == 0)) {
					return;
				}
			}
			else if ((dx == 1) && (dy == 0)) {
				if ((iAnchorRow == (nRows-1)) && (iAnchorColumn == (nColumns-1))) {
					return;
				}
			}
			else if ((dx == 0) && (dy == 1)) {
				if (iAnchorRow == (nRows-1)) {
					return;
				}
			}
			else if ((dx == 0) && (dy == -1)) {
				if (iAnchorRow == 0) {
					return;
				}
			}
			super.actionPerformed(e);
		}
	};
	
	//
	// KeyboardActions
	//
	
	private class DeleteAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent ev) {
			WsTable tbl = (WsTable)table;
			// let the table's delete key action process the Delete key
			Action actionDelKey = tbl.getDeleteKeyAction();
			// The table's delete key action runs only when it is set and enabled; otherwise Delete
			// does nothing.
			if ((actionDelKey != null) && actionDelKey.isEnabled()) {
				actionDelKey.actionPerformed(ev);
			}
		}
	}
	private class EnterAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent ev) {
			WsTable tbl = (WsTable)table;
			Action actionDefault = tbl.getDefaultAction();
			if (actionDefault != null) {
				actionDefault.actionPerformed(ev);
			}
			else {
				// Without a default action, Enter uses whatever is registered as
				// selectNextRowCell, normally the no-wrap action installed above, so Enter on the
				// last row does nothing.
				actionDefault = tbl.getActionMap().get("selectNextRowCell");
				if (actionDefault != null) {
					actionDefault.actionPerformed(ev);
				}
			}
		}
	}
	
}
