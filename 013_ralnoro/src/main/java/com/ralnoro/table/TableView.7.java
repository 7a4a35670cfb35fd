package com.ralnoro.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.geometry.Rectangles;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmListener;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import com.ralnoro.visuals.util.RubberBand;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TableView extends CompositeContainer
  implements
    AdjustmentListener,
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
    PrintScrollInterface
{
  // transient:
  private transient Rectangle m_bounds, m_gridBounds;
  private transient CellVectorFactory m_colFactory, m_rowFactory;
  private transient Selection m_currentSelection;
  private transient Object m_currentSelectionInitialEnd;
  private transient int m_flags;
  private transient Scrollbar m_hbar;
  private transient SelectionListener m_selectionListener;
  private transient OrderedCollection m_selections;
  private transient Dimension m_size;
  transient StaticTableInterface m_staticTableModel;

  public transient Scrollbar m_vbar;
  private transient PropertyVetoException m_pve;

  // saved:
  private Dictionary m_cellTypeStyles;
  private PopupMenu m_popupMenu;

  private void scrollWindowHorizontally(Column oldLeftColumn) {
    // columns need repainting
    m_flags |= 1;
    Graphics g;
    int delta, width;
    // With no previous left column or smooth scrolling off, there is nothing to blit and the
    // columns are fully repainted.
    g = oldLeftColumn == null || !isScrollingSmooth() ? null : getGraphics();
    if (g == null) {
      repaintColumns();
      return;
    }
    Column newLeftColumn = getLeftColumn();
    // Equal indexes take the backward branch.
    boolean forward = newLeftColumn.getIndex() > oldLeftColumn.getIndex();
    int x, x2;
    if (forward) {
      // if new left column is partially displayed, then it is no use doing optimum blit
      // because old scrollbar size probably was corrupt and we'll have to recalculate
      // window size later on paint. The new left column might not be full adjacent
      // to right edge of grid. Anyway, since we're moving forward, we need old right
      // column, new left column and new right colum (!). Clumsy, isn't it?
      if (!newLeftColumn.isDisplayed() || newLeftColumn.isPartiallyDisplayed()) {
        updateView(g);
        repaintColumns();
        return;
      }
      // Must be read before updateView, while positions still describe the old layout.
      x = newLeftColumn.getPosition();
      // would be easier if getRightColumn returned the old right when not displayed
      Column rightColumn = getRightColumn();
      // if right column is partially displayed, then repaint adjascent to left column
      x2 = rightColumn.isPartiallyDisplayed() ? rightColumn.getPosition()-1 : rightColumn.getRightEdge();
      updateView(g);
      // Positions are read again after updateView, so delta compares the same column's position
      // before and after the scroll.
      delta = newLeftColumn.getPosition() - x;
    } else {
      // if new left column is partially displayed we still can do optimum blit
      x = oldLeftColumn.getPosition();
      // and we can use right edge, since we don't need to scroll new right ever
      x2 = getRightColumn().getRightEdge();
      updateView(g);
      // if old left not displayed use full repaint, then no need to force paint on
      // scrollbars, they shouldn't be any trash there ...
      if (!oldLeftColumn.isDisplayed() || oldLeftColumn.isPartiallyDisplayed()) {
        repaintColumns();
        return;
      }
      delta = oldLeftColumn.getPosition() - x;
    }
    // The bounds are inclusive: x=100 and x2=499 give a width of 400.
    width = x2 - x + 1;
    // let right-most part of this area to show old data that was too big for left column
    int right = getDrawableRightEdge();
    // Clips the copy so shifted pixels never land past the drawable right edge. With x=100,
    // x2=499, delta=150 and right=600, width is 400, and 649 exceeds 600 by 49, so 351 pixels are
    // copied.
    if (delta > 0 && x2 + delta > right)
      width -= x2 + delta - right;
    // Shifts the pixels still valid after the scroll instead of repainting them. Going forward, x
    // is the new left column's old position and delta is negative: a column at 300 that becomes
    // the left column at 100 gives delta -200, moving 300..x2 left by 200. Going back, delta is
    // positive.
    g.copyArea(x, m_bounds.y, width, m_bounds.height, delta, 0);
    // When the data area starts at the grid's top and that top is not 0, the band above it lies
    // outside the copied rectangle, so it is painted directly.
    if (m_bounds.y == m_gridBounds.y && m_bounds.y != 0)
      paint(g, m_gridBounds.x, 0, right - m_gridBounds.x+1, m_bounds.y);
    if (forward) { 
      // handle vacating areas:
      paint(g, delta + x2 + 1, m_bounds.y, right - delta - x2, m_bounds.height);
      // if right sizing grip is bigger than data area
      int gridRight = Rectangles.getRight(m_gridBounds);
      if (gridRight < right)
        repaint(
          gridRight + 1, 0,
          right - gridRight, getDrawableBottomEdge() + 1);
    } else
      paint(g, newLeftColumn.getPosition(), m_bounds.y, delta, m_bounds.height);
  }

  private void scrollWindowVertically(Row oldTopRow) {
    // rows need repainting
    m_flags |= 4;
    Graphics g;
    int delta, height;
    g = oldTopRow == null || !isScrollingSmooth() ? null : getGraphics();
    if (g == null) {
      repaintRows();
      return;
    }
    Row newTopRow = getTopRow();
    boolean forward = newTopRow.getIndex() > oldTopRow.getIndex();
    int y, y2;
    if (forward) {
      // if new top row is partially displayed, then it is no use doing optimum blit
      // because old scrollbar size probably was corrupt and we'll have to recalculate
      // window size later on paint. The new top row might not be full adjacent
      // to bottom edge of grid. Anyway, since we're moving forward, we need old bottom
      // row, new top row and new bottom row (!). Clumsy, isn't it?
      if (!newTopRow.isDisplayed() || newTopRow.isPartiallyDisplayed()) {
        updateView(g);
        repaintRows();
        return;
      }
      y = newTopRow.getPosition();
      // would be easier if getBottomRow returned the old bottom when not displayed
      Row bottomRow = getBottomRow();
      // if bottom row is partially displayed, then repaint adjascent to top row
      y2 = bottomRow.isPartiallyDisplayed() ? bottomRow.getPosition()-1: bottomRow.getBottomEdge();
      updateView(g);
      delta = newTopRow.getPosition() - y;
    } else {
      // if new top row is partially displayed we still can do optimum blit
      y = oldTopRow.getPosition();
      // and we can use bottom edge, since we don't need to scroll new bottom row ever
      y2 = getBottomRow().getBottomEdge();
      updateView(g);
      // if old top row not displayed use full repaint, then no need to force paint
      // on scrollbars, they shouldn't be any trash there ...
      if (!oldTopRow.isDisplayed() || oldTopRow.isPartiallyDisplayed()) {
        repaintRows();
        return;
      }
      delta = oldTopRow.getPosition() - y;
    }
    height = y2 - y + 1;
    // let bottom part of this area to show old data that was too big for top row
    int bottom = getDrawableBottomEdge();
    if (delta > 0 && y2 + delta > bottom)
      height -= y2 + delta - bottom;
    // Vertical form of the horizontal blit. Delta is negative going forward and positive going
    // back, and the height is clipped at the drawable bottom edge.
    g.copyArea(m_bounds.x, y, m_bounds.width, height, 0, delta);
    if (m_bounds.x == m_gridBounds.x && m_bounds.x != 0)
      paint(g, 0, m_gridBounds.y, m_bounds.x, bottom - m_gridBounds.y + 1);
    if (forward) { 
      // handle vacating areas:
      paint(g, m_bounds.x, delta + y2 + 1, m_bounds.width, bottom - delta - y2);
      // if bottom sizing grip is bigger than data area
      int gridBottom = Rectangles.getBottom(m_gridBounds);
      if (gridBottom < bottom)
        repaint(
          0, gridBottom + 1, 
          getDrawableRightEdge() + 1, bottom - gridBottom);
    } else 
      paint(g, m_bounds.x, newTopRow.getPosition(), m_bounds.width, delta);
  }

  private void select(TableElement el, boolean toSelection) {
    selectMultiple(el, el, toSelection);
  }

  private void selectMultiple(TableElement end, boolean toSelection) {
    TableElement el;
    // The anchor comes from the current selection when one exists, otherwise from the current
    // element. With neither, only the end is selected.
    if (m_currentSelection != null)
      el = (TableElement) m_currentSelection.getAnchor();
    else {
      el = getCurrentElement();
      if (el == null) {
        select(end, toSelection);
        return;
      }
    }
    selectMultiple(el, end, toSelection);
  }

  private void selectMultiple(TableElement el, TableElement end, boolean toSelection) {
    boolean selected;
    // Without toSelection, any existing selection is dropped before the new range is selected.
    if (!toSelection)
      unselect();
    selected = false;
    switch (getSelectionElement()) {
    case 0: // cells
      Cell cell;
      LabelCell labelCell;

      cell = (Cell) end;
      Integer level = (Integer) cell.getEffectiveStylePropertyValue("activationLevel", null);
      boolean setCurrent = true;
      // A cell with activation level 0 is not made current. If it is a data cell, it is not
      // selected either.
      if (level != null && level.intValue() == 0)
        setCurrent = false;
      if (setCurrent) {
        try {
          setCurrentElement(end);
        } catch (PropertyVetoException pve) { m_pve = pve; return; }
      }
      if (!isSelectionAllowed())
        break;
      // this is the first one, could be null or row or column label
      cell = null;
      labelCell = null;
      if (el instanceof Cell) {
        cell = (Cell) el;
        if (cell.isLabel())
          labelCell = (LabelCell) cell;
      }
      // this is the current one
      if (((Cell) end).isLabel()) {
        LabelCell endLabel = (LabelCell) end;
        // Selecting by label requires multiple selection.
        if (!isMultipleSelectionAllowed())
          break;
        if (endLabel.isRowLabel()) {
          if (isRowsSelectedByLabel()) {
            if (labelCell != null) {
              // A column-label anchor with a row-label end selects nothing.
              if (labelCell.isRowLabel())
                el = (TableElement) labelCell.getChild();
              else
                break;
              if (el == null)
                return;
            } else if (cell != null) {
              el = ((DataCell)cell).getRow();
            } else if (el instanceof Column) {
              // A column anchor is replaced by the neighbor of the column labels row, so a row
              // range can still be formed.
              el = getColumnLabelsRowNeighbor();
            }
            Row row = (Row) endLabel.getChild();
            if (row == null)
              return;
            select((Row) el, row, toSelection);
            selected = true;
          }
          break;
        }
        if (endLabel.isColumnLabel()) {
          if (isColumnsSelectedByLabel()) {
            if (labelCell != null) {
              // A row-label anchor with a column-label end selects nothing.
              if (labelCell.isColumnLabel())
                el = (TableElement) labelCell.getChild();
              else
                break;
              if (el == null)
                return;
            } else if (cell != null) {
              el = ((DataCell)cell).getColumn();
            } else if (el instanceof Row) {
              el = getRowLabelsColumnNeighbor();
            }
            Column col = (Column) endLabel.getChild();
            if (col == null)
              return;
            select((Column) el, col, toSelection);
            selected = true;
          }
          break;
        }
        if (isTableSelectedByOriginCell()) {
          int rowCount = getRowCount_2();
          int colCount = getColumnCount_2();
          if (rowCount > 0 && colCount > 0 
              && !m_rowFactory.isCountUnknown() && !m_colFactory.isCountUnknown()) {
            select(
              getRow(1).getCell(1),
              getRow(rowCount).getCell(colCount),
              toSelection);
            selected = true;
          }
        }
        break;
      } else {
        // inactive cells are not selected
        if (!setCurrent)
          return;
      }
      if (cell == null) {
        // anchor is a row or a column: use its first visible cell
        if (el instanceof Row)
          cell = getCell((Row) el, getLeftColumn());
        else
          cell = getCell(getTopRow(), (Column) el);
      } else if (labelCell != null)
        break;
      // perform normal selection
      select((DataCell) cell, (DataCell) end, toSelection);
      selected = true;
      break;

    case 1: // columns
      if (el instanceof DataCell)
        el = ((DataCell)el).getColumn();
      else if (el instanceof LabelCell) {
        LabelCell col = (LabelCell) el;
        el = (TableElement) col.getChild();
        if (el == null)
          return;
      }
      if (end instanceof DataCell)
        end = ((DataCell)end).getColumn();
      else if (end instanceof LabelCell) {
        LabelCell col = (LabelCell) end;
        // In column mode, only a column label can end the range.
        if (!col.isColumnLabel())
          return;
        end = (TableElement) col.getChild();
        if (end == null)
          return;
      }
      try {
        setCurrentElement(end);
      } catch (PropertyVetoException pve) { m_pve = pve; return; }
      if (isSelectionAllowed()) {
        select((Column) el, (Column) end, toSelection);
        selected = true;
      }
      break;
      
    case 2: // rows
      if (el instanceof DataCell)
        el = ((DataCell)el).getRow();
      else if (el instanceof LabelCell) {
        LabelCell row = (LabelCell) el;
        el = (TableElement) row.getChild();
        if (el == null)
          return;
      }
      if (end instanceof DataCell)
        end = ((DataCell)end).getRow();
      else if (end instanceof LabelCell) {
        LabelCell row = (LabelCell) end;
        // In row mode, only a row label can end the range.
        if (!row.isRowLabel())
          return;
        end = (TableElement) row.getChild();
        if (end == null)
          return;
      }
      try {
        setCurrentElement(end);
      } catch (PropertyVetoException pve) { m_pve = pve; return; }
      if (isSelectionAllowed()) {
        select((Row) el, (Row) end, toSelection);
        selected = true;
      }
      break;
    }
    // After a successful selection, the most recently added selection becomes the current one.
    if (selected && end != null && m_selections != null && m_selections.count() > 0)
      setCurrentSelection((Selection) m_selections.get(m_selections.count()-1));
  }

  private synchronized void setCurrentElement() {
    // The flag is raised only for the duration of this call. Its previous value is restored even
    // if the call throws, so nested calls keep the outer state.
    boolean oldValue = setFlag(16777216, true);
    try {
      setCurrentElement(null);
    } catch (PropertyVetoException pve) {
      // a veto is ignored here
    } finally {
      setFlag(16777216, oldValue);
    }
  }

  private void setCurrentSelection(Selection newValue) {
    // Re-selecting the same selection skips the listener changes, so the listener is never
    // registered twice.
    if (m_currentSelection == newValue)
      return;
    if (m_currentSelection != null)
      m_currentSelection.removeContentsChangedListener(m_selectionListener);
    if (newValue != null) {
      if (m_selectionListener == null)
        m_selectionListener = new SelectionListener();
      newValue.addContentsChangedListener(m_selectionListener);
      // The end at the moment the selection becomes current is kept separately from later changes
      // to it.
      m_currentSelectionInitialEnd = newValue.getEnd();
    }
    m_currentSelection = newValue;
  }
  
  protected void setCursor(Point point) {
    // If this cursor is underneath wait cursor then leave it spinning
    if (getCursor() != Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)) {
      switch (resizeHitTest(point, false)) {
      case 1: // column edge
        setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        break;
      case 2: // row edge
        setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
        break;
      default:
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        break;
      }
    }
  }

  public void setCursor(Cursor cursor) {
    Cursor oldCursor = getCursor();
    // Setting an equal cursor fires no property change.
    if (Util.equal(oldCursor, cursor)) 
      return;
    super.setCursor(cursor);
    if (anyPropertyChangeListeners())
      firePropertyChange("cursor", oldCursor, cursor);
  }

  private void updateScrollbar(Scrollbar sb, int scrollPolicy, int dim) {
    // The visible amount is kept at least 1, even for an empty or collapsed view.
    if (dim <= 0)
      dim = 1;
    boolean visible;
    int max = sb.getMaximum();
    switch (scrollPolicy) {
    case 1: // always visible
      visible = true;
      break;
    case 2: // never visible
      visible = false;
      break;
    default:
      // By default the bar is shown only when the visible amount differs from the maximum.
      visible = dim != max;
      break;
    }
    // no optimum way to set all three atomically ...
    sb.setVisibleAmount(dim);
    // A block increment equal to the whole range is never set.
    if (visible && dim != max)
      sb.setBlockIncrement(dim);
    if (visible != sb.isVisible()) {
      sb.setVisible(visible);
      // apparently in some cases scrollbar requires full repaint 
      // (it doesn't move repaint well inside of its bounds)
      m_flags |= 0x40;
      repaint();
      validate();
    }
  }

  private void updateTableBottom(int rowIndex) {
    Row row = getBottomRow();
    if (row == null 
        || !row.isPartiallyDisplayed() && row.getIndex() + 1 == rowIndex) {
      m_flags |= 4;
      if ( row == null )
        repaint();
      else
        repaint(0, row.getPosition(), m_size.width, m_size.height);
    }
  }

  private void updateTableRight(int colIndex) {
    Column col = getRightColumn();
    if (col == null 
        || !col.isPartiallyDisplayed() && col.getIndex() + 1 == colIndex ) {
      m_flags |= 1;
      if ( col == null )
        repaint();
      else
        repaint(col.getPosition(), 0, m_size.width, m_size.height);
    }
  }                    

  private void updateHPowerScroll(Point point) {
    if (m_hbarAlarm == null) {
      m_hbarAlarm = new Alarm();
      m_hbarAlarm.setCount(0);
      m_hbarAlarm.addAlarmListener(m_hbarAlarmListener = new HScrollListener());
    } else if (m_hbarAlarm.isRunning())
      m_hbarAlarm.stop();
    // The interval comes from how far the mouse is outside the grid. On the far side, +1 makes a
    // point exactly on the right edge count as distance 1.
    if (point.x <= m_gridBounds.x && isScrollableBackward(m_hbar))
      startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(m_gridBounds.x - point.x), point, false);
    else if (point.x >= Rectangles.getRight(m_gridBounds) && isScrollableForward(m_hbar))
      startAlarm(m_hbarAlarm, m_hbarAlarmListener, getTimeOutInterval(point.x - Rectangles.getRight(m_gridBounds) + 1), point, true);
  }

  private void updateVPowerScroll(Point point) {
    if (m_vbarAlarm == null) {
      m_vbarAlarm = new Alarm();
      m_vbarAlarm.setCount(0);
      m_vbarAlarm.addAlarmListener(m_vbarAlarmListener = new VScrollListener());
    } else if (m_vbarAlarm.isRunning())
      m_vbarAlarm.stop();
    if (point.y <= m_gridBounds.y && isScrollableBackward(m_vbar))
      startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(m_gridBounds.y - point.y), point, false);
    else if (point.y >= Rectangles.getBottom(m_gridBounds) && isScrollableForward(m_vbar))
      startAlarm(m_vbarAlarm, m_vbarAlarmListener, getTimeOutInterval(point.y - Rectangles.getBottom(m_gridBounds) + 1), point, true);
  }

  private void startAlarm(
    Alarm alarm, ScrollListener listener, long interval, Point point, boolean scrollForward) {
    alarm.setInterval(interval);
    // The direction and mouse point are stored before start, so the first firing already sees
    // them.
    listener.scrollForward = scrollForward;
    listener.mousePoint.x = point.x;
    listener.mousePoint.y = point.y;
    alarm.start();
  }

  private transient Alarm m_hbarAlarm, m_vbarAlarm;
  private transient HScrollListener m_hbarAlarmListener;
  private transient VScrollListener m_vbarAlarmListener;

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    Component hbar, vbar;
    try {
      // The finally block rebuilds the transient state even when reading fails. It relies on the
      // two scrollbars being children 0 and 1.
      in.defaultReadObject();
    } finally {
      initializeTransients();
      hbar = getComponent(0);
      vbar = getComponent(1);
      if (hbar instanceof java.awt.Scrollbar) { 
        // not serialized
        remove(hbar);
        remove(vbar);
        createScrollbars();
      } else {
        m_hbar = (Scrollbar) hbar;
        m_vbar = (Scrollbar) vbar;
      }
      if (m_popupMenu == null) 
        createPopupMenu();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Cell type styles are written only when they are to be saved. The live value is restored in
    // finally, even if writing throws.
    Dictionary temp = m_cellTypeStyles;
    if (!isCellTypeStylesSaved())
      m_cellTypeStyles = null;
    m_popupMenu.removeAll();
    try {
      out.defaultWriteObject();
    } finally {
      m_cellTypeStyles = temp;
    }
  }

  private Scrollbar getHorizontalScrollbar() { return m_hbar; }
  private Scrollbar getVerticalScrollbar() { return m_vbar; }

  private StaticTableInterface getStaticTableModel() { return m_staticTableModel; }

  private void noteColumnsRefreshed() {
    m_bounds.width = 0;
    m_gridBounds.width = 0;
    m_flags |= 1;
    repaint();
  }

  private void noteRowsRefreshed() {
    m_bounds.height = 0;
    m_gridBounds.height = 0;
    m_flags |= 4;
    repaint();
  }

  private abstract class ScrollListener implements AlarmListener {
    public boolean scrollForward;
    public Point mousePoint = new Point();    
  }
  
  private final class HScrollListener extends ScrollListener  {
    private HScrollListener() {
      super();
    }

    public void fireAlarm(AlarmEvent e) {
      // Each firing scrolls one step and then extends the selection to the mouse point stored when
      // the alarm started.
      scrollHorizontally(scrollForward ? 1 : -1, 4);
      updateCurrentSelection(mousePoint);
    }
  }

  private final class VScrollListener extends ScrollListener  {
    private VScrollListener() {
      super();
    }

    public void fireAlarm(AlarmEvent e) {
      scrollVertically(scrollForward ? 1 : -1, 4);
      updateCurrentSelection(mousePoint);
    }
  }

  private final class SelectionListener implements ContentsChangedListener {
    public void contentsChanged(ContentsChangedEvent changeEvent) {
      SelectionChangedEvent e = (SelectionChangedEvent) changeEvent;
      // Deselected elements are repainted before newly selected ones.
      for (int i = 0; i < e.deletions.length; i++)
        e.deletions[i].repaint();
      for (int i = 0; i < e.additions.length; i++)
        e.additions[i].repaint();
    }
  }
   
  private final class ColumnResizer extends RubberBand {
    private Column m_col;
    
    public ColumnResizer(Column col) {
      setConstraints(1);
      // Limits the resize so the column cannot grow past the drawable right edge. A column at 200
      // with the edge at 799 may be at most 600 wide.
      setMaximumWidth(TableView.this.getDrawableRightEdge() - col.getPosition() + 1);
      m_col = col;
    }
    
    public void stop() {
      super.stop();
      // The new size is applied only when the drag stops.
      m_col.setSize(getBounds().width);
    }
  }
   
  private final class RowResizer extends RubberBand {
    private Row m_row;
    
    public RowResizer(Row row) {
      setConstraints(0);
      // The same limit against the drawable bottom edge.
      setMaximumHeight(TableView.this.getDrawableBottomEdge() - row.getPosition() + 1);
      m_row = row;
    }
    
    public void stop() {
      super.stop();
      m_row.setSize(getBounds().height);
    }
  }
  
  private final class RowLabelsColumn extends Column {
    protected RowLabelsColumn(TableView view) {
      super(view, 0);
    }
    
    public LabelCell getLabel() {
      return tableView.getOriginCell();
    }
    
    public int computePreferredSize(Graphics g) {
      int n, w;
      w = super.computePreferredSize(g);
      n = count(100);
      if (n != 0) {
        // The column is made at least as wide as the label of row n.
        n = TableView.this.getRow(n).getLabel().getPreferredWidth(g);
        if (n > w)
          w = n;
      }
      return w;
    }

    public DataCell getCell(int row) {
      // The labels column holds no data cells, so asking it for one always throws.
      throw new IllegalStateException();
    }
    
    protected CellVectorStyle onGetStyle() throws TableException {
      return null;
    }
  }

  private final class ColumnLabelsRow extends Row {
    protected ColumnLabelsRow(TableView view) {
      super(view, 0);
    }
    
    public LabelCell getLabel() {
      return tableView.getOriginCell();
    }

    public DataCell getCell(int col) {
      throw new IllegalStateException();
    }
     
    protected CellVectorStyle onGetStyle() throws TableException {
      return null;
    }
  }
  
}
