/*
 * Wraps a metadata axis for a multidimensional table view. It builds one Dimension wrapper per
 * metadata dimension on each refresh, and turns the labels of a tuple into chains of Label objects
 * linked from parent to child. Top-level labels are kept in a cache, and each label's children
 * vector holds the next depth, so repeated tuples can get back the same Label objects. Sizing
 * walks the dimensions and levels to set their positions and sizes. On the row axis, layouts 1 and
 * 3 use a single row-labels column instead, and the row width is widened to fit the column axis's
 * level labels. refresh drops the label cache, the tree iterator and the row-labels column, so
 * nothing built from earlier metadata survives it.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.CellVector;
import com.ralnoro.table.CellVectorStyle;
import com.ralnoro.table.Column;
import com.ralnoro.table.DataCell;
import com.ralnoro.table.LabelCell;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableView;
import com.ralnoro.util.PreorderTreeIterator;

import java.awt.Graphics;
import java.util.Vector;

final class Axis extends AbstractAxis
{
    /**
     * Holds the metadata axis; label, name and style accessors all delegate to it.
     */
    Node node;
    
        private MultidimensionalTableView m_tableView;
		/**
		 * Rebuilt by refresh with one wrapper per metadata dimension, in metadata order; empty
		 * when fetching the dimensions fails.
		 */
		private Dimension [] dimensions;

		/**
		 * Offset of the whole axis; Dimension.getPosition adds its own offset to this value.
		 */
		private int m_position;
		
    // top-level labels created for this axis, reused while building label chains
    Vector m_labelCache;

    /**
     * Created lazily by computePreferredSize for row layouts 1 and 3, cleared by refresh, and
     * copied to a clone by copyLevelSizes only when resized.
     */
    Column m_rowLabelsColumn;

    public Axis(MultidimensionalTableView tableView, AxisInterface axis)
    {
    	m_tableView = tableView;
        node = new Node(axis);
        // The cache must exist before refresh runs, because refresh starts by emptying it.
        m_labelCache = new Vector(32,8);
        refresh();
    }

    public final MultidimensionalTableView getTableView() 
    {
    	return m_tableView;
    }

    public final AxisInterface getMetaAxis()
    {
        return (AxisInterface)node.getMetaNode();
    }

    public String getLabel()
    {
        return node.getLabel();
    }

    public String getName()
    {
        return node.getName();
    }

    public int getDimensionCount()
    {
        return dimensions.length;
    }
	
    public DimensionInterface getDimension(int index)
    {
        return dimensions[index];
    }

    /** Returns the dimension of this axis whose metadata dimension equals dimI. */
    Dimension getDimension(DimensionInterface dimI)
    {
        // Linear search by equals on the metadata dimension; throws IllegalStateException when no
        // dimension of this axis matches.
        int maxi = getDimensionCount();
        for (int i = 0; i < maxi; i++)
            if (dimI.equals(getDimension(i).getMetaDimension()))
                return (Dimension)getDimension(i);
        throw new IllegalStateException();
    }

	 public DimensionInterface[] getDimensions(int index, int count)
	 {
       try 
       {
	      // A TableException is printed and turned into an empty array, so callers never see the
	      // exception.
	      return super.getDimensions(index,count);
       }
       catch(TableException ex)
       {
          ex.printStackTrace();
          return new Dimension[0];
       }
    }

    public int countNodeChildren(int maxChildCount)
    {
        // maxChildCount is ignored; the children of this node are always all its dimensions.
        return getDimensionCount();
    }

    public int getMagnitude()
    {
        try 
        { 
        	// Returns 0 when the metadata axis fails, which makes the axis look empty.
        	return getMetaAxis().getMagnitude();
        }
        catch(TableException ex)
        {
           ex.printStackTrace();
           return 0;
        }
    }

    public AxisLabelInterface[] getLabels(int axisCoordinate)
    {
        AxisLabelInterface[] axisLabels;
        
        try
        {
        	axisLabels = getMetaAxis().getLabels(axisCoordinate);
        }
        catch(TableException ex)
        {
           ex.printStackTrace();
           axisLabels = new AxisLabelInterface[0];
        }
        // A failed lookup gives an empty label array, which createLabels returns unchanged as an
        // empty Label array.
        return createLabels(axisLabels, getCellVector(axisCoordinate));
    }

    private Label[] createLabels(AxisLabelInterface[] axisLabels, CellVector cellVector)
    {
        int layout;
        // The row labels layout only matters on the row axis; the column axis always behaves as
        // layout 0.
        if (isRowAxis())
        {
            layout = m_tableView.getRowLabelsLayout();
            // layout 3: a single label for the innermost axis label
            if (layout == 3 && axisLabels.length > 0)
            {
                // Layout 3 collapses the tuple to one label for its innermost axis label, with no
                // parent and the tuple's own cell vector.
                Label [] labels = new Label[1];
                labels[0] = new Label(m_tableView, cellVector, null,
                                      axisLabels[axisLabels.length - 1],
                                      axisLabels[axisLabels.length - 1].getMember());
                m_labelCache.addElement(labels[0]);
                return labels;
            }
        }
        else
            layout = 0;
        Label[] labels = new Label[axisLabels.length];
        if (labels.length == 0)
            return labels;
        // Non-null only on the row axis in layout 1, where outer labels get the cell vector of
        // their own tree node.
        PreorderTreeIterator treeIterator = getTreeIterator();
        Label parentLabel = null;
        int i = 0, maxi = labels.length - 1;
        // Starts at the top-level cache and then descends into each chosen label's children
        // vector, so the label at depth i is only looked for among the children of the label at
        // depth i-1.
        Vector labelCache = m_labelCache;
        Label label;
        CellVector cv;
        while (i <= maxi)
        {
            // layout 2 never reuses cached labels
            label = (layout == 2) ? null :
                findLabel(labelCache,axisLabels[i]);
            if (label == null)
            {
                // The innermost label gets the tuple's cell vector. Outer labels get null, or in
                // layout 1 the vector at node index minus one, which undoes the plus one used by
                // createLabel.
                if (i == maxi)
                    cv = cellVector;
                else if (treeIterator == null)
                    cv = null;
                else
                {
                    treeIterator.setNode(axisLabels[i]);
                    cv = getCellVector(treeIterator.getNodeIndex() - 1);
                }
                label = new Label(m_tableView,cv,parentLabel,axisLabels[i],axisLabels[i].getMember());
                // Only top-level labels go into the axis cache, and a one-label chain is cached
                // only when the tree iterator exists.
                if (parentLabel == null)
                    if ((maxi > 0)||(treeIterator != null))
                        m_labelCache.addElement(label);
            }
            labels[i] = label;
            parentLabel = label;
            // Descend so that the next depth searches this label's children rather than the whole
            // cache.
            labelCache = label.m_children;
            ++i;
        }
        return labels;
    }

	//delegated to the node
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
        // Layouts 1 and 3 keep their size in the row-labels column and compute it only while that
        // size is 0. The result is at least the column axis's level label width and never less
        // than 1.
        int layout = m_tableView.getRowLabelsLayout();
        // layouts 1 and 3 show the row labels in a single column
        if (isRowAxis() && (layout == 1 ||
                            layout == 3))
        {
            if (m_rowLabelsColumn == null)
                m_rowLabelsColumn = new RowLabelsColumn(m_tableView);
            int  size = m_rowLabelsColumn.getSize();
            if (size == 0)
            {
                size = m_rowLabelsColumn.computePreferredSize(g);
                int levelLabelsWidth = getColumnLevelLabelsWidth(g);
                if (levelLabelsWidth > size)
                    size = levelLabelsWidth;
                m_rowLabelsColumn.setPreferredSize(size);
                size = m_rowLabelsColumn.getSize();
                if (size == 0)
                    size = 1;
            }
            return size;
        }
        int size = 0;
        int maxd = getDimensionCount(), d, maxl, l, s;
        Dimension dim;
        // Lays dimensions end to end: each gets the running total as its position. For example,
        // sizes 40 and 60 give positions 0 and 40 and a total of 100.
        for (d = 0; d < maxd; ++d)
        {
            (dim = (Dimension)getDimension(d)).setPosition(size);
            size += dim.computePreferredSize(g);
        }
        if (isRowAxis())
        {
            int levelLabelsWidth = getColumnLevelLabelsWidth(g);
            if (levelLabelsWidth > size)
            {
                // spread the missing width over the levels in proportion to their sizes
                int offsetApplied, offsetToApply = levelLabelsWidth - size;
                Level lev;
                // Repeats because setPreferredSize may give a level a different size than asked;
                // the growth actually applied is measured from getSize. The loop stops when all
                // the width is placed, or when a pass places none, in which case the current size
                // is returned.
                while (offsetToApply != 0)
                {
                    offsetApplied = 0;
                    maxd = getDimensionCount();
                    for (d = 0; d < maxd; ++d)
                    {
                        maxl = (dim = (Dimension)getDimension(d)).getLevelCount();
                        for (l = 0; l < maxl; ++l)
                        {
                            s = (lev = (Level)dim.getLevel(l)).getSize();
                            // The last level of the last dimension takes the remainder, so
                            // rounding down loses nothing. For example, total 100 with levels 30
                            // and 70 and a target of 150: the first gets (int)(50*30/100)=15, the
                            // last 50-15=35, giving 45 and 105.
                            int offset = (l == maxl - 1 && d == maxd - 1) ? offsetToApply - offsetApplied :
                                (int)(offsetToApply * (double)(s) / size);
                            // Shifts each level right by the growth already given to the levels
                            // before it in this pass.
                            lev.m_position += offsetApplied;
                            lev.setPreferredSize(s + offset);
                            offset = lev.getSize() - s;
                            offsetApplied += offset;
                        }
                    }
                    if (offsetApplied == 0)
                        return size;
                    size += offsetApplied;
                    offsetToApply -= offsetApplied;
                }
            }
        }
        return size;
    }

    /**
     * Widest preferred label width among the column axis's level labels, skipping the last level
     * of its last dimension; 0 when the column axis has at most one level.
     */
    private int getColumnLevelLabelsWidth(Graphics g)
    {
        int levelLabelsWidth = 0;
        Axis axis = m_tableView.getColumnAxis_();
        Dimension dim;
        Level lev;
        int maxd = axis.getDimensionCount(), d, maxl, l, s;
        for (d = 0; d < maxd; ++d)
        {
            maxl = (dim = (Dimension)axis.getDimension(d)).getLevelCount();
            for (l = 0; l < maxl; ++l)
            {
                if (l == maxl- 1 && d ==maxd - 1)
                    break;
                s = (lev = (Level)dim.getLevel(l)).getLabelCell().getPreferredWidth(g);
                if (s > levelLabelsWidth)
                    levelLabelsWidth = s;
            }
        }
        return levelLabelsWidth;
    }

	//returns the root of the metadata axis
	public com.ralnoro.models.NodeInterface getRoot()
	{
		return getMetaAxis().getRoot();
	}

    public int getSize()
    {
        // Sums the dimension sizes, which are themselves sums of level sizes, so the result is the
        // axis extent without recomputing preferred sizes.
        int size = 0;
        int dCount = getDimensionCount();
        for (int d = 0; d < dCount; ++d)
            size += ((Dimension)getDimension(d)).getSize();
        return size;
    }

    public void paintLevelLabels(Graphics g)
    {
        Dimension dim;
        Level lev;
        LevelLabel levelLabel;
        int maxd = getDimensionCount(), d, maxl, l;
        for (d = 0; d < maxd; ++d)
        {
            maxl = (dim = (Dimension)getDimension(d)).getLevelCount();
            // Paints only the level labels that report themselves as displayed.
            for (l = 0; l < maxl; ++l)
                if ((levelLabel = (lev = (Level)dim.getLevel(l)).getLabelCell()).isDisplayed())
                    levelLabel.paint(g);
        }
    }

    public void refresh()
    {
        // Emptied first so labels built from old metadata are never found again by findLabel.
        m_labelCache.removeAllElements();

        DimensionInterface [] dims;

        AxisInterface axis = getMetaAxis();
		 try 
		 { 
	        dims= axis.getDimensions(0,axis.getDimensionCount());
		 }
		 catch(TableException ex) 
		 {
			 dims = null;
			ex.printStackTrace();
		 }

         // A failed fetch leaves dims null and yields zero dimensions rather than an exception.
         dimensions = new Dimension[(dims != null)?dims.length : 0];
		for (int i=0; i < dimensions.length; i++)
			  dimensions[i] = new Dimension(this,dims[i]);

        // Reset so that getTreeIterator creates it again under the current layout.
        m_treeIterator = null;

        m_rowLabelsColumn = null;
    }

    void setPosition(int newValue)
    {
        m_position = newValue;
    }

    /**
     * Returns the first label whose metadata label equals axisLabel, or null; equality is equals,
     * not identity.
     */
    private Label findLabel(Vector labels, AxisLabelInterface axisLabel)
    {
        int i, maxi = labels.size();
        Label label;
        for (i = 0; i < maxi; ++i)
            if ((label = (Label)labels.elementAt(i)).getMetaLabel().equals(axisLabel))
                return label;
        return null;
    }

    private CellVector getCellVector(int axisCoordinate)
    {
        // Tuple coordinates are offset by one when mapped to a column or row of the table view.
        if (isColumnAxis())
            return m_tableView.getColumn(axisCoordinate + 1);
        return m_tableView.getRow(axisCoordinate + 1);
    }

    public boolean isColumnAxis()
    {
        return this == m_tableView.getColumnAxis_();
    }

    public boolean isRowAxis()
    {
        return this == m_tableView.getRowAxis_();
    }

    /**
     * Copies only levels flagged as resized, scaled and rounded half up: size 45 with factor 1.5
     * gives (int)(67.5+0.5)=68. The clone is indexed by the same dimension and level positions, so
     * it must have the same shape.
     */
    void copyLevelSizes(Axis axisClone, double scaleFactor)
    {
        Dimension dim;
        Level lev, levClone;
        int d, dCount = getDimensionCount(), l, lCount;
        for (d = 0; d < dCount; ++d)
        {
            lCount = (dim = (Dimension)getDimension(d)).getLevelCount();
            for (l = 0; l < lCount; ++l)
                if ((lev = (Level)dim.getLevel(l)).isResized())
                    (levClone = (Level)((Dimension)axisClone.getDimension(d)).getLevel(l)).setSize((int)(lev.getSize() * scaleFactor + 0.5));
        }
        // The clone gets a fresh row-labels column carrying the scaled size, but only when this
        // axis's column was resized.
        if (m_rowLabelsColumn != null && m_rowLabelsColumn.isResized())
        {
            axisClone.m_rowLabelsColumn = new RowLabelsColumn(axisClone.getTableView());
            axisClone.m_rowLabelsColumn.setSize((int)(m_rowLabelsColumn.getSize() * scaleFactor + 0.5));
        }
    }
    
    /**
     * With a tree iterator, builds the label path from the node's parents, skipping the first
     * parent and ending with the node itself. For example, three parents give [parents[1],
     * parents[2], node]. Without one, it falls back to getLabels.
     */
    Label createLabel(int axisCoordinate)
    {
        Label [] labels;
        PreorderTreeIterator treeIterator = getTreeIterator();
        if (treeIterator != null)
        {
            treeIterator.setNodeIndex(axisCoordinate + 1);
            SimpleNodeInterface[] parents = treeIterator.getNodeParents();
            AxisLabelInterface [] allLabels = new AxisLabelInterface[parents.length];
            int i = 0;
            for (i = 0; i < allLabels.length - 1; ++i)
                allLabels[i] = (AxisLabelInterface)parents[i + 1];
            allLabels[i] = (AxisLabelInterface)treeIterator.getNode();
            labels = createLabels(allLabels,getCellVector(axisCoordinate));
        }
        else
            labels = (Label [])getLabels(axisCoordinate);
        // Returns the innermost label, or null when the tuple has no labels. The cast in the else
        // branch works because getLabels returns the Label array built by createLabels.
        return (labels.length == 0) ? null : labels[labels.length - 1];
    }

    private PreorderTreeIterator m_treeIterator;

    private PreorderTreeIterator getTreeIterator()
    {
        // Created only for the row axis in layout 1. Once created it is kept until refresh, even
        // if the layout later changes.
        if (m_treeIterator == null && isRowAxis())
        {
            int layout = m_tableView.getRowLabelsLayout();
            if (layout == 1)
                m_treeIterator = new PreorderTreeIterator(this);
        }
        return m_treeIterator;
    }
 
    /**
     * A stand-alone column for the row labels. It has no data cells, so getCell throws; its label
     * is the table's origin cell and its style is null.
     */
    private final class RowLabelsColumn extends Column
    {
        protected RowLabelsColumn(TableView table)
        {
            super(table,0);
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
