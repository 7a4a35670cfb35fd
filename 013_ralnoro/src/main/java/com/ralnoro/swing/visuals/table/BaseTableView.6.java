package com.ralnoro.swing.visuals.table;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.geometry.Rectangles;
import com.ralnoro.util.Alarm;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;

/**
 * Allows interactive, graphical manipulation of tabular data.
 */

public abstract class BaseTableView extends javax.swing.JComponent implements
    java.awt.event.AdjustmentListener,
    com.ralnoro.collection.ContentsChangedListener,
    com.ralnoro.visuals.FullPaintInterface, java.awt.ItemSelectable,
    com.ralnoro.collection.PropertyBagChangedListener,
    com.ralnoro.PublicClonable,
    com.ralnoro.visuals.ScrollbarVisibilityInterface,
    com.ralnoro.visuals.ScrollingInterface,
    com.ralnoro.awt.print.PrintableInterface,
    com.ralnoro.util.ContextCommandsInterface,
    java.beans.PropertyChangeListener,
    com.ralnoro.awt.print.PrintScrollInterface
{
    /**
     * @associates <{com.ralnoro.swing.visuals.table.CellVector}>
     */
    private transient CellVectorFactory m_colFactory;

    /**
     * @associates <{com.ralnoro.swing.visuals.table.CellVector}>
     */
    private transient CellVectorFactory m_rowFactory;

    /**
     * Dictionary<Object CellType (String), CellStyle>.
     * @associates <{com.ralnoro.swing.visuals.table.CellStyle}>
     */
    private com.ralnoro.collection.Dictionary m_cellTypeStyles;

    /**
     * @undecorated
     * @associates <{com.ralnoro.table.StaticTableTypeInterface}>
     */
    protected transient com.ralnoro.table.StaticTableTypeInterface m_staticTableTypeModel;

    private transient java.awt.event.MouseEvent m_mousePressedEvent;


    private transient RubberBand m_resizer;

    private transient Selection m_currentSelection;
    private transient Object    m_currentSelectionInitialEnd;

    // the operative distance available to the table for drawing items (current bounds INSET by border distance)
    private transient java.awt.Rectangle m_bounds;

    // the rectangle containing the column labels, row labels, and the table rectangle
    private transient java.awt.Rectangle m_gridBounds;

    private transient java.awt.Graphics m_printGraphics;
    private transient boolean m_printTable;

    private transient Alarm m_hbarAlarm;
    private transient Alarm m_vbarAlarm;

    // PERFORMANCE: should this become an int packed-boolean?
    private transient boolean m_usingLabelInsets;
        // indicates if the label insets have taken "priority" over the fixed row(s) / column(s)

    private transient int m_flags;


    // column resize RubberBand
    // PERFORMANCE : add a constructor in RubberBand permitting one to supply
    //                 userData without having to add a duplicate method or cast on use
    private final class ColumnResizer extends RubberBand {
        private Column m_col;

        public ColumnResizer(Column col) {
            setConstraints(1);
            // The band may grow only up to the drawable right edge. For example, a column at 100
            // with the edge at 599 can reach a width of 500.
            setMaximumWidth(BaseTableView.this.getDrawableRightEdge() - col.getPosition() + 1);
            m_col = col;
        }

        public void stop() {
            super.stop();
            // The rubber band's final width becomes the column size only once the drag stops.
            m_col.setSize(getBounds().width);
        }
    }


    // row resize RubberBand
    // PERFORMANCE : add a constructor in RubberBand permitting one to supply
    //                 userData without having to add a duplicate method or cast on use
    private final class RowResizer extends RubberBand {
        private Row m_row;

        public RowResizer(Row row) {
            setConstraints(0);
            // The band may grow only up to the drawable bottom edge, measured from the row's top.
            setMaximumHeight(BaseTableView.this.getDrawableBottomEdge() - row.getPosition() + 1);
            m_row = row;
        }

        public void stop() {
            super.stop();
            // The rubber band's final height becomes the row size only once the drag stops.
            m_row.setSize(getBounds().height);
        }
    }


    /**
     * The current cell gets the event when it has captured the mouse, or when it is activated,
     * displayed and under the point. Otherwise the table handles the event itself.
     */
    private void onProcessMouseEvent(java.awt.event.MouseEvent me) {
        java.awt.Point point = me.getPoint();
        Cell curCell = getCurrentCell();

        // route mouse events, depending on mouse state
          if(
            curCell != null &&
              (
                curCell.isMouseCaptured() ||
            curCell.isActivated() &&
            curCell.isDisplayed() &&
            curCell.getBounds().contains(point)
              )
          ) {
            if(curCell.getActiveState() == 2 && me.getID() == MouseEvent.MOUSE_PRESSED) {
                  activateCell(curCell, true, null);
              }
            curCell.processMouseEvent(me);
              return;
          }

        switch(me.getID()) {
            case java.awt.event.MouseEvent.MOUSE_CLICKED :
                if(me.getClickCount() == 2 && com.ralnoro.awt.util.Util.isLeftMouseButton(me)) {
                    // Cursor.getPredefinedCursor returns shared instances, so identity comparison
                    // tells which resize cursor setCursor(point) last chose.
                    if(getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                        // identify the column that needs resizing

                        curCell = (Cell)findCell(point);
                        LabelCell lc = (LabelCell)curCell;
                        Column col = null;

                        if(lc.isColumnLabel()) {
                            col = (Column)lc.getChild();
                        }
                        else if(lc.isOriginLabel()) {
                            col = getRowLabelsColumn();
                        }

                        // Uses the same 3-pixel redirect as resizeHitTest2, so a double click
                        // autosizes the same column a drag would resize.
                        if(point.x < col.getRightEdge() - 3) {
                            if(point.x < col.getPosition() + 3) {
                                Point pnt = new Point(col.getPosition() - 1, point.y);
                                curCell = (Cell)findCell(pnt);
                                lc = (LabelCell)curCell;
                                if(lc.isColumnLabel()) {
                                    col = (Column)lc.getChild();
                                }
                                else if(lc.isOriginLabel()) {
                                    col = getRowLabelsColumn();
                                }
                            }
                        }

                        if(col.isResizable()) {
                            col.setSize(col.getPreferredSize());
                        }
                    }

                    else if(getCursor() == Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR)) {
                        // identify the row that needs resizing

                        curCell = (Cell)findCell(point);
                        LabelCell lc = (LabelCell)curCell;

                        Row row = null;
                        if(lc.isRowLabel()) {
                            row = (Row)lc.getChild();
                        }
                        else if(lc.isOriginLabel()) {
                            row = getColumnLabelsRow();
                        }

                        // Uses the same 3-pixel redirect as resizeHitTest2, applied vertically.
                        if(point.y < row.getBottomEdge() - 3) {
                            if(point.y < row.getPosition() + 3) {
                                Point pnt = new Point(point.x, row.getPosition() - 1);
                                curCell = (Cell)findCell(pnt);
                                lc = (LabelCell)curCell;
                                if(lc.isRowLabel()) {
                                    row = (Row)lc.getChild();
                                }
                                else if(lc.isOriginLabel()) {
                                    row = getColumnLabelsRow();
                                }
                            }
                        }

                        if(row.isResizable()) {
                            row.setSize(row.getPreferredSize());
                        }
                    }

                    else if((me.getModifiers() & me.CTRL_MASK) == 0 &&     // no control key
                       (me.getModifiers() & me.SHIFT_MASK) == 0 &&    // no shift key
                       curCell != null &&
                       curCell.isDisplayed() &&
                       curCell.getBounds().contains(point)
                    ) {
                        activateCell(curCell, true, point);
                    }
                }
                break;

            case java.awt.event.MouseEvent.MOUSE_PRESSED :
                onMousePressed(me);
                break;

            case java.awt.event.MouseEvent.MOUSE_RELEASED :
                // the auto-scroller is going to die
                if(m_hbarAlarm != null)
                    m_hbarAlarm.stop();
                if(m_vbarAlarm != null)
                    m_vbarAlarm.stop();

                // The auto-scroll alarms are stopped before release handling, so no scroll step
                // runs after the button is up.
                onMouseReleased(me);

                // and can mean that the current selection has changed
                if(m_currentSelection != null && m_currentSelectionInitialEnd != m_currentSelection.getEnd())
                    fireSelectionsChanged(m_currentSelection, null);
                break;
        }
    }

    private void onProcessMouseMotionEvent(MouseEvent me) {

        // No cursor or selection updates are made while a resize is in progress.
        if(m_resizer != null)
            return;

        java.awt.Point point = me.getPoint();
        Cell curCell = getCurrentCell();

        // route mouse drags and motions to the current cell, depending on mouse
        if(
            curCell != null &&
            (
              curCell.isMouseCaptured() ||
              curCell.isActivated() &&
              curCell.isDisplayed() &&
              curCell.getBounds().contains(point)
            )
        ) {
            curCell.processMouseMotionEvent(me);
            return;
        }

        switch ( me.getID() ) {
            case java.awt.event.MouseEvent.MOUSE_MOVED :
                setCursor(point);
                break;

            case java.awt.event.MouseEvent.MOUSE_DRAGGED :
                // Dragging extends a selection only when multiple selection is allowed and a press
                // has created one.
                if(isMultipleSelectionAllowed() && m_currentSelection != null) {
                    updateCurrentSelection(point);
                }
                break;
        }
    }

    /**
     * The point is copied and then clamped to the grid, so dragging outside it still selects the
     * edge cell and the caller's point is untouched.
     */
    private void updateCurrentSelection(java.awt.Point point) {

        // force the newEnd to bound the grid
        point = new java.awt.Point(point);

        if(point.x < m_gridBounds.x)
            point.x = m_gridBounds.x;
        else if(point.x > com.ralnoro.geometry.Rectangles.getRight(m_gridBounds))
            point.x = com.ralnoro.geometry.Rectangles.getRight(m_gridBounds);

        if(point.y < m_gridBounds.y)
            point.y = m_gridBounds.y;
        else if(point.y > com.ralnoro.geometry.Rectangles.getBottom(m_gridBounds))
            point.y = com.ralnoro.geometry.Rectangles.getBottom(m_gridBounds);

        // find the cell that corresponds to this point
        Cell cell = findCell(point);
        if(cell == null)
            return;

        // extend or refocus the current selection
        if(m_currentSelection != null)
            m_currentSelection.setEnd(cell);
    }

    private void onVScroll(java.awt.event.AdjustmentEvent event) {
        switch(event.getAdjustmentType()) {
            case AdjustmentEvent.UNIT_INCREMENT :
                scrollVertically(1, 4);  // 4 = cells
                break;

            case AdjustmentEvent.UNIT_DECREMENT :
                scrollVertically(-1, 4);  // 4 = cells
                break;

            case AdjustmentEvent.BLOCK_INCREMENT :
                scrollVertically(1, 1);  // 1 = pages
                break;

            case AdjustmentEvent.BLOCK_DECREMENT :
                scrollVertically(-1, 1);  // 1 = pages
                break;

            case AdjustmentEvent.TRACK :
                // A thumb drag reports an absolute value, which is turned into a delta from the
                // top row's scroll index. For example, a value of 40 with index 25 scrolls 15
                // cells.
                scrollVertically(event.getValue() - m_rowFactory.getScrollIndex(getTopRow()), 4);  // 4 = cells
                break;
        }
    }

    /**
     * The clip is replaced before painting. During printing, only the table itself is painted.
     */
    private void paintComponent(java.awt.Graphics g, int x, int y, int width, int height) {

        // nothing to paint while printing anything other than the table
        if(m_printGraphics != null && !m_printTable)
            return;

        g.setClip(x, y, width, height);
        paintComponent(g);
    }


    /**
     * The ring is 2 pixels thick and starts 3 pixels outside the cell, leaving a 1-pixel gap. For
     * example, a cell at x = 10 with width 20 gets a top strip spanning x = 7..31.
     */
    private void paintCellActivationBorder(java.awt.Graphics g, Cell cell) {

        if(!isActiveCellHighlighted())
            return;

        if(!cell.isDisplayed())     // this won't do any good anyway 'cause of clip region
            return;

        java.awt.Rectangle cellBounds = cell.getBounds();
        java.awt.Rectangle r = new java.awt.Rectangle();

        if(cell.isSelected()) {
            // start by inverting the selection since we're going to destroy it
            com.ralnoro.awt.util.Util.invertRect(g, cellBounds);
        }

        // the top side of a border around the cell, set a little away from it
        r.setBounds(
          cellBounds.x - 3,
          cellBounds.y - 3,
          cellBounds.width + 4 + 1,
          2);

        // invert the top side
        com.ralnoro.awt.util.Util.invertRect(g, r);

        // invert the other three sides of the cell
        r.y = com.ralnoro.geometry.Rectangles.getBottom(cellBounds) + 1;
        com.ralnoro.awt.util.Util.invertRect(g, r);
        r.y = cellBounds.y;
        r.width = 2;
        r.height = cellBounds.height;
        com.ralnoro.awt.util.Util.invertRect(g, r);
        r.x = com.ralnoro.geometry.Rectangles.getRight(cellBounds) + 1;
        com.ralnoro.awt.util.Util.invertRect(g, r);
    }


    private void paintCurrentElementCue(java.awt.Graphics g, TableElement curElement) {

        if(!isCurrentElementHighlighted())
            return;

        java.awt.Rectangle rect = getElementBounds(curElement);
        if(rect != null) {
            com.ralnoro.awt.util.Util.drawFocusRect(g, rect.x, rect.y, (rect.width - 1), (rect.height - 1));
        }
    }


    private void paintColumnLabels(java.awt.Graphics g, java.awt.Rectangle invalidBounds) {

        // Both bounds are inclusive maxima (x + width - 1), so a zero-width invalid area ends
        // before it starts.
        if(m_bounds.y == m_gridBounds.y)        // no column labels defined
            return;

        /*
         * if the invalid bounds start below the column labels, no work is required
         */
        if(invalidBounds.y >= m_gridBounds.y)
            return;

        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;

        /*
         * if we're displaying an origin label, we may hit it
         */
        if(invalidBounds.x < m_gridBounds.x && invalidMaxX >= m_bounds.x) {
            Cell cell = getOriginCell();
            if(cell.isDisplayed())
                cell.paint(g);
        }

        if(invalidMaxX < m_gridBounds.x)
            return;

        /*
         * if this column is in a possibly damaged range, repaint it
         */
        Column col;
        int rightEdge;
        int maxc = m_colFactory.m_displayedCache.count();
        // The loop assumes the displayed cache runs left to right. It stops at the first column
        // whose right edge covers the invalid area's right end.
        for(int c = 0; c < maxc; c++) {
            col = (Column)m_colFactory.m_displayedCache.get(c);
            rightEdge = col.getRightEdge();

            // if we reach the invalid area, do some work
            if(invalidBounds.x <= rightEdge) {
                col.getLabel().paint(g);

                // has the invalid area been repaired?
                if(invalidMaxX <= rightEdge)
                    break;
            }
        }
    }


    private void paintRows(java.awt.Graphics g, java.awt.Rectangle invalidBounds) {
        /*
            The invalidBounds optimizations are very similar to those employed by
            paintColumnLabels() -- see the comments there for more detail.
        */

        /*
         * if the bottom of the invalid rectangle is above the grid top (i.e.
         * placed above the top grid cell) then we can't possibly have any cells
         * to draw, since the cell grid begins there
         */
        int invalidMaxY = invalidBounds.y + invalidBounds.height - 1;
        if(invalidMaxY < m_gridBounds.y)
            return;

        /*
         * if we're displaying an origin label, or a row label, we may hit it
         */
        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;
        if(invalidMaxX < m_bounds.x)
            return;

        Row row;
        int bottomEdge;
        int rightEdge;
        int maxr = m_rowFactory.m_displayedCache.count();
        // Rows are walked top to bottom and cells left to right, and each loop stops once the
        // invalid area's far edge is covered.
        for(int r = 0; r < maxr; r++) {
            row = (Row)m_rowFactory.m_displayedCache.get(r);
            bottomEdge = row.getBottomEdge();

            // if we reach the invalid area, do some work
            if(invalidBounds.y <= bottomEdge) {

                // identify if we got (or need to paint) that row label
                if(invalidBounds.x < m_gridBounds.x && m_bounds.x != m_gridBounds.x) {
                    row.getLabel().paint(g);
                }

                if(invalidMaxX >= m_gridBounds.x) {
                    // process all the row's cells
                    Column col;
                    int maxc = m_colFactory.m_displayedCache.count();
                    for(int c = 0; c < maxc; c++) {
                        col = (Column)m_colFactory.m_displayedCache.get(c);
                        rightEdge = col.getRightEdge();

                        // if we reached the invalid area, do work
                        if(invalidBounds.x <= rightEdge) {
                            row.getCell(col.getIndex()).paint(g);

                            // has the invalid area been repaired?
                            if(invalidMaxX <= rightEdge)
                                break;
                        }
                    }
                }

                // has the invalid area been repaired?
                if(invalidMaxY <= bottomEdge)
                    break;
            }
        }
    }

    private void refresh(com.ralnoro.table.ColumnLabelChangedEvent event) {
        if(event.count == 0)
            return;

        // The range is inclusive. For example, index 3 with count 2 refreshes columns 3 and 4.
        Selection s = new ColumnSelection(getColumn(event.index), getColumn(event.index + event.count - 1));
        s.refresh(10);
    }

    private void refresh(com.ralnoro.table.RowLabelChangedEvent event) {
        if(event.count == 0)
            return;

        Selection s = new RowSelection(getRow(event.index), getRow(event.index + event.count - 1));
        s.refresh(10);
    }

    private void refresh(com.ralnoro.table.DataCellChangedEvent event) {
        if(event.colCount == 0 || event.rowCount == 0)
            return;

        // The corners are inclusive. For example, rowIndex 2, rowCount 3 covers rows 2..4.
        Selection s = new CellSelection(
                        getRow(event.rowIndex).getCell(event.colIndex),
                        getRow(event.rowIndex + event.rowCount - 1).getCell(event.colIndex + event.colCount - 1));

        s.refresh(31);
    }

    /**
     * Styles are kept in step with the model's cell types. New styles get this view as a listener
     * and removed ones lose it.
     */
    private void refreshCellTypeStyles() {
        String[] types = null;
        StaticPropertyBagInterface[] styles = null;

        // get model's official cell type lists
        if(m_staticTableTypeModel != null) {
            try {
                types = m_staticTableTypeModel.getCellTypes();
                if(m_staticTableTypeModel instanceof com.ralnoro.table.StaticTableTypeStylesInterface)
                    styles = ((com.ralnoro.table.StaticTableTypeStylesInterface)m_staticTableTypeModel).getCellTypeStyles();
            }
            catch(com.ralnoro.table.TableException ex) { ex.printStackTrace(); }
        }

        // verify we have something to store these in
        if(m_cellTypeStyles == null)
            m_cellTypeStyles = new com.ralnoro.collection.Dictionary((types == null || types.length == 0)
                ? 1
                : types.length);

        // add any new cell types
        int len = types == null ? 0 : types.length;
        CellStyle cs;
        for(int i = 0; i < len; i++) {
            String key = types[i];
            if(!m_cellTypeStyles.containsKey(key)) {
                cs = new CellStyle();
                cs.addPropertyBagChangedListener(this);
                // styles is matched to types by index. A missing or null entry leaves a default
                // CellStyle.
                if(styles != null && styles[i] != null) {
                    cs.set(styles[i]);
                }
                m_cellTypeStyles.set(key, cs);
            }
        }

        // remove any old cell types
        if(m_cellTypeStyles.count() > len) {
            java.util.Enumeration keys = m_cellTypeStyles.getKeys();
            while(keys.hasMoreElements()) {
                Object key = keys.nextElement();
                if(types != null && com.ralnoro.util.Util.arrayContains(types, key))
                    continue;

                cs = (CellStyle)m_cellTypeStyles.get(key);
                cs.removePropertyBagChangedListener(this);
                m_cellTypeStyles.removeAt(key);
            }
        }
    }

    private void refreshCellVectorFactories(boolean refreshCols, boolean refreshRows) {

        // Vectors are released before their factory refreshes, so no released vector stays
        // displayed.
        if(refreshRows) {
            releaseAllRows();
            m_rowFactory.refresh();
        }

        if(refreshCols) {
            releaseAllColumns();
            m_colFactory.refresh();
        }

        // restore the cursor display and scrolling operations to the beginning
        // (flag 512 is cleared while doing so)
        boolean oldValue = setFlag(512, false);
        // finally restores flag 512 even if scrollToCell throws.
        try {
            Row row = (Row)m_rowFactory.getFirstToDisplay();
            Column col = (Column)m_colFactory.getFirstToDisplay();
            if(row != null && col != null) {
                scrollToCell(getCell(row, col), true);
            }
        }
        finally {
            setFlag(512, oldValue);
        }
    }

    private void repaintActiveCell(Cell cell) {
        if(!cell.isDisplayed())
            return;

        java.awt.Rectangle cellBounds = cell.getBounds();
        // The rectangle grows 3 pixels left and up and 2 pixels right and down. That is exactly
        // the ring drawn by paintCellActivationBorder.
        cellBounds.x -= 3;
        cellBounds.y -= 3;
        cellBounds.width += 5;
        cellBounds.height += 5;

        repaint(cellBounds.x, cellBounds.y, cellBounds.width, cellBounds.height);
    }

    /**
     * Returns the previous state, so callers can restore it afterwards, as
     * refreshCellVectorFactories does.
     */
    protected boolean setFlag(int flag, final boolean newValue) {
        boolean oldValue = (m_flags & flag) != 0;
        if(newValue) {
            m_flags |= flag;
        }
        else {
            m_flags &= ~flag;
        }

        return oldValue;
    }

    private int resizeHitTest(java.awt.Point point, boolean resize) {
        getCurrentCell();
        return resizeHitTest2(point, resize);
    }

    // returns 1 for a column resize area, 2 for a row resize area, 0 otherwise
    private int resizeHitTest2(java.awt.Point point, boolean resize) {
        Cell curCell = findCell(point);
        if(curCell == null)
            return 0;

        if(!curCell.isLabel() || m_usingLabelInsets)
            return 0;

        LabelCell lc = (LabelCell)curCell;
        Column col = null;
        Row row = null;
        if(lc.isColumnLabel()) {
            col = (Column)lc.getChild();
        }
        else if(lc.isRowLabel()) {
            row = (Row)lc.getChild();
        }
        else {
            col = getRowLabelsColumn();
            row = getColumnLabelsRow();
        }

        if(col != null) {
            // The hit band is the last 4 pixels of a label plus the first 3 of the next one. A
            // point within 3 pixels of a left edge is retried one pixel left, on the previous
            // column. For example, a column spanning 100..199 is hit for x = 196..202.
            if(point.x < col.getRightEdge() - 3) {
                // if we're near the border AND we're near the label, make the label
                //  near the border big or else the label to our left, if left exists
                if(point.x < col.getPosition() + 3) {
                    Point pnt = new Point(col.getPosition() - 1, point.y);
                    return resizeHitTest2(pnt, resize);
                }
            }
            else {
                // Partially displayed vectors cannot be resized. With resize true,
                // m_mousePressedEvent must already be set, since the rubber band starts from its
                // point.
                if(col.isResizable() && !col.isPartiallyDisplayed()) {
                    if(resize) {
                        // While m_resizer is non-null, onProcessMouseMotionEvent ignores all
                        // motion. The rubber band does the tracking.
                        m_resizer = new ColumnResizer(col);

                        java.awt.Rectangle r = new java.awt.Rectangle(col.getPosition(), m_bounds.y, col.getSize(), m_bounds.height);
                        m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                    }
                    return 1;
                }
            }
        }

        if(row != null) {
            // Same band rule as for columns, applied to the row's top and bottom edges.
            if(point.y < row.getBottomEdge() - 3) {
                // if we're near the border AND we're near the label, make the label
                //  near the border big or else the label above us, if above exists
                if(point.y < row.getPosition() + 3) {
                    Point pnt = new Point(point.x, row.getPosition() - 1);
                    return resizeHitTest2(pnt, resize);
                }
            }
            else {
                if(row.isResizable() && !row.isPartiallyDisplayed()) {
                    if(resize) {
                        m_resizer = new RowResizer(row);

                        java.awt.Rectangle r = new java.awt.Rectangle(m_bounds.x, row.getPosition(), m_bounds.width, row.getSize());
                        m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                    }
                    return 2;
                }
            }
        }

        return 0;
    }

    private void scrollPageDown() {
        scrollVertically(1, 1);  // 1=pages
    }

    private void scrollPageRight() {
        scrollHorizontally(1, 1);  // 1=pages
    }

    private void scrollPageUp() {
        scrollVertically(-1, 1);  // 1=pages
    }

    private void scrollPageLeft() {
        scrollHorizontally(-1, 1);  // 1=pages
    }

    private void scrollWindowHorizontally(Column oldLeftColumn) {

        // disable cell-fetch optimization [we will fetch the cells we need]
        m_flags |= 1;

        // by performing the copyArea optimization, we give up the ability to paint efficiently
        Graphics g;
        if(oldLeftColumn != null && isScrollingSmooth())
            g = getGraphics();
        else
            g = null;

        if(g == null) {
            repaintColumns();
            return;
        }

        // if we're scrolling forward, we want to paint the last displayed column in the window (0, x0, x1, x2)
        Column newLeftColumn = getLeftColumn(); // must be retrieved AFTER oldLeftColumn

        int x1, x2;
        int dx;
        // Positions are read before updateView() and compared after it, so dx is how far the
        // surviving pixels move. Scrolling forward, the new left column moves left and dx is
        // negative. For example, a new left column at 250 before the update and 100 after gives dx
        // = -150.
        boolean forward = newLeftColumn.getIndex() > oldLeftColumn.getIndex();
        if(forward) {
            // if new left column isn't displayed OR is partially displayed, we're outie
            if(!newLeftColumn.isDisplayed() || newLeftColumn.isPartiallyDisplayed()) {
                updateView(g);
                repaintColumns();
                return;
            }

            x1 = newLeftColumn.getPosition();

            Column rightColumn = getRightColumn();
            x2 = rightColumn.isPartiallyDisplayed()
                    ? rightColumn.getPosition() - 1
                    : rightColumn.getRightEdge();

            updateView(g);   // we want to get our labels &c... readjusted if necessary

            dx = newLeftColumn.getPosition() - x1;
        }
        else {
            // Scrolling back, the old left column is pushed right by the update, so dx is
            // positive. For example, 100 before and 250 after gives dx = 150, copying x1..x2 to
            // the right.
            x1 = oldLeftColumn.getPosition();
            x2 = getRightColumn().getRightEdge();

            updateView(g);

            // if old left column isn't displayed OR partially displayed, we're outie
            if(!oldLeftColumn.isDisplayed() || oldLeftColumn.isPartiallyDisplayed()) {
                repaintColumns();
                return;
            }

            dx = oldLeftColumn.getPosition() - x1;
        }

        // w is the inclusive source width. It is trimmed only when copying right would spill past
        // the drawable edge. For example, x1 = 100, x2 = 580, dx = 150 and right = 600 give w =
        // 481 - 130 = 351.
        int w = (x2 - x1) + 1;

        int right = getDrawableRightEdge();

        // when moving right, don't copy past the drawable right edge
        if(dx > 0 && x2 + dx > right)
            w -= ((x2 + dx) - right);

        // copyArea is used only when the whole source strip is visible. Otherwise the copied
        // pixels could be stale, so everything is repainted instead.
        if(getVisibleRect().contains(x1, m_bounds.y, w, m_bounds.height)) {
            g.copyArea(x1, m_bounds.y, w, m_bounds.height, dx, 0);
            // if there is an origin label displayed, we need to repaint it
            if(m_bounds.y == m_gridBounds.y && m_bounds.y != 0) {
                // paintComponent() vs. repaintColumns() because repaintColumns()
                //  would skip the erasure of the label, causing the area
                //  to flash dirty
                paintComponent(g, m_gridBounds.x, 0, ((right - m_gridBounds.x) + 1), m_bounds.y);
            }
            if(forward) {
                // paint the last column
                paintComponent(g, (dx + x2) + 1, m_bounds.y, right - (dx + x2), m_bounds.height);

                // paint anything to our right if there is anything
                int gridRight = Rectangles.getRight(m_gridBounds);
                // The grid can end before the drawable edge, and the area right of it is repainted
                // as well.
                if(gridRight < right) {
                    int gridBottom = getDrawableBottomEdge();
                    repaint(gridRight + 1, 0, right - gridRight, gridBottom + 1);
                }
            }
            else {
                // paint the first column
                paintComponent(g, newLeftColumn.getPosition(), m_bounds.y, dx, m_bounds.height);
            }
        }
        else {
            repaintColumns();
        }
    }

    private void scrollWindowVertically(Row oldTopRow) {

        // disable cell-fetch optimization [we will fetch the cells we need]
        m_flags |= 4;

        // by performing the copyArea optimization, we give up the ability to paint efficiently
        Graphics g;
        if(oldTopRow != null && isScrollingSmooth())
            g = getGraphics();
        else
            g = null;

        if(g == null) {
            repaintRows();
            return;
        }

        // if we're scrolling forward, we want to paint the last displayed row in the window (0, y0, y1, y2)
        Row newTopRow = getTopRow();    // must be retrieved AFTER oldTopRow

        int y1, y2;
        int dy;
        // Positions are read before updateView() and compared after it, so dy is the vertical move
        // of the surviving pixels. It is negative when scrolling forward and positive when
        // scrolling back.
        boolean forward = newTopRow.getIndex() > oldTopRow.getIndex();
        if(forward) {
            // if new top row isn't displayed OR partially displayed, we're outie
            if(!newTopRow.isDisplayed() || newTopRow.isPartiallyDisplayed()) {
                updateView(g);
                repaintRows();
                return;
            }

            y1 = newTopRow.getPosition();

            Row bottomRow = getBottomRow();
            y2 = bottomRow.isPartiallyDisplayed()
                    ? bottomRow.getPosition() - 1
                    : bottomRow.getBottomEdge();

            updateView(g);   // we want to get our labels &c... readjusted if necessary

            dy = newTopRow.getPosition() - y1;
        }
        else {
            y1 = oldTopRow.getPosition();
            y2 = getBottomRow().getBottomEdge();

            updateView(g);

            // if old top row isn't displayed OR partially displayed, we're outie
            if(!oldTopRow.isDisplayed() || oldTopRow.isPartiallyDisplayed()) {
                repaintRows();
                return;
            }

            dy = oldTopRow.getPosition() - y1;
        }

        // h is the inclusive source height. It is trimmed only when copying down would spill past
        // the drawable bottom edge, the same rule as the horizontal case.
        int h = (y2 - y1) + 1;

        int bottom = getDrawableBottomEdge();

        // when moving down, don't copy past the drawable bottom edge
        if(dy > 0 && y2 + dy > bottom)
            h -= ((y2 + dy) - bottom);

        // only go forward with an optimized scroll if the bounds are totally visible (e.g. no other
        //  components are overlapping us)
        if(getVisibleRect().contains(m_bounds.x, y1, m_bounds.width, h)) {
            g.copyArea(m_bounds.x, y1, m_bounds.width, h, 0, dy);
            // if there is a row label displayed, we need to repaint it
            if(m_bounds.x == m_gridBounds.x && m_bounds.x != 0) {
                // paintComponent() vs. repaintRows() because repaintRows()
                //  would skip the erase of the label, causing the area
                //  to flash dirty
                paintComponent(g, 0, m_gridBounds.y, m_bounds.x, ((bottom - m_gridBounds.y) + 1));
            }
            if(forward) {
                // paint the last row
                paintComponent(g, m_bounds.x, dy + y2 + 1, m_bounds.width, bottom - (dy + y2));

                // paint anything along our lowerside if there is anything
                int gridBottom = Rectangles.getBottom(m_gridBounds);
                // The grid can end above the drawable bottom, and the area below it is repainted
                // as well.
                if(gridBottom < bottom) {
                    int gridRight = getDrawableRightEdge();
                    repaint(0, gridBottom + 1, gridRight + 1, bottom - gridBottom);
                }
            }
            else {
                // paint the first row
                paintComponent(g, m_bounds.x, newTopRow.getPosition(), m_bounds.width, dy);
            }
        }
        else {
            repaintRows();
        }
    }

}
