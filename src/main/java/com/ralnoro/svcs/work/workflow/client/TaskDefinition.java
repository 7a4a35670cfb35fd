package com.ralnoro.svcs.work.workflow.client;

import java.io.Serializable;

/**
 * A task of a workflow definition: its identifier, name and description and its place (the
 * "TaskOrder" attribute) in the workflow.
 */
public class TaskDefinition implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String name;
	private String description;
	/**
	 * Text, like ProcessTask's order; compared as strings, "10" comes before "9".
	 */
	private String order;
	/**
	 * Null until set.
	 */
	private ProcessTask.ActivityType activityType;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	/**
	 * @return the kind of activity the task is
	 */
	public ProcessTask.ActivityType getActivityType() {
		return activityType;
	}

	public void setActivityType(ProcessTask.ActivityType activityType) {
		this.activityType = activityType;
	}

	@Override
	public TaskDefinition clone() throws CloneNotSupportedException {
		// A field copy is enough: the fields are Strings and an enum.
		return (TaskDefinition) super.clone();
	}

	@Override
	public String toString() {
		// Description, order and activity type are left out, e.g. "TaskDefinition[t1, Review]".
		return "TaskDefinition[" + identifier + ", " + name + "]";
	}
}
