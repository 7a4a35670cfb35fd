package com.ralnoro.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.geometry.Rectangles;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Enumeration;

/**
 * Scrolls by columns and rows through m_colFactory and m_rowFactory, and paints labels and cells
 * from their displayed caches. Key and mouse input goes to the current cell first, and the table
 * handles only what the cell leaves.
 */
public class TableView extends CompositeContainer
implements AdjustmentListener,
           ContentsChangedListener,
           FullPaintInterface,
           ItemSelectable,
           PropertyBagChangedListener,
           PublicClonable,
           ScrollbarVisibilityInterface,
           ScrollingInterface,
           ViewDefaultModelInterface,
           PrintableInterface,
           ContextCommandsInterface,
           PrintScrollInterface {

    //============================================================================================
    //
    // Class
    //
    //============================================================================================

    // Inner private classes -------------------------------------------------------------------

    private final class ColumnResizer extends RubberBand {

        private Column    m_col;

        /**
         * The rubber band's maximum width stops a drag at the drawable right edge. With the right
         * edge at 500 and the column at 120, the widest size is 381, because both edges count as
         * pixels.
         */
        public ColumnResizer(Column col) {
            super();
            setConstraints            (1);
            setMaximumWidth           (TableView.this.getDrawableRightEdge() - col.getPosition() + 1);
            m_col = col;
        }

        public void stop() {
            super.stop();
            // The column takes the band's final width only when the drag stops, after the band has
            // finished its own stop handling.
            m_col.setSize(getBounds().width);
        }

    }

    private final class RowResizer extends RubberBand {

        private Row       m_row;

        /**
         * Same as ColumnResizer, for height. With the bottom edge at 400 and the row at 250, the
         * tallest size is 151.
         */
        public RowResizer(Row row) {
            super();
            setConstraints            (0);
            setMaximumHeight          (TableView.this.getDrawableBottomEdge() - row.getPosition() + 1);
            m_row = row;
        }

        public void stop() {
            super.stop();
            m_row.setSize(getBounds().height);
        }

    }


    //============================================================================================
    //
    // Instance
    //
    //============================================================================================

    //--- Private transients -------------------------------------------------------------
    private           transient Rectangle                m_gridBounds;
    private           transient Rectangle                m_bounds;
    private           transient CellVectorFactory        m_colFactory;
    private           transient CellVectorFactory        m_rowFactory;
    private           transient Selection                m_currentSelection;
    private           transient Object                   m_currentSelectionInitialEnd;
    private           transient RubberBand               m_resizer;

    private           transient int                      m_flags;

    private           transient boolean                  m_usingLabelInsets;
    private           transient Alarm                    m_hbarAlarm;
    private           transient Alarm                    m_vbarAlarm;

    private           transient MouseEvent               m_mousePressedEvent;
    private           transient Graphics                 m_printGraphics;
    private           transient boolean                  m_printTable;
    private           transient PropertyVetoException    m_pve;


    transient StaticTableTypeInterface m_staticTableTypeModel;
	
    private Dictionary m_cellTypeStyles;


    //---------------------------------------------------------------------------------------------

    private void onHScroll(AdjustmentEvent event) {
        switch (event.getAdjustmentType()) {
            case AdjustmentEvent.UNIT_INCREMENT:
                scrollHorizontally(1, 4);
                break;
            case AdjustmentEvent.UNIT_DECREMENT:
                scrollHorizontally(-1, 4);
                break;
            case AdjustmentEvent.BLOCK_DECREMENT:
                scrollHorizontally(-1, 1);
                break;
            case AdjustmentEvent.BLOCK_INCREMENT:
                scrollHorizontally(1, 1);
                break;
            case AdjustmentEvent.TRACK:
                // TRACK reports an absolute thumb value, and subtracting the scroll index of the
                // left column turns it into a delta. A thumb at 12 with the left column at index 9
                // scrolls by 3. Unit steps and tracking pass 4 and block steps pass 1, the same as
                // onVScroll.
                scrollHorizontally(event.getValue() - m_colFactory.getScrollIndex(getLeftColumn()), 4);
                break;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void onMousePressed(MouseEvent me) {
        Point     point = me.getPoint();
        int       modifiers = me.getModifiers();

        // a left button press on a label edge starts a resize; anything else selects the cell
        if (((modifiers & InputEvent.BUTTON1_MASK) == 0 && (modifiers & (InputEvent.BUTTON1_MASK | InputEvent.BUTTON2_MASK | InputEvent.BUTTON3_MASK)) != 0)
        ||  me.isPopupTrigger()
        ||  resizeHitTest(point, true) == 0) {
            // The right-hand test runs only for a left press that is not a popup trigger, and it
            // starts a resize as a side effect. Its order after the other two tests matters.
            Cell cell = findCell(point);
            if (cell != null) {
                // A press with a button other than the left one on a cell that is already selected
                // leaves the selection as it is.
                if (!com.ralnoro.awt.util.Util.isLeftMouseButton(me) && cell.isSelected()) return;

                // Ctrl and Shift count only when the table allows extended or multiple selection.
                // Otherwise the press does a plain select.
                boolean extendedSelect = ((modifiers & InputEvent.CTRL_MASK) != 0) && isExtendedSelectionAllowed();
                boolean multipleSelect = ((modifiers & InputEvent.SHIFT_MASK) != 0) && isMultipleSelectionAllowed();

                if (multipleSelect) {
                    selectMultiple(cell, extendedSelect);
                } else {
                    select        (cell, extendedSelect);
                }
            }
            return;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void onMouseReleased(MouseEvent me) {
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Processes key events that occur on this table.<p>
     *
     * In this table, specific actions are handled only for the following keys:
     * <ul>
     *   <li>TAB and SHIFT + TAB: moves the current selection one element forwards or backwards.
     *   <li>RETURN: moves the current selection one element down.
     *   <li>UP, DOWN, LEFT, RIGHT ARROWs: moves the current selection one element in the
     *       relative direction.
     *   <li>PAGE UP, PAGE DOWN: moves the current selection, or scrolls, by one page.
     *   <li>F2: activates the current cell.
     * </ul>
     *
     * @param  ke the key event to process
     *
     */
    private void onProcessKeyEvent(KeyEvent ke) {
        // While a resize rubber band exists, key events are dropped before the cell sees them.
        if (m_resizer != null) return;

        int       keyID      = ke.getID();
        int       keyCode    = ke.getKeyCode();
        int       keyMods    = ke.getModifiers();
        Cell      curCell    = getCurrentCell();

        if (curCell != null) {
            switch (curCell.getActiveState()) {
                // In state 1, a printing key press activates the cell. Action keys, Enter, Tab,
                // Ctrl, Shift and any Ctrl chord do not count. The same event is then passed on so
                // the first keystroke reaches the activated cell, but only if activation worked.
                case 1:
                    if (keyID == KeyEvent.KEY_PRESSED
                    &&  !ke.isActionKey()
                    &&  keyCode != KeyEvent.VK_ENTER
                    &&  keyCode != KeyEvent.VK_TAB
                    &&  keyCode != KeyEvent.VK_CONTROL
                    &&  keyCode != KeyEvent.VK_SHIFT
                    && (keyMods & KeyEvent.CTRL_MASK) == 0)
                    {
                        activateCell(curCell, false, null);
                        if (curCell.isActivated()) curCell.processKeyEvent(ke);
                        return;
                    }
                    break;
                // In state 2, table navigation runs only for keys the cell did not handle.
                case 2:
                    curCell.processKeyEvent(ke);
                    if (curCell.isKeyHandled()) return;
                    break;
                // In state 3, the cell sees every key, and only unhandled Tab and Enter go on to
                // table navigation.
                case 3:
                    curCell.processKeyEvent(ke);
                    if (curCell.isKeyHandled() || (keyCode != KeyEvent.VK_TAB && keyCode != KeyEvent.VK_ENTER)) return;
                    break;
            }
        }

        // Released and typed events stop here, after the cell has had them.
        if (keyID != KeyEvent.KEY_PRESSED) return;

        if(keyCode == KeyEvent.VK_TAB 		||
           keyCode == KeyEvent.VK_ENTER 	||
           keyCode == KeyEvent.VK_LEFT 		||
           keyCode == KeyEvent.VK_RIGHT 	||
           keyCode == KeyEvent.VK_UP 		||
           keyCode == KeyEvent.VK_DOWN 		||
           keyCode == KeyEvent.VK_PAGE_UP 	||
           keyCode == KeyEvent.VK_PAGE_DOWN) { 

            boolean   ctrl  = (keyMods & KeyEvent.CTRL_MASK  ) != 0;
            boolean   shift = (keyMods & KeyEvent.SHIFT_MASK ) != 0;
            boolean   multipleSelect = shift && isMultipleSelectionAllowed();
            boolean   extendedSelect = ctrl  && isExtendedSelectionAllowed();
            boolean   oldValue       = false;
            Cursor    cursor = getCursor();

            try {
                // m_pve is cleared first so a value left from an earlier key cannot affect the
                // deactivation check below.
                m_pve = null;
                // Flag 256 is set only while the move runs. Its earlier value and the cursor are
                // restored in finally, even if the move throws.
                oldValue = setFlag(256, true);

                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                switch (keyCode) {
                    case KeyEvent.VK_TAB:
                        tabCurrentElement(!shift, false, false);
                        break;

                    case KeyEvent.VK_ENTER:
                        moveCurrentElementVertically(          !shift,  false,                false);
                        break;

                   case KeyEvent.VK_LEFT:
                        moveCurrentElementHorizontally(        false,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_RIGHT:
                        moveCurrentElementHorizontally(         true,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_UP:
                        moveCurrentElementVertically(          false,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_DOWN:
                        moveCurrentElementVertically(           true,             multipleSelect, extendedSelect);
                        break;

                    case KeyEvent.VK_PAGE_UP:
                        // With no current row, Page Up and Page Down only scroll a page. Otherwise
                        // they move the current element by a page.
                        Row curRow = getCurrentRow();
                        if (curRow == null) {
                            scrollPageUp();
                        } else {
                            moveCurrentElementByPage(true,  multipleSelect, 
                                    extendedSelect);
                        }
                        break;

                    case KeyEvent.VK_PAGE_DOWN:
                        curRow = getCurrentRow();
                        if (curRow == null) {
                            scrollPageDown();
                        } else {
                            moveCurrentElementByPage(false, multipleSelect, 
                                    extendedSelect);
                        }
                        break;
                }

                Cell newCell = getCurrentCell();
                // When the key left the same cell current, with no veto recorded and the cell
                // still activated, the cell is deactivated.
                if (m_pve == null
                &&  newCell != null
                &&  curCell != null
                &&  curCell.equals(newCell)
                &&  curCell.isActivated()) {
                    deactivateCell(curCell);
                }
            } finally {
                setCursor(cursor);
                setFlag(256, oldValue);
            }

        } else if(keyCode == KeyEvent.VK_F2) {   /* F2 */ 
            Cell cell = getCurrentCell();
            if(cell != null) {
                activateCell(cell, true, null);
            }
        }
    }

    /**
     * Processes mouse events that occur on this table.<p>
     *
     * @param  me the mouse event to process
     *
     */
    private void onProcessMouseEvent(MouseEvent me) {
        Point     point = me.getPoint();
        Cell      curCell = getCurrentCell();

        // && binds tighter than ||. The cell gets the event if it has captured the mouse, or if it
        // is activated, displayed and under the pointer.
        if (curCell != null && (curCell.isMouseCaptured()
        ||  curCell.isActivated() && curCell.isDisplayed() && curCell.getBounds().contains(point))) {
            // forward the mouse event to the cell
            if (curCell.getActiveState() == 2 && me.getID() == MouseEvent.MOUSE_PRESSED) {
                // the mouse was pressed on the current cell: activate it fully before forwarding the event
                activateCell(curCell, true, null);
            }
            curCell.processMouseEvent(me);
        } else {
            // the event is not meant for the current cell
            switch (me.getID()) {
                case MouseEvent.MOUSE_CLICKED:
                    if (me.getClickCount() == 2 && com.ralnoro.awt.util.Util.isLeftMouseButton(me)) {
                        Cursor cur = getCursor();

                        // A double-click while the east-west resize cursor shows sizes the column
                        // to its preferred size. The cursor is compared by identity with the
                        // shared predefined instance.
                        if (cur == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                            Cell cell = findCell(point);

                            LabelCell label = (LabelCell)cell;
                            Column col      = null;

                            if (label.isColumnLabel()) {
                                col = (Column)label.getChild();
                            } else if (label.isOriginLabel()) {
                                col = getRowLabelsColumn();
                            }
                            // Within 3 pixels of a column's left edge, the grip belongs to the
                            // column to its left. With a column at x=100, a click at 101 looks up
                            // the label at x=99.
                            if (point.x < col.getRightEdge() - 3 && point.x < col.getPosition() + 3) {
                                Point pnt = new Point(col.getPosition()-1, point.y);
                                label = (LabelCell)findCell(pnt);
                                if (label.isColumnLabel()) {
                                    col = (Column)label.getChild();
                                } else if (label.isOriginLabel()) {
                                    col = getRowLabelsColumn();
                                }
                            }
                            
                            if (col.isResizable()) {
                                col.setSize(col.getPreferredSize());
                            }

                        } else if (cur == Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR)) {
                            Cell cell = findCell(point);

                            LabelCell label = (LabelCell)cell;
                            Row       row      = null;

                            if (label.isRowLabel()) {
                                row = (Row)label.getChild();
                            } else if (label.isOriginLabel()) {
                                row = getColumnLabelsRow();
                            }
                            // Same rule for rows. Near a row's top edge, the row above is the one
                            // that is sized.
                            if (point.y < row.getBottomEdge() - 3 && point.y < row.getPosition() + 3) {
                                Point pnt = new Point(point.x, row.getPosition()-1);
                                label = (LabelCell)findCell(pnt);
                                if (label.isRowLabel()) {
                                    row = (Row)label.getChild();
                                } else if (label.isOriginLabel()) {
                                    row = getColumnLabelsRow();
                                }
                            }
                            if (row.isResizable()) {
                                row.setSize(row.getPreferredSize());
                            }

                        } else if ((me.getModifiers() & InputEvent.CTRL_MASK) == 0
                                && (me.getModifiers() & InputEvent.SHIFT_MASK) == 0
                                && curCell != null && curCell.isDisplayed()
                                && curCell.getBounds().contains(point)) {
                            // activate it (i.e. put it in edit mode)
                            activateCell(curCell, true, point);
                        }

                    }
                    break;

                case MouseEvent.MOUSE_PRESSED:
                    onMousePressed(me);
                    break;

                case MouseEvent.MOUSE_RELEASED:
                    // Any mouse release stops the scrollbar repeat alarms.
                    if (m_hbarAlarm != null) m_hbarAlarm.stop();
                    if (m_vbarAlarm != null) m_vbarAlarm.stop();
                    onMouseReleased(me);
                    if (m_currentSelection != null) {
                        // The end is compared by reference with m_currentSelectionInitialEnd.
                        // Listeners hear of a change only when the end has moved.
                        if (m_currentSelectionInitialEnd != m_currentSelection.getEnd()) fireSelectionsChanged(m_currentSelection, null);
                    }
                    break;
            }
        }
    }

    //---------------------------------------------------------------------------------------------

    private void onProcessMouseMotionEvent(MouseEvent me) {
        if (m_resizer != null) return;

        Point   point = me.getPoint();
        Cell    curCell = getCurrentCell();

        if (curCell != null && (curCell.isMouseCaptured()
        ||  curCell.isActivated() && curCell.isDisplayed() && curCell.getBounds().contains(point))) {
            // forward the mouse event to the cell
            curCell.processMouseMotionEvent(me);
        } else {
            // the event is not meant for the current cell

            switch (me.getID()) {
                case MouseEvent.MOUSE_MOVED:
                    setCursor(point);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    // Dragging extends the selection only when multiple selection is allowed and a
                    // selection already exists.
                    if (isMultipleSelectionAllowed()) {
                        if (m_currentSelection != null) {
                            updateCurrentSelection(point);
                        }
                    }
                    break;
            }
        }
    }

    private void updateCurrentSelection(Point p) {
        // The caller's point is copied, then clamped to m_gridBounds, so dragging outside the data
        // area still extends the selection to the edge cell.
        Point point = new Point(p);
        
        if (point.x < m_gridBounds.x)                         point.x  = m_gridBounds.x;
        else if (point.x > Rectangles.getRight(m_gridBounds)) point.x  = Rectangles.getRight(m_gridBounds);
        if (point.y < m_gridBounds.y)                         point.y  = m_gridBounds.y;
        else if (point.y > Rectangles.getBottom(m_gridBounds))point.y  = Rectangles.getBottom(m_gridBounds);
        
        Cell cell = findCell(point);
        
        if (cell == null) return;
        
        if (m_currentSelection != null) {
            m_currentSelection.setEnd(cell);
        }
            
    }

    //---------------------------------------------------------------------------------------------

    private void onVScroll(AdjustmentEvent event) {
        switch (event.getAdjustmentType()) {
            case AdjustmentEvent.UNIT_INCREMENT:
                scrollVertically(1, 4);
                break;
            case AdjustmentEvent.UNIT_DECREMENT:
                scrollVertically(-1, 4);
                break;
            case AdjustmentEvent.BLOCK_DECREMENT:
                scrollVertically(-1, 1);
                break;
            case AdjustmentEvent.BLOCK_INCREMENT:
                scrollVertically(1, 1);
                break;
            case AdjustmentEvent.TRACK:
                scrollVertically(event.getValue() - m_rowFactory.getScrollIndex(getTopRow()), 4);
                break;
        }
    }

    private void paint(Graphics g, int x, int y, int width, int height) {
        // During printing, this paint is skipped unless m_printTable is set.
        if (m_printGraphics != null && !m_printTable) return;

        g.setClip(x, y, width, height);
        paint(g);
    }

    //---------------------------------------------------------------------------------------------

    private void paintCellActivationBorder(Graphics g, Cell cell) {
        if (!isActiveCellHighlighted()) return;
        if (!cell.isDisplayed()) return;

        Rectangle cellBounds = cell.getBounds();
        Rectangle r = new Rectangle();
        
        // A selected cell is inverted before the border is drawn.
        if (cell.isSelected()) {
            com.ralnoro.awt.util.Util.invertRect(g, cellBounds);
        }

        // The border is four bars 2 pixels thick, 3 pixels outside the cell: top, bottom, left,
        // right. repaintActiveCell enlarges the cell by the same amount.
        r.setBounds(cellBounds.x - 3, cellBounds.y - 3, cellBounds.width + 4 + 1, 2); com.ralnoro.awt.util.Util.invertRect(g, r);
        r.y = Rectangles.getBottom(cellBounds) + 1; com.ralnoro.awt.util.Util.invertRect(g, r);
        r.y = cellBounds.y; r.width = 2; r.height = cellBounds.height; com.ralnoro.awt.util.Util.invertRect(g, r);
        r.x = Rectangles.getRight(cellBounds) + 1; com.ralnoro.awt.util.Util.invertRect(g, r);
    }

    //---------------------------------------------------------------------------------------------

    private void paintCurrentElementCue(Graphics g, TableElement curElement) {
        if (!isCurrentElementHighlighted()) return;

        Rectangle rect = getElementBounds(curElement);
        if (rect != null) {
            com.ralnoro.awt.util.Util.drawFocusRect(g, rect.x, rect.y, rect.width - 1, rect.height - 1);
        }
    }

    //---------------------------------------------------------------------------------------------

    private void paintColumnLabels(Graphics g, Rectangle invalidBounds) {
        //-- If there is no separate column label row, don't draw anything
        if (m_bounds.y == m_gridBounds.y) return;

        int  c;
        int  maxc;
        
        //-- If the invalid rect falls into the data area, then don't draw anything
        if (invalidBounds.y >= m_gridBounds.y) return;

        // invalidMaxX is inclusive. An area at x=10 with width 5 ends at 14.
        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;
        
        //-- Draw origin label if necessary
        if (invalidBounds.x < m_gridBounds.x) {
            // The origin label is painted only when the invalid area reaches m_bounds.x.
            if (invalidMaxX < m_bounds.x) { /* nothing to do */ } else {
                Cell cell = getOriginCell();
                if (cell.isDisplayed()) cell.paint(g);
            }
        }
        
        //-- Next, draw column labels
        if (invalidMaxX < m_gridBounds.x)  return;

        // Columns entirely left of the invalid area are skipped, and the loop stops after the
        // first column that reaches its right end. That early stop relies on the displayed cache
        // being ordered left to right.
        for (maxc = m_colFactory.m_displayedCache.count(), c = 0; c < maxc; c++) {
            Column col       = (Column)m_colFactory.m_displayedCache.get(c);
            int    rightEdge = col.getRightEdge();
            
            if (invalidBounds.x > rightEdge) continue;
            
            col.getLabel().paint(g);
            
            if (invalidMaxX <= rightEdge) break;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void paintRows(Graphics g, Rectangle invalidBounds) {
        int       c,    r;
        int       maxc, maxr;
        
        int invalidMaxY = invalidBounds.y + invalidBounds.height - 1;
        if (invalidMaxY < m_gridBounds.y) return;
        
        int invalidMaxX = invalidBounds.x + invalidBounds.width - 1;
        if (invalidMaxX < m_bounds.x)     return;

        for (maxr = m_rowFactory.m_displayedCache.count(), r = 0; r < maxr; r++) {
            Row row       = (Row)m_rowFactory.m_displayedCache.get(r);
            int bottomEdge = row.getBottomEdge();
            
            if (invalidBounds.y > bottomEdge) continue;
            
            // Row labels are painted only when the invalid area starts left of the grid and a
            // separate row label column exists.
            if (invalidBounds.x < m_gridBounds.x) {
                if (m_bounds.x != m_gridBounds.x) {
                    row.getLabel().paint(g);
                }
            }
            if (invalidMaxX >= m_gridBounds.x) {
                for (maxc = m_colFactory.m_displayedCache.count(), c = 0; c < maxc; c++) {
                    Column col       = (Column)m_colFactory.m_displayedCache.get(c);
                    int    rightEdge = col.getRightEdge();
                    
                    if (invalidBounds.x > rightEdge) continue;
                    
                    row.getCell(col.getIndex()).paint(g);
                    
                    if (invalidMaxX <= rightEdge) break;
                }
            }
            
            // The same early stop as for columns, but top to bottom.
            if (invalidMaxY <= bottomEdge) break;
        }
    }


    //---------------------------------------------------------------------------------------------

    private void refresh(ColumnLabelChangedEvent event) {
        // A count of 0 returns early because index + count - 1 would name the element before
        // index. An index of 5 with a count of 3 refreshes 5 through 7.
        if (event.count == 0) return;
        Selection s = new ColumnSelection(getColumn(event.index), getColumn(event.index + event.count - 1));
        s.refresh(10);
    }

    //---------------------------------------------------------------------------------------------

    private void refresh(RowLabelChangedEvent event) {
        if (event.count == 0) return;
        Selection s = new RowSelection(getRow(event.index), getRow(event.index + event.count - 1));
        s.refresh(10);
    }

    //---------------------------------------------------------------------------------------------

    private void refresh(DataCellChangedEvent event) {
        // Either count being 0 makes the block empty. Otherwise the corners are the first and last
        // row and column of the block.
        if (event.colCount == 0 || event.rowCount == 0) return;
        Selection s = new CellSelection(getRow(event.rowIndex).getCell(event.colIndex), getRow(event.rowIndex + event.rowCount - 1).getCell(event.colIndex + event.colCount - 1));
        s.refresh(31);
    }

    //---------------------------------------------------------------------------------------------

    private void refreshCellTypeStyles () {
        String  [] types  = null;
        StaticPropertyBagInterface [] styles = null;
        
        if (m_staticTableTypeModel != null) {
            try {
                types = m_staticTableTypeModel.getCellTypes();
                if (m_staticTableTypeModel instanceof StaticTableTypeStylesInterface) styles =((StaticTableTypeStylesInterface)m_staticTableTypeModel).getCellTypeStyles();
            } catch (TableException ex) {
                // On a model exception, the types read so far are kept. If getCellTypes failed,
                // types stays null and the removal pass below drops every existing style.
                ex.printStackTrace();
            }
        } 

        // The initial capacity is at least 1, even when there are no types.
        if (m_cellTypeStyles == null) m_cellTypeStyles = new Dictionary(types == null || types.length == 0 ? 1 : types.length);

        int len = types == null ? 0 : types.length;
        for (int i = 0; i < len; i++) {
            String key = types[i];

            // Existing styles are kept so their listener and settings survive. A new style listens
            // to this view and copies the model style at the same index, since styles runs
            // parallel to types.
            if (!m_cellTypeStyles.containsKey(key)) {
                CellStyle cs = new CellStyle();
                cs.addPropertyBagChangedListener(this);
                if (styles != null && styles[i] != null) cs.set(styles[i]);
                m_cellTypeStyles.set(key, cs);
            }
        }

        // The removal pass runs only when entries outnumber types. Keys missing from types lose
        // this view as a listener before they are removed.
        if (m_cellTypeStyles.count() > len) {
            Enumeration keys = m_cellTypeStyles.getKeys();
            while (keys.hasMoreElements()) {
                    Object key = keys.nextElement();
                if (types == null || !Util.arrayContains(types, key)) {
                    CellStyle cs = (CellStyle)m_cellTypeStyles.get(key);
                    cs.removePropertyBagChangedListener(this);
                    m_cellTypeStyles.removeAt(key);
                }
            }
        }
    }


    private void refreshCellVectorFactories(boolean refreshCols, boolean refreshRows) {
        if (refreshRows) {
            // Cached rows and columns are released before their factory refreshes.
            releaseAllRows();
            m_rowFactory.refresh();
        }

        if (refreshCols) {
            releaseAllColumns();
            m_colFactory.refresh();
        }

        // Flag 512 is cleared while scrolling to the first displayable cell and restored in
        // finally. The scroll happens only when both a row and a column exist.
        boolean oldValue = setFlag(512, false);
        try {
            Row row = (Row)m_rowFactory.getFirstToDisplay();
            Column col = (Column)m_colFactory.getFirstToDisplay();
            if (row != null && col != null) {
                scrollToCell(getCell(row, col), true);
            }
        } finally {
            setFlag(512, oldValue);
        }

    }

    private void repaintActiveCell(Cell cell) {
        if (!cell.isDisplayed()) return;

        Rectangle cellBounds = cell.getBounds();
        // Enlarged by 3 pixels on the left and top and 5 in size, to cover the activation border
        // bars drawn outside the cell.
        cellBounds.x -= 3; cellBounds.y -= 3; cellBounds.width += 5; cellBounds.height+=5;
        repaint(cellBounds.x, cellBounds.y, cellBounds.width, cellBounds.height);
    }

    //--- Misc private methods ------------------------------------------------------------

    private boolean setFlag(int flag, boolean newValue) {
        // Returns the earlier state so callers can restore it in finally, which keeps nested uses
        // correct.
        boolean oldValue = (m_flags & flag) != 0;
        if (newValue) m_flags |=  flag;
        else          m_flags &= ~flag;
        return oldValue;
    }

    //---------------------------------------------------------------------------------------------

    private int resizeHitTest(Point point, boolean resize) {
        return resizeHitTest2(point, resize);
    }

    //---------------------------------------------------------------------------------------------

    // returns 1 for a column resize, 2 for a row resize, 0 otherwise
    private int resizeHitTest2(Point point, boolean resize) {
        Cell cell = findCell(point);
        if (cell == null) return 0;
        
        // Only labels can start a resize, and never while m_usingLabelInsets is set. The origin
        // label tests both the row label column and the column label row.
        if (cell.isLabel() && !m_usingLabelInsets) {
            LabelCell   label = (LabelCell)cell;
            Column      col = null;
            Row         row = null;
            
            if (label.isColumnLabel())  col = (Column)label.getChild();
            else if (label.isRowLabel())row = (Row)label.getChild();
            else {
                col = getRowLabelsColumn();
                row = getColumnLabelsRow();
            }
            
            if (col != null) {
                // The last 3 pixels of a column are its grip. For a column from 100 with right
                // edge 179, x 176 and above hits the grip, and x below 103 tests again at x=99
                // against the column to the left.
                if (point.x < col.getRightEdge() - 3) {
                    if (point.x < col.getPosition() + 3) {
                        Point pnt = new Point(col.getPosition()-1, point.y);
                        return resizeHitTest2(pnt, resize);
                    }
                } else {
                    // A column that is only partly displayed cannot be resized.
                    if (col.isResizable() && !col.isPartiallyDisplayed()) {
                        if (resize) {
                            m_resizer = new ColumnResizer(col);
                            Rectangle r = new Rectangle(col.getPosition(), m_bounds.y, col.getSize(), m_bounds.height);
                            // The band anchors at m_mousePressedEvent's point, not the point
                            // tested, which may have moved through recursion. That event must be
                            // non-null whenever resize is true. The band spans the full table
                            // height.
                            m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                        }
                        return 1;
                    }
                }
            }
            if (row != null) {
                if (point.y < row.getBottomEdge() - 3) {
                    if (point.y < row.getPosition() + 3) {
                        Point pnt = new Point(point.x, row.getPosition()-1);
                        return resizeHitTest2(pnt, resize);
                    }
                } else {
                    // Same rule for rows. The band spans the full table width.
                    if (row.isResizable() && !row.isPartiallyDisplayed()) {
                        if (resize) {
                            m_resizer = new RowResizer(row);
                            Rectangle r = new Rectangle(m_bounds.x, row.getPosition(), m_bounds.width, row.getSize());
                            m_resizer.start(this, r, m_mousePressedEvent.getPoint());
                        }
                        return 2;
                    }
                }
            }
        }
        
        return 0;
    }

    private void scrollPageDown() {
        // scroll a page down
        scrollVertically(1, 1);
    }

     private void scrollPageRight() {
        // scroll a page right
        scrollHorizontally(1, 1);
    }

    private void scrollPageUp() {
        // scroll a page up
        scrollVertically(-1, 1);
    }

    private void scrollPageLeft() {
        // scroll a page left
        scrollHorizontally(-1, 1);
    }
}
