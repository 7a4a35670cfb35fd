package com.ralnoro.visuals;

import java.awt.Adjustable;
import java.awt.Container;
import java.awt.Dimension;

/**
 * An AutoSizingGridLayout for the arrow buttons and track area of a Scrollbar.
 * When the container is too small, the first and last cells share its size
 * equally.
 */
class ScrollbarButtonLayout extends AutoSizingGridLayout {

  static final long serialVersionUID = 8844995022646442950L;

  int orientation;

  /**
   * Create a new ScrollbarButtonLayout with the supplied parameters.
   * 
   * @param rows
   *          The total number of rows in the grid
   * @param columns
   *          The total number of columns in the grid
   * @param hgap
   *          The horizontal gap between adjacent Components
   * @param vgap
   *          The vertical gap between adjacent Components
   * @param fillCell
   *          Specifies that the aspect ratio cannot be preserved
   * @param useRowRemainder
   *          Whether extra space in the vertical direction can be divided evenly
   *          among the rows in the grid when the container is larger then the
   *          preferred size.
   * @param useColumnRemainder
   *          Whether extra space in the horizontal direction can be divided
   *          evenly among the columns in the grid when the container is larger
   *          then the preferred size.
   */
  public ScrollbarButtonLayout(int rows, int columns, int hgap, int vgap, boolean fillCell,
      boolean useRowRemainder, boolean useColumnRemainder) {
    super(rows, columns, hgap, vgap, fillCell, useRowRemainder, useColumnRemainder);

    // A zero row count or more rows than columns means the cells stack vertically.
    if (rows == 0 || rows > columns) {
      orientation = Adjustable.VERTICAL;
    } else {
      orientation = Adjustable.HORIZONTAL;
    }
  }

  /**
   * @see #getOrientation()
   **/
  public void setOrientation(int orient) {
    orientation = orient;
    int nrows = getRows();
    int ncols = getColumns();
    if (orientation == Adjustable.HORIZONTAL) {
      // Turning horizontal moves the cell count to columns: 3 rows by 1 becomes 1 row by 3
      // columns.
      if (nrows > ncols) {
        setColumns(nrows);
      }
      setRows(1);
    } else if (orientation == Adjustable.VERTICAL) {
      if (ncols > nrows) {
        setRows(ncols);
      }
      setColumns(1);
    }
  }

  /**
   * Whether the previous/next buttons are side by side (HORIZONTAL) or stacked
   * atop of one another (VERTICAL).
   **/
  public int getOrientation() {
    return orientation;
  }

  /**
   * @param parent
   *          to calc column widths for
   * @param ncols
   *          number of columns to calculate
   * @returns preferred column widths
   */
  @Override
	public int[] getPreferredColumnWidths(Container parent, int ncols) {
    int ncomponents = parent.getComponentCount();

    // Compute maximum component widths for each column
    int[] columnWidths = new int[ncols];
    // Component i falls in column i % ncols, so each column takes its widest member.
    for (int col = 0; col < ncols; col++) {
      for (int i = 0; i < ncomponents; i++) {
        int column = i % ncols;
        if (column == col) {
          Dimension size = parent.getComponent(i).getPreferredSize();
          if (size.width > columnWidths[column]) {
            columnWidths[column] = size.width;
          }
        }
      }
    }

    // When the parent is narrower than both end buttons together, each gets half, e.g. width 20
    // with two 16-pixel arrows gives 10 each; an odd width loses a pixel.
    if (orientation == Adjustable.HORIZONTAL && ncols > 0) {
      Dimension parentSize = parent.getSize();
      int componentSize = columnWidths[0] + columnWidths[ncols - 1];
      if (parentSize.width < componentSize) {
        int halfParentSize = parentSize.width / 2;
        columnWidths[0] = halfParentSize;
        columnWidths[ncols - 1] = halfParentSize;
      }
    }

    return columnWidths;
  }

  /**
   * @param parent
   *          to calc row heights for
   * @param nrows
   *          number of rows to calculate
   * @returns preferred row heights
   */
  @Override
	protected int[] getPreferredRowHeights(Container parent, int nrows, int ncols) {
    int ncomponents = parent.getComponentCount();

    // Compute maximum component heights for each row
    int[] rowHeights = new int[nrows];

    for (int row = 0; row < nrows; row++) {
      for (int i = 0; i < ncomponents; i++) {
        // Component i sits in row i / ncols because the grid fills row by row.
        int componentRow = i / ncols;
        if (componentRow == row) {
          Dimension size = parent.getComponent(i).getPreferredSize();
          if (size.height > rowHeights[componentRow]) {
            rowHeights[componentRow] = size.height;
          }
        }
      }
    }

    // Same halving as for columns, applied to the end arrows' heights when vertical.
    if (orientation == Adjustable.VERTICAL && nrows > 0) {
      Dimension parentSize = parent.getSize();
      int componentSize = rowHeights[0] + rowHeights[nrows - 1];
      if (parentSize.height < componentSize) {
        int halfParentSize = parentSize.height / 2;
        rowHeights[0] = halfParentSize;
        rowHeights[nrows - 1] = halfParentSize;
      }
    }

    return rowHeights;
  }
}
