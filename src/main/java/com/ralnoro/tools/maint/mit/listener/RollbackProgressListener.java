package com.ralnoro.tools.maint.mit.listener;

import com.ralnoro.tools.maint.mit.tasks.EntryData;

/**
 * Hears the rollback that undoes a failed or cancelled installation.
 */
public interface RollbackProgressListener extends InstallListener {

    /**
     * The rollback counterparts of the progress listener's beginning and completion calls.
     */
    public void rollbackProgressBeginningAction(String action, EntryData metaData);

    public void rollbackProgressBeginningAction(String description);

    public void rollbackProgressCompleteAction(String action, EntryData metaData);

    public void rollbackProgressCompleteAction(String description);

    /** numBytes more bytes have been restored. */
    public void rollbackBytesMoved(long numBytes);

    /**
     * A step of the rollback failed; description says which.
     */
    public void rollbackFailure(String description);

    /** Every task has been rolled back. */
    public void allRollbackCompleteAction();
}
