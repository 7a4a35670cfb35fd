package com.ralnoro.solutions.app.visuals.util;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JTable;

/**
 *  Utility methods for interacting with the ColumnInfo family of classes.
 *  
 *  @sas-internal
 */
public final class ColumnInfoUtil
{
	private ColumnInfoUtil () { } // Private.
	
	
	/**
	 *   Enable the user to toggle the visible state of columns at
	 *  the view level.
	 * 
	 *  @param table The table.
	 *  @param owner The owner, or null, if not known context.
	 *  @sas-internal
	 */
	public static void enableVisibleColumnToggling(JTable table, ColumnInfoOwnerInterface owner)
	{
		// Try to obtain owner if empty (and supported by table).
		if (owner == null && table instanceof ColumnInfoOwnerInterface)
		{
			// Falls back to the table itself when it owns the column info; otherwise owner may
			// stay null.
			owner = (ColumnInfoOwnerInterface) table;
		}
		
		// Add listener triggered based on owner / table content.
		PrivateProvider provider = new PrivateProvider(table, owner);
		// The listener is placed on the header, so only clicks on the header open the popup.
		table.getTableHeader ().addMouseListener (provider);
	}
	
	/**
	 *   Implement the mouse handler for the popup menu.
	 * 
	 *  @sas-internal
	 */
	private static class PrivateProvider extends ActionProviderMouseHandler
	{
		// State
		private JTable _table;
		
		private PrivateProvider(JTable table, ColumnInfoOwnerInterface owner)
		{
			// Super.
			super(new ColumnInfoActionProvider(owner));
			
			// State
			_table = table;
		}
		
		/**
		 *  Overriden - don't show popup's if a column cell is not hit.
		 * 
		 *  @param event The event.
		 *  @sas-internal
		 */
		protected void onShowPopupMenu(MouseEvent event)
		{
			// Don't show popup menu if not on column cell.
			if (_table.columnAtPoint(event.getPoint()) == -1)
			{
				return;
			}
			
			// Super.
			super.onShowPopupMenu(event);
		}	
	}
	
	/**
	 *   Get the column info at the given index, counting only visible columns.
	 * 
	 *  @param owner The ColumnsOwnerInterface.
	 *  @param visibleIndex The index.
	 *  @return The Info, or null.
	 */
	public static ColumnInfo getVisibleColumnInfo(ColumnInfoOwnerInterface owner, int visibleIndex)
	{
		// Sanity permit.
		if (owner == null)
		{
			return null;
		}
		
		// Range check.
		if (visibleIndex < 0)
		{
			return null;
		}
		
		List columns = owner.getColumnInfo ();
		// An index at or beyond the total column count can never match a visible column, so it is
		// rejected without scanning.
		if (visibleIndex >= columns.size ())
		{
			return null;
		}
		
		// Walk all columns, counting only visible ones.
		int vix = -1;
		int cnt = columns.size ();
		for (int ix = 0; ix < cnt; ix++)
		{
			// Every entry is assumed to be a ColumnInfo; anything else throws ClassCastException.
			ColumnInfo cInfo = (ColumnInfo) columns.get (ix);
			if (cInfo.isVisible ())
			{
				// Good. 
				vix++;
				
				// Our index match?
				if (vix == visibleIndex)
				{
					// Finally.
					return cInfo;
				}
			}
		}
		
		return null;
	}

}
