package com.ralnoro.commands;

/**
 * A command whose execution can stay pending (for instance while its selector is shown) and be
 * cancelled when another command takes its place.
 */
public interface PendingCommandInterface
{
    /** Cancels the pending execution. */
    void cancel();

    /** True once all processing of the command is done (shown, then committed or cancelled). */
    boolean isComplete();
}
