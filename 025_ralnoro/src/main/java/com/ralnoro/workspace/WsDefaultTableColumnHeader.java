package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.ColumnHeader;

import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 This class is the default component to be used as the column header
 on a WsTable.  It currently shares all the features of a ColumnHeader.

 See ColumnHeader for more information.
*/
public class WsDefaultTableColumnHeader extends ColumnHeader
{
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * This constructor initializes this table column header.
	 * This constructor initializes this table column header.
	 */
	public WsDefaultTableColumnHeader( TableColumnModel mdlColumns )
	{
		super(mdlColumns);
	}
	
	
	public String getUIClassID()
	{
		String sUIClassID;
		
		sUIClassID = "WsTableColumnHeaderUI";
		// The UI class is registered on first use so a UIManager lookup for this ID succeeds.
		if( UIManager.getDefaults().containsKey(sUIClassID) == false )
			UIManager.put(sUIClassID,WsTableColumnHeaderUI.class.getName());
		
		return( sUIClassID );
	}
	
	protected TableCellRenderer createDefaultRenderer()
	{
		return new WsDefaultTableColumnHeaderRenderer();
	}
}
