package com.ralnoro.svcs.saslog.client.types;

/**
 * A log line of a task, which it names.
 */
public class TaskLogLineItem extends LogLineItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Names the task the log line came from, so lines of several tasks can share one list.
	 */
	private String taskID;

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}
}
