package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.BasicRowHeaderUI;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

/**
 * Extended Row Header extends BasicRowHeaderUI so that a left click on the Row Header
 * will only select a row whereas a right click on an already selected row of the Row Header
 * will not change the selection.
 *
 */
public class WsRowHeaderUI extends BasicRowHeaderUI {

	//******************************************************
	// 						Methods
	//******************************************************


	@SuppressWarnings("unused")
	public static ComponentUI createUI(JComponent header) {
		// A fresh instance per header, as Swing asks of createUI, so the handler's anchor row is
		// never shared between tables.
		return new WsRowHeaderUI();
	}


	/**
	 * Create a MouseListener that handles row selection on our own when the
	 * table is in cell selection mode.
	 */
	protected MouseInputListener createMouseInputListener() {
		return new MouseInputHandlerExt();
	}


	//******************************************************
	// 					Inner Classes
	//******************************************************

	/**
	 * this class extends the MouseHandler so that right clicking
	 * an already selected row doesn't change the selection.
	 */
	protected class MouseInputHandlerExt extends BasicRowHeaderUI.MouseInputHandler {
		private int m_iAnchorRow;

		protected MouseInputHandlerExt() {
			super();
		}

		public void mousePressed(MouseEvent ev) {
			if (shouldIgnore(ev)) {
				//do nothing
			} else {
				// rowAtPoint gives -1 below the last row; such presses fall straight through to
				// the default handler.
				int iMouseRow = getHeader().rowAtPoint(ev.getPoint());
				if (iMouseRow != -1) {
					WsTable table = (WsTable)getHeader().getTable();
					// A press during an edit commits the edit first; if the editor refuses, the
					// press is swallowed and the default handler does not run either.
					if (table.isEditing() && !table.stopCellEditing()) {
						return;
					} else if (table.getRowSelectionAllowed() || !table.getCellSelectionEnabled()) {
			            //allow default processing for normal selection
					} else {
						boolean bSelected = table.isEntireRowSelected(iMouseRow);
						// A right click on a row that is not entirely selected still selects it,
						// so a popup menu acts on the row under the pointer.
						if (SwingUtilities.isLeftMouseButton(ev) || !bSelected) {
							boolean bAutoScroll = table.getAutoscrolls();
							// Autoscroll is off while the selection changes so the table does not
							// scroll away; the finally block restores it even if a selection call
							// throws.
							table.setAutoscrolls(false);

							try {
								// Shift extends from the anchor only while the anchor row is still
								// fully selected; otherwise the press acts as a plain click and
								// becomes the new anchor.
								if (ev.isShiftDown() && table.isEntireRowSelected(this.m_iAnchorRow)) {
									table.selectRows(m_iAnchorRow, iMouseRow);
									// Column -1 moves the current cell to the row as a whole, not
									// to a single cell.
									table.changeCurrentCell(iMouseRow, -1);
								} else {
									if (ev.isControlDown()) {
										if (bSelected) {
											table.removeRowFromSelection(iMouseRow);
										}
										else {
											table.addRowToSelection(iMouseRow);
										}
										table.changeCurrentCell(iMouseRow, -1);
										m_iAnchorRow = iMouseRow;
									}
									else {
										table.clearSelection();
										table.selectRow(iMouseRow);
										table.changeCurrentCell(iMouseRow, -1);
										m_iAnchorRow = iMouseRow;
									}
								}
							}
							finally {
								table.setAutoscrolls(bAutoScroll);
							}
						}
					}
				}
			}
			// The inherited handler always runs last, including after custom selection, so its own
			// press handling is kept.
			super.mousePressed(ev);
		}
	}

}
