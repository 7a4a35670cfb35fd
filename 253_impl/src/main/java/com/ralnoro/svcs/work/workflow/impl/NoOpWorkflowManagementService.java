/*
 * Implements the workflow management service contract with no engine behind it: every method
 * ignores its arguments and does no work. Collection queries return one of the shared empty
 * collections declared below. Single-object lookups and the create and start calls return null,
 * and void operations return at once without throwing. The one non-neutral answer is
 * hasProcessCompleted, which reports true for any identifier. No state changes between calls, so
 * methods can be called in any order.
 */
package com.ralnoro.svcs.work.workflow.impl;

import com.ralnoro.svcs.work.workflow.client.Assignee;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinition;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessInstance;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.TaskTransition;
import com.ralnoro.svcs.work.workflow.client.WorkflowManagementService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoOpWorkflowManagementService implements WorkflowManagementService {
	/**
	 * Each empty collection is created once, and the same instance is handed to every caller. They
	 * are plain ArrayList and HashSet objects, so an element added through one returned reference
	 * would appear in every later result.
	 */
	private static final List<ProcessDefinitionDescriptor> EMPTY_PROCESSDEFINITIONDESCRIPTOR_LIST = new ArrayList<ProcessDefinitionDescriptor>(0);
	private static final Set<String> EMPTY_STRING_SET = new HashSet<String>(0);
	private static final List<TaskTransition> EMPTY_TASKTRANSITION_LIST = new ArrayList<TaskTransition>(0);
	private static final List<ProcessTask> EMPTY_PROCESSTASK_LIST = new ArrayList<ProcessTask>(0);
	private static final List<ProcessAttribute> EMPTY_PROCESSATTRIBUTE_LIST = new ArrayList<ProcessAttribute>(0);
	
	@Override
	public List<ProcessDefinitionDescriptor> getAllProcessDefinitions()
			throws HlsWorkflowException {
		// Callers iterating the result see no definitions rather than null, whatever filter the
		// other query methods receive.
		return EMPTY_PROCESSDEFINITIONDESCRIPTOR_LIST;
	}

	@Override
	public List<ProcessDefinitionDescriptor> getProcessDefinitionsByType(
			String workflowType) throws HlsWorkflowException {
		return EMPTY_PROCESSDEFINITIONDESCRIPTOR_LIST;
	}

	@Override
	public List<ProcessDefinitionDescriptor> getProcessDefinitionsByTypes(
			List<String> workflowTypes) throws HlsWorkflowException {
		return EMPTY_PROCESSDEFINITIONDESCRIPTOR_LIST;
	}

	@Override
	public ProcessDefinition getProcessDefinitionByIdentifier(
			String processDefinitionIdentifier) throws HlsWorkflowException {
		// Lookups by identifier or name give null rather than an empty object, so callers must
		// check for null before using the result.
		return null;
	}

	@Override
	public ProcessDefinition getProcessDefinitionByName(
			String processDefinitionName) throws HlsWorkflowException {
		return null;
	}

	@Override
	public void addWorkflowDefinitionType(String workflowType)
			throws HlsWorkflowException {
	}

	@Override
	public Set<String> getAllWorkflowDefinitionTypes()
			throws HlsWorkflowException {
		return EMPTY_STRING_SET;
	}

	@Override
	public void stopProcessInstance(ProcessInstance pi)
			throws HlsWorkflowException {
	}

	@Override
	public void deleteProcessInstance(ProcessInstance pi)
			throws HlsWorkflowException {
	}

	@Override
	public ProcessInstance getProcessInstanceByIdentifier(String identifier)
			throws HlsWorkflowException {
		return null;
	}

	@Override
	public void setAssigneeForProcess(String taskIdentifier, Assignee assignee)
			throws HlsWorkflowException {
	}

	@Override
	public void setAssigneesForProcess(String taskIdentifier,
			List<Assignee> assignees) throws HlsWorkflowException {
	}

	/**
	 * The input map and transition are discarded and no task state changes, so getTaskByIdentifier
	 * afterwards still returns null.
	 */
	@Override
	public void performTask(String taskIdentifier,
			Map<String, Object> input, TaskTransition tran)
			throws HlsWorkflowException {
	}

	@Override
	public void claimTask(String taskIdentifier) throws HlsWorkflowException {
	}

	@Override
	public void releaseTask(String taskIdentifier) throws HlsWorkflowException {
	}

	@Override
	public ProcessTask getTaskByIdentifier(String identifier)
			throws HlsWorkflowException {
		return null;
	}

	@Override
	public List<ProcessTask> getWorklist(boolean personalOnly)
			throws HlsWorkflowException {
		return EMPTY_PROCESSTASK_LIST;
	}

	@Override
	public ProcessInstance startProcessInstance(ProcessInstance pi)
			throws HlsWorkflowException {
		// The passed instance is not echoed back; null is returned, as it is for
		// createProcessInstance and createAndStartProcessInstance below.
		return null;
	}

	@Override
	public ProcessInstance createProcessInstance(
			ProcessDefinitionDescriptor pdd, ProcessInstance pi)
			throws HlsWorkflowException {
		return null;
	}

	@Override
	public ProcessInstance createAndStartProcessInstance(
			ProcessDefinitionDescriptor pdd, ProcessInstance pi)
			throws HlsWorkflowException {
		return null;
	}

	@Override
	public void setTaskDetails(ProcessTask task, Assignee assignee)
			throws HlsWorkflowException {
	}

	@Override
	public void setProcessInstanceDetails(ProcessInstance pi,
			List<Assignee> assignees, boolean updateDataObjs)
			throws HlsWorkflowException {
	}

	@Override
	public List<TaskTransition> getTaskTransitions(String taskIdentifier)
			throws HlsWorkflowException {
		return EMPTY_TASKTRANSITION_LIST;
	}

	@Override
	public void setTaskStatus(String identifier, ProcessTask.TaskStatus status)
			throws HlsWorkflowException {
	}

	@Override
	public boolean hasProcessCompleted(String instanceId)
			throws HlsWorkflowException {
		// Returns true for any id, including null or unknown ones, so a caller looping until
		// completion exits on its first check.
		return true;
	}

	@Override
	public void setTaskIdentifierDataObject(ProcessTask task)
			throws HlsWorkflowException {
	}

	/**
	 * Behaves like the interface queries above; the workflowId has no effect on the empty result.
	 */
	public List<ProcessAttribute> getSystemParameters(String workflowId)
			throws HlsWorkflowException {
		return EMPTY_PROCESSATTRIBUTE_LIST;
	}
}
