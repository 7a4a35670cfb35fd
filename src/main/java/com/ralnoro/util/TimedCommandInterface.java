package com.ralnoro.util;

/**
 * A command run under a time limit: execute runs it and keeps its failures to itself; interrupt
 * asks a wedged command to give up.
 */
public interface TimedCommandInterface
{
    /**
     * Failures stay inside execute, so the caller gets no exception from it.
     */
    void execute(Object arg);

    void interrupt();
}
