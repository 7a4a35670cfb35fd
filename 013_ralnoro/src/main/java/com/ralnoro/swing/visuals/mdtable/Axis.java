/*
 * Wraps one axis of the model for the multidimensional table view, turning its dimensions into
 * view Dimension objects and its axis labels into view Label objects tied to rows or columns.
 * refresh rebuilds the dimension array and clears the label cache, tree iterator and row labels
 * column, so these are recreated lazily on next use. createLabel and getLabels both go through
 * createLabels, which reuses cached labels by walking from the top-level cache down through each
 * parent label's children. computePreferredSize lays out the dimensions or a single row labels
 * column, depending on the view's row labels layout, and may widen levels to fit the column axis
 * level labels.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.swing.visuals.table.BaseTableView;
import com.ralnoro.swing.visuals.table.CellVector;
import com.ralnoro.swing.visuals.table.CellVectorStyle;
import com.ralnoro.swing.visuals.table.Column;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.LabelCell;
import com.ralnoro.table.TableException;
import com.ralnoro.util.PreorderTreeIterator;

import java.awt.Graphics;
import java.util.Vector;

/**
 * An axis of a multidimensional table view, wrapping the axis of the model.
 */
final class Axis extends AbstractAxis
{
  /**
   * Owning view; supplies the row labels layout, the rows and columns, and the other axis used for
   * width matching.
   */
  private MultidimensionalTableView m_tableView;
  /**
   * Holds the model axis; label, name and style calls are delegated to it.
   */
  Node node;
  /**
   * One view Dimension per model dimension, in model order, rebuilt by refresh.
   */
  private Dimension[] dimensions;
  private int m_position;
  /**
   * Cache of top-level labels only; deeper labels are found through each cached label's
   * m_children.
   */
  Vector m_labelCache;
  /**
   * Created lazily by computePreferredSize for row layouts 1 and 3, cleared by refresh and
   * replaced in a clone by copyLevelSizes.
   */
  Column m_rowLabelsColumn;
  /**
   * Non-null only for the row axis under layout 1; created lazily by getTreeIterator.
   */
  private PreorderTreeIterator m_treeIterator;

  /**
   * Constructor for Axis.
   *
   * @param tableView the owning table view
   * @param axis the model axis
   */
  public Axis(MultidimensionalTableView tableView, AxisInterface axis)
  {
    // The view, node and cache must be set before refresh, which reads the model axis through node
    // and clears m_labelCache.
    m_tableView = tableView;
    node = new Node(axis);
    m_labelCache = new Vector(32, 8);
    refresh();
  }

  public final MultidimensionalTableView getTableView()
  {
    return m_tableView;
  }

  public final AxisInterface getMetaAxis()
  {
    return (AxisInterface) node.getMetaNode();
  }

  public String getLabel()
  {
    return node.getLabel();
  }

  public String getName()
  {
    return node.getName();
  }

  /* (non-Javadoc)
   * @see com.ralnoro.mdtable.AxisInterface#getDimensionCount()
   */
  public int getDimensionCount()
  {
    return dimensions.length;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.mdtable.AxisInterface#getDimension(int)
   */
  public DimensionInterface getDimension(int index)
  {
    // No range check, so a bad index raises ArrayIndexOutOfBoundsException, which
    // AbstractAxis.getNodeChild does not catch.
    return dimensions[index];
  }

  /**
   * Linear search by equals on each wrapped model dimension; a null argument fails on dimI.equals,
   * and no match throws IllegalStateException.
   */
  Dimension getDimension(DimensionInterface dimI)
  {
    final int maxi = getDimensionCount();

    for (int i = 0; i < maxi; i++)
    {
      if (dimI.equals(getDimension(i).getMetaDimension()))
      {
        return (Dimension) getDimension(i);
      }
    }

    // No matching dimension.
    throw new IllegalStateException();
  }

  /**
   * Narrows the signature so callers need not handle TableException; the inherited code clamps
   * count so the range never runs past the last dimension.
   */
  public DimensionInterface[] getDimensions(int index, int count)
  {
    try
    {
      return super.getDimensions(index, count);
    }
    catch (TableException ex)
    {
      ex.printStackTrace();

      return new Dimension[0];
    }
  }

  /* (non-Javadoc)
   * @see com.ralnoro.models.NodeInterface#countNodeChildren(int)
   */
  public int countNodeChildren(int maxChildCount)
  {
    // maxChildCount is ignored and the full dimension count is returned.
    return getDimensionCount();
  }

  /* (non-Javadoc)
   * @see com.ralnoro.mdtable.AxisInterface#getMagnitude()
   */
  public int getMagnitude()
  {
    try
    {
      return getMetaAxis().getMagnitude();
    }
    catch (TableException ex)
    {
      ex.printStackTrace();

      return 0;
    }
  }

  /* (non-Javadoc)
   * @see com.ralnoro.mdtable.AxisInterface#getLabels(int)
   */
  public AxisLabelInterface[] getLabels(int axisCoordinate)
  {
    AxisLabelInterface[] axisLabels;

    try
    {
      // Labels run outermost first; on failure the empty array makes createLabels return no
      // labels.
      axisLabels = getMetaAxis().getLabels(axisCoordinate);
    }
    catch (TableException ex)
    {
      ex.printStackTrace();

      axisLabels = new AxisLabelInterface[0];
    }

    return createLabels(axisLabels, getCellVector(axisCoordinate));
  }

  /**
   * Builds the label chain outer to inner, each new label parented by the previous one; only the
   * innermost label gets the requested cell vector.
   */
  private Label[] createLabels(
    AxisLabelInterface[] axisLabels, CellVector cellVector)
  {
    final int layout;

    // The layout setting applies only to the row axis; the column axis uses 0, so it always tries
    // the cache.
    if (isRowAxis())
    {
      layout = m_tableView.getRowLabelsLayout();

      // Row labels layout 3 shows only the innermost label.
      if (layout == 3 && axisLabels.length > 0)
      {
        Label[] labels = new Label[1];
        // Layout 3 builds a new parentless label each call from the last model label and adds it
        // to the cache.
        labels[0] = new Label(
            m_tableView, cellVector, null, axisLabels[axisLabels.length - 1],
            axisLabels[axisLabels.length - 1].getMember());
        m_labelCache.addElement(labels[0]);

        return labels;
      }
    }
    else
    {
      layout = 0;
    }

    Label[] labels = new Label[axisLabels.length];

    // An empty label set returns before the tree iterator is created.
    if (labels.length == 0)
    {
      return labels;
    }

    Label parentLabel = null;

    PreorderTreeIterator treeIterator = getTreeIterator();
    int i = 0;
    final int maxi = labels.length - 1;
    Vector labelCache = m_labelCache;

    // After each step the search moves into the children of the label just placed; for labels [A,
    // B], A is looked up in m_labelCache and B in A's m_children.
    for (; i <= maxi; labelCache = parentLabel.m_children)
    {
      Label label;

      // Layout 2 never reuses cached labels.
      if (layout == 2 ||
          ((label = findLabel(labelCache, axisLabels[i])) == null))
      {
        final CellVector cv;

        // The innermost label belongs to the requested coordinate itself.
        if (i == maxi)
        {
          cv = cellVector;
        }
        else if (treeIterator == null)
        {
          cv = null;
        }
        else
        {
          // The preorder node index is one above the axis coordinate, so index 5 gives coordinate
          // 4, which getCellVector maps to row 5.
          treeIterator.setNode(axisLabels[i]);
          cv = getCellVector(treeIterator.getNodeIndex() - 1);
        }

        label = new Label(
            m_tableView, cv, parentLabel, axisLabels[i], axisLabels[i].getMember());

        // Only new top-level labels are cached, and a lone label outside tree layout is not.
        if (parentLabel == null && (maxi > 0 || treeIterator != null))
        {
          m_labelCache.addElement(label);
        }
      }

      labels[i++] = parentLabel = label;
    }

    return labels;
  }

  public StaticPropertyBagInterface getDefaultCellStyle()
  {
    return node.getDefaultCellStyle();
  }

  public void setDefaultCellStyle(StaticPropertyBagInterface newValue)
  {
    node.setDefaultCellStyle(newValue);
  }

  public StaticPropertyBagInterface getDefaultLabelStyle()
  {
    return node.getDefaultLabelStyle();
  }

  public void setDefaultLabelStyle(StaticPropertyBagInterface newValue)
  {
    node.setDefaultLabelStyle(newValue);
  }

  public StaticPropertyBagInterface getModelDefaultCellStyle()
  {
    return node.getModelDefaultCellStyle();
  }

  public StaticPropertyBagInterface getModelDefaultLabelStyle()
  {
    return node.getModelDefaultLabelStyle();
  }

  public int getPosition()
  {
    return m_position;
  }

  public int computePreferredSize(Graphics g)
  {
    final int layout = m_tableView.getRowLabelsLayout();

    // Layouts 1 and 3 show row labels in one column, so the axis width is that column's width.
    if (isRowAxis() && (layout == 1 || layout == 3))
    {
      if (m_rowLabelsColumn == null)
      {
        m_rowLabelsColumn = new RowLabelsColumn(m_tableView);
      }

      // A nonzero stored size is kept; the width is computed only while it is zero.
      int width = m_rowLabelsColumn.getSize();

      if (width == 0)
      {
        width = m_rowLabelsColumn.computePreferredSize(g);

        // Make sure row labels column is at least as wide as the widest column level label.
        int s;

        if ((s = getColumnLevelLabelsWidth(g)) > width)
        {
          width = s;
        }

        m_rowLabelsColumn.setPreferredSize(width);
        width = m_rowLabelsColumn.getSize();

        if (width == 0)
        {
          // minimum width == 1
          width = 1;
        }
      }

      return width;
    }

    int size = 0;

    for (int d = 0, maxd = getDimensionCount(); d < maxd; d++)
    {
      Dimension dim = (Dimension) getDimension(d);
      // Each dimension starts where the previous ended; sizes 40 and 60 give positions 0 and 40
      // and a total of 100.
      dim.setPosition(size);
      size += dim.computePreferredSize(g);
    }

    if (isRowAxis())
    {
      // Widen the levels so their combined width is at least the widest column level label.
      int s;

      // Spreads the shortfall over all levels in proportion to their sizes, the last level taking
      // the remainder; with size 100, target 130 and levels 40 and 60, they get 12 and 18,
      // becoming 52 and 78.
      if ((s = getColumnLevelLabelsWidth(g)) > size)
      {
        s -= size;

        for (int offsetApplied, offsetToApply = s; offsetToApply != 0;
             offsetToApply -= offsetApplied)
        {
          offsetApplied = 0;

          for (int d = 0, dimCount = getDimensionCount(); d < dimCount; d++)
          {
            final Dimension dim = (Dimension) getDimension(d);

            for (int l = 0, maxl = dim.getLevelCount(); l < maxl; l++)
            {
              final Level lev = (Level) dim.getLevel(l);
              final int s2 = lev.getSize();
              s = ((l == maxl - 1) && (d == dimCount - 1))
                ? (offsetToApply - offsetApplied)
                : (int) ((double) offsetToApply * s2 / size);

              // Shifts the level right by the extra width already given to the levels before it.
              lev.m_position += offsetApplied;
              lev.setPreferredSize(s2 + s);
              // Measures what setPreferredSize actually applied, since it may differ from the
              // request; the outer loop retries the rest.
              s = lev.getSize() - s2;
              offsetApplied += s;
            }
          }

          // A pass that applies nothing stops the loop, which would otherwise never end.
          if (offsetApplied == 0)
          {
            return size;
          }

          size += offsetApplied;
        }
      }
    }

    return size;
  }

  /**
   * Widest preferred width among the column axis level label cells, skipping the last level of the
   * last dimension; 0 when there are none.
   */
  private int getColumnLevelLabelsWidth(Graphics g)
  {
    Axis axis = m_tableView.getColumnAxis_();
    int levSize = 0;

    for (int d = 0, maxd = axis.getDimensionCount(); d < maxd; d++)
    {
      final Dimension dim = (Dimension) axis.getDimension(d);

      for (int l = 0, maxl = dim.getLevelCount(); l < maxl; l++)
      {
        // This is the last level of the last dimension, so both loops end here.
        if (l == maxl - 1 && d == maxd - 1)
        {
          // The last level of the last dimension is not considered.
          break;
        }

        int s;
        final Level lev = (Level) dim.getLevel(l);

        if ((s = lev.getLabelCell().getPreferredWidth(g)) > levSize)
        {
          levSize = s;
        }
      }
    }

    return levSize;
  }

  public NodeInterface getRoot()
  {
    return getMetaAxis().getRoot();
  }

  /**
   * Sums stored dimension sizes and recomputes nothing.
   */
  public int getSize()
  {
    int size = 0;

    for (int d = 0, dCount = getDimensionCount(); d < dCount; d++)
    {
      size += ((Dimension) getDimension(d)).getSize();
    }

    return size;
  }

  public void paintLevelLabels(Graphics g)
  {
    for (int d = 0, maxd = getDimensionCount(); d < maxd; d++)
    {
      final Dimension dim = (Dimension) getDimension(d);

      for (int l = 0, maxl = dim.getLevelCount(); l < maxl; l++)
      {
        LevelLabel label = ((Level) dim.getLevel(l)).getLabelCell();

        if (label.isDisplayed())
        {
          label.paint(g);
        }
      }
    }
  }

  public void refresh()
  {
    // Invalidate label cache.
    m_labelCache.removeAllElements();
    AxisInterface axis = getMetaAxis();
    DimensionInterface[] dims;

    try
    {
      // On failure the axis ends up with no dimensions.
      dims = axis.getDimensions(0, axis.getDimensionCount());
    }
    catch (TableException ex)
    {
      dims = null;
      ex.printStackTrace();
    }

    dimensions = new Dimension[(dims == null) ? 0 : dims.length];

    for (int i = 0; i < dimensions.length; i++)
    {
      dimensions[i] = new Dimension(this, dims[i]);
    }

    // Forces the iterator and row labels column to be recreated for the new structure and the
    // current layout setting.
    m_treeIterator = null;
    // Invalidate row labels column.
    m_rowLabelsColumn = null;
  }

  void setPosition(int newValue)
  {
    m_position = newValue;
  }

  private Label findLabel(Vector labels, AxisLabelInterface axisLabel)
  {
    for (int i = 0, maxi = labels.size(); i < maxi; i++)
    {
      final Label label = (Label) labels.elementAt(i);

      // Matches by equals on the model label; returns null when none matches.
      if (label.getMetaLabel().equals(axisLabel))
      {
        return label;
      }
    }

    return null;
  }

  private CellVector getCellVector(int axisCoordinate)
  {
    if (isColumnAxis())
    {
      // View rows and columns are one above the axis coordinate: coordinate 0 maps to column or
      // row 1.
      return m_tableView.getColumn(axisCoordinate + 1);
    }

    return m_tableView.getRow(axisCoordinate + 1);
  }

  public boolean isColumnAxis()
  {
    // An identity test against the view's current axes; an axis that is neither gets false from
    // both tests.
    return this == m_tableView.getColumnAxis_();
  }

  public boolean isRowAxis()
  {
    return this == m_tableView.getRowAxis_();
  }

  /**
   * Copies only levels marked resized into the clone, which must have the same dimension and level
   * layout; sizes are scaled and rounded, so 45 at 1.5 becomes 68.
   */
  void copyLevelSizes(Axis axisClone, double scaleFactor)
  {
    for (int d = 0, dCount = getDimensionCount(); d < dCount; d++)
    {
      Dimension dim = (Dimension) getDimension(d);

      for (int l = 0, lCount = dim.getLevelCount(); l < lCount; l++)
      {
        Level level;

        if ((level = (Level) dim.getLevel(l)).isResized())
        {
          Level levelClone = (Level) ((Dimension) axisClone.getDimension(
                d)).getLevel(l);
          levelClone.setSize(
            (int) ((double) level.getSize() * scaleFactor + .5));
        }
      }
    }

    if (m_rowLabelsColumn != null && m_rowLabelsColumn.isResized())
    {
      axisClone.m_rowLabelsColumn = new RowLabelsColumn(axisClone.getTableView());
      axisClone.m_rowLabelsColumn.setSize(
        (int) ((double) m_rowLabelsColumn.getSize() * scaleFactor + .5));
    }
  }

  /**
   * Returns the innermost label for the coordinate, or null if there is none.
   */
  Label createLabel(int axisCoordinate)
  {
    // Test if tree layout should be used.
    PreorderTreeIterator treeIterator = getTreeIterator();
    final Label[] labels;

    if (treeIterator != null)
    {
      treeIterator.setNodeIndex(axisCoordinate + 1);
      // The first parent is dropped; the rest plus the node itself form the outer-to-inner chain,
      // so three parents give labels parents[1], parents[2] and the node.
      SimpleNodeInterface[] parents = treeIterator.getNodeParents();
      AxisLabelInterface[] axisLabels = new AxisLabelInterface[parents.length];

      // Convert parent array to AxisLabelInterface array.
      int i;

      for (i = 0; i < axisLabels.length - 1; i++)
      {
        axisLabels[i] = (AxisLabelInterface) parents[i + 1];
      }

      axisLabels[i] = (AxisLabelInterface) treeIterator.getNode();
      labels = createLabels(axisLabels, getCellVector(axisCoordinate));
    }
    else
    {
      // The cast holds because getLabels returns the Label array built by createLabels.
      labels = (Label[]) getLabels(axisCoordinate);
    }

    return (labels.length == 0) ? null : labels[labels.length - 1];
  }

  private PreorderTreeIterator getTreeIterator()
  {
    if (m_treeIterator == null && isRowAxis())
    {
      int rowLabelsLayout = m_tableView.getRowLabelsLayout();

      // Row labels layout 1 walks the axis as a tree.
      if (rowLabelsLayout == 1)
      {
        m_treeIterator = new PreorderTreeIterator(this);
      }
    }

    return m_treeIterator;
  }

  /**
   * Column 0 of the view, headed by the origin cell; it has no data cells, so getCell throws, and
   * it has no style of its own.
   */
  private final class RowLabelsColumn extends Column
  {
    protected RowLabelsColumn(BaseTableView table)
    {
      super(table, 0);
    }

    public LabelCell getLabel()
    {
      return tableView.getOriginCell();
    }

    public DataCell getCell(int rowIndex)
    {
      throw new IllegalStateException();
    }

    protected CellVectorStyle onGetStyle() throws TableException
    {
      return null;
    }
  }
}
