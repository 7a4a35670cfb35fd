package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.api.oma.DeployedFlow;

/**
 * Callback used during scheduler initialization.
 */
public interface SchedulerInitializationCallback {
    /**
     * Get the credentials the scheduler should use when accessing the given
     * deployed flow.
     * @param flowToAccess the {@link DeployedFlow} object for which credentials 
     * are required.
     * @return the credentials to use
     */
    public String[] getSchedulerCredentials(DeployedFlow flowToAccess);
    /**
     * Notify the client application for this scheduler that the scheduler 
     * finished initializing. 
     */
    public void schedulerInitializationCompleted();
	

}
