package com.ralnoro.workspace;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * Look of the row header (WARowTable) of a WATable. Pressing a row number selects that whole row
 * of the parent table (Shift extends, Ctrl toggles), dragging over the numbers extends the
 * selection, and the parent table's column selection is turned off meanwhile so whole rows show
 * selected.
 */
public class WARowTableUI extends BasicTableUI
{
	protected WATable m_tblParent;

	public WARowTableUI(WATable tblParent)
	{
		m_tblParent = tblParent;
	}

	protected MouseInputListener createMouseInputListener()
	{
		return new cRowMouseListener();
	}

	/**
	 * Selects rows of the parent table from the row header.
	 */
	protected class cRowMouseListener extends MouseInputAdapter
	{
		/**
		 * -1 means no anchor yet; a Shift press then acts as a plain press.
		 */
		private int m_iAnchorRow = -1;

		public void mousePressed(MouseEvent e)
		{
			// The table this UI is installed on: the row header, not the parent.
			JTable tbl = table;
			int iRow = tbl.rowAtPoint(e.getPoint());
			if (iRow < 0 || m_tblParent == null)
				return;
			// An edit in progress is stopped so its value is kept before the selection moves.
			if (m_tblParent.isEditing())
				m_tblParent.getCellEditor().stopCellEditing();
			if (tbl instanceof WARowTable)
				((WARowTable) tbl).setColumnSelectionFlag(false);
			m_tblParent.setColumnSelectionAllowed(false);
			m_tblParent.setRowSelectionAllowed(true);
			if (e.isShiftDown() && m_iAnchorRow >= 0)
				m_tblParent.setRowSelectionInterval(m_iAnchorRow, iRow);
			else if (e.isControlDown())
			{
				if (m_tblParent.isRowSelected(iRow))
					m_tblParent.removeRowSelectionInterval(iRow, iRow);
				else
					m_tblParent.addRowSelectionInterval(iRow, iRow);
				m_iAnchorRow = iRow;
			}
			else
			{
				m_tblParent.setRowSelectionInterval(iRow, iRow);
				m_iAnchorRow = iRow;
			}
			// All columns are selected so whole rows show selected. A table with no columns is
			// skipped, since 0 to -1 is no interval.
			if (m_tblParent.getColumnCount() > 0)
				m_tblParent.setColumnSelectionInterval(0, m_tblParent.getColumnCount() - 1);
			m_tblParent.requestFocus();
		}

		public void mouseDragged(MouseEvent e)
		{
			// Drags before any press set an anchor, or outside the rows, change nothing.
			int iRow = table.rowAtPoint(e.getPoint());
			if (iRow >= 0 && m_iAnchorRow >= 0 && m_tblParent != null)
				m_tblParent.setRowSelectionInterval(m_iAnchorRow, iRow);
		}
	}
}
