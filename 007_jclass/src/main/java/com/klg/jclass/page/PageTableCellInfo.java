package com.klg.jclass.page;

import com.klg.jclass.cell.JCCellInfo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Impletemntation of a special cell info specifically for
 * setting attributes in the page table
 */
public class PageTableCellInfo 
	implements JCCellInfo 
{
		
	protected  JCPageTable table;	 		// Table for this cell info
	protected  int row; 					// Row 
	protected  int column; 					// Column 
	protected  Rectangle drawingArea = null; // Non-standard drawing area
		
	
	public PageTableCellInfo( JCPageTable table, int row, int column )
	{
		this.table      = table;
		this.row        = row;
		this.column     = column;
	}


	public Color getBackground() 
	{
		// Each getter looks the cell up in the table on every call, so the values follow the
		// table's current state.
		return table.getCell(row,column).getBackgroundColor();
	}

	public Color getForeground() 
	{
		return table.getCell(row,column).getStyle().getColor();
	}

	public Color getSelectedBackground()
	{
		// Selected cells use the normal colours.
		return getBackground();
	}

	public Color getSelectedForeground() 
	{
		return getForeground();
	}

	public Font getFont() 
	{
		return table.getCell(row,column).getStyle().getFont();
	}

	public int getHorizontalAlignment() 
	{
		// maps the style alignment code onto the cell info's horizontal alignment code
		int alignmentIDX = table.getCell(row,column).getStyle().getAlignment();
		// Any code not listed here, including an unknown one, falls through to 4.
		if (alignmentIDX == 2 || alignmentIDX == 1)
			return 2;
		else if (alignmentIDX == 4 || alignmentIDX == 5)
			return 0;
		else
			return 4;
	}

	public int getVerticalAlignment() 
	{
		// maps the cell alignment code onto the cell info's vertical alignment code
		int alignmentIDX = table.getCell(row,column).getCellAlignment();
		// Any cell alignment other than 3 or 4 gives 1.
		if (alignmentIDX == 4)
			return 3;
		else if (alignmentIDX == 3)
			return 0;
		else
			return 1;
	}


	public Insets getMarginInsets() 
	{
		return new Insets(0, 0, 1000,1000);
	}
	
	
	public Insets getBorderInsets() 
	{
		return new Insets(0, 0, 1000,1000);

	}

	
	public int getBorderStyle() 
	{
		return 0;
	}

	public Rectangle getDrawingArea() 
	{
		// When unset, a new empty Rectangle is returned on each call. Once set, the stored
		// instance itself is returned and shared with the caller.
		if( drawingArea == null )
		{
			return new Rectangle();
		}
		else
		{
			return drawingArea;
		}
	}

	public void setDrawingArea( Rectangle drawingArea )
	{
		this.drawingArea = drawingArea;
	}

	public boolean isEditable() 
	{
		return false;
	}

	public boolean isEnabled() 
	{
		return false;
	}

	public boolean getSelectAll() 
	{
		return false;
	}

	public int getClipHints() 
	{
		return 0;
	}

	public Class getDataType() 
	{
		// Reports the runtime class of the stored item, not a declared column type.
		return table.getTableData().getTableDataItem( row, column ).getClass();
	}
	
		
}
