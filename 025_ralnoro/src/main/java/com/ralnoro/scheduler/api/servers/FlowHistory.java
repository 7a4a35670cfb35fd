package com.ralnoro.scheduler.api.servers;

import java.util.Date;

/**
 * FlowHistory - The run history of a flow or job as returned by method calls.
 */
public interface FlowHistory  {

  /** Error codes and messages. */
  public static int Success = 0;

  /** Error codes and messages. */
  public static final int Error_Unknown = -1;

  /** Error codes and messages. */
  public static final int Error_Scheduler_Invalid = 1;

  /** Error codes and messages. */
  public static final int Error_Scheduler_Exception = 2;

  /** Error codes and messages. */
  public static final int Error_Not_Authenticated = 3;

  /** Error codes and messages. */
  public static final int Error_Job_Invalid = 4;

  /** Error codes and messages. */
  public static final int Error_Flow_Invalid = 5;

  /** State of the process. */
  public static final int State_Error = -2;

  /** State of the process. */
  public static final int State_Unknown = -1;

  /** State of the process. */
  public static final int State_Done = 0;

  /** State of the process.  Process exited with an error. */
  public static final int State_Exit = 1;

  /** State of the process.  Process aborted. */
  public static final int State_Killed = 2;

  /** State of the process.  Process currently running. */
  public static final int State_Running = 3;

  /** State of the process.  Process suspended. */
  public static final int State_Suspended = 4;

  /** State of the process.  Process waiting. */
  public static final int State_Waiting = 5;

  /**
   *  A status of '-2' means that there was a communication error with the 
   *  scheduling server when starting or obtaining status of the process.
   */
  public static final int Status_Error = -2;

  /**
   *  A status of '-1' means that the program did not obtain a state
   *  for the process.
   */
  public static final int Status_Unknown = -1;


  /**
   * getID() - returns the run id for the process.
   * @return - the run id for the process.
   */
  public long getID();



  /**
   * getStartTime() - The starting time of the process.
   * @return - The starting time of the process
   */
  public Date getStartTime();



  /**
   * getFinishTime() - The ending time of the process.
   * @return - The ending time of the process
   *           Return  null in the case of Flow Start failure, or if it
   *                   is still running.
   */
  public Date getFinishTime();



  /**
   * getState() - Get the state of the process.
   * @return process state
   * <br>
   */
  public int getState();



  /**
   * Get the <b>status</b> of the running flow.
   * @return 
   * <br>(Integer) FlowHistory.Status_Error if a communication error occurred
   * (between the client and server) while obtaining status.
   * <br>(Integer) FlowHistory.Status_Unknown if the status of the flow was not
   * retrieved.
   * <br>(Integer) >= 0 returns the status of the program that was started for
   * the flow.
   * <br> -------------------
   * <br> <b>SAS Example 1: </b>./sample_flow.sas
   * <br> (Integer) 0 = success
   * <br> (Integer) 1 - The job ended, but program terminated abnormally not 
   * returning a status/error code.
   * <br> (Integer) 2 - The job was in error.  Additional information may be in
   * the program log.
   */
  public int getStatus();



  /**
   * Get the instance name of the process.  This is used with Flows but can also
   * be taken from each workspace job that is a node in the deployed flow.
   * @return 
   * <br>(String) Job instance name .
   * <br>Returns a null if the flow started, but was not able to obtain the 
   * flow instance name.
   */
  public String getInstanceName();



  /**
   * Get the name of the deployed flow.
   * @return 
   * <br>(String) Flow job instance that was executed is returned.
   */
  public String getFlowName();



  /**
   * Get the specified name of a flow or job.  In the case of the flow this name
   * is in the SAS Scheduling Server metadata.  In the case Host the name 
   * is in the SAS Application Server metadata.  This is essentially
   * retrieving the input parameters for the method RunFlow(), or RunJob().
   * @return 
   * <br>(String) If scheduler flow object, the deployed SAS Scheduling Server
   * flow is returned.  If flow is sent to a Host then the name of executed job
   * is returned.
   */
  public String getSchedulerFlowName();



  /**
   * When running a Job or Flow, this will contain an error code.
   * The value is zero if there has been no error. Negative
   * numbers means that a communication error was experience with the server.
   * The values of Flow Error codes and messages start with 1.  Messages such as  
   * Error_Job_Invalid and Error_Flow_Invalid relate to the execution of the Flow
   * and Job and appear in the client's log.
   * @return (Integer).
   *   <b>SAS Scheduler Start Errors</b>
   *   Error_Unknown per there was communication error with the server, the
   *                 program did not start, and the exception error could not be parsed.
   *                 The message so it could not determine the exact nature of the error. 
   *   Error_Scheduler_Invalid = 1; the client did not point to a valid scheduling server.
   *   Error_Scheduler_Exception = 2; Any other exception thrown when talking to the server
   *   Error_Not_Authenticated = 3; the client did not authenticate before executing the request.
   *   Error_Job_Invalid = 4; The workspace job was not valid or it could not be parsed.
   *   Error_Flow_Invalid = 5; The flow was not valid or could not be parsed.
   * </BR>
   */
  public int getErrorCode();

} // End interface
