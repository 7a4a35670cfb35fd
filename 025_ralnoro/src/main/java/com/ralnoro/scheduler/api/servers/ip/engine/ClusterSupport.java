package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.HashMap;
import java.util.Map;

//base class defining the methods to be implemented by clustering implementations
//for the flow manager
public abstract class ClusterSupport {
	/**
	 * Operation name strings; they are public so other classes can refer to operations by these
	 * names.
	 */
	public static final String OP_GetHistory="GetFlowHistories";
	public static final String OP_AddFlows="AddFlows";
	public static final String OP_IsMasterServer="IsMasterServer";
	public static final String OP_CreateSession="CreateSession";
	public static final String OP_GetAcceptJobScore="GetAcceptJobScore";
	public static final String OP_ExecuteJobOnWorker="ExecuteJobOnWorker";
	public static final String OP_MarkJobFinished="MarkJobFinished";
	public static final String OP_KillJob="KillJob";
	public static final String OP_KillFlows="KillFlows";
	public static final String OP_RunFlows="RunFlows";
	public static final String OP_DeleteFlows="DeleteFlows";
	public static final String OP_GetFlowDefinitions="GetFlowDefinitions";
	public static final String OP_GetAllFlowIDs="GetAllFlowIDs";
	public static final String OP_GetFlowByName="GetFlowByName";
	public static final String OP_GetInstanceDefinitions="GetInstanceDefinitions";
	public static final String OP_IsAdministrator="IsAdministrator";
	public static final String OP_KillExecutionItem="KillExecutionItem";
	public static final String OP_TriggerExecutionItem="TriggerExecutionItem";
	public static final String OP_TerminateSession="TerminateSession";
	public static final String OP_UpdateFlow="UpdateFlow";
	public static final String OP_ReleaseFlows="ReleaseFlows";
	public static final String OP_HoldFlows="HoldFlows";
	public static final String OP_SearchHistory="SearchHistory";

	//the manager instance that owns this cluster support instance 
	protected FlowManager mManager = null;
	
	/**
	 * get the manager instance that owns this cluster support instance
	 */
	public FlowManager getManager(){
		return mManager;
	}
	
	/**
	 * set the manager instance that owns this cluster support instance 
	 * @param manager the manager to set
	 */
	protected void setManager(FlowManager manager) {
		this.mManager = manager;
	}

	/**
	 * Assign an execution context on which the given job will execute.
	 * @param job a runningJob object that is ready to be executed
	 */
	public abstract ExecutionContext assignExecutionContext(RunningJob job);

	/**
	 * Kill the given job.
	 * @param job the running job to kill
	 */
	public abstract void killJob(RunningJob job);
	
	/**
	 * This and most of the methods below pass the call straight to getMasterServer() without a
	 * null check, so they throw NullPointerException when no master server is available.
	 */
	public String[] addFlows(String sessionID, TopLevelFlow[] newFlows) 
	{
		MasterServer server = getMasterServer(); 
		return server.addFlows(sessionID, newFlows);
	}
	
	public String[] addPredefinedCalendars(String sessionID, PredefinedCalendar[] calendars) 
	{
		MasterServer server = getMasterServer(); 
		return server.addPredefinedCalendars(sessionID, calendars);
	}
	/**
	 * 
	 * @param userID the unqualified (not containing any domain name)
	 * @param password
	 * @return
	 */
	public AbstractUserSession createSession(String userID, String password) {
		MasterServer server = getMasterServer(); 
		return server.createSession(userID, password);
	}

	public String[] deleteFlows(String sessionID, String[] flowIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.deleteFlows(sessionID, flowIDs);
	}

	public TopLevelFlowIDInfo[] getAllFlowIDs(String sessionID) 
	{
		MasterServer server = getMasterServer(); 
		return server.getAllFlowIDs(sessionID);
	}
	public PredefinedCalendar getCalendarForID(String calendarID) 
	{
		MasterServer server = getMasterServer(); 
		return server.getCalendarForID(calendarID);
	}

	public TopLevelFlow[] getFlowDefinitions(String sessionID, String[] flowIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.getFlowDefinitions(sessionID, flowIDs);
	}

	public FlowHistory[] getFlowHistories(String sessionID, String[] flowIDs, int countPerFlow) 
	{
		MasterServer server = getMasterServer(); 
		return server.getFlowHistories(sessionID, flowIDs, countPerFlow);
	}	

	public FlowHistory[] getFlowHistory(String sessionID, HistorySearchOptions options) 
	{
		MasterServer server = getMasterServer(); 
		return server.getFlowHistory(sessionID, options);
	}	
	/**
	 * Get the ID for a flow for a specified flow name.
	 */
	public String getFlowID(String sessionID, String flowName) 
	{
		MasterServer server = getMasterServer(); 
		return server.getFlowID(sessionID, flowName);
	}	
	public FlowInstance[] getInstanceDefinitions(String sessionID, String[] instanceIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.getInstanceDefinitions(sessionID, instanceIDs);
	}
	
	public ScheduleIDInfo[] getPredefinedCalendarIDInfos(String sessionID) 
	{
		MasterServer server = getMasterServer(); 
		return server.getPredefinedCalendarIDInfos(sessionID);
	}
	
	public PredefinedCalendar[] getPredefinedCalendars(String sessionID, String[] calendarIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.getPredefinedCalendars(sessionID, calendarIDs);
	}	

	public 	String[] holdFlows(String sessionID, String[] flowIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.holdFlows(sessionID, flowIDs);
	}

	/**
	 * Return true if the user of the given session is an administrator.
	 */
	public boolean isAdministrator(String sessionID)
	{
		MasterServer server = getMasterServer(); 
		return server.isAdministrator(sessionID);
	}
	public String[][] isPredefinedCalendarInUse(String sessionID, String scheduleID) 
	{
		MasterServer server = getMasterServer(); 
		return server.isPredefinedCalendarInUse(sessionID, scheduleID);
	}	
	
	public boolean killExecutionItem(String sessionID, String flowInstanceID, String subItemID)
	{
		MasterServer server = getMasterServer(); 
		return server.killExecutionItem(sessionID, flowInstanceID, subItemID, false);
	}
	
	public String[] killFlowInstances(String sessionID, String[] instanceIDs)
	{
		MasterServer server = getMasterServer(); 
		return server.killFlowInstances(sessionID, instanceIDs, false);
	}

	public  String[] releaseFlows(String sessionID, String[] flowIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.releaseFlows(sessionID, flowIDs);
	}

	public String[] runFlows(String sessionID, String[] flowIDs) 
	{
		MasterServer server = getMasterServer(); 
		return server.runFlows(sessionID, flowIDs);
	}

	/**
	 * Does nothing here; AbstractUserSession.shutDownServer ignores failures, so a subclass
	 * override may throw.
	 */
	public void shutDownServer(String sessionID) 
	{
	}
	public boolean terminateSession(String sessionID) {
		MasterServer server = getMasterServer(); 
		return server.terminateSession(sessionID);
	}
	
	public boolean triggerExecutionItem(String sessionID, String flowInstanceID, String subItemID) 
	{
		MasterServer server = getMasterServer(); 
		return server.triggerExecutionItem(sessionID, flowInstanceID, subItemID);
	}	
	public  boolean updateFlow(String sessionID, TopLevelFlow flow) 
	{
		MasterServer server = getMasterServer(); 
		return server.updateFlow(sessionID, flow);
	}	
	
	public boolean updatePredefinedCalendar(String sessionID, PredefinedCalendar newCalendarDef) 
	{
		MasterServer server = getMasterServer(); 
		return server.updatePredefinedCalendar(sessionID, newCalendarDef);
	}	
	
	/*----------------------------------------------------------------------------*/
	/*                Methods used for determining server role information        */
	/*----------------------------------------------------------------------------*/
 /**
  * Is this server the MasterServer instance
  */
 public abstract boolean isMasterServer();
 //may be null
 public abstract MasterServer getMasterServer();
 
 /**
  * Mark the job whose rendevous ID is rendevousID as finished.
  */
 public void markJobFinished(String rendevousID, int statusCode, int exitCode)
 {
 	MasterServer server = getMasterServer(); 
 	
 	if (server != null)
 	{
 		server.markJobFinished(rendevousID, statusCode,  exitCode);
 	}
 }  
 
    
	/**
	 * Drops the reference to the owning manager; getManager() returns null afterwards.
	 */
	public void cleanup() {
		mManager = null;
	}
	/**
	 * Hooks with empty defaults; getUsedTimes returns a new empty map on each call, so changes
	 * made to it are not kept.
	 */
	public void persistSessionHook(UserInfo user, AbstractUserSession session) {
		//by default nothing extra done at persist session time
		
	}
	
	public void saveUsedTimes(String flowID, Map usedTimes) {
		
	}
	public Map getUsedTimes() {
		return new HashMap();
	}
}
