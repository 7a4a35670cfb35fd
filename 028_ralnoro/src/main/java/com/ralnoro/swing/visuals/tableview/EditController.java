package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.table.EditControllerInterface;

/**
 * A default implementation of EditControllerInterface, for use in controlling
 * broker editing.
 */

public class EditController implements EditControllerInterface {

    protected boolean editEnabled = true;
    /**
     * Insert mode is limited to 1, 2 or 3, which setInsertMode enforces; the meaning of each value
     * is not defined here.
     */
    protected int insertMode = 3;
    protected String[] editableColumns = null;

    /**
     *  Sets whether editing is allowed. Default is true if not set.
     *
     *  @param  enabled  true if editing is allowed
     */
    public void setEditEnabled(boolean enabled) {
        editEnabled = enabled;
    }

    /**
     *  Returns whether editing is allowed for this Viewer. (Default true)
     *
     *  @return true if editing is allowed
     *  @see    #setEditableColumns(java.lang.String[])
     */
    public boolean isEditEnabled() {
        return editEnabled;
    }

    /**
     *  Returns an array containing names of columns where editing is allowed.
     *
     *  @return An array containing names of columns where editing is allowed.
     *  @see    #setEditableColumns(java.lang.String[])
     */
    public String[] getEditableColumns() {
        return editableColumns;
    }

    /**
     *  Sets names of columns where editing is allowed. If this is set to null,
     *  editing is allowed in all columns. Default is null if not set.
     *
     *  @param  columns  An array containing names of columns where editing is
     *                   allowed.
     *  @see    #getEditableColumns()
     */
    public void setEditableColumns(String[] columns) {
        editableColumns = columns;
    }

    /**
     *  Returns whether editing is allowed in a column.
     *
     *  @param  columnName  name of the column to check for editing allowed
     *  @return true if editing is allowed in the column
     *  @see    #setEditableColumns(java.lang.String[])
     */
    public boolean isEditableColumn(String columnName) {
        // Turning editing off overrides the column list for every column.
        if (!editEnabled) {
            return false;
        }

        // A null list allows every column. An empty array allows none. Names are matched without
        // regard to case, and a null entry in the array throws a NullPointerException.
        if (editableColumns != null) {
            for (int i=0; i<editableColumns.length; i++) {
                if (editableColumns[i].equalsIgnoreCase(columnName)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     *  Returns insert mode.
     *
     *  @return Insert mode.
     *  @see    #setInsertMode(int)
     */
    public int getInsertMode() {
        return insertMode;
    }

    /**
     * Sets insert mode. Valid modes are 1, 2 and 3; default is 3 if not set.
     *
     * @param  mode  Insert mode.
     * @see    #getInsertMode()
     */
    public void setInsertMode(int mode) {
        if (mode == 1
            || mode == 2
            || mode == 3) {
            insertMode = mode;
        } else {
            // Any value other than 1, 2 or 3 is rejected, and the current mode stays as it was.
            throw new IllegalArgumentException(RB.getStringResource("TableView.","insertMode.ex.txt"));
        }
    }
}
