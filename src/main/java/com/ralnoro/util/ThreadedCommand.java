package com.ralnoro.util;

/**
 * A command run on a thread of its own (AbortableThread, CommandProgress): execute does the work
 * with the argument given; interrupt is called when the user cancels it.
 */
public interface ThreadedCommand
{
    void execute(Object arg);

    /**
     * Called when the user cancels, possibly while execute is still running.
     */
    void interrupt();
}
