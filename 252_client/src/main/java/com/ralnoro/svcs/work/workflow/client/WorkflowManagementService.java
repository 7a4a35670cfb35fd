package com.ralnoro.svcs.work.workflow.client;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface/contract of the workflow service providing operations
 * to query process definitions and manipulate process instances.
 *
 */
public interface WorkflowManagementService {
	
	/**
	 * Retrieve all of the #ProcessDefinitionDescriptor from the workflow server.
	 * 
	 * @return the list of process definitions and their properties
	 * @throws HlsWorkflowException
	 */
	List<ProcessDefinitionDescriptor> getAllProcessDefinitions() throws HlsWorkflowException;
	
	/**
	 * Retrieve information about the process definitions associated with the
	 * specified process definition type
	 * 
     * @param processDefinitionType the process definition type by which to filter the
     *            definitions
	 * @return list of process definition descriptors with the specified definition type
	 * @throws HlsWorkflowException
	 */
	List<ProcessDefinitionDescriptor> getProcessDefinitionsByType(String processDefinitionType) throws HlsWorkflowException;
	
	/**
	 * Retrieve information about the process definitions associated with the
	 * specified process definition types with a possibly existing initiator user role
	 * mapping for the current user.
	 * 
     * @param processDefinitionTypes the process definition types by which to filter the
     *            definitions
	 * @return list of process definition descriptors with the specified definition type
	 * @throws HlsWorkflowException
	 */
	List<ProcessDefinitionDescriptor> getProcessDefinitionsByTypes(List<String> processDefinitionTypes) throws HlsWorkflowException;

	/**
	 * Retrieve the process definition (including supporting form information) based on
	 * the identifier
	 * 
	 * @param processDefinitionIdentifier
	 * @throws HlsWorkflowException
	 */
	ProcessDefinition getProcessDefinitionByIdentifier(String processDefinitionIdentifier) throws HlsWorkflowException;
	
	/**
	 * Retrieve the process definition (including supporting form information) based on
	 * the process definition name
	 * 
	 * @param processDefinitionName
	 * @throws HlsWorkflowException
	 */
	ProcessDefinition getProcessDefinitionByName(String processDefinitionName) throws HlsWorkflowException;
	
	/**
	 * Add the item descriptor type identifier to the set of types that can be
	 * associated with workflow process definitions.
	 * 
	 * @param processDefinitionType identifier of the type
	 * @throws HlsWorkflowException
	 */
	void addWorkflowDefinitionType(String processDefinitionType) throws HlsWorkflowException;
	
	/**
	 * 
	 * @return the ordered set of unique item descriptor types that can be
	 * associated with workflow process definitions via an attribute.
	 * @throws HlsWorkflowException
	 */
	Set<String> getAllWorkflowDefinitionTypes() throws HlsWorkflowException;
	
	/**
	 * Stop the specified process instance on the workflow server.
	 * 
	 * @param processInstance
	 * @throws HlsWorkflowException
	 */
	void stopProcessInstance(ProcessInstance processInstance) throws HlsWorkflowException;
	
	/**
	 * Removes the process (instance) data from the workflow server.
	 * 
	 * @param processInstance
	 * @throws HlsWorkflowException
	 */
	void deleteProcessInstance(ProcessInstance processInstance) throws HlsWorkflowException;

	/**
	 * Retrieve the details of the running process.
	 * 
	 * @param processInstanceIdentifier
	 * @return the process instance including tasks
	 */
	ProcessInstance getProcessInstanceByIdentifier(String processInstanceIdentifier) throws HlsWorkflowException;

	/**
	 * Add the specified assignee to the process
	 * 
	 * @param processIdentifier
	 * @param assignee
	 * @throws HlsWorkflowException
	 */
	void setAssigneeForProcess(String processIdentifier, Assignee assignee) throws HlsWorkflowException;
	
	/**
	 * Add the specified assignees to the process
	 * 
	 * @param processIdentifier
	 * @param assignees
	 * @throws HlsWorkflowException
	 */
	void setAssigneesForProcess(String processIdentifier, List<Assignee> assignees) throws HlsWorkflowException;

	/**
	 * Tell the workflow service to process the current task with the specified transition
	 * and data.
	 * 
	 * @param taskIdentifier
	 */
	void performTask(String taskIdentifier, Map<String, Object> data, TaskTransition transition) throws HlsWorkflowException;
	
	/**
	 * Notify the workflow server that the user is taking control of the task.
	 * 
	 * Once claimed, the current user will be the actual owner of the task.
	 * 
	 * @param taskIdentifier
	 * @throws HlsWorkflowException
	 */
	void claimTask(String taskIdentifier) throws HlsWorkflowException;
	
	/**
	 * Notify the workflow server that the user is releasing the task.  Returns
	 * the task to the group of potential assignees.
	 * 
	 * @param taskIdentifier
	 * @throws HlsWorkflowException
	 */
	void releaseTask(String taskIdentifier) throws HlsWorkflowException;
	
	/**
	 * Retrieve the task by its identifier
	 * 
	 * @param taskIdentifier
	 * @throws HlsWorkflowException
	 */
	ProcessTask getTaskByIdentifier(String taskIdentifier) throws HlsWorkflowException;
	
	/**
	 * Retrieve personal worklist for the current user.  This includes
	 * all of the items where they are the actual owner.  If include
	 * claimable is true, then the worklist also includes all of the
	 * claimable tasks for the current user.
	 * 
	 * @param includeClaimableTasks
	 * @throws HlsWorkflowException
	 */
	List<ProcessTask> getWorklist(boolean includeClaimableTasks) throws HlsWorkflowException;

	/**
	 * Kick off the specified process instance.
	 * 
	 * @param newProcess
	 * @return process with the updated workflow server attributes
	 * @throws HlsWorkflowException
	 */
	ProcessInstance startProcessInstance(ProcessInstance newProcess) throws HlsWorkflowException;

	/**
	 * Instantiates a process instance based on the specified process definition.
	 * 
	 * @param definition
	 * @param processInstance
	 * @throws HlsWorkflowException
	 */
	ProcessInstance createProcessInstance(ProcessDefinitionDescriptor definition, ProcessInstance processInstance) throws HlsWorkflowException;

	/**
	 * Instantiates a process instance based on the specified process definition.
	 * 
	 * @param definition
	 * @param processInstance
	 * @throws HlsWorkflowException
	 */
	ProcessInstance createAndStartProcessInstance(ProcessDefinitionDescriptor definition, ProcessInstance processInstance) throws HlsWorkflowException;

	/**
	 * Save the details of the task on the workflow server
	 * 
	 * @param task
	 * @param currentUser
	 * @throws HlsWorkflowException
	 */
	void setTaskDetails(ProcessTask task, Assignee currentUser) throws HlsWorkflowException;

	/**
	 * Save the details of the process instance on the workflow server.  The assignee list is an
	 * optional list of users or groups that can interact with this data.
	 * 
	 * @param processInstance
	 * @param assignees
	 * @param claim 
	 * @throws HlsWorkflowException
	 */
	void setProcessInstanceDetails(ProcessInstance processInstance, List<Assignee> assignees, boolean claim) throws HlsWorkflowException;

	/**
	 * Retrieves the transitions from the active task in the process instance.
	 * 
	 * @param taskIdentifier
	 * @throws HlsWorkflowException 
	 */
	List<TaskTransition> getTaskTransitions(String taskIdentifier) throws HlsWorkflowException;

	/**
	 * Sets the status of the specified task.
	 * 
	 * @param taskId task to update
	 * @param status status value to use
	 */
	void setTaskStatus(String taskId, ProcessTask.TaskStatus status) throws HlsWorkflowException;
	
	/**
	 * Returns whether the process has completed.  This is just a shorthand for getting the
	 * task status.
	 * 
	 * @param processId process instance identifier
	 * @return true is complete
	 */
	boolean hasProcessCompleted(String processId) throws HlsWorkflowException;

	/**
	 * Unlike the other members this one has no contract comment; it takes the task whose
	 * identifier is to be stored and reports failure through HlsWorkflowException.
	 */
	public void setTaskIdentifierDataObject(ProcessTask task) throws HlsWorkflowException;
	

	/**
	 * Queries the system settings for the process definition in the workflow database.
	 * If the process definition cannot be found, a service exception is thrown.
	 * 
	 * @param processDefName process name to query
	 * @return system settings map converted to a list of process parameters
	 * @throws HlsWorkflowException
	 */
	List<ProcessAttribute> getSystemParameters(String processDefName) throws HlsWorkflowException;
	
	
}
