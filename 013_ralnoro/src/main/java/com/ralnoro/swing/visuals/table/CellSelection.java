/*
 * Models a rectangular block of table data cells spanned by an anchor cell and an end cell, which
 * may be given in either order. Size, membership and bounds are worked out by sorting the two
 * corners' column and row indices, so the anchor may lie below or to the right of the end. The
 * enumeration walks rows top to bottom and columns left to right by following nextRow and
 * nextColumn. When the end moves, the old and new rectangles are split by Rectangles.intersect
 * into removed and added pieces. Each piece becomes a CellSelection through the table view, and
 * one event carries both arrays.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.geometry.Rectangles;

import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class CellSelection extends Selection {

	/**
	 * CellSelectionEnumeration walks the selected cells row by row, left to right.
	 */
	private class CellSelectionEnumeration implements Enumeration {

		/**
		 * Current column. The current cell is retrieved directly from the current row using the current column index.
		 *
		 */
		private Column m_col;

		/**
		 * Leftmost column of the block, ordered by index in the constructor; each new row restarts
		 * here.
		 */
		private Column m_startCol;

		/**
		 * Rightmost column; reaching it ends the current row.
		 */
		private Column m_endCol;

		/**
		 * Current row.
		 *
		 */
		private Row m_row;

		/**
		 * Top row by index; the walk starts here.
		 */
		private Row m_startRow;

		/**
		 * Bottom row; reaching it at m_endCol finishes the walk.
		 */
		private Row m_endRow;

		/**
		 * CellSelectionEnumeration constructor.
		 *
		 */
		public CellSelectionEnumeration() {
			// The corners are read once here, so this enumeration keeps the bounds it had when
			// created.
			DataCell anchor = (DataCell) getAnchor();
			DataCell end = (DataCell) getEnd();

			Column anchorCol = anchor.getColumn();
			Row anchorRow = anchor.getRow();
			Column endCol = end.getColumn();
			Row endRow = end.getRow();

			// Sort by index so the walk always climbs from the smaller index; equal indices take
			// the else branch, and both ends are then the same column.
			if (anchorCol.getIndex() < endCol.getIndex()) {
				m_startCol = anchorCol;
				m_endCol = endCol;
			} else {
				m_startCol = endCol;
				m_endCol = anchorCol;
			}
			m_col = m_startCol;

			if (anchorRow.getIndex() < endRow.getIndex()) {
				m_startRow = anchorRow;
				m_endRow = endRow;
			} else {
				m_startRow = endRow;
				m_endRow = anchorRow;
			}
			m_row = m_startRow;
		}

		/**
		 * hasMoreElements.
		 *
		 * @return true | false
		 */
		@Override
		public boolean hasMoreElements() {
			// A null row marks the end; a single-cell selection yields exactly one element.
			return m_row != null;
		}

		/**
		 * nextElement. <br>
		 * <b>Note:</b> The current row will be null after the last cell.
		 *
		 * @return Object
		 */
		@Override
		public Object nextElement() throws NoSuchElementException {
			if (m_row == null) {

				throw new NoSuchElementException();

			} else {

				// The cell is looked up in the current row by the current column's index.
				Object nextElement = m_row.getCell(m_col.getIndex());

				// At the right edge, either finish (bottom row) or wrap to the next row's start
				// column, e.g. a 2x2 block yields (r0,c0), (r0,c1), (r1,c0), (r1,c1).
				if (m_col.equals(m_endCol)) {

					if (m_row.equals(m_endRow)) {
						m_row = null;
					} else {
						m_row = m_row.nextRow();
						m_col = m_startCol;
					}

				} else {
					m_col = m_col.nextColumn();
				}
				return nextElement;
			}
		}
	}

	/**
	 * CellSelection constructor. <br>
	 * <b>Note:</b> When a single DataCell is being selected, both anchor and end should be set to the DataCell.
	 *
	 */
	public CellSelection(DataCell anchor) {
		// Single-cell selection with anchor and end the same cell, so count() returns 1.
		this(anchor, anchor);
	}

	/**
	 * CellSelection constructor. <br>
	 * <b>Note:</b> When a single DataCell is being selected, both anchor and end should be set to the DataCell.
	 *
	 */
	public CellSelection(DataCell anchor, DataCell end) {
		super(anchor, end);
	}

	/**
	 * count.
	 *
	 * @return the number of selected cells
	 */
	@Override
	public int count() {
		DataCell anchor = (DataCell) getAnchor();
		DataCell end = (DataCell) getEnd();
		// Width times height, counting both corners: anchor at column 2, row 5 and end at column
		// 4, row 3 gives (2+1)*(2+1) = 9.
		return (Math.abs(anchor.getColumn().getIndex() - end.getColumn().getIndex()) + 1)
				* (Math.abs(anchor.getRow().getIndex() - end.getRow().getIndex()) + 1);
	}

	/**
	 * contains.
	 *
	 * @return true | false
	 */
	@Override
	public boolean contains(Object item) {
		DataCell cell = (DataCell) item;
		DataCell anchor = (DataCell) getAnchor();
		DataCell end = (DataCell) getEnd();

		int colIndex = cell.getColumn().getIndex();
		int rowIndex = cell.getRow().getIndex();

		// Each clause rejects a cell lying beyond both corners on one side, so a cell is inside
		// when it is within the index range on both axes, whichever corner is smaller.
		return !(colIndex > anchor.getColumn().getIndex() && colIndex > end.getColumn().getIndex())
				&& !(colIndex < anchor.getColumn().getIndex() && colIndex < end.getColumn().getIndex())
				&& !(rowIndex > anchor.getRow().getIndex() && rowIndex > end.getRow().getIndex())
				&& !(rowIndex < anchor.getRow().getIndex() && rowIndex < end.getRow().getIndex());
	}

	/**
	 * getBounds.
	 *
	 * @return Rectangle
	 */
	private Rectangle getBounds(DataCell anchor, DataCell end) {

		int anchorColIndex = anchor.getColumn().getIndex();
		int anchorRowIndex = anchor.getRow().getIndex();
		int endColIndex = end.getColumn().getIndex();
		int endRowIndex = end.getRow().getIndex();

		int left;
		int right;
		int top;
		int bottom;

		if (anchorColIndex < endColIndex) {
			left = anchorColIndex;
			right = endColIndex;
		} else {
			left = endColIndex;
			right = anchorColIndex;
		}

		if (anchorRowIndex < endRowIndex) {
			top = anchorRowIndex;
			bottom = endRowIndex;
		} else {
			top = endRowIndex;
			bottom = anchorRowIndex;
		}

		// Rectangle in cell-index units with inclusive width and height, e.g. columns 4..2 and row
		// 1 give (2, 1, 3, 1).
		return new Rectangle(left, top, (right - left) + 1, (bottom - top) + 1);
	}

	public ColumnSelection getColumns() {
		DataCell anchor = (DataCell) getAnchor();
		DataCell end = (DataCell) getEnd();
		return new ColumnSelection(anchor.getColumn(), end.getColumn());
	}

	/**
	 * getDisplayedBounds.
	 */
	@Override
	public Rectangle getDisplayedBounds() {
		// The row band is intersected only when the column band is not empty; otherwise the empty
		// column rectangle is returned as is.
		Rectangle bounds = getColumns().getDisplayedBounds();
		if (!bounds.isEmpty()) {
			bounds = bounds.intersection(getRows().getDisplayedBounds());
		}
		return bounds;
	}

	/**
	 * getItems.
	 *
	 * @return Enumeration
	 */
	@Override
	public Enumeration getItems() {
		return new CellSelectionEnumeration();
	}

	public RowSelection getRows() {
		DataCell anchor = (DataCell) getAnchor();
		DataCell end = (DataCell) getEnd();
		return new RowSelection(anchor.getRow(), end.getRow());
	}

	/**
	 * getSelection.
	 *
	 * @return CellSelection
	 */
	private CellSelection getSelection(Rectangle bounds) {
		BaseTableView tv = getTableView();
		// Inverse of getBounds: the top-left cell comes from (x, y) and the bottom-right from the
		// last row and column inside the rectangle, hence the -1.
		return new CellSelection(tv.getCell(tv.getRow(bounds.y), tv.getColumn(bounds.x)),
				tv.getCell(tv.getRow(bounds.y + bounds.height - 1), tv.getColumn((bounds.x + bounds.width) - 1)));
	}

	/**
	 * setEnd.
	 */
	@Override
	public void setEnd(Object newValue) {
		super.setEnd((DataCell) newValue);
	}

	/**
	 * newSelection.
	 *
	 * @return Selection
	 */
	@Override
	protected Selection newSelection(TableElement anchor, TableElement end) {
		return new CellSelection((DataCell) anchor, (DataCell) end);
	}

	/**
	 * onEndChanged.
	 */
	@Override
	protected void onEndChanged(TableElement oldValue, TableElement newValue) {
		DataCell anchor = (DataCell) getAnchor();
		// Both rectangles share the anchor corner, so they differ only on the end side.
		Rectangle oldRect = getBounds(anchor, (DataCell) oldValue);
		Rectangle newRect = getBounds(anchor, (DataCell) newValue);

		Rectangle r1[] = new Rectangle[4];
		Rectangle r2[] = new Rectangle[4];
		int nr1[] = { 0 };
		int nr2[] = { 0 };

		// Output arrays hold up to four pieces each; nr1 and nr2 are one-element arrays that
		// return the piece counts.
		Rectangles.intersect(oldRect, newRect, null, r1, nr1, r2, nr2);

		Selection additions[] = null;
		Selection deletions[] = null;

		// When there are no pieces, additions and deletions stay null rather than becoming empty
		// arrays.
		if (nr2[0] != 0) {
			additions = new Selection[nr2[0]];
			for (int i = 0; i < nr2[0]; i++) {
				additions[i] = getSelection(r2[i]);
			}
		}

		if (nr1[0] != 0) {
			deletions = new Selection[nr1[0]];
			for (int i = 0; i < nr1[0]; i++) {
				deletions[i] = getSelection(r1[i]);
			}
		}

		fireContentsChanged(new SelectionChangedEvent(this, additions, deletions));
	}
}
