package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/*
 * 
 * A Chart3d Legend. It lays out its legend items either in a stepped
 * or in a continuous style.
 *
 * @see JCChart3d
 */
public class JCChart3dLegend extends JCLegend implements JCChart3dLegendTemplate, Serializable
{
	//----------------------------------------
    //fields
    //----------------------------------------
    /** layout style: can be one of CONTINUOUS or STEPPED */
    protected int layoutStyle;
    /** distribution range: can be one of RANGE_DATA or RANGE_ALL */
    protected int distRange;
    /** object containing logic for generating labels */
    protected JCChart3dLegendLabelGenerator labelGenerator;
    /** collection of user provided labels */
    protected List userLabels;
    /** number of pixels between edge of legend and items */
    protected int marginGap;
    /** number of pixels between groups */
    protected int groupGap;
    /** number of pixels between items horizontally */
    protected int horizItemGap;
    /** number of pixels between items vertically */
    protected int vertItemGap;
    /** number of pixels between symbol and text for an item */
    protected int insideItemGap;
    /** whether the items are laid out continuously rather than stepped */
    protected boolean continuousLayout;
    
    /** the count of rows as it is used for internal computation involving the layout */
    protected int legendRows;
    /** the count of columns as it is used for internal computation involving the layout */
    protected int legendColumns;

    //----------------------------------------
    //constructors
    //----------------------------------------
    public JCChart3dLegend ()
    {
        super();
        layoutStyle = 0;
        distRange = 1;
        labelGenerator = null;
        userLabels = null;

        marginGap = 2;
        groupGap = 5;
        horizItemGap = 5;
        vertItemGap = 2;
        insideItemGap = 2;

        continuousLayout = false;

        legendRows = 0;
        legendColumns = 0;
    }

    //----------------------------------------
    //public methods
    //----------------------------------------
    /**
     * Set the layout style of the legend
     * @param lyt    the layout style - must be one of CONTINUOUS or STEPPED.
     */
    public void setLayoutStyle (int lyt)
    {
        // An unchanged value returns early so no change is signalled. Only 0 and 1 are accepted.
        if (layoutStyle == lyt)
        {
            return;
        }

        switch (lyt)
        {
            case 0:
            case 1:
                layoutStyle = lyt;
                setChanged(true, 2);
                break;

            default:
                throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Should be one of CONTINUOUS or STEPPED."));        
        }
    }
    
    /**
     * Get the current layout style
     */
    public int getLayoutStyle ()
    {
        return layoutStyle;
    }

    /**
     * Set the distribution range of the legend
     * @param distRange the distribution range - must be one of RANGE_DATA or RANGE_ALL.
     */
	public void setDistributionRange (int distRange)
	{
	    // An unchanged value returns early so no change is signalled. Only 0 and 1 are accepted.
	    if (this.distRange == distRange)
	    {
	        return;
	    }

        switch (distRange)
        {
            case 0:
            case 1:
                this.distRange = distRange;
                setChanged(true, 2);
                break;

            default:
                throw new IllegalArgumentException(LocaleBundle.string("Invalid value. Should be one of RANGE_DATA or RANGE_ALL."));        
        }
	}

    /**
     * Get the current distribution range
     */
	public int getDistributionRange () { return distRange; }

    /**
     * Set the label generator for the legend.
     * @param generator The custom JCChart3dLegendLabelGenerator
     */
    public void setLabelGenerator (JCChart3dLegendLabelGenerator generator)
    {
        labelGenerator = generator;
        setChanged(true, 2);
    }

    /**
     * Get the label generator for the legend.
     */
    public JCChart3dLegendLabelGenerator getLabelGenerator ()
    { 
		return labelGenerator;
    }

    /**
     * Set the user labels that should be used when generating the legend's labels
     * @param labels the labels to be used, where each element in the List is a single label.
     */
    public void setLabels (List labels)
    { 
		userLabels = labels; 
		setChanged(true, 2);
    }

    /**
     * Get the user labels
     */
    public List getLabels () { return userLabels; }
    
    /**
     * Set the user labels that should be used for the specified group
     * @param labels the labels to be used, where each element in the List is a single label.
     * @param group  the group the labels belong to.
     */
    public void setLabels (int group, List labels)
    { 
		if (userLabels == null)
		{
			userLabels = new Vector();
		}
		
		int count = userLabels.size();
		if (group >= count)
		{
			// pad the collection with null entries up to the group index
			for (int n=count; n<group; n++)
			{
				userLabels.add(n, null);
			}

			userLabels.add(group, labels);
		}
		else
		{
			userLabels.set(group, labels);
		}
		setChanged(true, 2);
    }

    /**
     * Get the user labels for the given group.
     * @param group  the given group.
     */
    public List getLabels (int group)
	{
		if (userLabels == null)
		{
			return null;
		}
		
		// Indexes past the end return null rather than throwing.
		if (group < userLabels.size())
		{
			return (List)userLabels.get(group);
		}
		return null;
    }

    /**
     * Set the number of pixels between the edge of the legend and the legend items
     */
    public void setMarginGap (int gap)
    {
        marginGap = gap;
		setChanged(true, 2);
    }

    /**
     * Get the number of pixels between the edge of the legend and the legend items
     */
    public int getMarginGap ()
    {
        return marginGap;
    }

    /**
     * Set the number of pixels between each group of legend items
     */
	public void setGroupGap (int gap)
	{
	    groupGap = gap;
		setChanged(true, 2);
	}

	public int getGroupGap ()
	{
	    return groupGap;
	}

    /**
     * Get the number of pixels between legend items for the current orientation
     */
	public int getItemGap ()
	{
	    // When orientation is 0 the horizontal gap applies, otherwise the vertical one.
	    if (orientation == 0)
	    {
            return getHorizontalItemGap();    
	    }
		return getVerticalItemGap();
	}
	
    /**
     * Set the number of pixels between each horizontal legend item
     */
	public void setHorizontalItemGap (int horizItemGap)
	{
		this.horizItemGap = horizItemGap;    
		setChanged(true, 2);
	}
	
    /**
     * The number of pixels between each horizontal legend item
     */
	public int getHorizontalItemGap ()
	{
	    return horizItemGap;
	}

    /**
     * Set the number of pixels between each vertical legend item
     */
	public void setVerticalItemGap (int vertItemGap) 
	{
		this.vertItemGap = vertItemGap;
		setChanged(true, 2);
        
	}
	
    /**
     * The number of pixels between each vertical legend item
     */
	public int getVerticalItemGap ()
	{
	    return vertItemGap;
	}
	
    /**
     * Set the number of pixels between the symbol and the text inside each 
     * legend item.
     */
	public void setInsideItemGap (int insideItemGap)
	{
		this.insideItemGap = insideItemGap;
		setChanged(true, 2);
        
	}
	
    /**
     * Get the number of pixels between the symbol and the text inside each 
     * legend item.
     */
	public int getInsideItemGap ()
	{
	    return insideItemGap;
	}
	
	/**
	 * Set whether the legend items are laid out continuously
	 */
	public void setContinuousLayout (boolean continuousLayout) 
	{
		// Unlike the other setters, this one does not call setChanged.
		this.continuousLayout = continuousLayout;
	}
	
	/**
	 * @return true if the legend items are laid out continuously
	 */
	public boolean isContinuousLayout () 
	{
		return continuousLayout;
	}
    
    /**
     * Lay out the legend items and groups.
     * 
     * @param  groups            a collection of groups that are represented by lists of legend items.
     * @param  horizontal        whether the legend is laid out horizontally
     * @param  maxFont           the maximum font
     */
    public Dimension layoutLegend (List groups, 
                                   boolean  horizontal, 
    							   Font     maxFont)
    {
		// The order matters: findBiggestLegendItem supplies the cell and title sizes,
		// calcLegendSize uses them and stores legendRows and legendColumns, and both layout
		// methods read those two fields.
		Dimension itemSize = new Dimension (0,0);	// size of the longest legend item in the legend
		Dimension titleSize = new Dimension (0,0);	// size of the largest legend "title" in the legend
		
		boolean[] groupTitles = findBiggestLegendItem (groups, horizontal, itemSize, titleSize);
		Dimension legendSize = calcLegendSize (groups, horizontal, itemSize, groupTitles, titleSize);

		// The layout is chosen only from continuousLayout; layoutStyle is not consulted here.
		if (isContinuousLayout())
		{
			layoutContinuousLegendItems (groups, horizontal, itemSize, legendSize, groupTitles, titleSize);
		}
		else
		{
	        layoutSteppedLegendItems (groups, horizontal, itemSize, legendSize, groupTitles, titleSize);
        }

		return legendSize;

    }
	
    /**
     * Calculate the maximum sized item symbol and the maximum sized item label, accounting
     * for the orientation
     * @param groups 
     * @param orientation
     * @param itemSize   in and out; the maximum item size
     * @param titleSize  in and out; the maximum legend title size
     * @return a boolean array where true indicates entries that should be taken as group titles
     *            rather than legend items.
     */
    protected boolean[] findBiggestLegendItem (List groups, 
                                               boolean orientation, 
                                               Dimension itemSize, 
                                               Dimension titleSize)
    {
	    int biggestItemWidth = 0;
	    int biggestItemHeight = 0;
 		int biggestTitleWidth = 0;
 		int biggestTitleHeight = 0;
	    int w, h;
	    boolean[] isTitle;  // one entry for each group; true indicates that the group contains a group title
        JCLegendItem legendItem;
	    
	    int numG = groups.size();
	    isTitle = new boolean[numG];
	    Arrays.fill(isTitle, false);
	    
 		for (int i = 0; i < numG; i++) 
 		{
			List group = (List)groups.get(i);
			for (int j=0; j<group.size(); j++)
			{
				legendItem = (JCLegendItem)group.get(j);
				w = 0;
				h = 0;
				// Title items do not count toward the item size, and they mark their group as
				// having a title.
				if (isTitleItem (legendItem) == true) 
				{
				    isTitle[i] = true;
				    biggestTitleWidth = Math.max (biggestTitleWidth, legendItem.textDim.width);
				    biggestTitleHeight = Math.max (biggestTitleHeight, legendItem.textDim.height);
				}
				else
				{
    				// In horizontal continuous layout the symbol sits beside the text and only the
    				// text height counts. In vertical continuous layout the symbol sits above the
    				// text. In stepped layout they sit side by side and the taller of the two sets
    				// the height.
    				if (isContinuousLayout() && orientation)
    				{
    					w = legendItem.symbolDim.width + getInsideItemGap() + legendItem.textDim.width;
    					h = legendItem.textDim.height;
    				}
					else if (isContinuousLayout() && !orientation)
					{
						w = legendItem.textDim.width;
						h = legendItem.symbolDim.height + getInsideItemGap() + legendItem.textDim.height;
					}
					else // not continuous layout
					{
						w = legendItem.symbolDim.width + getInsideItemGap() + legendItem.textDim.width;
						h = Math.max(legendItem.symbolDim.height, legendItem.textDim.height);
					}
    
    				biggestItemWidth = Math.max (biggestItemWidth, w);
    				biggestItemHeight = Math.max (biggestItemHeight, h);
				}
			}    													
 		}	
	
 		itemSize.width = biggestItemWidth;
 		itemSize.height = biggestItemHeight;
 		titleSize.width = biggestTitleWidth;
 		titleSize.height = biggestTitleHeight;

 		return isTitle;
	}
    
    /**
     * Calculate the size of the legend (in pixels) and the number of rows and
     * columns used for the layout.
     * @param groups 
     * @param horizontal 
     * @param itemSize
     * @param groupTitle
     * @param titleSize
     * @return the size of the legend
     */
    protected Dimension calcLegendSize (List groups,
                                        boolean horizontal,
                                        Dimension itemSize,
                                        boolean[] groupTitle,
                                        Dimension titleSize)
    {
	    int minRows = 0;
	    int minCols = 0;
	    int curItems = 0, curRows = 0, curCols = 0;
	    int curWidth = 0, curHeight = 0;
	    int minR=0, minC=0;

    	int numG = groups.size();
		for (int i = 0; i < numG; i++) 
		{
			List group = (List)groups.get(i);
			curItems = group.size();
			if (groupTitle[i])
			{
				// Only one title per group is subtracted, so the counts assume at most one title
				// item in each group.
				curItems--;  // one item is a group title
			}

			if (horizontal == false)
			{
				// at least one row and two columns
				minR = 1;
				minC = 2;
			}	
			else
			{
				// at least three rows and one column
				minR = 3;
				minC = 1;
			}

			// Together with the "1 +" below, this makes the division round up. For 7 items and 3
			// per column, 1 + 6 / 3 = 3 columns. An empty group gives -1, and since Java's integer
			// division truncates toward zero, it still gets one column. Continuous layout
			// subtracts once more to allow for the wrap cell.
			curItems--;
			if (isContinuousLayout())
			{
				// get one less item
				curItems--;
			}

            // When any of the low four anchor bits are set, the item count per column comes from
            // the parent's height. Otherwise the item count per row comes from the parent's width.
            if ((getAnchor() & 0xf) != 0)
            {
				int height;
				if ((isContinuousLayout()) && horizontal)
				{
					// leave room for one extra item height
					height = getParent().getHeight() - getInsets().top - getInsets().bottom - itemSize.height;
					height -= (2 * getMarginGap());
				}
				else
				{
					height = getParent().getHeight() - getInsets().top - getInsets().bottom;
					height -= (2 * getMarginGap());
				}

				// subtract for title item
				if (groupTitle[i])
				{
					height -= titleSize.height;
					height -= getGroupGap();
				}

                // how many items could be drawn vertically before having to go to the next column
                int nItems = Math.max ((height / (itemSize.height + getItemGap())), minR);				                   

				// how many columns would we need
                curCols = 1 + curItems / nItems;
				// As a worked example, take 10 items, nItems = 4 and minC = 2. curItems = 9, so
				// curCols = 1 + 9 / 4 = 3, curRows = 1 + 9 / 3 = 4, and curCols is recomputed as 1
				// + 9 / 4 = 3.
				curCols = Math.max(curCols, minC);

				// how many rows does this calculation give us (now that we've calculated the columns)
				if (curCols != 0)
				{
                	curRows = 1 + curItems / curCols;
				}

                // now go the reverse way -- this makes sure we use the optimum rows and gives back
				// rows without more than one blank cell
				if (curRows != 0)
				{
					curCols = 1 + curItems / curRows;
				}
            }
            else // wrap
            {
				int width;
				if ((isContinuousLayout()) && !horizontal)
				{
					// leave room for one extra item width
					width = getParent().getWidth() - getInsets().left - getInsets().right - itemSize.width;
					width -= (2 * getMarginGap());
				}
				else
				{
					width = getParent().getWidth() - getInsets().left - getInsets().right;
					width -= (2 * getMarginGap());
				}

				// how many items could be drawn horizontally before having to go to the next row
                int nItems = Math.max ((width / (itemSize.width + getItemGap())), minC);

				// how many rows would we need
                curRows = 1 + curItems / nItems;
				curRows = Math.max(curRows, minR);

				// how many columns does this calculation give us (now that we've calculated the rows)
				if (curRows != 0)
				{
                	curCols = 1 + curItems / curRows;
				}

                // now go the reverse way -- this makes sure we use the optimum rows and gives back
				// rows without more than one blank cell
				if (curCols != 0)
				{
					curRows = 1 + curItems / curCols;
				}
            }

			if (horizontal == false)
			{
				// add rows for every group, columns are the largest needed by any group
				minRows += curRows;
				minCols = Math.max(minCols, curCols);
			}
			else
			{
				// add columns for every group, rows are the largest needed by any group
				minRows = Math.max(minRows, curRows);
				minCols += curCols;
			}
		}

		if ((isContinuousLayout()) && !horizontal)
		{
			// continuous layout needs room for one extra item width
			curWidth = (minCols * itemSize.width) + (itemSize.width) + (minCols * getItemGap()) + (2 * getMarginGap());
		}
		else
		{
			if (horizontal)
			{
				// Columns are separated by the group gap here and by the item gap in the vertical
				// case, matching how the layout methods advance x.
				curWidth = (minCols * itemSize.width) + ((minCols-1) * getGroupGap()) + (2 * getMarginGap());
			}
			else
			{
				curWidth = (minCols * itemSize.width) + ((minCols-1) * getItemGap()) + (2 * getMarginGap());
			}
		}

		if ((isContinuousLayout()) && horizontal)
		{
			// continuous layout needs room for one extra item height
			curHeight = (minRows * itemSize.height) + (itemSize.height) + (minRows * getItemGap()) + (2 * getMarginGap());
		}
		else
		{
			if (horizontal)
			{
				curHeight = (minRows * itemSize.height) + ((minRows-1) * getItemGap()) + (2 * getMarginGap());
			}
			else
			{
				// Rows in the vertical case are separated by the group gap, matching the y step
				// used when a row wraps in the layout methods.
				curHeight = (minRows * itemSize.height) + ((minRows-1) * getGroupGap()) + (2 * getMarginGap());
			}
		}

		// add width and height for titles only once after allowing for their size
		int totalTitles = 0;
	    for (int i = 0; i < numG; i++)
	    {
		    if (groupTitle[i])
		    {
			    totalTitles++;
		    }
	    }

	    if (totalTitles > 0)
	    {
		    if (horizontal)
		    {
			    int c2 = getMarginGap()*2;
			    // Room is made for one title per group, whether or not the group has a title.
			    c2 += titleSize.width*numG;
			    curWidth = Math.max (curWidth, c2);
			    curHeight += titleSize.height + getGroupGap();  // only one title row for the horizontal case
		    }
		    else
		    {
		        curHeight += totalTitles*(titleSize.height + getGroupGap());
		        int w2 = titleSize.width + getMarginGap()*2;
			    curWidth = Math.max (curWidth, w2);
		    }
	    }

		Dimension legendSize = new Dimension(curWidth, curHeight);
		// These are read by the layout methods, so this method must run before them.
		legendColumns = minCols;
		legendRows	= minRows;

		return legendSize;
    }

    /**
     * Lay out the legend items in cells of equal size.
     * @param groups
     * @param horizontal
     * @param itemSize
     * @param legendSize
     * @param groupTitle
     * @param titleSize
     */
    protected void layoutSteppedLegendItems (List groups,
                                             boolean horizontal,
                                             Dimension itemSize,
                                             Dimension legendSize,
                                             boolean[] groupTitle,
                                             Dimension titleSize)
    {
	    int col = 0, row = 0;

        // get legendRows and legendColumns from calcLegendSize
        int desiredRows = legendRows;
        int desiredCols = legendColumns;
	    
	    int x = getMarginGap();
	    int y = getMarginGap();
	    int titleXPos = getMarginGap();
	    int titleYPos = getMarginGap();
	    int titleWidth;
 	    JCLegendItem legendItem;

	    int numG = groups.size();
 		if (horizontal) 
 		{
			// Each title gets an equal share of the width left after margins and group gaps. An
			// empty groups list makes numG zero, and this division then throws
			// ArithmeticException.
			titleWidth = (legendSize.width - (2* getMarginGap()) - ((numG-1) * getGroupGap())) / numG;	    	
 		} 
		else 
		{
			titleWidth = legendSize.width - (2* getMarginGap());
 		}

 		// this is the symbol and label dimension
    	Dimension ssSize;

		for (int i = 0; i < numG; i++) 
		{
			List group = (List)groups.get(i);
			if (horizontal == false)
			{
				// items are placed along a row, wrapping to the next row
				if (groupTitle[i])
				{
					// y moves past the title before the items are placed, while titleYPos still
					// holds the group's top, where the title is drawn.
					y += titleSize.height + getGroupGap();
				}

				for (int j = 0; j < group.size(); j++)
				{
					legendItem = (JCLegendItem)group.get(j);
					if (isTitleItem (legendItem) == true) 
					{
						positionTitleItem (legendItem, titleWidth, titleXPos, titleYPos);
					} 
					else 
					{
				    	ssSize = new Dimension (itemSize.width, itemSize.height);

						// Wrapping to a new row advances y by the group gap, which is the spacing
						// calcLegendSize assumed.
						if (col >= desiredCols)    // go to next row
						{
							col = 0;
							row++;
							y += itemSize.height + getGroupGap();
                            x = getMarginGap ();  // x is set to the margin gap because we start a new row
						}

						if (col != 0) 
						{
							// only put the item gap in when adding on to the same line
							x += getItemGap();
						}

						legendItem.pos = new Point(x, y);
						legendItem.dim = ssSize;
						legendItem.symbolPos = new Point(0,0);
						legendItem.textPos = new Point (legendItem.symbolDim.width + getInsideItemGap(), 0);

						legendItem.pickRectangle = new Rectangle (legendItem.pos.x, legendItem.pos.y,
						                                          legendItem.dim.width, legendItem.dim.height);

						x += itemSize.width;
						col++;
					}
				}

				// Each group starts on a fresh row, so groups never share a row.
				col = 0;
				row++;
 				y += itemSize.height + getGroupGap();
				x = getMarginGap();
 				// The next group's title goes at the top of that group.
 				titleYPos = y;
			}
			else
			{
				// items are placed down a column, wrapping to the next column
				int itemX = x + getMarginGap();
				int itemY = getMarginGap();
				if (groupTitle[i])
				{
					itemY += titleSize.height + getGroupGap();
				}

				for (int j = 0; j < group.size(); j++)
				{
					legendItem = (JCLegendItem)group.get(j);
					if (isTitleItem (legendItem) == true) 
					{
						positionTitleItem (legendItem, titleWidth, titleXPos, titleYPos);
					} 
					else 
					{
				    	ssSize = new Dimension (itemSize.width, itemSize.height);

						if (row >= desiredRows)    // go to next column
						{
							row = 0;
							col++;
							itemX += itemSize.width + getGroupGap();
							itemY = getMarginGap();
							// A new column restarts below the group title so items never overlap
							// it.
							if (groupTitle[i])
							{
								itemY += titleSize.height + getGroupGap();
							}
						}

						if (row != 0) 
						{
							itemY += getItemGap();
						}

						legendItem.pos = new Point(itemX, itemY);
						legendItem.dim = ssSize;
						legendItem.symbolPos = new Point(0,0);
						legendItem.textPos = new Point (legendItem.symbolDim.width + getInsideItemGap(), 0);

						legendItem.pickRectangle = new Rectangle (legendItem.pos.x, legendItem.pos.y,
						                                          legendItem.dim.width, legendItem.dim.height);

						itemY += itemSize.height;
						row++;
					}
				}

				row = 0;
				col++;
				x = itemX + (itemSize.width + getGroupGap());
				y = getMarginGap();
				titleXPos += titleSize.width + getGroupGap();

				// This keeps the next group's items and its title starting at the same x, which is
				// the larger of the two positions.
				if (x < titleXPos)
				{
					x = titleXPos;
				}
				else if (titleXPos < x)
				{
					titleXPos = x;
				}
			}
 		}  // for loop
 	}

    /**
     * Lay out the legend items continuously, inserting blank placeholder items
     * where a row or column wraps.
     * @param groups
     * @param horizontal
     * @param itemSize
     * @param legendSize
     * @param groupTitle
     * @param titleSize
     */
    public void layoutContinuousLegendItems (List   groups,
                                             boolean horizontal,
                                             Dimension itemSize,
                                             Dimension legendSize,
                                             boolean[] groupTitle,
                                             Dimension titleSize)
    {
	    int col = 0, row = 0;

        int desiredRows = legendRows;
        int desiredCols = legendColumns;
	    
	    int x = getMarginGap ();
	    int y = getMarginGap ();
	    int titleXPos = getMarginGap();
	    int titleYPos = getMarginGap();
	    int titleWidth;
 	    JCLegendItem legendItem;
    	Dimension ssSize;

	    int numG = groups.size();
 		if (horizontal)
 		{
			titleWidth = (legendSize.width - (2* getMarginGap()) - ((numG-1) * getGroupGap())) / numG;
 		}
		else
		{
			titleWidth = legendSize.width - (2* getMarginGap());
 		}

 		for (int i = 0; i < numG; i++) 
 		{
			List group = (List)groups.get(i);
			if (horizontal == false)
			{
				if (groupTitle[i])
				{
					y += titleSize.height + getGroupGap();
				}

				for (int j = 0; j < group.size(); j++)
				{
					legendItem = (JCLegendItem)group.get(j);
					if (isTitleItem (legendItem) == true)
					{
						positionTitleItem (legendItem, titleWidth, titleXPos, titleYPos);
					}
					else
					{
						// A cell in the middle of a row is wider than the item, for example 40 *
						// 1.5 + 5 = 65 pixels for an item 40 wide with a gap of 5. The wrap cell
						// falls back to the plain item size.
						ssSize = new Dimension ((int)(itemSize.width * 1.5)+getItemGap(), itemSize.height);

						// Each row holds desiredCols + 1 cells, and the extra cell at col ==
						// desiredCols is the wrap slot. Except on the last row, a blank copy is
						// inserted at index j of the caller's group list. The blank takes this
						// slot, and the real item moves to j + 1, where the next pass handles it
						// because group.size() is re-read. This extra cell is the one
						// calcLegendSize reserves width for.
						if (col >= desiredCols)
						{
							ssSize = new Dimension (itemSize.width, itemSize.height);

							if (row != desiredRows - 1)
							{
								legendItem = new JCLegendItem (legendItem);
								legendItem.drawType = 0;  // blank placeholder item
								legendItem.pickRectangle = null;
								group.add (j, legendItem);
							}
						}

						if (col != 0)
						{
							x += getItemGap ();
						}

						// update the legend item
						legendItem.pos = new Point (x, y);
						legendItem.dim = ssSize;
						legendItem.textPos = new Point ((itemSize.width-legendItem.textDim.width)/2,
											   legendItem.symbolDim.height + getInsideItemGap());

						legendItem.symbolPos = new Point (itemSize.width/2, 0);

						// Blank placeholders get no pick rectangle, so pick() returns null for
						// them.
						if (legendItem.drawType != 0)
						{
							// Only the symbol area is pickable, not the whole cell.
							legendItem.pickRectangle = new Rectangle (legendItem.pos.x+legendItem.symbolPos.x, legendItem.pos.y,
															 legendItem.symbolDim.width, legendItem.dim.height);
						}
						else
						{
							legendItem.pickRectangle = null;
						}

					    // update x and y to reflect on next item's position
					    if (col >= desiredCols)
					    {
							col = 0;
							row++;
							y += itemSize.height + getGroupGap();
							x = getMarginGap();
					    }
					    else
					    {
							x += itemSize.width;
							col++;
						}
					}
				}

				col = 0;
				row++;
				y += itemSize.height + getGroupGap();
				x = getMarginGap();
				titleYPos = y;
			}
			else   // is horizontal
			{
				if (groupTitle[i])
				{
					y += titleSize.height + getGroupGap();
				}

				for (int j = 0; j < group.size(); j++)
				{
					legendItem = (JCLegendItem)group.get(j);
					if (isTitleItem (legendItem) == true)
					{
						positionTitleItem (legendItem, titleWidth, titleXPos, titleYPos);
					}
					else
					{
						ssSize = new Dimension (itemSize.width, (int)(itemSize.height * 1.5)+getItemGap());

						// This mirrors the vertical case with rows and columns swapped. Each
						// column holds desiredRows + 1 cells, and a blank copy fills the wrap cell
						// in every column except the last.
						if (row >= desiredRows)
						{	
							ssSize = new Dimension (itemSize.width, itemSize.height);

							if (col != desiredCols - 1)
							{
								legendItem = new JCLegendItem (legendItem);
								legendItem.drawType = 0;  // blank placeholder item
								group.add (j, legendItem);
							}
						}

						if (row != 0)
						{
							y += getItemGap ();
						}

						// update the legend item
						legendItem.pos = new Point (x, y);
						legendItem.dim = ssSize;
						legendItem.textPos = new Point (legendItem.symbolDim.width + getInsideItemGap(), 0);

						legendItem.symbolPos = new Point (0, legendItem.textDim.height/2);

						if (legendItem.drawType != 0)
						{
							legendItem.pickRectangle = new Rectangle (legendItem.pos.x, legendItem.pos.y+legendItem.symbolPos.y,
															 legendItem.dim.width, legendItem.symbolDim.height);
						}
						else
						{
							// This also clears the rectangle on the blank inserted just above,
							// which copies its fields from the real item.
							legendItem.pickRectangle = null;
						}

	    				// update x and y to reflect on next item's position
	    				if (row >= desiredRows)
	    				{
	    					row = 0;
	    					col++;
		    		    	// A new column restarts below the group title so items never overlap
		    		    	// it.
		    		    	x += (itemSize.width + getGroupGap ());
	    					y  = getMarginGap ();

	    					if (groupTitle[i])
	    					{
	    						y   += titleSize.height + getGroupGap();
							}
	    				}
	    				else
	    				{
	    					y += itemSize.height;
	    					row++;
	    				}
					}
				}

				row = 0;
				col++;
				x += (itemSize.width + getGroupGap ());
				y = getMarginGap ();
				titleXPos += (titleSize.width + getGroupGap ());

				// This keeps the next group's items and its title starting at the same x, which is
				// the larger of the two positions.
				if (x < titleXPos)
				{
					x = titleXPos;
				}
				else if (titleXPos < x)
				{
					titleXPos = x;
				}
    		}
	    }
    }
    
    
    /**
     * Position a group title item centered within the allowed width.
     */
    protected void positionTitleItem(JCLegendItem item, int allowedWidth, int x, int y)
    {
		// The title is centred in allowedWidth. With a width of 100 and text 60 wide it starts at
		// x + 20. Text wider than allowedWidth starts left of x.
		item.pos = new Point (x + ((allowedWidth - item.textDim.width) / 2), y);
		item.dim = new Dimension (item.textDim.width, item.textDim.height);
		item.textPos = new Point(0,0);
    }
    
    /**
     * Look for a legend item at the given point.
     * <p> 
     * This method differs from JCLegend's pick in that it first calls
     * it and then if the item that it picks has a null pickRectangle, return null.
     * This is to differentiate between items that cannot be picked and are
     * to be treated only as placeholders.
     * @see com.klg.jclass.util.legend.JCLegendItem
     * @see com.klg.jclass.util.legend.JCLegend
     * @return the legend item at that point or null if no item at that point
     * @param point the point to look at
     */
    public JCLegendItem pick (Point point)
    {
        JCLegendItem retItem = super.pick(point);
        if (retItem != null)
        {
            if (retItem.pickRectangle == null)
            {
                retItem = null;
            }
        }
        return retItem;
    }
}
