package com.ralnoro.workspace.visuals.dualselector;

/**
 * The model of a {@link SelectorTable}: one item per row.
 */
public interface SelectorTableModel {

    int getRowCount();

    /** @return the item shown in the row */
    Object getRow(int iRow);

    /** Replaces the item of the row. */
    void setRow(Object obj, int iRow);

    void addRow(Object obj);

    /**
     * To remove several rows, delete from the highest index down so the others keep their indexes.
     */
    void deleteRow(int iRow);

    /** @return the row of the item, or -1 */
    int indexOf(Object obj);

    /** Removes every row. */
    void clear();
}
