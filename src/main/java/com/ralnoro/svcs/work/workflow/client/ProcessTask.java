package com.ralnoro.svcs.work.workflow.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A task of a workflow process running for a work item: what kind of activity it is (a user's
 * task, a job the system runs, a notification the system sends), who it is assigned to, its
 * state in the workflow and for its assignee, its dates, priority and complexity, its place in
 * the workflow, the ways out of it and its attributes.
 */
public class ProcessTask extends AbstractReferenceable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every task, subclasses included, is created with this object type.
	 */
	private static final String OBJECT_TYPE = "sas:task";

	/** The kind of activity. */
	public enum ActivityType {
		/**
		 * A plain ProcessTask has none until set; the job and notification subclasses set theirs
		 * in their constructors.
		 */
		USER_TASK, SYSTEM_JOB_EXEC, SYSTEM_NOTIFICATION
	}

	/** Who performs the task: a user, any member of a group, or the system. */
	public enum TaskType {
		USER, GROUP, AUTOMATED
	}

	/** The task's state in the workflow. */
	public enum WorkflowStatus {
		NOT_STARTED, STARTED, STOPPED, COMPLETED
	}

	/** The task's state for its assignee. */
	public enum TaskStatus {
		UNASSIGNED, UNCLAIMED, ASSIGNED, STARTED
	}

	public enum Priority {
		/**
		 * HistoryTask keeps these by name, so renaming a constant changes recorded values. Natural
		 * order puts HIGH first.
		 */
		HIGH, MEDIUM, LOW
	}

	public enum Complexity {
		/**
		 * HistoryTask keeps these by name, so renaming a constant changes recorded values.
		 */
		HIGH, MEDIUM, LOW
	}

	/**
	 * Null until set on a plain ProcessTask.
	 */
	private ActivityType activityType;
	private TaskType type;
	private WorkflowStatus status;
	private TaskStatus taskStatus;
	private Principal assignee;
	private String description;
	private Priority priority;
	private Complexity complexity;
	/**
	 * Text, not a number: compared as strings, "10" comes before "9".
	 */
	private String order;
	private Date created;
	private Date opened;
	private Date started;
	private Date completed;
	private Date dueDate;
	private WorkItemDescriptor workItem;
	/**
	 * Both lists start empty; the setters can make them null, which clone keeps.
	 */
	private List<TaskTransition> transitions = new ArrayList<TaskTransition>();
	private List<Attribute> attributes = new ArrayList<Attribute>();

	public ProcessTask() {
		super(OBJECT_TYPE);
	}

	public ActivityType getActivityType() {
		return activityType;
	}

	public void setActivityType(ActivityType activityType) {
		this.activityType = activityType;
	}

	public TaskType getType() {
		return type;
	}

	public void setType(TaskType type) {
		this.type = type;
	}

	public WorkflowStatus getStatus() {
		return status;
	}

	public void setStatus(WorkflowStatus status) {
		this.status = status;
	}

	public TaskStatus getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(TaskStatus taskStatus) {
		this.taskStatus = taskStatus;
	}

	/**
	 * @return the user or group the task is assigned to, null when unassigned
	 */
	public Principal getAssignee() {
		return assignee;
	}

	public void setAssignee(Principal assignee) {
		this.assignee = assignee;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Priority getPriority() {
		return priority;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	public Complexity getComplexity() {
		return complexity;
	}

	public void setComplexity(Complexity complexity) {
		this.complexity = complexity;
	}

	/**
	 * @return the task's place in the workflow (its "TaskOrder" attribute)
	 */
	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * @return when the assignee first opened the task
	 */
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

	/**
	 * @return the work item the task's process runs for
	 */
	public WorkItemDescriptor getWorkItem() {
		return workItem;
	}

	public void setWorkItem(WorkItemDescriptor workItem) {
		this.workItem = workItem;
	}

	/**
	 * @return the ways out of the task
	 */
	public List<TaskTransition> getTransitions() {
		return transitions;
	}

	public void setTransitions(List<TaskTransition> transitions) {
		this.transitions = transitions;
	}

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}

	/**
	 * Sets the attribute, replacing one of the same name.
	 */
	public void setAttribute(Attribute attribute) {
		// Matching is Attribute.equals; the attribute list must not be null.
		int index = attributes.indexOf(attribute);
		if (index > -1) {
			// Only the first match is replaced, keeping its place; a new attribute goes to the
			// end.
			attributes.set(index, attribute);
		} else {
			attributes.add(attribute);
		}
	}

	/**
	 * The clone has its own transition and attribute lists (the attributes themselves are
	 * cloned); the work item and assignee are shared.
	 */
	@Override
	public ProcessTask clone() throws CloneNotSupportedException {
		ProcessTask clone = (ProcessTask) super.clone();
		// Copying the list is enough for transitions: TaskTransition fields are final Strings.
		clone.transitions = transitions == null ? null : new ArrayList<TaskTransition>(transitions);
		if (attributes != null) {
			clone.attributes = new ArrayList<Attribute>(attributes.size());
			for (Attribute a : attributes) {
				// The clone's list holds Attribute.clone copies, not the original objects; a null
				// element makes clone throw.
				clone.attributes.add(a.clone());
			}
		}
		return clone;
	}
}
