package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowObjects;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.TimerSpec;
import com.ralnoro.workflow.engine.requests.WorkflowRequest;
import com.ralnoro.workflow.engine.requests.WorklistQuery;
import com.ralnoro.workflow.engine.requests.WorklistQueryResponse;

import java.util.Set;

/**
 * This interface defines the services that the workflow engine exposes to carry out workflow operations.
 */
public interface WorkflowEngineServiceInterface
{
  /**
   * Adds the specified annotation status to an existing process.
   *
   * @param processLabelPath the path to the target process.
   * @param statuslabelPath the path to the new status.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void addStatusToProcess( LabelPath processLabelPath, LabelPath statuslabelPath ) throws WorkflowException;

  /**
   * Adds the specified annotation status to an existing process.
   *
   * @param process the process to which the status is to be added.
   * @param status the process object that will represent the new status.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void addStatusToProcess( com.ralnoro.workflow.engine.mediation.Process process, Status status ) throws WorkflowException;

  /**
   * Adds the specified annotation status to an existing process.
   *
   * @param processObjectId the unique identifier of the target process.
   * @param statusObjectId the unique identifier of the new status.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void addStatusToProcess( WorkflowObjectId processObjectId,
                                  WorkflowObjectId statusObjectId ) throws WorkflowException;

  /**
   * Makes a deep clone of the process or process definition identified by the <strong>processLabelPath</strong>.
   *
   * @param processLabelPath path to the process to be cloned.
   * @return the unique identifier of the copy.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public com.ralnoro.workflow.engine.WorkflowObjectId cloneInstance( LabelPath processLabelPath ) throws WorkflowException;

  /**
   * Makes a deep clone of the process or process definition identified by the
   * <strong>instanceObjectId</strong>.
   *
   * @param instanceObjectId the unique identifier of the process to clone.
   * @return the unique identifier of the copy.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public com.ralnoro.workflow.engine.WorkflowObjectId cloneInstance( WorkflowObjectId instanceObjectId ) throws WorkflowException;



  /**
   * Makes a deep clone of the specified <strong>process</strong>.
   *
   * @param process the process to clone.
   * @return the unique identifier of the copy.
   * @throws WorkflowException if there's a problem with the
   *           request
   */
  public com.ralnoro.workflow.engine.WorkflowObjectId cloneInstance( com.ralnoro.workflow.engine.mediation.Process process ) throws WorkflowException;


  /**
   * Makes a deep clone of the process or process definition identified by the <strong>processLabelPath</strong>.
   *
   * @param processLabelPath path to the process to be cloned.
   * @param newProcessLabel is the label of the new process clone
   * @return the unique identifier of the copy.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public com.ralnoro.workflow.engine.WorkflowObjectId cloneInstance( LabelPath processLabelPath, String newProcessLabel ) throws WorkflowException;

  /**
   * Makes a deep clone of the process or process definition identified by the
   * <strong>instanceObjectId</strong>.
   *
   * @param instanceObjectId the unique identifier of the process to clone.
   * @param newProcessLabel is the label of the new process clone
   * @return the unique identifier of the copy.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public com.ralnoro.workflow.engine.WorkflowObjectId cloneInstance( WorkflowObjectId instanceObjectId, String newProcessLabel) throws WorkflowException;

  /**
   * Makes a deep clone of the specified <strong>process</strong>.
   *
   * @param process the process to clone.
   * @param newProcessLabel is the label of the new process clone
   * @return the unique identifier of the copy.
   * @throws WorkflowException if there's a problem with the request
   */
  public com.ralnoro.workflow.engine.WorkflowObjectId cloneInstance( com.ralnoro.workflow.engine.mediation.Process process, String newProcessLabel ) throws WorkflowException;

  /**
   * Creates a set of workflow objects that may contain other nested workflow object instances.
   *
   * @param objectSet a Set of workflow objects that may contain nested objects on them.
   * @return the created objects.
   * @throws WorkflowException
   */
  public Set createObjects(Set objectSet) throws WorkflowException;

  /**
   * Creates a set of workflow objects that may contain other nested workflow object instances.
   *
   * @param objectSet a Set of workflow objects that may contain nested objects on them.
   * @param err an out parameter of any errors that occurred during the processing.
   * @throws WorkflowException
   */
  public WorkflowObjects createObjects( Set objectSet, WorkflowObjects err ) throws WorkflowException;

  /**
   * Deletes the object identified by the <strong>processLabelPath</strong>.
   *
   * @param processLabelPath the path to the object to delete.
   * @param type the type of the object to delete.
   * @throws WorkflowException the exception is thrown if a
   *           problem occurs.
   */
  public void delete( LabelPath processLabelPath, Class type ) throws WorkflowException ;


  /**
   * Deletes the object identified by the <strong>objectId</strong>.
   *
   * @param objectId the unique identifier of the object to delete.
   * @param type the type of the object to delete.
   * @throws WorkflowException the exception is thrown if a
   *           problem occurs.
   */
  public void delete( WorkflowObjectId objectId, Class type ) throws WorkflowException ;

  /**
   * Deletes the specified workflow object.
   *
   * @param objectId the unique identifier of the object to delete.
   * @param type the type of the object to delete.
   * @param err an out parameter of any errors that occurred during the processing.
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public void delete( WorkflowObjectId objectId, Class type, WorkflowObjects err ) throws WorkflowException;


  /**
   * Returns the object identified by the specified label path.
   *
   * @param processLabelPath path to the process to get.
   * @return the object retrieved.
   * @throws WorkflowException if there is a workflow-related
   *           problem processing the request.
   */
  public ProcessMediationObject get( LabelPath processLabelPath )
                         throws WorkflowException;

  /**
   * Returns the object identified by the specified label path.
   *
   * @param processLabelPath path to the process to get.
   * @param err an out parameter of any errors that occurred during the processing.
   * @return the object retrieved.
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public ProcessMediationObject get( LabelPath processLabelPath, WorkflowObjects err ) throws WorkflowException;


  /**
   * Returns the object identified by the specified workflow object id.
   *
   * @param objectId the specified workflow object id
   * @return the object retrieved.
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public ProcessMediationObject get( WorkflowObjectId objectId ) throws WorkflowException;

  /**
   * Returns the object identified by the specified workflow object id.
   *
   * @param objectId the specified workflow object id
   * @param err an out parameter of any errors that occurred during the processing.
   * @return the object retrieved.
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public ProcessMediationObject get( WorkflowObjectId objectId, WorkflowObjects err ) throws WorkflowException;

  /**
   * Performs a query using the specified criteria.
   *
   * @param query the query criteria
   * @return the query results.
   * @throws WorkflowException if a fatal error occurs during processing.
   */
  public WorkflowObjects query( QueryCriteria query) throws WorkflowException;


  /**
   * Performs a query using the specified criteria.
   *
   * @param query the query criteria
   * @param context the workflow context
   * @return the query results.
   * @throws WorkflowException if a fatal error occurs during processing.
   */
  public WorkflowObjects query( QueryCriteria query, WorkflowContext context) throws WorkflowException;


  /**
   * Returns a set of the processes that meet the specified search requirements.
   *
   * @param expandUser true if you want to expand user
   * @param depth the depth to which to expand the graph
   * @param mustBeDefinition boolean if true, must be definition
   * @param ace the ACE constraints
   * @param mustBeInstance boolean if true, must be instance
   * @return the set of processes
   *
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public Set queryProcesses(boolean expandUser, Integer depth, boolean mustBeDefinition, ACE ace, boolean mustBeInstance) throws WorkflowException;


  /**
   * Returns a set of the processes that meet the specified search requirements.
   *
   * @param expandUser true if you want to expand user
   * @param depth the depth to which to expand the graph
   * @param mustBeDefinition boolean if true, must be definition
   * @param ace the ACE constraints
   * @param mustBeInstance boolean if true, must be instance
   * @param context the workflow context
   * @return the set of processes
   *
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public Set queryProcesses(boolean expandUser, Integer depth, boolean mustBeDefinition, ACE ace, boolean mustBeInstance, WorkflowContext context) throws WorkflowException;


  /**
   * Gets the tree from a process to its subprocesses, statuses, associated
   * policies and associated objects.
   *
   * @param pathToNodeAsString the path to the parent, including the parent.
   * @param levelsToReturn the number of levels down from the parent to traverse.
   * @param includeOperands if true, return any associated operands
   * @param includeStatuses if true, return the statuses.
   * @param includePolicies if true, return the associated policies.
   * @param includeParent if true, include the parent node
   * @return the set of objects in the tree.
   *
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public Set queryProcessTree( String pathToNodeAsString,
                           int levelsToReturn,
                           boolean includeOperands,
                           boolean includeStatuses,
                           boolean includePolicies,
                           boolean includeParent) throws WorkflowException;

  /**
   * Get a list of tasks matching the specified worklist query.
   *
   * @param workflowQuery a worklist query
   * @return the worklist query response.
   *
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public WorklistQueryResponse queryWorkList( WorklistQuery workflowQuery ) throws WorkflowException;

  /**
   * Get a list of tasks matching the specified worklist query.
   *
   * @param workflowQuery the characteristics of the task queue.
   * @param context the workflow context
   * @return the worklist query response.
   *
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public WorklistQueryResponse queryWorkList( WorklistQuery workflowQuery, WorkflowContext context ) throws WorkflowException;

  /**
   * Removes the specified annotation status from an existing process.
   *
   * @param processLabelPath path to the target process.
   * @param statusLabelPath the path to the status.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void removeStatusFromProcess( LabelPath processLabelPath, LabelPath statusLabelPath ) throws WorkflowException;


  /**
   * Removes the specified annotation status from an existing process.
   *
   * @param processObjectId the unique identifier of the target process.
   * @param statusObjectId the unique identifier of the status to remove.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void removeStatusFromProcess( WorkflowObjectId processObjectId,
                                       WorkflowObjectId statusObjectId ) throws WorkflowException;


  /**
   * Removes the specified annotation status from an existing process.
   *
   * @param process the process from which the status is to be removed.
   * @param status the process object that represents the status to be removed.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void removeStatusFromProcess( com.ralnoro.workflow.engine.mediation.Process process, Status status ) throws WorkflowException;


  /**
   * Sets the access control list on the specified workflow object.
   *
   * @param processLabelPath path to the object to receive the ACL
   * @param acl the ACL to apply.
   * @param workflowObjectType the type of object identified by the label path.
   * @throws WorkflowException the exception is thrown if a problem occurs.
   */
  public void setACLOnObject(LabelPath processLabelPath, ACL acl, Class workflowObjectType) throws WorkflowException ;


  /**
   * Sets the access control list on the specified workflow object.
   *
   * @param workflowObjectId the ID of the workflow object the acl is set on.
   * @param acl the acl to set.
   * @param workflowObjectType the type of object identified by workflowObjectId.
   *
   * @throws WorkflowException if a fatal error happens during processing.
   */
  public void setACLOnObject( WorkflowObjectId workflowObjectId, ACL acl, Class workflowObjectType )
    throws WorkflowException ;

  /**
   * Sets the specified workflow objects.
   *
   * @param mediationObjects a set of mediation objects.
   *
   * @return the modified objects.
   * @throws WorkflowException
   */
  public Set setObjects(Set mediationObjects) throws WorkflowException ;


  /**
   * Sets the specified workflow objects.
   *
   * @param mediationObjects a set of mediation objects.
   *
   * @param err an out parameter of any errors that occurred during the processing.
   *
   * @return the modified objects.
   * @throws WorkflowException
   */
  public WorkflowObjects setObjects(Set mediationObjects, WorkflowObjects err) throws WorkflowException ;


  /**
   * Start the process.
   *
   * @param processLabelPath the label path to the process to start
   * @throws WorkflowException
   */
  public void startProcess( LabelPath processLabelPath ) throws WorkflowException;

  /**
   * Start the process.
   *
   * @param processObjectId the object id of the process to run
   * @throws WorkflowException
   */
  public void startProcess( WorkflowObjectId processObjectId ) throws WorkflowException;

  /**
   * Start the process.
   *
   * @param process the process to run
   * @throws WorkflowException
   */
  public void startProcess( com.ralnoro.workflow.engine.mediation.Process process ) throws WorkflowException;

  /**
   * Schedule the process to start at the appointed time.
   *
   * @param labelPath refers to the process to schedule
   * @param timerSpec is the timer spec for the scheduler
   * @throws WorkflowException
   */
  public void scheduleProcess( LabelPath labelPath, TimerSpec timerSpec ) throws WorkflowException;

  /**
   * Schedule the process to start at the appointed time.
   *
   * @param processObjectId is the process to schedule
   * @param timerSpec is the timer spec for the scheduler
   * @throws WorkflowException
   */
  public void scheduleProcess( WorkflowObjectId processObjectId, TimerSpec timerSpec ) throws WorkflowException;


  /**
   * Schedule the process to start at the appointed time.
   *
   * @param process the process to schedule
   * @param timerSpec is the timer spec for the scheduler
   * @exception WorkflowException
   */
  public void scheduleProcess( com.ralnoro.workflow.engine.mediation.Process process, TimerSpec timerSpec )	throws WorkflowException;


  /**
   * Stop a running process.
   * @param labelPath refers to the process to stop
   * @exception WorkflowException
   */
  public void stopProcess( LabelPath labelPath ) throws WorkflowException;

  /**
   * Stop a running process.
   * @param process refers to the process to stop
   * @exception WorkflowException
   */
  public void stopProcess( com.ralnoro.workflow.engine.mediation.Process process ) throws WorkflowException;

  /**
   * Stop a running process.
   * @param processObjectId refers to the object ID of the process to stop
   * @exception WorkflowException
   */
  public void stopProcess( WorkflowObjectId processObjectId ) throws WorkflowException;


  /**
   * Sends a workflow request to the workflow engine service.
   *
   * @param request the workflow request
   * @return the workflow response
   * @throws WorkflowException
   */
  public WorkflowResponse sendRequest( WorkflowRequest request )
                         throws WorkflowException;


  /**
   * Convert a process ID to a label path.
   *
   * @param processID -- a process ID
   * @return the label path of the process
   * @throws WorkflowException
   */
  public LabelPath idToLabelPath( String processID  ) throws WorkflowException;


  /**
   * Claims the activity identified by the specified object id.
   *
   * @param processObjectID the object id corresponding to the activity.
   * @throws WorkflowException
   */
  public void claim( WorkflowObjectId processObjectID ) throws WorkflowException;



  /**
   * Claims the activity identified by the specified label path.
   *
   * @param labelPath -- a label path
   * @throws WorkflowException
   */
  public void claim( LabelPath labelPath ) throws WorkflowException;


  /**
   * Release an activity back into the group of nominated users.
   *
   * @param processObjectID is a process-activity object id;
   * @throws WorkflowException
   */

  public void release( WorkflowObjectId processObjectID ) throws WorkflowException;


  /**
   * Release an activity back into the group of nominated users.
   *
   * @param labelPath -- a label path
   * @throws WorkflowException
   */
  public void release( LabelPath labelPath ) throws WorkflowException;

  /**
   * Changes the nominated set for the specified activity.
   *
   * @param processObjectID the object id of the activity
   * @param aceToReplaceNominatedSet the ACE that replaces the activity's nominated set
   * @throws WorkflowException
   */
  public void nominate( WorkflowObjectId processObjectID, ACE aceToReplaceNominatedSet ) throws WorkflowException;

  /**
   * Changes the nominated set for the specified activity.
   *
   * @param labelPath -- a label path to an activity
   * @param aceToReplaceNominatedSet the ACE that replaces the activity's nominated set
   * @throws WorkflowException
   */
  public void nominate( LabelPath labelPath, ACE aceToReplaceNominatedSet ) throws WorkflowException;

  /**
   * @param labelPath the label path of the definition
   * @return true if the definition exists.
   */
  public boolean definitionExists( String labelPath );


  /**
   * @return a set of all the tags in use.
   */
  public Set<String> getAllTags();

  /**
   * @param tag the tag to add
   * @return true if the tag has been successfully added, false otherwise.
   */
  public boolean addTag( String tag );

}
