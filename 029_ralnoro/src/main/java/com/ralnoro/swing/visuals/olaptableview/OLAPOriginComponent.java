/*
 * Computes the top-left corner cell of an OLAP table view, where the column axis labels (upper
 * area) meet the row axis labels (a bottom band of height rowAxisLabelsHeight). Label text comes
 * from the headers' axes, with the cube metadata looked up to blank measure dimensions. Sizes are
 * cached in -1 sentinel fields: getPreferredColumnLevelHeight fills them, refreshRowLevelHeight
 * rebalances the band, setRowLevelHeight pins it, and resetSizes (on a table swap or header
 * change) clears them. Hit-testing uses the same band to split points between row levels and
 * column levels.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.swing.models.OLAPDataSetInterfaceProvider;
import com.ralnoro.swing.visuals.tableview.OriginComponent;
import com.ralnoro.swing.visuals.tableview.OriginComponentUI;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.awt.Component;
import java.awt.Point;

import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;

@SASScope("ALL")
public class OLAPOriginComponent extends OriginComponent
    implements TableModelListener
{
    /**
	 * tag that indicates UIDefaults key for OLAPOriginComponentUI class
	 */
	private static final String uiClassID = "OLAPOriginComponentUI";
	
	/**
	 * Height of the bottom band that holds the row axis labels; -1 until first measured. It also
	 * decides which area getRowLevelAtPoint and getColumnLevelAtPoint answer for.
	 */
	protected int rowAxisLabelsHeight;
    
	/**
	 * Tallest row label renderer, cached by getPreferredColumnLevelHeight; -1 means it must be
	 * measured again.
	 */
	protected int preferredRowLevelHeight;
	/**
	 * Height of the last column label measured by getPreferredColumnLevelHeight, or 0 when that
	 * label was null.
	 */
	protected int preferredHeightForLastColumnLevel;
	
	protected TableCellRenderer rowLabelRenderer;
    protected TableCellRenderer columnLabelRenderer;
    
    /**
     * True once setRowLevelHeight has set the band height, so refreshRowLevelHeight leaves it
     * alone until resetSizes clears the flag.
     */
    protected boolean rowHeightSet;
    
    // reused filter for looking up dimension metadata
    private Filter filter;
    
    public OLAPOriginComponent() {
		this(null);
	}
	
	public OLAPOriginComponent(TableView table) {
		super(table);
	}
	
	/**
	 * Starts all cached sizes at the -1 sentinel and installs the default renderers and the lookup
	 * filter before updateUI, since the label methods use the filter and renderers.
	 */
	public void initializeLocalVars() {
		rowAxisLabelsHeight = -1;
		preferredRowLevelHeight = -1;
		preferredHeightForLastColumnLevel = -1;
		rowHeightSet = false;
		
		setRowLabelRenderer(createDefaultRowLabelRenderer());
		setColumnLabelRenderer(createDefaultColumnLabelRenderer());
        filter = new Filter();
        
		updateUI();
	}
	
	public void setTable(TableView newTable)
	{
	    // Only a real change clears the cached sizes, because measurements taken against the old
	    // table's headers no longer apply.
	    if (table != newTable)
	    {
	        Object old = table;
	        table = newTable;
            resetSizes();
	        firePropertyChange("table", old, table);
	    }
	}

	public TableCellRenderer getRowLabelRenderer() {
		return rowLabelRenderer;
	}

	public void setRowLabelRenderer(TableCellRenderer newRenderer) {
		if (rowLabelRenderer != newRenderer) {
			TableCellRenderer old = rowLabelRenderer;
			rowLabelRenderer = newRenderer;
			firePropertyChange("rowLabelRenderer", old, rowLabelRenderer);
		}
	}
	
	public TableCellRenderer getColumnLabelRenderer() {
		return columnLabelRenderer;
	}
	
	public void setColumnLabelRenderer(TableCellRenderer newRenderer) {
		if (columnLabelRenderer != newRenderer) {
			TableCellRenderer old = columnLabelRenderer;
			columnLabelRenderer = newRenderer;
			firePropertyChange("columnLabelRenderer", old, columnLabelRenderer);
		}
	}
	
	protected TableCellRenderer createDefaultRowLabelRenderer()
	{
		OLAPHeaderRenderer label = new OLAPHeaderRenderer();
		label.setHorizontalAlignment(SwingConstants.LEADING);
		label.setVerticalAlignment(SwingConstants.BOTTOM);
		return label;
	}
	
	protected TableCellRenderer createDefaultColumnLabelRenderer()
	{
		OLAPHeaderRenderer label = new OLAPHeaderRenderer();
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		label.setVerticalAlignment(SwingConstants.TOP);
		return label;
	}
	
	public void updateUI() {
    
		// register the default UI class if no look and feel supplies one
		if ( UIManager.getDefaults().containsKey( uiClassID ) == false  ) {
			UIManager.put( uiClassID, "com.ralnoro.swing.visuals.olaptableview.BasicOLAPOriginComponentUI" );
		}
	
		this.setUI((OriginComponentUI)UIManager.getUI(this));
	}
	
	public String getUIClassID () {
		return uiClassID;
	}
	
	public OLAPRowHeader getRowHeader()
	{
	    if (table != null)
	    {
			return (OLAPRowHeader)table.getRowHeader();
		}
	    return null;
	}

	public OLAPColumnHeader getColumnHeader() 
    {
        if (table != null)
        {
            return (OLAPColumnHeader)table.getTableHeader();
		}
        return null;
	}
    
    /**
     * Returns " " when the model is not an OLAP provider, there is no column header or axis, or
     * the lookup throws. It returns null when the axis has no header for this level. Sizing code
     * treats null as a level with no height, so the two results differ in effect.
     */
    public String getColumnLabel(int level)
    {
        if (getTable().getModel() instanceof OLAPDataSetInterfaceProvider)
        {
	        try
	        {
				if (getColumnHeader() == null)
				{
		            return " ";
	            }
				AxisInterface axis = getColumnHeader().getAxis();
				if (axis == null)
				{
		            return " ";
	            }

        	    String[] colLabels = axis.getAxisHeaders();
        	    String[] dimNames = axis.getDimensionNames();

                String cubeName = ((OLAPDataSetInterfaceProvider) getTable().getModel()).getOLAPDataSetInterface().getCubeName();
                // The metadata check runs only when a cube name is known and the axis has a
                // dimension name at this level. Otherwise the label comes straight from the axis
                // headers.
                if ((cubeName != null) && (dimNames != null) && (dimNames.length > level))
                {
                    MetadataInterface metadata = ((OLAPDataSetInterfaceProvider) getTable().getModel()).getOLAPDataSetInterface().getDatabaseMetadata();
                    if (metadata != null)
                    {
                        filter.setDimensionName(dimNames[level]);
                        filter.setCubeName(cubeName);
                        DimensionInterface dims[] = metadata.getDimensions(filter);
                        for (int i=0; i<dims.length; i++)
                        {
                            // measure dimensions get a blank label
                            if(dims[i].getType() == 2)
                            {
                                return " ";
                            }
                        }
                    }
                }

        	    if (colLabels == null || colLabels.length <= level)
                {
        		    return null;
            	}
        	    return colLabels[level];
        	}
        	catch (OLAPException e)
        	{
				LoggerRepository.getLogger(OLAPOriginComponent.class.getPackage().getName(),
				   new ServicesLogFactory())
	      	        .error(e.getMessage(), e);
	      	}

	      	return " ";
	  	}
	  	
	  	return " ";
  	}

  	/**
  	 * Same rules as getColumnLabel, applied to the row header's axis: " " for the fallback cases,
  	 * null when the level has no header text.
  	 */
  	public String getRowLabel(int level)
  	{
        if (getTable().getModel() instanceof OLAPDataSetInterfaceProvider)
        {
			try
			{
			    if (getRowHeader() == null)
                {
		            return " ";
			    }
				AxisInterface axis = getRowHeader().getAxis();
				if (axis == null)
				{
		            return " ";
                }
                    
                String[] rowLabels = axis.getAxisHeaders();
                String[] dimNames = axis.getDimensionNames();

                String cubeName = ((OLAPDataSetInterfaceProvider) getTable().getModel()).getOLAPDataSetInterface().getCubeName();
                if ((cubeName != null) && (dimNames != null) && (dimNames.length > level))
                {
                    MetadataInterface metadata = ((OLAPDataSetInterfaceProvider) getTable().getModel()).getOLAPDataSetInterface().getDatabaseMetadata();
                    if (metadata != null)
                    {
                    filter.setDimensionName(dimNames[level]);
                    filter.setCubeName(cubeName);
                    DimensionInterface dims[] = metadata.getDimensions(filter);
                    for (int i=0; i<dims.length; i++)
                    {
                        // measure dimensions get a blank label
                        if(dims[i].getType() == 2)
                        {
                            return " ";
                        }
                    }
                    }
                }
                if (rowLabels == null || rowLabels.length <= level)
                {
					return null;
				}
                return rowLabels[level];
			}
			catch (OLAPException e)
			{
				LoggerRepository.getLogger(OLAPOriginComponent.class.getPackage().getName(),
				   new ServicesLogFactory())
	      	        .error(e.getMessage(), e);
			}

			return " ";
		}
		return " ";
	}
	
	/**
	 * Centres the row label band inside the last column level. For example, with a level height of
	 * 50, a row label height of 20 and a last column label height of 16, the change is
	 * (50-20-16)/2 = 7, which gives a band of 27. The band is capped at the level height. A height
	 * fixed by setRowLevelHeight is kept.
	 */
	protected void refreshRowLevelHeight() {
		int height = getColumnHeader().getLevelHeight(
			getColumnHeader().getMaxLevelCount() - 1);
		
		if (!rowHeightSet) {
			int heightChange = (height - preferredRowLevelHeight - preferredHeightForLastColumnLevel) / 2;
			rowAxisLabelsHeight = heightChange + preferredRowLevelHeight;
			
			if (rowAxisLabelsHeight > height)
				rowAxisLabelsHeight = height;	
		}
	}
	
	/**
	 * Widens a row level so the row levels from this one to the last are at least as wide as the
	 * widest column label. For example, if this level wants 40 and the later levels want 30 and 20
	 * (90 in all), and the widest column label is 120, the result is 120-(90-40) = 70.
	 */
	public int getPreferredRowLevelWidth(int level)
	{
		Component comp = getRowHeaderRendererComponent(level);
		int rendWidth = comp.getPreferredSize().width;
				
		int maxWidth = rendWidth;
		
		// see if we need to resize this row header's width
		int colLevelCount = getColumnHeader().getMaxLevelCount();
		int maxColWidth = 0;
		for (int i=0; i<colLevelCount; i++)
		{
			comp = getColumnHeaderRendererComponent(i);
			rendWidth = comp.getPreferredSize().width;
			maxColWidth = Math.max(maxColWidth, rendWidth);
		}
		if (maxColWidth > maxWidth)
		{
			int maxLevelCount = getRowHeader().getMaxLevelCount();
			int totalLevelWidths = maxWidth;
			for (int i=level+1; i<maxLevelCount; i++)
			{
				comp = getRowHeaderRendererComponent(i);
				totalLevelWidths += comp.getPreferredSize().width;
			}
			if (maxColWidth > totalLevelWidths) {
				maxWidth = maxColWidth - (totalLevelWidths - maxWidth);
			}
		}
		
		return maxWidth;
	}

	/**
	 * Only the last column level takes in the row label band, so the row labels sit beneath the
	 * deepest column labels. Every level then adds its own column label height. If both parts are
	 * 0, the column header's own preferred level height is used instead.
	 */
	public int getPreferredColumnLevelHeight(int level) {
		int levelHeight = 0;
		
		int colLevelCount = getColumnHeader().getMaxLevelCount();
		if (colLevelCount == level+1) {
			// The row label scan runs only while preferredRowLevelHeight is -1, and its result is
			// cached in both the preferred height and the band height until resetSizes clears it.
			if (preferredRowLevelHeight == -1) {
				int size = getRowHeader().getMaxLevelCount();
				
				for (int i=0; i<size; i++) {
					if (getRowLabel(i) != null) {
						Component comp = getRowHeaderRendererComponent(i);
						int rendererHeight = comp.getPreferredSize().height;
					
						levelHeight = Math.max(levelHeight, rendererHeight);
					} else
						levelHeight = 0;
				}
				
				rowAxisLabelsHeight = levelHeight;
				preferredRowLevelHeight = levelHeight;
			}

			levelHeight = rowAxisLabelsHeight;
		}
	
		if (getColumnLabel(level) != null) {
			Component comp = getColumnHeaderRendererComponent(level);
			preferredHeightForLastColumnLevel = comp.getPreferredSize().height;
		} else
			preferredHeightForLastColumnLevel = 0;

		levelHeight += preferredHeightForLastColumnLevel;
		
		if (levelHeight == 0)
			levelHeight = getColumnHeader().getPreferredLevelHeight(level);
				
		return levelHeight;
	}
	
	public int getRowLevelHeight() {
		return rowAxisLabelsHeight;
	}
	
	public void setRowLevelHeight(int newHeight)
	{
		if (newHeight != rowAxisLabelsHeight)
		{
			rowHeightSet = true;
			int old = rowAxisLabelsHeight;
		 	rowAxisLabelsHeight = newHeight;
		 	firePropertyChange("rowLevelHeight", old, newHeight);
		} 
	}
	
	/**
	 * Renders the column label for one level. Rows are passed as -levelIndex and the column as -1,
	 * and the cell is never selected. The renderer gets focus only when the table owns focus and
	 * its current cell lies above the row band (column < 0, row < -1).
	 */
	protected Component getColumnHeaderRendererComponent(int levelIndex) {
		TableCellRenderer renderer = getColumnLabelRenderer();
		if (renderer == null)
			renderer = getColumnHeader().getDefaultRenderer();
			
		boolean hasFocus = false;
        if (getTable().isFocusOwner())
        {
            int curCol = ((OLAPTableView) getTable()).getCurrentColumn();
            int curRow = ((OLAPTableView) getTable()).getCurrentRow();
            if (curCol<0 && curRow<-1)
            {
                int maxLevel = getColumnHeader().getMaxLevelCount();
                // Maps the negative row to a level counted from the deepest one. With 3 levels,
                // row -2 gives level 2 and row -4 gives level 0.
                int curLevel = (maxLevel -1) - (Math.abs(curRow)-2);
                if (curLevel == levelIndex) { hasFocus = true; }
            }
        }
		return renderer.getTableCellRendererComponent(
			getTable(), getColumnLabel(levelIndex), false, hasFocus, -levelIndex, -1);
	}
	
	/**
	 * Row counterpart of getColumnHeaderRendererComponent. Focus applies when the current row is
	 * -1 and the column is negative.
	 */
	protected Component getRowHeaderRendererComponent(int levelIndex) {
		TableCellRenderer renderer = getRowLabelRenderer();
		if (renderer == null)
			renderer = getRowHeader().getDefaultRenderer();

		boolean hasFocus = false;
        if (getTable().isFocusOwner())
        {
            int curCol = ((OLAPTableView)getTable()).getCurrentColumn();
            int curRow = ((OLAPTableView)getTable()).getCurrentRow();
            if (curCol<0 && curRow==-1)
            {
                int maxLevel = getRowHeader().getMaxLevelCount();
                // With 3 row levels, column -1 gives level 2 and column -3 gives level 0.
                int curLevel = (maxLevel - 1) - (Math.abs(curCol) - 1);
                if (curLevel == levelIndex) { hasFocus = true; }
            }
        }

		return renderer.getTableCellRendererComponent(
			getTable(), getRowLabel(levelIndex), false, hasFocus, -levelIndex, -1);
	}

    /**
     * Only points inside the bottom band map to a row level. Level widths are added up from the
     * leading edge, or taken away from the right edge when the orientation is right-to-left, until
     * the running edge passes x. For example, with widths 30 and 40, x = 50 gives level 1. A point
     * beyond every level gives the last level.
     */
    public int getRowLevelAtPoint(Point point)
    {
        if (point.y < this.getHeight() - rowAxisLabelsHeight)
		{
			return -1;
		}
		
		int x = point.x;
		int width = 0;
		boolean ltr = getComponentOrientation().isLeftToRight();
		
		if (!ltr)
		{
			width = getWidth()-1;
		}
		int maxLevelCount = getRowHeader().getMaxLevelCount();

		int result = 0;
		
		if (ltr) {
			for (int i = 0; ; i++)
			{
				if (width > x) {
					break;
				} else if (i == maxLevelCount) {
					result = maxLevelCount - 1;
					break;
				} else {
					int levelWidth = getRowHeader().getLevelWidth(i);
					width += levelWidth;
				}
				if (width > x)
					result = i;
			}
		} else {
			for (int i = 0; ; i++)
			{
				if (width < x) {
					break;
				} else if (i == maxLevelCount) {
					result = maxLevelCount - 1;
					break;
				} else {
					int levelWidth = getRowHeader().getLevelWidth(i);
					width -= levelWidth;
				}
				if (width < x)
					result = i;
			}
		}
		
		if (result < 0)
			return -1;
		
		if (result >= maxLevelCount)
			return -1;
			
		return result;
	}
	
	/**
	 * Only points above the row band map to a column level. Level heights are added up from the
	 * top until they pass y, so heights 20 and 25 with y = 30 give level 1. A point below every
	 * level gives the last level.
	 */
	public int getColumnLevelAtPoint(Point point)
	{
		if (point.y >= getHeight() - rowAxisLabelsHeight) {
			return -1;
		}
		
		int y = point.y;
		int height = 0;
		
		int maxLevelCount = getColumnHeader().getMaxLevelCount();
		
		int result = 0;
		for (int i=0; ; i++)
		{
			if (height > y) {
				break;
			} else if (i == maxLevelCount) {
				result = maxLevelCount - 1;
				break;
			} else {
				int levelHeight = getColumnHeader().getLevelHeight(i);
				height += levelHeight;
			}
			if (height > y)
				result = i;
		}
		
		if (result < 0)
			return -1;
			
		if (result >= maxLevelCount)
			return -1;
			
		return result;
	}

    /**
     * Clears the user-set flag and the cached row label height so the next sizing pass measures
     * both again. The band height itself is kept until that pass overwrites it.
     */
    protected void resetSizes()
    {
        rowHeightSet = false;
        preferredRowLevelHeight = -1;
    }

    public void tableChanged(TableModelEvent e)
    {
        // A null event or a header-row event means the header structure may have changed, so the
        // cached sizes are dropped and the corner is repainted.
        if ((e==null) || (e.getFirstRow()==TableModelEvent.HEADER_ROW))
        {
            resetSizes();
            repaint();
        }
    }
}
