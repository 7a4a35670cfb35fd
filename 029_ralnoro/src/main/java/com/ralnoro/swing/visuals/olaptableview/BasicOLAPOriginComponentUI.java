/*
 * Swing UI delegate for the corner component where an OLAP table's column header and row header
 * meet. It paints that corner and sends non-left mouse presses on it to the table's popup menu.
 * installUI stores the component, adds a CellRendererPane to it and registers one handler as both
 * mouse and motion listener; uninstallUI undoes these steps. paint builds cumulative level
 * boundaries from the two headers and stamps renderer components through the shared pane. It draws
 * either one cell over the whole corner, when neither axis has any header text, or one label band
 * per column level plus one cell per row level along the bottom band.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.table.TableCellRenderer;

@SASScope("ALL")
public class BasicOLAPOriginComponentUI extends com.ralnoro.swing.visuals.tableview.BasicOriginComponentUI {

	/**
	 * The component being drawn; set by installUI and cleared by uninstallUI, so the handler and
	 * paint code only work while the UI is installed.
	 */
	protected OLAPOriginComponent OLAPOriginComponent;
	/**
	 * One renderer pane reused for every cell; each renderer component is added to it before it is
	 * painted.
	 */
	protected CellRendererPane rendererPane;
	protected MouseInputListener mouseInputListener;

	@SASScope
	class MouseInputHandler implements MouseInputListener {

		/**
		 * The event itself is not examined; input is dropped whenever either the table or this
		 * corner is disabled.
		 */
		private boolean shouldIgnore(MouseEvent e) {
			return !OLAPOriginComponent.getTable().isEnabled() || !OLAPOriginComponent.isEnabled();
		}

		public void mouseClicked(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
			if (shouldIgnore(e)) {
				return;
			}

			// A press on the corner first moves keyboard focus to the table, if the table allows
			// focus requests.
			if (!OLAPOriginComponent.getTable().hasFocus() && OLAPOriginComponent.getTable().isRequestFocusEnabled()) {
				OLAPOriginComponent.getTable().requestFocus();
			}

			Point p = e.getPoint();
			// Any button other than the left one counts as a right click, so middle presses also
			// open the popup.
			boolean rightClick = SwingUtilities.isLeftMouseButton(e) ? false : true;
			if (rightClick && !e.isConsumed()) {
				if (OLAPOriginComponent.getTable().isPopupMenuEnabled()) {
					Point p1;
					// The popup point is shifted by this component's size. For example, left to
					// right, a press at (10,5) on a 100x40 corner gives (-90,-35); right to left,
					// the x shift is plus the table width instead.
					if (OLAPOriginComponent.getComponentOrientation().isLeftToRight()) {
						p1 = new Point(p.x - OLAPOriginComponent.getWidth(), p.y - OLAPOriginComponent.getHeight());
					} else {
						p1 = new Point(p.x + OLAPOriginComponent.getTable().getWidth(), p.y - OLAPOriginComponent.getHeight());
					}
					OLAPOriginComponent.getTable().showPopup(p1);
				}
			}
		}

		public void mouseMoved(MouseEvent e) {
			if (shouldIgnore(e)) {
				return;
			}
		}

		public void mouseDragged(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
			if (shouldIgnore(e)) {
				return;
			}
		}

		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}

		private void validateCursor(MouseEvent e) {
			int resizeIndex = -1;
			if ((resizeIndex = getResizingColumnLevel(e.getPoint())) != -1) {
				Cursor resizeCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
				if (OLAPOriginComponent.getCursor() != resizeCursor) {
					OLAPOriginComponent.setCursor(resizeCursor);
				}
			}
		}

		private int getResizingColumnLevel(Point p) {
			return getResizingColumnLevel(p, OLAPOriginComponent.getColumnHeader().levelAtPoint(p));
		}

		private int getResizingColumnLevel(Point p, int level) {
			if (level == -1) {
				return -1;
			}
			OLAPOriginComponent.getColumnHeader().getLevelHeight(level);
			return -1;
		}

		/**
		 * Sets the adjusting flag on the row and column selection models together, so both see the
		 * same state.
		 */
		private void setValueIsAdjusting(boolean flag) {
			TableView table = OLAPOriginComponent.getTable();
			table.getSelectionModel().setValueIsAdjusting(flag);
			table.getColumnModel().getSelectionModel().setValueIsAdjusting(flag);
		}
	}

	protected MouseInputListener createMouseInputListener() {
		return new MouseInputHandler();
	}

	public static ComponentUI createUI(JComponent c) {
		return new BasicOLAPOriginComponentUI();
	}

	/**
	 * The renderer pane is added to the component before listeners are installed.
	 */
	public void installUI(JComponent c) {
		OLAPOriginComponent = (OLAPOriginComponent) c;
		rendererPane = new CellRendererPane();
		OLAPOriginComponent.add(rendererPane);

		installListeners();
	}

	protected void installDefaults() {
	}

	protected void installListeners() {
		mouseInputListener = createMouseInputListener();

		OLAPOriginComponent.addMouseListener(mouseInputListener);
		OLAPOriginComponent.addMouseMotionListener(mouseInputListener);
	}

	protected void installKeyboardActions() {
	}

	public void uninstallUI(JComponent c) {
		// Listeners are removed before the component field is cleared, because uninstallListeners
		// reads that field.
		uninstallListeners();

		OLAPOriginComponent.remove(rendererPane);
		rendererPane = null;
		OLAPOriginComponent = null;
	}

	protected void uninstallDefaults() {
	}

	protected void uninstallListeners() {
		OLAPOriginComponent.removeMouseListener(mouseInputListener);
		OLAPOriginComponent.removeMouseMotionListener(mouseInputListener);

		mouseInputListener = null;
	}

	protected void uninstallKeyboardActions() {
	}

	public void paint(Graphics g, JComponent c) {
		Rectangle clip = g.getClipBounds();

		// Every corner cell is painted on each call.
		paintCells(g);
	}

	private void paintColumnLabelCell(Graphics g, Rectangle cellRect, int levelIndex) {
		Component component = OLAPOriginComponent.getColumnHeaderRendererComponent(levelIndex);

		rendererPane.add(component);
		// The final true asks the pane to validate the renderer component before painting it into
		// cellRect.
		rendererPane.paintComponent(g, component, OLAPOriginComponent, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
	}

	private void paintRowLabelCell(Graphics g, Rectangle cellRect, int levelIndex) {
		Component component = OLAPOriginComponent.getRowHeaderRendererComponent(levelIndex);

		rendererPane.add(component);
		rendererPane.paintComponent(g, component, OLAPOriginComponent, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
	}

	private void paintCells(Graphics g) {
		OLAPColumnHeader columnHeader = OLAPOriginComponent.getColumnHeader();
		OLAPRowHeader rowHeader = OLAPOriginComponent.getRowHeader();
		int columnLevelCount = columnHeader.getMaxLevelCount();
		int rowLevelCount = rowHeader.getMaxLevelCount();
		boolean noColumnLabels = false;
		boolean noRowLabels = false;
		// A flag becomes true only when the axis returns a header array whose entries are all null
		// or empty; an empty array also counts. If there is no axis or no array, the flag stays
		// false. An OLAPException stops the checks and keeps the flags as set so far.
		try {
			if (columnHeader.getAxis() != null && columnHeader.getAxis().getAxisHeaders() != null) {
				noColumnLabels = true;
				String[] axisHeaders = columnHeader.getAxis().getAxisHeaders();
				for (int i = 0; i < axisHeaders.length; i++) {
					if ((axisHeaders[i] != null) && (axisHeaders[i].length() != 0)) {
						noColumnLabels = false;
						break;
					}
				}
			}

			if (rowHeader.getAxis() != null && rowHeader.getAxis().getAxisHeaders() != null) {
				noRowLabels = true;
				String[] axisHeaders = rowHeader.getAxis().getAxisHeaders();
				for (int i = 0; i < axisHeaders.length; i++) {
					if (axisHeaders[i] != null && axisHeaders[i].length() != 0) {
						noRowLabels = false;
						break;
					}
				}
			}
		} catch (OLAPException ex) {

		}
		// There are level count plus one boundaries. For example, row level widths 50 and 30 give
		// {0,50,80} left to right, or {200,150,120} right to left on a 200-wide corner.
		int[] xCoord = new int[rowLevelCount + 1];
		int[] yCoord = new int[columnLevelCount + 1];
		boolean ltr = OLAPOriginComponent.getComponentOrientation().isLeftToRight();

		if (ltr) {
			for (int i = 0; i <= rowLevelCount; i++) {
				if (i == 0) {
					xCoord[i] = 0;
				} else {
					xCoord[i] = xCoord[i - 1] + rowHeader.getLevelWidth(i - 1);
				}
			}
		} else {
			for (int i = 0; i <= rowLevelCount; i++) {
				if (i == 0) {
					xCoord[i] = OLAPOriginComponent.getWidth();
				} else {
					xCoord[i] = xCoord[i - 1] - rowHeader.getLevelWidth(i - 1);
				}
			}
		}

		// Column level heights 20 and 25 give yCoord {0,20,45}.
		for (int i = 0; i <= columnLevelCount; i++) {
			if (i == 0) {
				yCoord[i] = 0;
			} else {
				yCoord[i] = yCoord[i - 1] + columnHeader.getLevelHeight(i - 1);
			}
		}
		// Remove the axis label height and possibly truncate the label associated with the lowest level.
		int lastLevelHeight = yCoord[columnLevelCount] - yCoord[columnLevelCount - 1];
		// This needs at least one column level. With the heights above and rowAxisLabelsHeight 15,
		// lastLevelHeight is 25 and yCoord becomes {0,20,30}.
		yCoord[columnLevelCount] -= OLAPOriginComponent.rowAxisLabelsHeight;

		Rectangle cellRect = new Rectangle();

		// One cell at the origin, sized to the full row header width and column header height, is
		// drawn with a null value and row and column -1. If there is no row label renderer, the
		// column header's default renderer is used.
		if (noColumnLabels && noRowLabels) {
			cellRect.width = OLAPOriginComponent.getRowHeader().getWidth();
			cellRect.height = OLAPOriginComponent.getColumnHeader().getHeight();
			// Its OK to pass in null,-1,-1 for properties
			TableCellRenderer renderer = OLAPOriginComponent.getRowLabelRenderer();
			if (renderer == null) {
				renderer = OLAPOriginComponent.getColumnHeader().getDefaultRenderer();
			}
			Component component = renderer.getTableCellRendererComponent(OLAPOriginComponent.getTable(), null, false, false, -1, -1);
			rendererPane.add(component);
			rendererPane.paintComponent(g, component, OLAPOriginComponent, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
		} else {
			cellRect.width = OLAPOriginComponent.getRowHeader().getWidth();
			// Each column level is a band the full row header width; in the example these are y 0
			// to 20 and 20 to 30.
			for (int row = 0; row < columnLevelCount; row++) {
				cellRect.y = yCoord[row];
				cellRect.height = yCoord[row + 1] - yCoord[row];
				paintColumnLabelCell(g, cellRect, row);
			}
			// Blank out the height of the axis labels row
			cellRect.y += cellRect.height;
			// In the example y moves to 30 and the height becomes 25 minus 10, which is 15, the
			// axis label height.
			cellRect.height = lastLevelHeight - cellRect.height;
			// Right to left, the boundaries decrease, so the next boundary is the left edge: with
			// {200,150,120} the first cell is at x 150 with width 50.
			for (int column = 0; column < rowLevelCount; column++) {
				if (ltr) {
					cellRect.x = xCoord[column];
					cellRect.width = xCoord[column + 1] - xCoord[column];
				} else {
					cellRect.x = xCoord[column + 1];
					cellRect.width = xCoord[column] - xCoord[column + 1];
				}
				paintRowLabelCell(g, cellRect, column);
			}
		}
	}
}
