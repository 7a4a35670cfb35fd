package com.ralnoro.tools.maint.mit.listener;

import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;

/**
 * Hears the installation while it runs: its start, each task's start, each action's beginning,
 * completion or failure, and the bytes copied.
 */
public interface InstallationProgressListener extends InstallListener {

    /**
     * The installation starts, before any task does.
     */
    public void installStartedAction();

    public void taskStartedAction(InstallationTask task);

    public void progressBeginningAction(String action, EntryData metaData);

    /**
     * The free-text form, for a step not tied to one entry.
     */
    public void progressBeginningAction(String description);

    public void progressCompleteAction(String action, EntryData metaData);

    public void progressCompleteAction(String description);

    /**
     * Unlike beginning and completion, failure has no free-text form.
     */
    public void progressFailedAction(String action, EntryData metaData);

    /** numBytes more bytes have been moved into place. */
    public void bytesMoved(long numBytes);
}
