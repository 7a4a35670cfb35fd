package com.ralnoro.swing.visuals.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PDFGraphics;
import com.ralnoro.awt.print.PrintGraphics;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.measures.Length;
import com.ralnoro.swing.visuals.mdtable.MultidimensionalTableView;
import com.ralnoro.table.CellVectorChangedEvent;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Graphics;
import java.awt.Toolkit;

import javax.swing.JRadioButton;
import javax.swing.JScrollBar;

public abstract class BaseTableView extends javax.swing.JComponent implements java.awt.event.AdjustmentListener, ContentsChangedListener, FullPaintInterface, java.awt.ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface, ScrollingInterface, PrintableInterface, ContextCommandsInterface, java.beans.PropertyChangeListener, PrintScrollInterface {
  private transient int m_flags;
  private transient java.awt.Graphics m_printGraphics;
  private transient boolean m_printTable;

  private abstract class CellVectorFactory implements com.ralnoro.models.StaticCacheInterface {
    com.ralnoro.collection.LongKeyDictionary m_permanentCache;
    com.ralnoro.models.SparseCache m_transientCache;
    private OrderedCollection m_heldCache;
    public int m_currentVersion;
    private CellVector m_first;

    public final void scroll(int moveBy, int unit) {
      if (moveBy == 0)
        return;
      CellVector first=getFirstToDisplay();
      if (first == null)
        return;
      // Units 4 and 3 step by moveBy vectors, and only unit 3 passes true to getNextScrollable.
      // Any unit other than 4, 3 or 1 throws.
      if (unit == 4 || unit == 3) {
        if ((first=getNextScrollable(first, moveBy, (unit == 3))) != null)
          scrollToCellVector(first, true);
      }
      else if (unit == 1) {  //scroll a page at a time
        for (int absMoveBy=Math.abs(moveBy);;) {
          if (moveBy > 0) {
            first=getLastDisplayed();
            // Page forward: a last vector that is only partly shown becomes the new first so it is
            // seen in full. If it is already the first vector, step past it anyway, or the page
            // would never move.
            if (!first.isPartiallyDisplayed() || first == getFirstToDisplay())
              if ((first=getNextScrollable(first, 1, false)) == null)
                break;   //return immediately
            scrollToCellVector(first, true);
          }
          else {//moveBy < 0
            // Page back: the vector before the current first becomes the last to display. Both
            // directions stop early once nothing is left to scroll to.
            if ((first=getNextScrollable(getFirstToDisplay(), -1, false)) == null)
              break;   //return immediately
            setLastToDisplay(first);
          }
          if (--absMoveBy == 0)
            break;
        }
      }
      else
        throw new IllegalArgumentException();
    }

    public final void scrollTo(CellVector cellVector, boolean atBeginningOfWindow) {
      // Index 0 and held vectors are never scrolled to; the call does nothing.
      if (cellVector.getIndex() == 0)
        return;
      if (cellVector.isHeld())
        return;
      if (atBeginningOfWindow || m_first == null) {
        //we don't need to worry about scrolling to the end
        CellVector oldFirst=m_first;
        setFirstToDisplay(cellVector);
        boolean old=false;
        try {
          // Flag 256 is cleared only while the window scrolls. setFlag returns the previous value,
          // and the finally block restores it even if scrollWindow throws.
          old=setFlag(256, false);
          scrollWindow(oldFirst);
        } finally {
          setFlag(256, old);
        }
      }
      else {
        CellVector last; //we need to worry about scrolling to the end
        // The target is placed at the start of the window if it lies before the first vector, or
        // at the end if it lies at or past the last displayed one. A vector already in view causes
        // no scroll.
        if (cellVector.getIndex() < m_first.getIndex())
          scrollToCellVector(cellVector, true);
        else
          if ((last=getLastDisplayed()) != null && cellVector.getIndex() >= last.getIndex())
            setLastToDisplay(cellVector);
      }
    }

    private void adjustCellVectors(CellVectorChangedEvent event) {
      // Columns are refreshed before the caches are re-indexed.
      if (event instanceof ColumnChangedEvent)
        refreshColumns(event.index, -1, 0, true);
      // The transient cache is always locked before the permanent one. Any other code that holds
      // both locks must take them in the same order, or the two can deadlock.
      synchronized (m_transientCache) {
        updateTransientCache(event);
        if (m_permanentCache != null) {
          synchronized (m_permanentCache) {
            updatePermanentCache(event);
          }
        }
      }
    }

    private void updatePermanentCache(CellVectorChangedEvent event) {
      //insertion: cv(n)->cv(n+1);  deletion: cv(n)->cv(n-1)
      //the cache may be full of obsolete cellvectors at this point so we must first grab all the values we care about and then repopulate the cache
      Object[] oldValues=m_permanentCache.getValues();
      m_permanentCache.removeAll();
      CellVector cv;
      for (int n=0; n < oldValues.length; n++) {
        cv=(CellVector)oldValues[n];
        // A null event marks every cached vector obsolete, which leaves the cache empty. Survivors
        // are stored again under cv.hashCode() after their index has been shifted.
        if (event == null || !cellVectorUpdated(cv, event)) {
          cv.setObsolete();
        }
        else
          m_permanentCache.set(cv.hashCode(), cv);
      }
    }

    private void updateTransientCache(CellVectorChangedEvent event) {
      //keep the cell vectors that survive the change instead of throwing the whole cache out
      Object[] oldValues=m_transientCache.getCacheValues();
      invalidateTransientCache(false);
      CellVector cv;
      for (int n=0; n < oldValues.length; n++) {
        cv=(CellVector)oldValues[n];
        if (event == null || !cellVectorUpdated(cv, event)) {
          cv.setObsolete();
        }
        else {
          try {
            // A vector the transient cache refuses is marked obsolete instead of letting the
            // failure escape the change notification.
            m_transientCache.storeInCache(cv.hashCode(), cv);
          }
          catch (Exception e) {
            cv.setObsolete();
          }
        }
      }
    }

    /**
     * <p>Shifts the index of a cached cell vector to account for an insertion or removal
     * and stamps it with the current version.
     *
     * @param cv the cached cell vector
     * @param event the change to apply
     * @return false if the cell vector itself was removed
     */
    private boolean cellVectorUpdated(CellVector cv, CellVectorChangedEvent event) {
      // A removal (howChanged 2) of count vectors at index drops the vectors inside the removed
      // span and shifts later ones down; anything else shifts vectors at or past index up. For
      // example, with index 5 and count 3, a removal drops 5 to 7 and turns 9 into 6, while an
      // insertion turns 5 into 8. Vectors before index keep their index but still get the new
      // version.
      if (cv.m_index >= event.index) {
        if (event.howChanged == 2) {
          if (cv.m_index < event.index + event.count)
            return false;
          cv.m_index-=event.count;
        }
        else
          cv.m_index+=event.count;
      }
      cv.m_version=m_currentVersion;
      return true;
    }

    private int getHeldCount() {
      // Returns 0 when no vector has been held yet.
      return (m_heldCache == null) ? 0 : m_heldCache.count();
    }

    protected abstract int getConformThreshold();

    protected abstract int getDefaultIndex();

    protected abstract int getID();

    protected abstract CellVector getOppositeLabelsVector();

    protected abstract int getScrollableLastPos();

    protected abstract JScrollBar getScrollbar();

    protected abstract int getScrollbarVisibility();

    protected abstract Selection getSelection(CellVectorChangedEvent cvChanged);

    protected abstract boolean isCellVectorsConformed();

    protected abstract boolean isOppositeLabelsVisible();

    protected abstract boolean isPartialCellVectorVisible();

    protected abstract void onSizeCellVector(CellVector cellVector, java.awt.Graphics g);

    protected abstract void remeasureOppositeAxis();

    protected abstract void scrollToCellVector(CellVector cellVector, boolean atBeginningOfWindow);

    protected abstract void scrollWindow(CellVector firstPreviouslyDisplayed);
  }

  private final class ColumnFactory extends CellVectorFactory {
    private ColumnFactory() {
    }

    public Object getFromCache(long value) {
      // The cache key is cast to int and used as the column index.
      return createColumn((int)value);
    }

    protected int onGetCount()
                 throws TableException {
      // With no model the count is 0.
      if (getStaticTableModel() != null)
        return getStaticTableModel().getColumnCount();
      else
        return 0;
    }

    protected int onCount(int maxCount)
                 throws TableException {
      if (getStaticTableModel() != null)
        return getStaticTableModel().countColumns(maxCount);
      else
        return 0;
    }

    protected void onSizeCellVector(CellVector cellVector, java.awt.Graphics g) {
      onSizeColumn((Column)cellVector, g);
    }

    protected JScrollBar getScrollbar() {
      return getHorizontalScrollbar();
    }

    protected int getScrollbarVisibility() {
      return getHorizontalScrollbarVisibility();
    }

    protected Selection getSelection(CellVectorChangedEvent cvChanged) {
      // The selection spans count columns starting at index. For example, index 4 with count 3
      // selects columns 4 through 6.
      return new ColumnSelection(getColumn(cvChanged.index), getColumn(cvChanged.index + cvChanged.count - 1));
    }

    protected int getConformThreshold() {
      return getColumnsConformedThreshold();
    }

    protected int getDefaultIndex() {
      return getDefaultColumnIndex();
    }

    protected int getID() {
      return 1;
    }

    protected CellVector getOppositeLabelsVector() {
      return getRowLabelsColumn();
    }

    protected int getScrollableLastPos() {
      return getDrawableRightEdge();
    }

    protected boolean isCellVectorsConformed() {
      return isColumnsConformed();
    }

    protected boolean isOppositeLabelsVisible() {
      return isRowLabelsVisible();
    }

    protected boolean isPartialCellVectorVisible() {
      return isPartialColumnVisible();
    }

    protected void invalidateDisplayedCache() {
      super.invalidateDisplayedCache();
      // Runs after the base class has cleared its cache, so the refresh is noted against the
      // cleared state.
      noteColumnsRefreshed();
    }

    protected void remeasureOppositeAxis() {
      remeasureAllRows(true);
    }

    protected void scrollToCellVector(CellVector cellVector, boolean atBeginningOfWindow) {
      scrollToColumn((Column)cellVector, atBeginningOfWindow);
    }

    protected void scrollWindow(CellVector firstPreviouslyDisplayed) {
      scrollWindowHorizontally((Column)firstPreviouslyDisplayed);
    }
  }

  private final class RowFactory extends CellVectorFactory {
    private RowFactory() {
    }

    public Object getFromCache(long value) {
      return createRow((int)value);
    }

    protected int onGetCount()
                 throws TableException {
      if (getStaticTableModel() != null)
        return getStaticTableModel().getRowCount();
      else
        return 0;
    }

    protected int onCount(int maxCount)
                 throws TableException {
      if (getStaticTableModel() != null)
        return getStaticTableModel().countRows(maxCount);
      else
        return 0;
    }

    protected void onSizeCellVector(CellVector cellVector, java.awt.Graphics g) {
      onSizeRow((Row)cellVector, g);
    }

    protected JScrollBar getScrollbar() {
      return getVerticalScrollbar();
    }

    protected int getScrollbarVisibility() {
      return getVerticalScrollbarVisibility();
    }

    protected Selection getSelection(CellVectorChangedEvent cvChanged) {
      // The selection spans count rows starting at index, the same way as for columns.
      return new RowSelection(getRow(cvChanged.index), getRow(cvChanged.index + cvChanged.count - 1));
    }

    protected int getConformThreshold() {
      return getRowsConformedThreshold();
    }

    protected int getDefaultIndex() {
      return getDefaultRowIndex();
    }

    protected int getID() {
      return 2;
    }

    protected CellVector getOppositeLabelsVector() {
      return getColumnLabelsRow();
    }

    protected int getScrollableLastPos() {
      return getDrawableBottomEdge();
    }

    protected boolean isCellVectorsConformed() {
      return isRowsConformed();
    }

    protected boolean isOppositeLabelsVisible() {
      return isColumnLabelsVisible();
    }

    protected boolean isPartialCellVectorVisible() {
      return isPartialRowVisible();
    }

    protected void invalidateDisplayedCache() {
      super.invalidateDisplayedCache();
      noteRowsRefreshed();
    }

    protected void remeasureOppositeAxis() {
      remeasureAllColumns(true);
    }

    protected void scrollWindow(CellVector firstPreviouslyDisplayed) {
      scrollWindowVertically((Row)firstPreviouslyDisplayed);
    }

    protected void scrollToCellVector(CellVector cellVector, boolean atBeginningOfWindow) {
      scrollToRow((Row)cellVector, atBeginningOfWindow);
    }
  }

  private final class CellVectorEvent {
    int version;
    int index;
    int count;
    int howChanged;

    CellVectorEvent(int version, CellVectorChangedEvent cvChanged) {
      this.version=version;
      this.index=cvChanged.index;
      this.count=cvChanged.count;
      this.howChanged=cvChanged.howChanged;
    }
  }

  private final class PrintInfo {
    private BaseTableView _tableView;
    private int _pageNumber;
    private int _pageWidth;
    private int _pageHeight;
    private int _order;

    PrintInfo(BaseTableView tableView, Graphics g)
      throws CloneNotSupportedException {

      double horizontalScale = 1;
      double verticalScale = 1;

      // If printing to a PrintGraphics find the ratio of the page resolution
      // to the screen resolution so that we know how much to scale the
      // fonts, etc.

      if (g instanceof PrintGraphics) {
        PrintGraphics pg = (PrintGraphics)g;
        int prx = pg.getPageResolutionHorizontal();
        int pry = pg.getPageResolutionVertical();
        // Both axes are scaled against the screen's single resolution. For example, a 300 dpi page
        // on a 96 dpi screen gives a scale of 3.125.
        int srx = Toolkit.getDefaultToolkit().getScreenResolution();
        //the screen resolution is used for both axes
        int sry = srx;
        horizontalScale = (double)prx/(double)srx;
        verticalScale = (double)pry/(double)sry;
      }

      // Printing works on a scaled clone, so the paging, resizing and style changes below never
      // touch the view on screen.
      _tableView=tableView.clone(horizontalScale,
                                 verticalScale);

      _tableView.m_printGraphics = g;

      try {//clearing the current element keeps selection borders off the printed page
        _tableView.setCurrentElement(null);
      }
      catch (java.beans.PropertyVetoException pve) {
      }
      _tableView.unselect();
      _tableView.setForeground(tableView.getForeground());
      _tableView.setBackground(tableView.getBackground());
      _tableView.setFont(tableView.getFont());
      _tableView.setPartialColumnVisible(false);
      _tableView.setPartialRowVisible(false);
      _tableView.setHorizontalScrollbarVisibility(2);
      _tableView.setVerticalScrollbarVisibility(2);
      _tableView.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 0));
      _order=tableView.getPrintOrder();
      _tableView.getDefaultColumnStyle().setCellsToSizeCount( -1);
      _tableView.getDefaultRowStyle().setCellsToSizeCount( -1);
      //PDF printing: use a 4.5pt right margin when none or 1sp is set
      if (g instanceof PDFGraphics) {
        CellStyle cellStyle = _tableView.getDefaultCellStyle();
        Length rightMargin = null;
        if (cellStyle.isRightMarginSet()) {
          rightMargin = cellStyle.getRightMargin();
        }
        if (rightMargin == null ||
            (rightMargin.getMagnitude() == 1.0 &&
             rightMargin.getUnit().equals("sp"))) {
          cellStyle.setRightMargin(new Length(4.5, "pt"));
        }
      }
    }

    void dispose() {
      if (_tableView != null) {
        //drop the models so the printing copy no longer listens to them
        if (_tableView instanceof TableView) {
          ((TableView)_tableView).setDefaultModel(null);
          ((TableView)_tableView).setModel(null);
        }
        else if (_tableView instanceof MultidimensionalTableView) {
          ((MultidimensionalTableView)_tableView).setDefaultModel(null);
          ((MultidimensionalTableView)_tableView).setModel(null);
          ((MultidimensionalTableView)_tableView).set2DModel(null);
        }
        // Clearing the reference makes a second dispose do nothing.
        _tableView = null;
      }
    }

    boolean pageExists(int pageNumber) {
      // Only the current page or the next one may be asked about; any other number throws. Page 0
      // is accepted before printing starts.
      if (pageNumber == _pageNumber && pageNumber != 0)
        return true;  //don't bother scrolling, we need the page that was already scrolled to
      else if (pageNumber >= _pageNumber && pageNumber <= _pageNumber + 1) {
        if (_pageNumber == 0)
          return (getLeftColumn() != null) || (getTopRow() != null);
        else {
          // A further page exists while there are columns to the right of the page or rows below
          // it.
          Column col=_tableView.getRightColumn();
          if (col != null && col.next() != null)
            return true;
          Row row=_tableView.getBottomRow();
          if (row != null && row.next() != null)
            return true;
        }
      }
      else
        throw new IllegalStateException("Printing must be sequential starting from 1.");
      return false;
    }

    void print(java.awt.Graphics g, int pageNumber, int pageWidth, int pageHeight) {
      scroll(pageNumber, pageWidth, pageHeight);
      resize(pageWidth, pageHeight);
      try {
        _tableView.m_printTable=true;
        _tableView.print(g);
        // print repeats while flag 0x80 stays set. m_printTable is reset in the finally block even
        // if printing throws.
        while ( (_tableView.m_flags & 0x80) != 0)
          _tableView.print(g);
      }
      finally {
        _tableView.m_printTable=false;
      }
    }

    int nextPrintScrollDirection() {
      int scrollDirection = -1;
      Column col=_tableView.getRightColumn();
      Row row=_tableView.getBottomRow();
      // Returns 0 for horizontal, 1 for vertical and -1 when there is nowhere to go. The print
      // order only decides which axis is tried first, and an order other than 0 or 1 always gives
      // -1.
      if (_order == 0) {
        /* carry on horizontal scrolling */
        if (col != null && col.next() != null)
          scrollDirection = 0;
        else if (row != null && row.next() != null) {
          scrollDirection = 1;
        }
      }
      else if (_order == 1) {
        /* carry on vertical scrolling */
        if (row != null && row.next() != null) {
          scrollDirection = 1;
        }
        else if (col != null && col.next() != null)
          scrollDirection = 0;
      }
      return scrollDirection;
    }

    int previousPrintScrollDirection() {
      int scrollDirection = -1;
      Column col=_tableView.getLeftColumn();
      Row row=_tableView.getTopRow();
      if (_order == 0) {
        /* carry on horizontal scrolling */
        if (col != null && col.previous() != null)
          scrollDirection = 0;
        else if (row != null && row.previous() != null) {
          scrollDirection = 1;
        }
      }
      else if (_order == 1) {
        /* carry on vertical scrolling */
        if (row != null && row.previous() != null) {
          scrollDirection = 1;
        }
        else if (col != null && col.previous() != null)
          scrollDirection = 0;
      }
      return scrollDirection;
    }

    boolean isPrintScrollNeeded(int direction) {
      Column col=_tableView.getRightColumn();
      Row row=_tableView.getBottomRow();
      boolean scroll = false;
      if (direction == 0)
        scroll = (col != null && col.next() != null);
      else if (direction == 1) {
        scroll = (row != null && row.next() != null);
      }
      return scroll;
    }

    java.awt.Rectangle getPageBounds(Graphics g, int pageNumber, int pageWidth, int pageHeight) {
      scroll(pageNumber, pageWidth, pageHeight);
      resize(pageWidth, pageHeight);
      return _tableView.getTableBounds(g);
    }

    private void resize(int pageWidth, int pageHeight) {
      // Sets the size only when it changes, so printing repeated pages of one size does not resize
      // each time.
      if (pageWidth != _pageWidth || pageHeight != _pageHeight) {
        _tableView.setSize(pageWidth, pageHeight);
        _pageWidth=pageWidth;
        _pageHeight=pageHeight;
      }
    }

    /**
     * Each call advances at most one page, so pages must come strictly in order. The first call
     * only marks page 1 as current, and asking again for the current page does not scroll.
     */
    private void scroll(int pageNumber, int pageWidth, int pageHeight) {
      if (_pageNumber == 0)
        _pageNumber=1;  //this is the first page, we haven't scrolled
      else if (pageNumber > _pageNumber) {
        //we need to scroll
        Row topRow=_tableView.getTopRow();
        Column leftColumn=_tableView.getLeftColumn();
        switch (_order) {
        // Page right. If the left column did not move, the right edge has been reached, so page
        // down and return to the leftmost column. If neither axis moved, there is no next page and
        // this throws.
        case 0: //horizontal then vertical
          _tableView.scrollHorizontally(1, 1);
          if (Util.equal(leftColumn, _tableView.getLeftColumn())) {
            _tableView.scrollVertically(1, 1);
            if (!Util.equal(topRow, _tableView.getTopRow()))
              //we've scrolled vertically, we must reset everything back to the left
              _tableView.scrollHorizontally( -1, 3);
            else
              //the original leftColumn is equal to the current left column and the topRow is equal to its orig value, we can't scroll!
              throw new IllegalStateException();
          }
          break;
        case 1://vertical then horizontal
          _tableView.scrollVertically(1, 1);
          if (Util.equal(topRow, _tableView.getTopRow())) {
            _tableView.scrollHorizontally(1, 1);
            if (!Util.equal(leftColumn, _tableView.getLeftColumn()))
              //we've scrolled horizontally, we must reset everything back to the top
              _tableView.scrollVertically( -1, 3);
            else
              //the original leftColumn is equal to the current left column and the topRow is equal to its orig value, we can't scroll!
              throw new IllegalStateException();
          }
          break;
        }
        _pageNumber++;
      }
      // Requesting a page other than the current one or the next one ends up here. For example,
      // asking for page 3 right after page 1 throws.
      if (pageNumber != _pageNumber)
        //pages must be requested in order
        throw new IllegalStateException();
    }
  }
  private final class PrintOptionsPanel
    extends javax.swing.JPanel implements java.awt.event.ItemListener,
    java.beans.PropertyChangeListener {

    private BaseTableView _tableView;
    private javax.swing.ButtonGroup _radioGroup;
    private JRadioButton rowMajorButton;
    private JRadioButton colMajorButton;

    public PrintOptionsPanel(BaseTableView tableView) {
      super(new AutoSizingGridLayout(2, 1));
      this._tableView = tableView;
    }

    public void addNotify() {
      super.addNotify();
      // The listener lives only while the panel is displayed, so a removed panel stops following
      // the view's printOrder.
      _tableView.addPropertyChangeListener(this);
    }

    public void removeNotify() {
      super.removeNotify();
      _tableView.removePropertyChangeListener(this);
    }

    public void initialize() {
      javax.swing.border.TitledBorder border = javax.swing.BorderFactory.
        createTitledBorder(javax.swing.BorderFactory.createEtchedBorder());
      com.ralnoro.swing.visuals.util.Util.configureGroupBoxBorder(border,
                                   RB.getStringResource("PrintOptionsPanel.",
        "printOrder.txt"));
      setBorder(javax.swing.BorderFactory.createCompoundBorder(border,
        javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5)));
      rowMajorButton = new JRadioButton(RB.getStringResource(
        "PrintOptionsPanel.", "rowMajor.txt"));
      colMajorButton = new JRadioButton(RB.getStringResource(
        "PrintOptionsPanel.", "colMajor.txt"));
      _radioGroup = new javax.swing.ButtonGroup();
      _radioGroup.add(rowMajorButton);
      _radioGroup.add(colMajorButton);
      // Order 0 maps to rowMajorButton, and every other order maps to colMajorButton.
      if (_tableView.getPrintOrder() == 0)
        rowMajorButton.setSelected(true);
      else
        colMajorButton.setSelected(true);
      rowMajorButton.addItemListener(this);
      colMajorButton.addItemListener(this);
      add(rowMajorButton);
      add(colMajorButton);
    }

    public void itemStateChanged(java.awt.event.ItemEvent event) {
      // The event's state is ignored, so deselecting rowMajorButton also sets order 0. The final
      // value relies on the newly selected button reporting after the old one is deselected.
      if (event.getSource() == rowMajorButton)
        _tableView.setPrintOrder(0);
      else
        _tableView.setPrintOrder(1);
    }

    /**
     * This uses the buttons, so initialize must run before a printOrder change can reach the
     * panel.
     */
    public void propertyChange(java.beans.PropertyChangeEvent event) {
      String name = event.getPropertyName();
      if (name != null && name.equals("printOrder")) {
        if (_tableView.getPrintOrder() == 0)
          rowMajorButton.setSelected(true);
        else
          colMajorButton.setSelected(true);
      }
    }
  }
}
