/*
 * Acts as the UI delegate for a vertical row header beside a table. It paints one renderer cell
 * per table row, sizes itself from renderer widths and table row geometry, and turns mouse input
 * into row resizing, header-width resizing, row reordering, row selection and popup display.
 * installUI must run first: it binds the header, adds the CellRendererPane and registers a
 * MouseInputHandler. That handler's mouseMoved sets the two resizing flags, which mousePressed,
 * mouseDragged and mouseClicked then read. paint draws the scrolled rows first, then the held
 * bottom and top rows over them, and finally the row being dragged at its offset.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.table.TableCellRenderer;

public class BasicRowHeaderUI extends RowHeaderUI {

	
	protected RowHeader header;
	protected CellRendererPane rendererPane;
	
	/**
	 * Set by mouseMoved when the pointer lies in the 3-pixel band on the header's table-facing
	 * edge: the right edge left-to-right, the left edge right-to-left.
	 */
	protected boolean resizingHeader;

	
	/**
	 * Set by mouseMoved when the pointer lies within 3 pixels of a boundary between two rows and
	 * resizing is allowed; cleared whenever the header-edge flag is set.
	 */
	protected boolean resizingRow;

	
	protected MouseInputListener mouseInputListener;

	protected int viewIndexForRow(int i) {
		return header.getTable().convertRowIndexToView(i);
	}

	protected int modelIndexForRow(int i) {
		return header.getTable().convertRowIndexToModel(i);
	}

	protected RowHeader getHeader() {
		return header;
	}

	
	public void setResizingHeader(boolean isResizing) {
		resizingHeader = isResizing;
	}

	
	public boolean isResizingHeader() {
		return resizingHeader;
	}

	
	public void setResizingRow(boolean isResizing) {
		resizingRow = isResizing;
	}

	
	public boolean isResizingRow() {
		return resizingRow;
	}

	
	protected MouseInputListener createMouseInputListener() {
		return new MouseInputHandler();
	}

	
	public static ComponentUI createUI(JComponent h) {
		return new BasicRowHeaderUI();
	}

	
	public void installUI(JComponent c) {
		header = (RowHeader) c;
		rendererPane = new CellRendererPane();
		header.add(rendererPane);
		installDefaults();
		installListeners();
		installKeyboardActions();
	}

	
	protected void installDefaults() {
		LookAndFeel.installColorsAndFont(header, "TableHeader.background",
				"TableHeader.foreground", "TableHeader.font");
	}

	
	protected void installListeners() {
		mouseInputListener = createMouseInputListener();
		header.addMouseListener(mouseInputListener);
		header.addMouseMotionListener(mouseInputListener);
	}

	
	protected void installKeyboardActions() {
	}

	
	public void uninstallUI(JComponent c) {
		uninstallDefaults();
		uninstallListeners();
		uninstallKeyboardActions();
		header.remove(rendererPane);
		rendererPane = null;
		header = null;
	}

	
	protected void uninstallDefaults() {
	}

	
	protected void uninstallListeners() {
		header.removeMouseListener(mouseInputListener);
		header.removeMouseMotionListener(mouseInputListener);
		mouseInputListener = null;
	}

	
	protected void uninstallKeyboardActions() {
	}

	
	/**
	 * An explicitly set width wins. Otherwise the width is the widest preferred renderer width
	 * among the last row and, when the table header is a ColumnHeader, the first min(n-1, s) rows,
	 * where a negative s means every row. Example: with n=100 and s=10, rows 0..9 plus row 99 are
	 * measured. With zero rows the result is 0.
	 */
	protected int getHeaderWidth() {
		if (header.isWidthSet())
			return header.getWidth();
		int width = 0;
		int n = header.getRowModel().getRowCount();
		if (n > 0) {
			width = Math.max(width, getHeaderRenderer(n - 1)
					.getPreferredSize().width);
			if (header.getTable().getTableHeader() instanceof ColumnHeader) {
				int s = ((ColumnHeader) header.getTable().getTableHeader())
						.getCellsToSizeCount();
				if (s < 0)
					s = n - 1;
				int j = Math.min(n - 1, s);
				for (int i = 0; i < j; ++i)
					width = Math.max(width, getHeaderRenderer(i)
							.getPreferredSize().width);
			}
		}
		return width;
	}

	
	/**
	 * The height is the bottom edge of the last row's cell rectangle in the table, so header rows
	 * line up with table rows; zero rows gives height 0.
	 */
	protected Dimension createHeaderSize() {
		long height = 0;
		int n = header.getRowModel().getRowCount();
		if (n > 0) {
			Rectangle rect = header.getTable()
					.getCellRect(n - 1, 0, true, false);
			height = rect.y + rect.height;
		}

		if (height > Integer.MAX_VALUE)
			height = Integer.MAX_VALUE;
		return new Dimension(getHeaderWidth(), (int) height);
	}

	
	public Dimension getMinimumSize(JComponent c) {
		return createHeaderSize();
	}

	
	public Dimension getPreferredSize(JComponent c) {
		return createHeaderSize();
	}

	
	public Dimension getMaximumSize(JComponent c) {
		return createHeaderSize();
	}

	
	public void paint(Graphics g, JComponent c) {

		if (header.getRowModel() == null)
			return;
		if (header.getRowModel().getRowCount() <= 0)
			return;

		Rectangle clip = g.getClipBounds();

		header.getTopHeldHeight();
		header.getBottomHeldHeight();
		int heldTop = header.getHeldIndices(SwingConstants.TOP).size();
		int heldBottom = header.getHeldIndices(SwingConstants.BOTTOM).size();
		int rowCount = header.getTable().getRowCount();

		// First and last rows touched by the clip; they are then narrowed so the held rows at
		// either end are left out here and painted separately below.
		int leftRow = getHeader().rowAtPoint(new Point(0, clip.y),
				!getHeader().printing);
		int rightRow = getHeader().rowAtPoint(
				new Point(0, clip.y + clip.height - 1), !getHeader().printing);

		// Example: 20 rows, 2 held top, 3 held bottom, clip covering rows 0..7: the range becomes
		// 2..7, then rows 17..19 and 0..1 are painted afterwards so they sit on top.
		leftRow = Math.max(leftRow, heldTop);
		rightRow = Math.min(rightRow, rowCount - 1 - heldBottom);

		// A -1 from rowAtPoint means the clip edge is outside the rows, so the range falls back to
		// the first or last row that is not held.
		if (leftRow == -1)
			leftRow = 0;
		if (leftRow <= heldTop - 1)
			leftRow = heldTop - 1;
		if (rightRow == -1)
			rightRow = rowCount - heldBottom - 1;
		if (rightRow >= rowCount - heldBottom - 1)
			rightRow = rowCount - heldBottom - 1;

		paintCells(g, leftRow, rightRow);

		if (heldBottom > 0) {
			Rectangle visRect = header.getVisibleRect();
			int fooHeight = Math.min(visRect.height, header.getTable()
					.getCellAreaHeight());

			// When printing, the graphics are shifted so the held bottom rows land at the bottom
			// of the clip instead of their scrolled position, and the shift is undone afterwards.
			if (header.printing)
				g.translate(0, clip.y + clip.height - visRect.y - fooHeight);

			paintCells(g, rowCount - heldBottom, rowCount - 1);

			if (header.printing)
				g.translate(0, -(clip.y + clip.height - visRect.y - fooHeight));
		}

		if (heldTop > 0) {
			Rectangle visRect = header.getVisibleRect();
			if (header.printing)
				g.translate(0, clip.y - visRect.y);

			paintCells(g, 0, heldTop - 1);

			if (header.printing)
				g.translate(0, -(clip.y - visRect.y));
		}

		// paintCells skipped this row, so its original slot stays blank; it is redrawn here over a
		// background-filled rectangle moved by the current drag distance.
		int dragged = header.getDraggedRow();
		if (dragged != -1) {
			Rectangle draggedRect = header.getHeaderRect(dragged);
			draggedRect.y += header.getDraggedDistance();

			if (header.isOpaque())
				g.setColor(header.getBackground());
			else
				g.setColor(header.getParent().getBackground());
			g.fillRect(draggedRect.x, draggedRect.y, draggedRect.width,
					draggedRect.height);

			paintCell(g, draggedRect, dragged);
		}

		// Remove all components in the rendererPane once painting is done

		rendererPane.removeAll();
	}

	
	protected void paintCell(Graphics g, Rectangle cellRect, int row) {
		Component component = getHeaderRenderer(row);
		rendererPane.paintComponent(g, component, header, cellRect.x,
				cellRect.y, cellRect.width, cellRect.height, true);
	}

	
	protected Component getHeaderRenderer(int row) {
		TableCellRenderer r = header.getDefaultRenderer();
		Component component = header.prepareRenderer(r, row);
		return component;
	}

	
	/**
	 * Starts at the header rectangle of leftRow and stacks each row's table height, so cells
	 * follow per-row heights rather than a fixed height.
	 */
	protected void paintCells(Graphics g, int leftRow, int rightRow) {
		int draggedRow = header.getDraggedRow();

		Rectangle cellRect = header.getHeaderRect(leftRow);

		for (int row = leftRow; row <= rightRow; row++) {
			int rowHeight = header.getTable().getRowHeight(row);
			cellRect.height = rowHeight;

			if (row != draggedRow)
				paintCell(g, cellRect, row);

			cellRect.y += rowHeight;
		}

	}

	
	public class MouseInputHandler implements MouseInputListener {

		/**
		 * Pointer position matching the last applied change; during resizing it advances by the
		 * change actually applied, so clamping keeps the edge and the pointer in step.
		 */
		protected int lastEffectiveMouseY;

		protected int lastEffectiveMouseX;

		
		protected boolean shouldIgnore(MouseEvent e) {
			return (!header.getTable().isEnabled() || !header.isEnabled());
		}

		/**
		 * A left double-click on a row boundary sizes the row above that boundary to fit, unless a
		 * drag is active or the pointer is on the header edge.
		 */
		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() != 2)
				return;

			if (shouldIgnore(e))
				return;
			if (!SwingUtilities.isLeftMouseButton(e))
				return;

			if (getHeader().getDraggedRow() == -1 && isResizingRow()
					&& !isResizingHeader() && !e.isConsumed())
				getHeader().sizeRowToFit(getResizingRow(e.getPoint()));
		}

		public void mousePressed(MouseEvent e) {
			if (shouldIgnore(e))
				return;
			// Clear drag and resize state from any earlier gesture before deciding what this press
			// starts.
			getHeader().setDraggedRow(-1);
			getHeader().setResizingRow(-1);
			getHeader().setDraggedDistance(0);

			if (!getHeader().getTable().hasFocus()
					&& getHeader().getTable().isRequestFocusEnabled())
				getHeader().getTable().requestFocus();

			Point p = e.getPoint();

			lastEffectiveMouseY = p.y;
			lastEffectiveMouseX = p.x;
			// A press on the header edge only records the start point; the width change happens in
			// mouseDragged.
			if (isResizingHeader())
				return;

			int row = getResizingRow(p);

			if (canResize(row) && getHeader().getResizingAllowed()
					&& row != -1) {
				getHeader().setResizingRow(row);
				return;
			}

			row = getHeader().rowAtPoint(p);
			if (row != -1) {
				JTable table = getHeader().getTable();
				if (table.getRowSelectionAllowed())
					if (SwingUtilities.isLeftMouseButton(e)
							|| !table.isRowSelected(row)) {
						// Selection models stay in adjusting mode until mouseReleased, so the
						// whole press-drag-release counts as one adjustment.
						setValueIsAdjusting(true);
						table.changeSelection(row, -1, e.isControlDown(),
								e.isShiftDown());
					}
			}

			if (!SwingUtilities.isLeftMouseButton(e)
					&& getHeader().getDraggedRow() == -1 && !isResizingHeader()
					&& !isResizingRow() && !e.isConsumed()
					&& (getHeader().getTable().isPopupMenuEnabled())) {

				Point pt;

				// The popup point is offset by the header's width, or in right-to-left layout by
				// the table's width, before it is passed to showPopup.
				if (header.getComponentOrientation().isLeftToRight())
					pt = new Point(p.x - getHeader().getWidth(), p.y);
				else
					pt = new Point(p.x + header.getTable().getWidth(), p.y);

				getHeader().getTable().showPopup(pt);

			}

			// Reordering starts only on a left press over a row that is not held and only when the
			// table allows row reordering.
			if (SwingUtilities.isLeftMouseButton(e)) {
				row = getReorderRow(p);
				if (getHeader().getReorderingAllowed() && row != -1)
					getHeader().setDraggedRow(row);
			}
		}

		protected boolean canResize(int row) {
			return row != -1 && header.getResizingAllowed();
		}

		public void mouseMoved(MouseEvent e) {
			if (shouldIgnore(e))
				return;
			if (canResize(getResizingRow(e.getPoint()))) {
				setResizingHeader(false);
				setResizingRow(true);
				Cursor c = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
				if (getHeader().getCursor() != c)
					getHeader().setCursor(c);
			} else if (resizingHeader(e.getPoint())) {
				setResizingHeader(true);
				setResizingRow(false);
				Cursor c = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
				if (getHeader().getCursor() != c)
					getHeader().setCursor(c);
			} else {
				setResizingHeader(false);
				setResizingRow(false);
				Cursor c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
				if (getHeader().getCursor() != c)
					getHeader().setCursor(c);
			}
		}

		public void mouseDragged(MouseEvent e) {

			if (shouldIgnore(e))
				return;

			boolean leftToRight = header.getComponentOrientation()
					.isLeftToRight();

			int mouseY = e.getY();
			int mouseX = e.getX();

			if (SwingUtilities.isLeftMouseButton(e)) {
				int dy = mouseY - lastEffectiveMouseY;
				int dx = mouseX - lastEffectiveMouseX;
				int resizingRow = getHeader().getResizingRow();
				int draggedRow = getHeader().getDraggedRow();

				if (isResizingHeader()) {
					if (dx == 0)
						return;

					int hWidth = header.getWidth();

					int newWidth;

					if (leftToRight)
						newWidth = hWidth + dx;
					else newWidth = hWidth - dx;

					JScrollPane srcollPane = getHeader().getTable()
							.getScrollPane();
					int maxWidth = 0;
					// The header may grow to the scroll pane's inner width at most and shrink to 1
					// pixel at least.
					maxWidth = srcollPane.getSize().width
							- srcollPane.getInsets().left
							- srcollPane.getInsets().right;

					if (newWidth < 1)
						newWidth = 1;

					if (newWidth > maxWidth)
						newWidth = maxWidth;

					header.setWidth(newWidth);

					// The width actually applied may differ from the requested one. Example: width
					// 40, dx 10, limit 45 gives 45, so the stored x moves by only 5.
					int delta = header.getWidth() - hWidth;

					if (leftToRight)
						lastEffectiveMouseX = lastEffectiveMouseX + delta;

					lastEffectiveMouseY = mouseY;
					getHeader().resizeAndRepaint();
				} else if (dy == 0) {
					return;
				} else if (resizingRow != -1) {
					JTable table = getHeader().getTable();
					int rHeight = table.getRowHeight(resizingRow);
					int newRowHeight = rHeight + dy;
					// Rows never shrink below 4 pixels. Example: height 16, dy -15 gives 4, so the
					// stored y moves by -12 and the leftover 3 pixels must be regained before the
					// row grows again.
					if (newRowHeight < 4)
						newRowHeight = 4;
					table.setRowHeight(resizingRow, newRowHeight);
					int delta = table.getRowHeight(resizingRow) - rHeight;
					lastEffectiveMouseY = lastEffectiveMouseY + delta;

					lastEffectiveMouseX = mouseX;
				} else if (draggedRow != -1) {
					move(e, dy);

					lastEffectiveMouseY = mouseY;
					lastEffectiveMouseX = mouseX;
				} else {
					lastEffectiveMouseY = mouseY;
					lastEffectiveMouseX = mouseX;
				}
			} else {
				lastEffectiveMouseY = mouseY;
				lastEffectiveMouseX = mouseX;
			}
		}

		public void mouseReleased(MouseEvent e) {
			if (shouldIgnore(e))
				return;

			getHeader().setResizingRow(-1);
			getHeader().setDraggedRow(-1);
			getHeader().setDraggedDistance(0);
			getHeader().repaint();
			JTable table = getHeader().getTable();
			setValueIsAdjusting(false);
			if (table != null)
				table.repaint();
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}

		protected void move(MouseEvent e, int dy) {
			TableRowModel rowModel = getHeader().getRowModel();
			TableView table = getHeader().getTable();
			int lastRow = rowModel.getRowCount() - 1;

			int draggedRow = getHeader().getTable().convertRowIndexToModel(
					getHeader().getDraggedRow());
			draggedRow = getHeader().getDraggedRow();

			// Accumulated offset of the dragged row from its current slot, in pixels.
			int distance = getHeader().getDraggedDistance() + dy;
			int newRow = draggedRow;
			int originalRow = newRow;

			// the following code assures that the row being dragged is
			// scrolled into view

			int r = table.rowAtPoint(new Point(e.getX(), e.getY()));

			if (r != -1) {
				Rectangle headerRect = header.getHeaderRect(r);

				headerRect.width = table.getWidth();
				table.scrollRectToVisible(headerRect);
			}

			boolean drag = true;

			// The row swaps past a neighbour once the offset exceeds half that neighbour's height.
			// It stops at either end and never passes a held row. Example: offset 12 down past a
			// 16-pixel row swaps (12 > 8), leaving an offset of -4 and a new row one lower.
			while (drag) {
				if (distance < 0 && newRow != 0) {
					int heldRow = modelIndexForRow(newRow - 1);
					if (header.isHeld(heldRow)) {
						drag = false;
						continue;
					}

					int rHeight = table.getRowHeight(newRow - 1);
					if (-distance > (rHeight / 2)) {
						table.moveRow(newRow, newRow - 1);
						distance = rHeight + distance;
						newRow = newRow - 1;
					} else
						drag = false;
				} else if (distance > 0 && newRow != lastRow) {
					int heldRow = modelIndexForRow(newRow + 1);
					if (header.isHeld(heldRow)) {
						drag = false;
						continue;
					}

					int rHeight = table.getRowHeight(newRow + 1);
					if (distance > (rHeight / 2)) {
						table.moveRow(newRow, newRow + 1);
						int delta = rHeight - distance;
						distance = -delta;
						newRow = newRow + 1;
					} else
						drag = false;
				} else
					drag = false;
			}

			table.repaint();
			getHeader().repaint();

			// The remaining offset is kept for paint, so the dragged cell follows the pointer
			// between swaps.
			getHeader().setDraggedRow(newRow);
			getHeader().setDraggedDistance(distance);
		}

		protected int getResizingRow(Point p) {
			return getResizingRow(p, header.getTable().rowAtPoint(p));
		}

		/**
		 * Returns the row above the boundary near p, or -1 when p lies in the inner part of the
		 * row. Example: row 5 spans y 100..119 and its inner part spans 103..116; y=101 gives 4
		 * and y=118 gives 5. The top band of row 0 gives -1, so it cannot be resized.
		 */
		protected int getResizingRow(Point p, int row) {
			if (row == -1)
				return -1;
			Rectangle r = header.getHeaderRect(row);
			r.grow(0, -3); // This is hardcoded to match the UI

			if (r.contains(p))
				return -1;

			int midPoint = r.y + r.height / 2;
			int resizingRow = (p.y < midPoint) ? row - 1 : row;
			return resizingRow;
		}

		protected int getReorderRow(Point p) {
			if (header.getTable().isRowsReorderable()) {
				int row = header.getTable().rowAtPoint(p);
				if (row == -1)
					return -1;

				TableView table = header.getTable();
				if (header.isHeld(table.convertRowIndexToModel(row)))
					return -1;
				return row;
			}

			return -1;
		}

		/**
		 * Returns true outside the header's inner rectangle, that is, in the 3-pixel band on the
		 * table-facing side.
		 */
		protected boolean resizingHeader(Point p) {

			Rectangle r = new Rectangle(0, 0, header.getWidth(), header
					.getHeight());

			r.grow(-3, 0);

			if (header.getComponentOrientation().isLeftToRight())
				r.x = 0;
			else
				r.x = 3;
			r.width += 3;
			if (r.contains(p))
				return false;
			return true;
		}

		/**
		 * Applies the flag to the column, table-row and row-model selection models together, so
		 * each sees the same adjusting state.
		 */
		protected void setValueIsAdjusting(boolean flag) {

			TableView table = getHeader().getTable();

			table.getColumnModel().getSelectionModel()
					.setValueIsAdjusting(flag);
			table.getSelectionModel().setValueIsAdjusting(flag);
			table.getRowModel().getSelectionModel().setValueIsAdjusting(flag);
		}
	}
}
