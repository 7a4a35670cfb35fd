package com.ralnoro.table;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

public class TableView extends CompositeContainer
   implements AdjustmentListener, ContentsChangedListener,
              FullPaintInterface, ItemSelectable,
              PropertyBagChangedListener, PublicClonable,
              ScrollbarVisibilityInterface, ScrollingInterface,
              ViewDefaultModelInterface, PrintableInterface, ContextCommandsInterface, PrintScrollInterface
{
   /* Column that stands for the row labels; its label is the origin cell */
   private final class RowLabelsColumn extends Column {
      protected RowLabelsColumn(TableView table) {
         super(table, 0);
      }
      /**
       * The column's own label is the origin cell where the label row and label column meet.
       */
      public LabelCell getLabel() {
         return tableView.getOriginCell();
      }
      public int computePreferredSize(Graphics g) {
         /* Consider the label of the last row as well */
         int width = super.computePreferredSize(g);
         // Rows are numbered from 1, so rowCount is also the index of the last row. A count of 0
         // means there are no rows to measure.
         int rowCount = count(100);
         if (rowCount != 0) {
            int w = TableView.this.getRow(rowCount).getLabel().getPreferredWidth(g);
            if (w > width) {
               width = w;
            }
         }
         return width;
      }
      /**
       * This column holds labels only; callers must use Row.getLabel() for its cells.
       */
      public DataCell getCell(int rowIndex) {
         throw new IllegalStateException();
      }
      protected CellVectorStyle onGetStyle() throws TableException {
         return null;
      }
   }

   final Column getRowLabelsColumn() {
      if (m_rowLabelsColumn == null) m_rowLabelsColumn = new RowLabelsColumn(this);
      return m_rowLabelsColumn;
   }

   final int getColumnVersion() {
      return m_colFactory.m_currentVersion;
   }

   final int getRowVersion() {
      return m_rowFactory.m_currentVersion;
   }

   final FontStyle getDefaultFontStyle() {
      if (m_defaultFontStyle == null) {
         m_defaultFontStyle = new FontStyle();
         m_flags |= 0x20;
      }
      // Bit 0x20 means the font must be copied again from getFont(). It is set when the style is
      // first created, so a new style always starts with the component font.
      if ((m_flags & 0x20) != 0) {
         m_defaultFontStyle.setFont(getFont());
         m_flags &= ~0x20;
      }
      return m_defaultFontStyle;
   }

   final boolean isCellSelected(Cell cell) {
      if (m_selections != null) {
         // Label cells count as selected only through a row or column selection of their own
         // vector. The origin cell is neither a row nor a column label, so it is never selected.
         if (cell.isLabel()) {
            LabelCell label = (LabelCell)cell;
            if (label.isRowLabel()) {
               /* Check for row selection */
               int maxi = m_selections.count();
               for (int i = 0; i < maxi; i++) {
                  Selection selection = (Selection)m_selections.get(i);
                  if (selection instanceof RowSelection && selection.contains(label.getChild())) {
                     return true;
                  }
               }
            } else if (label.isColumnLabel()) {
               /* Check for column selection */
               int maxi = m_selections.count();
               for (int i = 0; i < maxi; i++) {
                  Selection selection = (Selection)m_selections.get(i);
                  if (selection instanceof ColumnSelection && selection.contains(label.getChild())) {
                     return true;
                  }
               }
            }
         } else {
            /* Check for plain ol' cell selection */
            int maxi = m_selections.count();
            for (int i = 0; i < maxi; i++) {
               if (((Selection)m_selections.get(i)).contains(cell)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   final boolean isColumnSelected(Column col) {
      if (m_selections != null) {
         int maxi = m_selections.count();
         for (int i = 0; i < maxi; i++) {
            Selection selection = (Selection)m_selections.get(i);
            if (selection instanceof ColumnSelection && selection.contains(col)) {
               return true;
            }
         }
      }
      return false;
   }

   final boolean isRowSelected(Row row) {
      if (m_selections != null) {
         int maxi = m_selections.count();
         for (int i = 0; i < maxi; i++) {
            Selection selection = (Selection)m_selections.get(i);
            if (selection instanceof RowSelection && selection.contains(row)) {
               return true;
            }
         }
      }
      return false;
   }

   final boolean isHeld(Column col) {
      return m_colFactory.isHeld(col);
   }

   final boolean isHeld(Row row) {
      return m_rowFactory.isHeld(row);
   }

   final void noteCellModified(Cell cell) {
      // The check keeps the list free of duplicates; the call also creates m_modifiedCells, so the
      // add below never sees null.
      if (!internalGetModifiedCells().contains(cell)) {
         m_modifiedCells.add(cell);
      }
   }

   final void noteCellRefreshed(Cell cell) {
      // Either list may still be null if nothing was ever noted.
      if (m_modifiedCells != null) m_modifiedCells.remove(cell);
      if (m_invalidCells != null) m_invalidCells.remove(cell);
   }

   final void noteColumnResized(Column col) {
      if (col.isDisplayed()) {
         // Row labels column resizes are marked with bit 2 and repaint everything; other columns
         // use bit 1.
         if (col.equals(m_rowLabelsColumn)) {
            m_flags |= 2;
            repaint();
         } else {
            m_flags |= 1;
            if (isColumnsConformed())
               repaintColumns();
            else
               repaint(col.getPosition(), m_bounds.y, m_size.width, m_bounds.height);
         }
      } else {
	// A column that is not displayed only moves the table's right extent.
	updateTableRight(col.getIndex());
      }
   }

   final void noteRowResized(Row row) {
      if (row.isDisplayed()) {
         // Column labels row resizes use bit 8 and other rows bit 4, mirroring the column case.
         if (row.equals(m_columnLabelsRow)) {
            m_flags |= 8;
            repaint();
         } else {
            m_flags |= 4;
            if (isRowsConformed())
               repaintRows();
            else
               repaint(m_bounds.x, row.getPosition(), m_bounds.width, m_size.height);
         }
      } else {
	updateTableBottom(row.getIndex());
      }
   }

   /* This method is used mainly to just recompute values in the cells */
   final void refreshColumns(int startColIndex, int endColIndex, int flags, boolean makeCellsObsolete) {
      /* Tell the rows that the data in the cells has changed */
      Object[] rows = m_rowFactory.m_transientCache.getCacheValues();
      for (int i = 0; i < rows.length; i++) {
         ((Row)rows[i]).refreshCells(startColIndex, endColIndex, flags, makeCellsObsolete);
      }
      // Rows in the transient cache are refreshed first; the permanent cache may not exist.
      if (m_rowFactory.m_permanentCache == null) return;
      rows = m_rowFactory.m_permanentCache.getValues();
      for (int i = 0; i < rows.length; i++) {
         ((Row)rows[i]).refreshCells(startColIndex, endColIndex, flags, makeCellsObsolete);
      }
   }

   final void setScrollingSmooth(boolean newValue) {
      // 512 is bit 0x200, the bit isScrollingSmooth tests.
      setFlag(512, newValue);
   }

   private void activateCell(Cell cell, boolean fullyActivate, Point point) {
      /* Are modifications allowed? */
      if (cell.isLabel()) {
         LabelCellTypeInterface type = ((LabelCell)cell).getLabelType();
         if (type == LabelCell.ROW_LABEL) {
            if (!m_rowLabelsWritable) return;
         } else if (type == LabelCell.COLUMN_LABEL) {
            if (!m_colLabelsWritable) return;
         } else {
            // Labels that are neither row nor column labels, such as the origin cell, are never
            // activated.
            return;
         }
      } else if (!m_cellsWritable) return;
      /* What is the activation level? */
      Integer ActivationLevel = (Integer)cell.getEffectiveStylePropertyValue("activationLevel", null);
      // With no "activationLevel" style the level defaults to 3, fully active.
      int state = ActivationLevel != null ? ActivationLevel.intValue() : 3;
      /* If a simple request (i.e. mouse toggle), downgrade fully active to simple */
      if (!fullyActivate && state == 3) state = 2;
      /* Activate the cell */
      cell.setActiveState(state, point);
      // setActiveState may refuse, so scroll and repaint only when the cell really became active.
      if (cell.isActivated()) {
         /* Scroll to the cell if partially displayed */
         scrollToCell(cell, false);
         /* Capture it on the screen */
         repaintActiveCell(cell);
      }
   }

   private boolean checkInsets() {
      // The flag is set even when the insets have not changed.
      m_usingLabelInsets = true;

      Insets insets = getLabelInsets();
      // Returns true only when the insets differ from the last ones seen, so callers relayout only
      // on change.
      if (!insets.equals(m_insets)) {

         m_insets = insets;
         return true;
      }

      return false;
   }

   private Dictionary cloneCellTypeStyles(Dictionary src, DeepCloneSupport deepCloneSupport)
      throws CloneNotSupportedException {
      /* Enumerate clones and clone styles */
      Dictionary clone = (Dictionary)src.clone();
      Enumeration keys = clone.getKeys();
      while (keys.hasMoreElements()) {
         Object key = keys.nextElement();
         Object item = src.get(key);
         CellStyle clonedItem = (CellStyle)deepCloneSupport.clone((CellStyle)item, true);
         // Each cloned style reports its changes to this table, not to the source table.
         clonedItem.addPropertyBagChangedListener(this);
         clone.set(key, clonedItem);
      }
      return clone;
   }

   private void createPopupMenu() {
      m_popupMenu = new PopupMenu();
      add(m_popupMenu);
   }

   private void createScrollbars() {
      /* Horizontal scrollbar */
      m_hbar = new Scrollbar();
      m_hbar.initialize();

      // Invisible at first, like the vertical bar.
      m_hbar.setVisible(false);
      /* Set orientation to horizontal */
      m_hbar.setOrientation(0);
      /* Minimum is always 1 */
      m_hbar.setMinimum(1);
      /* Allow users to reach the maximum value */
      m_hbar.setMaximumReachable(true);
      /* Add as adjustment listener to self */
      m_hbar.addAdjustmentListener(this);

      /* Vertical scrollbar */
      m_vbar = new Scrollbar();
      m_vbar.initialize();
      /* Invisible at first */
      m_vbar.setVisible(false);
      /* Set orientation to vertical */
      m_vbar.setOrientation(1);
      /* Minimum is always 1 */
      m_vbar.setMinimum(1);
      /* Allow users to reach the maximum value */
      m_vbar.setMaximumReachable(true);
      /* Add as adjustment listener to self */
      m_vbar.addAdjustmentListener(this);

      /* Add scrollbars to scrolled component */
      add("South", m_hbar);
      add("East", m_vbar);
   }

   private void deactivateCell(Cell cell) {
      /* Nothing to do? */
      if (!cell.isActivated()) return;
      /* Deactivate the cell */
      cell.setActiveState(1);
      /* Repaint the cell */
      repaintActiveCell(cell);
      /* Save any changes ... */
      if (getTransactionElement() == 0) commitModifiedCells();
   }

   private CellVector findCellVector(int pos, OrderedCollection vectors) {
      /* Make sure that the view is validated */
      updateView(null);
      /* Locate the line */
      int maxi = vectors.count();
      for (int i = 0; i < maxi; i++) {
         if (((CellVector)vectors.get(i)).contains(pos)) return (CellVector)vectors.get(i);
      }
      return null;
   }

   private void fireSelectionsChanged(Object selection, Object[] deselections) {
      /* Are there any ItemListeners? */
      if (m_itemListeners == null) return;

      /* Is this thread already firing ItemEvents? */
      Thread curThread = Thread.currentThread();
      // A thread fires only while it is listed in m_processEventThreads. It is unlisted for the
      // length of the listener call, so any selection change made from inside a listener fires no
      // further event.
      if (!m_processEventThreads.contains(curThread)) return;

      /* Create an item event */
      ItemEvent ie;
      if (selection != null) {
         ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, selection, ItemEvent.SELECTED);
      } else {
         // For a deselection the item is the whole array of removed selections, not a single
         // selection.
         ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, deselections, ItemEvent.DESELECTED);
      }

      m_processEventThreads.removeElement(curThread);
      try {
         /* Notify listeners */
         m_itemListeners.itemStateChanged(ie);
      } finally {
         // The thread is listed again even if a listener throws; otherwise that thread would never
         // fire events again.
         m_processEventThreads.addElement(curThread);
      }
   }

   private Row getBottomRow() {
      return (Row)m_rowFactory.getLastDisplayed();
   }

   private Column getRightColumn() {
      return (Column)m_colFactory.getLastDisplayed();
   }

   private int getColumnCountInternal()
   {
      return m_colFactory.count();
   }

   private int getRowCountInternal()
   {
      return m_rowFactory.count();
   }

   private Row getColumnLabelsRowNeighbor() {
      return getTopRow();
   }

   private Cell getCurrentCell() {
      return getCurrentCell(getCurrentElement());
   }

   private Cell getCurrentCell(TableElement curElement) {
      return (curElement instanceof Cell) ? (Cell)curElement : null;
   }

   private Column getCurrentColumn() {
      Object curElement = getCurrentElement();
      if (curElement instanceof Cell) {
         Cell cell = (Cell)curElement;
         if (cell.isLabel()) {
            LabelCell label = (LabelCell)cell;
            return label.isColumnLabel() ? (Column)label.getChild() : getRowLabelsColumn();
         } else {
            return ((DataCell)cell).getColumn();
         }
      }
      return (curElement instanceof Column) ? (Column)curElement : null;
   }

   private Row getCurrentRow() {
      Object curElement = getCurrentElement();
      if (curElement instanceof Cell) {
         Cell cell = (Cell)curElement;
         if (cell.isLabel()) {
            LabelCell label = (LabelCell)cell;
            return label.isRowLabel() ? (Row)label.getChild() : getColumnLabelsRow();
         } else {
            return ((DataCell)cell).getRow();
         }
      }
      return (curElement instanceof Row) ? (Row)curElement : null;
   }

   private Rectangle getElementBounds(TableElement element) {
      if (!element.isDisplayed()) return null;
      if (element instanceof Row) return getRowBounds((Row)element);
      if (element instanceof Column) return getColumnBounds((Column)element);
      return ((Cell)element).getBounds();
   }

   private Rectangle getRowBounds(Row row) {
      int width = m_bounds.width;
      Column rightColumn = getRightColumn();
      // The row's bounds reach 5 pixels past the grid when more columns lie to the right or the
      // last column is cut off. For example, a width of 400 becomes 405.
      if (rightColumn != null &&
          (rightColumn.getIndex() < getColumnCountInternal() || rightColumn.isPartiallyDisplayed()))
         width += 5;
      return new Rectangle(m_bounds.x, row.getPosition(), width, row.getSize());
   }

   private Rectangle getColumnBounds(Column col) {
      int height = m_bounds.height;
      Row bottomRow = getBottomRow();
      if (bottomRow != null && (bottomRow.getIndex() < getRowCountInternal() || bottomRow.isPartiallyDisplayed()))
         height += 5;
      return new Rectangle(col.getPosition(), m_bounds.y, col.getSize(), height);
   }

   private int getDrawableBottomEdge() {
      // The edge is inclusive. With height 200, bottom inset 2 and scrollbar 16, the edge is 181;
      // with top inset 2, getDrawableHeight gives 180.
      return m_size.height - m_insets.bottom - m_hbarHeight - 1;
   }

   private int getDrawableHeight() {
      int h = getDrawableBottomEdge() - getDrawableTopEdge() + 1;
      // Clamped so a view smaller than its insets and scrollbar reports 0, not a negative height.
      return (h < 0) ? 0 : h;
   }

   private int getDrawableLeftEdge() {
      return m_insets.left;
   }

   private int getDrawableRightEdge() {
      return m_size.width - m_insets.right - m_vbarWidth - 1;
   }

   private int getDrawableTopEdge() {
      return m_insets.top;
   }

   private int getDrawableWidth() {
      int w = getDrawableRightEdge() - getDrawableLeftEdge() + 1;
      return (w < 0) ? 0 : w;
   }

   private Column getLeftColumn() {
      return (Column)m_colFactory.getFirstToDisplay();
   }

   private Row getTopRow() {
      return (Row)m_rowFactory.getFirstToDisplay();
   }

   private Column getRowLabelsColumnNeighbor() {
      return getLeftColumn();
   }

   /* The interval halves every 20 units of d; from 140 on it is 1 */
   private long getTimeOutInterval(int d) {
      // Worked numbers: d = 0 gives 2^7 = 128, d = 20 gives 64, d = 100 gives 4 and d = 139 gives
      // about 1.03, which the cast truncates to 1. Negative d gives more than 128, for example 256
      // at d = -20.
      return (long)((d >= 140) ? 1.0 : Math.pow(2.0, 7.0 - d / 20.0));
   }

   private void initializeTransients() {
      m_bounds = new Rectangle();
      m_contentsChangedEventQueue = new Vector();
      m_processEventThreads = new Vector(1, 1);
      // The starting flags leave bit 0x200 clear, so smooth scrolling is off until
      // setScrollingSmooth(true) is called.
      m_flags = 2885711;
      m_gridBounds = new Rectangle();
      m_colFactory = new ColumnFactory();
      m_rowFactory = new RowFactory();
   }

   private OrderedCollection internalGetInvalidCells() {
      if (m_invalidCells == null) m_invalidCells = new OrderedCollection();
      return m_invalidCells;
   }

   private OrderedCollection internalGetModifiedCells() {
      if (m_modifiedCells == null) m_modifiedCells = new OrderedCollection();
      return m_modifiedCells;
   }

   private OrderedCollection internalGetSelections() {
      if (m_selections == null) m_selections = new OrderedCollection();
      return m_selections;
   }

   private boolean isScrollableBackward(Scrollbar scrollBar) {
      return scrollBar.getMinimum() != scrollBar.getValue();
   }

   private boolean isScrollableForward(Scrollbar scrollBar) {
      // With maximum 10 and visible amount 3, value 7 still scrolls forward (10 >= 10) but value 8
      // does not.
      return scrollBar.getMaximum() >= scrollBar.getValue() + scrollBar.getVisibleAmount();
   }

   private boolean isScrollingSmooth() {
      // Smooth scrolling also needs both scrollbar alarms idle, so the flag alone does not decide
      // it.
      return (m_flags & 0x200) != 0 &&
             (m_hbarAlarm == null || !m_hbarAlarm.isRunning()) &&
             (m_vbarAlarm == null || !m_vbarAlarm.isRunning());
   }

   private void moveCurrentElementByPage(boolean pageUp, boolean multipleSelection, boolean extendedSelection) {
      /* Use the current row to determine target row */
      Row curRow = getCurrentRow();
      if (curRow == null) return;
      Row row = curRow;

      /* Remember the row's offset among the displayed rows */
      int offset = -1;
      if (row.isDisplayed()) {
         offset = m_rowFactory.m_displayedCache.getIndex(row, 0);
      }

      /* Scroll the next set of rows into the view */
      if (pageUp) {
         scrollPageUp();
      } else {
         scrollPageDown();
      }

      /* Nothing more for the column labels row or a held row */
      if (row.getIndex() == 0 || row.isHeld()) return;

      /* Find the row after scrolling */
      if (offset >= 0 && offset < m_rowFactory.m_displayedCache.count()) {
         row = (Row)m_rowFactory.m_displayedCache.get(offset);
      } else if (pageUp || offset > 0) {
         Row bottomRow = getBottomRow();
         // A partly shown bottom row is skipped in favor of the one above it, unless it is also
         // the top row.
         if (bottomRow.isPartiallyDisplayed() && bottomRow != getTopRow()) {
            row = (Row)m_rowFactory.m_displayedCache.get(m_rowFactory.m_displayedCache.getIndex(bottomRow, 0) - 1);
         } else {
            row = bottomRow;
         }
      } else {
         row = getTopRow();
      }
      if (curRow.equals(row)) return;

      /* Get the column just as before */
      Column curCol = getCurrentColumn();

      /* How the user interface treats the current element */
      TableElement element;
      // With selection element 2 whole rows are selected, so the target is the row itself.
      if (getSelectionElement() == 2) {
         element = row;
      } else if (curCol == null) {
         return;
      } else {
         element = (curCol.getIndex() == 0) ? row.getLabel() : (TableElement)curCol.getCell(row.getIndex());
      }
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
   }

   private void tabCurrentElement(boolean forward, boolean multipleSelection, boolean extendedSelection) {
      /* Tabbing wraps over the selection moves */
      int selectionElement = getSelectionElement();

      /* Cache off the current row/column */
      Column curCol = getCurrentColumn();
      Row curRow = getCurrentRow();
      if (curRow == null || curCol == null) return;

      /* Column and row moves are very similar */
      TableElement element;
      if (selectionElement == 1) {
         if (curCol == null) return;
         curCol = forward ? curCol.nextColumn() : curCol.previousColumn();
         if (curCol == null) return;
         element = curCol;
      } else if (selectionElement == 2) {
         if (curRow == null) return;
         curRow = forward ? curRow.nextRow() : curRow.previousRow();
         if (curRow == null) return;
         element = curRow;
      } else {
         // In cell mode, stepping past the first or last column, or starting on a label, wraps to
         // the neighbouring row. Forward resumes at column 1 and backward at the last column. It
         // stops at row 0.
         curCol = forward ? curCol.nextColumn() : curCol.previousColumn();
         if (curCol == null || curCol.getIndex() == 0 || curRow.getIndex() == 0) {
            curRow = forward ? curRow.nextRow() : curRow.previousRow();
            if (curRow == null || curRow.getIndex() == 0) return;
            // Columns are numbered from 1, with 0 reserved for the row labels, so the count is
            // also the index of the last column.
            curCol = forward ? getColumn(1) : getColumn(getColumnCountInternal());
         }
         element = curRow.getCell(curCol.getIndex());
      }
      /* Select the element */
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
      /* Scroll the newly selected column into view */
      if (curCol != null) {
         scrollToColumn((curCol.getIndex() == 0) ? getRowLabelsColumnNeighbor() : curCol, false);
      }
      /* Scroll the newly selected row into view */
      if (curRow != null) {
         scrollToRow((curRow.getIndex() == 0) ? getColumnLabelsRowNeighbor() : curRow, false);
      }
   }

   private void moveCurrentElementHorizontally(boolean forward, boolean multipleSelection, boolean extendedSelection) {
      /* Use the current column to determine target column */
      Column curCol = getCurrentColumn();
      if (curCol == null) return;
      /* Follow ordering, skipping hidden columns */
      Column col = (Column)m_colFactory.getNextVisible(curCol, forward);
      if (col == null) return;
      /* Avoid computing twice */
      int colIndex = col.getIndex();
      /* Get the row just as before */
      Row curRow = getCurrentRow();
      /* How the user interface treats the current element */
      TableElement element;
      if (getSelectionElement() == 1) {
         element = col;
      } else if (curRow == null) {
         return;
      } else if (colIndex == 0) {
         element = curRow.getLabel();
      } else if (curRow.getIndex() == 0) {
         element = col.getLabel();
      } else {
         element = curRow.getCell(colIndex);
      }
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
      /* Scroll to a neighbor to pick up the labels as well */
      scrollToColumn((colIndex == 0) ? getRowLabelsColumnNeighbor() : col, false);
   }

   private void moveCurrentElementVertically(boolean forward, boolean multipleSelection, boolean extendedSelection) {
      /* Use the current row to determine target row */
      Row curRow = getCurrentRow();
      if (curRow == null) return;
      /* Follow ordering, skipping hidden rows */
      Row row = (Row)m_rowFactory.getNextVisible(curRow, forward);
      if (row == null) return;
      /* Avoid computing twice */
      int rowIndex = row.getIndex();
      /* Get the column just as before */
      Column curCol = getCurrentColumn();
      /* How the user interface treats the current element */
      TableElement element;
      if (getSelectionElement() == 2) {
         element = row;
      } else if (curCol == null) {
         return;
      } else if (rowIndex == 0) {
         element = curCol.getLabel();
      } else if (curCol.getIndex() == 0) {
         element = row.getLabel();
      } else {
         element = curCol.getCell(rowIndex);
      }
      if (multipleSelection) {
         selectMultiple(element, extendedSelection);
      } else {
         select(element, extendedSelection);
      }
      /* Scroll to neighbor to pick up the labels as well */
      scrollToRow((rowIndex == 0) ? getColumnLabelsRowNeighbor() : row, false);
   }

	private PopupMenu m_popupMenu;
    private transient Rectangle m_bounds;    
    private transient OrderedCollection m_selections;
    private transient Dimension m_size;
    private transient boolean m_usingLabelInsets;
    private transient boolean m_colLabelsWritable;
    private transient boolean m_rowLabelsWritable;
    private transient boolean m_cellsWritable;
    private transient Column m_rowLabelsColumn;    
    private transient CellVectorFactory m_colFactory;
    private transient CellVectorFactory m_rowFactory;
    private transient int m_flags;
    private transient Scrollbar m_hbar;
    private transient Alarm m_hbarAlarm;
    private transient int m_hbarHeight;
    private transient Insets m_insets;
    private transient ItemListener m_itemListeners;
    private transient Vector m_processEventThreads;
    private transient Row m_columnLabelsRow;
    private transient int m_vbarWidth;
    private transient Rectangle m_gridBounds;
    private transient FontStyle m_defaultFontStyle;
    private transient OrderedCollection m_invalidCells;
    private transient OrderedCollection m_modifiedCells;
    public transient Scrollbar m_vbar;
    private transient Vector m_contentsChangedEventQueue;
    private transient Alarm m_vbarAlarm;
}
