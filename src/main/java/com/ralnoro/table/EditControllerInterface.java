package com.ralnoro.table;

/**
 * Controls editing of a table view: whether editing is enabled, which columns may be edited, and
 * how new rows are inserted.
 */
public interface EditControllerInterface
{
    /**
     * Switches editing of the whole view. Which columns may be edited is set apart through
     * setEditableColumns.
     */
    public void setEditEnabled(boolean enabled);

    public boolean isEditEnabled();

    /**
     * @return the names of the editable columns; null means every column
     */
    public String[] getEditableColumns();

    /**
     * Sets the names of the editable columns; null means every column.
     */
    public void setEditableColumns(String[] columns);

    /**
     * @return true if the named column may be edited
     */
    public boolean isEditableColumn(String columnName);

    /**
     * @return the insert mode (1, 2 or 3)
     */
    public int getInsertMode();

    /**
     * Sets the insert mode (1, 2 or 3); other values are ignored.
     */
    public void setInsertMode(int mode);
}
