package com.ralnoro.workspace.visuals.dualselector;

/**
 * A table used as one side of a dual selector: the rows selected in it are the items moved to
 * the other side.
 */
public interface SelectorTable {

    int[] getSelectedRows();

    void setSelectedRow(int iRow);

    /**
     * Replaces the whole selection with these rows.
     */
    void setSelectedRows(int[] iaRows);
}
