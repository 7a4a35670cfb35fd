/*
 * Declares the remote operations of a workflow service: querying work lists and workflow
 * definitions, starting and stopping workflows, and reading or changing a single task through
 * claim, release, delegation, transfer, nomination, completion, data objects, attributes and
 * comments. Arguments and results are JAXB types, so each call exchanges XML-bound objects. Every
 * method declares WorkflowWebServiceExceptionHolder, which can carry a WorkflowWebServiceException
 * with a response code, message and debug text for the caller.
 */
package com.ralnoro.workflow.framework.webservice;

import com.ralnoro.workflow.framework.types.jaxb.AttributeMapType;
import com.ralnoro.workflow.framework.types.jaxb.CommentType;
import com.ralnoro.workflow.framework.types.jaxb.Comments;
import com.ralnoro.workflow.framework.types.jaxb.DelegateInfo;
import com.ralnoro.workflow.framework.types.jaxb.ParticipantType;
import com.ralnoro.workflow.framework.types.jaxb.QueryOptionsType;
import com.ralnoro.workflow.framework.types.jaxb.TaskCompletionInfo;
import com.ralnoro.workflow.framework.types.jaxb.TaskDataMapType;
import com.ralnoro.workflow.framework.types.jaxb.TaskStartInfo;
import com.ralnoro.workflow.framework.types.jaxb.TaskType;
import com.ralnoro.workflow.framework.types.jaxb.TransferInfo;
import com.ralnoro.workflow.framework.types.jaxb.WorkListQueryOptionsType;
import com.ralnoro.workflow.framework.types.jaxb.WorkListType;
import com.ralnoro.workflow.framework.types.jaxb.WorkflowDefinitionSetType;

public interface WorkflowTaskWebService {
	
	// Workflow Engine Apis
	public abstract WorkListType getWorkList(WorkListQueryOptionsType workListQueryOptions)
			throws WorkflowWebServiceExceptionHolder;

	public abstract WorkflowDefinitionSetType getWorkflowDefinitions(QueryOptionsType queryOptions) 
			throws WorkflowWebServiceExceptionHolder;

	// Task Apis
	public abstract TaskType getTaskDetail(String taskId) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract String startWorkflow(TaskStartInfo startInfo) 
			throws WorkflowWebServiceExceptionHolder;

	/**
	 * Takes a process id, unlike the task methods here, which each take a task id or an info
	 * object.
	 */
	public abstract void stopWorkflow(String processId) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void setDataObjects(String taskId, TaskDataMapType taskDataObjects) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void setAttributes(String taskId, AttributeMapType attributes) 
			throws WorkflowWebServiceExceptionHolder;

	/**
	 * Unlike claimTask and releaseTask, takes no separate task id, so any task identification can
	 * only travel inside TaskCompletionInfo.
	 */
	public abstract void performTask(TaskCompletionInfo completionInfo) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void claimTask(String taskId) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void releaseTask(String taskId) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void delegateTask(DelegateInfo delegateInfo) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void transferTask(TransferInfo transferInfo) 
			throws WorkflowWebServiceExceptionHolder;

	/**
	 * Returns a long, and addReply and retireComment identify comments by a long commentId rather
	 * than by task id.
	 */
	public abstract long addComment(String taskId, CommentType comment) 
			throws WorkflowWebServiceExceptionHolder;

	/**
	 * Keys the reply on a comment id, not a task id, and also returns a long.
	 */
	public abstract long addReply(long commentId, CommentType reply) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void retireComment(long commentId) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract Comments getComments(String taskId) 
			throws WorkflowWebServiceExceptionHolder;

	public abstract void nominateTask(String taskId, ParticipantType participant) 
			throws WorkflowWebServiceExceptionHolder;
}
