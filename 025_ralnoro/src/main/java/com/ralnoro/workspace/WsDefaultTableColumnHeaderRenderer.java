package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.BevelArrowIcon;
import com.ralnoro.swing.visuals.tableview.SortHeaderRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;

/**
 This class implements a renderer that adds sort arrows to the column header
 of a WsTable.

 See SortHeaderRenderer for more information.
*/
public class WsDefaultTableColumnHeaderRenderer extends SortHeaderRenderer
{
	private static final long serialVersionUID = 1L;
	
	
	public Component getTableCellRendererComponent( JTable tbl, Object value, boolean bSelected, boolean bFocused, int iRow, int iCol )
	{
		super.getTableCellRendererComponent(tbl, value, bSelected, bFocused, iRow, iCol );
		
		// This cast requires the table to be a WsTable.
		WsTable table = (WsTable)tbl;
		if( table.isColumnHeaderToolTipsEnabled() == true)
		{
			int iModelCol = table.convertColumnIndexToModel(iCol);
			setToolTipText(((WsAbstractTableModel)table.getModel()).getToolTipAt(iRow,iModelCol));
		}
			
		// We will choose the correct sort arrow based upon the column for which we are
		// rendering.
		setIcon(null);
		int nSortColumns;
		int[] aSortColumns = table.getSortColumns();
		Icon iconSort;
		if( aSortColumns != null )
		{
			nSortColumns = aSortColumns.length;
			
			for( int iSortColumn = 0; iSortColumn < nSortColumns; iSortColumn++ )
			{
				// Sort columns are compared with the view column index; the index into the sort
				// array picks the matching direction.
				if( aSortColumns[iSortColumn] == iCol )
				{
					int[] aDirections = ((WsTable)tbl).getSortDirections();
					// 1 means ascending.
					if( aDirections[iSortColumn] == 1 )
						iconSort = getAscendingIcon();
					else
						iconSort = getDescendingIcon();
					
					setIcon( iconSort );
					
					// Secondary sort columns get a smaller arrow.
					if( iconSort instanceof BevelArrowIcon )
					{
						BevelArrowIcon iconArrow;
						
						iconArrow = (BevelArrowIcon)iconSort;
						// The primary sort column gets the full-size arrow and later ones are 2
						// smaller; the size is reset each time because the icon may be shared.
						if( iSortColumn > 0 )
							iconArrow.setSize(iconArrow.getOriginalSize() - 2);
						else
							iconArrow.setSize(iconArrow.getOriginalSize());
					}
				}
			}
		}
		
		// The flag is held only around the colour calls and reset in finally.
		gettingRenderer = true;
		try
		{
			if( bSelected == true )
			{
				// When selected, keep the renderer's unselected colors.
				super.setForeground( unselectedForeground );
				super.setBackground( unselectedBackground );
			}
		}
		finally
		{
			gettingRenderer = false;
		}
		return this;
	}

}
