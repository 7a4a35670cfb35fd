package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableRowModel;

import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 This class is the default component to be used as the row header on a WsTable.
 It is perfect for use as the main row header of a WsTable, but the developer
 may wish to use a different approach if he or she wishes to create more
 than one row header to go with a single table.

 See RowHeader for more information.
*/
public class WsDefaultRowHeader extends RowHeader
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the unique class identifier for the UI used by this class. 
	 * This is the unique class identifier for the UI used by this class.
	 */
	private static final String UI_CLASS_ID = "WsRowHeaderUI";

	/**
	 * The original row of the row that got drug.
	 * The original row of the row that got drug.
	 */
	protected int m_iOriginalDraggedRow;
	
	
	/**
	 * This constructor initializes the row header.
	 * This constructor initializes the row header.
	 */
	public WsDefaultRowHeader()
	{
		m_iOriginalDraggedRow = -1;
	}
	
	/**
	 * This constructor initializes the row header and associates it with the specified row
	 * model.
	 * This constructor initializes the row header and associates it with the specified row
	 * model.
	 */
	public WsDefaultRowHeader( TableRowModel mdl )
	{
		super(mdl);
		m_iOriginalDraggedRow = -1;
	}
	
	
	public String getUIClassID()
	{
		// The UI class is registered on first use so a UIManager lookup for this ID succeeds.
		if( UIManager.getDefaults().containsKey(UI_CLASS_ID) == false)
		{
			UIManager.put(UI_CLASS_ID,WsRowHeaderUI.class.getName());
		}

		return UI_CLASS_ID;
	}
	
	protected TableCellRenderer createDefaultRenderer()
	{ return new WsDefaultRowHeaderRenderer(); }
	
	public void setDraggedRow( int iDraggedRow )
	{
		// The first non-negative row of a drag is kept as the origin; later calls during the drag
		// leave it unchanged.
		if( m_iOriginalDraggedRow == -1 && iDraggedRow != -1 )
			m_iOriginalDraggedRow = iDraggedRow;
		else if( iDraggedRow == -1 )
		{
			// When the drag ends (-1), the model is told of the move only if the row actually
			// changed, and before the superclass clears its dragged row.
			if( m_iOriginalDraggedRow != draggedRow )
				((WsDefaultTableRowModel)getRowModel()).rowDragged( m_iOriginalDraggedRow, draggedRow );
			m_iOriginalDraggedRow = -1;
		}
		
		super.setDraggedRow(iDraggedRow);
	}
}
