package com.ralnoro.swing.visuals.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.geometry.Rectangles;
import com.ralnoro.models.AlphabeticSequencer;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheMonitorInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;

/**
 * This base class is used to lay out a two-dimensional grid of rows, columns and cells.
 *
 *
 * The unit of selection in the table view is the element, either the row, the column,
 * or the cell itself.
 *
 * @see TableElement
 * @see StaticTableInterface
 */


public abstract class BaseTableView extends JComponent
	implements AdjustmentListener, ContentsChangedListener, FullPaintInterface,
	ItemSelectable, PropertyBagChangedListener, PublicClonable,
	ScrollbarVisibilityInterface, ScrollingInterface, PrintableInterface,
	ContextCommandsInterface,
	PropertyChangeListener, PrintScrollInterface 

{
  
    
    private transient int m_flags;
   
    protected transient StaticTableInterface m_staticTableModel;
   
    public transient JScrollBar m_vbar;
    
    private transient Rectangle m_bounds;
    
    private transient Rectangle m_gridBounds;
    
    private transient CellVectorFactory m_rowFactory;
    
    private transient CellVectorFactory m_colFactory;
    
    private transient JScrollBar m_hbar;
    
    private transient Selection m_currentSelection;
    
    private transient SelectionListener m_selectionListener;
    
    private transient OrderedCollection m_selections;
    
    private transient Alarm m_hbarAlarm;
    
    private transient HScrollListener m_hbarAlarmListener;
    
    private transient Alarm m_vbarAlarm;
   
    private transient VScrollListener m_vbarAlarmListener;
    
    private transient Object m_currentSelectionInitialEnd;
    
    private transient Dimension m_size;
    
    private transient PropertyVetoException m_pve;
   
    private Dictionary m_cellTypeStyles;
   
    private JPopupMenu m_jPopupMenu;
    
   
    private void select(TableElement element, boolean extend)
    {
        selectMultiple(element, element, extend);
      
    }
    
    
    
   
    private void selectMultiple(TableElement end, boolean extend)
    {
        TableElement anchor;
        if(m_currentSelection != null)
        {
            anchor = (TableElement)m_currentSelection.getAnchor();
        
        }
        else
        {
            // Without a current selection the current element is the anchor. With neither, a
            // single-element selection is made.
            anchor = getCurrentElement();
            if(anchor == null)
            {
                select(end, extend);
                return;
            }
        
            
        }
        selectMultiple(anchor, end, extend);
       
    }
    
    
    /**
     * The previous selection is cleared before the current element changes, so when that change is
     * vetoed and the method returns, the earlier selection is already gone and nothing new is
     * selected. The veto is kept in m_pve.
     */
    private void selectMultiple(TableElement anchor, TableElement end, boolean extend) {
       if(!extend)
        unselect(); 
        
      boolean selected = false;
      switch(getSelectionElement())
      {
       case 0:
        {
            Cell endCell = (Cell)end;
            Integer level = (Integer)endCell.getEffectiveStylePropertyValue("activationLevel", null);
            boolean setCurrent = true;
            if(level != null && level.intValue() == 0)
                setCurrent = false;
            if(setCurrent)
            {
                try
                {
                    setCurrentElement(end);
                }
                catch(PropertyVetoException pve)
                {
                    m_pve = pve;
                    return;
                }
            }
            if(!isSelectionAllowed())
                break;
            Cell anchorCell = null;
            LabelCell anchorLabel = null;
            if(anchor instanceof Cell)
            {
                anchorCell = (Cell)anchor;
                if(anchorCell.isLabel())
                    anchorLabel = (LabelCell)anchorCell;
            }
            if(endCell.isLabel())
            {
                LabelCell endLabel = (LabelCell)endCell;
                // Any selection through a label needs multiple selection, even a single row or
                // column.
                if(!isMultipleSelectionAllowed())
                    break;
                if(endLabel.isRowLabel())
                {
                    if(isRowsSelectedByLabel())
                    {
                        if(anchorLabel != null)
                        {
                            if(!anchorLabel.isRowLabel())
                                break;
                            anchor = (TableElement)anchorLabel.getChild();
                            if(anchor == null)
                                return;
                        } else
                        if(anchorCell != null)
                        {
                            anchor = ((DataCell)anchorCell).getRow();
                        } else
                        if(anchor instanceof Column)
                            anchor = getColumnLabelsRowNeighbor();
                        // The end label's row may be absent, and then nothing is selected. Row
                        // label selection needs a row label anchor, a data cell or a column
                        // anchor.
                        Row endRow = (Row)endLabel.getChild();
                        if(endRow == null)
                            return;
                        select((Row)anchor, endRow, extend);
                        selected = true;
                    }
                    break;
                }
                if(endLabel.isColumnLabel())
                {
                    if(isColumnsSelectedByLabel())
                    {
                        if(anchorLabel != null)
                        {
                            if(!anchorLabel.isColumnLabel())
                                break;
                            anchor = (TableElement)anchorLabel.getChild();
                            if(anchor == null)
                                return;
                        } else
                        if(anchorCell != null)
                        {
                            anchor = ((DataCell)anchorCell).getColumn();
                        } else
                        if(anchor instanceof Row)
                            anchor = getRowLabelsColumnNeighbor();
                        Column endCol = (Column)endLabel.getChild();
                        if(endCol == null)
                            return;
                        select((Column)anchor, endCol, extend);
                        selected = true;
                    }
                    break;
                }
                // The end is a label that is neither a row nor a column label, which here means
                // the origin cell. The whole table is selected only when both counts are positive
                // and known. Indexes start at 1, so the range runs from cell (1,1) to
                // (rowCount,colCount).
                if(isTableSelectedByOriginCell())
                {
                    int rowCount = getRowCount();
                    int colCount = getColumnCount();
                    if(rowCount > 0 && colCount > 0 && !m_rowFactory.isCountUnknown() && !m_colFactory.isCountUnknown())
                    {
                        select(getRow(1).getCell(1), getRow(rowCount).getCell(colCount), extend);
                        selected = true;
                    }
                }
                break;
            }
            // A data cell with activationLevel 0 never became current above, so it is not selected
            // either. Label cells are handled before this check and are still selectable.
            if(!setCurrent)
                return;
            // A row or column anchor is turned into a cell: the row's cell in the left column, or
            // the column's cell in the top row. A label anchor with a data-cell end selects
            // nothing.
            if(anchorCell == null)
            {
                if(anchor instanceof Row)
                    anchorCell = getCell((Row)anchor, getLeftColumn());
                else
                    anchorCell = getCell(getTopRow(), (Column)anchor);
            } else
            if(anchorLabel != null)
                break;
            select((DataCell)anchorCell, (DataCell)endCell, extend);
            selected = true;
            break;
        }

        case 1:
            if(anchor instanceof DataCell)
            {
                anchor = ((DataCell)anchor).getColumn();
            } else
            if(anchor instanceof LabelCell)
            {
                LabelCell anchorLabel = (LabelCell)anchor;
                anchor = (TableElement)anchorLabel.getChild();
                if(anchor == null)
                    return;
            }
            if(end instanceof DataCell)
            {
                end = ((DataCell)end).getColumn();
            } else
            if(end instanceof LabelCell)
            {
                LabelCell endLabel = (LabelCell)end;
                // In column selection a row label ends the operation, and a data cell stands for
                // its column.
                if(!endLabel.isColumnLabel())
                    return;
                end = (TableElement)endLabel.getChild();
                if(end == null)
                    return;
            }
            try
            {
                setCurrentElement(end);
            }
            catch(PropertyVetoException pve)
            {
                m_pve = pve;
                return;
            }
            if(isSelectionAllowed())
            {
                select((Column)anchor, (Column)end, extend);
                selected = true;
            }
            break;

        case 2:
            if(anchor instanceof DataCell)
            {
                anchor = ((DataCell)anchor).getRow();
            } else
            if(anchor instanceof LabelCell)
            {
                LabelCell anchorLabel = (LabelCell)anchor;
                anchor = (TableElement)anchorLabel.getChild();
                if(anchor == null)
                    return;
            }
            if(end instanceof DataCell)
            {
                end = ((DataCell)end).getRow();
            } else
            if(end instanceof LabelCell)
            {
                LabelCell endLabel = (LabelCell)end;
                // In row selection a column label ends the operation, and a data cell stands for
                // its row.
                if(!endLabel.isRowLabel())
                    return;
                end = (TableElement)endLabel.getChild();
                if(end == null)
                    return;
            }
            try
            {
                setCurrentElement(end);
            }
            catch(PropertyVetoException pve)
            {
                m_pve = pve;
                return;
            }
            if(isSelectionAllowed())
            {
                select((Row)anchor, (Row)end, extend);
                selected = true;
            }
            break;
        }
        // Each select call appends a Selection, so the last entry is the range just made. It
        // becomes current so that its listener and recorded initial end follow the newest range.
        if(selected && end != null && m_selections != null && m_selections.count() > 0) {
             setCurrentSelection((Selection)m_selections.get(m_selections.count() - 1));
        }
    }

    
    /**
     * Clears the current element while flag 0x1000000 is set; the previous flag value
     * is restored afterwards. A veto leaves the current element unchanged.
     *
     * @see #getCurrentElement
     *
     */
    
   
  
    protected synchronized void setCurrentElement()
    {
        final boolean define = true; 
        // The flag stays set while the current element is cleared and is then put back to its
        // earlier value rather than cleared. A veto is swallowed and the current element is left
        // as it was.
        boolean oldValue = setFlag(0x1000000, define);
        try
        {
            setCurrentElement(null);
        }
        catch(PropertyVetoException pve)
        {
            return;
        }
        finally
        {
            setFlag(0x1000000, oldValue);
        }
    }
    
   
    private void setCurrentSelection(Selection newValue)
    {
        // Setting the same selection again keeps its listener and its recorded initial end
        // unchanged.
        if(m_currentSelection == newValue)
            return;
        if(m_currentSelection != null)
            m_currentSelection.removeContentsChangedListener(m_selectionListener);
        if(newValue != null)
        {
            if(m_selectionListener == null)
                m_selectionListener = new SelectionListener();
            newValue.addContentsChangedListener(m_selectionListener);
            // The end as it was when this selection became current is kept, before any later
            // extension.
            m_currentSelectionInitialEnd = newValue.getEnd();
        }
        m_currentSelection = newValue;
    }
    
    
 /**
  * Updates the cursor for a mouse point: a resize cursor over a resizable edge and the
  * default cursor elsewhere. Nothing changes while the wait cursor is shown.
  */
    
    
    
    protected void setCursor(Point point)
    {
        // Predefined cursors are shared instances, so an identity comparison detects the wait
        // cursor. Hit result 1 gives the east-resize cursor and 2 the north-resize cursor.
        if(getCursor() != Cursor.getPredefinedCursor(3))
            switch(resizeHitTest(point, false))
            {
            case 1:
                setCursor(Cursor.getPredefinedCursor(11));
                return;

            case 2:
                setCursor(Cursor.getPredefinedCursor(8));
                return;

            default:
                setCursor(Cursor.getPredefinedCursor(0));
                return;
            }
    }
    
    /**
     * Sets the cursor and fires a "cursor" property change when it differs from the
     * current one.
     *
     * @param cursor The new cursor
     *
     */
    public void setCursor(Cursor cursor)
    {
        Cursor oldCursor = getCursor();
        // Setting an equal cursor fires no property change event.
        if(Util.equal(oldCursor, cursor))
        {
            return;
        }
        else
        {
            super.setCursor(cursor);
            firePropertyChange("cursor", oldCursor, cursor);
            return;
        }	
   }
    
    /**
     * Sets the visible amount of a scroll bar and, depending on the visibility
     * setting, shows or hides it. Visibility 1 always shows, 2 always hides, anything
     * else shows the bar unless the visible amount is one less than the maximum.
     *
     */
    private void updateScrollbar(JScrollBar scrollbar, int visibility, int visibleAmount)
    {
        // A visible amount is never below 1, even for an empty or unsized view.
        if(visibleAmount <= 0)
        {
            visibleAmount = 1;
        }
        int max = scrollbar.getMaximum();
        boolean visible;
        switch(visibility)
        {
        case 1:
            visible = true;
            break;

        case 2:
            visible = false;
            break;

        default:
            // With automatic visibility, a bar is hidden when the visible amount is one less than
            // the maximum. For example, with a maximum of 101 and 100 visible, the bar is hidden.
            visible = visibleAmount != max - 1;
            break;
        }
        scrollbar.setVisibleAmount(visibleAmount);
        if(visible && visibleAmount != max - 1)
            scrollbar.setBlockIncrement(visibleAmount);
        // Layout is revalidated and flag 0x40 set only when visibility actually changes, so
        // repeated updates with the same result do not relayout.
        if(visible != scrollbar.isVisible())
        {
            scrollbar.setVisible(visible);
            m_flags |= 0x40;
            repaint();
            validate();
        }
    }
    
    /**
     * Repaints the bottom of the table when there is no bottom row, or when the given
     * row index directly follows a fully displayed bottom row.
     */
    private void updateTableBottom(int rowIndex)
    {
        Row bottomRow = getBottomRow();
        // The repaint is needed only when nothing is displayed, or when the given row directly
        // follows a fully displayed bottom row. For example, with bottom row 5 fully shown, row 6
        // repaints from row 5's position downward.
        if(bottomRow != null && (bottomRow.isPartiallyDisplayed() || bottomRow.getIndex() + 1 != rowIndex))
        {
            return;
        }
        else
        {
            m_flags |= 4;
            if(bottomRow == null)
            {
                repaint();
            }
            else
            {
                repaint(0, bottomRow.getPosition(), m_size.width, m_size.height);
           }
        }
    }
    
    /**
     * Repaints the right side of the table when there is no right column, or when the
     * given column index directly follows a fully displayed right column.
     */
    
     
    private void updateTableRight(int colIndex)
    {
        Column rightColumn = getRightColumn();
        // Column counterpart of updateTableBottom. With right column 3 fully shown, column 4
        // repaints from column 3's position rightward.
        if(rightColumn != null && (rightColumn.isPartiallyDisplayed() || rightColumn.getIndex() + 1 != colIndex))
        {
            return;
        }
        else
        {
            m_flags |= 1;
            if(rightColumn == null)
            {
                repaint();
            }
            else
            {
                repaint(rightColumn.getPosition(), 0, m_size.width, m_size.height);
            }
        }
    }
    /**
     * Stops any running horizontal power scroll and starts a new one when the point
     * lies beyond the left or right edge of the grid and the table can scroll that way.
     * The interval depends on the distance from the edge.
     *
     */
   
    private void updateHPowerScroll(Point point)
    {
        if(m_hbarAlarm == null)
        {
            // The alarm is created on first use with count 0. The listener is kept in a field so
            // startAlarm can load it with the direction and point.
            m_hbarAlarm = new Alarm();
            m_hbarAlarm.setCount(0);
            m_hbarAlarm.addAlarmListener(m_hbarAlarmListener = new HScrollListener());
        }
        else if(m_hbarAlarm.isRunning())
        {
            // Only one horizontal timer runs at a time. It is stopped first and restarted only
            // while the point is still outside the grid and the bar can still move that way.
            m_hbarAlarm.stop();
        }
        if(point.x <= m_gridBounds.x && isScrollableBackward(m_hbar))
        {
            startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(m_gridBounds.x - point.x), point, false);
        }
        else if(point.x >= Rectangles.getRight(m_gridBounds) && isScrollableForward(m_hbar))
        {
            // One is added to the distance so that a point exactly on the right edge counts as
            // distance 1. For example, with the grid's right at 500 and the point at 500, the
            // distance passed is 1.
            startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(point.x - Rectangles.getRight(m_gridBounds) + 1), point, true);
        }
    }
   /**
    * Vertical counterpart of updateHPowerScroll, using the top and bottom edges of the grid.
    */
    
    private void updateVPowerScroll(Point point)
    {
        if(m_vbarAlarm == null)
        {
            m_vbarAlarm = new Alarm();
            m_vbarAlarm.setCount(0);
            m_vbarAlarm.addAlarmListener(m_vbarAlarmListener = new VScrollListener());
        }
        else if(m_vbarAlarm.isRunning())
        {
            m_vbarAlarm.stop();
        }
        if(point.y <= m_gridBounds.y && isScrollableBackward(m_vbar))
        {
            startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(m_gridBounds.y - point.y), point, false);
        }
        else if(point.y >= Rectangles.getBottom(m_gridBounds) && isScrollableForward(m_vbar))
        {
            startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(point.y - Rectangles.getBottom(m_gridBounds) + 1), point, true);
        }
    }
    /**
     *
     * Start the alarm to cause a scroll to happen for power scrolling (drag out of view).
     */
    
    private void startAlarm(Alarm alarm, ScrollListener listener, long interval, Point point, boolean scrollForward)
    {
        alarm.setInterval(interval);
        listener.scrollForward = scrollForward;
        // The coordinates are copied into the listener's own Point before it starts, so later
        // changes to the caller's point do not move the scroll target.
        listener.mousePoint.x = point.x;
        listener.mousePoint.y = point.y;
        alarm.start();
    }
    /**
     *
     * Reads the object from its serialized form, then initializes the transient state,
     * replaces AWT scrollbars with new ones or keeps the Swing scrollbars, and creates
     * the popup menu when there is none.
     *
     * @param stream The serialized object
     *
     * @see #writeObject
     */
    
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        try
        {
            // Transient state and the scrollbar fields are rebuilt in the finally block, so they
            // are set up even when the default read throws.
            stream.defaultReadObject();
        }
        finally {
            initializeTransients();
            // Child 0 must be the horizontal bar and child 1 the vertical bar. Older streams hold
            // AWT Scrollbars, which are removed and replaced by new JScrollBars.
            Component hbar = getComponent(0);
            Component vbar = getComponent(1); 
            if(hbar instanceof Scrollbar)
            {
                remove(hbar);
                remove(vbar);
                createScrollbars();
            }
            else
            {
                m_hbar = (JScrollBar)hbar;
                m_vbar = (JScrollBar)vbar;
            }
            if(m_jPopupMenu == null)
                createPopupMenu();
        }
        
    }
    /**
     *
     * Writes the object to an output stream. The popup menu is emptied first, and the
     * cell type styles are left out unless they are to be saved.
     *
     * @param stream The object output stream
     *
     * @see #readObject
     *
     */
    
    
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        Dictionary temp = m_cellTypeStyles;
        // The styles are left out only for the duration of the write and are restored in the
        // finally block, even when the write fails.
        if(!isCellTypeStylesSaved())
            m_cellTypeStyles = null;
        // Emptying the popup menu is not undone after writing. The finally block restores only the
        // cell type styles.
        m_jPopupMenu.removeAll();

        try
        {
            stream.defaultWriteObject();
        }
        finally
        {
            m_cellTypeStyles = temp;
        }
        
    }
    /**
     * Get the horizontal scrollbar.
     *
     * @return javax.swing.JScrollBar the scrollbar
     *
     * @see #getVerticalScrollbar
     */
    
     private JScrollBar getHorizontalScrollbar()
    {
        return m_hbar;
    }
    /**
     *
     * Get the vertical scrollbar.
     *
     * @return the JScrollBar object
     *
     * @see #getHorizontalScrollbar
     *
     */
    
    private JScrollBar getVerticalScrollbar()
    {
        return m_vbar;
    }
    /**
     *
     * Get the StaticTableInterface reference for this table view.
     *
     * @return com.ralnoro.table.StaticTableInterface
     *
     */
    private StaticTableInterface getStaticTableModel()
    {
        return m_staticTableModel;
    }

    /**
     * Resets the column extents and repaints the table.
     */
    private void noteColumnsRefreshed()
    {
        m_bounds.width = 0;
        m_gridBounds.width = 0;
        m_flags |= 1;
        repaint();
    }

    /**
     * Resets the row extents and repaints the table.
     */
    private void noteRowsRefreshed()
    {
        m_bounds.height = 0;
        m_gridBounds.height = 0;
        m_flags |= 4;
        repaint();
    }
    /**
     * This class consolidates the state that is shared by the scroll listener inner
     * classes.
     *
     * @see BaseTableView.HScrollListener
     * @see BaseTableView.VScrollListener
     *
     */
    private abstract class ScrollListener
        implements AlarmListener
    {
        public boolean scrollForward;
        public Point mousePoint;
        
        private ScrollListener()
        {
            mousePoint = new Point();
        }

        
    }

    private final class HScrollListener extends ScrollListener
    {
        public void fireAlarm(AlarmEvent event)
        {
            // The view scrolls first, then the selection is extended to the saved mouse point, so
            // the range can reach the element that was just brought into view.
            scrollHorizontally(scrollForward ? 1 : -1, 4);
            updateCurrentSelection(mousePoint);
        }

        private HScrollListener()
        {
            
        }
    }

    private final class VScrollListener extends ScrollListener
    {
        public void fireAlarm(AlarmEvent event)
        {
            scrollVertically(scrollForward ? 1 : -1, 4);
            updateCurrentSelection(mousePoint);
        }

        private VScrollListener()
        {
            
        }
    }

    private final class SelectionListener
        implements ContentsChangedListener
    {
        public void contentsChanged(ContentsChangedEvent e)
        {
            // Selections are expected to send SelectionChangedEvent only. Both removed and added
            // elements repaint themselves.
            SelectionChangedEvent event = (SelectionChangedEvent)e;
            for(int i = 0; i < event.deletions.length; i++)
            {
                event.deletions[i].repaint();
            }

            for(int i = 0; i < event.additions.length; i++)
            {
                event.additions[i].repaint();
            }

        }
    }

    private final class ColumnResizer extends RubberBand
    {
        private Column m_col;

        public void stop()
        {
            super.stop();
            // The new size is taken from the band's bounds after the drag has finished.
            m_col.setSize(getBounds().width);
        }

        public ColumnResizer(Column col)
        {
            setConstraints(1);
            // The width may reach the drawable right edge inclusively. For example, with the
            // column at 100 and the edge at 399, the maximum is 300.
            setMaximumWidth(getDrawableRightEdge() - col.getPosition() + 1);
            m_col = col;
        }
    }
    /**
     * Rubber band that resizes a row to the height it is dragged to, limited by the
     * drawable bottom edge of the table.
     *
     */
    private final class RowResizer extends RubberBand
    {
        private Row m_row;

        public void stop()
        {
            super.stop();
            m_row.setSize(getBounds().height);
        }

        public RowResizer(Row row)
        {
            setConstraints(0);
            // The height may reach the drawable bottom edge inclusively, measured from the row's
            // position.
            setMaximumHeight(getDrawableBottomEdge() - row.getPosition() + 1);
            m_row = row;
        }
    }
    /**
     * The column that holds the row labels. Its label is the origin cell, and it is at
     * least as wide as the label of the last row it counts.
     *
     */
    private final class RowLabelsColumn extends Column
    {
        public LabelCell getLabel()
        {
            return tableView.getOriginCell();
        }

        public DataCell getCell(int rowIndex)
        {
            // This column holds only labels and has no data cells.
            throw new IllegalStateException();
        }

        public int computePreferredSize(Graphics graphics)
        {
            int size = super.computePreferredSize(graphics);
            // The preferred width is at least the width of the label of the last counted row. With
            // no rows, the inherited size is used.
            int rowCount = count(100);
            if(rowCount != 0)
            {
                int x = BaseTableView.this.getRow(rowCount).getLabel().getPreferredWidth(graphics);
                if(x > size)
                    size = x;
            }
            return size;
        }

        protected CellVectorStyle onGetStyle()
            throws TableException
        {
            return null;
        }

        protected RowLabelsColumn(BaseTableView tableView)
        {
            super(tableView, 0);
        }
    }
    /**
     * The row that holds the column labels. Its label is the origin cell, and it has
     * no data cells.
     *
     */
    private final class ColumnLabelsRow extends Row
    {
        public LabelCell getLabel()
        {
            return tableView.getOriginCell();
        }

        public DataCell getCell(int rowIndex)
        {
            // This row holds only labels and has no data cells.
            throw new IllegalStateException();
        }

        protected CellVectorStyle onGetStyle()
            throws TableException
        {
            return null;
        }

        protected ColumnLabelsRow(BaseTableView tableView)
        {
            super(tableView, 0);
        }
    }
    /**
     * Column labels made of letters derived from the column index.
     *
     */
    protected final class CharacterColumnLabels
        implements StaticColumnLabelInterface
    {
        public final boolean isColumnLabelsSupported()
        {
            return true;
        }

        public final Object getColumnLabel(int index)
        {
            return (String)AlphabeticSequencer.defaultInstance.get(index);
        }

        public final Object[] getColumnLabels(int startIndex, int count)
        {
            // Bulk labels are not provided, which matches isColumnsLabelSupported returning false.
            return null;
        }

        public final boolean isColumnsLabelSupported()
        {
            return false;
        }

    }
    /**
     * Row labels that are the row indexes.
     */
    protected final class NumericRowLabels
        implements StaticRowLabelInterface
    {
        public final boolean isRowLabelsSupported()
        {
            return true;
        }

        public final Object getRowLabel(int index)
        {
            // The label of a row is its index.
            return new Integer(index);
        }

        public final Object[] getRowLabels(int startIndex, int count)
        {
            return null;
        }

        public final boolean isRowsLabelSupported()
        {
            return false;
        }

    }

    private static final class CacheMonitor
        implements CacheMonitorInterface
    {
       
        public boolean deleteItems;

        public boolean isCacheItemRemovable(Object item, long key, StaticCacheInterface cache)
        {
            CellVector cellVector = (CellVector)item;
            // Only a vector that is not displayed, not current and not modified may leave the
            // cache, so on-screen, focused or edited rows and columns are always kept.
            return !cellVector.isDisplayed() && !cellVector.isCurrent() && !cellVector.isModified();
        }

        public void noteCacheItemRemoved(Object item, long key, StaticCacheInterface cache)
        {
            TableElement tableElement = (TableElement)item;
            // A removed element that is not transient moves into the factory's secondary cache
            // under the same key, unless deleteItems is set. Otherwise it is marked obsolete and
            // must not be used again.
            if(!tableElement.isTransient() && !deleteItems)
            {
                CellVectorFactory cellVectorFactory = (CellVectorFactory)cache.getSecondaryCache();
                cellVectorFactory.storeInCache(key, tableElement);
            }
            else
            {
                tableElement.setObsolete();
            }
        }

        public boolean noteCacheFull(int capacity, StaticCacheInterface cache)
        {
            try
            {
                // The capacity grows by ten percent, so 100 becomes 110. The product is truncated,
                // so a capacity of 5 stays 5. Returning false reports that the cache was enlarged,
                // and true is returned only when reconfiguring fails.
                cache.configureCache((int)((double)capacity * 1.1000000000000001D), -1, -1, -1, -1);
                return false;
            }
            catch(CacheException cex)
            {
                cex.printStackTrace();
            }
            return true;
        }
    }
    
    /**
     * One monitor is shared by every table view, so its deleteItems field affects all of them at
     * once.
     */
    private static final CacheMonitor m_cacheMonitor;

    private static CacheMonitor getCacheMonitor()
    {
        return m_cacheMonitor;
    }

    private abstract class CellVectorFactory
        implements StaticCacheInterface
    {

        public final long[] computeCacheKeyRange(long beginIndex, long endIndex, int affinity)
            throws CacheException
        {
            return SequentialCache.computeSequentialKeyRange(beginIndex,endIndex, affinity);
        }

        public final void configureCache(int cacheCapacity, int cacheBufferCapacity, int swapThreshold, int countThreshold, int bufferThreshold)
        {

        }

            public final long[] getCacheKeys()
            throws CacheException
        {
            return computeCacheKeyRange(getMinKey(), getMaxKey(), 0);
        }

        public final Object[] getFromCache(long keys[], boolean readFully)
            throws CacheException
        {
            // Keys are looked up one at a time, so readFully has no effect here.
            Object items[] = new Object[keys.length];
            for(int i = 0; i < items.length; i++)
                items[i] = getFromCache(keys[i]);

            return items;
        }

        public final Object[] getFromCache(long beginIndex, long endIndex, boolean readFully)
            throws CacheException
        {
            return getFromCache(computeCacheKeyRange(beginIndex, endIndex, 0), readFully);
        }
        LongKeyDictionary m_permanentCache;
        private int m_count = -1;
        private boolean m_unknownCount;
        private OrderedCollection m_displayedCache;
        private StaticOrderedCollection m_staticDisplayedCache;
        private OrderedCollection m_heldCache;
        private StaticOrderedCollection m_staticHeldCache;
        SparseCache m_transientCache;
        public int m_baselineVersion;
        public int m_currentVersion;
        private OrderedCollection m_history;
        private CellVector m_first;
        private boolean m_updateScrollbar;
        private boolean settingParamOnScrollBar;

       

        public CellVectorFactory()
        {
            settingParamOnScrollBar = false;
            // The sparse cache gets this factory as its store and the shared monitor, which
            // decides what may be evicted.
            m_transientCache = new SparseCache(this, getCacheMonitor(), getInitialCapacity(), 0);
            m_displayedCache = new OrderedCollection();
        }
    
    }

    static 
    {
        m_cacheMonitor = new CacheMonitor();
    }
}
