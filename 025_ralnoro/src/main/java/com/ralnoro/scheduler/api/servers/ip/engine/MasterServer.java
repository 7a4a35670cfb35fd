/*
 * Declares the operations a master scheduling server offers. They cover login sessions, flow
 * definitions and their run, hold, release and kill controls, predefined calendars, job output
 * streams, job routing rules, server configuration and job status reports from cluster nodes. Most
 * methods take a session ID as their first argument. createSession takes a user name and password
 * and returns an AbstractUserSession, while terminateSession takes a session ID. The Tag_
 * constants are shared string keys for named values.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

public interface MasterServer {
	
	public static final String Tag_clusterNodeID="clusterNodeID";
	public static final String Tag_sessionID="sessionID";
	public static final String Tag_requestID="requestID";
	/**
	 * The data tags are numbered one higher than their values: Tag_data1 is mainData, and
	 * Tag_data2 through Tag_data5 are auxData1 through auxData4.
	 */
	public static final String Tag_data1="mainData";
	public static final String Tag_data2="auxData1";
	public static final String Tag_data3="auxData2";
	public static final String Tag_data4="auxData3";
	public static final String Tag_data5="auxData4";
	/**
	 * Tag_user and Tag_pw name the same two credentials that createSession takes as separate
	 * arguments.
	 */
	public static final String Tag_user="userID";
	public static final String Tag_pw="password";
	public static final String Tag_Operation = "operation";
	
	public String[] addFlows (String sessionID, TopLevelFlow[] flows);
	public String [] addPredefinedCalendars(String aSessionID,
			PredefinedCalendar[] aPredefinedCalendars);

	public AbstractUserSession createSession(String userName, String pw);

	public String[] deleteFlows (String sessionID, String[] flowID);
	public TopLevelFlowIDInfo[] getAllFlowIDs (String sessionID);
	public PredefinedCalendar getCalendarForID(String aPredefinedCalendarID);
	
	public TopLevelFlow[] getFlowDefinitions (String sessionID, String[] flowIDs);
	public FlowHistory[] getFlowHistories (String aSessionID, String[] flowIDs, int sinceGMT);
	public FlowHistory[] getFlowHistory (String sessionID, HistorySearchOptions options);
	public String getFlowID (String sessionID, String name);
	public FlowInstance[] getInstanceDefinitions (String sessionID, String[] flowIDs);
    
	public ScheduleIDInfo[] getPredefinedCalendarIDInfos(String aSessionID);
	public PredefinedCalendar[] getPredefinedCalendars(String aSessionID,
					String[] aPredefinedCalendarIDs);
	public String[] holdFlows(String sessionID, String[] flowID);
    public boolean isAdministrator (String sessionID);
    
	public String[][] isPredefinedCalendarInUse(String aSessionID,String aPredefinedCalendarID);

	public boolean killExecutionItem (String sessionID, String flowID, String itemID, boolean killChildren);

	public String[] killFlowInstances (String sessionID, String[] instanceID, boolean killStoppedJobs);
	public String[] releaseFlows (String sessionID, String[] flowID);
	public String[] runFlows (String sessionID, String[] flowID);
	
	public boolean terminateSession (String sessionID);
	public boolean triggerExecutionItem (String sessionID, String flowID, String itemID);
    
	public boolean updateFlow (String aSessionID, TopLevelFlow aFlow);
	public boolean updatePredefinedCalendar(String aSessionID,
			PredefinedCalendar aCalendar);

	public Collection<JobRendererInfo> getJobRendererSnapshots();
	/**
	 * The caller passes in the StringBuffer that receives the text, and the method also returns an
	 * int. The stream is selected by cluster node, request and job, and read from offset for up to
	 * size.
	 */
	public int getErrorStreamData(String sessionID, String clusterNodeID,
			String requestID, String jobID, long offset, int size, StringBuffer theBuffer);
	public int getOutputStreamData(String sessionID, String clusterNodeID,
			String requestID, String jobID, long offset, int size, StringBuffer theBuffer);
	public String getJobRoutingRulesXML(String ruleID);
	public boolean setJobRoutingRulesXML(String ruleID,String ruleXML);
	
	public Properties getMasterServerConfig();
	/**
	 * These two callbacks identify their caller by a cluster node ID instead of a session ID,
	 * unlike the flow and calendar operations above.
	 */
	public void markJobFinished(String clusterNodeID, int reportJID, int completionCode);
	public void updateJobStartInfo(String clusterNodeID,
			long clusterNodeRequestID, String masterpid);
	/**
	 * Takes a list of trigger IDs plus a first fire time and returns its times as a list of Long
	 * values.
	 */
	public List<Long> getNextTriggerTimes(
			List<String> someTriggerIDs,
			Calendar aFirstFireTime);

}
