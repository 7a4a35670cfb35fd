package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.TableException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;

/**
 * This component represents the header on the left side of a TableView.
 * The row header typically displays the row number.
 * The row header will be rendered by a TableCellRenderer for each row in
 * a table.
 * <p>
 * Do not use a RowHeader without a TableView.
 */
public class RowHeader extends JComponent implements TableRowModelListener,
        HoldInterface, SwingConstants {
    /**
     * Resource bundle key
     */
    public static final String RB_KEY = "RowHeader."; //$NON-NLS-1$

    /**
     * @see #getUIClassID
     */
    private static final String uiClassID = "RowHeaderUI"; //$NON-NLS-1$


    /**
     * Parent Table.
     */
    protected TableView table;

    /**
     * Where data events go.
     */
    protected TableRowModel rowModel;

    /**
     * Can the user drag rows to reorder them?
     */
    protected boolean reorderingAllowed;

    /**
     * Can the user resize rows?
     */
    protected boolean resizingAllowed;

    /**
     * If someone is resizing a row, which one?
     */
    protected transient int resizingRow;
    /**
     * If someone is dragging a row, which one?
     */
    protected transient int draggedRow;
    /**
     * If someone is dragging the current draggedRow, how far?
     */
    protected transient int draggedDistance;

    /**
     * Has the header width been set explicitly?
     */
    protected boolean widthSet;

    /**
     * The explicitly set header width.
     */
    protected int width;

    /**
     * Number of columns examined when calculating the preferred height
     * of a row. A negative value means all columns are examined.
     */
    protected int cellsToSizeCount;

    /**
     * Allow the user to hold rows to top or bottom of table?
     */
    protected boolean holdingEnabled;

    /**
     * Number of rows that have been sized.
     */
    protected int numRowsSized;

    /**
     * A list of held row indices (TableModel indices)
     * For convenience, heldRows is a list representing rows held
     * at top and bottom.  The data is duplicated from heldRowsTop
     * and heldRowsBottom.
     */
    protected List heldRows;

    /**
     * A list of held row indices (TableModel indices)
     * These are rows held to the top of the table.  These indices
     * correspond to the row index in the model, not in the view,
     * so they do not update when one of the held rows is moved.
     */
    protected List heldRowsTop;

    /**
     * A list of held row indices (TableModel indices)
     * These are rows held to the bottom of the table.  These indices
     * correspond to the row index in the model, not in the view,
     * so they do not update when one of the held rows is moved.
     */
    protected List heldRowsBottom;

    protected BitSet rowsSized;

    private TableCellRenderer defaultRenderer;

    // True while the component is painted through printComponent.
    public boolean printing;

    public RowHeader() {
        this(null);
    }

    public RowHeader(TableRowModel tm) {
        if (tm == null) {
            tm = createDefaultRowModel();
        }
        setRowModel(tm);
        initializeLocalVars();
        // The UI class is registered before updateUI so UIManager.getUI can find the delegate for
        // this component.
        UIManager.put(uiClassID, "com.ralnoro.swing.visuals.tableview.BasicRowHeaderUI"); //$NON-NLS-1$
        updateUI();
    }

    public void setTable(TableView table) {
        if (this.table != table) {
            TableView old = this.table;
            this.table = table;
            // A new table has different rows, so the sized flags are rebuilt before sizing all
            // rows again.
            refreshRowsSized();
            sizeRowsToFit(true, true);
            firePropertyChange("table", old, table); //$NON-NLS-1$
        }
    }

    private void refreshRowsSized() {
        numRowsSized = 0;  // Reset the sizing count
        if (table != null) {
            // Rebuilding the bitmap drops all sized flags, which is why numRowsSized is reset to
            // zero with it.
            rowsSized = new BitSet(table.getRowCount());
        }
    }

    public TableView getTable() {
        return table;
    }

    /**
     * Sets whether the user can drag table rows to reorder them.
     */
    public void setReorderingAllowed(boolean reorderingAllowed) {
        if (this.reorderingAllowed != reorderingAllowed) {
            boolean old = this.reorderingAllowed;
            this.reorderingAllowed = reorderingAllowed;
            firePropertyChange("reorderingAllowed", old, reorderingAllowed); //$NON-NLS-1$
        }
    }

    /**
     * Returns true if the user is allowed to rearrange table rows
     * by dragging their headers, false otherwise.  The default is true.
     *
     * @see #setReorderingAllowed
     */
    public boolean getReorderingAllowed() {
        return reorderingAllowed;
    }

    /**
     * Sets whether the user can resize the rows in this table.
     */
    public void setResizingAllowed(boolean resizingAllowed) {
        if (this.resizingAllowed != resizingAllowed) {
            boolean old = this.resizingAllowed;
            this.resizingAllowed = resizingAllowed;
            firePropertyChange("resizingAllowed", old, resizingAllowed); //$NON-NLS-1$
        }
    }

    /**
     * Returns true if the rows of the table may be resized,
     * false otherwise.  The default is true.
     *
     * @see #setResizingAllowed
     */
    public boolean getResizingAllowed() {
        return resizingAllowed;
    }

    /**
     * Returns the index of the row that is currently being dragged.
     *
     * @return Index of row being dragged or -1 for none
     */
    public int getDraggedRow() {
        return draggedRow;
    }

    /**
     * Returns the distance the draggedRow has been moved.
     *
     * @return Distance the dragged row has been moved from where it originated.
     */
    public int getDraggedDistance() {
        return draggedDistance;
    }

    /**
     * Returns the row currently being resized, or -1 for no row being resized.
     *
     * @return Index of row being resized or -1 if no row being resized
     */
    public int getResizingRow() {
        return resizingRow;
    }

    /**
     * Sets the renderer used to draw the header cells and resizes the rows.
     *
     * @see #getDefaultRenderer()
     */
    public void setDefaultRenderer(TableCellRenderer defaultRenderer) {
        if (this.defaultRenderer != defaultRenderer) {
            TableCellRenderer old = this.defaultRenderer;
            this.defaultRenderer = defaultRenderer;
            sizeRowsToFit(true, true);
            firePropertyChange("defaultRenderer", old, this.defaultRenderer); //$NON-NLS-1$
        }
    }

    /**
     * Returns the renderer used to draw the header cells.
     */
    public TableCellRenderer getDefaultRenderer() {
        return defaultRenderer;
    }


    //
    // Sizing
    //

    /**
     * Prepare the given renderer to be drawn for the given row using
     * the row's selection and focus state.
     */
    public Component prepareRenderer(TableCellRenderer renderer, int row) {
        Object value = getValueAt(row);

        boolean isSelected = getTable().isRowSelected(row);
        // The header cell has focus only when its row is current, no column is current and the
        // table owns the focus.
        boolean hasFocus = getTable().getCurrentRow() == row
                && getTable().getCurrentColumn() < 0 && getTable().isFocusOwner();
        return renderer.getTableCellRendererComponent(getTable(), value, isSelected, hasFocus, row, -1);
    }

    /**
     * Returns the row at the given point.
     */
    public int rowAtPoint(Point p) {
        return rowAtPoint(p, true);
    }

    /**
     * Returns the row at the given point, passing the flag on to the table.
     */
    public int rowAtPoint(Point p, boolean flag) {
        return getTable().rowAtPoint(p, flag);
    }


    public Rectangle getHeaderRect(int row) {
        Rectangle ret = new Rectangle();
        TableRowModel cm = getRowModel();

        getTable().convertRowIndexToModel(row);

        // The height comes from column 0 of the table; a negative row leaves the rectangle at the
        // origin with zero width.
        Rectangle rowRectangle = table.getCellRect(row, 0, true);
        ret.height = rowRectangle.height;

        if (row < 0) {
        } else if (row >= cm.getRowCount()) {
            // A row past the end gets a rectangle starting at the header's bottom edge with zero
            // width.
            ret.y = getHeight();  // the end...almost.
        } else {
            ret.y = rowRectangle.y;
            ret.width = getWidth();
        }
        return ret;
    }


    //
    // Value -- reimplementation
    //

    /**
     * Returns the label shown for the given row: "*" for the uncommitted
     * row, the model's row label if available, otherwise the row number.
     */
    public Object getValueAt(int row) {
        // While an uncommitted row is present it shows "*", and rows after it show a number one
        // lower, so the numbering skips the uncommitted row.
        if (getTable().getModel() instanceof InsertRowInterface) {
            InsertRowInterface irm = (InsertRowInterface) getTable().getModel();
            if (irm.isUncommittedRowPresent()) {
                int modelRow = getTable().convertRowIndexToModel(row);
                if (modelRow == irm.getUncommittedRowNumber()) {
                    return "*"; //$NON-NLS-1$
                } else if (modelRow >= irm.getUncommittedRowNumber()) {
                    row--;
                }
            }
        }

        Object ret = null;
        if (getTable().getModel() instanceof StaticRowLabelInterface) {
            try {
                StaticRowLabelInterface srm = (StaticRowLabelInterface) getTable().getModel();
                if (srm.isRowLabelsSupported()) {
                    ret = srm.getRowLabel(getTable().convertRowIndexToModel(row));
                }

            } catch (TableException e) {
                // Do nothing.
                // This is thrown if a static row label is not available
            }
        }
        // Row numbers are one-based model indices, so they follow the model order rather than the
        // view order.
        if (ret == null) {
            ret = new Integer(getTable().convertRowIndexToModel(row) + 1);
        }
        return ret;
    }

    //
    // ToolTips
    //

    public String getToolTipText(MouseEvent e) {
        String ret = null;
        Point p = e.getPoint();

        // Locate the renderer under the event location
        int row;

        if ((row = rowAtPoint(p)) != -1) {
            TableCellRenderer renderer = getDefaultRenderer();
            Component component = renderer.getTableCellRendererComponent(
                    getTable(), getValueAt(row), false, false, row, -1);

            // Now have to see if the component is a JComponent before
            // getting the tip
            if (component instanceof JComponent) {
                // Convert the event to the renderer's coordinate system
                Rectangle cellRect = getHeaderRect(row);
                // The event point is moved into the cell's own coordinates before the renderer is
                // asked for its tooltip.
                p.translate(-cellRect.x, -cellRect.y);
                MouseEvent newEvent = new MouseEvent(component, e.getID(),
                        e.getWhen(), e.getModifiers(),
                        p.x, p.y,
                        e.getClickCount(), e.isPopupTrigger());

                ret = ((JComponent) component).getToolTipText(newEvent);
            }
        }

        // No tip from the renderer get our own tip
        if (ret == null) {
            // Falls back to this component's own tooltip when no renderer tooltip is found.
            ret = getToolTipText();
        }

        return ret;
    }

    //
    // Painting
    //

    public RowHeaderUI getUI() {
        return (BasicRowHeaderUI) ui;
    }

    public void setUI(RowHeaderUI ui) {
        if (this.ui != ui) {
            super.setUI(ui);
            repaint();
        }
    }

    /** @see #updateUI */
    public void updateUI() {
        if (getDefaultRenderer() instanceof JComponent) {
            ((JComponent) getDefaultRenderer()).updateUI();
        }
        setUI((RowHeaderUI) UIManager.getUI(this));
        resizeAndRepaint();
        invalidate();
    }

    /**
     * Gets the UIDefaults key used to look up the name of the
     * <code>RowHeaderUI</code> class that defines the row header's
     * look and feel.
     *
     * @see JComponent#getUIClassID
     */
    public String getUIClassID() {
        return uiClassID;
    }


    //
    // Row model
    //

    /**
     * Sets the row model and registers with it for listener notifications.
     */
    public void setRowModel(TableRowModel newRowModel) {
        TableRowModel oldModel = rowModel;
        if (newRowModel != oldModel) {
            if (oldModel != null) {
                oldModel.removeRowModelListener(this);
            }
            this.rowModel = newRowModel;
            if (rowModel != null) {
                rowModel.addRowModelListener(this);
            }
            firePropertyChange("rowModel", oldModel, rowModel); //$NON-NLS-1$
            // Changing the model invalidates earlier sizing, so the flags are rebuilt before
            // sizing runs again.
            refreshRowsSized();
            sizeRowsToFit(true, true);
            resizeAndRepaint();
        }
    }


    /**
     * Returns the row model of this row header.
     */
    public TableRowModel getRowModel() {
        return rowModel;
    }


    //
    // Default Factories
    //

    protected TableRowModel createDefaultRowModel() {
        if (getTable() != null) {
            return new DefaultTableRowModel(getTable());
        }
        return null;
    }

    protected TableCellRenderer createDefaultRenderer() {
        return new DefaultRowHeaderRenderer();
    }


    //
    // Implementation for viewports
    //

    /**
     * Returns the view position of the parent viewport, or (0, 0) if
     * the parent is not a viewport.
     */
    public Point getViewPosition() {
        Container cc = getParent();
        Point viewPosition = new Point(0, 0);
        if (cc instanceof JViewport) {
            JViewport jv = (JViewport) cc;
            viewPosition = jv.getViewPosition();
        }

        return viewPosition;
    }

    //
    // Initialization
    //

    protected void initializeLocalVars() {
        setOpaque(false);
        table = null;

        reorderingAllowed = true;
        resizingAllowed = true;
        draggedRow = -1;
        draggedDistance = 0;
        resizingRow = -1;

        widthSet = false;
        cellsToSizeCount = 1;
        holdingEnabled = true;

        ToolTipManager.sharedInstance().registerComponent(this);
        // The renderer is set after the flags above because setDefaultRenderer triggers a row
        // sizing that reads them; no table is attached yet at this point, so that sizing returns
        // -1 at once.
        setDefaultRenderer(createDefaultRenderer());

        setAutoscrolls(true);
        rowsSized = new BitSet();
    }

    /**
     * Calls the <code>revalidate</code> and <code>repaint</code> methods.
     */
    public void resizeAndRepaint() {
        revalidate();
        repaint();
    }

    //
    // Row Reordering
    //


    /**
     * Set the draggedRow.
     */
    public void setDraggedRow(int draggedRow) {
        if (this.draggedRow != draggedRow) {
            int old = this.draggedRow;
            this.draggedRow = draggedRow;
            firePropertyChange("draggedRow", old, this.draggedRow); //$NON-NLS-1$
        }
    }

    /**
     * Set the draggedDistance.
     */
    public void setDraggedDistance(int draggedDistance) {
        if (this.draggedDistance != draggedDistance) {
            int old = this.draggedDistance;
            this.draggedDistance = draggedDistance;
            firePropertyChange("draggedDistance", old, this.draggedDistance); //$NON-NLS-1$
        }
    }

    //
    // Row Resizing
    //
    /**
     * Set the resizingRow.
     */
    public void setResizingRow(int resizingRow) {
        if (this.resizingRow != resizingRow) {
            int old = this.resizingRow;
            this.resizingRow = resizingRow;
            firePropertyChange("resizingRow", old, this.resizingRow); //$NON-NLS-1$
        }
    }

    /**
     * Returns true if the width has been set explicitly.
     *
     * @see #setWidth
     */
    public boolean isWidthSet() {
        return widthSet;
    }

    /**
     * Sets the width of this header and marks it as explicitly set,
     * so that getWidth returns it.
     */
    public void setWidth(int w) {
        // The comparison uses getWidth, so before a width is set the component's laid-out width is
        // compared.
        int old = getWidth();
        if (old != w) {
            width = w;
            widthSet = true;
            firePropertyChange("width", old, width); //$NON-NLS-1$
        }
    }

    /**
     * Returns the explicitly set width, or the component's width if none was set.
     */
    public int getWidth() {
        // Once set, the explicit width takes precedence over the width from layout.
        if (isWidthSet()) {
            return width;
        } else {
            return super.getWidth();
        }
    }

    /**
     * Set the number of columns used to calculate the row heights.
     * Smaller values give faster sizing.
     */
    public void setCellsToSizeCount(int n) {
        if (getCellsToSizeCount() != n) {
            int old = getCellsToSizeCount();
            cellsToSizeCount = n;
            firePropertyChange("cellsToSizeCount", old, cellsToSizeCount); //$NON-NLS-1$
        }
    }

    /**
     * Gets the number of columns used to calculate the row heights.
     * <p>
     * Defaults to 1.  Values less than zero mean all columns are used.
     *
     * @see #setCellsToSizeCount
     */
    public int getCellsToSizeCount() {
        return cellsToSizeCount;
    }

    /**
     * Calculate preferred height for a single row.
     *
     * @return int preferred height for passed-in row, or -1 if there is no table.
     */
    public int calculatePreferredHeightForRow(int row) {
        int newHeight = -1;

        JTable table = getTable();
        if (table != null) {
            int rowMargin = table.getRowMargin();
            int maxHeight = 0;
            int colsToSize = 0;
            // A negative count measures every column; otherwise no more than the table's column
            // count is measured. Example: 1 with 5 columns measures only column 0.
            if (cellsToSizeCount < 0) {
                colsToSize = table.getColumnCount();
            } else {
                colsToSize = Math.min(table.getColumnCount(), cellsToSizeCount);
            }
            for (int c = 0; c < colsToSize; c++) {
                TableCellRenderer renderer = table.getCellRenderer(row, c);
                Component comp = table.prepareRenderer(renderer, row, c);
                int currentHeight = comp.getPreferredSize().height;
                if (currentHeight > maxHeight) {
                    maxHeight = currentHeight;
                }
            }

            Component comp = getDefaultRenderer().getTableCellRendererComponent(
                    table,
                    getValueAt(row),
                    false,    // isSelected
                    false,    // hasFocus
                    row,      // row
                    -1);      // column
            // The height is the larger of the header renderer's own height and the tallest
            // measured cell plus the row margin. Example: header 18, tallest cell 16, margin 1
            // gives 18.
            int size1 = (int) comp.getPreferredSize().height;
            int size2 = maxHeight + rowMargin;
            newHeight = Math.max(size1, size2);
        }
        return newHeight;
    }

    //
    // Tricks
    //

    /**
     * Sizes the given row to its preferred height.
     */
    public void sizeRowToFit(int row) {
        sizeRowsToFit(row, row, true);
    }

    /**
     * Cover method to set the table row heights to their preferred sizes.
     *
     * @param startRow Starting row
     * @param endRow Ending (inclusive) row
     * @param forceAll If true, every row in the range is sized, otherwise
     * only the rows that have not been sized yet.
     * @return endRow when forcing all rows, otherwise the last row to have its
     * height set, or -1 if no row was resized
     */
    public int sizeRowsToFit(int startRow, int endRow, boolean forceAll) {
        TableView table = getTable();
        if (table == null) {
            return -1;
        }
        if (getResizingAllowed()) {
            int row = startRow;
            // Forcing re-sizes every row in the range even if already sized, and returns endRow
            // whether or not any height was set.
            if (forceAll) {
                while (row <= endRow) {
                    int height = calculatePreferredHeightForRow(row);
                    if (height > -1) {
                        table.setRowHeight(row, height);
                        if (!rowsSized.get(row)) {
                            numRowsSized++;
                        }
                        rowsSized.set(row);
                    }
                    row++;
                }
                return endRow;
            }
            // else not forcing all rows to size
            int lastRowSized = -1;
            for (row = startRow; row <= endRow; row++) {
                if (!rowsSized.get(row)) {
                    int height = calculatePreferredHeightForRow(row);
                    if (height > -1) {
                        table.setRowHeight(row, height);
                        rowsSized.set(row);
                        numRowsSized++;
                        lastRowSized = row;
                    }
                }
            }
            return lastRowSized;
        }
        return -1;
    }

    /**
     * Cover method to set the table row heights to their preferred size,
     * depending on the row resize mode of the table.
     * <p>
     * @param fromStart If true then only the visible rows are sized, else
     * the rows are sized starting from the first row.
     * @param forceAll If true, every row in the range is sized, otherwise
     * only the rows that have not been sized yet.
     * <p>
     * @return int last row to have its height set or -1 if no row was resized
     */
    public int sizeRowsToFit(boolean fromStart, boolean forceAll) {
        TableView table = getTable();
        if (table == null || !table.tableInitialized) {
            return -1;
        }

        // Row auto-resize mode 0 turns sizing off; mode 5 sizes row 0 and
        // applies its height to the whole table.
        if (getResizingAllowed() && table.getRowAutoResizeMode() != 0) {
            int numRows = 0;
            // In mode 5 only row 0 is measured, so once one row has been sized there is nothing
            // more to do.
            if ((table.getRowAutoResizeMode() == 5)
                    && (numRowsSized == 1)) {
                return -1;
            } else {
                numRows = table.getRowCount();
                // When every row has been sized no work remains; this relies on numRowsSized being
                // reset whenever rowsSized is rebuilt.
                if (numRowsSized == numRows) {
                    // There is nothing left to resize
                    return -1;
                }
            }
            int startRow = 0;
            int endRow = 0;
            if (fromStart) {
                if (table.getRowAutoResizeMode() == 5) {
                    startRow = endRow = 0;
                } else {
                    endRow = table.getLastVisibleRow();
                }
                // The first visible row overrides the start chosen above, so in mode 5 startRow
                // may be greater than endRow (0), and the check below then returns -1.
                startRow = table.getFirstVisibleRow();

            } else {
                if (table.getRowAutoResizeMode() == 5) {
                    endRow = 0;
                } else {
                    endRow = numRows - 1;
                }
            }
            // If no rows have been painted yet then use top row as default
            if (startRow == -1) {
                startRow = 0;
            }
            if (startRow > endRow) {
                // No rows in view yet
                return -1;
            }

            int lastRowResized = -1;
            int height = 0;
            int resizeRow = startRow;
            while (resizeRow <= endRow) {
                if (forceAll) {
                    height = calculatePreferredHeightForRow(resizeRow);
                    if (height > -1) {
                        lastRowResized = resizeRow;
                        // In mode 5, row 0's height becomes the height of every row in the table
                        // instead of only row 0's.
                        if (resizeRow == 0 && table.getRowAutoResizeMode() == 5) {
                            table.setRowHeight(height);
                        } else {
                            table.setRowHeight(resizeRow, height);
                        }
                        // If we have a valid row resize then increment the
                        // resize count as we go along for future reference
                        if (!rowsSized.get(resizeRow)) {
                            numRowsSized++;
                        }
                        rowsSized.set(resizeRow);
                    }
                } else {
                    if (!rowsSized.get(resizeRow)) {
                        height = calculatePreferredHeightForRow(resizeRow);
                        if (height > -1) {
                            lastRowResized = resizeRow;
                            if (resizeRow == 0 && table.getRowAutoResizeMode() == 5) {
                                table.setRowHeight(height);
                            } else {
                                table.setRowHeight(resizeRow, height);
                            }
                            rowsSized.set(resizeRow);
                            numRowsSized++;
                        }
                    }
                }
                resizeRow++;
            }

            return lastRowResized;
        } else {
            // Do nothing as either resizing is not allowed or is turned off
            return -1;
        }
    }


    //
    //  Holding support.
    //

    /**
     * Is this a valid orientation?
     * Valid orientations are SwingConstants.TOP and SwingConstants.BOTTOM.
     *
     * @return boolean true if orientation is valid, false if not.
     */
    private boolean checkOrientation(int orientation) {
        if ((orientation == SwingConstants.TOP) || (orientation == SwingConstants.BOTTOM)) {
            return true;
        }
        return false;
    }

    /**
     * Hold the specified row to the top of the table.
     *
     * @param row model-row that will be held at top
     */
    public void hold(int row) {
        hold(row, SwingConstants.TOP);
    }

    /**
     * Hold the specified row in the given orientation.
     *
     * @param row model-row that will be held
     * @param orientation SwingConstants.TOP or SwingConstants.BOTTOM
     */
    public void hold(int row, int orientation) {

        if (!checkOrientation(orientation)) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalHoldOrientation.txt")); //$NON-NLS-1$
        }

        if (!isHoldingAllowed(orientation)) {
            return;
        }
        Integer index = new Integer(row);
        // A row already held at either end is ignored, so a row is never held twice.
        if (getHeldIndices().contains(index)) {
            return;
        }

        int numAbove = 0;
        if (orientation == SwingConstants.TOP) {
            // Rows already held at the top stay above the new one,
            // so their count is the target position.
            numAbove = heldRowsTop.size();
            heldRowsTop.add(index);
            int indexInView = getTable().convertRowIndexToView(index.intValue());
            getTable().moveRow(indexInView, numAbove);
        } else {
            // Rows already held at the bottom stay below the new one,
            // so the target is counted from the last row.
            numAbove = heldRowsBottom.size();
            heldRowsBottom.add(index);
            int numRows = getTable().getRowCount();
            int indexInView = getTable().convertRowIndexToView(index.intValue());
            getTable().moveRow(indexInView, numRows - 1 - numAbove);
        }
    }

    /**
     * Release the specified row so that it goes back to where it was prior to being
     * held. The position of the rows in view space may not be the same.
     *
     * @param row model-row that will no longer be held in place
     */
    public void release(int row) {

        if (!isHoldingEnabled()) {
            return;
        }

        Integer index = new Integer(row);

        if (getHeldIndices(SwingConstants.TOP).contains(index)) {
            heldRowsTop.remove(index);
        } else if (getHeldIndices(SwingConstants.BOTTOM).contains(index)) {
            heldRowsBottom.remove(index);
        } else {
            return;
        }

        List rowsHeld = getHeldIndices(SwingConstants.TOP);
        List rowsHeldBottom = getHeldIndices(SwingConstants.BOTTOM);

        // The target view row starts at the model index, then counts one more for each top-held
        // row with a higher index, since those now sit above it, and one less for each bottom-held
        // row with a lower index, since those have left the rows above it.
        int move = 0;
        int i = 0;
        int size = rowsHeld.size();
        Integer partner;

        for (i = 0; i < size; i++) {
            partner = (Integer) rowsHeld.get(i);
            if (partner.intValue() > row) {
                move++;
            }
        }

        size = rowsHeldBottom.size();
        for (i = 0; i < size; i++) {
            partner = (Integer) rowsHeldBottom.get(i);
            if (partner.intValue() < row) {
                move--;
            }
        }

        int rowInView = getTable().convertRowIndexToView(index.intValue());
        // A row with no view position is removed from the held lists but not moved.
        if (rowInView != -1) {
            getTable().moveRow(rowInView, row + move);
        }
    }

    /**
     * Release all rows that are currently being held.
     */
    public void releaseAll() {

        if (!isHoldingEnabled()) {
            return;
        }

        List rows = getHeldIndices();
        // Releasing from the end backwards; release clears and refills the shared list that
        // getHeldIndices returns, so the loop index stays valid only because each released row
        // comes off its end.
        for (int i = rows.size() - 1; i >= 0; i--) {
            release((Integer) rows.get(i));
        }
    }

    /**
     * Get a list of the model-indices (Integer objects) currently being held in
     * place. This is the list of release-able rows.
     * This includes all rows being held at both the top and
     * bottom of the table.
     *
     * @return A List of Integer objects representing rows currently being held.
     */
    public List getHeldIndices() {
        // The returned list is reused and rebuilt on each call, so a caller's earlier reference
        // changes when this is called again.
        if (heldRowsTop == null) {
            heldRowsTop = new ArrayList();
        }
        if (heldRowsBottom == null) {
            heldRowsBottom = new ArrayList();
        }
        if (heldRows == null) {
            heldRows = new ArrayList();
        } else {
            heldRows.clear();
        }
        heldRows.addAll(heldRowsTop);
        heldRows.addAll(heldRowsBottom);
        return heldRows;
    }

    /**
     * Get a list of the model-indices (Integer objects) currently being held in
     * place in the given orientation.
     *
     * @return A List of Integer objects representing rows currently being held.
     */
    public List getHeldIndices(int orientation) {

        if (!checkOrientation(orientation)) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalHoldOrientation.txt")); //$NON-NLS-1$
        }
        if (orientation == SwingConstants.TOP) {
            if (heldRowsTop == null) {
                heldRowsTop = new ArrayList();
            }
            return heldRowsTop;
        } else {
            if (heldRowsBottom == null) {
                heldRowsBottom = new ArrayList();
            }
            return heldRowsBottom;
        }
    }

    /**
     * Determine whether a specified row is currently being held at top or bottom of the table.
     */
    public boolean isHeld(int row) {
        if (getHeldIndices().contains(new Integer(row))) {
            return true;
        }
        return false;
    }

    /**
     * Determine whether a specified row is currently being held in the specified
     * orientation.
     */
    public boolean isHeld(int row, int orientation) {
        if (getHeldIndices(orientation).contains(new Integer(row))) {
            return true;
        }
        return false;
    }


    /**
     * Determines whether holding is allowed.
     */
    public boolean isHoldingEnabled() {
        return holdingEnabled;
    }

    /**
     * Sets whether holding is allowed.  holding is allowed by default
     * (set to true)
     */
    public void setHoldingEnabled(boolean holdingEnabled) {
        if (this.holdingEnabled != holdingEnabled) {
            this.holdingEnabled = holdingEnabled;
            // The old value is simply the opposite of the new one, since the check above only lets
            // this run when the value changes.
            firePropertyChange("holdingEnabled", //$NON-NLS-1$
                    this.holdingEnabled ? Boolean.FALSE : Boolean.TRUE,
                    this.holdingEnabled ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
     * Is holding allowed? Holding is allowed if holding is enabled and the
     * the orientation is supported.
     *
     * @return true if holding is enabled, and the orientation is supported,
     * false if not allowed.
     */
    public boolean isHoldingAllowed(int orientation) {
        // This repeats the orientation check so that a disabled header or an invalid orientation
        // both return false without throwing.
        if (isHoldingEnabled() && ((orientation == SwingConstants.TOP) || (orientation == SwingConstants.BOTTOM))) {
            return true;
        }
        return false;
    }

    //
    // Implement TableRowModelListener methods
    //


    /**
     * Invoked when a row is moved
     */
    public void rowMoved(TableRowModelEvent e) {
        int from = e.getFromIndex();
        int to = e.getToIndex();

        // A from or to of -1 means the move is unknown, so every sized flag is dropped and all
        // rows must be sized again; moves with an index at or past the bitmap's size change no
        // flags.
        if (from == -1 || to == -1) {
            // If from and or to are unknown then reset the bitmap - all rows
            // have to be resized from scratch.
            refreshRowsSized();
        } else if (from < rowsSized.size() && to < rowsSized.size()) {
            // Move bit#from to index #to, shifting the intermediate bits
            // to fill the open slot.
            if (from < to) {
                // Moving down: the bits between from and to shift up by one and the saved bit
                // lands at to. Example: from=1, to=3 turns flags a,b,c,d into a,c,d,b.
                boolean oldSized = rowsSized.get(from);
                for (int i = from; i < to; i++) {
                    rowsSized.set(i, rowsSized.get(i + 1));
                }
                rowsSized.set(to, oldSized);
            } else {
                // Moving up: the bits between to and from shift down by one and the saved bit
                // lands at to. Example: from=3, to=1 turns flags a,b,c,d into a,d,b,c.
                boolean oldSized = rowsSized.get(from);
                for (int i = from; i >= to + 1; i--) {
                    rowsSized.set(i, rowsSized.get(i - 1));
                }
                rowsSized.set(to, oldSized);
            }
        }
        repaint();
    }

    /**
     * Called when the row margin changes; resizes the rows that have
     * not been sized yet and repaints.
     */
    public void rowMarginChanged(ChangeEvent e) {
        sizeRowsToFit(true, false);
        resizeAndRepaint();
    }

    /**
     * Row selection changes need no handling here.
     */
    public void rowSelectionChanged(ListSelectionEvent e) {
    }


    //
    //  Respond to some table changes
    //

    /**
     * Adjusts the held rows and the sized-row flags after rows were inserted.
     */
    protected void tableRowsInserted(TableModelEvent e) {
        int startRow = e.getFirstRow();
        int endRow = e.getLastRow();
        int insertedRows = endRow - startRow + 1;
        int numRows = getTable().getRowCount();

        List rowsHeldTop = getHeldIndices(SwingConstants.TOP);
        List rowsHeldBottom = getHeldIndices(SwingConstants.BOTTOM);
        int sizeTop = rowsHeldTop.size();
        int sizeBottom = rowsHeldBottom.size();

        // Shift the held model indices past the inserted rows
        for (int i = 0; i < sizeTop; i++) {
            Integer partner = (Integer) rowsHeldTop.get(i);
            if (partner.intValue() >= startRow) {
                rowsHeldTop.set(i, new Integer(partner.intValue() + insertedRows));
            }
        }
        for (int i = 0; i < sizeBottom; i++) {
            Integer partner = (Integer) rowsHeldBottom.get(i);
            if (partner.intValue() >= startRow) {
                rowsHeldBottom.set(i, new Integer(partner.intValue() + insertedRows));
            }
        }

        // Put the held rows back at the top and bottom of the view
        for (int i = 0; i < sizeTop; i++) {
            Integer partner = (Integer) rowsHeldTop.get(i);
            int rowInView = getTable().convertRowIndexToView(partner.intValue());
            if (rowInView != i) {
                getRowModel().moveRow(rowInView, i);
            }
        }
        for (int i = 0; i < sizeBottom; i++) {
            Integer partner = (Integer) rowsHeldBottom.get(i);
            int rowInView = getTable().convertRowIndexToView(partner.intValue());
            // Bottom-held rows fill the view upward from the last row, in the order they were
            // held.
            int toRow = numRows - 1 - i;
            if (rowInView != toRow) {
                getRowModel().moveRow(rowInView, toRow);
            }
        }

        // Shift the sized flags and mark the inserted rows as not sized
        for (int i = numRows - insertedRows; i >= startRow; i--) {
            rowsSized.set(i + insertedRows, rowsSized.get(i));
        }
        // Inserted rows have not been measured yet, so they are marked as unsized.
        for (int i = startRow; i <= endRow; i++) {
            rowsSized.set(i, false);
        }
    }

    /**
     * Adjusts the held rows and the sized-row flags after rows were deleted.
     */
    protected void tableRowsDeleted(TableModelEvent e) {
        int startRow = e.getFirstRow();
        int endRow = e.getLastRow();
        int deletedRows = endRow - startRow + 1;

        List rowsHeldTop = getHeldIndices(SwingConstants.TOP);
        List rowsHeldBottom = getHeldIndices(SwingConstants.BOTTOM);

        // Deleted rows are no longer held
        for (int i = 0; i < deletedRows; i++) {
            Integer indexObj = new Integer(startRow + i);
            if (rowsHeldTop.contains(indexObj)) {
                rowsHeldTop.remove(indexObj);
            } else if (rowsHeldBottom.contains(indexObj)) {
                rowsHeldBottom.remove(indexObj);
            }
        }

        int sizeTop = rowsHeldTop.size();
        int sizeBottom = rowsHeldBottom.size();

        for (int i = 0; i < sizeTop; i++) {
            Integer partner = (Integer) rowsHeldTop.get(i);
            // Remaining held model indices at or above endRow move down by the number of rows
            // deleted.
            if (partner.intValue() >= endRow) {
                rowsHeldTop.set(i, new Integer(partner.intValue() - deletedRows));
            }
        }
        for (int i = 0; i < sizeBottom; i++) {
            Integer partner = (Integer) rowsHeldBottom.get(i);
            if (partner.intValue() >= endRow) {
                rowsHeldBottom.set(i, new Integer(partner.intValue() - deletedRows));
            }
        }
        // Only the deleted range takes the flags of the rows after it; flags beyond that range are
        // not shifted.
        for (int i = startRow; i <= endRow; i++) {
            rowsSized.set(i, rowsSized.get(i + deletedRows));
        }
    }

    /**
     * Paints the header with a clip that accounts for the held rows.
     */
    public void paintComponent(Graphics g) {
        // Plain painting clips to the visible area and the held-row heights; printComponent skips
        // that clip so the whole header prints.
        printing = false;
        verifyClipRect(g, getTopHeldHeight(), getBottomHeldHeight());
        super.paintComponent(g);
    }

    public void printComponent(Graphics g) {
        printing = true;
        super.paintComponent(g);
    }

    private void verifyClipRect(Graphics g, int topHeldHeight, int bottomHeldHeight) {
        // First verify the clipRect is correct
        if ((topHeldHeight > 0) || (bottomHeldHeight > 0)) {
            Rectangle clipRect = g.getClipBounds();
            // With rows held at both ends the clip becomes the visible rectangle, no larger than
            // the component.
            if ((topHeldHeight > 0) && (bottomHeldHeight > 0)) {
                Rectangle rect = getVisibleRect();
                rect.width = Math.min(getWidth(), rect.width);
                rect.height = Math.min(getHeight(), rect.height);
                clipRect = rect;
            } else if (topHeldHeight > 0) {
                Point pt = getTable().getViewPosition();
                // make pt represent top left of the panel
                Rectangle rect =
                        new Rectangle(pt.x, pt.y, clipRect.width, topHeldHeight);

                int newTop = pt.y;
                // With only top-held rows the clip starts at the view position and reaches down
                // past the held band to cover the original clip's bottom.
                int newBottom = Math.max((pt.y +
                        topHeldHeight + clipRect.height), (clipRect.y + clipRect.height));
                clipRect.y = rect.y;
                clipRect.height = newBottom - newTop;
                clipRect.width = rect.width;
            } else if (bottomHeldHeight > 0) {
                Rectangle rect = getVisibleRect();
                rect.width = Math.min(getWidth() + 1, rect.width);
                clipRect = rect;
            }
            g.setClip(clipRect);
        } else {
            Rectangle visibleRect = getVisibleRect();
            g.getClipBounds();
            g.setClip(visibleRect);
        }
    }

    /**
     * Gets the sum of the heights of all the held rows at the TOP of the table.
     */
    public int getTopHeldHeight() {
        int size = getHeldIndices(SwingConstants.TOP).size();
        int height = 0;
        for (int i = 0; i < size; i++) {
            // The top-held rows fill the first view rows, so the heights of view rows 0 to size-1
            // are summed.
            height += getTable().getRowHeight(i);
        }
        return height;
    }

    /**
     * Gets the sum of the heights of all the held rows at the BOTTOM of the table.
     */
    public int getBottomHeldHeight() {
        int size = getHeldIndices(SwingConstants.BOTTOM).size();
        if (size == 0) {
            return 0;
        }
        int height = 0;
        int numRows = getTable().getRowCount();
        // The bottom-held rows fill the last view rows. Example: with 10 rows and 2 held, rows 8
        // and 9 are summed.
        for (int i = numRows - size; i < numRows; i++) {
            height += getTable().getRowHeight(i);
        }
        return height;
    }
}
