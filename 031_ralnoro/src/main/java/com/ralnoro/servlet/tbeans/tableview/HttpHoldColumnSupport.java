package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.swing.visuals.tableview.HoldColumnSupport;
import com.ralnoro.swing.visuals.tableview.HoldInterface;

/**
 * Server-side class used to hold and release a range of columns of a column header's 
 * table view. View column indices returned by this class start at one. 
 * 
 * @see com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader
 * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView
 * @see com.ralnoro.swing.visuals.tableview.HoldInterface
 */

public class HttpHoldColumnSupport extends HoldColumnSupport {
    private BaseColumnHeader header;
        
    /**
     * Creates a HoldSupport object with a left-to-right column order and one column offset.  
     */
    public HttpHoldColumnSupport(BaseColumnHeader header) {
        this.header = header;
        // base is inherited from HoldColumnSupport. Setting it to 1 makes this support work with
        // one-based view column indices.
        base = 1;
    }


    /**
     * Holds columns in a consecutive range of view column indices. 
     * 
     * @param column1 The first held column index. 
	 * @param column2 The last held column index. 
	 * @param bHolding True to hold desired cells, or false to release currently held cells. 
     */
    public void doHoldColumn(int column1, int column2, boolean bHolding) {
    	/* call super */
    	super.doHoldColumn(column1, column2, bHolding);
	
		/* make consistent with table column model */
		getTable().initializeColumnNumbers();
    	
    }	
    
    /**
     * Releases columns in a consecutive range of view column indices. 
     *
     * @param column1 The first released column index. 
	 * @param column2 The last released column index. 
     */
    public void doReleaseColumn(int column1, int column2) {
    	/* call super */  
    	super.doReleaseColumn(column1, column2);

		/* make consistent with table column model */
		getTable().initializeColumnNumbers();
    }   
    
    /**
     * Converts a model index value to a view index value. 
     *   
     * @param modelIndex Model column index value. 
     * @return The one-based view column index, or -1 if modelIndex is not found. 
     */
    public int convertColumnIndexToView(int modelIndex) {
    	// Requires a non-null table. It scans view positions 0 to count-1 and adds 1 on return.
    	// For example, a match at position 0 returns 1, and no match returns -1.
    	TableColumnModel model = getTable().getColumnModel();
    	int modelCount = getColumnCount();
    	for(int ii = 0; ii < modelCount; ii++) {
    		int mi = model.getColumn(ii).getModelIndex();
    		if (mi == modelIndex) {
    			return ii + 1;
    		}
    	}
		
    	/* should not get here since the model column index is invalid */
		return -1;
    }		
    
    /**
     * Returns the number of visible columns in a view. 
     * 
     * @return The number of visible columns in a view. 
     */
    public int getColumnCount() {
	    // Reads the count from the table's column model, not from the header's own model, and
	    // needs the table to be set.
	    return getTable().getColumnModel().getColumnCount();
    }
    
    /**
     * Returns the column header's table view. 
     * 
     * @return The column header's table view. 
	 * @see #getModelColumnCount
     */
    public BaseTableView getTable() {
    	// Returned on every call, so it follows later setTable calls on the header. It is null
    	// until a table is set.
    	return header.getTable();
    }
    
    /**
     * Returns the table model column index at the specified view column index. 
     * 
     * @param viewIndex View column position. 
     * @return The table model column index at the specified view column index. 
     */
    public int getModelIndex(int viewIndex) {
    	// Passes viewIndex directly to getColumn, which is zero-based; an index out of range
    	// throws IllegalArgumentException.
    	return getTable().getColumnModel().getColumn(viewIndex).getModelIndex();
    }

    /**
     * Returns the number of model columns. 
     * 
     * @return The number of model columns. 
     */
    public int getModelColumnCount() {
    	return getTable().getModel().getColumnCount();
    } 
    
    /**
     * Returns a value indicating table's left-to-right object orientation.
     * 
     * @return True for left-to-right orientation, false otherwise. 
     */
    public boolean isLeftToRight() {
    	// Always left-to-right, whatever the locale.
    	return true;	
    }
    /**
     * Moves the column and heading at viewOldIndex to viewNewIndex.  
     * 
     * @param viewOldIndex Old column index position. 
     * @param viewNewIndex New column index position. 
	 * @see #getModelIndex
     */
    public void moveColumn(int viewOldIndex, int viewNewIndex) {
    	// Goes through the table rather than the column model directly, so the table handles the
    	// move.
    	getTable().moveColumn(viewOldIndex, viewNewIndex);
    }

    /**
     * Returns the column header this object supports.
     *  
     * @return The column header this object supports. 
     */
    public HoldInterface getHold() {
    	// The header is returned as its HoldInterface view; it is the same object passed to the
    	// constructor.
    	return header;
    }    
}
