package com.ralnoro.servlet.tbeans.navigationbar;

import java.util.Map;

/**
 * A model whose rows can be inserted, updated and deleted. Edits posted by
 * the form are handed over as uncommitted values and rows to delete; they
 * reach the data on commit (at once when auto commit is on) and are dropped on
 * cancel.
 */
public interface EditNavigationInterface extends BaseNavigationInterface {

    /**
     * Whether insert may be called; the four tests that follow answer the same for update, delete,
     * commit and cancel.
     */
    boolean isInsertSupported();

    boolean isUpdateSupported();

    boolean isDeleteSupported();

    /**
     * Commit and cancel act on all pending edits at once, so unlike insert, update and delete they
     * take no row number.
     */
    boolean isCommitSupported();

    boolean isCancelSupported();

    /** Whether each edit is committed at once. */
    boolean isAutoCommit();

    /** Whether the user is asked before rows are deleted. */
    boolean isPromptOnDelete();

    /** The row the edits apply to. */
    int getCurrentRow();

    /** Inserts a new row at the given row. */
    void insert(int row);

    /** Updates the given row from the uncommitted values. */
    void update(int row);

    /** Deletes the given row. */
    void delete(int row);

    /** Writes the pending edits to the data. */
    void commit();

    /** Drops the pending edits. */
    void cancel();

    /** The edited values posted by the form, or null to clear them. */
    void setUncommittedValues(Map values);

    /** The rows marked for deletion by the form. */
    void setRowsToDelete(Map rows);
}
