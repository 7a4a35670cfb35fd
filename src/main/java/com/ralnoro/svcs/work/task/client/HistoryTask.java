/*
 * Turns a ProcessTask into a flat, serializable record of plain strings and dates, so the history
 * keeps no live references to the task, its work item or its assignee. The four-argument
 * constructor copies the task's ids, dates, enum names and assignee. It stamps the completion time
 * when the task has none, and adds the status, completing user and comment that the caller
 * supplies. The no-argument constructor and the setters let the record be filled field by field
 * instead. Neither constructor sets identifier.
 */
package com.ralnoro.svcs.work.task.client;

import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;

import java.io.Serializable;
import java.util.Date;

/**
 * A completed workflow task as the task history keeps it: the task and work item (and context) it belongs to, its dates, priority and complexity, who it was assigned to (a user id or group identifier, and which), how it was completed, by whom and with what comment.
 */
public class HistoryTask implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identifier of this history record itself, separate from taskId. Neither constructor sets it,
	 * so it stays null until setIdentifier is called.
	 */
	private String identifier;
	private String taskId;
	private String name;
	private String contextId;
	private String workItemId;
	private Date created;
	private Date opened;
	private Date started;
	private Date completed;
	private Date dueDate;
	private String priority;
	private String complexity;
	/**
	 * Assignee's principal id and object type. Both stay null when the task had no assignee.
	 */
	private String assignee;
	private String assigneeType;
	private String status;
	private String completedBy;
	private String comments;

	public HistoryTask() {
	}

	/**
	 * Records the task as completed now.
	 *
	 * @param comment the comment given at completion
	 * @param completedBy the user id of who completed it
	 * @param status the completion status (the name of the transition taken)
	 */
	public HistoryTask(ProcessTask task, String comment, String completedBy, String status) {
		// The task's own identifier goes into taskId, not identifier.
		this.taskId = task.getIdentifier();
		this.name = task.getName();
		// Work item and context are both optional on the task, and each level is checked in turn.
		// With no work item, workItemId and contextId both stay null. With a work item but no
		// context, only contextId stays null.
		if (task.getWorkItem() != null) {
			this.workItemId = task.getWorkItem().getIdentifier();
			if (task.getWorkItem().getContext() != null) {
				this.contextId = task.getWorkItem().getContext().getIdentifier();
			}
		}
		this.created = task.getCreated();
		this.opened = task.getOpened();
		this.started = task.getStarted();
		// Falls back to the current time when the task carries no completion date, so a record
		// built from a task always has a completed value.
		this.completed = task.getCompleted() != null ? task.getCompleted() : new Date();
		this.dueDate = task.getDueDate();
		// Enums are kept by name, so Priority.HIGH is stored as "HIGH". A null enum stays null
		// rather than failing on name().
		this.priority = task.getPriority() == null ? null : task.getPriority().name();
		this.complexity = task.getComplexity() == null ? null : task.getComplexity().name();
		Principal p = task.getAssignee();
		if (p != null) {
			this.assignee = p.getPrincipalId();
			this.assigneeType = p.getObjectType();
		}
		// The status recorded is the caller's argument, not the task's WorkflowStatus.
		this.status = status;
		this.completedBy = completedBy;
		this.comments = comment;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public String getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(String workItemId) {
		this.workItemId = workItemId;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getOpened() {
		return opened;
	}

	public void setOpened(Date opened) {
		this.opened = opened;
	}

	public Date getStarted() {
		return started;
	}

	public void setStarted(Date started) {
		this.started = started;
	}

	public Date getCompleted() {
		return completed;
	}

	public void setCompleted(Date completed) {
		this.completed = completed;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getComplexity() {
		return complexity;
	}

	public void setComplexity(String complexity) {
		this.complexity = complexity;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public String getAssigneeType() {
		return assigneeType;
	}

	public void setAssigneeType(String assigneeType) {
		this.assigneeType = assigneeType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCompletedBy() {
		return completedBy;
	}

	public void setCompletedBy(String completedBy) {
		this.completedBy = completedBy;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	@Override
	public String toString() {
		// Only the identity fields and the creation date appear. The other dates, status, people
		// and comments are left out.
		return "HistoryTask[" + "identifier=" + identifier + ", " + "taskId=" + taskId + ", " + "name=" + name + ", " + "contextId=" + contextId + ", " + "workItemId=" + workItemId + ", " + "created=" + created + "]";
	}
}
