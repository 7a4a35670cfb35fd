package com.ralnoro.table;

/**
 * A table navigation model that can also move a page at a time, cancel or
 * refresh the changes of the current row, and commit changes by itself
 * (the auto-commit level; 0 means changes are committed only on request).
 */
public interface TableNavigationV2Interface extends TableNavigationInterface
{
    /**
     * A page move, like a single row move, returns true only when it was done.
     */
    public boolean pageForward();

    public boolean pageBackward();

    /**
     * Drops the changes made to the current row.
     */
    public boolean cancel();

    /**
     * Reads the current row again.
     */
    public boolean refresh();

    public boolean isPageForwardSupported();

    public boolean isPageBackwardSupported();

    public boolean isCancelSupported();

    public boolean isRefreshSupported();

    /**
     * @return when changes are committed without a request: 0 never
     */
    public int getAutoCommitLevel();

    /**
     * 0 turns automatic commit off, so changes wait for commit or cancel.
     */
    public void setAutoCommitLevel(int autoCommitLevel);
}
