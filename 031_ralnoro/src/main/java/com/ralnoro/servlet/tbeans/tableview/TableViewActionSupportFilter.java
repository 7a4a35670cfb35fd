package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;

/**
 * The class describing the table properties to be evaluated
 * by action support filters. This class has properties such as
 * column, row, modelColumn, and modelRow to describe the data item.
 *
 * @see com.ralnoro.actionprovider.ActionProviderViewInterface
 * @see com.ralnoro.actionprovider.ActionSupportFilter
 */

public class TableViewActionSupportFilter extends ActionSupportFilter {
    private int column;
    private int row;
    private int modelColumn;
    private int modelRow;
    private int sortStatus;

    /**
     * Creates a TableViewActionSupportFilter with no name, no
     * description, and not associated with a particular view.
     */
    public TableViewActionSupportFilter() {
         // Name, description and view are all null. The sort status is still set by the
         // three-argument constructor.
         this(null, null, null);
    }

    /**
     * Creates a TableViewActionSupportFilter with the specified
     * properties.
     *
     * @param name Display or model-accessible name.
     * @param description Brief description.
     * @param view Not required.
     */
    public TableViewActionSupportFilter(String name, String description, ActionProviderViewInterface view) {
        // The superclass is initialized first; the sort status is then set to 2 before the filter
        // is used.
        super(name, description, view);
        /* initial sort status */
        setSortStatus(2);
    }

    /**
     * Updates the current column.
     *
     * @param column The current column.
     * @see #getColumn
     */
    public void setColumn(int column) {
        // No range check is made. The value is kept as given, and the view and model coordinates
        // are stored separately.
        this.column = column;
    }

    /**
     * Returns the current column.
     *
     * @return The current column.
     * @see #setColumn
     */
    public int getColumn() {
        return column;
    }

    /**
     * Updates the current row.
     *
     * @param row The current row.
     * @see #getRow
     */
    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Returns the current row.
     *
     * @return The current row.
     * @see #setRow
     */
    public int getRow() {
        return row;
    }
    
    /**
     * Updates the current model column.
     *
     * @param modelColumn The current model column.
     * @see #getModelColumn
     */
    public void setModelColumn(int modelColumn) {
        // Kept apart from column, so a view position and its model index can both be held.
        this.modelColumn = modelColumn;
    }

    /**
     * Returns the current model column.
     *
     * @return The current model column.
     * @see #setModelColumn
     */
    public int getModelColumn() {
        return modelColumn;
    }

    /**
     * Updates the current model row.
     *
     * @param modelRow The current model row.
     * @see #getModelRow
     */
    public void setModelRow(int modelRow) {
        // Kept apart from row, for the same reason as the column pair.
        this.modelRow = modelRow;
    }

    /**
     * Returns the current model row.
     *
     * @return The current model row.
     * @see #setModelRow
     */
    public int getModelRow() {
        return modelRow;
    }
    
    /**
    * Returns the column's sort status.
    * 
    * @return The column's sort status.
    * @see #setSortStatus
    */
    public int getSortStatus() {
        return sortStatus;
    }

    /**
    * Updates the column's current sort status.
    * 
    * @param sortStatus The column's current sort status.
    * @see #getSortStatus
    */
    public void setSortStatus(int sortStatus) {
        // Any int is stored without checks. The constructor starts it at 2.
        this.sortStatus = sortStatus;
    }
}
