package com.ralnoro.scheduler.api.servers;

import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Scheduler interface defines the methods that a scheduling engine
 * implementation must provide.
 * 
 */
public interface Scheduler
{
  // Values that can be returned by Scheduler.rescheduleFlow()
  /**
   * Flow was already scheduled, but it was updated properly.
   */
  public static final int FLOW_SCHEDULED           = 0;

  /**
   * Flow was already scheduled, but it cannot be updated immediately.
   */
  public static final int FLOW_UNABLE_TO_UPDATE    = 1;

  /**
   * Flow was not already scheduled, but it could not be scheduled.
   */
  public static final int FLOW_UNABLE_TO_SUBMIT    = 2;

  // Values that can be returned by Scheduler.makeConnection()
  /**
   * Connection to the scheduling server could not be established.
   */
  public static final int SERVER_NOT_CONNECTED     = 0;
  /**
   * Connection to the scheduling server was established sucessfully.
   */
  public static final int SERVER_CONNECTED         = 1;
  /**
   * User was prompted for the server ID and password, and cancelled out. Connection to the scheduling server
   * was not established.
   */
  public static final int USER_ABORTED             = 2;
  /**
   * The API or an internal service aborted the Connect to Server request. Connection to the scheduling server
   * was not established.
   */
  public static final int SYSTEM_ABORTED           = 3;

  /**
   * Scheduling Server configuration does not contain a valid URI for the DeploymentManager instance.
   */
  public static final int SYSTEM_UNSUPPORTED       = 4;

  
  // Flow state values
  /**
   * Unknown status.
   */
  public static final int FLOWSTATE_UNKNOWN     = -1;

  /**
   * All jobs in the flow completed, with status DONE
   */
  public static final int FLOWSTATE_DONE        = 0;
  
  /**
   * At least one job in the flow completed, with status EXIT
   */
  public static final int FLOWSTATE_EXIT        = 1;
  
  /**
   * Flow was terminated before completion.
   */
  public static final int FLOWSTATE_KILLED      = 2;

  /**
   * At least one job in the flow is currently running.
   */
  public static final int FLOWSTATE_RUNNING     = 3;
  /**
   * At least one job in the flow is currently suspended.
   */
  public static final int FLOWSTATE_SUSPENDED   = 4;
  
  /**
   * At least one job in the flow is currently waiting.
   */
  public static final int FLOWSTATE_WAITING     = 5;
  
  // Flow identifier values
  /**
   * Connected user was not the job owner, and thus has no access rights for this job.
   */
  public static final int FLOWID_NOT_OWNER      = -1;
  /**
   * JobID information was sent as part of JobInfo object, but is not in the correct scheduling server specific format.
   */
  public static final int FLOWID_NOT_AVAILABLE  = -2;
  
  // Job state values
  /**
   * Unknown status.
   */
  public static final int JOBSTATE_UNKNOWN     = -1;

  /**
   * Job completed successfully
   */
  public static final int JOBSTATE_DONE        = 0;
  
  /**
   * Job completed, with exit code.
   */
  public static final int JOBSTATE_EXIT        = 1;
  
  /**
   * Not documented like its neighbours, but it follows the same numbering. Job states run from
   * JOBSTATE_UNKNOWN (-1) to JOBSTATE_WAITING (6). They do not match the FLOWSTATE_* values: flow
   * KILLED is 2, but job KILLED is 3 because INITIALIZING takes 2. Never compare a job state with
   * a flow state constant.
   */
  public static final int JOBSTATE_INITIALIZING    = 2;
  
  /**
   * Job was terminated before completion.
   */
  public static final int JOBSTATE_KILLED      = 3;

  /**
   * Job is currently running.
   */
  public static final int JOBSTATE_RUNNING     = 4;
  /**
   * Job is currently suspended.
   */
  public static final int JOBSTATE_SUSPENDED   = 5;
  
  /**
   * Job is currently waiting.
   */
  public static final int JOBSTATE_WAITING     = 6;
  
  /**
   *  Indicates whether the default flowname and jobname prefix have been set.
   */
  public boolean areDefaultsSet();

  /**
   * Companion setter to areDefaultsSet(). Callers set it once the default flow name and job name
   * prefix have been applied, so that the flag reads true afterwards.
   */
  public void setDefaultsSet(boolean defaultsSet);

  /**
   * Generate a valid file condition string from the input arguments.
   * 
   * @param path Full path to the file.
   * @param condition Optional. The file condition type.
   * @param operator Optional. The comparison operator.
   * @param threshold Optional. Any number.
   * @return a String, which is a valid file condition string.
   * @throws SchedulerException if the String cannot be generated.
   */
  public String createFileConditionString(String path, int condition, int operator, long threshold) throws SchedulerException;
    
  /**
   * Retrieve the full path to a file out of some string. If the string is 
   * a valid file condition string, the path to the file will be extracted. If
   * the string is a regular filename, the String will be returned as-is. If 
   * the String is neither and valid file condition string, nor is it a valid 
   * filename, null will be returned; 
   * 
   * @param conditionString A String containing either the path to a file, or 
   *                        Scheduler-specific file condition 
   * @return the path to the file, or null.
   */
  public String getFileNameFromConditionString(String conditionString);

  /**
   * Retrieve the file condition from some string. If the string is 
   * a valid file condition string, the condition will be extracted. If
   * the string is a regular filename, the return value will indicate 
   * a normal file. If  the String is neither and valid file condition 
   * string, nor is it a valid filename, the return value will indicate 
   * an unknown condition; 
   * 
   * @param conditionString A String containing either the path to a file, or 
   *                        Scheduler-specific file condition 
   * @return an integer identifying the file condition type.
   */
  public int getFileTypeFromConditionString(String conditionString);

  /**
   * Retrieve the operator  from some string. If the string is 
   * a valid file condition string, the condition will be extracted. If
   * the string is a regular filename, the return value will indicate 
   * no operator. If  the String is neither and valid file condition 
   * string, nor is it a valid filename, the return value will indicate 
   * an unknown operator; 
   * 
   * @param conditionString A String containing either the path to a file, or 
   *                        Scheduler-specific file condition 
   * @return an integer identifying the operator.
   */
  public  int getFileOperatorFromConditionString(String conditionString);

  /**
   * Retrieve the threshold  from some string. If the string is 
   * a valid file condition string, the condition will be extracted. If
   * the string is a regular filename, the return value will indicate 
   * -1. If  the String is neither and valid file condition 
   * string, nor is it a valid filename, the return value will indicate 
   * 0; 
   * 
   * @param conditionString A String containing either the path to a file, or 
   *                        Scheduler-specific file condition 
   * @return an integer, value is -1 (no threshold), 0 (unknown), or anything else    
   */
  public  long getFileValueFromConditionString(String conditionString);

  /**
   * Gets the Calendar with the given name.
   * 
   * @param name  the name of the Calendar to return.
   * 
   * @return the Calendar with the given name, null if a Calendar with the given name does not exist, or if the name is null or invalid.
   * 
   * @throws SchedulerException if an error occurs.
   */  
  public  Calendar getCalendar (String name) throws SchedulerException ;
	
  /**
   * Gets the Calendar with the same name as the IRecurrenceInfo
   * @param info the IRecurrenceInfo to get a Calendar for.
   * 
   * @return the Calendar with the same name as the IRecurrenceInfo, null if a Calendar with the given name does not exist, or if the name is null or invalid.
   * 
   * @throws SchedulerException if an error occurs.
   */  
   public  Calendar getCalendar (IRecurrenceInfo info) throws SchedulerException ;

  /**
   * Creates a Calendar with the given name.
   * 
   * @param name  The name of the new Calendar.
   * 
   * @param description  The description of the new Calendar.
   * 
   * @return the Calendar with the given name, null if the name was null.
   * 
   * @throws SchedulerException if an error occurs.
   */  
   public  Calendar createCalendar (String name, String description) throws SchedulerException ;
	
  /**
   * Creates a Calendar with the same name as the IRecurrenceInfo, and containing a single TimeSchedule corresponding to the IRecurrenceInfo.
   * @param info the IRecurrenceInfo to get create a Calendar for.
   * 
   * @return the Calendar with the same name as the IRecurrenceInfo, null if the IRecurrenceInfo is null or invalid.
   * 
   * @throws SchedulerException if an error occurs.
   */  
   public  Calendar createCalendar (IRecurrenceInfo info) throws SchedulerException ;

  /**
   * Gets all the calendars that the application knows of.
   * 
   * @return a List of all known calendars.
   * 
   * @throws SchedulerException if an error occurs.
   */  
   public  List getCalendars () throws SchedulerException ;
	   
  /**
   * Removes a given calendar, if it exists.
   * 
   * @param cal The calendar to remove.
   * 
   * @return <code>true</code> if the calendar existed and was successfully removed, <code>false</code> otherwise.
   * 
   * @throws SchedulerException if an error occurs.
   */  
   public  boolean removeCalendar (Calendar cal) throws SchedulerException ;
	
  /**
   * Adds the given calendar.
   * 
   * @param cal  The calendar to add.
   * 
   * @return <code>true</code> if the calendar was successfully added.
   * 
   * @throws SchedulerException if an error occurs.
   */  
   public  boolean addCalendar (Calendar cal) throws SchedulerException ;

  /**
   * Returns the user name of the calendar administrator.  If the calendar administrator is null, this method returns null.
   * 
   * @return the calendar administrator's user name.
   */
   public  String getCalAdminID () ;
	
  /**
   * Creates a condition string.
   * 
   * @param location The fully qualified location of the calendar.
   * 
   * @param userid The user name passed to the calendar.
   * 
   * @param hours The hour passed to the calendar.
   * 
   * @param minutes The minute passed to the calendar.
   * 
   * @param duration The time, in number of minutes, since the hours and minutes passed above.
   * 
   * @return The appropriate condition string.
   */
  public  String createConditionString (String location, String userid, String hours, String minutes, String duration);
	
  /**
   * Retrieves the calendar location from a condition string. Should not be called unless the string
   * implements this Scheduler's condition string format.
   * 
   * @param eventString  The condition string to get parameters for.
   * 
   * @return The location of the calendar specified.
   */
  public  String getCalNameFromConditionString (String eventString);

  /**
   * Retrieves the username from a condition string. Should not be called unless the string
   * implements this Scheduler's condition string format.
   * 
   * @param eventString  The condition string to get parameters for.
   * 
   * @return The username specified, possibly null.
   */
  public  String getUserNameFromConditionString (String eventString);

  /**
   * Retrieves the hour portion of a calendar condition string. Should not be called unless the string
   * implements this Scheduler's condition string format.
   * 
   * @param eventString  The condition string to get parameters for.
   * 
   * @return The hour passed to the calendar in the condition string.
   */
  public  String getHourFromConditionString (String eventString);

  /**
   * Retrieves the minute portion of a calendar condition string. Should not be called unless the string
   * implements this Scheduler's condition string format.
   * 
   * @param eventString  The condition string to get parameters for.
   * 
   * @return The minute passed to the calendar in the condition string.
   */
  public  String getMinuteFromConditionString (String eventString);

  /**
   * Retrieves the duration from a condition string.  Should not be called unless the string
   * implements this Scheduler's condition string format.
   * 
   * @param eventString  The condition string to get parameters for.
   * 
   * @return The duration required between the hours/minutes passed.
   */
  public  String getDurationFromConditionString (String eventString);

  /**
   * Returns the short name of the scheduling server. If the implementing
   * class is in another language (such as C++) or if there is a limitation 
   * to the name length (such as 8 characters in a long name), the name 
   * associated with the subclass should reflect that
   * appropriately.
   * 
   * @return String name of the scheduler technology being used
   * @throws SchedulerException if there is an issue with Scheduler.
   */
  public  String getName() throws SchedulerException;

  /**
   * Should return true if the passed flowname is valid, according to the rules of
   * flow naming for this scheduling server.
   * 
   * @param name  The flow name to validate.
   * 
   * @return true if the flow name is valid.
   */
  public  boolean isValidFlowName(String name);

  /**
   * Should return a valid flowname, based on the passed in name.  
   * 
   * If the passed in name is not valid, the plugin should make it valid.
   * 
   * @param name  The proposed flow name.
   * 
   * @return A valid flow name, based on the passed in name.
   */
  public  String makeValidFlowname(String name);

  /**
   * Should return true if the passed job name is valid, according to the rules of
   * flow naming for this scheduling server.
   * 
   * @param name  The job name to validate.
   * 
   * @return true if the job name is valid.
   */
  public  boolean isValidJobName(String name);

  /**
   * Should return a valid jobname, based on the passed in name.  
   * 
   * If the passed in name is not valid, the plugin should make it valid.
   * 
   * @param name  The proposed job name.
   * 
   * @return A valid job name, based on the passed in name.
   */
  public  String makeValidJobName(String name);
  
  /**
   * Returns the characters that cannot be used in a flow/job name.
   *  
   * @param includeSpaces  denotes whether the scheduler specific characters should 
   *                       be inclusive of all spaces.
   *
   */
  public  String getInvalidChars(boolean includeSpaces);

  /**
   * Returns the character used to substitute for the scheduler specific characters.
   *  
   * @return Character  the difference character to represent erroneous characters.
   */
  public  char getSubstitutionChar();

  /**
   * Returns the classid of the flow object.
   */
  public  String getClassId();

  /**
   * Method to schedule a Flow. Can schedule a flow immediately (RUN NOW mode) or 
   * in the future (either a specific time-based schedule, or in response to an 
   * event).
   * 
   * @param flow  The flow to schedule.
   * @return <code>true</code> if the flow schedule is successful
   * @throws SchedulerException if an error occurs during flow scheduling
   */
  public  boolean scheduleFlow(DeployedFlow flow) throws SchedulerException;

  /**
   * Schedules the flow to run immediately rather than on its recorded schedule.
   * doesRunNowLeaveDefinition() tells the caller whether the scheduled definition is still present
   * after such a run.
   */
  public boolean scheduleFlowNow(DeployedFlow flow) throws SchedulerException;
  /**
   * Maps a flow name to the name used for its run-now submission. Pass the same flow name that
   * would be given to scheduleFlowNow, so that the two names line up.
   */
  public String runNowName(String flowName);
  /**
   * Returns one of FLOW_SCHEDULED, FLOW_UNABLE_TO_UPDATE or FLOW_UNABLE_TO_SUBMIT, not a boolean
   * like scheduleFlow. Callers must check the int against these constants: only FLOW_SCHEDULED (0)
   * means the update took effect.
   */
  public  int rescheduleFlow(DeployedFlow flow) throws SchedulerException;

  /**
   * Remove a scheduled Flow. This removes all scheduling information, not the definition itself.
   * 
   * @param flow  A DeployedFlow object describing the flow to remove. Must have a name.
   * 
   * @param userId The user ID of the person removing the flow. If not null, this value will override the user ID associated with the flow by its owner.
   * 
   * @return true if the flow was successfully removed from the scheduler.
   * 
   * @throws SchedulerException if an error occurs during flow removal
   */  
  public  boolean removeFlow(DeployedFlow flow, String userId) throws SchedulerException;
	
  
  
  /**
   * Same as removeFlow(flow, userId) but without an overriding user ID, so the user ID tied to the
   * flow by its owner applies.
   */
  public  boolean removeFlow(DeployedFlow flow) throws SchedulerException;
  /**
   * Removes a flow identified only by its name, for callers that have no DeployedFlow object. The
   * name should be in the same fully qualified form accepted by isFlowScheduled(String).
   */
  public boolean removeFlow(String flowName) throws SchedulerException;
  
  
  /**
   * If a flow instance is currently running, return the unique identifier that identifies that instance.
   * 
   * @param flow  The flow for which to query for a unique identifier.
   * 
   * @return the unique identifier of the currently running flow instance, 0 if no instance is currently running, or a negative value if the flow is not assigned to a queue.
   * 
   * @throws SchedulerException if an error occurs.
   */
  public  long getFlowInstance(DeployedFlow flow) throws SchedulerException;

  /**
   * Terminate a flow history instance.
   * 
   * @param histItem  The FlowHistory instance to terminate.
   * 
   * @return true if the given flow is currently running and was successfully terminated.  If the flow is not currently running, this method returns true.
   * 
   * @throws SchedulerException if the instance cannot be terminated
   */
   public  boolean killFlowInstance(FlowHistory histItem) throws SchedulerException;  
   
  /**
   * Gets all the flow history for the current user. Actually performs a query for all jobs whose owner matches the user ID 
   * of the logged-in user.  
   *  
   * @return a set of FlowHistory objects
   * 
   * @throws SchedulerException if there is a problem getting the job history information for the user 
   */
  public  List getAllFlowHistory() throws SchedulerException;

  /**
   * Get flow history entries for one flow. Using the user name and flowName of the deployed flow passed in,
   * this method will perform a query to find all the flow runs that match. The resulting set will be put into
   * an array that holds FlowHistory objects. If there is an error, then exceptions will be thrown.  
   *  
   * @param flowItem DeployedFlow object that describes the flow to search for.
   * @return a set of FlowHistory objects, or null if nothing is found.
   * @throws SchedulerException if no information was found, or if there is a problem during runtime
   */
  public  FlowHistory getFlowHistory(DeployedFlow flowItem) throws SchedulerException;

  /**
   * Flow history looked up by name instead of by DeployedFlow. jobCount limits the number of
   * FlowHistory entries returned, as in the DeployedFlow overload.
   */
  public  List getFlowHistoryList(String flowName, int jobCount)
    throws SchedulerException;

  /**
   * Get flow history entries for one flow. Using the user name and flow of the deployed flow passed in,
   * this method will perform a query to find all the flow runs that match. The resulting set will be put into
   * an array that holds FlowHistory objects. If there is an error, then exceptions will be thrown.  
   *  
   * @param flow DeployedFlow object that describes the flow to search for.
   * @param jobCount is used as a limit for returned FlowHistory objects.
   * @return a set of FlowHistory objects.
   * @throws SchedulerException if no information was found, or if there is a problem during runtime
   */
  public  List getFlowHistoryList(DeployedFlow flow, int jobCount)
    throws SchedulerException;

  /**
   * Retrieves the history instances for the given flow in descending order.
   * 
   * @param flow The flow to search for.
   *  
   * @return A set of FlowHistory objects, or null if nothing is found.
   * 
   * @throws SchedulerException if no information was found
   */
  public  List getFlowHistoryList(DeployedFlow flow) throws SchedulerException;

  /**
   * History for several flows at once, filtered by the given user. jobCount limits the returned
   * FlowHistory entries in the same way as the single-flow overloads.
   */
  public  List getFlowHistoryList(String user, List flowList, int jobCount) 
    throws SchedulerException;
  
  /**
   * Returns the finish time of a specific flow instance.
   * 
   * @param instanceId The unique identifier of the flow instance.
   * 
   * @return the finish time of the flow instance.
   * 
   * @throws SchedulerException if the instance has been deleted
   */
  public  Date getFinishTime(long instanceId) throws SchedulerException;
  
    /**
   * Returns the start time of a specific flow instance.
   * 
   * @param instanceId The unique identifier of the flow instance.
   * 
   * @return the start time of the flow instance.
   * 
   * @throws SchedulerException if the instance has been deleted
   */
  public  Date getStartTime(long instanceId) throws SchedulerException;

  /**
   * Returns a representation of a flow instance's state in the scheduler.
   * 
   * @param instanceId The unique identifier of the flow instance.
   * 
   * @return the flow's state in the scheduler, or <code>FLOWID_NOT_OWNER</code> if the
   * user of the API does not own the flow instance, or <code>FLOWID_NOT_AVAILABLE</code> if the flow exists in the backend but
   * does not produce a unique identifier.
   * 
   * @throws SchedulerException if the instance has been deleted
   */
  public  int getState(long instanceId) throws SchedulerException;

  /**
   * Returns a numerical representation of a flow instance's status in the scheduler.
   * 
   * @param instanceId The unique identifier of the flow instance.
   * 
   * @return the flow's status in the scheduler, or <code>FLOWID_NOT_OWNER</code> if the
   * user of the API does not own the flow instance, or <code>FLOWID_NOT_AVAILABLE</code> if the flow exists in the backend but
   * does not produce a unique identifier.
   * 
   * @throws SchedulerException if the instance has been deleted
   */
  public  int getStatus(long instanceId) throws SchedulerException;

  /**
   * Generate a fully qualified flow  for the specified job
   * 
   * @param job the JFJob job we should generate a flow name for.
   * 
   * @return the fully-qualified flow name for the job.  (e.g., "/Futures_Process/getAllSources")
   * 
   * @throws MdException if there was a problem getting the associated adhoc repository from the metadaata server.
   * @throws RemoteException if there was a problem communicating with the metadata server.
   * 
   */
  public  String genFlowName(JFJob job) throws MdException, RemoteException;

  /**
   * Checks to see the a flow scheduler connection is established, reestablishing
   * it if necessary and allowable.
   * 
   * @param jobScheduler  the scheduling engine that should be connected.
   * @param frameOwner  The owner of the frame to display.
   * @param myComponent The current ServerComponent.
   * 
   * @see ServerComponent
   * 
   * @return <code>true</code> if the flow scheduler is successfully connected.
   */
  public  boolean checkSchedulerConnection(Scheduler jobScheduler, 
                                          Frame frameOwner,
                                          ServerComponent myComponent);

  /**
   * Initiates the attempt to connect to the Scheduler.
   *  
   * @param jobScheduler  the scheduling engine to try to connect to.
   * @param frameOwner  The owner of the frame to display.
   * @param myComponent The current ServerComponent.
   * 
   * @see ServerComponent
   *       
   * @return <code>true</code> if the connection to the scheduling engine was successful, or <code>false</code> if
   * for any reason the schedule could not be made.
   */
  public  boolean connectToSchedulingServer(  Scheduler jobScheduler, 
                                             Frame frameOwner,
                                             ServerComponent myComponent);
	

  /**
   * Initiates the attempt to connect to the Scheduler.
   *  
   * @param frameOwner  The owner of the frame to display.
   * @param myComponent The current ServerComponent.
   * 
   * @see ServerComponent
   *       
   * @return the return value indicating the result of the connection attempt.
   */
  public  int makeConnection(Frame frameOwner, ServerComponent myComponent) throws SchedulerException;

  /**
   * Initiates the attempt to connect to the Scheduler.  This method does not prompt
   * the user for login information.
   *  
   * @param userId  The user id
   * @param credential The password.
   * @param myComponent The current ServerComponent.
   * 
   * @see ServerComponent
   *       
   * @return the return value indicating the result of the connection attempt.
   */
  public  int makeConnection(String userId, 
                             String credential, 
                             ServerComponent myComponent) throws SchedulerException;

  /**
   * Initiates the attempt to connect to the Scheduler.
   *  
   * @param serverComponent The ServerComponent to connect to.
   * @param userID  The userID to connect with.
   * @param password The password
   * 
   * @see ServerComponent
   *       
   * @return the return value indicating the result of the connection attempt.
   */
  public  boolean makeConnection(ServerComponent serverComponent, String userID, String password) throws SchedulerException;
	
  /**
   * Simply returns whether a connection to the scheduling server has been 
   * made/established.
   */
  public  boolean isConnected();

  /**
   * Closes the connection to the scheduling server.
   */
  public  boolean closeConnection();
	
  /**
   * Gets the identifier of the currently connected user.
   */
   public  String getCurrentUserID();

  /**
   * Returns true if the given flow has already been scheduled, false otherwise.
   * 
   * @param flowname The fully qualified name of the flow to query the scheduler for.
   * 
   * @return true if the flow is scheduled
   */
  public  boolean isFlowScheduled (String flowname);
	
  /**
   * Returns true if the given flow is scheduled, false otherwise.
   * 
   * @param flow The flow to query the scheduler for.
   * 
   * @return true if the flow is scheduled
   */
  public  boolean isFlowScheduled (DeployedFlow flow);
	
  /**
   * Shows the Time event dialog.
   * 
   * @param owner The owner of the dialog.
   * 
   * @param title The title of the dialog.
   * 
   * @param anEvent The event previously created.
   * 
   * @param timeEvents The list of events currently in use.
   * 
   * @return A TimeDependencyInterface object that specifies the time event calendar definition.
   * 
   * @throws SchedulerException if it is unable to create the dialog.
   */
  public  TimeDependencyInterface showTimeDependencyDialog(Frame owner,
											String title,
											EventListItem anEvent,
											ArrayList timeEvents)  throws SchedulerException;

  /**
   * Shows the Time event dialog.
   * 
   * @param owner The owner of the dialog.
   * 
   * @param title The title of the dialog.
   * 
   * @param timeEvents The list of events currently in use.
   * 
   * @return A TimeDependencyInterface object that specifies the time event calendar definition.
   * 
   * @throws SchedulerException if it is unable to create the dialog.
   */
  public  TimeDependencyInterface showTimeDependencyDialog(Frame owner,
                                                            String title,
                                                            ArrayList timeEvents) throws SchedulerException;
	
  /**
   * Shows the File event dialog.
   * 
   * @param owner The owner of the dialog.
   * 
   * @param title The title of the dialog.
   * 
   * @param anEvent The event previously created.
   * 
   * @param fileEvents The list of events currently in use.
   * 
   * @return A FileDependencyInterface object that specifies the file event definition.
   * 
   * @throws SchedulerException if it is unable to create the dialog.
   */
   public  FileDependencyInterface showFileDependencyDialog(Frame owner,
										  String title,
										  EventListItem anEvent,
										  ArrayList fileEvents) throws SchedulerException;
	
  /**
   * Shows the File event dialog.
   * 
   * @param owner The owner of the dialog.
   * 
   *  @param title The title of the dialog.
   * 
   * @param fileEvents The list of events currently in use.
   * 
   * @return A FileDependencyInterface object that specifies the file event definition.
   * 
   * @throws SchedulerException if it is unable to create the dialog.
   */
    public  FileDependencyInterface showFileDependencyDialog(Frame owner,
											String title,
                   							ArrayList fileEvents) throws SchedulerException;
 
  /**
   * Shows the Job Properties dialog.
   * 
   * @param frameOwner  The owner of the frame to display.
   * 
   * @param dlgTitle  The title of the frame to display.
   * 
   * @param isSLA  Indicates whether this is an SLA job.
   * 
   * @param jobItem  The job to display properties for.
   * 
   * @param cmdLine  The command line that should be displayed.
   * 
   * @return the proposed job categories string.
   */
   public  String showAdvanceProperties(
        Frame frameOwner,
        String dlgTitle,
        boolean isSLA,
        FlowInfo jobItem,
        DeployedJob checkItem,
        Root root,
        String cmdLine);

  /**
   *  Generates a syntax required for Scheduler to properly handle a string with/without invalid characters.
   */
   public  String genResourceSyntax(String str);

  /**
   *  Updates the Command Line string to adhere to the required scheduler resource syntax.
   * 
   * @param   CMDLine Any existing CMD line
   * @return  whether the CMD line was updated.
   */
   public  boolean updateCmdLine(Root root, String CMDLine);

  /**
   *  Gets the server component that is associated with this scheduler.
   */
  public  ServerComponent getServerComponent();

  /**
   *  Associates a server component with this scheduler.
   */
  public  boolean setServerComponent(ServerComponent inComponent);

/**
 * @return whether this scheduling server supports a "Run Now" mode of operation 
 * where the flow is scheduled and run immediately, and the flow is then no 
 * longer scheduled to run in the future.
 * 
 */
public  boolean doesRunNowLeaveDefinition() throws InvalidParameterException;

/**
 * @return whether this scheduling server supports Flow instance history (if true, 
 * the scheduling server API must implement the FlowHistory-related methods, which 
 * return something other than "null").
 * 
 */
public  boolean isHistorySupported() throws InvalidParameterException;

/**
 * @return whether this scheduling server supports advanced dependencies 
 * (job runs when a file appears, job1 runs after Job2 completes, etc.). 
 * This includes all types of event dependencies, as supported by this scheduling 
 * server.
 * 
 */
public  boolean isDependenciesEnabled() throws InvalidParameterException;

  /**
   * @return a boolean indicating whether or not we need to be connected to a server to create time events.
   * 
   */
  public  boolean isConnectionNeededForTimeEvents();

  /**
   * @return a boolean indicating whether or not we need to be connected to a server to show advanced properties.
   * 
   */
  public  boolean isConnectionNeededForAdvanceProperties();

/**
 * @return whether this scheduling server supports scheduling based on the completion status 
 * (EXIT or DONE) of another job.
 * 
 */
public  boolean isJobDependenciesEnabled() throws InvalidParameterException;

/**
 * @return whether this scheduling server supports time based scheduling (calendars). 
 */
public  boolean isTimeDependenciesEnabled() throws InvalidParameterException;
	
/**
 * @return whether this scheduling server supports file based scheduling (flows 
 * runs if a specified file or directory appears).
 * 
 */
public  boolean isFileDependenciesEnabled() throws InvalidParameterException;

/**
 * @return whether this scheduling server supports queues.
 * 
 */
public boolean areQueues();

/**
 * @return a list of the queues that flows can be submitted to. 
 * If areQueues() is false, this list will always be empty.
 * 
 */
public List getQueues();

/**
 * @return a list of the event types supported by this scheduling server.
 */
public List getAllSupportedEventTypes();
}
