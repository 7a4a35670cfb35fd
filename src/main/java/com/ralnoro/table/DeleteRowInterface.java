package com.ralnoro.table;

/**
 * Implemented by table models whose rows can be deleted.
 */
public interface DeleteRowInterface
{
    /**
     * Deletes the row at the given model index.
     */
    public void deleteRow(int row);

    /**
     * @return true if rows may be deleted
     */
    public boolean isRowDeletionAllowed();
}
