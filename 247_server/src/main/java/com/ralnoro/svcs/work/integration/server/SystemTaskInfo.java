/*
 * Holds descriptive fields of a workflow system task in a mutable bean of six string properties,
 * each with a plain getter and setter and no validation.
 */
package com.ralnoro.svcs.work.integration.server;

import java.io.Serializable;

/**
 * Implements Serializable with a fixed serialVersionUID so instances can be serialized. Every
 * field is a nullable string, and the no-argument constructor leaves all of them null.
 */
public class SystemTaskInfo implements Serializable {
	
	private String taskType;
	private String taskId;
	private String jobSubmissionId;
	private String statusVariableName;
	private String workItemId;
	private String identifier;
	private static final long serialVersionUID = 2575015992083132097L;
	public SystemTaskInfo() { }
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getWorkItemId() {
		return workItemId;
	}
	public void setWorkItemId(String workItemId) {
		this.workItemId = workItemId;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getJobSubmissionId() {
		return jobSubmissionId;
	}
	public void setJobSubmissionId(String jobSubmissionId) {
		this.jobSubmissionId = jobSubmissionId;
	}

	public String getStatusVariableName() {
		return statusVariableName;
	}
	public void setStatusVariableName(String statusVariableName) {
		this.statusVariableName = statusVariableName;
	}
}
