package com.ralnoro.workflow.framework.client;

import java.util.Map;
import java.util.Set;

/**
 * The Interface defining the Workflow {@link Task} and its operations
 *
 */
public interface Task extends TaskInfo {	
	/**
	 * enum for Task Transfer Status
	 */
	
	public static enum TransferStatus {
	    TRANSFER_NONE,
	    TRANSFER_REQUESTED,
	    TRANSFER_DECLINED
	};
	
	/**
	 * ennum for Delegation status
	 */
	public static enum DelegationStatus {
	    DELEGATION_NONE,
	    DELEGATION_REQUESTED,
	    DELEGATION_ACCEPTED,
	    DELEGATION_DECLINED,
	    DELEGATION_REVIEW,
	    DELEGATION_REVIEW_REJECTED
	};


	/**
	 * Obtains a Map of the Transitions defined for the Task, keyed by Transition ID
     * @return Transitions map
	 */
	public Map<String, Transition> getTransitions();
	
	/**
	 * Obtains the Transition with the specified ID .
	 * @param id Name  of the requested Transition.
	 * @return the Transition object represented by <b>id</b>
	 */
	public Transition getTransition(String id);
	
	/**
	 * Determines whether a Task is being edited
	 * If the Task is locked, it cannot be modified or interacted with, but its properties can be queried. To obtain a writeable instance of a locked Task, open the Task.
	 * @return <b>true</b> if the Task is locked, <b>false</b> if it is not locked
	 */
	public boolean isLocked();
	
	/**
	 * Obtains the transfer status of the task.
	 * @return the TransferStatus of the task
	 */
	public TransferStatus getTransferStatus();
	 
	/**
	 * Obtains the delegation status of the task.
	 * @return the delegation staus of the Task
	 */
	public DelegationStatus getDelegationStatus();

	/**
	 * Obtains the owner of the Task. 
	 * @return Owner name
	 */
	public String getOwner();
	
	/**
	 * Obtains the Task dataobjects.<br>
	 * DataObjects are WorkFLow specific data types that contain all the information about the Task
	 * @return dataobject Map
	 */
	
 	public Map<String, DataObject> getDataObjects();
	
 	/**
 	 * Obtains a DataObject from the Task 
 	 * @param name label of the data object
 	 * @return the DataObject specified by <b>name</b>
 	 */
	public DataObject getDataObject(String name);

	/**
	 * Obtains the participants of the Task.
	 * @return participant collection
	 */
	public Set<Participant> getParticipants();
	
	/**
	 * Assigns the specified collection of Participant to the Task. If there are existing participants, they will be overwritten with new list.
	 * @param <b>participantCollection</b> Participant collection you want to set on the Task
	 */
	public void setParticipants(Set<Participant> participantCollection);

	/**
	 * Adds a participant to the Task,.
	 * @param <b>participant</b> Participant that you want to add
	 */
	public void addParticipant(Participant participant);

	/**
	 * Removes a Participant from the Task
	 * @param <b>participant</b> Participant that you want to remove
	 */
	public void removeParticipant(Participant participant);

	/**
	 * This method returns Task's participant collection according to the specified <paramref name="filter"/> .
	 * @param filter of type {@link ParticipantFilterInterface}. This method returns all participants if no filter is set. 
	 * @return participants filtered according to the specified filter
	 */
	public Set<Participant> getParticipants(ParticipantFilterInterface filter);
	
	/**
	 * Obtains the subprocesses of the Task.
	 * @return subprocesses of the Task
	 */
	public Map<String,TaskInfo> getSubprocesses();
	
	/**
	 * Obtains the TaskInfo of the subprocess.
	 * @param <b>name</b>  subprocess name
	 * @return The TaskInfo that represents the subprocess 
	 */
	public TaskInfo getSubprocess(String name);
	
	/**
	 * Returns the attributes of the Task's task Type. A Task has a group or individual participant of a certain type depending upon the Workdlow application.
	 
	 * Attributes are application specific characteristics applicable to a Task and are defined by the specialized application.
	 * @return map of attributes pertaining to the task Type
	 */
	public Map<String,String> getAttributes();
	
	/**
	 * Returns a specified attribute of the Task's task type.
	 * @param key  Attribute name
	 * @return the attribute value
	 */
	public String getAttribute(String key);
	
	/*
	 * Obtains the name(userId) of the current delegatee.  This value is only set if the delegationStatus is ACCEPTED or  REQUESTED
	 */
	public String getDelegatee();
	
	/*
	 * Obtains the name(userId) of the current delegator.  This value is only set if the delegationStatus is ACCEPTED or  REQUESTED
	 */
	public String getDelegator();
	
	/*
	 * Obtains the name(userId) of the current transferor.  This value is only set if the transferStatus is ACCEPTED or  REQUESTED
	 */
	public String getTransferor();
	
	/* 
	 * Obtains the name(userId) of the current transferee.  This value is only set if the transferStatus is ACCEPTED or  REQUESTED
	 */
	public String getTransferee();
	
	
	
	
	
}
