/*
 * Binds one JGroups worker address to a cluster support object; executing a job delegates to that
 * support, passing this context along so the chosen worker's address can be read back through
 * getWorker.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.jgroups;

import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionContext;
import com.ralnoro.scheduler.api.servers.ip.engine.Job;
import com.ralnoro.scheduler.api.servers.ip.engine.UserInfo;

import org.jgroups.Address;

public class JGroupsExecutionContext implements ExecutionContext {

	private Address mWorker;
	private JGroupsClusterSupport mSupport;

	public JGroupsExecutionContext(JGroupsClusterSupport clusterSupport, Address workerNode) {
		mWorker=workerNode;
		mSupport=clusterSupport;
	}
	
	public boolean execute(Job j, String rendevousID, UserInfo user) {
		return mSupport.executeJob(j, rendevousID, this, user);
	}

	/**
	 * Throws NullPointerException if the context was built with a null worker address.
	 */
	public String getWorkerNodePrintString() {
		return mWorker.toString();
	}
	
	public Address getWorker() {
		return mWorker;
	}
}
