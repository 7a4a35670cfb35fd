/*
 * Declares client operations that move workflow tasks through claim, assign, start, update and
 * complete steps, plus queries for current, historical and context-bound tasks. Claim, assign and
 * start each come in a by-id form, a ProcessTask form and a list-of-ids form that returns an
 * ActionStatus. Only the by-id single-task forms declare ObjectNotFoundException. Claim, start,
 * update and complete declare both InvalidTaskStateException and TaskRequestException, while
 * assignment declares only InvalidTaskStateException.
 */
package com.ralnoro.svcs.work.task.client;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.TaskTransition;

import java.util.List;

public interface TaskService {
	void claimTaskById(String taskId) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException, ObjectNotFoundException;

	void claimTask(ProcessTask task) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException;
	
	/**
	 * This batch form declares no checked exceptions, so outcomes come back in the returned
	 * ActionStatus.
	 */
	ActionStatus claimTasks(List<String> taskIds);

	void assignTaskById(String taskId, Principal assignee) throws HlsWorkflowException, InvalidTaskStateException, ObjectNotFoundException;
	
	void assignTask(ProcessTask task, Principal principal) throws HlsWorkflowException, InvalidTaskStateException;

	ActionStatus assignTasks(List<String> taskIds, Principal assignee);

	void startTaskById(String taskId) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException, ObjectNotFoundException;

	void startTask(ProcessTask task) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException;

	/**
	 * Unlike the claim and assign batch forms, this one declares HlsWorkflowException.
	 */
	ActionStatus startTasks(List<String> taskIds) throws HlsWorkflowException;

	/**
	 * Takes the names of the attributes to update and returns a ProcessTask, unlike the void
	 * claim, assign and start calls.
	 */
	ProcessTask updateTask(ProcessTask task, List<String> attrsToUpdate) throws ObjectExistsException, ObjectNotFoundException, HlsWorkflowException, InvalidTaskStateException, TaskRequestException;

	/**
	 * Completion is addressed by id and takes a TaskTransition, the type getTaskTransitions lists
	 * for an id, plus a free-text comment.
	 */
	void completeTask(String taskId, TaskTransition transition, String comment) throws HlsWorkflowException, InvalidTaskStateException, TaskRequestException, ObjectNotFoundException;

	ProcessTask getTaskByIdentifier(String identifier) throws HlsWorkflowException, ObjectNotFoundException;

	List<TaskTransition> getTaskTransitions(String taskId) throws HlsWorkflowException;

	List<ProcessTask> getTasks() throws HlsWorkflowException;

	/**
	 * History lookups return HistoryTask rather than ProcessTask, keyed by a work item id here and
	 * by a context string below.
	 */
	List<HistoryTask> getHistoryTasksByWorkItem(String workItemId) throws ObjectNotFoundException, HlsWorkflowException;

	List<HistoryTask> getHistoryTasksByContext(String context) throws ObjectNotFoundException, HlsWorkflowException;

	/**
	 * Takes a Referenceable context, whereas the history lookup takes a context string.
	 */
	List<ProcessTask> getAllTasksByContext(Referenceable context) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException;

	List<ProcessTask> getAllTasks() throws HlsWorkflowException;

	List<ProcessTask> getAllTasksByContextIncludeChildren(Referenceable context) throws ObjectNotFoundException, HlsWorkflowException, WorkItemNotFoundException;

}
