package com.ralnoro.scheduler.api.servers.ip.engine;

//a context within an execution provider on which jobs can be executed
public interface ExecutionContext {
	/**
	 * Implementations carry a job to run, with the rendezvous ID later used to report its finish
	 * through ExecutionCallback.
	 */
	public String getWorkerNodePrintString();
	
	public boolean execute(Job job, String rendevousID, UserInfo userInfo);
}
