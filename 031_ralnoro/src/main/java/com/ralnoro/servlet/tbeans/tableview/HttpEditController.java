package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.swing.visuals.tableview.EditController;

/**
 * Controller that allows or disallows editing of data in a table view. This edit 
 * controller also has a value for determining if the edit row and edit columns are visible.
 * 
 * @see com.ralnoro.swing.visuals.tableview.EditController
 * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView
 */

public class HttpEditController extends EditController {
	
	/**
	 * All three flags default to true.
	 */
	private boolean singleRowEditingEnabled = true;
	private boolean editColumnVisible = true;
	private boolean editRowVisible = true;

	/**
	 * Sets the single row editing enabled value. 
	 *  	 
	 * @param bValue True if editing a single cell in a row is allowed. False otherwise. 
	 * @see #isSingleRowEditingEnabled
	 */
	public void setSingleRowEditingEnabled(boolean bValue) {
		// Only stores the value; the table view that reads it decides what it means.
		singleRowEditingEnabled = bValue;
	}
	/**
	 * Returns a flag determining if editing a single cell in a row is allowed.  
	 * 
	 * @return True if editing a single cell in a row is allowed. False otherwise. 
	 * @see #setSingleRowEditingEnabled
	 */
	public boolean isSingleRowEditingEnabled() {
		return singleRowEditingEnabled;
	}
	/**
	 * Returns a value indicating whether the edit column is visible.  
	 * 
	 * @return True if the edit column is visible. False otherwise. 
	 * @see #setEditColumnVisible
	 */
	public boolean isEditColumnVisible() {
		return editColumnVisible;
	}
	/**
	 * Sets the edit column's visible state in a table view.  
	 * 
	 * @param bVisible True if the edit column is visible. False otherwise. 
	 * @see #isEditColumnVisible
	 */
	public void setEditColumnVisible(boolean bVisible) {
		// Only stores the value; the table view that reads it decides whether the column is shown.
		editColumnVisible = bVisible;
	}
	/**
	 * Returns a value indicating whether the edit row is visible.  
	 * 
	 * @return True if the edit row is visible. False otherwise. 
	 * @see #setEditRowVisible
	 */
	public boolean isEditRowVisible() {
		return editRowVisible;
	}
	/**
	 * Sets the edit row's visible state in a table view.  
	 * 
	 * @param bVisible True if the edit row is visible. False otherwise. 
	 * @see #isEditRowVisible
	 */
	public void setEditRowVisible(boolean bVisible) {
		// Only stores the value; the table view that reads it decides whether the row is shown.
		editRowVisible = bVisible;
	}
}
