package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.table.MoveColumnInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Based on <code>BasicTableHeaderUI</code>.
 * 
 */
public class BasicColumnHeaderUI extends BasicTableHeaderUI {
    /**
     * True if header should be in resize mode.
     */
    protected boolean resizingHeader;
    /**
     * True if a column is being resized.
     */
    protected boolean resizingColumn;
    
    /**
     * Used to translate model indexes to view indexes based on drag
     * and drop
     * @param columnIndex the index to convert
     * @return an <pre><b>int</b></pre> that is the view index of the <pre>columnIndex<pre> passed in.
     */
    protected int viewIndexForColumn(int columnIndex) {
        return getHeader().getTable().convertColumnIndexToView(columnIndex);
    }
    /**
     * Used to translate view indexes to model indexes based on drag
     * and drop
     * @param columnIndex the index to convert
     * @return an <pre><b>int</b></pre> that is the model index of the <pre>columnIndex<pre> passed in.
     */
    protected int modelIndexForColumn(int columnIndex) {
        return getHeader().getTable().convertColumnIndexToModel(columnIndex);
    }
    /**
     * Sets the value for <pre>resizingHeader</pre>.
     * @param b the new value.
     */
    public void setResizingHeader(boolean b) {
        resizingHeader = b;
    }
    /**
     * Returns true if header is in resizing mode.
     */
    public boolean isResizingHeader() {
        return resizingHeader;
    }
    /**
     * Sets the value for <pre>resizingColumn</pre>.
     * @param b the new value.
     */
    public void setResizingColumn(boolean b) {
        resizingColumn = b;
    }
    /**
     * Returns the value for <pre>resizingColumn</pre>.
     * @return the current value.
     */
    public boolean isResizingColumn() {
        return resizingColumn;
    }
    /**
     * Returns the header for this UI.
     * @return the <code>ColumnHeader</code> associated with this UI.
     */
    protected ColumnHeader getHeader() {
        return (ColumnHeader) header;
    }
    /**
     * Creates the UI for the <code>JComponent</code> <code>c</code>.
     * @param c the component to create a UI delegate for.
     */
    public static ComponentUI createUI(JComponent c) {
        return new BasicColumnHeaderUI();
    }

    /**
     * Creates the mouse input listener.
     *
     * @return the mouse input listener
     */
    protected MouseInputListener createMouseInputListener() {
        return new MouseInputHandler();
    }
    /**
     * Returns the header height.
     *
     * @return the header height
     */
    protected int getHeaderHeight() {
        if (getHeader().isHeightSet()) {
            return header.getHeight();
        } else {
            int height = 0;
            boolean isColumnRendererSet = false;
            TableColumnModel columnModel = header.getColumnModel();

            for (int column = 0; column < columnModel.getColumnCount(); column++) {
                TableColumn aColumn = columnModel.getColumn(column);

                // Configuring the header renderer to calculate its preferred size is expensive.
                // Optimise this by assuming the default renderer always has the same height.
                if ((aColumn.getHeaderRenderer() != null) || !isColumnRendererSet) {
                    // Every column with its own renderer is measured. Columns using the default
                    // renderer are measured only until one reports a height above 0, after which
                    // later default-renderer columns are skipped.
                    Component comp = getHeaderRenderer(column);
                    
                    int rendererHeight = comp.getPreferredSize().height;
                    height = Math.max(height, rendererHeight);
    
                    if (aColumn.getHeaderRenderer() == null && rendererHeight > 0) {
                        isColumnRendererSet = true;
                    }
                }
            }
            
            return height;
        }
    }
    /**
     * Returns a dimension with the width of <pre>width</pre>
     * and <code>getHeaderHeight()</code> for the height.
     * @param width the width to use in calculating the size.
     * @return the created size.
     */
    protected Dimension createHeaderSize(long width) {
        header.getColumnModel();
        // The widths are summed as a long so that many large maximum widths cannot overflow. The
        // result is capped to an int here.
        if (width > Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        }
        return new Dimension((int)width, getHeaderHeight());
    }
    /**
     * @see javax.swing.plaf.basic.BasicTableHeaderUI#getMinimumSize
     * @param c the component to get the minimum size.
     * @return a <code>Dimension</code> representing the smallest size.
     */
    public Dimension getMinimumSize(JComponent c) {
        long width = 0;
        Enumeration enumeration = header.getColumnModel().getColumns();
        while (enumeration.hasMoreElements()) {
            TableColumn aColumn = (TableColumn) enumeration.nextElement();
            width = width + aColumn.getMinWidth();
        }
        return createHeaderSize(width);
    }
    /**
     * @see javax.swing.plaf.basic.BasicTableHeaderUI#getPreferredSize
     * @param c the component to get the preferred size.
     * @return a <code>Dimension</code> representing the preferred size.
     */
    public Dimension getPreferredSize(JComponent c) {
        long width = 0;
        Enumeration enumeration = header.getColumnModel().getColumns();
        while (enumeration.hasMoreElements()) {
            TableColumn aColumn = (TableColumn) enumeration.nextElement();
            width = width + aColumn.getPreferredWidth();
        }
        return createHeaderSize(width);
    }
    /**
     * @see javax.swing.plaf.basic.BasicTableHeaderUI#getMaximumSize
     * @param c the component to get the maximum size.
     * @return a <code>Dimension</code> representing the largest size.
     */
    public Dimension getMaximumSize(JComponent c) {
        long width = 0;
        Enumeration enumeration = header.getColumnModel().getColumns();
        while (enumeration.hasMoreElements()) {
            TableColumn aColumn = (TableColumn) enumeration.nextElement();
            // TableColumn maximum widths default to Integer.MAX_VALUE, so this sum routinely goes
            // past int range before it is capped.
            width = width + aColumn.getMaxWidth();
        }
        return createHeaderSize(width);
    }

    /**
     * Paints the header.
     *
     * @param g the graphics context to use for painting
     * @param c the component where painting will occur
     */
    public void paint(Graphics g, JComponent c) {
        if (header.getColumnModel() == null || 
            header.getColumnModel().getColumnCount() <= 0) {
            
            return;
        }

        Rectangle clip = g.getClipBounds();  

        boolean ltr = header.getComponentOrientation().isLeftToRight();
        getHeader().getLeadingHeldWidth();
        getHeader().getTrailingHeldWidth();
        // The held column counts are used as view positions: leading held columns take indexes 0
        // to skipLeadingCount - 1, and trailing ones take the last skipTrailingCount indexes.
        int skipLeadingCount = ((HoldInterface)header).getHeldIndices(SwingConstants.LEFT).size();
        int skipTrailingCount = ((HoldInterface)header).getHeldIndices(SwingConstants.RIGHT).size();
        int columnCount = header.getColumnModel().getColumnCount();
        
        Point leading = new Point(clip.x, 0);
        Point trailing = new Point(clip.x + clip.width - 1, clip.y);
        boolean canPan = !getHeader().printing;
        // The scrolling range is clamped so that it never includes the held columns, which are
        // painted separately below.
        int leadingUnfrozenCol = Math.max(getHeader().columnAtPoint(ltr ? leading : trailing, canPan), skipLeadingCount);
        int trailingUnfrozenCol = Math.min(getHeader().columnAtPoint(ltr ? trailing: leading, canPan), columnCount - 1 - skipTrailingCount);
        int frozenColBegin;
        int frozenColEnd;
        
        // columnAtPoint returns -1 when the point lies outside every column. In that case the
        // range falls back to the first or last column.
        if (leadingUnfrozenCol == -1) {
            leadingUnfrozenCol = 0;
        }
        if (trailingUnfrozenCol == -1) {
            trailingUnfrozenCol = columnCount - 1;
        }

        // The range can be empty when the held columns fill the visible area.
        if (leadingUnfrozenCol <= trailingUnfrozenCol) {
            paintCells(g, leadingUnfrozenCol, trailingUnfrozenCol);
        }
        
        // Trailing held columns are painted after the scrolling ones, so they are drawn on top of
        // them.
        if (skipTrailingCount > 0) {
            Rectangle vr = header.getVisibleRect();
            int tableHeaderWidth = Math.min(vr.width, ((TableView)getHeader().getTable())
                                                      .getCellAreaWidth());
            if (getHeader().printing) {
                // When printing, the offset aligns the trailing held columns with the right edge
                // of the visible table area. The same offset is reversed afterwards so that later
                // painting is unaffected.
                g.translate(clip.x + clip.width - vr.x - tableHeaderWidth, 0);
            }
            frozenColBegin = columnCount - skipTrailingCount;
            frozenColEnd = columnCount - 1;
            paintCells(g, frozenColBegin, frozenColEnd);
            if (getHeader().printing) {
                g.translate(-(clip.x + clip.width - vr.x - tableHeaderWidth), 0);
            }
        } 
       
        // Leading held columns are painted after the trailing ones and the scrolling ones, so they
        // are drawn on top of both.
        if (skipLeadingCount > 0) {
            Rectangle vr = header.getVisibleRect();
            if (getHeader().printing) {
                g.translate(clip.x - vr.x, 0);
            }
            frozenColBegin = 0;
            frozenColEnd = skipLeadingCount - 1;
            paintCells(g, frozenColBegin, frozenColEnd);
            if (getHeader().printing) {
                g.translate(-(clip.x - vr.x), 0);
            }
        }
        
        TableColumn draggedColumn = header.getDraggedColumn();

        // The dragged column is painted last, offset by the drag distance. paintCells skipped its
        // home slot, so it is drawn only once, above everything else.
        if (draggedColumn != null) {
            int draggedColumnIndex = header.getTable().convertColumnIndexToView(draggedColumn.getModelIndex());
            Rectangle draggedCellRect = header.getHeaderRect(draggedColumnIndex);

            // Clear the area under the moving column and paint it there
            draggedCellRect.x += header.getDraggedDistance();

            if (header.isOpaque()) {
                g.setColor(header.getBackground());
            }
            else {
                g.setColor(header.getParent().getBackground());
            }
            g.fillRect(draggedCellRect.x, draggedCellRect.y, draggedCellRect.width, draggedCellRect.height);
            
            // Renderers are added to rendererPane only for painting. They are removed at the end
            // of paint so none are left attached between paints.
            paintCell(g, draggedCellRect, draggedColumnIndex); 
        }
        
        // Remove all components in the rendererPane
        rendererPane.removeAll();
    }

    /**
     * Paints the cell at <i>column</i>.
     *
     * @param g the graphics context to use for painting
     * @param cellRect the area to paint the cell within
     * @param column the column of the cell to paint
     */

    protected void paintCell(Graphics g, Rectangle cellRect, int column) {
        Component component = getHeaderRenderer(column);
        rendererPane.add(component);
        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y,
                                    cellRect.width, cellRect.height, true);
    }
    /**
     * Returns the cell renderer at <i>column</i>.
     *
     * @param column the column of the cell renderer to return
     * @return the cell renderer at <i>column</i>
     */
    protected Component getHeaderRenderer(int column) {
        TableColumn aColumn = header.getColumnModel().getColumn(column);
        TableCellRenderer renderer = aColumn.getHeaderRenderer();
    
        if (renderer == null) {
            renderer = header.getDefaultRenderer();
        }
        return ((ColumnHeader)header).prepareRenderer(renderer, column);
    }
    /**
     * Paints the header cells from <i>min</i> to <i>max</i>.
     *
     * @param g the graphics context to use for painting
     * @param iMin the column to start painting at
     * @param iMax the column to stop painting at
     */
    protected void paintCells(Graphics g, int iMin, int iMax) {
        TableColumn draggedColumn = header.getDraggedColumn();
        TableColumnModel cm = header.getColumnModel();

        int iDragColumn = -1;

        // cellRect starts at the header rectangle of iMin, and later cells are placed by adding up
        // the widths.
        Rectangle cellRect = header.getHeaderRect(iMin);

        boolean ltr = header.getComponentOrientation().isLeftToRight();

        if (draggedColumn != null) {
            iDragColumn = header.getTable().convertColumnIndexToView(draggedColumn.getModelIndex());
        }

        if (ltr) {
            for(int column = iMin; column <= iMax; column++) {
                int width = cm.getColumn(column).getWidth();
                cellRect.width = width;
                
                // The dragged column's home slot is left blank. paint draws it separately at the
                // mouse offset.
                if (column != iDragColumn) {
                    paintCell(g, cellRect, column);
                }
                cellRect.x += width;
            }
        }
        else {
            for(int column = iMin; column <= iMax; column++) {
                int width = cm.getColumn(column).getWidth();
                cellRect.width = width;
                // In right-to-left layouts each later column lies to the left. The first cell
                // keeps its header rectangle's x position.
                if (column != iMin) {
                    cellRect.x -= width;
                }
                
                if (column != iDragColumn) {
                    paintCell(g, cellRect, column);
                }
            }
        }
    }

    /**
     * Handles mouse events.
     *
     */
    public class MouseInputHandler implements MouseInputListener {
        /**
         * The last Y position the mouse event was fired for when resizing
         * the header.
         */
        protected int lastEffectiveMouseY;
        /**
         * The last X position the mouse event was fired for when resizing
         * a column.
         */
        protected int lastEffectiveMouseX;
        private int startMoveColumn; // aka from
        private int endMoveColumn;   // aka to
        private ActionSupportFilter dragColumnFilter;
        
        /**
         * Returns true if the event received should be ignored.
         * @param e the event received.
         * @return true if event should be ignored.
         */
        protected boolean shouldIgnore (MouseEvent e) {
            return !header.getTable().isEnabled() || !header.isEnabled();
        }

        /**
         * Resizes a column if double click is detected over a resize area.
         * @param e the event picked up by this class.
         */
        public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() == 2 && !shouldIgnore(e)) {
                // Only a left-button double click on a column border sizes the column to fit.
                if (!(SwingUtilities.isLeftMouseButton(e))) {
                    // ignore event that is not from the left mouse button
                    return;
                }
                if (getHeader().getDraggedColumn() == null) {
                    // then we are not drag n driping
                    if (isResizingColumn() && !isResizingHeader()) {
                        if (!e.isConsumed()) {
                            getHeader().sizeColumnToFit(getResizingColumn(e.getPoint()));
                        }
                    }
                }
            }
        }

        /**
         * Starts column move or resize mode.
         * @param e the MouseEvent receieved.
         */
        public void mousePressed(MouseEvent e) {
            if (shouldIgnore(e)) {
                return;
            }
                
            startMoveColumn = -1;
            endMoveColumn = -1;

            getHeader().setDraggedColumn(null);
            getHeader().setResizingColumn(null);
            getHeader().setDraggedDistance(0);

            // The press moves focus to the table, so keyboard actions after a header click go to
            // the table.
            if (!getHeader().getTable().hasFocus() && getHeader().getTable().isRequestFocusEnabled()) {
                getHeader().getTable().requestFocus();
            }
            
            Point p = e.getPoint();

            // Store the coordinates of the event for later use
            lastEffectiveMouseY = p.y;
            lastEffectiveMouseX = p.x;
            // Header resize mode, set by mouseMoved, takes priority. A press there starts neither
            // column resize, nor selection, nor reordering.
            if (isResizingHeader()) {
                return;
            }
            int column = getResizingColumn(p);

            // A press on a resizable border claims the gesture. Returning here prevents the same
            // press from also selecting or dragging.
            if (canResize(column)) {
                if (getHeader().getResizingAllowed() && column != -1) {
                    getHeader().setResizingColumn(getHeader().getColumnModel().getColumn(column));
                    return;
                }
            }

            JTable table = getHeader().getTable();

            // Handle column selection
            column = getHeader().columnAtPoint(p);

            if (column != -1 && table.getColumnSelectionAllowed()) {
                // A right click on a column that is already selected keeps the current selection,
                // so a popup can act on it.
                if (SwingUtilities.isLeftMouseButton(e) || !table.isColumnSelected(column)) {
                    // Selection is marked as adjusting until mouseReleased clears it, so listeners
                    // can tell intermediate changes from the final one.
                    setValueIsAdjusting(true);
                    table.changeSelection(-1, column, e.isControlDown(), e.isShiftDown());
                }
            }
            
            if (!(SwingUtilities.isLeftMouseButton(e))) {
                if (getHeader().getDraggedColumn() == null && !isResizingHeader() && !isResizingColumn()) {
                    // then we are not drag n dripping
                    if (!e.isConsumed()) {

                        // We need to show the popup menu if one exists
                        if (((TableView) getHeader().getTable()).isPopupMenuEnabled()) {
                            // Popup coordinates are in the table's space, so the header height is
                            // subtracted from y.
                            Point pp = new Point(p.x, p.y - getHeader().getHeight());
                            if (!getHeader().getComponentOrientation().isLeftToRight()) {
                                // in right to left mode, the columns are backwards from the headers so we need to make this adjustment 
                                pp.x = getWidthInRightToLeft() - pp.x;
                                if (getHeader().getTable() != null) {
                                    pp.x = ((TableView) getHeader().getTable()).getCellAreaWidth() - pp.x;
                                }
                            }
                            ((TableView) getHeader().getTable()).showPopup(pp);
                        }
                    }
                }
            }
            
            if (SwingUtilities.isLeftMouseButton(e)) {
                column = getReorderColumn(p);

                if (getHeader().getReorderingAllowed() && column != -1) {
                    getHeader().setDraggedColumn(getHeader().getColumnModel().getColumn(column));
                }
            }
        }

        /**
         * Returns true if a column can be resized.
         * @param column a column.
         * @return true if this column can be resized.
         */
        protected boolean canResize(int column) {
            return (column != -1) && header.getResizingAllowed() && header.getColumnModel().getColumn(column).getResizable();
        }
        /**
         * Updates the resize mode and the cursor for the mouse position.
         */
        public void mouseMoved(MouseEvent e) {
            if (shouldIgnore(e)) {
                return;
            }
                
            if (canResize(getResizingColumn(e.getPoint()))) {
                int newCur;
                
                setResizingHeader(false);
                setResizingColumn(true);
                
                newCur = Cursor.W_RESIZE_CURSOR;

                Cursor c = getHeader().getCursor();
                Cursor nc = Cursor.getPredefinedCursor(newCur);

                // Cursor.getPredefinedCursor returns shared instances, so comparing references is
                // enough to skip setting the same cursor again.
                if (c != nc) {
                    getHeader().setCursor(nc);
                }
            }
            
            else if (resizingHeader(e.getPoint())) {
                setResizingHeader(true);
                setResizingColumn(false);
                Cursor c = getHeader().getCursor();
                Cursor nc = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);

                if (c != nc) {
                    getHeader().setCursor(nc);
                }
            } 

            else {
                setResizingHeader(false);
                setResizingColumn(false);
                Cursor c = getHeader().getCursor();
                Cursor nc = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

                if (c != nc) {
                    getHeader().setCursor(nc);
                }
            }
        }
  
        /**
         * Resize a column as necessary.
         */
        public void mouseDragged(MouseEvent e) {
            if (shouldIgnore(e)) {
                return;
            }
                
            int mouseY = e.getY();
            int mouseX = e.getX();
            boolean ltr = header.getComponentOrientation().isLeftToRight();
            
            if (SwingUtilities.isLeftMouseButton(e)) {
                int deltaY = mouseY - lastEffectiveMouseY;
                int deltaX = mouseX - lastEffectiveMouseX;

                int newWidth;
                TableColumn resizingColumn = getHeader().getResizingColumn();
                TableColumn draggedColumn = getHeader().getDraggedColumn();
                int resizingColumnIndex = -1;
                int draggedColumnIndex = -1;

                if (resizingColumn != null) {
                    resizingColumnIndex = viewIndexForColumn(resizingColumn.getModelIndex());
                }
                if (draggedColumn != null) {
                    draggedColumnIndex = viewIndexForColumn(draggedColumn.getModelIndex());
                }
                
                if (isResizingHeader()) {

                    // A purely horizontal move has nothing to do while resizing the header's
                    // height.
                    if (deltaY == 0) {
                        return;
                    } else {
                        int oldHeight = header.getHeight();
                        int newHeight = oldHeight + deltaY;
                        JScrollPane scrollPane = ((TableView)getHeader().getTable()).getScrollPane();
                        // The header may never grow taller than the inside of the scroll pane, and
                        // never shorter than 1 pixel.
                        int maxHeight = scrollPane.getSize().height - scrollPane.getInsets().top - scrollPane.getInsets().bottom;

                        if (newHeight < 1) {
                            newHeight = 1;
                        }

                        if (newHeight > maxHeight) {
                            newHeight = maxHeight;
                        }

                        getHeader().setHeight(newHeight);

                        // setHeight may not apply newHeight exactly. The anchor moves by the real
                        // change in height, so the resize edge stays tied to the mouse.
                        int newHeightOverflow = header.getHeight() - oldHeight;

                        // lastEffectiveMouseY is the anchor for deltaY. It is moved only by the
                        // applied change, not set to mouseY.
                        lastEffectiveMouseY = lastEffectiveMouseY + newHeightOverflow;
                        lastEffectiveMouseX = mouseX;
                        getHeader().resizeAndRepaint();
                    }

                } else {
                    // Column resize and column move react only to horizontal movement.
                    if (deltaX == 0) {
                        return;
                    }
                    if (resizingColumnIndex != -1) {
                        int old = resizingColumn.getWidth();

                        if (ltr) {
                            newWidth = old + deltaX;
                        } else {
                            // In right-to-left layouts a column grows when the mouse moves left,
                            // so the sign of the delta is flipped.
                            newWidth = old - deltaX;
                        }

                        resizingColumn.setWidth(newWidth);

                        // setWidth clamps to the column's min and max width. Only the width
                        // actually applied is added to the anchor, so once the clamp is reached,
                        // extra mouse movement must first be undone before the width changes
                        // again.
                        int newWidthOverflow = resizingColumn.getWidth() - old;

                        if (ltr) {
                            lastEffectiveMouseX = lastEffectiveMouseX + newWidthOverflow;
                        } else {
                            lastEffectiveMouseX = lastEffectiveMouseX - newWidthOverflow;
                        }

                        lastEffectiveMouseY = mouseY;
                    } else if (draggedColumnIndex != -1) {
                        move(e, deltaX);
                        lastEffectiveMouseY = mouseY;
                        lastEffectiveMouseX = mouseX;
                    } else {
                        // Record the coordinate changes
                        lastEffectiveMouseY = mouseY;
                        lastEffectiveMouseX = mouseX;
                    }
                }
            } else {
                // Record the coordinate changes
                lastEffectiveMouseY = mouseY;
                lastEffectiveMouseX = mouseX;
            }
        }

        /**
         * Ends resizing or dragging and performs the drag column action
         * if a column has been moved.
         */
        public void mouseReleased(MouseEvent e) {
            if (shouldIgnore(e)) {
                return;
            }
                
            final TableView tableView = (TableView) getHeader().getTable();

            getHeader().setResizingColumn(null);
            getHeader().setDraggedColumn(null);
            getHeader().setDraggedDistance(0);
            getHeader().repaint();
            setValueIsAdjusting(false);
            if (tableView != null) {
                tableView.repaint();
            }
            // The drag action fires only when a move really happened and the column ended up away
            // from where it started. A drag that returns to its start does nothing.
            if (startMoveColumn != -1 && endMoveColumn != -1 && startMoveColumn != endMoveColumn) {
                int modelDraggingIndex = tableView.getColumnModel().getColumn(endMoveColumn).getModelIndex();
                int howFar  = -1;
                // howFar is the model-index gap between the moved column and its new neighbour:
                // the column to its right when it moved left, the column to its left when it moved
                // right. Its sign picks the orientation value in the filter, and its absolute size
                // is used as the distance.
                if (startMoveColumn > endMoveColumn) {
                    int before  = tableView.getColumnModel().getColumn(endMoveColumn + 1).getModelIndex();
                        howFar = before - modelDraggingIndex; 
                } else {
                    int after   = tableView.getColumnModel().getColumn(endMoveColumn - 1).getModelIndex();
                        howFar = after - modelDraggingIndex; 
                } 
                final ActionSupportFilter filter = configureDragColumnActionFilter(endMoveColumn, howFar);
                
                // The action is deferred until the release handling and repaint have finished.
                // Whatever it does to the model happens after the header has left drag mode.
                Runnable runnable = new Runnable() {
                    public void run() {
                        
                        List list = tableView.getActionProvider().getActions(filter).getActions();
                        // Only the first matching action is run, and only if it is enabled. If the
                        // list is empty, the header and table are still repainted.
                        if (list != null && list.size() > 0) {
                            SwingAction action = (SwingAction) list.get(0);
                            if (action.isEnabled()) {
                                action.performAction();
                            }
                        }
                        
                        // need to re-paint the whole table view.
                        getHeader().repaint();
                        if (tableView != null) {
                            tableView.repaint();
                        }
    
                    }
                };
                SwingUtilities.invokeLater(runnable);
                
            }
            // The move markers are reset on every release, so the next press and drag starts with
            // no move recorded.
            startMoveColumn = -1;
            endMoveColumn = -1;
        }
        /**
         * Configures an ActionSupportFilter.
         */
        private ActionSupportFilter configureDragColumnActionFilter(int column, int howFar) {
            TableView table = (TableView) getHeader().getTable();
            // Integer.MAX_VALUE is a column value that is never converted to a model index. In
            // that case the model column attribute stays at Integer.MAX_VALUE.
            int modelIndex = Integer.MAX_VALUE;
            if (column != Integer.MAX_VALUE) {
                modelIndex = table.convertColumnIndexToModel(column);
            }
            try {
                
                // The filter is created once and reused. Later calls only refresh its type and
                // overwrite its attributes.
                if (dragColumnFilter == null) {
                    dragColumnFilter = new ActionSupportFilter(table.getActionSupportType(), "DRAG_COLUMN_AREA", table);
                } else {
                    dragColumnFilter.setActionSupportType(table.getActionSupportType());
                }
                Integer modelIndexInteger       = new Integer(modelIndex);
                Integer indexInteger            = new Integer(column);
                dragColumnFilter.setAttribute("table", table);
                dragColumnFilter.setAttribute("modelColumn", modelIndexInteger);
                dragColumnFilter.setAttribute("column", indexInteger);
                dragColumnFilter.setAttribute("model", table.getModel());
                dragColumnFilter.setAttribute("heldColumns", (HoldInterface) table.getTableHeader());
                // Real attributes
                Integer dragDirection = null;
                // The orientation is 10 when howFar is negative and 11 otherwise. These values are
                // passed as they are to the action that handles the filter.
                if (howFar < 0) {
                    dragDirection = new Integer(10);
                } else {
                    dragDirection = new Integer(11);
                }
                // Move attributes are set only when the model implements MoveColumnInterface.
                // Otherwise the filter carries only location attributes.
                if (table.getModel() instanceof MoveColumnInterface) {
                    dragColumnFilter.setAttribute("moveColumnInterface", table.getModel());
                    dragColumnFilter.setAttribute("moveColumn", modelIndexInteger);
                    dragColumnFilter.setAttribute("distanceToMoveColumn", new Integer(Math.abs(howFar)));
                    dragColumnFilter.setAttribute("orientation", dragDirection);
                }
                
            } catch (AttributeSetException ase) {
            }
            return dragColumnFilter;
        }
        /**
         * <p>Nothing happens here.</p>
         * @param e the mouse event picked up by the event listener.
         */
        public void mouseEntered(MouseEvent e) {
        }
        /**
         * <p>Nothing happens here.</p>
         * @param e the mouse event picked up by the event listener.
         */
        public void mouseExited(MouseEvent e) {
        }

        /**
         * Moves a column if allowed.
         * @param me the mouse event sent in.
         * @param distance the distance in pixels the mouse has been dragged.
         */
        private void move(MouseEvent me, int distance) {
            TableColumnModel columnModel = header.getColumnModel();
            TableView tableView = (TableView) getHeader().getTable();
            
            boolean ltr = header.getComponentOrientation().isLeftToRight();
            TableColumn draggedColumn = header.getDraggedColumn();
            int localDistance = header.getDraggedDistance() + distance;
            int direction = localDistance < 0 ? -1 : +1;
            int draggedColumnIndex = viewIndexForColumn(draggedColumn.getModelIndex());
            // The neighbour on the drag side is reversed in right-to-left layouts, because
            // increasing x points toward lower view indexes there.
            int columnIndex = draggedColumnIndex + ((ltr) ? direction : -direction);
            int lastColumn = tableView.getColumnCount() - 1;
            Point point = new Point(me.getX(),me.getY());
            // Scroll the table so that the column under the mouse is visible, with the full table
            // height. This lets a drag carry on past the visible edge.
            int column = tableView.columnAtPoint(point);
            if (column != -1) {
                 Rectangle r = header.getHeaderRect(column);
                 r.height = header.getTable().getHeight();
                 header.getTable().scrollRectToVisible(r);
            }
            boolean repeat = true;
            for (; repeat; ) {
                if (localDistance < 0 && draggedColumnIndex != 0) {
                    // Do not shift a column that is
                    // held
                    if (getHeader().isHeld(modelIndexForColumn(draggedColumnIndex - 1))) {
                        repeat = false;
                    } else {
                        int width = columnModel.getColumn(draggedColumnIndex - 1).getWidth();
    
                        // A column swaps with its neighbour only once the drag has passed half the
                        // neighbour's width. The loop repeats, so one fast drag can cross several
                        // columns.
                        if (-localDistance > width / 2) {
                            // startMoveColumn is recorded only on the first swap of a gesture.
                            // endMoveColumn follows every swap, so mouseReleased sees the whole
                            // move from start to finish.
                            if (startMoveColumn == -1) {
                                startMoveColumn = draggedColumnIndex;
                            }
                            endMoveColumn = draggedColumnIndex - 1;
                            columnModel.moveColumn(draggedColumnIndex, draggedColumnIndex - 1);
    
                            // Carry the leftover drag into the moved column's new slot. Example:
                            // width 40, localDistance -25, so after moving left the remainder is
                            // 40 + (-25) = 15. The dragged image then stays under the mouse
                            // instead of jumping by a full column.
                            localDistance = width + localDistance;
                            --draggedColumnIndex;
                        } else {
                            repeat = false;
                        }
                    }
                } else if (localDistance > 0 && draggedColumnIndex != lastColumn) {
                    // Do not shift a table header that is
                    // held
                    if (getHeader().isHeld(modelIndexForColumn(draggedColumnIndex + 1))) {
                        repeat = false;
                    } else {
                        int width = columnModel.getColumn(draggedColumnIndex + 1).getWidth();
    
                        if (localDistance > width / 2) {
                            if (startMoveColumn == -1) {
                                startMoveColumn = draggedColumnIndex;
                            }
                            endMoveColumn = draggedColumnIndex + 1;
                            columnModel.moveColumn(draggedColumnIndex, draggedColumnIndex + 1);
    
                            // This mirrors the left-hand case. Example: width 40, localDistance 25
                            // gives -(40 - 25) = -15, so the column is drawn 15 pixels left of its
                            // new slot.
                            localDistance = -(width - localDistance);
                            ++draggedColumnIndex;
                        } else {
                            repeat = false;
                        }
                    }
                } else {
                    repeat = false;
                }
            }
            // Re-set the dragged column by its new view index after the swaps, so paint and the
            // next drag step resolve the same column.
            header.setDraggedColumn(columnModel.getColumn(draggedColumnIndex));
            setDraggedDistance(localDistance, draggedColumnIndex);
        }
        /**
         * Sets the dragged distance and repaint the header.
         * @param distance the new distance.
         * @param column the column.
         */
        protected void setDraggedDistance(int distance, int column) {
            header.setDraggedDistance(distance);
    
            if (column != -1) {
                // Moving a column onto its own index changes no order. It does fire a column-moved
                // event, which makes listeners repaint at the new dragged distance.
                header.getColumnModel().moveColumn(column, column);
            }
        }

        
        /**
         * Returns the index in the columnModel
         * of the column to resize. If <b>p</b> is over the valid
         * area of a column, -1 is returned. If the column appears
         * to be resizing to the left or right, the appropriate column
         * is returned.
         * @param p the current event location.
         * @return the index in the columnModel of the column to resize.
         */
        protected int getResizingColumn(Point p) {
            return getResizingColumn(p, header.columnAtPoint(p));
        }
        /**
         * Helper method for getResizingColumn(Point p).
         * @param p the current event location.
         * @param column the current column.
         * @return the index in the columnModel of the column to resize.
         */
        protected int getResizingColumn(Point p, int column) {
            if (column == -1) {
                return -1;
            }
            Rectangle r = header.getHeaderRect(column);
            // Shrinking the rectangle by 3 pixels on each side leaves a 3-pixel resize zone at
            // both column edges. A point inside the shrunken rectangle is over the column's body,
            // not a border.
            r.grow(-3, 0);
    
            if (r.contains(p)) {
                return -1;
            }
            int midPoint = r.x + r.width / 2;
            int columnIndex;
    
            if (header.getComponentOrientation().isLeftToRight()) {
                // Near the leading edge the border belongs to the previous column, so this can
                // return column - 1, which is -1 for column 0. canResize rejects -1.
                columnIndex = (p.x < midPoint) ? column - 1 : column;
            } else {
                // In right-to-left layouts column - 1 lies to the right, so the sides of the
                // midpoint are swapped.
                columnIndex = (p.x < midPoint) ? column : column - 1;
            }
            return columnIndex;
        }
        /**
         * Returns the column that may be dragged to a new position.
         * @param p the <b>Point</b> to check for the reorder column.
         * @return the column index or -1 if none is identified or the column is held.
         */

        protected int getReorderColumn(Point p) {
            if (getHeader().getReorderingAllowed()) {
                int column = header.columnAtPoint(p);
                if (column == -1) {
                    return -1;
                }
                TableView tableView = (TableView) header.getTable();
                // Held columns can never be picked up for reordering.
                if (((HoldInterface) (header)).isHeld(tableView.convertColumnIndexToModel(column))) {
                    return -1;
                } 
                return column;
            }
            return -1;
        }
        /**
         * Returns true if the point is over the header's resize area.
         * @param p the current event location.
         * @return true if the header should be resized.
         */
        protected boolean resizingHeader(Point p) {
            // The rectangle becomes the header's full area extended 3 pixels below its bottom,
            // less its bottom 3 pixels. So the resize zone is a 3-pixel band on either side of the
            // header's lower edge.
            Rectangle r = new Rectangle(0, 0, header.getWidth(), header.getHeight());

            r.grow(0, -3);
            r.y = 0;
            r.height += 3;
    
            if (r.contains(p)) {
                return false;
            }
            return true;
        }
        /**
         * Set the valueIsAdjusting flag on the selection model and row model.
         * @param value true if the selction model should be adjusting.
         */
        protected void setValueIsAdjusting(boolean value) {
            TableView tableView = (TableView) getHeader().getTable();
            tableView.getSelectionModel().setValueIsAdjusting(value);
            tableView.getRowModel().getSelectionModel().setValueIsAdjusting(value);
            tableView.getColumnModel().getSelectionModel().setValueIsAdjusting(value);
        }

        /**
         * Returns the width of the area available for the column headers in right to left orientation.
         * Used to popup the dialog at the correct location when the triggering mouse event is generated.
         * @return the width of the area available for the column headers.
         */
        protected int getWidthInRightToLeft() {
            if (getHeader().getTable() == null || getHeader().getTable().getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
                return getHeader().getWidth();
            } else if (getHeader().getTable() instanceof TableView) {
                return ((TableView) getHeader().getTable()).getCellAreaWidth();
            } else {
                return getHeader().getTable().getWidth();
            }
        }
    }
}
