package com.ralnoro.table;

import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticDictionary;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.Scrollbar;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

public class TableView
extends CompositeContainer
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
  private transient CellVectorFactory m_colFactory;
  private transient CellVectorFactory m_rowFactory;
  private transient TableElement m_currentElement;
  /**
   * Bit field of pending work. 0x40 means the size changed and layout must run again. 0x80000
   * means cell type styles need refreshing. 0x100000 suppresses repaints in unselect. 0x1000000
   * makes vetoes of the current element ignored.
   */
  private transient int m_flags;
  private transient Rectangle m_gridBounds;
  private transient Scrollbar m_hbar;
  private transient MouseEvent m_mousePressedEvent;
  private transient LabelCell m_originCell;
  private transient Graphics m_printGraphics;
  private transient OrderedCollection m_selections; // lazy init
  private transient StaticDictionary m_staticCellTypeStyles;
  private transient StaticOrderedCollection m_staticInvalidCells;
  private transient StaticOrderedCollection m_staticModifiedCells;
  private boolean m_allowExtendedSelection;
  private boolean m_allowMultipleSelection;
  private Dictionary m_cellTypeStyles;
  private boolean m_cellTypeStylesSaved;
  private boolean m_conformColumns;
  private int m_conformColumnsThreshold;
  private CellStyle m_defaultCellStyle;
  private ColumnStyle m_defaultColumnStyle;
  private CellStyle m_defaultInvalidCellStyle;
  private CellStyle m_defaultLabelStyle;
  private ModelInterface m_defaultModel;
  private RowStyle m_defaultRowStyle;
  private Color m_gridColor;
  private int m_hbarVisibility;
  private boolean m_hidePopupMenu;
  private boolean m_selectColumnsByLabel;
  private boolean m_showActiveCellBorder;
  private boolean m_showClippedBottomRow;
  private boolean m_showClippedRightColumn;
  private boolean m_showColumnLabels;
  private boolean m_showCurrentElementCue;
  private boolean m_showGrid;

  /**
   * A label cell scrolls only along its own axis. A label that is neither a row nor a column label
   * does nothing. Any non-label cell must be a DataCell, which scrolls rows first, then columns.
   */
  public void scrollToCell(Cell cell, boolean offset) {
    if (cell.isLabel()) {
      LabelCell lc = (LabelCell) cell;
      if (lc.isRowLabel()) {
        scrollToRow((Row) lc.getChild(), offset);
      }
      else if (lc.isColumnLabel()) {
        scrollToColumn((Column) lc.getChild(), offset);
      }
    }
    else {
      DataCell dc = (DataCell) cell;
      scrollToRow(dc.getRow(), offset);
      scrollToColumn(dc.getColumn(), offset);
    }
  }

  public void scrollToColumn(Column aColumn, boolean offset) {
    // The view is brought up to date first so the factory scrolls against the current layout.
    updateView(null);
    m_colFactory.scrollTo(aColumn, offset);
  }

  public void scrollToRow(Row aRow, boolean offset) {
    updateView(null);
    m_rowFactory.scrollTo(aRow, offset);
  }

  public void select(DataCell begin, DataCell end, boolean isActivated) {
    select(new CellSelection(begin, end), isActivated);
  }

  public void select(Column begin, Column end, boolean isActivated) {
    select(new ColumnSelection(begin, end), isActivated);
  }

  /**
   * When not activated, existing selections are cleared first. unselect fires its own event, so
   * listeners see a removal event followed by an add event.
   */
  public void select(Selection newValue, boolean isActivated) {
    if (isActivated == false) {
      unselect();
    }
    internalGetSelections().add(newValue);
    newValue.repaint();
    fireSelectionsChanged(newValue, null);
  }

  public void select(Row begin, Row end, boolean isActivated) {
    select(new RowSelection(begin, end), isActivated);
  }

  public void setBounds(int x, int y, int width, int height) {
    Rectangle b = getBounds();
    boolean newPos = ((b.x != x) || (b.y != y));
    boolean newSize = ((b.width != width) || (b.height != height));
    if (newSize) {
      // size changed: the view must be laid out again
      m_flags |= 0x40;
    }
    // Unchanged bounds skip the superclass entirely. A pure move reaches it but does not mark the
    // view for layout.
    if (newPos || newSize) {
      super.setBounds(x, y, width, height);
    }
  }

  /**
   * An empty or never-created selection list returns without firing an event. Selections are
   * copied out before removal so they can still be repainted and reported as removed.
   */
  public void unselect() {
    if ((m_selections == null) || (m_selections.count() == 0)) {
      return;
    }
    Object[] oldSelections = m_selections.toArray();
    m_selections.removeAll();
    setCurrentSelection(null);
    // Repaint alone is skipped under this flag; the change event is still fired.
    if ((m_flags & 0x100000) == 0) {
      for (int i = 0; i < oldSelections.length; i++) {
        ((Selection) oldSelections[i]).repaint();
      }
    }
    fireSelectionsChanged(null, oldSelections);
  }

  public boolean isActiveCellHighlighted() {
    return (m_showActiveCellBorder);
  }

  public void setActiveCellHighlighted(boolean newValue) {
    boolean oldValue = isActiveCellHighlighted();
    m_showActiveCellBorder = newValue;
    newValue = isActiveCellHighlighted();
    if (oldValue != newValue) {
      Cell ac = getCurrentCell();
      if ((ac != null) && ac.isActivated()) {
        repaintActiveCell(ac);
      }
      // Old and new are derived from the same value; this is valid only because this line runs
      // only when the value changed. Every boolean setter below reads back through its getter and
      // fires only on a real change.
      firePropertyChange("activeCellHighlighted", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public StaticDictionaryInterface getCellTypeStyles() {

    // The bit is cleared before the refresh, so a call back into this getter from the refresh does
    // not refresh again.
    if ((m_flags & 0x80000) != 0) {
      m_flags &= ~0x80000;
      refreshCellTypeStyles();
    }
    if (m_staticCellTypeStyles == null) {
      m_staticCellTypeStyles = new StaticDictionary(m_cellTypeStyles);
    }
    return (m_staticCellTypeStyles);
  }

  boolean isCellTypeStylesSaved() {
    return (m_cellTypeStylesSaved);
  }

  void setCellTypeStylesSaved(boolean v) {
    boolean old = isCellTypeStylesSaved();
    m_cellTypeStylesSaved = v;
    v = isCellTypeStylesSaved();
    if (old != v) {
      firePropertyChange("cellTypeStylesSaved", (v)?(Boolean.FALSE):(Boolean.TRUE), (v)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  /**
   * Spans the grid horizontally and runs from the table top to the grid top. Example: table y 0
   * and grid at y 20, x 40, width 300 give (40, 0, 300, 20). Needs m_gridBounds from a prior
   * layout.
   */
  public Rectangle getColumnLabelBounds() {
    Rectangle r = getTableBounds();
    r.x = m_gridBounds.x;
    r.width = m_gridBounds.width;
    r.height = m_gridBounds.y - r.y;
    return (r);
  }

  public boolean isColumnLabelsVisible() {
    return (m_showColumnLabels);
  }

  public void setColumnLabelsVisible(boolean showColumnLabels) {
    boolean show = isColumnLabelsVisible();
    m_showColumnLabels = showColumnLabels;
    showColumnLabels = isColumnLabelsVisible();
    if (show != showColumnLabels) {
      m_flags |= 8;
      remeasureAllColumns(true);
      firePropertyChange("columnLabelsVisible", (showColumnLabels)?(Boolean.FALSE):(Boolean.TRUE), (showColumnLabels)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }


  public boolean isColumnsConformed() {
    return m_conformColumns;
  }

  public void setColumnsConformed(boolean newValue) {
    boolean oldValue = isColumnsConformed();
    m_conformColumns = newValue;
    newValue = isColumnsConformed();
    if (oldValue != newValue) {
      remeasureAllColumns(true);
      firePropertyChange("columnsConformed", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public int getColumnsConformedThreshold() {
    return (m_conformColumnsThreshold);
  }

  public void setColumnsConformedThreshold(int newValue) {
    // Valid range is 0 to 99 inclusive. Columns are remeasured only while conforming is on, and
    // the event is built only when someone listens.
    if ((newValue < 0) || (newValue > 99)) {
      throw new IllegalArgumentException();
    }
    int old = getColumnsConformedThreshold();
    m_conformColumnsThreshold = newValue;
    newValue = getColumnsConformedThreshold();
    if (old != newValue) {
      if (isColumnsConformed()) {
        remeasureAllColumns(true);
      }
      if (anyPropertyChangeListeners()) {
        firePropertyChange("columnsConformedThreshold", new Integer(old), new Integer(newValue));
      }
    }
  }

  public boolean isColumnsSelectedByLabel() {
    return m_selectColumnsByLabel;
  }

  public void setColumnsSelectedByLabel(boolean value) {
    boolean old = isColumnsSelectedByLabel();
    m_selectColumnsByLabel = value;
    value = isColumnsSelectedByLabel();
    if (old != value) {
      firePropertyChange("columnsSelectedByLabel", (value)?(Boolean.FALSE):(Boolean.TRUE), (value)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }


  public TableElement getCurrentElement() {
    return (m_currentElement);
  }

  /**
   * Equal elements return at once, so no commit, veto or repaint happens. Commit runs before the
   * veto below, so modified cells are committed even when the move is then vetoed.
   */
  public void setCurrentElement(TableElement newElement)
      throws PropertyVetoException {

    TableElement oldElement = getCurrentElement();
    if (Util.equal(oldElement, newElement)) {
      return;
    }

    // decide whether moving to the new element ends the current transaction
    boolean commit = true;
    // Transaction scope 1 keeps the transaction within one column, 2 within one row, and 3 never
    // commits on a move. Any other value commits on every move, as does any move involving a
    // non-data element.
    switch (getTransactionElement()) {
    case 1:
      // staying in the same column keeps the transaction open
      if ((oldElement instanceof DataCell) && (newElement instanceof DataCell)) {
        if (((DataCell) oldElement).getColumn().equals(((DataCell) newElement).getColumn())) {
          commit = false;
        }
      }
      break;
    case 2:
      // staying in the same row keeps the transaction open
      if ((oldElement instanceof DataCell) && (newElement instanceof DataCell)) {
        if (((DataCell) oldElement).getRow().equals(((DataCell) newElement).getRow())) {
          commit = false;
        }
      }
      break;
    case 3:
      commit = false;
      break;
    default:
      break;
    }
    if (commit) {
      commitModifiedCells();
    }

    synchronized (this) {

      Cell cc;

      // The current element is read again inside the lock because it may have changed since the
      // commit check.
      TableElement curElement = getCurrentElement();
      cc = getCurrentCell(curElement);
      // With the flag clear, a veto propagates before any state changes, so the current element
      // stays as it was.
      if ((m_flags & 0x1000000) == 0) {
        fireVetoableChange("currentElement", curElement, newElement);
      }
      else {
        // vetoes are ignored while this flag is set
        try {
          fireVetoableChange("currentElement", curElement, newElement);
        }
        catch (PropertyVetoException e) {
        }
      }
      // The old cell is deactivated before the field changes, so it never stays activated once it
      // stops being current.
      if (cc != null) {
        deactivateCell(cc);
        cc.setActiveState(0);
      }
      m_currentElement = newElement;

      setCurrentSelection(null);

      cc = getCurrentCell(newElement);
      if (cc != null) {
        // Cells whose style sets "activatedOnCurrent" (false by default) are activated at once.
        // The pending mouse press is replayed into them, so the same click that moved the current
        // element reaches the cell. Other cells are only marked with active state 1.
        Boolean activate = (Boolean) cc.getEffectiveStylePropertyValue("activatedOnCurrent", Boolean.FALSE);
        if (activate.booleanValue()) {
          activateCell(cc, false, null);
          if (m_mousePressedEvent != null) {
            if (cc.isActivated()) {
              cc.processMouseEvent(m_mousePressedEvent);
            }
          }
        }
        else {
          cc.setActiveState(1);
        }
      }

      if (curElement != null) {
        curElement.repaint();
      }
      if (newElement != null) {
        newElement.repaint();
      }

      firePropertyChange("currentElement", curElement, newElement);
    }
  }


  public boolean isCurrentElementHighlighted() {
    return (m_showCurrentElementCue);
  }

  public void setCurrentElementHighlighted(boolean newValue) {
    boolean oldValue = isCurrentElementHighlighted();
    m_showCurrentElementCue = newValue;
    newValue = isCurrentElementHighlighted();
    if (oldValue != newValue) {
      TableElement ce = getCurrentElement();
      if (ce != null) {
        ce.repaint();
      }
      firePropertyChange("currentElementHighlighted", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public Rectangle getDataCellBounds() {
    // A copy is returned so callers cannot alter the stored grid bounds.
    return new Rectangle(m_gridBounds);
  }

  public CellStyle getDefaultCellStyle() {
    return (m_defaultCellStyle);
  }

  /**
   * Setting the same instance is a no-op, and null is rejected. The change listener moves from the
   * old style to the new one so later edits to the style repaint this view. The previous style
   * must be non-null.
   */
  public void setDefaultCellStyle(CellStyle newValue) {
    if (newValue == m_defaultCellStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    CellStyle oldValue = m_defaultCellStyle;
    m_defaultCellStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultCellStyle", oldValue, newValue);
  }

  public ColumnStyle getDefaultColumnStyle() {
    return (m_defaultColumnStyle);
  }

  public void setDefaultColumnStyle(ColumnStyle newValue) {
    if (newValue == m_defaultColumnStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    ColumnStyle oldValue = m_defaultColumnStyle;
    m_defaultColumnStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultColumnStyle", oldValue, newValue);
  }

  public CellStyle getDefaultInvalidCellStyle() {
    return (m_defaultInvalidCellStyle);
  }

  public void setDefaultInvalidCellStyle(CellStyle newValue) {
    if (newValue == m_defaultInvalidCellStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    CellStyle oldValue = m_defaultInvalidCellStyle;
    m_defaultInvalidCellStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultInvalidCellStyle", oldValue, newValue);
  }

  public CellStyle getDefaultLabelStyle() {
    return (m_defaultLabelStyle);
  }

  public void setDefaultLabelStyle(CellStyle newValue) {
    if (newValue == m_defaultLabelStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    CellStyle oldValue = m_defaultLabelStyle;
    m_defaultLabelStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultLabelStyle", oldValue, newValue);
  }



  public ModelInterface getDefaultModel() {
    return (m_defaultModel);
  }

  public void setDefaultModel(ModelInterface newValue) {
    if (newValue == m_defaultModel) {
      return;
    }
    // Null is accepted; a non-null model must support the required interfaces. The active model
    // follows the default only when it was the old default or unset, so an explicitly chosen model
    // is kept.
    if (
        (newValue != null)
        &&
        !supportsRequiredInterfaces(newValue)
    ) {
      throw new ComponentException(
          Message.format(
              com.ralnoro.RB.getStringResource(
                  "VisualInterfaceSupport.unsupportedInterface.ex.txt"
              ),
              getClass().getName()
          )
      );
    }
    ModelInterface old = m_defaultModel;
    m_defaultModel = newValue;
    firePropertyChange("defaultModel", old, newValue);
    ModelInterface model = getModelInterface();
    if ((model == old) || (model == null)) {
      setModelInterface(m_defaultModel);
    }
  }

  public RowStyle getDefaultRowStyle() {
    return (m_defaultRowStyle);
  }

  public void setDefaultRowStyle(RowStyle newValue) {
    if (newValue == m_defaultRowStyle) {
      return;
    }
    if (newValue == null) {
      throw new NullPointerException();
    }
    RowStyle oldValue = m_defaultRowStyle;
    m_defaultRowStyle = newValue;
    oldValue.removePropertyBagChangedListener(this);
    newValue.addPropertyBagChangedListener(this);
    repaint();
    firePropertyChange("defaultRowStyle", oldValue, newValue);
  }

  /**
  * <p>
  * Gets an immutable collection of the displayed columns,
  * bringing the view up to date first.
  * </p>
  *
  * @return an ordered list of columns
  *
  * @see #getPaintableBounds
  */
  public StaticOrderedCollectionInterface getDisplayedColumns() {
    updateView(null);
    return (m_colFactory.getDisplayedCache());
  }

  /**
  * <p>
  * Gets an immutable collection of the displayed rows,
  * bringing the view up to date first.
  * </p>
  *
  * @return an ordered list of rows
  *
  * @see #getPaintableBounds
  */
  public StaticOrderedCollectionInterface getDisplayedRows() {
    updateView(null);
    return (m_rowFactory.getDisplayedCache());
  }

  public boolean isExtendedSelectionAllowed() {
    return m_allowExtendedSelection;
  }

  public void setExtendedSelectionAllowed(boolean newValue) {
    boolean oldValue = isExtendedSelectionAllowed();
    m_allowExtendedSelection = newValue;
    newValue = isExtendedSelectionAllowed();
    if (oldValue != newValue) {
      firePropertyChange("extendedSelectionAllowed", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public boolean isFocusTraversable() {
    return (true);
  }

  /**
   * A new font changes every measured size, so both columns and rows are remeasured.
   */
  public void setFont(Font f) {
    super.setFont(f);
    m_flags |= 0x20;
    remeasureAllColumns(true);
    remeasureAllRows(true);
  }

  /**
  * Gets the printer graphics, or the screen graphics.
  *
  * @return the display graphics for the component
  */
  public Graphics getGraphics() {
    // While print graphics are set, every caller draws to the printer instead of the screen.
    if (m_printGraphics != null) {
      return (m_printGraphics);
    }
    return (super.getGraphics());
  }

  public Color getGridColor() {
    return (m_gridColor);
  }

  /**
   * Null is rejected. The stored color must already be non-null for the comparison.
   */
  public void setGridColor(Color newValue) {
    if (newValue == null) {
      throw new NullPointerException();
    }
    Color oldValue = getGridColor();
    m_gridColor = newValue;
    newValue = getGridColor();
    if (!oldValue.equals(newValue)) {
      repaint();
      firePropertyChange("gridColor", oldValue, newValue);
    }
  }

  public boolean isGridVisible() {
    return (m_showGrid);
  }

  public void setGridVisible(boolean newValue) {
    boolean oldValue = isGridVisible();
    m_showGrid = newValue;
    newValue = isGridVisible();
    if (oldValue != newValue) {
      repaint();
      firePropertyChange("gridVisible", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }


  /**
  * <p>
  * Gets an immutable collection of the held columns.
  * </p>
  */
  public StaticOrderedCollectionInterface getHeldColumns() {
    return (m_colFactory.getHeldCache());
  }

  /**
  * <p>
  * Gets an immutable collection of the held rows.
  * </p>
  */
  public StaticOrderedCollectionInterface getHeldRows() {
    return (m_rowFactory.getHeldCache());
  }


  public int getHorizontalScrollbarVisibility() {
    return m_hbarVisibility;
  }

  public void setHorizontalScrollbarVisibility(int newVisibility) {

    // Only 0, 1 and 2 are accepted. The scrollbar keeps its current visible amount.
    if ((newVisibility != 0)
        && (newVisibility != 1)
        && (newVisibility != 2)) {
      throw new IllegalArgumentException();
    }
    int oldVisibility = getHorizontalScrollbarVisibility();
    m_hbarVisibility = newVisibility;
    newVisibility = getHorizontalScrollbarVisibility();
    if (newVisibility == oldVisibility) {
      return;
    }

    updateScrollbar(m_hbar, newVisibility, m_hbar.getVisibleAmount());

    if (anyPropertyChangeListeners() == true) {
      firePropertyChange("horizontalScrollbarVisibility",
          new Integer(oldVisibility), new Integer(newVisibility));
    }
  }

  public StaticOrderedCollectionInterface getInvalidCells() {
    // The read-only wrapper is built on first use and then reused.
    if (m_staticInvalidCells == null) {
      m_staticInvalidCells = new StaticOrderedCollection(internalGetInvalidCells());
    }
    return (m_staticInvalidCells);
  }

  /**
  * Sets the model; when <code>null</code> is supplied the
  * default model is used instead.
  *
  * @see #setDefaultModel
  */
  public synchronized void setModelInterface(ModelInterface model) {
    // The superclass always sees the supplied value first. With null it is then given the default
    // model, which may itself be null.
    super.setModelInterface(model);
    if (model == null) {
      super.setModelInterface(getDefaultModel());
    }
  }

  public StaticOrderedCollectionInterface getModifiedCells() {
    if (m_staticModifiedCells == null) {
      m_staticModifiedCells = new StaticOrderedCollection(internalGetModifiedCells());
    }
    return (m_staticModifiedCells);
  }

  public boolean isMultipleSelectionAllowed() {
    return m_allowMultipleSelection;
  }

  public void setMultipleSelectionAllowed(boolean newValue) {
    boolean oldValue = isMultipleSelectionAllowed();
    m_allowMultipleSelection = newValue;
    newValue = isMultipleSelectionAllowed();
    if (oldValue != newValue) {
      firePropertyChange("multipleSelectionAllowed", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public LabelCell getOriginCell() {
    if (m_originCell == null) {
      m_originCell = createOriginCell();
    }
    return (m_originCell);
  }

  /**
   * The corner above the row labels and left of the column labels. Example: table at (0, 0) and
   * grid at (40, 20) give a 40 by 20 rectangle.
   */
  public Rectangle getOriginCellBounds() {
    Rectangle r = getTableBounds();
    r.width = m_gridBounds.x - r.x;
    r.height = m_gridBounds.y - r.y;
    return (r);
  }

  /**
   * Layout is refreshed here only after a size change.
   */
  public Rectangle getPaintableBounds() {
    if ((m_flags & 0x40) != 0) {
      updateView(null);
    }
    return (new Rectangle(
        getDrawableLeftEdge(),
        getDrawableTopEdge(),
        getDrawableWidth(),
        getDrawableHeight()
    ));
  }


  public boolean isPartialColumnVisible() {
    return (m_showClippedRightColumn);
  }

  public void setPartialColumnVisible(boolean newValue) {
    boolean oldValue = isPartialColumnVisible();
    m_showClippedRightColumn = newValue;
    newValue = isPartialColumnVisible();
    if (oldValue != newValue) {
      m_flags |= 1;
      repaint();
      firePropertyChange("partialColumnVisible", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public boolean isPartialRowVisible() {
    return (m_showClippedBottomRow);
  }

  public void setPartialRowVisible(boolean newValue) {
    boolean oldValue = isPartialRowVisible();
    m_showClippedBottomRow = newValue;
    newValue = isPartialRowVisible();
    if (oldValue != newValue) {
      m_flags |= 4;
      repaint();
      firePropertyChange("partialRowVisible", (newValue)?(Boolean.FALSE):(Boolean.TRUE), (newValue)?(Boolean.TRUE):(Boolean.FALSE));
    }
  }

  public boolean isPopupMenuVisible() {
    // The field stores the inverse of this property.
    return (!m_hidePopupMenu);
  }
}
