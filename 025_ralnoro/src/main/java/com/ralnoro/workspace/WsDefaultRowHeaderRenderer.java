package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.DefaultRowHeaderRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 This class renders the row header cells of a table.
 Selected cells keep their unselected foreground/background colors.
*/
public class WsDefaultRowHeaderRenderer extends DefaultRowHeaderRenderer
{
	/** {@inheritDoc} */
	public Component getTableCellRendererComponent( JTable tbl, Object value, boolean bSelected, boolean bFocus, int iRow, int iColumn )
	{
		super.getTableCellRendererComponent( tbl, value, bSelected, bFocus, iRow, iColumn );
		
		// The flag is held only around the colour calls and reset in finally so it cannot stay set
		// if they throw.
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
