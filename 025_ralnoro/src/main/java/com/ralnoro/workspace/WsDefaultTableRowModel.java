package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.DefaultTableRowModel;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;

/**
 * WsDefaultTableRowModel is an implementation of WsTableRowModel
 * that stores the visible rows in a list and allows for 
 * remappings of those rows.  Registered WsTableRowModelListeners
 * are notified when rows are dragged, hidden, shown or remapped.
 */
public class WsDefaultTableRowModel extends DefaultTableRowModel 
{
	private static final long serialVersionUID = 1L;

	public WsDefaultTableRowModel(TableView tbl) {
		super(tbl);
	}

    /**
     * Returns 0 before the first insert event has built the mapping list, so callers never see a
     * null list.
     */
    public int	getRowCount()
    {
    	if (tableRows == null) {
    		return 0;
    	}
    	
    	return tableRows.size();
    }
	
/**
 * Make this table model sortable by doing the following:
 * 1, Get all the values of interest
 * 2, Use the underlying sorter to sort them
 * 3, Reorder the rows with the results of the sort using setRowMappings()
 * @param aColumns the model column indexes to sort on
 * @param aDirections the sort direction for each column
 */
	public void sort(int[] aColumns, int[] aDirections)
	{
		// The table model must be a WsAbstractTableModel and the table a WsTable; any other type
		// fails with a ClassCastException.
		WsAbstractTableModel mdl = (WsAbstractTableModel)getTable().getModel();

		// Remove the mapping if no sorting criteria are given
		if ((aColumns == null) && (aDirections == null)) {
			// Move the rows in their original order
			resetRowMappings();
		} else {
			// Both arrays null resets the order; exactly one null or a length mismatch is rejected
			// here.
			if ((aColumns == null) || (aDirections == null) || (aColumns.length != aDirections.length) ) {
				throw new IllegalArgumentException("Illegal arguments");
			}
	
			int iColumn, iRow, nRows, nColumns = aColumns.length;
			int[] aSortIndexes = new int[nColumns];
			Comparator[] aComparators = new Comparator[nColumns];
			for (iColumn = 0; iColumn < nColumns; iColumn++) {
				// The sorter sees only the extracted value columns, so its column indexes are
				// 0..nColumns-1 rather than model column numbers.
				aSortIndexes[iColumn] = iColumn;
				aComparators[iColumn] = mdl.getColumn(aColumns[iColumn]).getComparator();
			}
			
			// Get all the values and store them in aaValues
			nRows = getRowCount();
			Object[][] aaValues = new Object[nRows][nColumns];
			for (iRow = 0; iRow < nRows; iRow++) {
				for (iColumn = 0; iColumn < nColumns; iColumn++) {
					// Values are read for the visible rows in view order; the sorter's result
					// indexes are mapped back to model rows below.
					aaValues[iRow][iColumn] = mdl.getValueAt(((Integer)tableRows.get(iRow)).intValue(), aColumns[iColumn]);
				}
			}
	
			WsSorterInterface sorter = ((WsTable)getTable()).getSorter();
	
			// Do the sort
			sorter.setColumns(aSortIndexes);
			sorter.setDirections(aDirections);
			sorter.setComparators(aComparators);
			int[] aRowIndexes = sorter.sort(aaValues);
			for (iRow = 0; iRow < nRows; iRow++) {
				aRowIndexes[iRow] = ((Integer)tableRows.get(aRowIndexes[iRow])).intValue();
			}
	
			// Set the sorted row mappings
			setRowMappings(aRowIndexes);
		}
	}
	
	/**
	 * Test to see if this model is in its original view or has been
	 * remapped or reordered.
	 */
	public boolean isOriginalOrder()
	{
		// Order is original when every position holds its own index, e.g. [0,1,2]; [0,2,1] or a
		// list with hidden rows is not.
		final int nRows = tableRows.size();

		for (int iRow = 0; iRow < nRows; iRow++) {
			if (iRow != ((Integer)tableRows.get(iRow)).intValue()) {
				return false;
			}
		}
		return true;
	}
	
	public int[] getRowMappings(){
		final int nRows = tableRows.size();
		final int[] aRows = new int[nRows];

		for(int iRow=0; iRow<nRows; iRow++){
			aRows[iRow] = ((Integer)tableRows.get(iRow)).intValue();
		}
		return aRows;
	}
	
	public void setRowMappings(int[] aRowIndexes){
		// The length check uses the table's row count, so the array must hold exactly one entry
		// per visible row.
		final int nRows = getTable().getRowCount();
	
		if(nRows != aRowIndexes.length) {
			throw new IllegalArgumentException("aRowIndexes.length != nRows in setRowMappings");
		}

		tableRows.clear();
	
		for(int iRow=0; iRow<nRows; iRow++) {
			tableRows.add(new Integer(aRowIndexes[iRow]));
		}

		fireRowsRemapped(new ChangeEvent(this));
	}

	/**
	 * resetRowMappings moves the rows to their original order.
	 * this is the same as <code>setRowMappings(new int[]{0,1,2, ..., getRowCount()-1})</code>
	 * but the implementation can be much faster.
	 */
	protected void resetRowMappings()
	{
		// Selection-sort rebuild: repeatedly moves the smallest remaining model index into a new
		// list, so rows come back ascending, e.g. [2,0,1] becomes [0,1,2], and hidden rows stay
		// hidden.
		final List newTableRows = new ArrayList(tableRows.size());

		while (tableRows.size() > 0) {
			int iSmallRow = 0;
			int iSmallVal = ((Integer)tableRows.get(iSmallRow)).intValue();

			for (int iRow = 1, nRows = tableRows.size(); iRow < nRows; iRow++) {
				final int iVal = ((Integer)tableRows.get(iRow)).intValue();

				if (iVal < iSmallVal) {
					iSmallRow = iRow;
					iSmallVal = iVal;
				}
			}

			newTableRows.add(tableRows.get(iSmallRow));

			tableRows.remove(iSmallRow);
		}
		// The field is replaced by an ArrayList here, while createRowMappings builds a Vector.
		tableRows = newTableRows;
		
		fireRowsRemapped(new ChangeEvent(this));
	}

	public void hideRows(int[] aRows) {
		final int nRows = aRows.length;
		// Every value in aRows must be present in the mapping; indexOf returns -1 for an absent
		// row and remove(-1) throws.
		for(int iRow=nRows-1; iRow>=0; iRow--) {
			tableRows.remove( tableRows.indexOf(new Integer(aRows[iRow])) );
		}
		fireRowsHidden( new WsTableRowModelEvent(this, aRows) );
	}
	
	public void showRows(int[] aRows) {
		// Assume we're not inserting rows
		final int nRows = aRows.length;
		for(int iRow=0; iRow<nRows; iRow++) {	
			// Shown rows are appended at the end of the view, not back at their old positions.
			tableRows.add( new Integer(aRows[iRow]) );
		}
		fireRowsShown( new WsTableRowModelEvent(this, aRows) );
	}
	
	public void addRowModelListener(WsTableRowModelListener lsnr) {
		listenerList.add(WsTableRowModelListener.class, lsnr);
	}
	
	public void removeRowModelListener(WsTableRowModelListener lsnr) {
		listenerList.remove(WsTableRowModelListener.class, lsnr);
	}
	
    public void rowDragged(int iStart, int iFinished)
    {
   		fireRowDragged(new TableRowModelEvent(this, iStart, iFinished));
    }
    
	protected void fireRowDragged(TableRowModelEvent e)
	{
		// Guaranteed to return a non-null array
		final Object[] aListeners = listenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int iListener = aListeners.length-2; iListener >= 0; iListener-=2) {
			// The listener list holds class/listener pairs, so the loop steps by 2 and reads the
			// listener one slot after its class.
			if (aListeners[iListener] == WsTableRowModelListener.class) {
				((WsTableRowModelListener)aListeners[iListener+1]).rowDragged(e);
			}
		}
	}

    /**
	 * Notify all listeners that have registered interest for
	 * rows hidden from view. Each listener, interested in
	 * changes to this model, will receive a WsTableRowModelEvent.
	 *
	 * @param e the WsTableRowModelEvent
	 */
	protected void fireRowsHidden(WsTableRowModelEvent e) {
		// Guaranteed to return a non-null array
		final Object[] aListeners = listenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int iListener = aListeners.length-2; iListener >= 0; iListener-=2) {
			if (aListeners[iListener] == WsTableRowModelListener.class) {
				((WsTableRowModelListener)aListeners[iListener+1]).rowsHidden(e);
			}
		}
	}

    /**
     * Notify all listeners that have registered interest for
     * rows shown on screen. Each listener, interested in
     * changes to this model, will receive a WsTableRowModelEvent.
     *
     * @param e the WsTableRowModelEvent
     */
	protected void fireRowsShown(WsTableRowModelEvent e) {
		// Guaranteed to return a non-null array
		final Object[] aListeners = listenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int iListener = aListeners.length-2; iListener >= 0; iListener-=2) {
			if (aListeners[iListener] == WsTableRowModelListener.class) {
				((WsTableRowModelListener)aListeners[iListener+1]).rowsShown(e);
			}
		}
	}
	
	protected void fireRowsRemapped(ChangeEvent changeEvent) {
		// Guaranteed to return a non-null array
		final Object[] aListeners = listenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int iListener = aListeners.length-2; iListener >= 0; iListener-=2) {
			if (aListeners[iListener] == WsTableRowModelListener.class) {
				((WsTableRowModelListener)aListeners[iListener+1]).rowsRemapped(changeEvent);
			}
		}
	}

	private void createRowMappings() {
    	int rowCount = getTable().getModel().getRowCount();
		if(tableRows==null){
			// Starts the mapping as the identity order 0..rowCount-1.
			tableRows = new Vector<Integer>(rowCount);
		}else{
			tableRows.clear();
		}

    	for(int i=0; i<rowCount; i++) {
    		tableRows.add(new Integer(i));
    	}
    }
    
	public int convertRowIndexToView(int modelRowIndex) {
		// Negative indexes pass through unchanged; a model row that is hidden returns -1.
		if(modelRowIndex<0) {
			return modelRowIndex;
		}
		Integer rowIndex = new Integer(modelRowIndex);
		return tableRows.indexOf(rowIndex);
	}
	
	/**
	* tableRowsInserted updates the row mappings when rows are inserted
	* into the model
	*/
	protected void tableRowsInserted(TableModelEvent e) {
    	int nRowsInserted;
    	int start = e.getFirstRow();
		int end = e.getLastRow();
		
		// A negative first row is clamped to 0 before the insert count is derived.
		if (start < 0) {
			start = 0;
		}
		
		// Example: first row 3, last row 5 gives 3 inserted rows, so existing model indexes 3 and
		// up move up by 3.
		nRowsInserted = end - start + 1;
		
		// The first insert builds the full mapping from the model and skips the shift and the
		// resort.
		if( tableRows==null ) {
			createRowMappings();
			return;
		}
				
		// we need to update all the values >= start;
		for(int iRow=0; iRow<tableRows.size(); iRow++){
			int rowValue = ((Integer)tableRows.get(iRow)).intValue();
			
			if(rowValue >= start) {
				tableRows.set(iRow, new Integer(rowValue + nRowsInserted));
			}
		}
		
		// then we need to insert the rows
		for(int i=start; i<=end; i++) {
			// New rows are placed at view position equal to their model index, or at the end of
			// the view when it is shorter than that.
			tableRows.add(Math.min(i, tableRows.size()), new Integer(i));
		}
		
		WsTable tbl = (WsTable) getTable();
		// With keep-sorted on, the table reorders after the new rows are placed.
		if (tbl.isKeepSortedEnabled()) {
			tbl.resort();
		}
	}
}
