package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.List;
import java.util.Map;

/**
 * This interface provides a way to implement a proxy between
 * clients and a FlowManager object in the execution server.
 * Implementations may talk to an external binary that implements
 * this interface, or call an embedded FlowManager object directly.
 */
public interface ExecutionProvider extends ExecutionContext
{
    // Assign an execution context to the given running job
    public ExecutionContext assignExecutionContext(RunningJob job);

    // Kill the job with the given ID
    public void killJob(String jobID);

    // Handle remote job cleanup
    public void clusterKillJob(RunningJob job);

    // Get a new flow ID
    public String getNewFlowID(TopLevelFlow parentFlow);

    // Get a new calendar ID
    public String getNextCalendarID();

    // Get a new subflow instance ID
    public String getNewFlowInstanceID(Flow subFlow);

    // Append a history item to the given top level flow definition
    public void addFlowHistoryItem(TopLevelFlow flow, FlowHistory item);

    // Obtain a filtered version of the history for the given execution server.
    public java.util.List<FlowHistory> getFlowHistory(java.util.Map<TopLevelFlow, Integer> map, UserInfo user);

    // Save a flow definition to the persistence mechanism
    public boolean saveFlowDefinition( TopLevelFlow flow );

    // Save a Calendar
    public void saveCalendar( PredefinedCalendar calendar );

    // Delete this flow
    public boolean deleteFlow( TopLevelFlow flow );

    // Save an active flow instance.
    public void saveFlowInstance(FlowInstance instance);

    // Obtain an active flow instance.
    public FlowInstance getFlowInstance(String instanceID);

    // Obtain a limit on the number of currently active flow instances
    public int getMaxRunningFlowLimit();

    // Obtain a list of the persisted scheduled and inactive flow instances.
    public java.util.List getPersistedFlows();

    // Obtain a list of the defined execution server calendars.
    public java.util.List getPredefinedCalendars();

    // Allows the creation of a session with a given user.
    public AbstractUserSession createSession(FlowManager manager,
                                             UserInfo user);

    // Validate an existing session and obtain its user.
    public UserInfo getUserForSession(FlowManager manager,
                                      String sessionID);

    // Allows the closing of an existing session.
    public boolean terminateSession(FlowManager manager,
                                    String sessionID);

    // Obtain a bona fide authenticated user
    public UserInfo getUser(String userKey,
                            String authKey);

    // Attempt to obtain information on the ID supplied to the method.
    public UserInfo getUserInfoForID(String userID);

    // Obtain a canonical ID for the given userID.
    public String getCanonicalUserID(String userID);

    // Notify manager that the given user session is no longer needed.
    public void notifyUnusedUser(UserInfo user);

    // Indicates if this server has extended clustering capabilities.
    public boolean isClusteringServer();

    // Allows obtaining of an object that knows how to handle extended clustering capabilities.
    public ClusterSupport getClusteringServer();

    // Obtain the status of whether this instance should be the master if there's a cluster.
    public boolean isMaster();

    // Construct a session object for the given context.
    public AbstractUserSession constructSession(String contextID);

    // Set the flow manager serviced by this execution provider.
    public void setFlowManager(FlowManager manager);

    // Obtain the flow manager being serviced.
    public FlowManager getFlowManager();

    // Save (persist) the current map representing user to used times for the jobs running in this system.
    public void saveUsedTimes(String hostKey, Map timesMap);

    // Obtain the saved used time info.
    public Map getUsedTimes();

}
