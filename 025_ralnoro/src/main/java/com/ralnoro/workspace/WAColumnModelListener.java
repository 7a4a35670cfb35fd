/*
 * Listens to a `JTable`'s column model so that the column selection stays put while columns are
 * moved. `columnMoved` stops any active cell edit first. On events whose from and to indexes
 * match, it records whether all columns are selected or whether the first selected column differs
 * from the moved one; on a real move, it restores the full selection or selects the source index.
 * `justAdded`, set when a column is added and cleared on selection change, blocks this restore
 * right after an add.
 */
package com.ralnoro.workspace;

import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

public class WAColumnModelListener implements TableColumnModelListener
{
	JTable table = null;
	boolean justAdded = false;
	boolean dontSel = false;
	boolean allSel = false;
	
	public WAColumnModelListener( JTable t )
	{
		table = t;
	}
	
	public void columnAdded( TableColumnModelEvent e )
	{
		justAdded = true;
	}
	
	public void columnMarginChanged( ChangeEvent e )
	{
	
	}
	
	public void columnMoved( TableColumnModelEvent e )
	{
		// Keeps the column selection consistent while a column is being dragged
		CellEditor ce = table.getCellEditor();
		if( ce != null && table.isEditing() )
		{	
			ce.stopCellEditing();
		}	
		
		int index = e.getToIndex();
		int findex = e.getFromIndex();																													
		int[] co = table.getSelectedColumns();																													
			
		// For example, an event for column 2 at index 2 while column 0 is the first selected sets
		// `dontSel`, and selecting every column sets `allSel`.
		if( findex == index )
		{
			if( co.length > 0 && findex != co[0] )
			{
				dontSel = true;
			}
			else
			{
				dontSel = false;
			}
			
			if( co.length == table.getColumnCount() )
			{
				allSel = true;
			}	
			else
			{
				allSel = false;
			}
				
		}

		if( index != findex && !justAdded  )
		{
			if( allSel )
			{
				// Selects every column again, from 0 to the last index, and clears the flag so
				// that only one move uses it.
				table.setColumnSelectionInterval( 0, table.getColumnCount() - 1 );				
				allSel = false;
			}
			else if( dontSel )
			{
				// co is read again for this event, so it may be empty even when dontSel is
				// true.
				if( co.length > 0 && index == co[0] )
				{
					table.setColumnSelectionInterval( findex, findex );																													
				}
														
				dontSel = false;
			}
			
			dontSel = false;
		}	

	}
	
	public void columnRemoved( TableColumnModelEvent e )
	{
	
	}
	
	public void columnSelectionChanged( ListSelectionEvent e )
	{
		justAdded = false;
	}

}
