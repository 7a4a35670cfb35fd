package com.ralnoro.scheduler.api.servers.ip.engine;

public class ExecutionCallback {
	private String mRendevousID;
	private ExecutionProviderBase mProviderBase;
		
	public ExecutionCallback(ExecutionProviderBase base, String rendevousID){
		mRendevousID = rendevousID;
		mProviderBase = base;
	}
	
	// status codes: 1 killed, 4 done, 2 exited
	public void markKilled(){
		 // Killed and done both report return code 0; only markExited passes a real code.
		 markCompleted(1, 0);
	}

	public void markDone(){
		 markCompleted(4, 0);
	}

	public void markExited(int returnCode){
		 markCompleted(2, returnCode);
	}

	// the job could not be started: it exits with return code -1, as the flow manager knows
	// only killed, exited and done
	public void markFailedToRun(){
		 markCompleted(2, -1);
	}

	private void markCompleted(int status, int returnCode){
		// On a clustering server the finish goes to the clustering server; otherwise it goes
		// straight to the flow manager.
		if(mProviderBase.isClusteringServer()){
			 mProviderBase.getClusteringServer().markJobFinished(mRendevousID, status, returnCode);
		}
		else
			mProviderBase.getFlowManager().markJobFinished(mRendevousID, status, returnCode);
	}
	
	public String getRendevousID(){
		return mRendevousID;
	}
}
