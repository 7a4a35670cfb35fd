package com.ralnoro.tools.maint.mit;

/**
 * Follows the execution thread through the build files of one run: which build file it installs,
 * which it rolls back, and when the run is over. ExecutionThread calls it when one is given.
 */
public interface ExecutionProgressInterface {

    /** The build file at index (of the controller's build files) starts installing. */
    void beginInstallAtIndex(int index);

    /** The build file at index starts being rolled back. */
    void beginRollbackAtIndex(int index);

    /** Every build file that had to be rolled back has been. */
    void allRollbackComplete();

    /** The run of all build files has ended. */
    void buildFinished();
}
