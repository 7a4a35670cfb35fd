package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This is just like a JTableHeader, but with a few additional features. It has
 * the capability of holding one or more columns in place horizontally when
 * scrolling occurs. Otherwise, this component functions exactly like a JTableHeader
 *
 */

public class ColumnHeader extends JTableHeader implements HoldInterface, SwingConstants {

	// for dealing with ColumnHeader stuff
	public static final String RB_KEY = "ColumnHeader.";

	private static final String uiClassID = "ColumnHeaderUI";

	protected boolean heightSet;

	// the explicitly specified height of this column header if heightSet is true
	protected int height;

	// the number of cells, down each column, that we check when automatically sizing
	// columns to fit
	protected int cellsToSizeCount;

	// the last column sized in sizeColumnToFit
	protected int lastColumnSized;

	// a List of Integers that represent model column indices being held
	private List heldColumns;

	private List heldColumnsLeft;

	private List heldColumnsRight;

	protected boolean holdingEnabled;

    public boolean printing;

	/**
	 * Default Constructor
	 */
	public ColumnHeader() {
		super();
	}

	/**
	 * Constructor for creating a ColumnHeader with the specified ColumnModel
	 */
	public ColumnHeader(TableColumnModel cm) {
		super(cm);
	}

	/**
	 * Returns true if the height of this column header is explicity set,
	 * returns false otherwise
	 */
	public boolean isHeightSet() {
		return heightSet;
	}

	/**
	 * Overridden. Calls super's setTable(), then verfies the column sizes to fit.
	 */
	public void setTable(JTable table) {
		super.setTable(table);
		sizeColumnsToFit();
		if (getColumnModel().getSelectionModel() instanceof CellSelectionModel &&
					table instanceof TableView) {
			((CellSelectionModel)getColumnModel().getSelectionModel()).
						setTable((TableView)table);
		}
	}

	/**
	 * Overridden, calls method in super then verifies the column sizes to fit.
	 */
	public void setColumnModel(TableColumnModel columnModel) {
		super.setColumnModel(columnModel);
		sizeColumnsToFit();
	}

	/**
	 * Overridden. Calls the method by the same name passing 'true'.
	 */
	public int columnAtPoint(Point point) {
		return columnAtPoint(point, true);
	}

	/**
	 * It calls the columnAtPoint(Point, boolean) method of TableView.
	 */
	public int columnAtPoint(Point point, boolean sequential) {
		// NOTE: we need to flip the point x value when we are in right to left cases
		Point p = new Point(point);
	    // In right-to-left layout the point is mirrored twice: first against the header's own
	    // width, then against the table width when a table is set. This turns it into the
	    // coordinate that TableView.columnAtPoint works in.
	    if (!getComponentOrientation().isLeftToRight()) {
			p.x = getWidthInRightToLeft() - p.x;
			if (table != null) {
				p.x = table.getWidth() - p.x;
			}
	    }
		// The table is cast to TableView without a check, so calling this while the header belongs
		// to a plain JTable throws ClassCastException.
		return ((TableView)getTable()).columnAtPoint(p, sequential);
	}

	public Rectangle getHeaderRect(int column) {
		Rectangle r = new Rectangle();
		TableColumnModel cm = getColumnModel();
		boolean leftToRight = getComponentOrientation().isLeftToRight();

		// The width is read before the range checks, so an index below zero or at least the column
		// count throws from the column model. The out-of-range branches below are reached only if
		// that lookup succeeds.
		r.width = cm.getColumn(column).getWidth();
		if (column < 0) {
			// NOTE: holding columns not taken into account, as the Separators will
			// draw from the table's rect, which will just _overlay_ this rect
			if (!leftToRight) {
				r.x = getWidthInRightToLeft();
			}
		} else if (column >= cm.getColumnCount()) {
			// NOTE: holding columns not taken into account, as the Separators will
			// draw from the table's rect, which will just _overlay_ this rect
			if (leftToRight) {
				r.x = getWidth();
			}
		} else {
			// the specified column
			for(int i = 0; i < column; i++) {
				r.x += cm.getColumn(i).getWidth();
			}
			if (!leftToRight) {
				// Mirrors the left-to-right offset. For example, with a width of 500, r.x 100 and
				// a column width of 80, the rect starts at 320.
				r.x = (getWidthInRightToLeft() - r.x) -
								cm.getColumn(column).getWidth();
			}
		    r.height = getHeight();
		}
		if (getTable() instanceof TableView) {
			// A leading held column is shifted by the viewport's scroll offset, so its rect stays
			// pinned at the visible left edge.
			if (isHeld(((TableView)getTable()).convertColumnIndexToModel(column), LEADING)) {
				r.x += getViewPosition().x;
			} else if (isHeld(((TableView)getTable()).convertColumnIndexToModel(column), TRAILING)) {
				Rectangle vr = getVisibleRect();
				// w is the distance from this column's start to the table's right edge. Placing it
				// w pixels before the visible right edge keeps trailing held columns pinned while
				// scrolling.
				int w = (getTable().getSize().width) - r.x;
				r.x = vr.x + (vr.width - w);
			}
		}
		return r;
	}

	private int getWidthInRightToLeft() {
		// With auto-resize on, the table decides the width used for mirroring. With auto-resize
		// off, the header's own width is used.
		if ((table != null) &&
	                (table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF)) {
			if (table instanceof TableView) {
				// a TableView reports the width of its cell area
				return ((TableView)table).getCellAreaWidth();
			} else {
				return table.getWidth();
			}
		} else {
			return super.getWidth();
		}
	}

	/**
	 * Returns (0,0) when the header is not inside a JViewport. In that case held columns get no
	 * scroll compensation.
	 */
	public Point getViewPosition() {
		Container p = getParent();
		Point cur = new Point(0,0);
		if (p instanceof JViewport) {
			JViewport vp = (JViewport)p;
			cur = vp.getViewPosition();
		}
		return cur;
	}

	protected TableCellRenderer createDefaultRenderer() {
		return new SortHeaderRenderer();
	}

	/**
	 * Overridden, we need to do a bit of work here to keep the focus border of
	 * the default renderer for header values working
	 */
	public Component prepareRenderer(TableCellRenderer renderer, int column) {
		Object obj = getColumnModel().getColumn(column).getHeaderValue();
		boolean selected = getTable().isColumnSelected(column);
		// The focus border is drawn on a header cell only when its column is current, no row is
		// current (row below zero) and the table owns focus.
		boolean focused = ((((TableView)getTable()).getCurrentColumn() == column) && 
				(((TableView)getTable()).getCurrentRow() < 0) && getTable().isFocusOwner());
		return renderer.getTableCellRendererComponent(getTable(), obj,
								selected, focused, -1, column);
	}

	protected void initializeLocalVars() {
		super.initializeLocalVars();
		setOpaque(false);

		heightSet = false;
		// Sizing samples 25 rows per column by default, which bounds the cost of measuring large
		// tables.
		cellsToSizeCount = 25;
		// A value of -1 means no column has been sized yet, so the first sizeColumnToFit starts
		// from column 0.
		lastColumnSized = -1;

		holdingEnabled = true;
		setAutoscrolls(true);
	}

	public void updateUI() {
		if (getDefaultRenderer() instanceof JComponent) {
			((JComponent)getDefaultRenderer()).updateUI();
		}
		// The UI delegate is registered on demand, so UIManager can resolve the custom ID even if
		// the look and feel does not define it.
		if (!UIManager.getDefaults().containsKey(uiClassID)) {
			UIManager.put(uiClassID, "com.ralnoro.swing.visuals.tableview.BasicColumnHeaderUI");
		}
		setUI((TableHeaderUI)UIManager.getUI(this));
	}

	public String getUIClassID() {
		return uiClassID;
	}

	/**
	 * Sets a specific height for the column header, if it should not be driven
	 * directly by the custom column headers
	 */
	public void setHeight(int ht) {
		// Compares against getHeight(), which returns the layout height until one is set. Passing
		// the current height therefore leaves heightSet false.
		if (getHeight() != ht) {
			height = ht;
			heightSet = true;
		}
	}

	/**
	 * Methos overridden so that an explicit height could be given
	 */
	public int getHeight() {
		if (isHeightSet()) {
			return height;
		} else {
			return super.getHeight();
		}
	}

	/**
	 * Sets the number of cells to be checked down a column when checking the
	 * preferred width of a given column. If count < 0, then all cells will be
	 * checked down each column. This is potentially a very slow option, use with
	 * caution
	 */
	public void setCellsToSizeCount(int count) {
		if (getCellsToSizeCount() != count) {
			int old = getCellsToSizeCount();
			cellsToSizeCount = count;
			firePropertyChange("cellsToSizeCount", old, cellsToSizeCount);
		}
	}

	/**
	 * Returns the number of cells to check down each column for checking the
	 * preferred size of a column.
	 */
	public int getCellsToSizeCount() {
		return cellsToSizeCount;
	}

	/**
	 * This will check only the column specified by lastColumnSized - it will change 
	 * the preferredSize of the column so as to maintain a neat looking table. This
	 * assumes that we have the table's autoresize mode set to off.
	 */
	public void sizeColumnToFit(int lastColumnSized) {
		if (getTable() instanceof TableView) {
			TableView table = (TableView)getTable();
			TableColumn column = getColumnModel().getColumn(lastColumnSized);
			if (table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF &&
						getResizingAllowed() && column.getResizable() &&
						table.getColumnAutoResizeMode() != 0) {
				// Columns are sized lazily. Every column between the last one sized and this one
				// is measured once, and lastColumnSized then advances. Columns at or below that
				// mark are re-measured one at a time.
				if (lastColumnSized > this.lastColumnSized) {
					for(int i = this.lastColumnSized + 1; i <= lastColumnSized; i++) {
						int w = calculatePreferredWidthForColumn(i);
						getColumnModel().getColumn(i).setPreferredWidth(w);
					}
					this.lastColumnSized = lastColumnSized;
				} else {
					int w = calculatePreferredWidthForColumn(lastColumnSized);
					column.setPreferredWidth(w);
					// let the autoresize handle the change in preferred size...
				}
			}
		}
	}

	/**
	 * This will check and readjust ALL columns, and should be called very sparingly.
	 * When checking the cell widths, cellsToSizeCount down each column will be checked.
	 */
	public void sizeColumnsToFit() {
		if (getTable() instanceof TableView) {
			TableView table = (TableView)getTable();
			// Sizing runs only once the TableView is initialized, auto-resize is off, resizing is
			// allowed and the column auto-resize mode is not 0.
			if (table == null || (!table.tableInitialized) ||
					(table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF) ||
					(!getResizingAllowed()) || 
					(table.getColumnAutoResizeMode() == 0)) { 
				return;
			}

			int columnCount = table.getColumnCount();
			int[] colInds = new int[columnCount];
			for(int i = 0; i < columnCount; i++) {
				colInds[i] = i;
			}
			int[] widths = calculatePreferredWidthForColumns(colInds);
			for (int col = 0; col < columnCount && col < widths.length; col++) {
				TableColumn tc = getColumnModel().getColumn(col);
				if (tc.getResizable()) {
					tc.setPreferredWidth(widths[col]);
				}
			}
			// Every column now has a measured width, so later sizeColumnToFit calls re-measure
			// only the requested column.
			lastColumnSized = columnCount - 1;
		}
	}

	/**
	 * Returns the preferred widths for the view columns in colsToSize.
	 */
	public int[] calculatePreferredWidthForColumns(int[] colsToSize) {
		if (colsToSize == null || colsToSize.length <= 0) {
			return new int[0];
		}
		JTable table = getTable();
		if (table == null) {
			return new int[0];
		}

		// The return value is discarded.
		table.getColumnCount();

		int columnMargin = getColumnModel().getColumnMargin();
		int w = 0;
		int rowCount = -1;
		if (cellsToSizeCount < 0) {
			rowCount = table.getRowCount();
		} else {
			rowCount = Math.min(table.getRowCount(), cellsToSizeCount);
		}
		int[] maxes = new int[colsToSize.length];
		int[] headerWidths = new int[colsToSize.length];
		TableCellRenderer tcr = null;
		// The extra pass at r == rowCount measures the header renderer after the sampled body
		// rows. This pass still runs when rowCount is 0.
		for (int r = 0; r <= rowCount; r++) {
			for (int i = 0; i < colsToSize.length; i++) {
				if ((r == rowCount)) { // make sure that the header is long enough!
					TableColumn column = getColumnModel().getColumn(colsToSize[i]);
					tcr = column.getHeaderRenderer();
					if (tcr == null) {
						tcr = getDefaultRenderer();
					}
					headerWidths[i] = tcr.getTableCellRendererComponent(table,
										column.getHeaderValue(), false, 
										false, -1, colsToSize[i]).getPreferredSize().width;
				} else {
					tcr = table.getCellRenderer(r, colsToSize[i]);
					w = table.prepareRenderer(tcr, r, colsToSize[i]).getPreferredSize().width;
					if (w > maxes[i]) {
						maxes[i] = w;
					}
				}
			}
		}
		for (int i = 0; i < colsToSize.length; i++) {
			// The column margin is added to the widest cell but not to the header. For example, a
			// cell of 60, margin 1 and header 70 gives 70.
			maxes[i] = Math.max(headerWidths[i], maxes[i] + columnMargin);
		}
		return maxes;
	}

	/**
	 * Returns the PREFERRED width of the nth column
	 */
	public int calculatePreferredWidthForColumn(int col) {
		int[] prefWidths = calculatePreferredWidthForColumns(new int[]{col});
		return prefWidths[0];
	}

	////////////////////////////////////////////////////////////////////////////////
	// CODE DEALING WITH THE HOLDING FEATURES
	

	/**
	 * A helper function, checks the orientation value passed in and all tyhat. Returnes
	 * true only if the orientation passed in is one of LEADING, TRAILING, LEFT or RIGHT.
	 */
	private boolean checkOrientation(int o) {
		if (o != SwingConstants.LEFT &&
				o != SwingConstants.LEADING &&
				o != SwingConstants.TRAILING &&
				o != SwingConstants.RIGHT) {
			return false;
		}
		return true;
	}

	/**
	 * A helper function, simply converts a given orientation to either LEFT or RIGHT,
	 * whichever one it resembles (if not already w/ either of these constants)
	 */
	private int convertOrientation(int o) {
		if (getComponentOrientation().isLeftToRight()) {
			if (o == LEADING) {
				return LEFT;
			} else if (o == TRAILING) {
				return RIGHT;
			} else {
				return o;
			}
		} else { // not orientatoin isLeftToRight
			if (o == LEADING) {
				return RIGHT;
			} else if (o == TRAILING) {
				return LEFT;
			} else {
				return o;
			}
		}
	}

	public void hold(int columnInd) {
		hold(columnInd, LEADING);
	}

	/**
	 * Holds only the column identified by the given columnInd.
	 * Holding the column means that its location on the screen is unaffected by any
	 * scrolling of the contents of the JScrollPane, assuming that this ColumnHeader is
	 * wrapped in an appropriately configured ColumnHeaderLayout.
	 */
	public void hold(int columnInd, int orientation) {
		// columnInd is given w.r.t. the model index
		if (!checkOrientation(orientation)) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalHoldOrientation.txt"));
		}
		if (!isHoldingAllowed(orientation)) {
			return;
		}
		Integer colInd = new Integer(columnInd);
		List heldColumns = getHeldIndices();
		if (!heldColumns.contains(colInd)) {
			boolean leftToRight = getComponentOrientation().isLeftToRight();
			// LEFT or RIGHT is mapped to leading or trailing according to the component
			// orientation. LEADING and TRAILING are used as given.
			boolean leading = (leftToRight && (orientation == LEFT || orientation == LEADING)) ||
									(!leftToRight && (orientation == RIGHT || orientation == LEADING));

			int targetIndex = 0;
			int neworientation = convertOrientation(orientation);
			if (leading) {
				// The index is read before the add, so the new column lands just after the columns
				// already held on that side.
				targetIndex = heldColumnsLeft.size();
				heldColumnsLeft.add(colInd);
			} else {
				targetIndex = heldColumnsRight.size();
				heldColumnsRight.add(colInd);
			}
			// move the column to the end of the held block on its side
			if (leading) {
				getTable().moveColumn(getTable().convertColumnIndexToView(colInd.intValue()),
										targetIndex);
			} else {
				int ccount = getTable().getColumnCount();
				// Trailing held columns fill in from the last view position backwards. The first
				// one held goes to ccount-1, the next to ccount-2, and so on.
				getTable().moveColumn(getTable().convertColumnIndexToView(colInd.intValue()), ccount - 1 - targetIndex);
			}
		}
	}

	/**
	 * Releases only the column identified by the given columnInd.
	 * Holding the column means that its location on the screen is unaffected by any
	 * scrolling of the contents of the JScrollPane, assuming that this ColumnHeader is
	 * wrapped in an appropriately configured ColumnHeaderLayout.
	 */
	public void release(int columnInd) {
		// columnInd is given w.r.t. the model index
		if (!isHoldingEnabled()) {
			return;
		}
		Integer colInd = new Integer(columnInd);
		List heldColumns = getHeldIndices(LEFT);
		if (heldColumns.contains(colInd)) {
			// remove it from the leading list
			heldColumnsLeft.remove(colInd);
		} else if (getHeldIndices(RIGHT).contains(colInd)) {
			heldColumnsRight.remove(colInd);
		} else {
			return;
		}

		List leftHeldColumns = getHeldIndices(LEFT);
		List rightHeldColumns = getHeldIndices(RIGHT);
		// we have to dtermine how many columns are to our left...
		int offset = 0;
		int heldColCount = leftHeldColumns.size();

		for (int i = 0; i < heldColCount; i++) {
			if (((Integer)leftHeldColumns.get(i)).intValue() > columnInd) {
				offset++;
			}
		}
		heldColCount = rightHeldColumns.size();
		for (int i = 0; i < heldColCount; i++) {
			if (((Integer)rightHeldColumns.get(i)).intValue() < columnInd) {
				offset--;
			}
		}

		int colCount = getTable().getColumnCount();
		int modelColCount = getTable().getModel().getColumnCount();

		int targetIndex = Math.min(columnInd + offset, colCount - 1);
		// When the table shows fewer columns than the model has, the target is pulled back by the
		// earlier view columns whose model index is greater, so the column is not placed too far
		// right.
		if (colCount != modelColCount) {
			// go from the target backwards to see how many columns before
			// this one have a model index greater than this one's, those
			// are the ones that are removed from the table but still present in the
			// ColumnModel
			offset = modelColCount - colCount;
			int mOff = 0;
			for (int i = 1; i <= offset; i++) {
				if ((targetIndex - i + 1) >= 0 &&
						getTable().getColumnModel().getColumn(targetIndex - i + 1).getModelIndex() > columnInd) {
					mOff++;
				}
			}
			targetIndex = Math.max(targetIndex - mOff, 0);
		}
		int viewInd = getTable().convertColumnIndexToView(columnInd);
		if (viewInd != -1) {
			getTable().moveColumn(viewInd, targetIndex);
		}
	}

	/**
	 * Releases all columns held
	 */
	public void releaseAll() {
		if (!isHoldingEnabled()) {
			return;
		}
		List heldInds = getHeldIndices();
		// Goes from the last entry down because release changes the held lists. getHeldIndices
		// also returns a shared list that is rebuilt on every call.
		for(int i = heldInds.size() - 1; i >= 0; i--) {
			release(((Integer)heldInds.get(i)).intValue());
		}
	}
	
	/**
	 * Returns a List of Integer objects representing the columns held
	 */
	public List getHeldIndices() {
		if (heldColumnsLeft == null) {
			heldColumnsLeft = new ArrayList();
		}
		if (heldColumnsRight == null) {
			heldColumnsRight = new ArrayList();
		}
		// The same List instance is cleared and refilled on every call. A caller holding an
		// earlier result will see its contents change.
		if (heldColumns == null) {
			heldColumns = new ArrayList();
		} else {
			heldColumns.clear();
		}
		heldColumns.addAll(heldColumnsLeft);
		heldColumns.addAll(heldColumnsRight);
		return heldColumns;
	}

	/**
	 * Returns a List of Integer objects representing the columns held
	 */
	public List getHeldIndices(int orientation) {
		if (!checkOrientation(orientation)) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalHoldOrientation.txt"));
		}
		// LEADING and LEFT select the leading list, TRAILING and RIGHT the trailing one. The returned
		// lists are the live internal ones, so changes made by the caller alter the hold state.
		if (orientation == LEFT || orientation == LEADING) {
			if (heldColumnsLeft == null) {
				heldColumnsLeft = new ArrayList();
			}
			return heldColumnsLeft;
		} else {
			if (heldColumnsRight == null) {
				heldColumnsRight = new ArrayList();
			}
			return heldColumnsRight;
		}
	}

	/**
	 * Returnes true if the column identified by @param modelColumn is being held,
	 * returns false if not,
	 */
	public boolean isHeld(int modelColumn) {
		if (getHeldIndices().contains(new Integer(modelColumn))) {
			return true;
		}
		return false;
	}

	/**
	 * Returnes true if the column identified by @param modelColumn is being held,
	 * returns false if not,
	 */
	public boolean isHeld(int modelColumn, int orientation) {
		if (getHeldIndices(orientation).contains(new Integer(modelColumn))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if holding is enabled, false if not
	 */
	public boolean isHoldingEnabled() {
		return holdingEnabled;
	}

	public void setHoldingEnabled(boolean hold) {
		if (holdingEnabled != hold) {
			holdingEnabled = hold;
			// The old value is the inverse of the new one, because the field was changed only when
			// it differed.
			firePropertyChange("holdingEnabled", holdingEnabled ?
														Boolean.FALSE : Boolean.TRUE,
														holdingEnabled ? 
													Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns true if holding is enabled and the orientation is a valid hold orientation
	 */
	public boolean isHoldingAllowed(int orientation) {
		return (isHoldingEnabled() && (
					(orientation == LEFT) ||
					(orientation == LEADING) ||
					(orientation == TRAILING) ||
					(orientation == RIGHT)));
	}

	public void paintComponent(Graphics g) {
        // paintComponent clips to the visible rect, while printComponent skips the clip so
        // off-screen columns are printed too.
        printing = false;
		verifyClipRect(g, getLeadingHeldWidth(), getTrailingHeldWidth());
		super.paintComponent(g);
	}

	public void printComponent(Graphics g) {
        printing = true;
		super.paintComponent(g);
	}

	private void verifyClipRect(Graphics g, int lead, int trail) {
		Rectangle bounds = getVisibleRect();
		Rectangle clip = g.getClipBounds();
		g.setClip(bounds);
	}

	public int getLeadingHeldWidth() {
		int lt = 0;
		int heldCount = getHeldIndices(LEADING).size();
		for(int i = 0; i < heldCount; i++) {
			// Assumes leading held columns occupy view positions 0..n-1, which is where hold()
			// moves them.
			lt += getColumnModel().getColumn(i).getWidth();
		}
		return lt;
	}

	public int getTrailingHeldWidth() {
		int tw = 0;
		int heldCount = getHeldIndices(TRAILING).size();
		if (heldCount == 0) {
			return 0;
		}
		int ccount = getTable().getColumnCount();
		// Assumes trailing held columns occupy the last n view positions, which is where hold()
		// puts them.
		for(int i = ccount - heldCount; i < ccount; i++) {
			tw += getColumnModel().getColumn(i).getWidth();
		}
		return tw;
	}
}
