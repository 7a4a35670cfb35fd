package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.execution.client.SubmissionDescriptor;

import java.io.Serializable;

/**
 * Task Status object for representing the state of task within a job
 * 
 */
public class TaskStatus implements Serializable {

	private static final long serialVersionUID = -169978046568289238L;
	/**
	 * name of the task referenced by this TaskStatus object
	 */
	private String name;
	/**
	 * An executing task maintains certain information of how the task was submitted for execution. 
	 */
	private SubmissionDescriptor executingTask;
	/**
	 * execution states, including NOT_STARTED, STARTED, FAILED_TO_SUBMIT, COMPLETED_SUCCESSFUL,COMPLETED_FAILED, COMPLETED_CANCELED, COMPLETED_SASERRORS, COMPLETED_WARNINGS
	 */
	private TaskExecutionState state;
	
	/**
	 * Every state except NOT_STARTED and STARTED is terminal; FAILED_TO_SUBMIT marks a task that
	 * never reached execution.
	 */
	public enum TaskExecutionState {NOT_STARTED, STARTED, FAILED_TO_SUBMIT, COMPLETED_SUCCESSFUL, 
		COMPLETED_FAILED, COMPLETED_CANCELED, COMPLETED_SASERRORS, COMPLETED_WARNINGS}

	/**
	 * default state is NOT_STARTED
	 */
	public TaskStatus() {
		state = TaskExecutionState.NOT_STARTED;
	}

	/**
	 * SubmissionDescriptor contains information of how the task was submitted
	 * @see com.ralnoro.svcs.execution.client.SubmissionDescriptor
	 * @return the submission descriptor of the task
	 */
	public SubmissionDescriptor getExecutingTask() {
		return executingTask;
	}

	/**
	 * Null for a task that has not been submitted, which includes the NOT_STARTED default.
	 */
	public void setExecutingTask(SubmissionDescriptor executingTask) {
		this.executingTask = executingTask;
	}

	public TaskExecutionState getState() {
		return state;
	}

	/**
	 * Any state may be set in any order; no transition rules are enforced here.
	 */
	public void setState(TaskExecutionState state) {
		this.state = state;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
