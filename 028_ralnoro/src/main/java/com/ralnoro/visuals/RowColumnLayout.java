package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.io.Serializable;

/**
 * Lays components out on a grid of equal cells, each as big as the largest preferred width and the
 * largest preferred height among the children. A rows or cols value of 0 means that count is
 * worked out from the component count or from the available space. No per-component constraints
 * are kept, so adding or removing a component needs no bookkeeping here.
 */
public class RowColumnLayout
implements LayoutManager, Serializable
{
  // serial version
  static final long serialVersionUID = -8871844715171542514L;
  // horizontal gap
  int hgap;

  // vertical gap
  int vgap;

  // rows and columns to layout around
  int rows, cols;

  // perform fill action
  // 0 - fill rows
  // 1 - fill columns
  int fill;

  // spread the components evenly over the available space
  boolean autoSpacing;

  
  /**
   * Creates a RowColumnLayout with a vertical and horizontal gap of 0, using a single column.
   *
   */
  public RowColumnLayout()
  {
    // With rows and cols both 0, the preferred size is one column with a row per component. Fill 0
    // places cells down each column first.
    this(0,0,0,0,0,false);
  } // RowColumnLayout()


  /**
   * Creates a RowColumnLayout with a vertical and horizontal gap of 0.
   *
   * @param rows The number of rows to layout against.
   * @param cols The number of columns to layout against.
   * @param fill The way to fill.
   */
  public RowColumnLayout(int rows, int cols, int fill)
  {
    this(rows, cols, fill, 0, 0, false);
  } // RowColumnLayout()


  /**
   * Creates a RowColumnLayout with the specified vertical and horizontal gap.
   *
   * @param rows The number of rows to layout against.
   * @param cols The number of columns to layout against.
   * @param fill The way to fill.
   * @param hgap The number of pixels in between cells, horizontally.
   * @param vgap The number of pixels in between cells, vertically.
   */
  public RowColumnLayout(int rows, int cols, int fill, int hgap, int vgap)
  {
    this(rows, cols, fill, hgap, vgap,false);
  } // RowColumnLayout()

  /**
   * fill is stored as given, unlike setFill. layoutContainer treats every value other than 0 the
   * same as 1, which fills row by row.
   */
  public RowColumnLayout(int rows, int cols, int fill, int hgap, int vgap, boolean autoSpacing)
  {
    this.rows = rows;
    this.cols = cols;

    this.hgap = hgap;
    this.vgap = vgap;
    this.fill = fill;
    this.autoSpacing = autoSpacing;
  } // RowColumnLayout()


  /**
   * Determines whether this layout manager is equal to
   * another layout manager.
   * <P>
   * The layout managers are considered equal if they have
   * the same hgap, vgap, number of rows, number of columns,
   * fill and auto spacing.
   * @param obj the specified Object with which to compare
   * @return <code>true</code> if this layout manager is equal
   *          to the specified layout manager; <code>false</code>
   *          if this layout manager is not equal to
   *          the specified layout manager, or if the
   *          specified Object is <code>null</code>.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof RowColumnLayout)
      {
        RowColumnLayout rcl = (RowColumnLayout) obj;
        int newRows = rcl.getRows();
        int newColumns = rcl.getColumns();
        int newHgap = rcl.getHgap();
        int newVgap = rcl.getVgap();
        int newFill = rcl.getFill();
        boolean newAutoSpacing = rcl.isAutoSpacing();

        return ((newRows == rows) && (newColumns == cols) && (hgap == newHgap) && (vgap == newVgap) && (fill == newFill) && (autoSpacing == newAutoSpacing));
      }
    else
      {
        return false;
      } // if
  } // equals()


  public boolean isAutoSpacing()
  {
    return (autoSpacing);
  }


  public void setAutoSpacing(boolean autoSpacing)
  {
    this.autoSpacing = autoSpacing;
  }


  /**
   * Gets the number of rows associated with the layout manager.
   *
   * @return The number of rows associated with this layout manager.
   * @see RowColumnLayout#setRows
   */
  public int getRows()
  {
    return (rows);
  }


  /**
   * Sets the number of rows associated with the layout manager.
   *
   * @param rows The number of rows.
   * @see RowColumnLayout#getRows
   */
  public void setRows(int rows)
  {
    this.rows = rows;
  }


  /**
   * Gets the number of columns associated with the layout manager.
   *
   * @return The number of columns associated with this layout manager.
   * @see RowColumnLayout#setColumns
   */
  public int getColumns()
  {
    return (cols);
  }


  /**
   * Sets the number of columns associated with the layout manager.
   *
   * @param columns The number of columns.
   * @see RowColumnLayout#getColumns
   */
  public void setColumns(int columns)
  {
    this.cols = columns;
  }


  /**
   * Gets the horizontal gap between cells
   *
   * @return The horizontal gap between components.
   */
  public int getHgap()
  {
    return (hgap);
  } // getHgap()


  /**
   * Sets the horizontal gap between components
   *
   * @param hgap The horizontal gap between components.
   */
  public void setHgap(int hgap)
  {
    this.hgap = hgap;
  } // setHgap()


  /**
   * Gets the vertical gap between components
   *
   * @return The vertical gap between components.
   */
  public int getVgap()
  {
    return (vgap);
  } // getVgap()


  /**
   * Sets the vertical gap between components
   *
   * @param vgap The vertical gap between components.
   */
  public void setVgap(int vgap)
  {
    this.vgap = vgap;
  } // setVgap()


  /**
   * Gets the way to fill rows/columns 0-fill rows, 1-fill columns.
   *
   * @return how to fill rows/columns.
   */
  public int getFill()
  {
    return (fill);
  } // getFill()


  /**
   * Sets the way to fill rows/columns. Other values are ignored.
   *
   * @param fill 0 - to fill rows, 1 - to fill columns.
   */
  public void setFill(int fill)
  {
    // Only 0 and 1 are accepted. Any other value leaves the current fill unchanged, without an
    // error.
    if (fill == 0 || fill == 1)
      {
        this.fill = fill;
      }
  } // setFill()


  /**
   * Adds the specified component with the specified name to
   * the layout. This method is ignored, not necessary for
   * layout.
   *
   * @param name the component name
   * @param comp the component to be added
   */
  public void addLayoutComponent(String name, Component comp)
  {
  } // addLayoutComponent()


  /**
   * Removes the specified component from the layout. This method
   * is ignored, not necessary for layout.
   * @param comp the component to be removed
   */
  public void removeLayoutComponent(Component comp)
  {
  } // removeLayoutComponent()


  /**
   * Determines the preferred size of the container argument using
   * this layout manager. The size of the largest component in the
   * container is multiplied by the number of rows or columns, and
   * then horizontal and/or vertical gaps are added.
   * @return the dimension of a layout for the container
   *
   * @param parent the container in which to do the layout.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    // Holds the AWT tree lock so the children cannot change while they are counted and measured.
    synchronized (parent.getTreeLock())
      {
        Insets insets = parent.getInsets();
        int ncomponents = parent.getComponentCount();

        int nrows = rows;
        int ncols = cols;

        // With no fixed count, this gives one column with one row per component.
        if ((nrows == 0) && (ncols == 0))
          {
            nrows = ncomponents;
            ncols = 1;
          }
        else if (nrows == 0)
          {
            // Ceiling division: 7 components in 3 columns need 3 rows.
            nrows = (ncomponents + ncols - 1) / ncols;
          }
        else if (ncols == 0)
          {
            ncols = (ncomponents + nrows - 1) / nrows;
          } // if

        int w = 0;
        int h = 0;

        for (int ii = 0; ii < ncomponents; ii = ii + 1)
          {
            Component comp = parent.getComponent(ii);
            Dimension d = comp.getPreferredSize();

            if (w < d.width)
              {
                w = d.width;
              } // if

            if (h < d.height)
              {
                h = d.height;
              } // if
          } // for

        // Cells plus the gaps between them. For example, 3 columns of width 50 with hgap 5 give
        // 3*50 + 2*5 = 160, plus the left and right insets.
        return (new Dimension((insets.left + insets.right + (ncols * w)) + ((ncols - 1) * hgap), (insets.top + insets.bottom + (nrows * h)) + ((nrows - 1) * vgap)));
      } // synchronized
  } // preferredLayoutSize()


  /**
   * Determines the minimum size of the container argument using this
   * layout manager. The size of the largest component in the
   * container is multiplied by the number of rows or columns, and
   * then horizontal and/or vertical gaps are added.
   * @return the dimension of a layout for the container
   * @param parent the component in which to do the layout
   */
  public Dimension minimumLayoutSize(Container parent)
  {
    synchronized (parent.getTreeLock())
      {
        Insets insets = parent.getInsets();
        int ncomponents = parent.getComponentCount();

        // Unlike preferredLayoutSize, a 0 count is not derived from the component count, so the
        // minimum is a single cell along that axis. Cell size still comes from preferred sizes,
        // not minimum sizes.
        int nrows = rows;
        int ncols = cols;

        //
        // 0 rows or 0 columns count as 1.
        //
        if (nrows == 0)
          {
            nrows = 1;
          } // if

        if (ncols == 0)
          {
            ncols = 1;
          } // if

        //
        // Widest component.
        //
        int w = 0;

        //
        // Tallest component.
        //
        int h = 0;

        for (int ii = 0; ii < ncomponents; ii = ii + 1)
          {
            Component comp = parent.getComponent(ii);
            Dimension d = comp.getPreferredSize();

            if (w < d.width)
              {
                w = d.width;
              } // if

            if (h < d.height)
              {
                h = d.height;
              } // if
          } // for

        return (new Dimension((insets.left + insets.right + (ncols * w)) + ((ncols - 1) * hgap), (insets.top + insets.bottom + (nrows * h)) + ((nrows - 1) * vgap)));
      } // synchronized
  } // minimumLayoutSize()


  /**
   * Lays out the specified container using this layout.
   * <P>
   * All components are given the size of the largest preferred
   * width and height among them. Components that do not fit into
   * the available rows and columns are hidden.
   * @param parent the component in which the layout is performed
   * @see java.awt.Dimension
   */
  public void layoutContainer(Container parent)
  {
    synchronized (parent.getTreeLock())
      {
        Insets insets = parent.getInsets();
        int ncomponents = parent.getComponentCount();
        int nrows = rows;
        int ncols = cols;

        // With no children, nothing is placed or hidden.
        if (ncomponents == 0)
          {
            return;
          } // if

        //
        // Area we are handling.
        //
        int w = parent.getSize().width - (insets.left + insets.right);
        // This is the usable area inside the insets. It is negative when the insets exceed the
        // container size.
        int h = parent.getSize().height - (insets.top + insets.bottom);

        Point pt = new Point(insets.left, insets.top);

        //
        // Widest component.
        //
        int mw = 0;

        //
        // Tallest component.
        //
        int mh = 0;

        // Width and height maxima are taken separately, so a cell can be wider and taller than any
        // single component. If either maximum is 0, the method returns before touching any child,
        // leaving bounds and visibility from the previous pass.
        for (int ii = 0; ii < ncomponents; ii = ii + 1)
          {
            Component comp = parent.getComponent(ii);
            Dimension d = comp.getPreferredSize();

            if (mw < d.width)
              {
                mw = d.width;
              } // if

            if (mh < d.height)
              {
                mh = d.height;
              } // if
          } // for

        //
        // Bail if no components have a size.
        //
        if ((mw == 0) || (mh == 0))
          {
            return;
          } // if

        //
        // From now on, all is ok.
        //
        int wcols = w / (mw + hgap);
        // Counts cells that fit, allowing one gap per cell. The last cell needs no trailing gap,
        // so a remainder of at least one cell adds one more. For example, w=160, mw=50, hgap=5
        // gives 160/55 = 2 with remainder 50, so 3 columns.
        int wrows = h / (mh + vgap);

        //
        // Take the left over space into consideration, when it is bigger
        // than the widest component width/height, add another row/column.
        //
        if ((w % (mw + hgap)) >= mw)
          {
            wcols = wcols + 1;
          } // if

        if ((h % (mh + vgap)) >= mh)
          {
            wrows = wrows + 1;
          } // if

        // A positive configured count caps the fitted count, and 0 leaves it uncapped. A
        // configured count never raises the count above what fits.
        if ((nrows < wrows) && (nrows > 0))
          {
            wrows = nrows;
          } // if

        if ((ncols < wcols) && (ncols > 0))
          {
            wcols = ncols;
          } // if

        // Forces at least one row and one column, so the first component is placed even when it is
        // larger than the area.
        if (wrows == 0)
          {
            wrows = 1; // piddly but better...
          } // if

        if (wcols == 0)
          {
            wcols = 1;
          } // if

        int ii = 0;
        int nhgap = 0;
        int nvgap = 0;

        // Fill 0 places components down each column, top to bottom, then moves right. The other
        // branch goes across each row first.
        if (fill == 0)
          {
            if (autoSpacing)
              {
                // Columns actually needed at wrows per column, using ceiling division. Dropping
                // unused columns lets the spare width spread over the occupied ones. For example,
                // 5 components in 3 rows need 2 columns.
                int diffcol = (ncomponents + wrows - 1) / wrows;

                if (diffcol < wcols)
                  {
                    wcols = diffcol;
                  } // if

                // With fewer components than rows, they all fit in one column, so only that many
                // rows share the spacing.
                if (ncomponents < wrows)
                  {
                    wrows = ncomponents; // adjust the number of rows
                  } // if

                //
                // Adjust row spacing.
                //
                int hh = wrows * mh + (vgap * (wrows - 1));
                // Spare height per row, added on top of vgap. For example, h=200, mh=40, vgap=0,
                // wrows=3 gives (200-120)/3 = 26. The value is negative when the forced single row
                // is taller than the area.
                int spaceh = (h - hh) / wrows;

                //
                // Adjust col spacing.
                //
                int ww = wcols * mw + (hgap * (wcols - 1));
                int spacew = (w - ww) / wcols;

                nvgap = spaceh;
                nhgap = spacew;
              } // if

            // Half the extra space goes before the first cell, so the grid sits centred in the
            // area. With autoSpacing off, both values are 0.
            pt.x += (nhgap / 2);
            pt.y += (nvgap / 2);

            int sy = pt.y;

            for (int ncol = 0; ncol < wcols; ncol++)
              {
                for (int nrow = 0; nrow < wrows; nrow++)
                  {
                    if (ii < ncomponents)
                      {
                        Component comp = parent.getComponent(ii);
                        // Shown again because an earlier pass in a smaller area may have hidden
                        // it.
                        comp.setVisible(true);
                        ii = ii + 1;
                        comp.setBounds(pt.x, pt.y, mw, mh);
                        pt.y += mh + nvgap + vgap;
                      } // if
                  } // for

                // Back to the top for the next column.
                pt.y = sy;
                pt.x += mw + nhgap + hgap;
              } // for

            // Components beyond wrows*wcols are hidden instead of overlapping the placed cells.
            for (int nskip = ii; nskip < ncomponents; nskip++)
              {
                Component comp = parent.getComponent(nskip);
                comp.setVisible(false);
              } // for
          }
        else
          {
            if (autoSpacing)
              {
                // Rows actually needed at wcols per row, following the same reasoning as the
                // column case.
                int diffrow = (ncomponents + wcols - 1) / wcols;

                if (diffrow < wrows)
                  {
                    wrows = diffrow;
                  } // if

                if (ncomponents < wcols)
                  {
                    wcols = ncomponents;
                  } // if

                //
                // Adjust row spacing.
                //
                int hh = wrows * mh + (vgap * (wrows - 1));
                int spaceh = (h - hh) / wrows;

                //
                // Adjust col spacing.
                //
                int ww = wcols * mw + (hgap * (wcols - 1));
                int spacew = (w - ww) / wcols;

                nvgap = spaceh;
                nhgap = spacew;
              } // if

            pt.x += (nhgap / 2);
            pt.y += (nvgap / 2);

            int sx = pt.x;

            // Each row is filled left to right, then the next row starts again at sx.
            for (int nrow = 0; nrow < wrows; nrow++)
              {
                for (int ncol = 0; ncol < wcols; ncol++)
                  {
                    if (ii < ncomponents)
                      {
                        Component comp = parent.getComponent(ii);
                        comp.setVisible(true);
                        ii = ii + 1;
                        comp.setBounds(pt.x, pt.y, mw, mh);
                        pt.x += mw + nhgap + hgap;
                      } // if
                  } // for

                pt.x = sx;
                pt.y += mh + nvgap + vgap;
              } // for

            for (int nskip = ii; nskip < ncomponents; nskip++)
              {
                Component comp = parent.getComponent(nskip);
                comp.setVisible(false);
              } // for
          } // if
      } // synchronized
  } // layoutContainer()


  /**
   * Returns the string representation of this layout's values.
   * @return  a string representation of this layout.
   */
  public String toString()
  {
    // Only the gaps and counts are shown. fill and autoSpacing are left out, so layouts that
    // equals tells apart can print the same.
    return (getClass().getName() + "[hgap=" + hgap + ",vgap=" + vgap + ",rows=" + rows + ",cols=" + cols + "]");
  } // toString()


} // class RowColumnLayout
