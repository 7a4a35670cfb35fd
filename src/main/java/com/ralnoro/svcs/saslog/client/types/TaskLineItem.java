package com.ralnoro.svcs.saslog.client.types;

/**
 * A listing line of a task, which it names.
 */
public class TaskLineItem extends LineItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Names the task the line came from, so lines of several tasks can share one list.
	 */
	private String taskID;

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}
}
