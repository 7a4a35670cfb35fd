package com.ralnoro.table;

/**
 * Implemented by table models that can insert rows. A row is first inserted uncommitted (it shows
 * in the view and can be edited), then committed into the data or cancelled.
 */
public interface InsertRowInterface
{
    /**
     * Inserts an empty uncommitted row at the given model index.
     */
    public void insertUncommittedRow(int index);

    /**
     * Adds the uncommitted row to the data.
     */
    public void commitUncommittedRow();

    /**
     * Removes the uncommitted row without adding it to the data.
     */
    public void cancelUncommittedRow();

    /**
     * @return true while an uncommitted row is present
     */
    public boolean isUncommittedRowPresent();

    /**
     * @return the model index of the uncommitted row, or -1 if there is none
     */
    public int getUncommittedRowNumber();

    /**
     * @return true if rows may be inserted
     */
    public boolean isRowInsertionAllowed();

    /**
     * @return true if rows can only be appended at the end: extending is
     *         allowed but inserting is not
     */
    public boolean isTableExtendOnly();
}
