package com.ralnoro.table;

/**
 * A table with a current row that can be moved through and edited row by
 * row: the model of a navigation bar. Each operation returns true if it
 * was done; an is...Supported method tells whether the operation can be
 * done now.
 */
public interface TableNavigationInterface
{
    public boolean first();

    public boolean last();

    public boolean previous();

    public boolean next();

    /**
     * Makes a row the current row.
     * @param row the row
     */
    public boolean move(int row);

    /**
     * Adds a new row and makes it the current row.
     */
    public boolean insert();

    /**
     * Deletes the current row.
     */
    public boolean delete();

    /**
     * Saves the changes made to the current row.
     */
    public boolean commit();

    /**
     * Answers depend on the current row, so ask again after every move, for example to enable or
     * disable the buttons of a navigation bar.
     */
    public boolean isFirstSupported();

    public boolean isLastSupported();

    public boolean isPreviousSupported();

    public boolean isNextSupported();

    public boolean isInsertSupported();

    public boolean isDeleteSupported();

    public boolean isCommitSupported();

    /**
     * @return true if the current row has changes not yet committed
     */
    public boolean isModified();
}
