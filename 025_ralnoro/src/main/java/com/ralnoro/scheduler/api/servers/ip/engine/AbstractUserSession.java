package com.ralnoro.scheduler.api.servers.ip.engine;

//Base class for sessions; implementations supply the FlowManager 
public abstract class AbstractUserSession {
	/**
	 * Fixed by the constructor and sent with every FlowManager call, so it identifies this session
	 * to the manager.
	 */
	protected String mSessionID ;

	//the time that this session object was last used
	protected long mLastUsedTime = 0;
	
	//get the FlowManager instance associated with this session
	public abstract FlowManager getFlowManager();
	//set the FlowManager instance associated with this session
	public abstract void setFlowManager(FlowManager manager);

	//return this session's session ID string
	public String getSessionID(){
		return mSessionID;
	}
	
	//create the session with the specified session ID
	public AbstractUserSession(String sessionID){
		mSessionID = sessionID;
	}

	//ask the FlowManager to terminate this session
	public boolean terminateSession(){
		// Every request below goes through getFlowManager(), so a subclass must have set a manager
		// before any of them is called.
		return getFlowManager().terminateSession(getSessionID());
	}
	
	public void shutDownServer(){
		try{
			// Any exception from the manager is swallowed, so a caller cannot tell whether the
			// shutdown request failed.
			getFlowManager().shutDownServer(getSessionID());
		}
		catch(Exception e){
			//failures are ignored
		}
	}

	//ask the FlowManager to add the given flows
	public String[] addFlows(TopLevelFlow[] newFlows){
		// Reads the field directly rather than calling getSessionID(), so an override of
		// getSessionID() does not apply to this call.
		return getFlowManager().addFlows(mSessionID, newFlows);
	}

	//ask the FlowManager to delete the flows with the given IDs
	public String[] deleteFlows(String[] flowIDs){
		return getFlowManager().deleteFlows(getSessionID(), flowIDs);
	}

	//ask the FlowManager to kill the flow instances with the given IDs
	public String[] killFlowInstances(String[] flowInstanceIDs){
		return getFlowManager().killFlowInstances(getSessionID(), flowInstanceIDs);
	}

	/**
	* Request that the FlowManager run the flows with the given IDs.
	* 
	* @param flowIDs
	*            array of flow IDs that are being requested to be run by invoker.
	*/
	public String[] runFlows(String[] flowIDs){
		return getFlowManager().runFlows(getSessionID(), flowIDs);
	}

	/**
	 * Return the flow histories of the given flows.
	 * 
	 * @param flowIDs identifies the set of flows that are of interest.
	 *            
	 * @param numInstances the number of instances per flow whose history
	 *                  is desired. 
	*/
	public FlowHistory[] getFlowHistory(String[] flowIDs, int numInstances)
	{
		return getFlowManager().getFlowHistories(getSessionID(), flowIDs, numInstances);
	}
	
	/**
	 * Search the flow history using the given search options.
	 * @param options the search options
	 * @return the matching flow histories
	 */
	public FlowHistory[] getFlowHistory(HistorySearchOptions options){
		FlowHistory[] histories =  getFlowManager().getFlowHistory(getSessionID(), options);
		return histories;
	}
	/**
	* Return the ID information for the flows known to the FlowManager.
	*/
	public TopLevelFlowIDInfo[]  getAllFlowIDs(){
		TopLevelFlowIDInfo[] flowInfos = getFlowManager().getAllFlowIDs(getSessionID());
		return flowInfos;
	}

	/**
	* @param flowIDs
	*            the IDs of the flows whose definitions are requested.
	*/
	public TopLevelFlow[] getFlowDefinitions(String[] flowIDs){
		TopLevelFlow[] flowDefs = getFlowManager().getFlowDefinitions(getSessionID(), flowIDs);
		return flowDefs;
	}

	/**
	* @param instanceIDs
	*            the IDs of the flow instances whose definitions are requested.
	*/  
	public FlowInstance[] getInstanceDefinitions(String[] instanceIDs){
		FlowInstance[] flowInstances = getFlowManager().getInstanceDefinitions(getSessionID(), 
			instanceIDs);
		return flowInstances;
	}

	/**
	* Replace the stored flow with the updated flow.
	* 
	* @param updatedFlow
	*            the updated flow.
	* @return true if successful
	*/
	public boolean updateFlow(TopLevelFlow updatedFlow){
		return getFlowManager().updateFlow(getSessionID(), updatedFlow);
	}
	
	//the id of this session within the manager
	String getID() {
		return getSessionID();
	}

	/***
	 * return the unqualified user ID of the user associated with this session
	 */
	public abstract String getUserID() ;
	
	/**
	 * Get the ID of the flow with the specified name
	 */
	public String getFlowID(String flowName)
	{
		 return getFlowManager().getFlowID(getSessionID(), flowName);
	}
	
	/**
	 * Return true if the user of this session is an administrator.
	 */
	public boolean isAdministrator()
	{
		 return getFlowManager().isAdministrator(getSessionID());
	}

	
	/**return the last time this session was marked as used
	 */
	long getLastUsedTime(){
		return mLastUsedTime;
	}
	
	//mark the session as used now
	void updateUsedTime(){
		// Wall-clock milliseconds, so a change to the system clock moves the recorded time with
		// it.
		mLastUsedTime = System.currentTimeMillis();
	}
	
	
	//return the session ID and the last used time, one per line
	public String toSerializedForm(){
		// Two lines, ID then time, e.g. "abc\n1700" for session "abc" last used at 1700 ms; an ID
		// holding a newline would make the two fields ambiguous.
		StringBuffer buffer = new StringBuffer();

		buffer.append(mSessionID);
		buffer.append("\n");
		buffer.append(Long.toString(mLastUsedTime));
		
		return buffer.toString();
	}
	
}
