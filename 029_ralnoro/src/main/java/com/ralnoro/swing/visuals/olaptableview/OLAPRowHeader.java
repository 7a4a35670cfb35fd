package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.RowHeaderUI;
import com.ralnoro.swing.visuals.tableview.TableRowModel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SizeSequence;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * The default implementation for row headers.
 * <p>
 * For more details about row headers and how they fit into the table
 * UI delegation model see {@link com.ralnoro.swing.visuals.tableview.RowHeader}.
 * <p>
 * For information about row headers related to tables and table models
 * see {@link com.ralnoro.swing.visuals.tableview.TableRowModel}.
 *
 * @see com.ralnoro.swing.visuals.tableview.RowHeader
 * @see com.ralnoro.swing.visuals.tableview.RowHeaderUI
 * @see com.ralnoro.swing.visuals.tableview.TableRowModel
 */
@SASScope("ALL")
public class OLAPRowHeader extends RowHeader {

  /**
   * @see javax.swing.JComponent#getUIClassID()
   */
  private static final String uiClassID = "OLAPRowHeaderUI";

  protected AxisInterface axis;
  protected SizeSequence  levelWidths;
  protected List          rowLevelWidths;
  private TupleInterface[] tuples;

  /**
   * Constructs an OLAPRowHeader with no model.
   */
  public OLAPRowHeader() {
    this(null);
  }

  /**
   * Constructs an OLAPRowHeader with <code>rowModel</code> as the model.
   *
   * @param rowModel  the TableRowModel for this headerModel.
   */
  public OLAPRowHeader(TableRowModel rowModel) {
    super(rowModel);
  }

  /**
   * Axis tuples are fetched once and cached. setAxis and initializeLocalVars reset the cache to
   * null, and a null result from the axis is returned as an empty array.
   */
  private TupleInterface[] getTuples() throws OLAPException {
    if (tuples == null) {
      tuples = getAxis().getTuples(0, -1);
    }
    return tuples == null ? new TupleInterface[0] : tuples;
  }

  /**
   * Returns the index of the header level at point <code>Point</code>.
   *
   * @param   p   a point who's x,y coordinates are the pixel coordinates
   *              that define the point that will be checked for level index
   * @return  index of the level at point <code>p</code>,
   *          -1 if there is no row or level at that point
   */
  public int levelAtPoint(Point p) {
    int row = rowAtPoint(p);
    if (row == -1) {
      return -1;
    }
    int x = p.x;
    int x1 = 0;

    if (!getComponentOrientation().isLeftToRight()) {
      x1 = this.getWidth() - 1;
    }

    int max = getMaxLevelCount();
    int level = 0;
    // Walks level boundaries from the leading edge: rightward in left-to-right orientation,
    // leftward from the last pixel otherwise. For left-to-right widths 40, 60 and x = 70,
    // boundaries go 0, 40, 100, so level 1 is chosen and the loop stops once the boundary passes
    // x.
    for (int i = 0; getComponentOrientation().isLeftToRight() ? x1 <= x : x1 >= x; i++) {
      // A point beyond the summed widths of all levels maps to the last level. With max 0 this
      // gives -1, which the range check below turns into "no level".
      if (i == max) {
        // Past the last level: use the last level
        level = max - 1;
        break;
      }
      int nextLevelWidth = getLevelWidth(i);

      if (getComponentOrientation().isLeftToRight()) {
        x1 += nextLevelWidth;
      }
      else {
        x1 -= nextLevelWidth;
      }

      if (getComponentOrientation().isLeftToRight() ? x1 > x : x1 < x) {
        level = i;
      }
    }
    if (level < 0 || level >= max) {
      return -1;
    }
    return level;
  }

  /**
   * Returns the rectangle covering the header entry at
   * level and row.
   *
   * For the coordinate to check,
   * <code>row</code> must be
   * in the range <code>[0, getRowCount]</code>,
   * where <code>getRowCount</code> is
   * the number of rows in levelModel;
   * <code>level</code> must lie in the range
   * <code>[0, getColumnCount]</code>.
   *
   * @param   row        the row of the header entry to search for;
   *                     row numbers begin at <code>0</code>
   * @param   level      the level of the header entry to search for;
   *                     column numbers begin at <code>0</code>
   *
   * @return  the rectangle covering the area of the header entry --
   *          if <code>row</code> and <code>column</code> are valid --
   *          else an empty rectangle.
   */
  public Rectangle getHeaderRect(int row, int level) {
    Rectangle r = new Rectangle();
    TableRowModel tm = getRowModel();
    getMaxLevelCount();
    getLevelCount(row);
    if (row >= 0) {
      if (row >= tm.getRowCount()) {
        r.y = getHeight();
      }
      else {
        TupleElementInterface[] tupleElementInterface = getTupleElementsForCoordinate(row);
        int min = 0, max = 0, span = 0;
        int count = 0;
        try {
          int index = 0;
          int i = 0;
          // Adds element spans until they cover the requested level. index is the element whose
          // span holds the level and count ends as the first level after it; an element spanning
          // levels 1 and 2 answers for either level.
          while (count <= (level)) {
            count += tupleElementInterface[i].getSpan();
            index = i;
            i++;
          }
          min = tupleElementInterface[index].getMinimumCoordinate();
          max = tupleElementInterface[index].getMaximumCoordinate();
          span = tupleElementInterface[index].getSpan();
        }
        catch (OLAPException e) {
        }
        // Sums the row heights before min into y and the heights of rows min through max into
        // height, so a header spanning several rows covers them all. If the element loop threw,
        // min and max stay 0 and only row 0 is measured.
        int h = 0;
        for (int i = 0; i <= max; i++) {
          if (i <= min) {
            r.y += h;
          }
          h = table.getRowHeight(i);
          if (i >= min) {
            r.height += h;
          }
        }
        if (getComponentOrientation().isLeftToRight()) {
          // The entry begins at level count - span, so the levels before it are skipped.
          // Right-to-left starts at the right edge and removes every level up to count.
          for (int i = 0; i < (count - span); i++) {
            r.x += getLevelWidth(i);
          }
        }
        else {
          r.x = this.getWidth();
          for (int i = 0; i < count; i++) {
            r.x -= getLevelWidth(i);
          }
        }
        r.width = 0;
        for (int i = (count - span); i < count; i++) {
          r.width += getLevelWidth(i);
        }
      }
    }
    return r;
  }

  protected void initializeLocalVars() {
    super.initializeLocalVars();

    reorderingAllowed = false;

    // Header holding is not supported.
    holdingEnabled = false;

    tuples = null;
  }

  /**
   * Reordering of levels is not supported; reordering always stays disabled.
   *
   * @param reorderingAllowed  ignored
   */
  public void setReorderingAllowed(boolean reorderingAllowed) {
    this.reorderingAllowed = false;  // Reordering is not supported.
  }

  public void setHoldingEnabled(boolean holdingEnabled) {
    this.holdingEnabled = false;
  }

  /**
   * Notification from the <code>UIManager</code> that the L&F has changed.
   * Replaces the current UI object with the latest version from the
   * <code>UIManager</code>.
   *
   * @see JComponent#updateUI
   */
  public void updateUI() {
    if (!UIManager.getDefaults().containsKey(uiClassID)) {
      UIManager.put(uiClassID, "com.ralnoro.swing.visuals.olaptableview.BasicOLAPRowHeaderUI");
    }
    setUI((RowHeaderUI) UIManager.getUI(this));
  }

  /**
   * Returns the UIClassId used to obtain the HeaderUI from the UIFactory.
   */
  public String getUIClassID() {
    return uiClassID;
  }

  //
  //  Modifying the model and selecting in the view
  //

  /**
   * Sets the axis for the receiver.
   * @param newAxis AxisInterface
   */
  public void setAxis(AxisInterface newAxis) {
    if (axis != newAxis) {
      AxisInterface oldValue = axis;
      axis = newAxis;
      // Cached tuples and level widths belong to the old axis. They are dropped before the rows
      // are resized so the new sizes come from the new axis.
      tuples = null; // state changed and previously cached tuples invalid
      if (rowLevelWidths != null) {
        rowLevelWidths.clear();
      }
      levelWidths = null;
      sizeRowsToFit(true, true);
      firePropertyChange("axis", oldValue, axis);
    }
  }

  /**
   * Returns the axis for the receiver.
   * @return AxisInterface
   * @see #setAxis
   */
  public AxisInterface getAxis() {
    return axis;
  }

  /**
   * Returns the value at the specified coordinate.
   * @param rowIndex row index
   * @return a <code>String</code> object containing the name
   *         of the header entry or null if value not found
   */
  public Object getValueAt(int rowIndex) {

    Object value = null;
    TupleElementInterface[] tups = getTupleElementsForCoordinate(rowIndex);
    if (tups != null && tups.length > 0) {
      try {
        // The label comes from the innermost element, the last one in the tuple.
        value = tups[tups.length - 1].getLabel();
      }
      catch (OLAPException ex) {
      }
    }
    ;
    return value;
  }

  /**
   * Finds the element covering a level by adding spans in order. Returns null when the level is
   * -1, when the tuple has fewer levels, or when an OLAPException is thrown.
   */
  public TupleElementInterface getTupleElementAt(int rowIndex, int level) {
    if (level == -1) {
      return null;
    }
    TupleElementInterface[] tups = getTupleElementsForCoordinate(rowIndex);
    if (tups == null || level == -1) {
      return null;
    }
    TupleElementInterface ret = null;
    try {
      int i = 0;
      int count = 0;
      while (i < tups.length) {
        count += tups[i].getSpan();
        if (count > level) {
          ret = tups[i];
          break;
        }
        i++;
      }
    }
    catch (OLAPException ex) {
    }
    ;
    return ret;
  }

  public String getToolTipText(MouseEvent e) {
    String tip = null;
    Point p = e.getPoint();

    int hrow = rowAtPoint(p);
    int hlevel = levelAtPoint(p);
    Rectangle cellRect;

    if ((hrow != -1) && (hlevel != -1)) {
      TupleElementInterface tup = getTupleElementAt(hrow, hlevel);
      if (tup != null) {
        try {
          Component component = getDefaultRenderer().getTableCellRendererComponent(getTable(), tup.getLabel(), false,
              false, hrow, hlevel);

          // Convert to a component coordinate
          if (component instanceof JComponent) {
            cellRect = getHeaderRect(hrow, hlevel);
            p.translate(-cellRect.x, -cellRect.y);
            MouseEvent newEvent = new MouseEvent(component, e.getID(),
                e.getWhen(), e.getModifiers(),
                p.x, p.y,
                e.getClickCount(),
                e.isPopupTrigger());
            tip = ((JComponent) component).getToolTipText(newEvent);
          }
        }
        catch (OLAPException ex) {
        }
      }
    }

    // Falls back to the header's own tooltip when there is no entry under the point or the
    // renderer gives none.
    if (tip == null) {
      tip = getToolTipText();
    }
    return tip;
  }

  public TupleElementInterface[] getTupleElementsForCoordinate(int axisCoordinate) {
    TupleElementInterface[] axisLabels = new TupleElementInterface[0];
    try {
      if (getAxis() != null) {
        TupleInterface[] axisTuples = getTuples();
        // Coordinates of -1 or past the last tuple return an empty array rather than throwing.
        if (axisTuples != null && axisTuples.length > axisCoordinate && axisCoordinate != -1) {
          axisLabels = axisTuples[axisCoordinate].getElements(0, -1);
        }
      }
    }
    catch (OLAPException ex) {
    }
    ;
    return axisLabels;
  }

  /**
   * Returns the depth of level headers for this table.
   * The depth of row header levels depends on the maximum depth of row hierarchies
   * on the row axis.
   * @return number of level header rows
   */
  public int getMaxLevelCount() {
    try {
      if (getAxis() == null) {
        return 0;
      }
      return getAxis().getAxisHeaders().length;
    }
    catch (OLAPException ex) {
    }
    ;
    return 0;
  }

  /**
   * Returns the depth of level headers for a particular row in the table.
   * Row headers might have different amounts of header depth if some
   * dimensions are related to the columns and others are related to the rows.
   * There could be two row label dimensions where one has two roll-up elements
   * and another has three.  One row would be two elements deep and another
   * row would be three elements deep.  Note that there is no requirement for
   * row headings to be right or left justified as you would see in a roll-up.
   * It is possible that the first header row is empty and the second is filled.
   * @param rowNumber the row whose header depth is returned
   * @return int Row header depth for the specified row number
   * @see #getMaxLevelCount()
   */
  public int getLevelCount(int rowNumber) {
    try {
      if (getAxis() == null) {
        return 0;
      }
      TupleInterface[] tuples = getTuples();
      // Rows before the start or past the end of the axis have depth 0.
      if (rowNumber < 0 || tuples.length <= rowNumber) {
        return 0;
      }
      int tupleDepth = tuples[rowNumber].getElements(0, -1).length;
      return tupleDepth;
    }
    catch (OLAPException ex) {
    }
    ;
    return 0;
  }

  protected SizeSequence getLevelWidths() {
    if (levelWidths == null) {
      // New entries start at -1, meaning "no explicit width", which getLevelWidth then computes.
      levelWidths = new SizeSequence(getMaxLevelCount(), -1);
    }
    return levelWidths;
  }

  /**
   * Explicit widths from setLevelWidth win. Otherwise a computed width cached in rowLevelWidths is
   * used, and after that a width is measured and cached. -1 means "not set" in both stores.
   */
  public int getLevelWidth(int level) {
    if (levelWidths != null) {
      int size = levelWidths.getSize(level);
      if (size != -1) {
        return size;
      }
    }

    // The list is created on first use because setAxis only clears it when it already exists.
    if (rowLevelWidths == null) {
      rowLevelWidths = new java.util.ArrayList();
    }

    int listSize = rowLevelWidths.size();
    if (listSize > level && level >= 0) {
      Object obj = rowLevelWidths.get(level);
      if (obj != null && obj instanceof Integer) {
        int i = ((Integer) obj).intValue();
        if (i != -1) {
          return i;
        }
      }
    }

    int rowLevelWidth = 0;

    // Honor the origin component's preferred level width if it is an OLAPOriginComponent.
    if (((OLAPTableView) getTable()).getOriginComponent() instanceof OLAPOriginComponent) {
      rowLevelWidth = ((OLAPOriginComponent) ((OLAPTableView) getTable()).getOriginComponent()).getPreferredRowLevelWidth(level);
    }
    rowLevelWidth = Math.max(getPreferredLevelWidth(level), rowLevelWidth);
    // Pads the list with -1 placeholders so that set() on the requested level stays within bounds.
    for (int i = listSize; i < level + 1; i++) {
      rowLevelWidths.add(i, new Integer(-1));
    }

    rowLevelWidths.set(level, new Integer(rowLevelWidth));

    return rowLevelWidth;
  }

  public int getPreferredLevelWidth(int level) {
    int levelWidth = 0;

    try {
      TupleElementInterface[] tupleElements = OLAPUtil.getTupleElementsForLevel(level, getTuples(), false, -1);
      int elementCount = tupleElements.length;

      for (int j = 0; j < elementCount; j++) {
        Component comp = getHeaderRendererComponent(tupleElements[j], level, tupleElements[j].getMaximumCoordinate());
        int rendererWidth = comp.getPreferredSize().width;
        levelWidth = Math.max(levelWidth, rendererWidth);
      }
    }
    catch (OLAPException ex) {
    }
    ;

    return levelWidth;
  }

  public Component getHeaderRendererComponent(TupleElementInterface element, int levelIndex, int rowIndex) {
    TableCellRenderer renderer = null;
    if (renderer == null) {
      renderer = getDefaultRenderer();
    }
    boolean isSelected = false;
    int tableLevels = getMaxLevelCount();
    int tableRows = table.getRowCount();
    TupleElementInterface[] tupleElements = getTupleElementsForCoordinate(rowIndex);
    int spanOffset = 0;

    try {
      // Counts the extra levels taken up by spanning elements up to this level, plus the element's
      // own span depth. Each span of n adds n - 1.
      for (int i = 0; i < tupleElements.length && i <= levelIndex; i++) {
        int span = tupleElements[i].getSpan();
        if (span > 1) {
          spanOffset += (span - 1);
        }
      }
      spanOffset += (element.getSpanDepth() - 1);
    }
    catch (OLAPException ex1) {
    }

    // Maps the header cell to the row index the table uses for header selection. Levels are
    // stacked in blocks of tableRows, counted from the innermost level. With 3 levels, 10 rows,
    // level 0, no spans and row 4, the ordinal is 4 + 2 * 10 = 24.
    int ordinalRow = rowIndex + Math.max(0, tableLevels - 1 - (levelIndex) - spanOffset) * tableRows;
    if (getTable().isRowSelected(ordinalRow)) {
      isSelected = true;
    }
    boolean hasFocus = false;

    if (getTable().isFocusOwner()) {
      int currentColumn = ((OLAPTableView) getTable()).getCurrentColumn();
      int currentRow = ((OLAPTableView) getTable()).getCurrentRow();
      if (currentColumn < 0 && currentRow >= 0) {
        // Get the corresponding level for comparison
        int currentLevel = getMaxLevelCount() - 1 - (Math.abs(currentColumn) - 1);
        TupleElementInterface tupleElement;
        try {
          tupleElement = getTupleElementAt(currentRow, currentLevel);
          // Focus is shown only when the focused cell resolves to this same element, matched on
          // coordinate range and element index.
          if (tupleElement != null && (tupleElement.getMinimumCoordinate() == element.getMinimumCoordinate())
              && (tupleElement.getMaximumCoordinate() == element.getMaximumCoordinate())
              && (tupleElement.getTupleElementIndex() == element.getTupleElementIndex())
              ) {
            hasFocus = true;
          }
        }
        catch (OLAPException ex) {
        }
      }
    }
    return renderer.getTableCellRendererComponent(getTable(), element, isSelected, hasFocus, rowIndex, levelIndex);
  }

  protected TableCellRenderer createDefaultRenderer() {
    OLAPHeaderRenderer label = new OLAPHeaderRenderer();
    label.setHorizontalAlignment(SwingConstants.LEADING);
    return label;
  }

  /**
   * Sets the level width for an existing level.  This is the width of all headers on the specified level.
   *
   * @param levelIndex The zero-based level index.
   * @param levelWidth The level width in pixels.
   * @throws IllegalArgumentException if levelWidth is negative
   */
  public void setLevelWidth(int levelIndex, int levelWidth) {
    // Negative widths are rejected before any change, so the stored sizes never go below 0.
    if (levelWidth < 0) {
      throw new IllegalArgumentException("New level width less than 0");
    }
    getLevelWidths().setSize(levelIndex, levelWidth);
    resizeAndRepaint();
  }

  /**
   * Calculates the preferred height for a row.  The height is the maximum of the preferred heights of the
   * data cell renderers in that row (plus the row margin) and of the header renderer components for that row.
   * Headers spanning several rows only add the height that the spanned rows do not already provide.
   *
   * @param rowIndex Row for which the height should be calculated.
   * @return the preferred height, or -1 if it cannot be calculated
   */
  public int calculatePreferredHeightForRow(int rowIndex) {

    if (getTable() == null || getAxis() == null || !getResizingAllowed()) {
      return -1;
    }

    int tableRows = getTable().getRowCount();
    int rowSize = 0;
    int cellSpacing = getTable().getRowMargin();
    int maxCellHeight = 0;
    int columnsToSize = 0; // max number of columns to compute size of

    // A negative cellsToSizeCount measures every column. Otherwise only the first cellsToSizeCount
    // columns are measured.
    if (cellsToSizeCount < 0) { // size all
      columnsToSize = table.getColumnCount();
    }
    else {
      columnsToSize = Math.min(table.getColumnCount(), cellsToSizeCount);
    }

    for (int c = 0; c < columnsToSize; c++) {
      Component prepDataRenderer = getTable().prepareRenderer(getTable().getCellRenderer(rowIndex, c), rowIndex, c);
      int width = prepDataRenderer.getPreferredSize().height;
      if (width > maxCellHeight) {
        maxCellHeight = width;
      }
    }
    // The row margin is added once, after the tallest data cell is found.
    maxCellHeight += cellSpacing;

    rowSize = maxCellHeight;

    try {
      TupleElementInterface[] elements = getTupleElementsForCoordinate(rowIndex);
      Component prep;
      int height;
      for (int i = 0; i < elements.length; i++) {
        prep = getHeaderRendererComponent(elements[i], i, rowIndex);
        height = prep.getPreferredSize().height;
        if (height > rowSize) {
          int min = elements[i].getMinimumCoordinate();
          int max = elements[i].getMaximumCoordinate();
          // A header reaching past the last table row cannot be sized, so the row reports -1.
          if (max >= tableRows) {
            return -1;
          }
          // A spanning header only needs the height its spanned rows do not already give. This row
          // counts as rowSize and the others as their current heights. For a 50-pixel header over
          // rows of 16 and 16, with rowSize 16, the row grows by 18 to 34.
          if (min != max) { // We need to account for all the spanned rows
            int elementsss = 0;
            int mmax = Math.min(max, tableRows - 1);
            for (int j = min; j <= mmax; j++) {
              if (j == rowIndex) {
                elementsss += rowSize;
              }
              else {
                elementsss += getTable().getRowHeight(j);
              }
            }
            if (elementsss < height) {
              rowSize += (height - elementsss);
            }
            // The loop index takes the element's maximum row coordinate here, which ends or
            // shortens the remaining element scan.
            i = max;
          }
          else {
            rowSize = height;
          }
        }
      }
      return rowSize;
    }
    catch (OLAPException ex) {
    }

    return rowSize;
  }
}
