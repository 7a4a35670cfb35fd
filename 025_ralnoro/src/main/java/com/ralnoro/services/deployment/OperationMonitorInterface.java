package com.ralnoro.services.deployment;

/**
 Defines all the prerequisite methods necessary for deployment
 or undeployment monitoring.
*/
public interface OperationMonitorInterface extends Runnable
{
    /**
     * Reports only completion, independent of whether the operation failed.
     */
    public boolean hasOperationCompleted();

    public void setOperationCompleted();

    /**
     * True while no throwable has been recorded.
     */
    public boolean isOK();

    public void addThrowable(Throwable throwable);

    public Throwable[] getThrowables();

} // interface
