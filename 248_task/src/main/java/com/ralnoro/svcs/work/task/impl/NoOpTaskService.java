/*
 * Stands in for the task service by implementing both the client TaskService and the server
 * TaskServiceServer with methods that do nothing. Void operations return without effect and
 * without throwing. Single-task, transition and ActionStatus lookups return null. The task and
 * history list queries return one of two shared empty lists. The class keeps no state beyond those
 * two static lists, so calls can come in any order.
 */
package com.ralnoro.svcs.work.task.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.task.client.HistoryTask;
import com.ralnoro.svcs.work.task.client.InvalidTaskStateException;
import com.ralnoro.svcs.work.task.client.TaskRequestException;
import com.ralnoro.svcs.work.task.client.TaskService;
import com.ralnoro.svcs.work.task.server.TaskServiceServer;
import com.ralnoro.svcs.work.workItem.client.WorkItem;
import com.ralnoro.svcs.work.workItem.client.WorkItemNotFoundException;
import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.svcs.work.workflow.client.TaskTransition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("deprecation")
public class NoOpTaskService implements TaskService,TaskServiceServer {
	
	/**
	 * A single empty instance is returned by every ProcessTask list query here, so callers receive
	 * the same list object on each call.
	 */
	private final static List<ProcessTask> EMPTY_PROCESSTASK_LIST =  new ArrayList<ProcessTask>(0);
	/**
	 * The same shared instance is returned by both history queries, whatever work item or context
	 * id is passed.
	 */
	private final static List<HistoryTask> EMPTY_HISTORYTASK_LIST =  new ArrayList<HistoryTask>(0);

	public void claimTaskById(String taskId) throws HlsWorkflowException,
			InvalidTaskStateException, TaskRequestException,
			ObjectNotFoundException {
		// NO OP
	}

	@Override
	public void claimTask(ProcessTask t) throws HlsWorkflowException,
			InvalidTaskStateException, TaskRequestException {
		// NO OP
	}

	/**
	 * Returns null rather than an ActionStatus, so batch callers get no per-task status and must
	 * handle a null result.
	 */
	public ActionStatus claimTasks(List<String> taskIds) {
		// NO OP
		return null;
	}

	public void assignTaskById(String taskId, Principal assignee)
			throws HlsWorkflowException, InvalidTaskStateException,
			ObjectNotFoundException {
		// NO OP

	}

	@Override
	public void assignTask(ProcessTask task, Principal assignee)
			throws HlsWorkflowException, InvalidTaskStateException {
		// NO OP

	}

	/**
	 * Returns null for any ids and assignee, the same as the other batch operations here.
	 */
	public ActionStatus assignTasks(List<String> taskIds, Principal assignee) {
		return null;
	}

	public void startTaskById(String taskId) throws HlsWorkflowException,
			InvalidTaskStateException, TaskRequestException,
			ObjectNotFoundException {
		// NO OP
	}

	@Override
	public void startTask(ProcessTask t) throws HlsWorkflowException,
			InvalidTaskStateException, TaskRequestException {
		// NO OP
	}

	/**
	 * Returns null without reading the id list, so nothing is started and no status is reported.
	 */
	public ActionStatus startTasks(List<String> taskId)
			throws HlsWorkflowException {
		return null;
	}

	/**
	 * Returns null instead of an updated task, and ignores both the task and the attachment URIs.
	 */
	public ProcessTask updateTask(ProcessTask task, List<String> attachmentUris)
			throws ObjectExistsException, ObjectNotFoundException,
			HlsWorkflowException, InvalidTaskStateException,
			TaskRequestException {
		// NO OP
		return null;
	}

	public void completeTask(String taskId, TaskTransition transition, String comments)
			throws HlsWorkflowException, InvalidTaskStateException,
			TaskRequestException, ObjectNotFoundException {
		// NO OP
	}

	/**
	 * Returns null for any id rather than throwing ObjectNotFoundException, so callers must
	 * null-check the result.
	 */
	public ProcessTask getTaskByIdentifier(String taskId)
			throws HlsWorkflowException, ObjectNotFoundException {
		return null;
	}

	/**
	 * Returns null, not an empty list, unlike the other list-returning queries in this class.
	 */
	public List<TaskTransition> getTaskTransitions(String taskId)
			throws HlsWorkflowException {
		return null;
	}

	public List<ProcessTask> getTasks() throws HlsWorkflowException {
		return EMPTY_PROCESSTASK_LIST;
	}

	public List<HistoryTask> getHistoryTasksByWorkItem(String workItemId)
			throws ObjectNotFoundException, HlsWorkflowException {
		return EMPTY_HISTORYTASK_LIST;
	}

	public List<HistoryTask> getHistoryTasksByContext(String contextId)
			throws ObjectNotFoundException, HlsWorkflowException {
		return EMPTY_HISTORYTASK_LIST;
	}

	public List<ProcessTask> getAllTasksByContext(Referenceable context)
			throws ObjectNotFoundException, HlsWorkflowException,
			WorkItemNotFoundException {
		return EMPTY_PROCESSTASK_LIST;
	}

	public List<ProcessTask> getAllTasks() throws HlsWorkflowException {
		return EMPTY_PROCESSTASK_LIST;
	}

	public List<ProcessTask> getAllTasksByContextIncludeChildren(
			Referenceable context) throws ObjectNotFoundException,
			HlsWorkflowException, WorkItemNotFoundException {
		return EMPTY_PROCESSTASK_LIST;
	}

	/**
	 * Nothing happens here, so member-removal events routed to this service leave tasks untouched.
	 */
	@Override
	public void handlePrincipalsRemovedFromContext(Identifiable context,
			Collection<? extends Principal> principals)
			throws ObjectNotFoundException, HlsWorkflowException,
			WorkItemNotFoundException {
		// NO OP
	}

	@Override
	public void handleWorkItemDelete(WorkItem wi) {
		// NO OP
	}

	/**
	 * The empty body accepts any task id and status without checking either.
	 */
	@Override
	public void completeSystemTask(String taskId, String status,
			String comments) throws ObjectNotFoundException,
			InvalidTaskStateException, HlsWorkflowException,
			ObjectExistsException, TaskRequestException {

	}
}
