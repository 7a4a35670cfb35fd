/*
 * Serializable value holder for a job's execution state, its submitted, queued and completed
 * times, and a list of status messages; every setter stores its argument as given, with no check
 * that the state and timestamps agree.
 */
package com.ralnoro.svcs.job.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Class to specify Job execution status.
 *
 */
public class ExecutionStatus implements Serializable {
	private static final long serialVersionUID = 6696991619203485665L;

	public enum ExecutionState {
		SUBMITTED, QUEUED, RUNNING, COMPLETED_SUCCESSFUL, COMPLETED_FAILED, COMPLETED_CANCELED
	};

	/**
	 * Starts null, not empty, so callers must check before iterating; the setter keeps the
	 * caller's list reference, so later edits to that list show through.
	 */
	private List<String> statusMessages = null;
	private ExecutionState state;
	private Date submitted;
	private Date queued;
	private Date completed;

	public ExecutionStatus() {

	}


	public List<String> getStatusMessages() {
		return statusMessages;
	}

	public void setStatusMessages(List<String> messages) {
		this.statusMessages = messages;
	}

	public ExecutionState getState() {
		return state;
	}

	public void setState(ExecutionState state) {
		this.state = state;
	}

	public Date getSubmitted() {
		return submitted;
	}

	public void setSubmitted(Date submitted) {
		this.submitted = submitted;
	}

	public Date getQueued() {
		return queued;
	}

	public void setQueued(Date queued) {
		this.queued = queued;
	}

	public Date getCompleted() {
		return completed;
	}

	public void setCompleted(Date completed) {
		this.completed = completed;
	}

}
